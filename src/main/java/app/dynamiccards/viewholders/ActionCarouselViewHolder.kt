/*
 * Binds a horizontally scrolling carousel of action items inside a dynamic card, with left and
 * right arrow buttons that scroll it and show which end has been reached. The constructor sets up
 * spacing, a horizontal layout manager and the arrow click handlers once; bind then swaps in a new
 * ActionCarouselAdapter for each model. When the model carries a background image, the image is
 * shown with side padding and the arrows are hidden; otherwise a scroll listener keeps the arrows
 * in step with the scroll position. The listener is kept in scrollListener so the next bind can
 * detach it first.
 */
package app.dynamiccards.viewholders

import android.content.Context
import android.view.View

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.valmera.app.data.model.dynamiccards.ActionCarousel.ActionCarouselModel
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel
import co.shield.lttok.R

import app.carousel.DynamicCardViewHolder
import app.dashboard.adapters.ActionCarouselAdapter
import app.ui.util.decoration.ListSpacingDecoration
import app.util.ViewUtils

class ActionCarouselViewHolder(
    itemView: View,
    viewType: Int, mContext: Context
) : DynamicCardViewHolder(itemView, viewType, mContext) {


    /**
     * Equals -1, the value LinearLayoutManager's find…CompletelyVisibleItemPosition methods return
     * when no item is completely visible.
     */
    private val emptyPosition: Int = -1
    private var actionsCard: CardView = itemView.findViewById(R.id.cv_actions)
    private var scrollListener: RecyclerView.OnScrollListener? = null
    init {

        // The spacing comes from the ayp_8dp dimension resource, truncated to whole pixels by
        // toInt.
        val spacingDecoration = ListSpacingDecoration(
            mContext.resources.getDimension(R.dimen.ayp_8dp
            ).toInt(), 0
        )
        recyclerView?.addItemDecoration(spacingDecoration)
        createHorizontalLayoutManager(mContext)
        recyclerView?.layoutManager = createHorizontalLayoutManager(mContext)

        // Each tap scrolls 200 pixels, to the left for the left arrow and to the right for the
        // right arrow.
        leftArrow?.setOnClickListener {
            recyclerView?.smoothScrollBy(-200, 0)
        }
        rightArrow?.setOnClickListener {
            recyclerView?.smoothScrollBy(200, 0)
        }
    }

    override fun bind(option: DynamicCardsModel) {
        var data = option.data?.data as ActionCarouselModel?
        data?.let {
            setTitle(data.title)
            setViewAll(data.viewAll)
            val linearLayoutManager = recyclerView?.layoutManager as LinearLayoutManager
            val adapter = ActionCarouselAdapter(context, it)
            recyclerView?.adapter = adapter
            // Removing the previous bind's listener stops a recycled holder from piling up
            // listeners that refer to an old adapter and layout manager.
            scrollListener?.let { recyclerView?.removeOnScrollListener(it) }
            scrollListener = null

            // With a background image no scroll listener is attached, so the arrows stay hidden
            // for this bind.
            if (data.imageUrl != null && data.imageUrl!!.isNotEmpty()) {
                val padding = ViewUtils.dpToPx(16f)
                ViewUtils.showImageOrHide(bgImage, data.imageUrl)
                recyclerView?.setPadding(padding, 0, padding, 0)
                rightArrow?.visibility = View.GONE
                leftArrow?.visibility = View.GONE
            } else {
                bgImage?.visibility = View.GONE
                recyclerView?.setPadding(0, 0, 0, 0)
                // Right after the adapter is swapped no item may be laid out yet; when both
                // positions are -1 the card starts with only the right arrow showing.
                if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == emptyPosition && linearLayoutManager.findLastCompletelyVisibleItemPosition() == emptyPosition) {
                    // no item completely visible
                    rightArrow?.visibility = View.VISIBLE
                    leftArrow?.visibility = View.INVISIBLE
                }

                recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)

                        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                            if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                                rightArrow?.visibility = View.VISIBLE
                                leftArrow?.visibility = View.INVISIBLE
                            }
                            if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1) {
                                leftArrow?.visibility = View.VISIBLE
                                rightArrow?.visibility = View.INVISIBLE
                            }
                        }

                        // Once scrolling stops, reaching the first item shows only the right arrow
                        // and reaching the last item (index 4 of 5 items, for example) shows only
                        // the left; the first-item check wins when every item fits. In any other
                        // state, dragging or settling, both arrows end up hidden.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            if(linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                                rightArrow?.visibility = View.VISIBLE
                                leftArrow?.visibility = View.INVISIBLE
                            }
                            else if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1) {
                                leftArrow?.visibility = View.VISIBLE
                                rightArrow?.visibility = View.INVISIBLE
                            }
                        } else {
                            rightArrow?.visibility = View.INVISIBLE
                            leftArrow?.visibility = View.INVISIBLE
                        }
                    }

                }.also { scrollListener = it })
            }
        }
    }
}
