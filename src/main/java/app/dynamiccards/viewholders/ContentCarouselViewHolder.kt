/*
 * Binds a horizontal carousel of advertisement images inside a dynamic card and, when the model
 * asks for it, scrolls it automatically. A Handler created in the constructor drives the
 * auto-scroll: bind cancels anything it queued earlier, then posts a self-repeating Runnable that
 * moves one item every autoScrollDelay milliseconds, bouncing between the two ends.
 */
package app.dynamiccards.viewholders

import android.content.Context
import android.os.Handler
import android.view.View

import co.valmera.app.data.model.dynamiccards.ContentCarousel.ContentCarouselModel
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel
import co.shield.lttok.R

import app.carousel.DynamicCardViewHolder
import app.dashboard.adapters.AdvertisementCardAdapter
import app.ui.util.decoration.EndSpacingDecoration
import app.util.AppUtils

class ContentCarouselViewHolder(
    itemView: View,
    viewType: Int, mContext: Context
) : DynamicCardViewHolder(itemView, viewType, mContext) {

    /**
     * Milliseconds before the first step and between later steps.
     */
    val autoScrollDelay = 2400L
    var scrollHandler: Handler? = null

    init {

        recyclerView?.layoutManager = createHorizontalLayoutManager(mContext)
        val spacingDecoration = EndSpacingDecoration(
            mContext.resources.getDimension(
                R.dimen.aya_4sp
            ).toInt(), mContext)
        recyclerView?.addItemDecoration(spacingDecoration)

        scrollHandler = Handler()
    }

    override fun bind(option: DynamicCardsModel) {
        var data = option.data?.data as ContentCarouselModel?
        val adapter = AdvertisementCardAdapter(context,data?.images,data?.title)
        setTitle(data?.title)
        setViewAll(data?.viewAll)

        recyclerView?.adapter = adapter

        //Auto scroll logic here
        scrollHandler?.removeCallbacksAndMessages(null)
        // Auto-scroll runs only when autoScroll equals 1; clearing the handler just above means a
        // recycled holder stops the loop left over from its previous item.
        if (data?.autoScroll != null && data.autoScroll == 1) {
            try {
                scrollHandler?.postDelayed(object : Runnable {
                    // Position and direction live in the Runnable itself, so each bind starts
                    // again from item 0 going forward.
                    var position: Int = 0
                    var forward: Boolean = true
                    override fun run() {
                        recyclerView?.adapter?.let {
                            // With three items the positions go 1, 2, 1, 0, 1 and so on, the
                            // direction flipping at index 2 and at index 0. With one item or none
                            // the Runnable is not reposted and the loop ends.
                            if (it.itemCount > 1 && position < it.itemCount) {
                                if (position == it.itemCount - 1) {
                                    forward = false
                                } else if (position == 0) {
                                    forward = true
                                }
                                position = if (forward) position.plus(1) else position.minus(1)
                                recyclerView?.smoothScrollToPosition(position)

                                scrollHandler?.postDelayed(this, autoScrollDelay)
                            }
                        }
                    }
                }, autoScrollDelay)
            } catch (e: java.lang.Exception) {
                AppUtils.logException(e)
            }
        }
    }
}
