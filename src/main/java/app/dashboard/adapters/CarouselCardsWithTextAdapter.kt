/*
 * Builds ViewPager pages from a list of cards, inflating item_image_carousel per position, filling
 * its heading and thumbnail, and sending a tap to DeeplinkNavigator. Each page view is both added
 * to the container and returned as its key, so isViewFromObject and destroyItem work on that same
 * view.
 */
package app.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import app.util.DeeplinkNavigator
import app.util.ViewUtils
import co.valmera.app.data.model.dynamiccards.CardResponseModel
import co.shield.lttok.R

open class CarouselCardsWithTextAdapter(private val context: Context,
                                        private val items: ArrayList<CardResponseModel>?
) : PagerAdapter() {

    private var title: String? = null

    /**
     * A null list yields zero pages, so no position is ever requested.
     */
    override fun getCount(): Int = items?.size ?: 0

    /**
     * Identity check matches because instantiateItem returns the page view itself as the key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = items?.get(position)
        val view = LayoutInflater.from(context).inflate(R.layout.item_image_carousel, container, false)
        view.findViewById<TextView>(R.id.tv_heading).text = item?.heading
        ViewUtils.loadImageWithColorPlaceholder(view.findViewById<ImageView>(R.id.img_thumbnail), item?.imageUrl, null)
        // A tap opens the card's own deeplink, falling back to its cta deeplink; if both are null
        // the tap does nothing.
        view.setOnClickListener {
            (item?.deeplink ?: item?.cta?.deeplink)?.let { DeeplinkNavigator.handleDeeplink(context, it, null) }
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Casts the key back to the view that instantiateItem added.
        container.removeView(`object` as View)
    }

    fun setTitle(title: String?) {
        this.title = title
    }
}
