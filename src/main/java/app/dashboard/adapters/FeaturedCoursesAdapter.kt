/*
 * Binds CarouselCardItemNew items into course cards with a heading, a thumbnail with a course
 * placeholder, optional centre and title icons, an optional left tag label and up to three emblem
 * labels. Three click targets route differently. The whole card goes through
 * DeeplinkNavigator.handleDeeplink. The third emblem container uses emblem3's deeplink and the
 * title icon uses headingIconDeeplink, and both of these go through openHelp. Each bind step sets
 * visibility in both branches, which keeps recycled holders from showing views left over from
 * another item. bindEmblem is the shared routine applied to each emblem and container pair.
 */
package app.dashboard.adapters

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import app.util.DeeplinkNavigator
import app.util.ViewUtils
import co.valmera.app.data.model.dynamiccards.EmblemModel
import co.valmera.app.data.model.dynamiccards.carouselFeaturedNew.CarouselCardItemNew
import co.shield.lttok.R

class FeaturedCoursesAdapter(
    private val context: Context,
    private val items: ArrayList<CarouselCardItemNew>?,
) : RecyclerView.Adapter<FeaturedCoursesAdapter.FeaturedCourseHolder>() {

    /**
     * Created once from the constructor context and reused by every onCreateViewHolder call.
     */
    private val inflater = LayoutInflater.from(context)

    inner class FeaturedCourseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val headingView: TextView = itemView.findViewById(R.id.tv_heading)
        val leftLabelText: TextView = itemView.findViewById(R.id.tv_left_label)
        val leftLabelTriangle: ImageView = itemView.findViewById(R.id.iv_left_label_triangle)
        val leftLabelLayout: LinearLayout = itemView.findViewById(R.id.ll_left_label)
        val thumbnailView: ImageView = itemView.findViewById(R.id.iv_thumbnail)
        val titleIconView: ImageView = itemView.findViewById(R.id.iv_title_icon)
        var centerThumbView: ImageView = itemView.findViewById(R.id.iv_center_thumb)

        // Label 1
        val labelContainer1: LinearLayout = itemView.findViewById(R.id.ll_label_container1)
        val label1Icon: ImageView = itemView.findViewById(R.id.iv_label_1)
        val label1Text: TextView = itemView.findViewById(R.id.tv_label_1)

        // Label 2
        val labelContainer2: LinearLayout = itemView.findViewById(R.id.ll_label_container2)
        val label2Icon: ImageView = itemView.findViewById(R.id.iv_label_2)
        val label2Text: TextView = itemView.findViewById(R.id.tv_label_2)

        // Label 3
        val labelContainer3: LinearLayout = itemView.findViewById(R.id.ll_label_container3)
        val label3Icon: ImageView = itemView.findViewById(R.id.iv_label_3)
        val label3Text: TextView = itemView.findViewById(R.id.tv_label_3)

        init {
            itemView.setOnClickListener {
                // The position is looked up at tap time, so this listener, set once per holder,
                // follows whichever item is bound now.
                val item = items?.get(adapterPosition)
                item?.deeplink?.let { deeplink ->
                    DeeplinkNavigator.handleDeeplink(context, deeplink, null)
                }
            }

            // Label container 3 click handler - uses emblem3 deeplink
            labelContainer3.setOnClickListener {
                val item = items?.get(adapterPosition)
                item?.emblem3?.deeplink?.let { deeplink ->
                    DeeplinkNavigator.openHelp(context, deeplink)
                }
            }

            // Title icon click handler - uses headingIconDeeplink
            titleIconView.setOnClickListener {
                val item = items?.get(adapterPosition)
                item?.headingIconDeeplink?.let { deeplink ->
                    DeeplinkNavigator.openHelp(context, deeplink)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedCourseHolder {
        val view = inflater.inflate(R.layout.item_featured_courses_new, parent, false)
        return FeaturedCourseHolder(view)
    }

    override fun onBindViewHolder(holder: FeaturedCourseHolder, position: Int) {
        val item = items?.get(position)

        // Falls back to an empty string so a null heading clears the text left by the previously
        // bound item.
        holder.headingView.text = item?.heading ?: ""

        // Load thumbnail image
        ViewUtils.loadImageWithColorPlaceholder(
            holder.thumbnailView,
            item?.imgUrl,
            R.drawable.course_placeholder
        )

        // Center thumb - uses iconUrl
        if (!item?.iconUrl.isNullOrEmpty()) {
            holder.centerThumbView.visibility = View.VISIBLE
            ViewUtils.showImageOrHide(holder.centerThumbView, item?.iconUrl)
        } else {
            holder.centerThumbView.visibility = View.GONE
        }

        // Title icon - uses headingIconUrl
        if (!item?.headingIconUrl.isNullOrEmpty()) {
            holder.titleIconView.visibility = View.VISIBLE
            ViewUtils.showImageOrHide(holder.titleIconView, item?.headingIconUrl)
        } else {
            holder.titleIconView.visibility = View.GONE
        }

        // Setup left label
        if (item?.tag != null && item.tag!!.heading != null) {
            // A themed drawable is loaded on every bind. It is passed with bgTriangleColor and the
            // triangle view to setTintedBackground.
            val drawable = AppUtils.loadThemedDrawable(R.drawable.bg_left_label_triangle, context)
            ViewUtils.setTintedBackground(
                drawable, holder.leftLabelTriangle, item.tag?.bgTriangleColor, "#FF5454"
            )

            holder.leftLabelLayout.visibility = View.VISIBLE
            holder.leftLabelText.text = item.tag?.heading
            ViewUtils.setTextColorSafe(holder.leftLabelText, item.tag?.color, "#ffffff")
            ViewUtils.setBackgroundColorSafe(holder.leftLabelText, item.tag?.bgColor, "#FF5454")
        } else {
            holder.leftLabelLayout.visibility = View.GONE
        }

        // Map 3 emblems to 3 label containers
        // emblem1, emblem2, emblem3 -> container1, container2, container3
        bindEmblem(item?.emblem1, holder.label1Icon, holder.label1Text, holder.labelContainer1)
        bindEmblem(item?.emblem2, holder.label2Icon, holder.label2Text, holder.labelContainer2)
        bindEmblem(item?.emblem3, holder.label3Icon, holder.label3Text, holder.labelContainer3)
    }

    /**
     * A null emblem hides its whole container. Otherwise the text and the icon are shown or hidden
     * independently. For example, an emblem with an icon URL but null text shows a visible
     * container holding only the icon.
     */
    fun bindEmblem(
        emblem: EmblemModel?,
        icon: ImageView,
        textView: TextView,
        container: LinearLayout
    ) {
        if (emblem != null) {
            container.visibility = View.VISIBLE

            // Setup text
            if (!TextUtils.isEmpty(emblem.text ?: "")) {
                textView.visibility = View.VISIBLE
                textView.text = emblem.text
                ViewUtils.setTextColorSafe(textView, emblem.color, "#333333")
                // A null bgColor falls back to #FFFFFF. A string Color.parseColor rejects throws
                // IllegalArgumentException, a RuntimeException, and becomes Color.WHITE instead of
                // failing the bind. For example, "#1A2B3C" parses, while "1A2B3C" without the hash
                // falls to white.
                ViewUtils.setDrawableColorFilter(
                    container.background,
                    try { Color.parseColor(emblem.bgColor ?: "#FFFFFF") } catch (e: RuntimeException) { Color.WHITE }
                )
            } else {
                textView.visibility = View.GONE
            }

            // Setup icon
            if (!TextUtils.isEmpty(emblem.icon ?: "")) {
                icon.visibility = View.VISIBLE
                ViewUtils.loadImageWithColorPlaceholder(icon, emblem.icon, null)
            } else {
                icon.visibility = View.GONE
            }
        } else {
            container.visibility = View.GONE
        }
    }

    // No-op
    fun ignore(text: String?) {}

    /**
     * A null list yields zero items.
     */
    override fun getItemCount(): Int = items?.size ?: 0
}
