/*
 * Shows one tab of server-described cards in a RecyclerView, with pull-to-refresh, an optional
 * search overlay and an optional fixed footer. Arguments written by newInstance are read back in
 * onAttach. initView installs an empty adapter before asking the injected presenter for the tab
 * through onStatus. Whenever the adapter binds a loading card it calls showPosition, which starts
 * the fetch for that card type. The results come back through bindCard overloads that store the
 * payload at that position, clear loading and post a redraw. dynamicCardsModels is the same list
 * the adapter draws from, so each change made here shows up at the next bind.
 */
package app.carousel

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.common.deeplink.DeeplinkModel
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
import co.valmera.app.data.model.dynamiccards.cards.DynamicCardData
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
import co.valmera.app.ui.custom.CustomLinearLayoutManager
import co.shield.lttok.R

import app.analytics.AnalyticsTracker
import app.ui.base.BaseFragment
import app.util.AnalyticsUtils
import app.util.DeeplinkNavigator
import app.util.ViewUtils
import app.util.events.ActivityClosedEvent
import app.util.events.RefreshEventFirst
import app.util.events.RefreshEventThird

import javax.inject.Inject

import io.reactivex.disposables.CompositeDisposable

import kotlinx.android.synthetic.main.fragment_dynamic_cards.*

class DynamicCardsFragment : BaseFragment(), DynamicCardsView {

    // Assigned only in setCards. Every notify call depends on initView having already run setCards
    // once.
    private lateinit var dynamicCardsAdapter: DynamicCardsAdapter
    // Passed by reference to every adapter, so it must be changed in place, never reassigned, or
    // the adapter keeps drawing the old list.
    private var dynamicCardsModels: ArrayList<DynamicCardsModel> = arrayListOf()
    private val disposables = CompositeDisposable()
    private var showSearch = AnalyticsUtils.TriState.NO.value
    var tabQuery : String? = null
    var categoryId : String? = null
    private var fixedModel: FixedModel? = null

    // Left uninitialized until bindViews injects it; any use before onCreateView throws.
    @Inject
    lateinit var presenter: CardEventsListener<DynamicCardsView>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        tabQuery = arguments?.getString("TAB_QUERY")
        categoryId = arguments?.getString("TAB_CATEGORY_ID")
        // The NO fallback applies only when arguments is null. A bundle lacking SHOW_SEARCH
        // returns Bundle's default 0 instead.
        showSearch = arguments?.getInt("SHOW_SEARCH") ?: AnalyticsUtils.TriState.NO.value

