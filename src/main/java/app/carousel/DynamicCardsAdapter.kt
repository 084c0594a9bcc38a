/*
 * Turns a list of DynamicCardsModel entries into RecyclerView rows, picking one view holder class
 * and layout for each card type. getItemViewType maps a card's type name to the integer of its
 * HomeSectionType, and onCreateViewHolder maps that integer back to pick the holder.
 * onBindViewHolder shows a shimmer while a card is loading and asks the listener to fetch its
 * data. A card flagged with an error has its shimmer and content both hidden. Holders send edited
 * feedback or a new web view height back through callbacks that rewrite the shared card list and
 * ask the listener to redraw that position.
 */
package app.carousel

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.RecyclerView
import app.dynamiccards.viewholders.ActionCarouselViewHolder
import app.dynamiccards.viewholders.CarouselCardHolder
import app.dynamiccards.viewholders.CarouselCardNewViewHolder
import app.dynamiccards.viewholders.CarouselCardViewHolder
import app.dynamiccards.viewholders.CarouselCardViewHolder2
import app.dynamiccards.viewholders.CarouselCardsWithTextViewHolder
import app.dynamiccards.viewholders.CarouselEventsViewHolder
import app.dynamiccards.viewholders.CarouselTabHolder
import app.dynamiccards.viewholders.ContentCarouselViewHolder
import app.dynamiccards.viewholders.ContentCarouselViewHolder2
import app.dynamiccards.viewholders.ContinueLearningViewHolder
import app.dynamiccards.viewholders.CourseFeedbackViewHolder
import app.dynamiccards.viewholders.CourseListingCardViewHolder
import app.dynamiccards.viewholders.EmptyCardViewHolder
import app.dynamiccards.viewholders.EzCredCardViewHolder
import app.dynamiccards.viewholders.FeaturedCardViewHolder
import app.dynamiccards.viewholders.FeedbackOptionsViewHolder
import app.dynamiccards.viewholders.FeedbackRatingViewHolder
import app.dynamiccards.viewholders.FeedbackTextViewHolder
import app.dynamiccards.viewholders.FocusContentViewHolder
import app.dynamiccards.viewholders.GamesCardViewHolder
import app.dynamiccards.viewholders.InfoCardViewHolder
import app.dynamiccards.viewholders.InfoEmblemViewHolder
import app.dynamiccards.viewholders.JwInlineListViewHolder
import app.dynamiccards.viewholders.ListingVideosViewHolder
import app.dynamiccards.viewholders.ListingWithoutFilterViewHolder
import app.dynamiccards.viewholders.LiveClassesViewHolder
import app.dynamiccards.viewholders.OnboardingCardHolder
import app.dynamiccards.viewholders.PaymentCarouselHolder
import app.dynamiccards.viewholders.ShareCardHolder
import app.dynamiccards.viewholders.ShareCardViewHolder
import app.dynamiccards.viewholders.SimpleCtaViewHolder
import app.dynamiccards.viewholders.StaggeredTextViewHolder
import app.dynamiccards.viewholders.StatsCardViewHolder
import app.dynamiccards.viewholders.TextListViewHolder
import app.dynamiccards.viewholders.WebViewCardViewHolder
import app.jwplayer.di.KeepScreenOnListener
import app.util.AnalyticsUtils.HomeSectionType
import app.util.ViewUtils
import co.valmera.app.data.model.dynamiccards.Feedback.FeedbackModel
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardData
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel
import co.valmera.app.data.model.dynamiccards.coursefeedback.CourseFeedbackModel
import co.valmera.app.data.model.dynamiccards.webview.WebViewModel
import co.shield.lttok.R

/**
 * window may be null. It is used only to build the keep-screen-on helper given to inline video
 * rows.
 */
class DynamicCardsAdapter(mContext: Context, optionsList: ArrayList<DynamicCardsModel>, private val window: Window?): RecyclerView.Adapter<DynamicCardViewHolder>() {

