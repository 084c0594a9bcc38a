package app.carousel

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.RecyclerView
import app.wellenia.viewholders.ActionCarouselViewHolder
import app.wellenia.viewholders.CarouselCardHolder
import app.wellenia.viewholders.CarouselCardNewViewHolder
import app.wellenia.viewholders.CarouselCardViewHolder
import app.wellenia.viewholders.CarouselCardViewHolder2
import app.wellenia.viewholders.CarouselCardsWithTextViewHolder
import app.wellenia.viewholders.CarouselEventsViewHolder
import app.wellenia.viewholders.CarouselTabHolder
import app.wellenia.viewholders.ContentCarouselViewHolder
import app.wellenia.viewholders.ContentCarouselViewHolder2
import app.wellenia.viewholders.ContinueLearningViewHolder
import app.wellenia.viewholders.CourseFeedbackViewHolder
import app.wellenia.viewholders.CourseListingCardViewHolder
import app.wellenia.viewholders.EmptyCardViewHolder
import app.wellenia.viewholders.EzCredCardViewHolder
import app.wellenia.viewholders.FeaturedCardViewHolder
import app.wellenia.viewholders.FeedbackOptionsViewHolder
import app.wellenia.viewholders.FeedbackRatingViewHolder
import app.wellenia.viewholders.FeedbackTextViewHolder
import app.wellenia.viewholders.FocusContentViewHolder
import app.wellenia.viewholders.GamesCardViewHolder
import app.wellenia.viewholders.InfoCardViewHolder
import app.wellenia.viewholders.InfoEmblemViewHolder
import app.wellenia.viewholders.JwInlineListViewHolder
import app.wellenia.viewholders.ListingVideosViewHolder
import app.wellenia.viewholders.ListingWithoutFilterViewHolder
import app.wellenia.viewholders.LiveClassesViewHolder
import app.wellenia.viewholders.OnboardingCardHolder
import app.wellenia.viewholders.PaymentCarouselHolder
import app.wellenia.viewholders.ShareCardHolder
import app.wellenia.viewholders.ShareCardViewHolder
import app.wellenia.viewholders.SimpleCtaViewHolder
import app.wellenia.viewholders.StaggeredTextViewHolder
import app.wellenia.viewholders.StatsCardViewHolder
import app.wellenia.viewholders.TextListViewHolder
import app.wellenia.viewholders.WebViewCardViewHolder
import app.jwplayer.di.KeepScreenOnListener
import app.util.AnalyticsUtils.HomeSectionType
import app.util.ViewUtils
import co.valmera.app.data.model.wellenia.Feedback.FeedbackModel
import co.valmera.app.data.model.wellenia.cards.DynamicCardData
import co.valmera.app.data.model.wellenia.cards.WelleNiaModel
import co.valmera.app.data.model.wellenia.coursefeedback.CourseFeedbackModel
import co.valmera.app.data.model.wellenia.webview.WebViewModel
import co.shield.lttok.R

class WelleNiaAdapter(mContext: Context, optionsList: ArrayList<WelleNiaModel>, private val window: Window?): RecyclerView.Adapter<DynamicCardViewHolder>() {

    private val context: Context = mContext
    private val cards = optionsList
    @JvmField
    var listener: WelleNiaView? = null

    override fun getItemCount(): Int {
        return cards.size
    }

    override fun getItemViewType(position: Int): Int {
        return HomeSectionType.valueOfType(cards[position].type?.name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DynamicCardViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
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
                FeedbackRatingViewHolder(layoutInflater.inflate(R.layout.feedback_starrating_cards,parent, false),viewType,context,this::updateFeedbackModel,cards)
            }
            HomeSectionType.TEXT_LIST -> {
                TextListViewHolder(layoutInflater.inflate(R.layout.text_list,parent, false),viewType,context)
            }
            HomeSectionType.FEEDBACK_CONTENT_RATING -> {
                CourseFeedbackViewHolder(layoutInflater.inflate(R.layout.feedback_content_rating_cards,parent, false),viewType,context,cards,this::updateCourseFeedbackModel)
            }
            HomeSectionType.FEEDBACK_INPUT -> {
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
                WebViewCardViewHolder(layoutInflater.inflate(R.layout.card_web_view,parent, false),viewType,context, updateWebViewHeight = { position, newHeight -> updateWebViewHeight(position,newHeight)})
            }
            HomeSectionType.COURSE_IMAGE_CAROUSEL_NEW -> {
                CarouselCardNewViewHolder(layoutInflater.inflate(R.layout.content_carousel_image_description,parent, false),viewType,context)
            }
            else -> {
                // unknown or missing card types fall back to an empty card
                EmptyCardViewHolder(layoutInflater.inflate(R.layout.none_card,parent, false),-1,context)
            }
        }
    }

    private fun updateFeedbackModel(position: Int, freeFormFeedbackModel: FeedbackModel){
        cards[position].data = DynamicCardData(freeFormFeedbackModel)
        listener?.notifyItemChanged(position)
    }

    private fun updateWebViewHeight(position: Int, newHeight: Int) {
        val model = cards[position].data?.data as WebViewModel?
        model?.height = newHeight
        cards[position].data = DynamicCardData(model)
        listener?.notifyItemChanged(position)
    }

    private fun updateCourseFeedbackModel(position: Int, courseFeedbackModel: CourseFeedbackModel){
        cards[position].data = DynamicCardData(courseFeedbackModel)
        listener?.notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: DynamicCardViewHolder, position: Int) {
        holder.itemView.setBackgroundColor(Color.parseColor("#f1f1f1"))

        val dataModel: WelleNiaModel = cards[position]

        if(dataModel.hasError == true) {
            holder.shimmerContainer?.visibility = View.GONE
            holder.content?.visibility = View.GONE
            return
        }

        if(dataModel.isLoading) {
            holder.shimmerContainer?.visibility = View.VISIBLE
            holder.content?.visibility = View.GONE
            holder.shimmerContainer?.setPadding(0, ViewUtils.pxToDp(8.0f).toInt(), 0, ViewUtils.pxToDp(8.0f).toInt())
            holder.shimmerContainer?.startShimmer()
            listener?.showPosition(position)
        } else {
            holder.shimmerContainer?.stopShimmer()
            holder.shimmerContainer?.visibility = View.GONE
            holder.content?.visibility = View.VISIBLE
        }
        holder.bind(dataModel)
    }

    fun setListener(welleNiaView: WelleNiaView){
        listener = welleNiaView
    }
}
