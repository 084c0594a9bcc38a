/*
 * Loads the home screen's list of dynamic cards and then fills each card slot with its own request
 * for that card's type. onStatus fetches the card list and passes it to the view. Each per-card
 * fetch method takes one card's query, adapter position and cache key, and answers through the
 * view's bindCard family. Every request body comes from buildQuery and runs on the io scheduler.
 * Results are delivered on the ui scheduler, and each subscription is held in the shared
 * CompositeDisposable. On failure the arguments go into a Bundle with a type tag for
 * handleApiError, and retryApi reads that Bundle and tag back to call the matching method again.
 */
package app.carousel

import android.os.Bundle
import app.util.AnalyticsUtils.HomeSectionType.*
import co.valmera.app.data.model.dynamiccards.cards.FetchCardsResponseModel
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import app.chat.di.ChatComponent
import app.util.rx.SchedulerProvider
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Presenter for a DynamicCardsView that is also its CardEventsListener, so card events arrive here
 * as method calls. The three constructor arguments go straight to BasePresenter. BasePresenter
 * supplies mvpView, isViewAttached, isNetworkAvailable and handleApiError, which every method
 * below relies on.
 */
class DynamicCardPresenter<V : DynamicCardsView> @Inject constructor(dataManager: ChatComponent, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable) :
    BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), CardEventsListener<V> {
    /**
     * Fetches the list of home cards. It is the only method here that calls showLoading. It also
     * has no empty-input check, so an empty query is sent to getFetchCardsGraph as it is.
     */
    override fun onStatus(query: String) {
        // The loader turned on here is turned off in both the success and error branches, but only
        // while the view is still attached.
        mvpView.showLoading()
        // Adding the subscription to the shared CompositeDisposable lets it be disposed along with
        // every other request this presenter starts.
        compositeDisposable.add(
            dataManager.getFetchCardsGraph(buildQuery(query))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response: FetchCardsResponseModel ->
                    if (!isViewAttached) {
                        // A response that arrives after the view has detached is dropped here, so
                        // neither hideLoading nor setCards touches a missing view.
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    // data and withAuth are read with safe calls, so a missing link yields null.
                    // Because let is called without ?., the block still runs when that happens,
                    // and setCards then receives null.
                    response.data?.withAuth?.cards.let {
                        mvpView.setCards(it)
                    }
                }) { throwable: Throwable ->
                    if (!isViewAttached) {
                        // Errors after detach are dropped the same way, so no retry bundle is
                        // built for a view that is gone.
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    // This bundle holds only the home query under FETCH_HOME_QUERY. retryApi reads
                    // that key back when the tag is FETCH_HOME_CARDS_API and calls onStatus with
                    // it.
                    val bundle = Bundle()
                    bundle.putString(FETCH_HOME_QUERY, query)
                    // FETCH_HOME_CARDS_API is a plain string constant of this class. The per-card
                    // methods instead use HomeSectionType type values as their tags.
                    handleApiError(throwable as RetrofitException, bundle, FETCH_HOME_CARDS_API)
                }
        )
    }

    /**
     * Loads the content of one listing card at position, using getListingWithoutFilterGraph and
     * the LISTING_WITHOUT_FILTER_SORT tag. The other per-card fetch methods below follow the same
     * steps. What changes between them is the data-manager call, the view callback on success and
     * the error tag.
     */
    override fun fetchListingWithoutFilter(query: String?, position: Int, cacheKey: String?) {

        // A request needs both a query and a cache key. For example,
        // fetchListingWithoutFilter(null, 4, "k") and fetchListingWithoutFilter("q", 4, "") both
        // go straight to bindCard(4) without any request.
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            // The one-argument bindCard closes out this slot without content. The same call is
            // made for null data and for errors, so the view always hears back about the position
            // it asked for.
            mvpView.bindCard(position)
            return
        }

        // The cache key travels next to the built query into getListingWithoutFilterGraph, and the
        // resulting subscription is tracked in compositeDisposable.
        compositeDisposable.add(
            dataManager.getListingWithoutFilterGraph(buildQuery(query), cacheKey)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached) {
                        // Detached view: the result is ignored and the slot is never bound.
                        return@subscribe
                    }
                    // This method never calls showLoading itself; it only clears whatever loader
                    // is showing once a result comes in.
                    mvpView.hideLoading()
                    // A successful call can still carry no data. That case is handled like empty
                    // input and binds the slot with nothing to show.
                    if (response.data == null) {
                        mvpView.bindCard(position)
                        return@subscribe
                    } else {
                        // data is read again with !! after the null check. The response's
                        // newPosition is passed next to the requested position, so the view gets
                        // both values.
                        mvpView.bindCard(response.data!!, position, response.newPosition)
                    }
                }, { e ->
                    mvpView.bindCard(position)
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    val bundle = Bundle()
                    // QUERY, CACHE_KEY and POSITION are exactly the keys retryApi reads. A retry
                    // therefore replays this same query, cache key and slot.
                    bundle.putString(QUERY, query)
                    bundle.putString(CACHE_KEY, cacheKey)
                    bundle.putInt(POSITION, position)
                    // The LISTING_WITHOUT_FILTER_SORT type string is what retryApi matches to send
                    // a retry back to fetchListingWithoutFilter.
                    handleApiError(e as RetrofitException, bundle, LISTING_WITHOUT_FILTER_SORT.type)

                })
        )
    }

    /**
     * Loads a course listing card for one slot through getCourseListingGraph; failures are tagged
     * COURSE_LISTING_FILTER_SORT_1.
     */
    override fun fetchCourseListing(query: String?, position: Int, cacheKey: String?) {

        // isNullOrEmpty rejects both null and "", so an empty cache key counts as missing just
        // like a null one.
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.bindCard(position)
            return
        }

        compositeDisposable.add(
            dataManager.getCourseListingGraph(buildQuery(query), cacheKey)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached) {
                        // Late results for a detached view stop here, before any view call.
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    // Null data binds the slot empty. For a card at position 2, that is
                    // bindCard(2).
                    if (response.data == null) {
                        mvpView.bindCard(position)
                        return@subscribe
                    } else {
                        // The three-argument bindCard receives the course listing payload for this
                        // slot.
                        mvpView.bindCard(response.data!!, position, response.newPosition)
                    }
                }, { e ->
                    mvpView.bindCard(position)
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    // Position is stored with putInt. A missing POSITION key would read back as 0
                    // in retryApi, so every per-card error bundle writes it.
                    val bundle = Bundle()
                    bundle.putString(QUERY, query)
                    bundle.putString(CACHE_KEY, cacheKey)
                    bundle.putInt(POSITION, position)
                    // COURSE_LISTING_FILTER_SORT_1.type is the tag retryApi maps back to
                    // fetchCourseListing.
                    handleApiError(e as RetrofitException, bundle, COURSE_LISTING_FILTER_SORT_1.type)

                })
        )
    }

    /**
     * Loads a text carousel card through getCarouselCardsWithTextGraph, the same data-manager call
     * that fetchCarouselCardsWithText uses. Only the error tag CAROUSEL_CARDS_WITH_TEXT_3 tells
     * the two methods apart.
     */
    override fun fetchCarouselCardsWithText3(query: String?, position: Int, cacheKey: String?) {

        // Missing query or cache key binds the slot at once.
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.bindCard(position)
            return
        }

        // subscribeOn(io) runs the request off the main thread. observeOn(ui) brings both
        // callbacks back to it for the view calls inside them.
        compositeDisposable.add(
            dataManager.getCarouselCardsWithTextGraph(buildQuery(query), cacheKey)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    // An empty payload is bound as an empty slot rather than treated as an error,
                    // so handleApiError is not involved.
                    if (response.data == null) {
                        mvpView.bindCard(position)
                        return@subscribe
                    } else {
                        // On success the text carousel data is bound at position, together with
                        // the response's newPosition.
                        mvpView.bindCard(response.data!!, position, response.newPosition)
                    }
                }, { e ->
                    mvpView.bindCard(position)
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    val bundle = Bundle()
                    bundle.putString(QUERY, query)
                    bundle.putString(CACHE_KEY, cacheKey)
                    bundle.putInt(POSITION, position)
                    // Tagging with _3 rather than _1 keeps a retry of this card on
                    // fetchCarouselCardsWithText3 instead of fetchCarouselCardsWithText.
                    handleApiError(e as RetrofitException, bundle, CAROUSEL_CARDS_WITH_TEXT_3.type)

                })
        )

    }

    /**
     * Loads a star-feedback card from getFeedbackCardGraph; failures are tagged FEEDBACK_STAR.
     */
    override fun fetchFeedback(query: String?, position: Int, cacheKey: String?) {

        // Empty input ends here with bindCard(position), so no disposable is added.
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.bindCard(position)
            return
        }

        compositeDisposable.add(
            dataManager.getFeedbackCardGraph(buildQuery(query), cacheKey)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached) {
                        // Dropped when the view is detached, so nothing is bound or hidden.
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    if (response.data == null) {
                        mvpView.bindCard(position)
                        return@subscribe
                    } else {
                        // The feedback payload and both positions go to bindCard.
                        mvpView.bindCard(response.data!!, position, response.newPosition)
                    }
                }, { e ->
                    mvpView.bindCard(position)
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    val bundle = Bundle()
                    // The same query and cache key that failed are saved, so a retry sends an
                    // identical request for this slot.
                    bundle.putString(QUERY, query)
                    bundle.putString(CACHE_KEY, cacheKey)
                    bundle.putInt(POSITION, position)
                    // retryApi maps FEEDBACK_STAR to fetchFeedback. FEEDBACK_CONTENT_RATING is a
                    // separate tag that belongs to fetchContentRating.
                    handleApiError(e as RetrofitException, bundle, FEEDBACK_STAR.type)

                })
        )
    }

    /**
     * Loads a CONTINUE section card for one slot from getContinueGraph.
     */
    override fun fetchContinueLearning(query: String?, position: Int, cacheKey: String?) {

        // Either argument missing ends the call with bindCard(position).
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.bindCard(position)
            return
        }

        compositeDisposable.add(
            dataManager.getContinueGraph(buildQuery(query), cacheKey)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    // No data in the response: the slot is bound empty, and a retry is not
                    // scheduled.
                    if (response.data == null) {
                        mvpView.bindCard(position)
                        return@subscribe
                    } else {
                        // Binds the CONTINUE payload with the requested and returned positions.
                        mvpView.bindCard(response.data!!, position, response.newPosition)
                    }
                }, { e ->
                    mvpView.bindCard(position)
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    val bundle = Bundle()
                    bundle.putString(QUERY, query)
                    bundle.putString(CACHE_KEY, cacheKey)
                    bundle.putInt(POSITION, position)
                    // CONTINUE.type routes a retry back to fetchContinueLearning.
                    handleApiError(e as RetrofitException, bundle, CONTINUE.type)

                })
        )
    }

    /**
     * Loads a card of the EMPTY_RESOURCE type from getEmptyResourceGraph. The type name says
     * nothing about the response; null data still falls back to bindCard(position) like every
     * other card.
     */
    override fun fetchEmptyResource(query: String?, position: Int, cacheKey: String?) {

        // Same input guard as the other card loaders.
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.bindCard(position)
            return
        }

        compositeDisposable.add(
            dataManager.getEmptyResourceGraph(buildQuery(query), cacheKey)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    if (response.data == null) {
                        mvpView.bindCard(position)
                        return@subscribe
                    } else {
                        // Non-null data is bound like any other card, even for this card type.
                        mvpView.bindCard(response.data!!, position, response.newPosition)
                    }
                }, { e ->
                    mvpView.bindCard(position)
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    val bundle = Bundle()
                    bundle.putString(QUERY, query)
                    bundle.putString(CACHE_KEY, cacheKey)
                    bundle.putInt(POSITION, position)
                    // EMPTY_RESOURCE.type routes a retry back to fetchEmptyResource.
                    handleApiError(e as RetrofitException, bundle, EMPTY_RESOURCE.type)

                })
        )
    }

    /**
     * Loads a WEB_VIEW card through getWebViewGraph for one slot.
     */
    override fun fetchWebView(query: String?, position: Int, cacheKey: String?) {

        // An empty query or cache key binds the slot with no request.
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.bindCard(position)
            return
        }

        compositeDisposable.add(
            dataManager.getWebViewGraph(buildQuery(query), cacheKey)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    // Null data binds the slot with no content.
                    if (response.data == null) {
                        mvpView.bindCard(position)
                        return@subscribe
                    } else {
                        // The web view card payload is bound with both positions.
                        mvpView.bindCard(response.data!!, position, response.newPosition)
                    }
                }, { e ->
                    mvpView.bindCard(position)
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    val bundle = Bundle()
                    bundle.putString(QUERY, query)
                    bundle.putString(CACHE_KEY, cacheKey)
                    bundle.putInt(POSITION, position)
                    // WEB_VIEW.type is the retry tag for this method.
                    handleApiError(e as RetrofitException, bundle, WEB_VIEW.type)

                })
        )
    }

    /**
     * Loads a course image carousel through getCarouselCardNewGraph with the
     * COURSE_IMAGE_CAROUSEL_NEW tag. It is separate from fetchImageCarousel, which calls
     * getCarouselFeaturedCardGraph and uses COURSE_IMAGE_CAROUSEL_DESCRIPTION_TAG.
     */
    override fun fetchCourseImageCarouselNew(query: String?, position: Int, cacheKey: String?) {

        // Missing input binds the slot immediately.
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.bindCard(position)
            return
        }

        compositeDisposable.add(
            dataManager.getCarouselCardNewGraph(buildQuery(query), cacheKey)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    if (response.data == null) {
                        mvpView.bindCard(position)
                        return@subscribe
                    } else {
                        // Carousel data, requested position and newPosition are passed to
                        // bindCard.
                        mvpView.bindCard(response.data!!, position, response.newPosition)
                    }
                }, { e ->
                    mvpView.bindCard(position)
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    val bundle = Bundle()
                    bundle.putString(QUERY, query)
                    bundle.putString(CACHE_KEY, cacheKey)
                    bundle.putInt(POSITION, position)
                    // COURSE_IMAGE_CAROUSEL_NEW.type sends retries back to
                    // fetchCourseImageCarouselNew.
                    handleApiError(e as RetrofitException, bundle, COURSE_IMAGE_CAROUSEL_NEW.type)

                })
        )
    }

    /**
     * Loads a FOCUS_CONTENT card for one slot from getFocusContentGraph.
     */
    override fun fetchFocusContent(query: String?, position: Int, cacheKey: String?) {

        // No request without both a query and a cache key.
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.bindCard(position)
            return
        }

        compositeDisposable.add(
            dataManager.getFocusContentGraph(buildQuery(query), cacheKey)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    // An empty payload still binds the slot, so the view is never left waiting on
                    // this position.
                    if (response.data == null) {
                        mvpView.bindCard(position)
                        return@subscribe
                    } else {
                        mvpView.bindCard(response.data!!, position, response.newPosition)
                    }
                }, { e ->
                    mvpView.bindCard(position)
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    val bundle = Bundle()
                    bundle.putString(QUERY, query)
                    bundle.putString(CACHE_KEY, cacheKey)
                    bundle.putInt(POSITION, position)
                    // FOCUS_CONTENT.type routes retries back here.
                    handleApiError(e as RetrofitException, bundle, FOCUS_CONTENT.type)

                })
        )
    }

    /**
     * Loads an ACTION_CAROUSEL card through getActionCarouselGraph.
     */
    override fun fetchActionCarousel(query: String?, position: Int, cacheKey: String?) {

        // Empty or null input resolves the slot with bindCard(position).
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.bindCard(position)
            return
        }

        compositeDisposable.add(
            dataManager.getActionCarouselGraph(buildQuery(query), cacheKey)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    if (response.data == null) {
                        mvpView.bindCard(position)
                        return@subscribe
                    } else {
                        // Binds the action carousel payload for this slot.
                        mvpView.bindCard(response.data!!, position, response.newPosition)
                    }
                }, { e ->
                    mvpView.bindCard(position)
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    val bundle = Bundle()
                    bundle.putString(QUERY, query)
                    bundle.putString(CACHE_KEY, cacheKey)
                    bundle.putInt(POSITION, position)
                    // ACTION_CAROUSEL.type is the matching tag in retryApi.
                    handleApiError(e as RetrofitException, bundle, ACTION_CAROUSEL.type)

                })
        )
    }

    /**
     * Loads an onboarding card through getOnboardingGraph. Failures are tagged ONBOARDING_PROGESS,
     * and retryApi compares against that same constant as spelled.
     */
    override fun fetchOnboarding(query: String?, position: Int, cacheKey: String?) {

        // Guard shared with the other card loaders.
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.bindCard(position)
            return
        }

        compositeDisposable.add(
            dataManager.getOnboardingGraph(buildQuery(query), cacheKey)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    if (response.data == null) {
                        mvpView.bindCard(position)
                        return@subscribe
                    } else {
                        // The onboarding payload is bound along with the positions.
                        mvpView.bindCard(response.data!!, position, response.newPosition)
                    }
                }, { e ->
                    mvpView.bindCard(position)
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    val bundle = Bundle()
                    bundle.putString(QUERY, query)
                    bundle.putString(CACHE_KEY, cacheKey)
                    bundle.putInt(POSITION, position)
                    // The ONBOARDING_PROGESS tag here and in retryApi must stay identical for
                    // retries to reach fetchOnboarding.
                    handleApiError(e as RetrofitException, bundle, ONBOARDING_PROGESS.type)

                })
        )
    }

    /**
     * Loads a STAGGERED_TEXT card from getStaggeredTextGraph.
     */
    override fun fetchStaggeredText(query: String?, position: Int, cacheKey: String?) {

        // Missing query or cache key binds the slot right away.
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.bindCard(position)
            return
        }

        compositeDisposable.add(
            dataManager.getStaggeredTextGraph(buildQuery(query), cacheKey)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    if (response.data == null) {
                        mvpView.bindCard(position)
                        return@subscribe
                    } else {
                        // Binds the staggered text payload with both positions.
                        mvpView.bindCard(response.data!!, position, response.newPosition)
                    }
                }, { e ->
                    mvpView.bindCard(position)
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    val bundle = Bundle()
                    bundle.putString(QUERY, query)
                    bundle.putString(CACHE_KEY, cacheKey)
                    bundle.putInt(POSITION, position)
                    // STAGGERED_TEXT.type maps back to fetchStaggeredText.
                    handleApiError(e as RetrofitException, bundle, STAGGERED_TEXT.type)

                })
        )
    }

    /**
     * Loads an image carousel through getCarouselFeaturedCardGraph. Errors are tagged
     * COURSE_IMAGE_CAROUSEL_DESCRIPTION_TAG, the tag retryApi maps back to this method.
     */
    override fun fetchImageCarousel(query: String?, position: Int, cacheKey: String?) {

        // Same empty-input guard as the other card loaders.
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.bindCard(position)
            return
        }

        compositeDisposable.add(
            dataManager.getCarouselFeaturedCardGraph(buildQuery(query), cacheKey)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    if (response.data == null) {
                        mvpView.bindCard(position)
                        return@subscribe
                    } else {
                        // Featured carousel data is bound at position with newPosition.
                        mvpView.bindCard(response.data!!, position, response.newPosition)
                    }
                }, { e ->
                    mvpView.bindCard(position)
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    val bundle = Bundle()
                    bundle.putString(QUERY, query)
                    bundle.putString(CACHE_KEY, cacheKey)
                    bundle.putInt(POSITION, position)
                    // The tag name differs from the method name, so any change to it must be made
                    // in retryApi too.
                    handleApiError(e as RetrofitException, bundle, COURSE_IMAGE_CAROUSEL_DESCRIPTION_TAG.type)

                })
        )
    }

    /**
     * Loads a TEXT_LIST card from getTextListGraph.
     */
    override fun fetchTextList(query: String?, position: Int, cacheKey: String?) {

        // No request is sent for missing input.
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.bindCard(position)
            return
        }

        compositeDisposable.add(
            dataManager.getTextListGraph(buildQuery(query), cacheKey)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    if (response.data == null) {
                        mvpView.bindCard(position)
                        return@subscribe
                    } else {
                        // Binds the text list payload for this slot.
                        mvpView.bindCard(response.data!!, position, response.newPosition)
                    }
                }, { e ->
                    mvpView.bindCard(position)
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    val bundle = Bundle()
                    bundle.putString(QUERY, query)
                    bundle.putString(CACHE_KEY, cacheKey)
                    bundle.putInt(POSITION, position)
                    // TEXT_LIST.type sends retries back to fetchTextList.
                    handleApiError(e as RetrofitException, bundle, TEXT_LIST.type)

                })
        )
    }

    /**
     * Loads a FIXED card through getFixedCardGraph for one slot.
     */
    override fun fetchFixed(query: String?, position: Int, cacheKey: String?) {

        // Either argument null or empty ends the call with bindCard(position).
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.bindCard(position)
            return
        }

        compositeDisposable.add(
            dataManager.getFixedCardGraph(buildQuery(query), cacheKey)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    if (response.data == null) {
                        mvpView.bindCard(position)
                        return@subscribe
                    } else {
                        // The fixed card payload is bound with both positions.
                        mvpView.bindCard(response.data!!, position, response.newPosition)
                    }
                }, { e ->
                    mvpView.bindCard(position)
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    val bundle = Bundle()
                    bundle.putString(QUERY, query)
                    bundle.putString(CACHE_KEY, cacheKey)
                    bundle.putInt(POSITION, position)
                    // FIXED.type is the retry tag for this method.
                    handleApiError(e as RetrofitException, bundle, FIXED.type)

                })
        )


    }

    /**
     * Loads a text carousel through getCarouselCardsWithTextGraph under the
     * CAROUSEL_CARDS_WITH_TEXT_1 tag. Apart from that tag, it takes the same steps as
     * fetchCarouselCardsWithText3.
     */
    override fun fetchCarouselCardsWithText(query: String?, position: Int, cacheKey: String?) {

        // Empty input binds the slot immediately.
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.bindCard(position)
            return
        }

        compositeDisposable.add(
            dataManager.getCarouselCardsWithTextGraph(buildQuery(query), cacheKey)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    if (response.data == null) {
                        mvpView.bindCard(position)
                        return@subscribe
                    } else {
                        // Binds the carousel payload, as fetchCarouselCardsWithText3 does for the
                        // same data-manager call.
                        mvpView.bindCard(response.data!!, position, response.newPosition)
                    }
                }, { e ->
                    mvpView.bindCard(position)
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    val bundle = Bundle()
                    bundle.putString(QUERY, query)
                    bundle.putString(CACHE_KEY, cacheKey)
                    bundle.putInt(POSITION, position)
                    // CAROUSEL_CARDS_WITH_TEXT_1.type routes retries here rather than to
                    // fetchCarouselCardsWithText3.
                    handleApiError(e as RetrofitException, bundle, CAROUSEL_CARDS_WITH_TEXT_1.type)

                })
        )
    }

    /**
     * Loads a SHARE card through getShareCardGraphByKey and binds it with bindCard. The two other
     * share-related methods call showShareCard or hideShareCard instead.
     */
    override fun fetchShareCard(query: String?, position: Int, cacheKey: String?) {

        // Missing input binds the slot without a request.
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.bindCard(position)
            return
        }

        compositeDisposable.add(
            dataManager.getShareCardGraphByKey(buildQuery(query), cacheKey)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    if (response.data == null) {
                        mvpView.bindCard(position)
                        return@subscribe
                    } else {
                        // The share card payload goes through the ordinary three-argument
                        // bindCard.
                        mvpView.bindCard(response.data!!, position, response.newPosition)
                    }
                }, { e ->
                    mvpView.bindCard(position)
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    val bundle = Bundle()
                    bundle.putString(QUERY, query)
                    bundle.putString(CACHE_KEY, cacheKey)
                    bundle.putInt(POSITION, position)
                    // SHARE.type maps back to fetchShareCard.
                    handleApiError(e as RetrofitException, bundle, SHARE.type)

                })
        )
    }

    // Wraps a GraphQL query string together with the auth variables.
    fun buildQuery(eventType: String?): JsonObject {
        // Builds a body of the form {"query": eventType, "variables": {...}}. For eventType "q"
        // that is {"query":"q","variables":{"token":...}}. Gson's addProperty stores a null
        // eventType as a JSON null.
        val jsonObject = JsonObject()
        jsonObject.addProperty("query", eventType)
        // Printed to standard output before the variables are attached, so the printed text holds
        // only the query and not the token.
        println(" --  11 query getting hit $jsonObject")
        // A new variables object is built on every call, so each request carries dataManager's
        // values as they are at that moment.
        val variables = buildAuthVariables()
        jsonObject.add("variables", variables)
        return jsonObject
    }

    /**
     * Builds the variables object that buildQuery attaches to every request body.
     */
    fun buildAuthVariables(): JsonObject {
        val variables = JsonObject()
        // The token is added on every call, read from dataManager.accessToken.
        variables.addProperty(TOKEN, dataManager.accessToken)
        // studentId is added only when isNetworkAvailable is true; otherwise the variables hold
        // the token alone.
        if (isNetworkAvailable) {
            // experience is sent in its toString() form, so it goes out as a JSON string.
            variables.addProperty(STUDENT_ID, dataManager.experience.toString())
        }
        return variables
    }

    /**
     * Loads a STATS card from getStatsCardGraph for one slot.
     */
    override fun fetchStats(query: String?, position: Int, cacheKey: String?) {

        // Guard against a null or empty query or cache key.
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.bindCard(position)
            return
        }

        compositeDisposable.add(
            dataManager.getStatsCardGraph(buildQuery(query), cacheKey)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    if (response.data == null) {
                        mvpView.bindCard(position)
                        return@subscribe
                    } else {
                        // The stats payload is bound with both positions.
                        mvpView.bindCard(response.data!!, position, response.newPosition)
                    }
                }, { e ->
                    mvpView.bindCard(position)
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    val bundle = Bundle()
                    bundle.putString(QUERY, query)
                    bundle.putString(CACHE_KEY, cacheKey)
                    bundle.putInt(POSITION, position)
                    // STATS.type is the matching branch in retryApi.
                    handleApiError(e as RetrofitException, bundle, STATS.type)

                })
        )
    }

    /**
     * Loads a LIVE card for one slot through getLiveClassesGraph.
     */
    override fun fetchLiveClasses(query: String?, position: Int, cacheKey: String?) {

        // Missing input ends with bindCard(position).
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.bindCard(position)
            return
        }

        compositeDisposable.add(
            dataManager.getLiveClassesGraph(buildQuery(query), cacheKey)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    if (response.data == null) {
                        mvpView.bindCard(position)
                        return@subscribe
                    } else {
                        // Binds the live classes payload for this slot.
                        mvpView.bindCard(response.data!!, position, response.newPosition)
                    }
                }, { e ->
                    mvpView.bindCard(position)
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    val bundle = Bundle()
                    bundle.putString(QUERY, query)
                    bundle.putString(CACHE_KEY, cacheKey)
                    bundle.putInt(POSITION, position)
                    // LIVE.type routes retries back to fetchLiveClasses.
                    handleApiError(e as RetrofitException, bundle, LIVE.type)

                })
        )
    }

    /**
     * Loads a games listing card through getGamesCardGraph.
     */
    override fun fetchGames(query: String?, position: Int, cacheKey: String?) {

        // No request without both a query and a cache key.
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.bindCard(position)
            return
        }

        compositeDisposable.add(
            dataManager.getGamesCardGraph(buildQuery(query), cacheKey)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    if (response.data == null) {
                        mvpView.bindCard(position)
                        return@subscribe
                    } else {
                        // The games payload is bound with both positions.
                        mvpView.bindCard(response.data!!, position, response.newPosition)
                    }
                }, { e ->
                    mvpView.bindCard(position)
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    val bundle = Bundle()
                    bundle.putString(QUERY, query)
                    bundle.putString(CACHE_KEY, cacheKey)
                    bundle.putInt(POSITION, position)
                    // GAMES_LISTING.type maps back to fetchGames.
                    handleApiError(e as RetrofitException, bundle, GAMES_LISTING.type)

                })
        )


    }

    /**
     * Loads a CAROUSEL_EVENTS card from getCarouselEventsGraph.
     */
    override fun fetchCarouselEvents(query: String?, position: Int, cacheKey: String?) {

        // Same empty-input guard as the other card loaders.
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.bindCard(position)
            return
        }

        compositeDisposable.add(
            dataManager.getCarouselEventsGraph(buildQuery(query), cacheKey)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    if (response.data == null) {
                        mvpView.bindCard(position)
                        return@subscribe
                    } else {
                        // Binds the events carousel payload.
                        mvpView.bindCard(response.data!!, position, response.newPosition)
                    }
                }, { e ->
                    mvpView.bindCard(position)
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    val bundle = Bundle()
                    bundle.putString(QUERY, query)
                    bundle.putString(CACHE_KEY, cacheKey)
                    bundle.putInt(POSITION, position)
                    // CAROUSEL_EVENTS.type is the retry tag for this method.
                    handleApiError(e as RetrofitException, bundle, CAROUSEL_EVENTS.type)

                })
        )
    }

    /**
     * Loads a simple call-to-action heading card through getShareCardGraphAlt. On success it calls
     * showShareCard rather than bindCard. Empty input, null data and errors still fall back to
     * bindCard(position).
     */
    override fun fetchSimpleCtaHeading(query: String?, position: Int, cacheKey: String?) {

        // Missing input takes the bindCard(position) path, not showShareCard.
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.bindCard(position)
            return
        }

        compositeDisposable.add(
            dataManager.getShareCardGraphAlt(buildQuery(query), cacheKey)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    // Null data falls back to bindCard(position) instead of showShareCard.
                    if (response.data == null) {
                        mvpView.bindCard(position)
                        return@subscribe
                    } else {
                        // showShareCard receives the same three arguments the other methods pass
                        // to bindCard.
                        mvpView.showShareCard(response.data!!, position, response.newPosition)
                    }
                }, { e ->
                    mvpView.bindCard(position)
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    val bundle = Bundle()
                    bundle.putString(QUERY, query)
                    bundle.putString(CACHE_KEY, cacheKey)
                    bundle.putInt(POSITION, position)
                    // SIMPLE_CTA_HEADING.type maps back to fetchSimpleCtaHeading.
                    handleApiError(e as RetrofitException, bundle, SIMPLE_CTA_HEADING.type)

                })
        )
    }

    /**
     * Loads a LISTING_VIDEOS card through getKycVideoGraph for one slot.
     */
    override fun fetchListingVideos(query: String?, position: Int, cacheKey: String?) {

        // Empty or null input binds the slot immediately.
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.bindCard(position)
            return
        }

        compositeDisposable.add(
            dataManager.getKycVideoGraph(buildQuery(query), cacheKey)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    if (response.data == null) {
                        mvpView.bindCard(position)
                        return@subscribe
                    } else {
                        // Binds the video listing payload with both positions.
                        mvpView.bindCard(response.data!!, position, response.newPosition)
                    }
                }, { e ->
                    mvpView.bindCard(position)
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    val bundle = Bundle()
                    bundle.putString(QUERY, query)
                    bundle.putString(CACHE_KEY, cacheKey)
                    bundle.putInt(POSITION, position)
                    // LISTING_VIDEOS.type routes retries back here.
                    handleApiError(e as RetrofitException, bundle, LISTING_VIDEOS.type)

                })
        )
    }

    /**
     * Loads an inline video list card from getInlineVideoGraph. Errors are tagged JW_INLINE_LIST.
     */
    override fun fetchInlineVideos(query: String?, position: Int, cacheKey: String?) {

        // No request for missing input.
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.bindCard(position)
            return
        }

        compositeDisposable.add(
            dataManager.getInlineVideoGraph(buildQuery(query), cacheKey)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    if (response.data == null) {
                        mvpView.bindCard(position)
                        return@subscribe
                    } else {
                        // The inline video payload is bound at position with newPosition.
                        mvpView.bindCard(response.data!!, position, response.newPosition)
                    }
                }, { e ->
                    mvpView.bindCard(position)
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    val bundle = Bundle()
                    bundle.putString(QUERY, query)
                    bundle.putString(CACHE_KEY, cacheKey)
                    bundle.putInt(POSITION, position)
                    // JW_INLINE_LIST.type is the branch retryApi uses for this method.
                    handleApiError(e as RetrofitException, bundle, JW_INLINE_LIST.type)

                })
        )
    }

    /**
     * Loads a share-app card through getShareCardGraph. On success it passes the data to
     * hideShareCard, not bindCard; the empty and error paths still use bindCard(position).
     */
    override fun fetchShareApp(query: String?, position: Int, cacheKey: String?) {

        // Missing input goes to bindCard(position), not hideShareCard.
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.bindCard(position)
            return
        }

        compositeDisposable.add(
            dataManager.getShareCardGraph(buildQuery(query), cacheKey)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    // Null data takes the bindCard(position) path instead of hideShareCard.
                    if (response.data == null) {
                        mvpView.bindCard(position)
                        return@subscribe
                    } else {
                        // hideShareCard gets the payload and both positions, the same arguments
                        // bindCard takes elsewhere.
                        mvpView.hideShareCard(response.data!!, position, response.newPosition)
                    }
                }, { e ->
                    mvpView.bindCard(position)
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    val bundle = Bundle()
                    bundle.putString(QUERY, query)
                    bundle.putString(CACHE_KEY, cacheKey)
                    bundle.putInt(POSITION, position)
                    // SHARE_APP_NEW.type maps back to fetchShareApp. That keeps it apart from
                    // SHARE, which belongs to fetchShareCard.
                    handleApiError(e as RetrofitException, bundle, SHARE_APP_NEW.type)

                })
        )
    }

    /**
     * Loads a payment carousel card from getPaymentCarouselGraph.
     */
    override fun fetchPaymentCarousel(query: String?, position: Int, cacheKey: String?) {

        // Same guard as the other card loaders.
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.bindCard(position)
            return
        }

        compositeDisposable.add(
            dataManager.getPaymentCarouselGraph(buildQuery(query), cacheKey)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    if (response.data == null) {
                        mvpView.bindCard(position)
                        return@subscribe
                    } else {
                        // Binds the payment carousel payload for this slot.
                        mvpView.bindCard(response.data!!, position, response.newPosition)
                    }
                }, { e ->
                    mvpView.bindCard(position)
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    val bundle = Bundle()
                    bundle.putString(QUERY, query)
                    bundle.putString(CACHE_KEY, cacheKey)
                    bundle.putInt(POSITION, position)
                    // PAYMENT_CAROUSEL_CARDS.type routes retries back to fetchPaymentCarousel.
                    handleApiError(e as RetrofitException, bundle, PAYMENT_CAROUSEL_CARDS.type)

                })
        )
    }

    /**
     * Loads a content carousel through getContentCarouselGraph. Failures are tagged
     * BANNER_CAROUSEL, which retryApi maps back to this method.
     */
    override fun fetchContentCarousel(query: String?, position: Int, cacheKey: String?) {

        // Missing input binds the slot without a request.
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.bindCard(position)
            return
        }

        compositeDisposable.add(
            dataManager.getContentCarouselGraph(buildQuery(query), cacheKey)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    if (response.data == null) {
                        mvpView.bindCard(position)
                        return@subscribe
                    } else {
                        // The content carousel payload is bound with both positions.
                        mvpView.bindCard(response.data!!, position, response.newPosition)
                    }
                }, { e ->
                    mvpView.bindCard(position)
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    val bundle = Bundle()
                    bundle.putString(QUERY, query)
                    bundle.putString(CACHE_KEY, cacheKey)
                    bundle.putInt(POSITION, position)
                    // The BANNER_CAROUSEL tag links this method to its retry branch even though
                    // the names differ.
                    handleApiError(e as RetrofitException, bundle, BANNER_CAROUSEL.type)

                })
        )
    }

    /**
     * Loads an EZ_CREDIT card from getEzCredCardGraph.
     */
    override fun fetchEzCredit(query: String?, position: Int, cacheKey: String?) {

        // Either argument missing ends with bindCard(position).
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.bindCard(position)
            return
        }

        compositeDisposable.add(
            dataManager.getEzCredCardGraph(buildQuery(query), cacheKey)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    if (response.data == null) {
                        mvpView.bindCard(position)
                        return@subscribe
                    } else {
                        // Binds the credit card payload for this slot.
                        mvpView.bindCard(response.data!!, position, response.newPosition)
                    }
                }, { e ->
                    mvpView.bindCard(position)
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    val bundle = Bundle()
                    bundle.putString(QUERY, query)
                    bundle.putString(CACHE_KEY, cacheKey)
                    bundle.putInt(POSITION, position)
                    // EZ_CREDIT.type is the matching tag in retryApi.
                    handleApiError(e as RetrofitException, bundle, EZ_CREDIT.type)

                })
        )
    }

    /**
     * Loads a content-rating card through getCourseFeedbackGraph; errors are tagged
     * FEEDBACK_CONTENT_RATING.
     */
    override fun fetchContentRating(query: String?, position: Int, cacheKey: String?) {

        // Empty input binds the slot immediately.
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.bindCard(position)
            return
        }

        compositeDisposable.add(
            dataManager.getCourseFeedbackGraph(buildQuery(query), cacheKey)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    if (response.data == null) {
                        mvpView.bindCard(position)
                        return@subscribe
                    } else {
                        // Binds the rating payload with both positions.
                        mvpView.bindCard(response.data!!, position, response.newPosition)
                    }
                }, { e ->
                    mvpView.bindCard(position)
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    val bundle = Bundle()
                    bundle.putString(QUERY, query)
                    bundle.putString(CACHE_KEY, cacheKey)
                    bundle.putInt(POSITION, position)
                    // FEEDBACK_CONTENT_RATING.type maps back to fetchContentRating, not to
                    // fetchFeedback.
                    handleApiError(e as RetrofitException, bundle, FEEDBACK_CONTENT_RATING.type)

                })
        )
    }

    /**
     * Loads an INFO_1 card from getInfoBaseGraph for one slot.
     */
    override fun fetchInfo(query: String?, position: Int, cacheKey: String?) {

        // Same null and empty guard as every per-card method.
        if (query.isNullOrEmpty() || cacheKey.isNullOrEmpty()) {
            mvpView.bindCard(position)
            return
        }

        compositeDisposable.add(
            dataManager.getInfoBaseGraph(buildQuery(query), cacheKey)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    if (response.data == null) {
                        mvpView.bindCard(position)
                        return@subscribe
                    } else {
                        // The info payload is bound at position with newPosition.
                        mvpView.bindCard(response.data!!, position, response.newPosition)
                    }
                }, { e ->
                    mvpView.bindCard(position)
                    if (!isViewAttached) {
                        return@subscribe
                    }
                    mvpView.hideLoading()
                    val bundle = Bundle()
                    bundle.putString(QUERY, query)
                    bundle.putString(CACHE_KEY, cacheKey)
                    bundle.putInt(POSITION, position)
                    // INFO_1.type routes retries back to fetchInfo.
                    handleApiError(e as RetrofitException, bundle, INFO_1.type)

                })
        )
    }

    // Repeats the failed request named by apiTag with the arguments saved in the bundle.
    override fun retryApi(bundle: Bundle, apiTag: String) {

        // getString returns null for a missing key. The fetch methods then resolve the slot with
        // bindCard(position) instead of sending a request.
        val query: String? = bundle.getString(QUERY)
        // getInt returns 0 when POSITION is absent, as it is in a bundle from onStatus; that
        // branch does not use the value.
        val position: Int = bundle.getInt(POSITION)
        val cacheKey: String? = bundle.getString(CACHE_KEY)

        // The home-card tag is checked first because its bundle carries FETCH_HOME_QUERY instead
        // of QUERY, CACHE_KEY and POSITION.
        if ((apiTag == FETCH_HOME_CARDS_API)) {
            // With the "" default, a bundle without a home query still calls onStatus and sends an
            // empty query string.
            val homeQuery: String = bundle.getString(FETCH_HOME_QUERY, "")
            onStatus(homeQuery)
        } else if (apiTag == TEXT_LIST.type) {
            // Each remaining branch compares apiTag with the type string one fetch method passes
            // to handleApiError, then calls that method with the saved arguments. Every per-card
            // method above has exactly one branch, and the first match wins.
            fetchTextList(query, position, cacheKey)
        } else if (apiTag == STAGGERED_TEXT.type) {
            fetchStaggeredText(query, position, cacheKey)
        } else if (apiTag == INFO_1.type) {
            fetchInfo(query, position, cacheKey)
        } else if (apiTag == FEEDBACK_CONTENT_RATING.type) {
            fetchContentRating(query, position, cacheKey)
        } else if (apiTag == FEEDBACK_STAR.type) {
            fetchFeedback(query, position, cacheKey)
        } else if (apiTag == COURSE_LISTING_FILTER_SORT_1.type) {
            fetchCourseListing(query, position, cacheKey)
        } else if (apiTag == CONTINUE.type) {
            fetchContinueLearning(query, position, cacheKey)
        } else if (apiTag == FIXED.type) {
            fetchFixed(query, position, cacheKey)
        } else if (apiTag == SHARE.type) {
            fetchShareCard(query, position, cacheKey)
        } else if (apiTag == FOCUS_CONTENT.type) {
            fetchFocusContent(query, position, cacheKey)
        } else if (apiTag == COURSE_IMAGE_CAROUSEL_DESCRIPTION_TAG.type) {
            fetchImageCarousel(query, position, cacheKey)
        } else if (apiTag == LISTING_WITHOUT_FILTER_SORT.type) {
            fetchListingWithoutFilter(query, position, cacheKey)
        } else if (apiTag == CAROUSEL_CARDS_WITH_TEXT_3.type) {
            // CAROUSEL_CARDS_WITH_TEXT_3 and CAROUSEL_CARDS_WITH_TEXT_1 both lead to methods built
            // on getCarouselCardsWithTextGraph. Keeping the tags distinct keeps each retry on its
            // own method.
            fetchCarouselCardsWithText3(query, position, cacheKey)
        } else if (apiTag == CAROUSEL_CARDS_WITH_TEXT_1.type) {
            fetchCarouselCardsWithText(query, position, cacheKey)
        } else if (apiTag == PAYMENT_CAROUSEL_CARDS.type) {
            fetchPaymentCarousel(query, position, cacheKey)
        } else if (apiTag == EMPTY_RESOURCE.type) {
            fetchEmptyResource(query, position, cacheKey)
        } else if (apiTag == STATS.type) {
            fetchStats(query, position, cacheKey)
        } else if (apiTag == ACTION_CAROUSEL.type) {
            fetchActionCarousel(query, position, cacheKey)
        } else if (apiTag == CAROUSEL_EVENTS.type) {
            fetchCarouselEvents(query, position, cacheKey)
        } else if (apiTag == BANNER_CAROUSEL.type) {
            // BANNER_CAROUSEL is the tag fetchContentCarousel writes, so its retry lands here
            // despite the different names.
            fetchContentCarousel(query, position, cacheKey)
        } else if (apiTag == WEB_VIEW.type) {
            fetchWebView(query, position, cacheKey)
        } else if (apiTag == EZ_CREDIT.type) {
            fetchEzCredit(query, position, cacheKey)
        } else if (apiTag == ONBOARDING_PROGESS.type) {
            fetchOnboarding(query, position, cacheKey)
        } else if (apiTag == SHARE_APP_NEW.type) {
            fetchShareApp(query, position, cacheKey)
        } else if (apiTag == GAMES_LISTING.type) {
            fetchGames(query, position, cacheKey)
        } else if (apiTag == SIMPLE_CTA_HEADING.type) {
            fetchSimpleCtaHeading(query, position, cacheKey)
        } else if (apiTag == LISTING_VIDEOS.type) {
            fetchListingVideos(query, position, cacheKey)
        } else if (apiTag == COURSE_IMAGE_CAROUSEL_NEW.type) {
            fetchCourseImageCarouselNew(query, position, cacheKey)
        } else if (apiTag == LIVE.type) {
            fetchLiveClasses(query, position, cacheKey)
        } else if (apiTag == JW_INLINE_LIST.type) {
            // An apiTag that matches no branch does nothing: no request is made and no view method
            // is called.
            fetchInlineVideos(query, position, cacheKey)
        }
    }

    companion object {
        /**
         * QUERY, POSITION and CACHE_KEY are Bundle keys shared by the error handlers and retryApi.
         * Renaming one on only one side would make retries read null or 0.
         */
        private const val QUERY: String = "QUERY"
        private const val POSITION: String = "POSITION"
        /**
         * STUDENT_ID and TOKEN are property names inside the request variables built by
         * buildAuthVariables, so they are part of the request body format.
         */
        private const val STUDENT_ID: String = "studentId"
        private const val CACHE_KEY: String = "CACHE_KEY"
        private const val TOKEN: String = "token"
        /**
         * FETCH_HOME_CARDS_API is the retry tag for onStatus, and FETCH_HOME_QUERY is the key for
         * the single argument it saves.
         */
        private const val FETCH_HOME_CARDS_API: String = "FETCH_HOME_CARDS_API"
        private const val FETCH_HOME_QUERY: String = "FETCH_HOME_QUERY"
    }

}