    private val context: Context = mContext
    /**
     * Keeps the reference it is given rather than a copy, so changes the owner makes to the list
     * are what the rows draw.
     */
    private val cards = optionsList
    /**
     * Stays null until setListener runs. While it is null, loading cards request no data and
     * callback edits are stored but not redrawn.
     */
    @JvmField
    var listener: DynamicCardsView? = null

    override fun getItemCount(): Int {
        return cards.size
    }

    override fun getItemViewType(position: Int): Int {
        // A card with no type passes a null name to valueOfType. Any integer it returns that
        // matches no branch below reaches the fallback branch.
        return HomeSectionType.valueOfType(cards[position].type?.name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DynamicCardViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Every branch inflates without attaching to parent, as RecyclerView requires, and passes
        // viewType through. Holders that read or edit other cards also receive the cards list
        // itself.
        return when(HomeSectionType.getInstance(viewType)){
            HomeSectionType.ACTION_CAROUSEL -> {
                ActionCarouselViewHolder(layoutInflater.inflate(R.layout.major_actions_cards,parent, false),viewType,context)
            }
            HomeSectionType.BANNER_CAROUSEL -> {
                ContentCarouselViewHolder(layoutInflater.inflate(R.layout.advertisement_cards,parent, false),viewType,context)
            }
            HomeSectionType.CAROUSEL_CARDS_WITH_TEXT_1 -> {
                CarouselTabHolder(layoutInflater.inflate(R.layout.carousel_text_1,parent, false),viewType,context)
            }
            HomeSectionType.CAROUSEL_EVENTS -> {
                CarouselEventsViewHolder(layoutInflater.inflate(R.layout.upcoming_events_cards,parent, false),viewType,context)
            }
            HomeSectionType.CONTENT_CAROUSEL -> {
                ContentCarouselViewHolder2(layoutInflater.inflate(R.layout.content_carousel_cards,parent, false),viewType,context)
            }
            HomeSectionType.CONTINUE -> {
                ContinueLearningViewHolder(layoutInflater.inflate(R.layout.continue_learning_cards,parent, false),viewType,context)
            }
            HomeSectionType.EMPTY_RESOURCE -> {
                // EMPTY_RESOURCE uses FeaturedCardViewHolder with the empty_card layout, which is
                // separate from the none_card fallback used for unmatched types.
                FeaturedCardViewHolder(layoutInflater.inflate(R.layout.empty_card,parent, false),viewType,context)
            }
            HomeSectionType.INFO_1 -> {
                InfoCardViewHolder(layoutInflater.inflate(R.layout.info_one_layout,parent, false),viewType,context,cards)
            }
            HomeSectionType.INFO_2 -> {
                InfoEmblemViewHolder(layoutInflater.inflate(R.layout.info_two_layout,parent, false),viewType,context,cards)
            }
            HomeSectionType.FOCUS_CONTENT -> {
                FocusContentViewHolder(layoutInflater.inflate(R.layout.focus_content_card,parent, false),viewType,context,cards)
            }
            HomeSectionType.FEEDBACK_STAR -> {
                // The bound reference lets the holder replace its card's data by position;
                // updateFeedbackModel then asks the listener to redraw.
                FeedbackRatingViewHolder(layoutInflater.inflate(R.layout.feedback_starrating_cards,parent, false),viewType,context,this::updateFeedbackModel,cards)
            }
            HomeSectionType.TEXT_LIST -> {
                TextListViewHolder(layoutInflater.inflate(R.layout.text_list,parent, false),viewType,context)
            }
            HomeSectionType.FEEDBACK_CONTENT_RATING -> {
                CourseFeedbackViewHolder(layoutInflater.inflate(R.layout.feedback_content_rating_cards,parent, false),viewType,context,cards,this::updateCourseFeedbackModel)
            }
            HomeSectionType.FEEDBACK_INPUT -> {
                // listener is read when the holder is created. A holder made before setListener
                // keeps the null it was given, even after the listener is set.
                FeedbackTextViewHolder(layoutInflater.inflate(R.layout.feedback_input_card,parent, false),viewType,context,listener,this::updateFeedbackModel)
            }
            HomeSectionType.FEEDBACK_OPTIONS -> {
                FeedbackOptionsViewHolder(layoutInflater.inflate(R.layout.feedback_options_cards,parent, false),viewType,context,this::updateFeedbackModel,cards)
            }
            HomeSectionType.STATS -> {
                StatsCardViewHolder(layoutInflater.inflate(R.layout.stat_cards,parent, false),viewType,context)
            }
            HomeSectionType.SHARE -> {
                ShareCardViewHolder(layoutInflater.inflate(R.layout.share_app_cards,parent, false),viewType,context,cards)
            }
            HomeSectionType.CAROUSEL_CARDS_WITH_TEXT_2 -> {
                CarouselCardsWithTextViewHolder(layoutInflater.inflate(R.layout.carousel_text_2,parent, false),viewType,context)
            }
            HomeSectionType.CAROUSEL_CARDS_WITH_TEXT_3 -> {
                CarouselCardHolder(layoutInflater.inflate(R.layout.carousel_text_3,parent, false),viewType,context)
            }
            HomeSectionType.PAYMENT_CAROUSEL_CARDS -> {
                PaymentCarouselHolder(layoutInflater.inflate(R.layout.payment_cards,parent, false),viewType,context,cards)
            }
            HomeSectionType.EZ_CREDIT -> {
                EzCredCardViewHolder(layoutInflater.inflate(R.layout.layout_ez_cred_card,parent, false),viewType,context, cards)
            }
            HomeSectionType.JW_INLINE_LIST -> {
                // Each inline video holder gets its own KeepScreenOnListener wrapping the same
                // window.
                JwInlineListViewHolder(layoutInflater.inflate(R.layout.content_carousel_inline_jw,parent, false),viewType,context,KeepScreenOnListener(window))
            }
            HomeSectionType.ONBOARDING_PROGESS -> {
                OnboardingCardHolder(layoutInflater.inflate(R.layout.progress_cards,parent, false),viewType,context,cards)
            }
            HomeSectionType.SHARE_APP_NEW -> {
                ShareCardHolder(layoutInflater.inflate(R.layout.share_app_cards_new,parent, false),viewType,context,cards)
            }
            HomeSectionType.GAMES_LISTING -> {
                GamesCardViewHolder(layoutInflater.inflate(R.layout.games_cards,parent, false),viewType,context,cards)
            }
            HomeSectionType.SIMPLE_CTA_HEADING -> {
                SimpleCtaViewHolder(layoutInflater.inflate(R.layout.kyc_change_card,parent, false),viewType,context,cards)
            }
            HomeSectionType.LISTING_VIDEOS -> {
                ListingVideosViewHolder(layoutInflater.inflate(R.layout.kyc_video_cards,parent, false),viewType,context,cards)
            }
            HomeSectionType.LIVE -> {
                // Like the feedback input holder, the live classes holder captures the listener as
                // it is at creation time.
                LiveClassesViewHolder(layoutInflater.inflate(R.layout.item_live_classes_container,parent, false),viewType,context,listener)
            }
            HomeSectionType.COURSE_IMAGE_CAROUSEL_DESCRIPTION_TAG -> {
                CarouselCardViewHolder(layoutInflater.inflate(R.layout.content_carousel_image_description,parent, false),viewType,context)
            }
            HomeSectionType.COURSE_LISTING_FILTER_SORT_1 -> {
                CourseListingCardViewHolder(layoutInflater.inflate(R.layout.carousel_featured_cards,parent, false),viewType,context = context)
            }
            HomeSectionType.STAGGERED_TEXT -> {
                StaggeredTextViewHolder(layoutInflater.inflate(R.layout.staggered_cards,parent, false),viewType,context, cards)
            }
            HomeSectionType.IMAGE_CAROUSEL_TITLE_TAG -> {
                CarouselCardViewHolder2(layoutInflater.inflate(R.layout.content_carousel_title_tag,parent, false),viewType,context)
            }
            HomeSectionType.LISTING_WITHOUT_FILTER_SORT -> {
                ListingWithoutFilterViewHolder(layoutInflater.inflate(R.layout.enquiries_cards,parent, false),viewType,context, cards)
            }
            HomeSectionType.WEB_VIEW -> {
                // Only the lambda is passed by name here; it forwards the row position and the
                // height it measured to updateWebViewHeight.
                WebViewCardViewHolder(layoutInflater.inflate(R.layout.card_web_view,parent, false),viewType,context, updateWebViewHeight = { position, newHeight -> updateWebViewHeight(position,newHeight)})
            }
            HomeSectionType.COURSE_IMAGE_CAROUSEL_NEW -> {
                // Shares its layout with COURSE_IMAGE_CAROUSEL_DESCRIPTION_TAG but binds it with a
                // different holder class.
                CarouselCardNewViewHolder(layoutInflater.inflate(R.layout.content_carousel_image_description,parent, false),viewType,context)
            }
            else -> {
                // unknown or missing card types fall back to an empty card
                EmptyCardViewHolder(layoutInflater.inflate(R.layout.none_card,parent, false),-1,context)
            }
        }
    }

    /**
     * Wraps the edited model in a new DynamicCardData instead of changing the old wrapper. The
     * redraw goes through the listener, which defers the notify.
     */
    private fun updateFeedbackModel(position: Int, freeFormFeedbackModel: FeedbackModel){
        cards[position].data = DynamicCardData(freeFormFeedbackModel)
        listener?.notifyItemChanged(position)
    }

    /**
     * Keeps the card's WebViewModel but stores the new height, then rewraps it so that the next
     * bind reads that height.
     */
    private fun updateWebViewHeight(position: Int, newHeight: Int) {
        // A null payload stays null and is rewrapped as null data. A payload of any other class
        // makes this cast throw.
        val model = cards[position].data?.data as WebViewModel?
        model?.height = newHeight
        cards[position].data = DynamicCardData(model)
        listener?.notifyItemChanged(position)
    }

    /**
     * Same replace-and-redraw steps as updateFeedbackModel, for the course rating holder.
     */
    private fun updateCourseFeedbackModel(position: Int, courseFeedbackModel: CourseFeedbackModel){
        cards[position].data = DynamicCardData(courseFeedbackModel)
        listener?.notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: DynamicCardViewHolder, position: Int) {
        // Rows are recycled, so the background is set again on every bind instead of trusting the
        // previous row's state.
        holder.itemView.setBackgroundColor(Color.parseColor("#f1f1f1"))

        val dataModel: DynamicCardsModel = cards[position]

        // hasError is nullable: only true takes this path, and null or false continue.
        if(dataModel.hasError == true) {
            holder.shimmerContainer?.visibility = View.GONE
            holder.content?.visibility = View.GONE
            // Returning before bind leaves both parts hidden, so the card takes no visible space
            // until it is rebound without the error flag.
            return
        }

        if(dataModel.isLoading) {
            holder.shimmerContainer?.visibility = View.VISIBLE
            holder.content?.visibility = View.GONE
            // The same value goes on top and bottom, so the shimmer gets symmetric vertical
            // padding while loading.
            holder.shimmerContainer?.setPadding(0, ViewUtils.pxToDp(8.0f).toInt(), 0, ViewUtils.pxToDp(8.0f).toInt())
            holder.shimmerContainer?.startShimmer()
            // Each bind of a card that is still loading asks the listener for its data. A loading
            // card rebound after scrolling back into view therefore asks again.
            listener?.showPosition(position)
        } else {
            // The shimmer is stopped before it is hidden so its animation does not keep running
            // off screen.
            holder.shimmerContainer?.stopShimmer()
            holder.shimmerContainer?.visibility = View.GONE
            holder.content?.visibility = View.VISIBLE
        }
        // bind runs for loading and loaded cards alike, so a holder also receives cards whose data
        // has not arrived yet.
        holder.bind(dataModel)
    }

    fun setListener(dynamicCardsView: DynamicCardsView){
        listener = dynamicCardsView
    }
}
