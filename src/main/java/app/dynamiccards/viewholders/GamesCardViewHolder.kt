/*
 * Binds a games card, where a DiscreteScrollView picker shows the model's games through an
 * InfiniteScrollAdapter. The heading, description and play button below it describe whichever game
 * sits in the center. bind fills these texts once for the starting position, and a scroll listener
 * refreshes them each time scrolling settles. The listener and both click handlers close over the
 * data of the bind that made them. The view-all handler set in init instead looks up the card in
 * optionsList at click time.
 */
package app.dynamiccards.viewholders

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker2
import app.carousel.DynamicCardViewHolder
import app.dashboard.adapters.GamesAdapter
import app.util.DeeplinkNavigator
import app.util.AnalyticsUtils.HomeSectionType
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel
import co.valmera.app.data.model.dynamiccards.gamesListing.GamesModel
import co.shield.lttok.R
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter
import com.yarolegovich.discretescrollview.transform.Pivot
import com.yarolegovich.discretescrollview.transform.ScaleTransformer

class GamesCardViewHolder(itemView: View, viewType: Int, mContext: Context, optionsList: ArrayList<DynamicCardsModel>) :
    DynamicCardViewHolder(itemView, viewType, mContext) {
    /**
     * Holds the listener added by the last bind so the next bind can remove it. Without this, each
     * rebind would leave another listener reacting to scrolls with stale data.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    override fun bind(option: DynamicCardsModel) {
        val data: GamesModel? = option.data?.getData() as GamesModel?

        setTitle(data?.title)
        setViewAll(data?.viewAll)
        // A null model or null contents falls back to an empty list, so the adapter always gets a
        // list.
        val gamesList: ArrayList<GamesModel.GamesData> = data?.contents ?: arrayListOf()
        val adapter = GamesAdapter(context, gamesList)
        // The wrapper makes the list loop, and its positions are not list indices, so lookups go
        // through getRealCurrentPosition.
        val infiniteAdapter = InfiniteScrollAdapter.wrap(adapter)

        val picker = itemView.findViewById<DiscreteScrollView>(R.id.picker)

        val heading = itemView.findViewById<TextView>(R.id.tv_heading)
        val subHeading = itemView.findViewById<TextView>(R.id.sub_heading)
        val gamesHeading = itemView.findViewById<TextView>(R.id.games_heading)
        val gamesDescription = itemView.findViewById<TextView>(R.id.games_sub_heading)
        val llPlay = itemView.findViewById<LinearLayout>(R.id.ll_play)
        val tvPlay = itemView.findViewById<TextView>(R.id.tv_play)

        // The centered item is drawn at full size, and items away from it shrink toward 75%,
        // scaled about their own center.
        val transformerBuilder = ScaleTransformer.Builder()
        transformerBuilder.setMaxScale(1.0f)
        transformerBuilder.setMinScale(0.75f)
        transformerBuilder.setPivotX(Pivot.X.CENTER)
        transformerBuilder.setPivotY(Pivot.Y.CENTER)
        picker.setItemTransformer(transformerBuilder.build())
        scrollListener?.let { picker.removeOnScrollListener(it) }

        picker.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val currentPos = newState
                // 0 is the idle scroll state: refresh the texts for the item now in the center
                if (currentPos == 0) {
                    // Maps the settled picker position back to an index in contents, the same
                    // lookup bind uses for the first fill.
                    val item = data?.contents?.get(infiniteAdapter.getRealCurrentPosition())
                    if (!TextUtils.isEmpty(item?.title)) {
                        gamesHeading.text = item?.title
                        gamesHeading.visibility = View.VISIBLE
                    } else {
                        gamesHeading.visibility = View.GONE
                    }

                    if (!TextUtils.isEmpty(item?.title)) {
                        gamesDescription.text = item?.description
                        gamesDescription.visibility = View.VISIBLE
                    } else {
                        gamesDescription.visibility = View.GONE
                    }

                    if (!TextUtils.isEmpty(item?.cta?.text)) {
                        tvPlay.text = item?.cta?.text
                        llPlay.visibility = View.VISIBLE
                    } else {
                        llPlay.visibility = View.GONE
                    }

                    // A new click listener replaces the old one on each settle, so the play button
                    // opens the deeplink of the game now centered.
                    llPlay.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            item?.cta?.let {
                                it?.deeplink?.let {
                                    val eventTag = if (data?.title != null) {
                                        data?.title
                                    } else {
                                        HomeSectionType.GAMES_LISTING.name
                                    }
                                    DeeplinkNavigator
                                        .handleDeeplink(context, it, null)
                                }
                            }
                        }
                    })
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        }.also { scrollListener = it })

        recyclerView?.adapter = infiniteAdapter
        picker.adapter = infiniteAdapter

        adapter.ignoreText(data?.title)
        heading.text = data?.heading
        subHeading.text = data?.subHeading

        // Fills the detail texts for the starting center item now, since the scroll listener only
        // runs after a scroll ends. This block and the one in the listener must be kept in step.
        val item = data?.contents?.get(infiniteAdapter.getRealCurrentPosition())
        if (!TextUtils.isEmpty(item?.title)) {
            gamesHeading.text = item?.title
            gamesHeading.visibility = View.VISIBLE
        } else {
            gamesHeading.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(item?.title)) {
            gamesDescription.text = item?.description
            gamesDescription.visibility = View.VISIBLE
        } else {
            gamesDescription.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(item?.cta?.text)) {
            tvPlay.text = item?.cta?.text
            llPlay.visibility = View.VISIBLE
        } else {
            llPlay.visibility = View.GONE
        }

        // Like the scroll handler, this captures item, so it stays in place until the first
        // settled scroll replaces it.
        llPlay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                item?.cta?.let {
                    it?.deeplink?.let {
                        DeeplinkNavigator
                            .handleDeeplink(context, it, null)
                    }
                }
            }
        })
    }

    /**
     * Set once per holder. It reads the card from optionsList at adapterPosition on each click, so
     * it follows rebinding without being reset.
     */
    init {
        viewAllText?.setOnClickListener {
            val data: GamesModel? =
                optionsList[adapterPosition].data?.getData() as GamesModel?

            val eventTag =
                if (data?.title != null) {
                    data?.title
                } else {
                    HomeSectionType.LISTING_WITHOUT_FILTER_SORT.name
                }

            AnalyticsTracker2.sendCardClickEvent(
                mContext,
                adapterPosition,
                eventTag,
                null,
                data?.viewAll?.deeplink
            )

            // The analytics event is sent even when no deeplink exists, and navigation only
            // happens if one is present.
            data?.viewAll?.deeplink?.let { link ->
                DeeplinkNavigator.openHelp(mContext, link)
            }
        }
    }
}
