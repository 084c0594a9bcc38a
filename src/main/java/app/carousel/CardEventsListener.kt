/*
 * Declares the calls an implementer bound to a DynamicCardsView must provide: one fetch request
 * per kind of dynamic card, plus a single status callback. Every fetch method takes the same three
 * arguments, so callers can route any card type through an identical call shape and only the
 * method name decides which card is loaded. The interface holds no state and fixes no order of
 * calls; any sequencing is left to the implementations.
 */
package app.carousel

import app.ui.base.MvpView

/**
 * The bound on V ties every implementer, through MvpView, to a view type that is a
 * DynamicCardsView.
 */
interface CardEventsListener<V : DynamicCardsView> : MvpView<V> {

    /**
     * Shared fetch signature: query and cacheKey are nullable, so implementations must cope with
     * either being absent. Position is a non-null Int and is always supplied.
     */
    fun fetchActionCarousel(query: String?, position: Int, cacheKey: String?)
    fun fetchContentCarousel(query: String?, position: Int, cacheKey: String?)
    fun fetchCarouselCardsWithText(query: String?, position: Int, cacheKey: String?)
    fun fetchCarouselCardsWithText3(query: String?, position: Int, cacheKey: String?)
    fun fetchCarouselEvents(query: String?, position: Int, cacheKey: String?)
    fun fetchContinueLearning(query: String?, position: Int, cacheKey: String?)


    fun fetchImageCarousel(query: String?, position: Int, cacheKey: String?)
    fun fetchCourseListing(query: String?, position: Int, cacheKey: String?)
    fun fetchEmptyResource(query: String?, position: Int, cacheKey: String?)
    fun fetchContentRating(query: String?, position: Int, cacheKey: String?)
    fun fetchFeedback(query: String?, position: Int, cacheKey: String?)
    fun fetchFixed(query: String?, position: Int, cacheKey: String?)
    fun fetchFocusContent(query: String?, position: Int, cacheKey: String?)
    fun fetchInfo(query: String?, position: Int, cacheKey: String?)
    fun fetchListingWithoutFilter(query: String?, position: Int, cacheKey: String?)
    fun fetchPaymentCarousel(query: String?, position: Int, cacheKey: String?)
    fun fetchShareCard(query: String?, position: Int, cacheKey: String?)
    fun fetchStaggeredText(query: String?, position: Int, cacheKey: String?)
    fun fetchTextList(query: String?, position: Int, cacheKey: String?)
    fun fetchStats(query: String?, position: Int, cacheKey: String?)
    fun fetchWebView(query: String?, position: Int, cacheKey: String?)
    /**
     * onStatus is the only member that does not follow the fetch signature; it takes a single
     * non-null name and no position or cache key.
     */
    fun onStatus(name: String)
    fun fetchLiveClasses(query: String?, position: Int, cacheKey: String?)
    fun fetchEzCredit(query: String?, position: Int, cacheKey: String?)
    fun fetchInlineVideos(query: String?, position: Int, cacheKey: String?)
    fun fetchOnboarding(query: String?, position: Int, cacheKey: String?)
    fun fetchShareApp(query: String?, position: Int, cacheKey: String?)
    fun fetchGames(query: String?, position: Int, cacheKey: String?)
    fun fetchSimpleCtaHeading(query: String?, position: Int, cacheKey: String?)
    fun fetchListingVideos(query: String?, position: Int, cacheKey: String?)
    fun fetchCourseImageCarouselNew(query: String?, position: Int, cacheKey: String?)

}
