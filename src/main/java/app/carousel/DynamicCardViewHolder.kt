/*
 * Base RecyclerView holder for dynamic cards: at construction it looks up every view a card layout
 * might contain, then subclasses fill them in bind. Each lookup is nullable because a given layout
 * may lack an id, so all later access uses safe calls. The shared helpers set a view to VISIBLE or
 * GONE explicitly on every path, because holders are reused for other models. The layout-manager
 * factories let subclasses give their inner recyclerView a staggered, vertical or horizontal
 * arrangement.
 */
package app.carousel

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.util.DeeplinkNavigator
import co.valmera.app.data.model.dynamiccards.CTAModel
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel
import co.shield.lttok.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout

/**
 * The viewType argument is accepted but not read here; only itemView and mContext are used.
 */
abstract class DynamicCardViewHolder(itemView: View, viewType: Int, mContext: Context) : RecyclerView.ViewHolder(itemView) {

    val context: Context = mContext

    val emblemOneText: AppCompatTextView? = itemView.findViewById(R.id.emblemOneText)
    val emblemTwoText: AppCompatTextView? = itemView.findViewById(R.id.emblemTwoText)

    val subheadingText: AppCompatTextView? = itemView.findViewById(R.id.tv_subheading)

    /**
     * Declared var, unlike most lookups, so a subclass may replace this reference after
     * construction.
     */
    var emblemText: AppCompatTextView? = itemView.findViewById(R.id.tv_emblem)

    val image: ImageView? = itemView.findViewById(R.id.image)

    val bgImage: ImageView? = itemView.findViewById(R.id.bgimage)

    val emblemOneIcon: ImageView? = itemView.findViewById(R.id.emblemOneIcon)

    val emblemTwoIcon: ImageView? = itemView.findViewById(R.id.emblemTwoIcon)

    val headingText: AppCompatTextView? = itemView.findViewById(R.id.tv_heading)
    val headingOneText: AppCompatTextView? = itemView.findViewById(R.id.tv_heading_one)

    val headingIcon: ImageView? = itemView.findViewById(R.id.ivHeadingIcon)

    val viewPager: ViewPager? = itemView.findViewById(R.id.viewPager)

    val mediaImage: ImageView? = itemView.findViewById(R.id.img_media)
    val videoIcon: ImageView? = itemView.findViewById(R.id.videoIcon)

    val feedbackInput: EditText? = itemView.findViewById(R.id.edit_feedback_input)
    val submitFeedback: TextView? = itemView.findViewById(R.id.tv_submit_feedback)

    val ctaText: TextView? = itemView.findViewById(R.id.cta)
    val ctaIcon: AppCompatImageView? = itemView.findViewById(R.id.iv_cta)

    val ctaLayout: LinearLayoutCompat? = itemView.findViewById(R.id.ll_cta)

    val backgroundImage: ImageView? = itemView.findViewById(R.id.img_background)
    val content: View? = itemView.findViewById(R.id.content)

    /**
     * Never looked up by id here; it stays null unless a subclass assigns it.
     */
    var ratingBar: AppCompatRatingBar? = null

    val shimmerContainer: ShimmerFrameLayout? = itemView.findViewById(R.id.shimmer_view_container)

    val recyclerView: RecyclerView? = itemView.findViewById(R.id.recyclerView)
    val dotsLayout: TabLayout? = itemView.findViewById(R.id.dotsLayout)

    /**
     * This id comes from butterknife.R rather than the app's own R.
     */
    val titleText: TextView? = itemView.findViewById(butterknife.R.id.title)
    val viewAllText: TextView? = itemView.findViewById(R.id.viewAll)
    val descriptionText: TextView? = itemView.findViewById(R.id.description)
    val emblemIcon: ImageView? = itemView.findViewById(R.id.img_emblem_icon)
    val leftArrow: ImageView? = itemView.findViewById(R.id.tv_left_arrow)
    val rightArrow: ImageView? = itemView.findViewById(R.id.tv_right_arrow)

    // Staggered layout manager
    fun createStaggeredLayoutManager(): RecyclerView.LayoutManager {
        // Two spans in horizontal orientation gives two rows that scroll sideways.
        return androidx.recyclerview.widget.StaggeredGridLayoutManager(2, RecyclerView.HORIZONTAL)
    }

    // Vertical Layout Manager
    fun createVerticalLayoutManager(mContext: Context): LinearLayoutManager {
        val layoutManager = LinearLayoutManager(mContext)
        // LinearLayoutManager is already vertical by default; setting it keeps the intent explicit
        // next to the horizontal variant.
        layoutManager.orientation = RecyclerView.VERTICAL
        return layoutManager
    }

    // Horizontal Layout Manager
    fun createHorizontalLayoutManager(mContext: Context): LinearLayoutManager {
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        return layoutManager
    }

    /**
     * Each subclass must fill its own views from the model. The findViewById calls above have
     * already run when the holder was built.
     */
    abstract fun bind(model: DynamicCardsModel)

    fun setTitle(title: String?) {
        // Both null and "" hide the title. GONE also removes its space, so an untitled card does
        // not leave a blank gap.
        if (title.isNullOrEmpty()) {
            titleText?.visibility = View.GONE
        } else {
            // The text is set before the view becomes visible, so a reused holder never briefly
            // shows its previous title.
            titleText?.text = title
            titleText?.visibility = View.VISIBLE
        }
    }

    fun setViewAll(cta: CTAModel?) {
        if (cta != null) {
            viewAllText?.text = cta.text
            viewAllText?.visibility = View.VISIBLE
            // Setting the listener on every bind replaces the one left by an earlier model. A CTA
            // with a null deeplink still shows its text, but clicking it does nothing.
            viewAllText?.setOnClickListener {
                cta.deeplink?.let { it1 -> DeeplinkNavigator.handleDeeplink(context, it1, null)}
            }
        } else {
            viewAllText?.visibility = View.GONE
        }
    }

    fun setDotsVisibility(ctaSize : Int) {
        // Dots appear only for two or more items. For example, 1 hides them and 3 shows them; 0 or
        // a negative count also hides them.
        if (ctaSize > 1) {
            dotsLayout?.visibility = View.VISIBLE
        } else {
            dotsLayout?.visibility = View.GONE
        }
    }
}
