package app.carousel

import app.ui.base.MvpView2
import co.valmera.app.data.model.wellenia.ActionCarousel.ActionCarouselModel
import co.valmera.app.data.model.wellenia.CardResponseModel
import co.valmera.app.data.model.wellenia.CarouselCardsWithText.CarouselCardsWithTextModel
import co.valmera.app.data.model.wellenia.CarouselEvents.CarouselEventsModel
import co.valmera.app.data.model.wellenia.CarouselFeaturedCard.CarouselFeaturedCardModel
import co.valmera.app.data.model.wellenia.ContentCarousel.ContentCarouselModel
import co.valmera.app.data.model.wellenia.Continue.ContinueLearningModel
import co.valmera.app.data.model.wellenia.CourseListingCard.CourseListingCardModel
import co.valmera.app.data.model.wellenia.Feedback.FeedbackModel
import co.valmera.app.data.model.wellenia.Fixed.FixedModel
import co.valmera.app.data.model.wellenia.FocusContent.FocusContentModel
import co.valmera.app.data.model.wellenia.Info.InfoTwoModel
import co.valmera.app.data.model.wellenia.ListingWithoutFilter.ListingWithoutFilterModel
import co.valmera.app.data.model.wellenia.PaymentCarousel.PaymentCarouselCardModel
import co.valmera.app.data.model.wellenia.ShareCard.ShareCardModel
import co.valmera.app.data.model.wellenia.StaggeredText.StaggeredTextModel
import co.valmera.app.data.model.wellenia.StatsCard.StatsCardModel
import co.valmera.app.data.model.wellenia.TextList.TextListModel
import co.valmera.app.data.model.wellenia.cards.WelleNiaModel
import co.valmera.app.data.model.wellenia.carouselFeaturedNew.CarouselCardNew
import co.valmera.app.data.model.wellenia.coursefeedback.CourseFeedbackModel
import co.valmera.app.data.model.wellenia.ezcred.EzCredCardModel
import co.valmera.app.data.model.wellenia.gamesListing.GamesModel
import co.valmera.app.data.model.wellenia.inlineVideo.InlineVideoModel
import co.valmera.app.data.model.wellenia.kycVideos.KycVideoModel
import co.valmera.app.data.model.wellenia.liveClasses.LiveClassesModel
import co.valmera.app.data.model.wellenia.onboarding.OnboardingModel
import co.valmera.app.data.model.wellenia.webview.WebViewModel
import java.util.ArrayList

interface WelleNiaView : MvpView2 {
    fun bindCard(position: Int, extra: Int? = null)
    fun bindCard(model: OnboardingModel, position: Int, extra: Int?)
    fun bindCard(model: InfoTwoModel, position: Int, extra: Int?)
    fun bindCard(model: InlineVideoModel, position: Int, extra: Int?)
    fun bindCard(model: TextListModel, position: Int, extra: Int?)
    fun bindCard(model: FeedbackModel, position: Int, extra: Int?)
    fun bindCard(model: LiveClassesModel, position: Int, extra: Int?)
    fun bindCard(model: FocusContentModel, position: Int, extra: Int?)
    fun bindCard(model: ContinueLearningModel, position: Int, extra: Int?)
    fun bindCard(model: CarouselCardsWithTextModel, position: Int, extra: Int?)
    fun bindCard(model: ContentCarouselModel, position: Int, extra: Int?)
    fun bindCard(model: CarouselCardNew, position: Int, extra: Int?)
    fun bindCard(model: FixedModel, position: Int, extra: Int?)
    fun bindCard(model: ShareCardModel, position: Int, extra: Int?)
    fun bindCard(model: CarouselFeaturedCardModel, position: Int, extra: Int?)
    fun bindCard(model: ActionCarouselModel, position: Int, extra: Int?)
    fun bindCard(model: PaymentCarouselCardModel, position: Int, extra: Int?)
    fun bindCard(model: CourseListingCardModel, position: Int, extra: Int?)
    fun bindCard(model: StatsCardModel, position: Int, extra: Int?)
    fun bindCard(model: CardResponseModel, position: Int, extra: Int?)
    fun bindCard(model: GamesModel, position: Int, extra: Int?)
    fun bindCard(model: WebViewModel, position: Int, extra: Int?)
    fun bindCard(model: EzCredCardModel, position: Int, extra: Int?)
    fun bindCard(model: KycVideoModel, position: Int, extra: Int?)
    fun bindCard(model: CourseFeedbackModel, position: Int, extra: Int?)
    fun bindCard(model: ListingWithoutFilterModel, position: Int, extra: Int?)
    fun bindCard(model: CarouselEventsModel, position: Int, extra: Int?)
    fun bindCard(model: StaggeredTextModel, position: Int, extra: Int?)
    fun hideShareCard(model: ShareCardModel, position: Int, extra: Int?)

    fun showShareCard(model: ShareCardModel, position: Int, extra: Int?)

    fun showPosition(position: Int)
    fun setCards(cards: ArrayList<WelleNiaModel>?)
    fun notifyItemChanged(position: Int)
}
