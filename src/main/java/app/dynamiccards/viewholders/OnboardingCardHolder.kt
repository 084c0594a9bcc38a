/*
 * Shows an onboarding progress card from an OnboardingModel payload. It has a coloured heading, an
 * optional emblem label, a progress bar and a vertical, divided list of content rows fed by
 * ProgressTrackAdapter. The view-all listener is set once in init and looks up the card at the
 * holder's current adapterPosition in optionsList, so that list must match the adapter's
 * positions. A click sends an analytics event and opens the view-all deeplink when one exists.
 */
package app.dynamiccards.viewholders

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.analytics.AnalyticsTracker2
import app.carousel.DynamicCardViewHolder
import app.dashboard.adapters.ProgressTrackAdapter
import app.ui.util.decoration.DividerDecoration
import app.util.AppUtils
import app.util.ViewUtils
import app.util.DeeplinkNavigator
import app.util.AnalyticsUtils.HomeSectionType
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel
import co.valmera.app.data.model.dynamiccards.onboarding.OnboardingModel
import co.shield.lttok.R
import java.util.ArrayList

class OnboardingCardHolder(itemView: View, viewType: Int, mContext: Context, optionsList: ArrayList<DynamicCardsModel>) : DynamicCardViewHolder(itemView, viewType, mContext) {

    init {
        val dividerDrawable = ContextCompat.getDrawable(mContext, R.drawable.divider)
        // The !! makes a missing divider drawable throw while the holder is being built.
        val dividerDecor = DividerDecoration(dividerDrawable!!)
        recyclerView?.addItemDecoration(dividerDecor)
        recyclerView?.layoutManager = createVerticalLayoutManager(mContext)

        viewAllText?.setOnClickListener {
            val data = optionsList[adapterPosition].data?.data as OnboardingModel?
            val sourceName = data?.title ?: HomeSectionType.LISTING_WITHOUT_FILTER_SORT.name
            AnalyticsTracker2.sendEvent(mContext, adapterPosition, sourceName, ctaDetail = null, viewAllDeeplink = data?.viewAll?.deeplink)
            data?.viewAll?.deeplink?.let { DeeplinkNavigator.openHelp(mContext, it) }
        }
    }

    override fun bind(option: DynamicCardsModel) {
        val data = option.data?.data as OnboardingModel?
        try {
            with(itemView) {
                findViewById<TextView>(R.id.title_heading).text = data?.heading ?: ""
                ViewUtils.setTextColorSafe(findViewById<TextView>(R.id.title_heading), data?.headingColor ?: "#DE000000", "#DE000000")

                // The emblem container is shown only for a non-empty emblem text. A missing emblem
                // or blank text hides it, so no label survives from a previous bind.
                if ((data?.emblem?.text ?: "").isNotEmpty()) {
                    findViewById<LinearLayout>(R.id.ll_label_container_heading).visibility =
                            View.VISIBLE
                    findViewById<TextView>(R.id.title_label_heading).text =
                            data?.emblem?.text ?: ""
                    ViewUtils.setTextColorSafe(findViewById<TextView>(R.id.title_label_heading), data?.emblem?.color ?: "#DE000000", "#DE000000")
                    // A missing emblem background colour falls back to white for the tint.
                    ViewUtils.setDrawableColorFilter(findViewById<LinearLayout>(R.id.ll_label_container_heading).background, Color.parseColor(data?.emblem?.bgColor ?: "#FFFFFF"))
                } else
                    findViewById<LinearLayout>(R.id.ll_label_container_heading).visibility =
                            View.GONE

                // The max is fixed at 100, so progess works as a percentage: 40 fills 40% of the
                // bar, and a null value shows 0.
                findViewById<ProgressBar>(R.id.pb_onboard_progress).max = 100
                findViewById<ProgressBar>(R.id.pb_onboard_progress).progress = data?.progess ?: 0

                setTitle(data?.title)
                setViewAll(data?.viewAll)
            }

        } catch (e: Exception) {
            // Any exception from the header views is logged and swallowed, and bind carries on
            // below.
            AppUtils.logException(e)
        }
        // The list adapter is built outside the try, so the content rows are set even when filling
        // the header fails.
        val adapter = ProgressTrackAdapter(context, data?.contents)
        adapter.onTextUpdate(data?.title)
        recyclerView?.adapter = adapter
    }
}
