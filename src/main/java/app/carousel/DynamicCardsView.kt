/*
 * View contract for a screen built from dynamic cards. It has one bindCard overload per card model
 * type, and each overload takes the model, its position and an optional extra int. It also has a
 * bindCard overload that takes no model, share-card show and hide calls with the same arguments as
 * the share-card bind, and calls that take a bare position. setCards hands over the whole list of
 * DynamicCardsModel entries. Implementers must supply every overload, because an interface gives
 * no default body here.
 */
package app.carousel

import app.ui.base.MvpView2
import co.valmera.app.data.model.dynamiccards.ActionCarousel.ActionCarouselModel
import co.valmera.app.data.model.dynamiccards.CardResponseModel
import co.valmera.app.data.model.dynamiccards.CarouselCardsWithText.CarouselCardsWithTextModel
import co.valmera.app.data.model.dynamiccards.CarouselEvents.CarouselEventsModel
import co.valmera.app.data.model.dynamiccards.CarouselFeaturedCard.CarouselFeaturedCardModel
import co.valmera.app.data.model.dynamiccards.ContentCarousel.ContentCarouselModel
import co.valmera.app.data.model.dynamiccards.Continue.ContinueLearningModel
import co.valmera.app.data.model.dynamiccards.CourseListingCard.CourseListingCardModel
import co.valmera.app.data.model.dynamiccards.Feedback.FeedbackModel
import co.valmera.app.data.model.dynamiccards.Fixed.FixedModel
import co.valmera.app.data.model.dynamiccards.FocusContent.FocusContentModel
import co.valmera.app.data.model.dynamiccards.Info.InfoTwoModel
import co.valmera.app.data.model.dynamiccards.ListingWithoutFilter.ListingWithoutFilterModel
import co.valmera.app.data.model.dynamiccards.PaymentCarousel.PaymentCarouselCardModel
import co.valmera.app.data.model.dynamiccards.ShareCard.ShareCardModel
import co.valmera.app.data.model.dynamiccards.StaggeredText.StaggeredTextModel
import co.valmera.app.data.model.dynamiccards.StatsCard.StatsCardModel
import co.valmera.app.data.model.dynamiccards.TextList.TextListModel
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardsModel
import co.valmera.app.data.model.dynamiccards.carouselFeaturedNew.CarouselCardNew
import co.valmera.app.data.model.dynamiccards.coursefeedback.CourseFeedbackModel
import co.valmera.app.data.model.dynamiccards.ezcred.EzCredCardModel
import co.valmera.app.data.model.dynamiccards.gamesListing.GamesModel
import co.valmera.app.data.model.dynamiccards.inlineVideo.InlineVideoModel
import co.valmera.app.data.model.dynamiccards.kycVideos.KycVideoModel
import co.valmera.app.data.model.dynamiccards.liveClasses.LiveClassesModel
import co.valmera.app.data.model.dynamiccards.onboarding.OnboardingModel
import co.valmera.app.data.model.dynamiccards.webview.WebViewModel
import java.util.ArrayList

interface DynamicCardsView : MvpView2 {
    /**
     * The null default for extra applies only to Kotlin callers of this interface type. Java
     * callers must pass both arguments, and overriding implementations cannot declare their own
     * default.
     */
    fun bindCard(position: Int, extra: Int? = null)
    /**
     * Kotlin picks an overload at compile time from the declared type of the model argument, not
     * its runtime class. A caller must hold the concrete model type to reach the matching
     * bindCard.
     */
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
    /**
     * Takes the same arguments as the ShareCardModel bindCard, so an implementer gets the model
     * and position it needs to locate the share card.
     */
    fun hideShareCard(model: ShareCardModel, position: Int, extra: Int?)

    fun showShareCard(model: ShareCardModel, position: Int, extra: Int?)

    /**
     * Carries only a position; unlike the bindCard overloads, no model or extra is passed.
     */
    fun showPosition(position: Int)
    /**
     * The list may be null, so implementers must handle a null argument as well as an empty list.
     */
    fun setCards(cards: ArrayList<DynamicCardsModel>?)
    /**
     * Like showPosition, this passes only the position, so the implementer must find what to
     * refresh from its own data.
     */
    fun notifyItemChanged(position: Int)
}