        // A null FIXED_MODEL means initView shows no footer.
        fixedModel = arguments?.getParcelable("FIXED_MODEL")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_dynamic_cards, container, false)
        bindViews(view)
        return view
    }

    // Order matters: injection must come before attachView, because reading the lateinit presenter
    // earlier throws. If activityComponent is null, the next line throws for the same reason.
    private fun bindViews(view: View) {
        unbinder = ButterKnife.bind(this, view)
        activityComponent?.inject(this)
        presenter?.attachView(this)
        parentView = view as ViewGroup
    }

    override fun onDestroy() {
        // dispose is final, so it is kept for onDestroy, when no view will subscribe again.
        if (!disposables.isDisposed) disposables.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // clear, not dispose, is used here, so a view recreated later can add a new subscription
        // in initView.
        presenter.refreshList()
        disposables.clear()
        super.onDestroyView()
    }

    override fun setCards(cards: ArrayList<DynamicCardsModel>?) {
        // Removing the list's own elements empties it in place, keeping the adapter's reference
        // valid.
        dynamicCardsModels.removeAll(dynamicCardsModels)
        // When cards is null, the list stays empty and no new adapter is built.
        cards?.let {
            dynamicCardsModels.addAll(it)

            // Each call builds a new adapter over the same list, so any loading cards are bound
            // again and each one asks for its data.
            dynamicCardsAdapter = DynamicCardsAdapter(requireContext(), dynamicCardsModels, activity?.window)
            dynamicCardsAdapter.setListener(this)
            recyclerView.adapter = dynamicCardsAdapter
            // The cache is sized to the card count so that off-screen card views are kept instead
            // of being rebound.
            recyclerView.setItemViewCacheSize(it.size)
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val topRowVerticalPosition =
                        if (recyclerView.childCount == 0) 0 else recyclerView.getChildAt(
                            0
                        ).top
                    // Pull-to-refresh is allowed only while the first child's top is at or below
                    // the list top: a top of -12 px disables it, and a top of 0 or an empty list
                    // enables it.
                    swipe_refresh_layout.isEnabled = topRowVerticalPosition >= 0
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun cancelProgress() {
        // Stops the refresh spinner that showProgress2 starts.
        swipe_refresh_layout.isRefreshing = false
    }

    override fun showProgress2() {
        swipe_refresh_layout.isRefreshing = true
    }

    // Runs after the synthetic views exist. It sets the layout manager, the empty adapter, the
    // refresh triggers and the event bus subscription before any data is requested.
    @SuppressLint("CheckResult")
    override fun initView(view: View) {
        // Only the YES value shows the search bar; NO and any other value hide it.
        searchView.visibility = if (showSearch == AnalyticsUtils.TriState.YES.value) View.VISIBLE else View.GONE
        //search view overlay
        searchOverlayButton.visibility = View.VISIBLE
        // The field is disabled so taps land on the overlay button, which opens the store listing
        // screen with categoryId as its second parameter instead of searching in place.
        et_search.isEnabled = false
        searchOverlayButton.setOnClickListener {
            val deeplinkModel = DeeplinkModel()
            deeplinkModel.screen = "SCREEN_STORE_LISTING"
            deeplinkModel.paramTwo = categoryId
            context?.let { DeeplinkNavigator.handleDeeplink(it, deeplinkModel, null) }
        }
        fixedModel?.let {
            showFixedFooter(it)
        }
        // The layout manager is set before setCards attaches an adapter, so the first layout has
        // one to use.
        recyclerView.layoutManager = CustomLinearLayoutManager(requireActivity())
        // An empty setCards creates the adapter, so bindCard results arriving after the refresh
        // below have something to notify.
        setCards(arrayListOf())
        // A manual pull calls onRefreshRequested, which, unlike onRefresh, does not disable touch.
        swipe_refresh_layout.setOnRefreshListener {
            onRefreshRequested()
        }
        // This check and the TO_REFRESH check are independent: when both hold, onRefresh runs
        // twice.
        if (isInjected && !isTouchDisabled) onRefresh()

        if (arguments != null && requireArguments().getBoolean("TO_REFRESH", false)) {
            onRefresh()
        }
        // The subscription is held in disposables, so onDestroyView stops it. An error in the
        // stream only prints its stack trace.
        disposables.add(
            (requireActivity().application as ValmeraApplication)
                .bus
                .toObservable()
                .subscribe({
                    // Three event classes each trigger the same reload; other events on the bus
                    // are ignored.
                    when (it) {
                        is RefreshEventFirst -> onRefreshRequested()
                        is ActivityClosedEvent -> onRefreshRequested()
                        is RefreshEventThird -> onRefreshRequested()
                    }
                }, { it.printStackTrace() })
        )
    }

    // Called by the adapter while a card is loading. It starts the presenter fetch for the card's
    // type, passing the card's query, position and cache key, and the reply arrives at the same
    // position through a bindCard overload. A type with no branch starts no fetch, so that card
    // stays loading.
    override fun showPosition(position: Int) {
        val card = dynamicCardsModels[position]
        // Types are compared by integer value. Several share a fetch: both text carousels 1 and 2,
        // banner and content, the three feedback kinds, both info cards and both image carousels.
        when (AnalyticsUtils.HomeSectionType.getInstance(card.type?.name).value) {
            AnalyticsUtils.HomeSectionType.ACTION_CAROUSEL.value -> {
                presenter.fetchActionCarousel(card.query, position, card.cacheKey)
            }
            AnalyticsUtils.HomeSectionType.BANNER_CAROUSEL.value -> {
                presenter.fetchContentCarousel(card.query, position, card.cacheKey)
            }
            AnalyticsUtils.HomeSectionType.CAROUSEL_CARDS_WITH_TEXT_1.value -> {
                presenter.fetchCarouselCardsWithText(card.query, position, card.cacheKey)
            }
            AnalyticsUtils.HomeSectionType.CAROUSEL_CARDS_WITH_TEXT_2.value -> {
                presenter.fetchCarouselCardsWithText(card.query, position, card.cacheKey)
            }
            AnalyticsUtils.HomeSectionType.CAROUSEL_CARDS_WITH_TEXT_3.value -> {
                presenter.fetchCarouselCardsWithText3(card.query, position, card.cacheKey)
            }
            AnalyticsUtils.HomeSectionType.CAROUSEL_EVENTS.value -> {
                presenter.fetchCarouselEvents(card.query, position, card.cacheKey)
            }
            AnalyticsUtils.HomeSectionType.CONTENT_CAROUSEL.value -> {
                presenter.fetchContentCarousel(card.query, position, card.cacheKey)
            }
            AnalyticsUtils.HomeSectionType.CONTINUE.value -> {
                presenter.fetchContinueLearning(card.query, position, card.cacheKey)
            }
            AnalyticsUtils.HomeSectionType.COURSE_IMAGE_CAROUSEL_DESCRIPTION_TAG.value -> {
                presenter.fetchImageCarousel(card.query, position, card.cacheKey)
            }
            AnalyticsUtils.HomeSectionType.COURSE_LISTING_FILTER_SORT_1.value -> {
                presenter.fetchCourseListing(card.query, position, card.cacheKey)
            }
            AnalyticsUtils.HomeSectionType.EMPTY_RESOURCE.value -> {
                presenter.fetchEmptyResource(card.query, position, card.cacheKey)
            }
            AnalyticsUtils.HomeSectionType.FEEDBACK_CONTENT_RATING.value -> {
                presenter.fetchContentRating(card.query, position, card.cacheKey)
            }
            AnalyticsUtils.HomeSectionType.FEEDBACK_INPUT.value -> {
                presenter.fetchFeedback(card.query, position, card.cacheKey)
            }
            AnalyticsUtils.HomeSectionType.FEEDBACK_OPTIONS.value -> {
                presenter.fetchFeedback(card.query, position, card.cacheKey)
            }
            AnalyticsUtils.HomeSectionType.FEEDBACK_STAR.value -> {
                presenter.fetchFeedback(card.query, position, card.cacheKey)
            }
            AnalyticsUtils.HomeSectionType.FIXED.value -> {
                // FIXED is fetched here even though the adapter has no FIXED holder; its row is
                // drawn by the adapter's fallback branch.
                presenter.fetchFixed(card.query, position, card.cacheKey)
            }
            AnalyticsUtils.HomeSectionType.FOCUS_CONTENT.value -> {
                presenter.fetchFocusContent(card.query, position, card.cacheKey)
            }
            AnalyticsUtils.HomeSectionType.IMAGE_CAROUSEL_TITLE_TAG.value -> {
                presenter.fetchImageCarousel(card.query, position, card.cacheKey)
            }
            AnalyticsUtils.HomeSectionType.INFO_1.value -> {
                presenter.fetchInfo(card.query, position, card.cacheKey)
            }
            AnalyticsUtils.HomeSectionType.INFO_2.value -> {
                presenter.fetchInfo(card.query, position, card.cacheKey)
            }
            AnalyticsUtils.HomeSectionType.LISTING_WITHOUT_FILTER_SORT.value -> {
                presenter.fetchListingWithoutFilter(card.query, position, card.cacheKey)
            }
            AnalyticsUtils.HomeSectionType.PAYMENT_CAROUSEL_CARDS.value -> {
                presenter.fetchPaymentCarousel(card.query, position, card.cacheKey)
            }
            AnalyticsUtils.HomeSectionType.SHARE.value -> {
                presenter.fetchShareCard(card.query, position, card.cacheKey)
            }
            AnalyticsUtils.HomeSectionType.STAGGERED_TEXT.value -> {
                presenter.fetchStaggeredText(card.query, position, card.cacheKey)
            }
            AnalyticsUtils.HomeSectionType.TEXT_LIST.value -> {
                presenter.fetchTextList(card.query, position, card.cacheKey)
            }
            AnalyticsUtils.HomeSectionType.STATS.value -> {
                presenter.fetchStats(card.query, position, card.cacheKey)
            }
            AnalyticsUtils.HomeSectionType.WEB_VIEW.value -> {
                presenter.fetchWebView(card.query, position, card.cacheKey)
            }
            AnalyticsUtils.HomeSectionType.LIVE.value -> {
                presenter.fetchLiveClasses(card.query, position, card.cacheKey)
            }

            AnalyticsUtils.HomeSectionType.EZ_CREDIT.value -> {
                presenter.fetchEzCredit(card.query, position, card.cacheKey)
            }

            AnalyticsUtils.HomeSectionType.JW_INLINE_LIST.value -> {
                presenter.fetchInlineVideos(card.query, position, card.cacheKey)
            }
            AnalyticsUtils.HomeSectionType.ONBOARDING_PROGESS.value -> {
                presenter.fetchOnboarding(card.query, position, card.cacheKey)
            }

            AnalyticsUtils.HomeSectionType.SHARE_APP_NEW.value -> {
                presenter.fetchShareApp(card.query, position, card.cacheKey)
            }

            AnalyticsUtils.HomeSectionType.GAMES_LISTING.value -> {
                presenter.fetchGames(card.query, position, card.cacheKey)
            }

            AnalyticsUtils.HomeSectionType.SIMPLE_CTA_HEADING.value -> {
                presenter.fetchSimpleCtaHeading(card.query, position, card.cacheKey)
            }
            AnalyticsUtils.HomeSectionType.LISTING_VIDEOS.value -> {
                presenter.fetchListingVideos(card.query, position, card.cacheKey)
            }
            AnalyticsUtils.HomeSectionType.COURSE_IMAGE_CAROUSEL_NEW.value -> {
                presenter.fetchCourseImageCarouselNew(card.query, position, card.cacheKey)
            }
        }
    }

    // Every bindCard overload does the same four steps for its payload type. A null newPosition
    // defaults to the card's own index: a result for position 3 with no newPosition stores 3.
    override fun bindCard(contentCarousel: ContentCarouselModel, position: Int, newPosition: Int?) {
        dynamicCardsModels[position].data = DynamicCardData(contentCarousel)
        dynamicCardsModels[position].loading = false
        dynamicCardsModels[position].newPosition = newPosition ?: position
        notifyCardChanged(position)
    }

    override fun bindCard(info: InfoTwoModel, position: Int, newPosition: Int?) {
        dynamicCardsModels[position].data = DynamicCardData(info)
        dynamicCardsModels[position].loading = false
        dynamicCardsModels[position].newPosition = newPosition ?: position
        notifyCardChanged(position)
    }

    override fun bindCard(carouselEvents: CarouselEventsModel, position: Int, newPosition: Int?) {
        dynamicCardsModels[position].data = DynamicCardData(carouselEvents)
        dynamicCardsModels[position].loading = false
        dynamicCardsModels[position].newPosition = newPosition ?: position
        notifyCardChanged(position)
    }

    override fun bindCard(actionCarousel: ActionCarouselModel, position: Int, newPosition: Int?) {
        dynamicCardsModels[position].data = DynamicCardData(actionCarousel)
        dynamicCardsModels[position].loading = false
        dynamicCardsModels[position].newPosition = newPosition ?: position
        notifyCardChanged(position)
    }

    override fun bindCard(carouselCardsWithText: CarouselCardsWithTextModel, position: Int, newPosition: Int?) {
        dynamicCardsModels[position].data = DynamicCardData(carouselCardsWithText)
        dynamicCardsModels[position].loading = false
        dynamicCardsModels[position].newPosition = newPosition ?: position
        notifyCardChanged(position)
    }

    override fun bindCard(data: ContinueLearningModel, position: Int, newPosition: Int?) {
        dynamicCardsModels[position].data = DynamicCardData(data)
        dynamicCardsModels[position].loading = false
        dynamicCardsModels[position].newPosition = newPosition ?: position
        notifyCardChanged(position)
    }

    override fun bindCard(carouselFeaturedCard: CarouselFeaturedCardModel, position: Int, newPosition: Int?) {
        dynamicCardsModels[position].data = DynamicCardData(carouselFeaturedCard)
        dynamicCardsModels[position].loading = false
        dynamicCardsModels[position].newPosition = newPosition ?: position
        notifyCardChanged(position)
    }

    override fun bindCard(data: CourseListingCardModel, position: Int, newPosition: Int?) {
        dynamicCardsModels[position].data = DynamicCardData(data)
        dynamicCardsModels[position].loading = false
        dynamicCardsModels[position].newPosition = newPosition ?: position
        notifyCardChanged(position)
    }

    // CardResponseModel results are stored the same way as the typed models; the holder chosen by
    // the card's type reads the payload.
    override fun bindCard(emblem: CardResponseModel, position: Int, newPosition: Int?) {
        dynamicCardsModels[position].data = DynamicCardData(emblem)
        dynamicCardsModels[position].loading = false
        dynamicCardsModels[position].newPosition = newPosition ?: position
        notifyCardChanged(position)
    }

    override fun bindCard(feedback: FeedbackModel, position: Int, newPosition: Int?) {
        dynamicCardsModels[position].data = DynamicCardData(feedback)
        dynamicCardsModels[position].loading = false
        dynamicCardsModels[position].newPosition = newPosition ?: position
        notifyCardChanged(position)
    }

    override fun bindCard(courseFeedback: CourseFeedbackModel, position: Int, newPosition: Int?) {
        dynamicCardsModels[position].data = DynamicCardData(courseFeedback)
        dynamicCardsModels[position].loading = false
        dynamicCardsModels[position].newPosition = newPosition ?: position
        notifyCardChanged(position)
    }

    // A FixedModel fetched as a card goes into the card list; it is separate from the footer built
    // from the FIXED_MODEL argument.
    override fun bindCard(data: FixedModel, position: Int, newPosition: Int?) {
        dynamicCardsModels[position].data = DynamicCardData(data)
        dynamicCardsModels[position].loading = false
        dynamicCardsModels[position].newPosition = newPosition ?: position
        notifyCardChanged(position)
    }

    override fun bindCard(data: FocusContentModel, position: Int, newPosition: Int?) {
        dynamicCardsModels[position].data = DynamicCardData(data)
        dynamicCardsModels[position].loading = false
        dynamicCardsModels[position].newPosition = newPosition ?: position
        notifyCardChanged(position)
    }

    override fun bindCard(listingWithoutFilterModel: ListingWithoutFilterModel, position: Int, newPosition: Int?) {
        dynamicCardsModels[position].data = DynamicCardData(listingWithoutFilterModel)
        dynamicCardsModels[position].loading = false
        dynamicCardsModels[position].newPosition = newPosition ?: position
        notifyCardChanged(position)
    }

    override fun bindCard(paymentCarouselCardModel: PaymentCarouselCardModel, position: Int, newPosition: Int?) {
        dynamicCardsModels[position].data = DynamicCardData(paymentCarouselCardModel)
        dynamicCardsModels[position].loading = false
        dynamicCardsModels[position].newPosition = newPosition ?: position
        notifyCardChanged(position)
    }

    override fun bindCard(shareCardModel: ShareCardModel, position: Int, newPosition: Int?) {
        dynamicCardsModels[position].data = DynamicCardData(shareCardModel)
        dynamicCardsModels[position].loading = false
        dynamicCardsModels[position].newPosition = newPosition ?: position
        notifyCardChanged(position)
    }

    override fun bindCard(staggeredTextModel: StaggeredTextModel, position: Int, newPosition: Int?) {
        dynamicCardsModels[position].data = DynamicCardData(staggeredTextModel)
        dynamicCardsModels[position].loading = false
        dynamicCardsModels[position].newPosition = newPosition ?: position
        notifyCardChanged(position)
    }

    override fun bindCard(textListModel: TextListModel, position: Int, newPosition: Int?) {
        dynamicCardsModels[position].data = DynamicCardData(textListModel)
        dynamicCardsModels[position].loading = false
        dynamicCardsModels[position].newPosition = newPosition ?: position
        notifyCardChanged(position)
    }

    override fun bindCard(webViewModel: WebViewModel, position: Int, newPosition: Int?) {
        dynamicCardsModels[position].data = DynamicCardData(webViewModel)
        dynamicCardsModels[position].loading = false
        dynamicCardsModels[position].newPosition = newPosition ?: position
        notifyCardChanged(position)
    }

    override fun bindCard(statsCardModel: StatsCardModel, position: Int, newPosition: Int?) {
        dynamicCardsModels[position].data = DynamicCardData(statsCardModel)
        dynamicCardsModels[position].loading = false
        dynamicCardsModels[position].newPosition = newPosition ?: position
        notifyCardChanged(position)
    }


    override fun bindCard(liveclassesModel: LiveClassesModel, position: Int, newPosition: Int?) {
        dynamicCardsModels[position].data = DynamicCardData(liveclassesModel)
        dynamicCardsModels[position].loading = false
        dynamicCardsModels[position].newPosition = newPosition ?: position
        notifyCardChanged(position)
    }

    override fun bindCard(onBoardingModel: OnboardingModel, position: Int, newPosition: Int?) {
        dynamicCardsModels[position].data = DynamicCardData(onBoardingModel)
        dynamicCardsModels[position].loading = false
        dynamicCardsModels[position].newPosition = newPosition ?: position
        notifyCardChanged(position)
    }

    // The overload without a payload marks the card as failed; its next bind hides both shimmer
    // and content, collapsing the row.
    override fun bindCard(position: Int, newPosition: Int?) {
        dynamicCardsModels[position].loading = false
        dynamicCardsModels[position].hasError = true
        dynamicCardsModels[position].newPosition = newPosition ?: position
        notifyCardChanged(position)
    }

    // Does nothing while tabQuery is null. Otherwise it requests the tab's status and disables
    // touch until other code enables it again.
    override fun onRefresh() {
        tabQuery?.let {
            presenter.onStatus(it)
            setTouchDisabled(true)
        }
    }

    // Same request as onRefresh but leaves touch handling unchanged; used by pull-to-refresh and
    // bus events.
    fun onRefreshRequested() {
        tabQuery?.let {
            presenter.onStatus(it)
        }
    }

    // The notify is posted to the RecyclerView's queue rather than run at once. RecyclerView
    // throws if an adapter is notified while it is computing a layout or scrolling, which can
    // happen when holders call back during a bind.
    override fun notifyItemChanged(position: Int) {
        recyclerView.post(object : Runnable {
            override fun run() {
                dynamicCardsAdapter.notifyItemChanged(position)
            }
        })
    }

    // Same deferred notify, used by the bindCard and share-card methods after they update the
    // shared list.
    private fun notifyCardChanged(position: Int) {
        recyclerView.post(object : Runnable {
            override fun run() {
                dynamicCardsAdapter.notifyItemChanged(position)
            }
        })
    }

    // Fills the footer from the argument model: heading, emblem text, an optional image and
    // colors. Clicking the emblem records a card click and opens the emblem's deeplink when there
    // is one.
    fun showFixedFooter(fixedModel: FixedModel) {
        ll_footer.visibility = View.VISIBLE
        tv_heading_text.text = fixedModel.heading
        if (null != tv_emblem) {
            tv_emblem.text = fixedModel?.emblem?.text
        }
        // An image URL that is null or empty hides the image, so no empty load is attempted.
        if(fixedModel.imageUrl != null && fixedModel.imageUrl!!.isNotEmpty()) {
            img_footer.visibility = View.VISIBLE
            ViewUtils.loadImageWithColorPlaceholder(img_footer, fixedModel.imageUrl, null)
        } else {
            img_footer.visibility = View.GONE
        }

        // When the model's colors are missing, the hex fallbacks given here are used instead.
        ViewUtils.setTextColorSafe(tv_emblem!!, fixedModel.emblem?.color, "#009AE0")
        ViewUtils.setBackgroundColorSafe(fixed_content!!, fixedModel.bgColor, "#FFF8EC")
        tv_emblem?.setOnClickListener {
            // -1 fills the position for the footer, which has no list position. The click is
            // recorded even when the emblem has no deeplink to open.
            AnalyticsTracker.trackEvent(requireContext(), -1, AnalyticsUtils.HomeSectionType.FIXED.name, null,fixedModel.emblem?.deeplink)
            fixedModel.emblem?.let { analyticsModel ->
                analyticsModel.deeplink?.let { deeplink ->
                    DeeplinkNavigator.handleDeeplink(requireContext(), deeplink, null)
                }
            }
        }
    }

    // showShareCard and hideShareCard make the same changes to the list, so what the row shows
    // depends only on the model passed in.
    override fun showShareCard(shareCardModel: ShareCardModel, position: Int, newPosition: Int?) {
        dynamicCardsModels[position].data = DynamicCardData(shareCardModel)
        dynamicCardsModels[position].loading = false
        dynamicCardsModels[position].newPosition = newPosition ?: position
        notifyCardChanged(position)
    }

    override fun hideShareCard(shareCardModel: ShareCardModel, position: Int, newPosition: Int?) {
        dynamicCardsModels[position].data = DynamicCardData(shareCardModel)
        dynamicCardsModels[position].loading = false
        dynamicCardsModels[position].newPosition = newPosition ?: position
        notifyCardChanged(position)
    }

    override fun bindCard(ezCredCardModel: EzCredCardModel, position: Int, newPosition: Int?) {
        dynamicCardsModels[position].data = DynamicCardData(ezCredCardModel)
        dynamicCardsModels[position].loading = false
        dynamicCardsModels[position].newPosition = newPosition ?: position
        notifyCardChanged(position)
    }

    override fun bindCard(inlineVideoModel: InlineVideoModel, position: Int, newPosition: Int?) {
        dynamicCardsModels[position].data = DynamicCardData(inlineVideoModel)
        dynamicCardsModels[position].loading = false
        dynamicCardsModels[position].newPosition = newPosition ?: position
        notifyCardChanged(position)
    }

    override fun bindCard(GamesModel: GamesModel, position: Int, newPosition: Int?) {
        dynamicCardsModels[position].data = DynamicCardData(GamesModel)
        dynamicCardsModels[position].loading = false
        dynamicCardsModels[position].newPosition = newPosition ?: position
        notifyCardChanged(position)
    }

    override fun bindCard(kycVideoModel: KycVideoModel, position: Int, newPosition: Int?) {
        dynamicCardsModels[position].data = DynamicCardData(kycVideoModel)
        dynamicCardsModels[position].loading = false
        dynamicCardsModels[position].newPosition = newPosition ?: position
        notifyCardChanged(position)
    }

    override fun bindCard(carouselCardNew: CarouselCardNew, position: Int, newPosition: Int?) {
        dynamicCardsModels[position].data = DynamicCardData(carouselCardNew)
        dynamicCardsModels[position].loading = false
        dynamicCardsModels[position].newPosition = newPosition ?: position
        notifyCardChanged(position)
    }

    companion object {

        /**
         * categoryId and toRefresh are optional. Every key that onAttach and initView read is
         * written, so none of them falls back to a Bundle default.
         */
        fun newInstance(tabQuery: String?, fixedModel: FixedModel?, showSearch: Int, categoryId: String? = null, toRefresh : Boolean = false): DynamicCardsFragment {

            val bundle = Bundle()
            bundle.putString("TAB_QUERY", tabQuery)
            bundle.putParcelable("FIXED_MODEL", fixedModel)
            bundle.putInt("SHOW_SEARCH", showSearch)
            bundle.putString("TAB_CATEGORY_ID", categoryId)
            bundle.putBoolean("TO_REFRESH", toRefresh)
            val fragment = DynamicCardsFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * SHOW_SEARCH and TAB_CATEGORY_ID are not written, so showSearch reads as Bundle's default
         * 0 and categoryId as null.
         */
        fun newInstanceWithRefresh(tabQuery: String?, fixedModel: FixedModel?, toRefresh: Boolean): DynamicCardsFragment {

            val bundle = Bundle()
            bundle.putString("TAB_QUERY", tabQuery)
            bundle.putParcelable("FIXED_MODEL", fixedModel)
            bundle.putBoolean("TO_REFRESH", toRefresh)
            val fragment = DynamicCardsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
