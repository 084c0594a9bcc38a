/*
 * Builds one ViewPager page per card, showing a heading, a subheading, one or two footer rows with
 * icons, and up to two coloured emblems. Each page is inflated fresh in instantiateItem, added to
 * the container, and used as its own key object, so isViewFromObject compares by identity and
 * destroyItem removes that same view. Tapping a page records the click under getSourceName and
 * opens the card's deeplink.
 */
package app.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import app.analytics.AnalyticsTracker2
import app.util.AnalyticsUtils
import app.util.AppUtils
import app.util.DeeplinkNavigator
import app.util.ViewUtils
import co.valmera.app.data.model.dynamiccards.CardResponseModel
import co.shield.lttok.R
import java.util.ArrayList

class CardImagePagerAdapter(private val context: Context, private val cards: ArrayList<CardResponseModel>?, sourceName: String?) : PagerAdapter() {

    /**
     * Only setSourceName writes this field, so it stays null until that is called.
     */
    private var sourceName: String? = null

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        // The cast holds because instantiateItem always returns the layout view it added.
        collection.removeView(view as View)
    }

    override fun getCount(): Int {
        return cards?.size ?: 0
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        // The layout is inflated without attaching it, because it is added to the container
        // explicitly once all its fields are filled.
        val layout = inflater.inflate(R.layout.item_assignment_status, collection, false) as ViewGroup

        val model = cards?.get(position)

        val tvEmblem1Shape = AppUtils.getCompatDrawable( R.drawable.shape_rectangle_filled_white_outline_gray_r17, context)
        val tvEmblem2Shape = AppUtils.getCompatDrawable( R.drawable.shape_rectangle_filled_white_outline_gray_r17, context)

        val tvHeading = layout.findViewById<TextView>(R.id.tv_heading)
        val tvSubHeading = layout.findViewById<TextView>(R.id.tv_subheading)
        val tvEmblem1 = layout.findViewById<TextView>(R.id.tvEmblem1)
        val ivImage = layout.findViewById<ImageView>(R.id.image)
        val tvEmblem2 = layout.findViewById<TextView>(R.id.tvEmblem2)
        val tvDateTime = layout.findViewById<TextView>(R.id.tv_dateTime)
        val tvHeading2 = layout.findViewById<TextView>(R.id.tv_heading2)
        val ivImage2 = layout.findViewById<ImageView>(R.id.image2)

        tvHeading.text = model?.heading
        tvSubHeading.text = model?.subHeading

        // The first footer is always applied. With a null model, the text and icon URL are simply
        // null.
        tvDateTime.text = model?.footer1?.heading
        ViewUtils.loadImageWithColorPlaceholder(ivImage, model?.footer1?.icon, null)

        // Only the second icon's visibility is switched here. The second heading view keeps the
        // layout's own visibility and is written only in the non-empty case.
        if (!model?.footer2?.heading.isNullOrEmpty()) {
            ivImage2.visibility = View.VISIBLE
            ViewUtils.loadImageWithColorPlaceholder(ivImage2, model?.footer2?.icon, null)
            tvHeading2.text = model?.footer2?.heading
        } else {
            ivImage2.visibility = View.GONE
        }

        // An emblem is shown only when it has text, with "ffffff" passed as the colour fallback.
        // Its background is tinted only when bgColor is present, with "#F5A623" as the fallback.
        // Otherwise the layout's own background stays.
        if (!model?.emblem1?.text.isNullOrEmpty()) {
            tvEmblem1.visibility = View.VISIBLE
            ViewUtils.setTextColorSafe(tvEmblem1, model?.emblem1?.color, "ffffff")
            tvEmblem1.text = model?.emblem1?.text

            if (!model?.emblem1?.bgColor.isNullOrEmpty()) {
                ViewUtils.setTintedBackground(tvEmblem1Shape, tvEmblem1, model?.emblem1?.bgColor, "#F5A623")
            }
        } else {
            tvEmblem1.visibility = View.GONE
        }

        if (!model?.emblem2?.text.isNullOrEmpty()) {
            tvEmblem2.visibility = View.VISIBLE
            tvEmblem2.text = model?.emblem2?.text
            ViewUtils.setTextColorSafe(tvEmblem2, model?.emblem2?.color, "ffffff")

            if (!model?.emblem2?.bgColor.isNullOrEmpty()) {
                ViewUtils.setTintedBackground(tvEmblem2Shape, tvEmblem2, model?.emblem2?.bgColor, "#F5A623")
            }
        } else {
            tvEmblem2.visibility = View.GONE
        }

        layout.setOnClickListener {
            // The click reports the position captured when the page was created, passes no CTA,
            // and passes the card's deeplink.
            AnalyticsTracker2.trackCardClick(context, position, getSourceName(), null, model?.deeplink)

            model?.deeplink?.let { deeplink ->
                DeeplinkNavigator.handleDeeplink(context, deeplink, null)
            }
        }

        // Adding the view here and returning the same instance is what lets isViewFromObject match
        // the page with ===.
        collection.addView(layout)
        return layout
    }

    fun setSourceName(sourceName: String?) {
        this.sourceName = sourceName
    }

    fun getSourceName(): String {
        // With no source name set, analytics falls back to the CAROUSEL_CARDS_WITH_TEXT_1 enum
        // name.
        return if (!sourceName.isNullOrEmpty()) sourceName!! else AnalyticsUtils.HomeSectionType.CAROUSEL_CARDS_WITH_TEXT_1.name
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view === o
    }
}
