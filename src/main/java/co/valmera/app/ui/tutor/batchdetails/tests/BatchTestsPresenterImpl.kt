/*
 * Loads a batch's tests page by page through dataManager.getBatchTests and turns them into a flat
 * list of date-type header rows and test rows for the view. Two paging states are kept: listState
 * backs the plain list, which showMessage fills first and verifyCode with a null query extends,
 * and searchState backs searches, which showDialog debounces and restarts. Every request goes
 * through fetchTests, runs on the io scheduler, is delivered on the ui scheduler and is held in
 * compositeDisposable. Results are applied only while a view is attached. Errors reach handleError
 * with a Bundle and an API name so that retryApi can repeat the call.
 */
package co.valmera.app.ui.tutor.batchdetails.tests

import android.os.Bundle

import co.valmera.app.data.model.base.TestBaseModel
import co.valmera.app.data.model.tests.BatchTestModel
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter

import app.chat.di.ChatComponent
import app.test.list.TestListContentModel
import app.test.list.TestListHeaderModel
import app.test.list.TestListPaginationParams
import app.test.list.TestListView
import app.test.list.TestMvpPresenter
import app.test.list.TestUiModel
import app.test.list.reset
import app.util.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import timber.log.Timber

class BatchTestsPresenterImpl<V : TestListView> @Inject constructor(
    chatComponent: ChatComponent,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V>(chatComponent, schedulerProvider, compositeDisposable), TestMvpPresenter<V> {

    /**
     * offset counts tests received from the server, while dataSet holds the built rows, headers
     * included.
     */
    private val listState: TestListPaginationParams by lazy { TestListPaginationParams() }
    /**
     * Starts with hasMore true so that the first search page is requested.
     */
    private val searchState: TestListPaginationParams by lazy { TestListPaginationParams(hasMore=true) }
    /**
     * Set true by refreshList2 and false by showDialog; while it is true, the isCancelled check
     * built in showDialog drops search results that are still in flight.
     */
    private var searching: Boolean = false
    /**
     * Holds only the latest debounce coroutine; isCancelled compares against it by identity, so
     * responses to older searches are ignored.
     */
    private var searchJob: Job? = null
    private val presenter = MainScope()

    companion object {

        // A page shorter than this ends paging in updatePaging.
        private const val BATCH_TESTS_LIMIT = 20

        private const val PARAM_BATCH_CODE = "param_batch_code"
        private const val API_NAME_BATCH_TESTS = "Batch_Tests_API"
        private const val PARAM_BATCH_TEST = "PARAM_BATCH_TEST"
        private const val API_NAME_TEST_LINK = "TEST_LINK_API"
    }

    /**
     * Returns a copy, so callers cannot change listState.dataSet.
     */
    override fun getTabList(): List<TestUiModel> = arrayListOf<TestUiModel>().apply { addAll(listState.dataSet) }

    /**
     * Any pending search response now counts as cancelled, because searching is true.
     */
    override fun refreshList2() {
        searching = true
        reset(searchState)
    }

    /**
     * The first page load replaces listState.dataSet instead of appending to it.
     */
    override fun showMessage(batchCode: String) {
        fun onTestDataFetchFailure(throwable: Throwable?, batchCode: String) {
            Timber.e(throwable)
            if (isViewAttached()) {
                view?.hideLoading()
                // The batch code is stored under PARAM_BATCH_CODE with API_NAME_BATCH_TESTS, so
                // retryApi can call showMessage again.
                handleError(throwable as? RetrofitException,
                    Bundle().apply { putString(PARAM_BATCH_CODE, batchCode) }, API_NAME_BATCH_TESTS)
            }
        }

        fun onTestDataFetchSuccess(response: BatchTestModel, batchCode: String) {
            if (isViewAttached()) {
                val batchTests = response.batchTests
                // A response without batchTests is handled as a failure with a null throwable.
                if (batchTests != null) {
                    view?.hideLoading()
                    val newSet = buildItems(list = batchTests.tests)
                    view?.showScoreBoard(index = newSet.toList(), studentCount = batchTests.studentCount, scoreCard = batchTests.scoreboardSummary, canWinCard = batchTests.canWinCard)
                    updatePaging(listState, batchTests.tests)
                    listState.dataSet.clear()
                    listState.dataSet.addAll(newSet)
                } else {
                    onTestDataFetchFailure(null, batchCode)
                }
            }
        }

        view?.showLoading()
        // With hasMore false, a verifyCode call for the plain list made during this load only
        // re-shows the current rows instead of requesting a second page.
        listState.hasMore = false
        listState.offset = 0
        fetchTests(batchCode, offset = listState.offset, onSuccess = ::onTestDataFetchSuccess, onError = ::onTestDataFetchFailure)
    }

    private fun fetchTests(batchCode: String, searchQuery: String? = null, offset: Int = 0, limit: Int = BATCH_TESTS_LIMIT,
                           onSuccess: (response: BatchTestModel, batchCode: String) -> Unit, onError: (throwable: Throwable?, batchCode: String) -> Unit) {
        // Admins send no experience filter; everyone else sends dataManager.experience.
        val experience: Int? = when {
            isAdmin -> null
            else -> dataManager.experience
        }
        compositeDisposable.add(dataManager.getBatchTests(dataManager.accessToken, batchCode, experience, searchQuery, limit, offset)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response -> onSuccess(response, batchCode) }, { error -> onError(error, batchCode) }))
    }

    // Groups tests under a date-type header whenever the date type changes
    private fun buildItems(lastItem: TestUiModel? = null, list: List<TestBaseModel>): List<TestUiModel> {
        // An empty page adds no rows, not even a header.
        if (list.isEmpty()) return emptyList()
        val items = mutableListOf<TestUiModel>().apply {
            val first = list.first()
            // lastItem is the last row already shown, and a leading header is added only when
            // lastItem is null or its date type differs. With null and types [1,1,2] the rows are
            // header, test, test, header, test; with a lastItem of type 1 the leading header is
            // dropped. A header's text is the TestDateType name at that ordinal, or "" when out of
            // range.
            if (lastItem == null || (lastItem as TestListContentModel).data.testDateType != first.testDateType) {
                add(TestListHeaderModel(TestBaseModel.TestDateType.values().getOrNull(first.testDateType)?.name ?: ""))
            }
            // The fold starts from the first item's type, so the first item never gets a second
            // header.
            list.fold(first.testDateType) { prevTestType, item ->
                when (prevTestType) {
                    item.testDateType -> {
                        add(TestListContentModel(item))
                        prevTestType
                    }
                    else -> {
                        add(TestListHeaderModel(TestBaseModel.TestDateType.values().getOrNull(item.testDateType)?.name ?: ""))
                        add(TestListContentModel(item))
                        item.testDateType
                    }
                }
            }
        }
        return items
    }

    private fun updatePaging(params: TestListPaginationParams, list: List<*>) {
        // A page of 20 gives hasMore true and offset +20; a page of 7 gives hasMore false and
        // offset +7.
        params.hasMore = list.isNotEmpty() && list.size >= BATCH_TESTS_LIMIT
        params.offset += list.size
    }

    /**
     * Fetches the next page and appends it to a copy of the current rows, using listState for a
     * null query and searchState otherwise.
     */
    override fun verifyCode(batchCode: String, searchQuery: String?, isCancelled: (() -> Boolean)?) {
        fun onNextTestSetFetchFailure(throwable: Throwable?, batchCode: String) {
            Timber.e(throwable)
            if (isViewAttached()) {
                view?.setProgressVisible(false)
                // A superseded search hides its progress indicator but shows no error.
                if (isCancelled == null || !isCancelled()) {
                    handleError(throwable as? RetrofitException, null, null)
                }
            }
        }

        fun onNextTestSetFetchSuccess(response: BatchTestModel, batchCode: String, newSet: MutableList<TestUiModel>, paginationParams: TestListPaginationParams) {
            if (isViewAttached()) {
                view?.setProgressVisible(false)
                if (isCancelled == null || !isCancelled()) {
                    val items = response.batchTests?.tests
                    if (items != null) {
                        // Passing the last existing row keeps a header from being repeated across
                        // a page boundary.
                        newSet.addAll(buildItems(newSet.lastOrNull(), items))
                        newSet.mapIndexed { ind, item -> "$ind. $item\n" }.also {
                            Timber.d("Data Log:\nNewSet:$it")
                        }
                        // The view receives the whole accumulated list, not just the new page.
                        view?.showSection(searchQuery, true, newSet.toList())
                        updatePaging(paginationParams, items)
                        paginationParams.dataSet.clear()
                        paginationParams.dataSet.addAll(newSet)
                    } else {
                        onNextTestSetFetchFailure(null, batchCode)
                    }
                }
            }
        }

        val paginationParams = if (searchQuery == null) listState else searchState
        val newSet = arrayListOf<TestUiModel>().apply { addAll(paginationParams.dataSet) }
        if (paginationParams.hasMore) {
            view?.setProgressVisible(true)
            fetchTests(batchCode, searchQuery = searchQuery,
                offset = paginationParams.offset,
                onSuccess = { response, batchCode_ -> onNextTestSetFetchSuccess(response, batchCode_, newSet, paginationParams) },
                onError = ::onNextTestSetFetchFailure)
        } else {
            Timber.d("No More Data to fetch!!\n$paginationParams")
            // With no more pages, the current rows are sent again with isScrolling false.
            view?.showSection(searchQuery, isScrolling = false, index = newSet)
        }
    }

    /**
     * Each call cancels the previous search job, waits 500 ms and searches only for a non-blank
     * query.
     */
    override fun showDialog(batchCode: String, searchQuery: String) {
        fun verifyCode(job: Job?) {
            // hasMore is reset to true so that each new search starts from the first page.
            reset(searchState, hasMore = true)
            // Counts as cancelled once refreshList2 runs or a newer showDialog call replaces
            // searchJob.
            verifyCode(batchCode, searchQuery, isCancelled = { searching || searchJob !== job })
        }

        searchJob?.cancel()
        searching = false
        searchJob = presenter?.launch(Dispatchers.Main) {
            // debounce typing before searching
            delay(500L)
            if (isActive && searchQuery.isNotBlank()) {
                // This coroutine's own Job is passed for the identity check in isCancelled.
                verifyCode(coroutineContext[Job])
            }
        }
    }

    /**
     * Dispatches on the API name set by the error handlers; any other name is ignored.
     */
    override fun retryApi(bundle: Bundle?, apiName: String?) {
        when (apiName) {
            API_NAME_BATCH_TESTS -> showMessage(bundle!!.getString(PARAM_BATCH_CODE)!!)
            // Reads the test that showTestDetails stored for the retry.
            API_NAME_TEST_LINK -> bundle?.getParcelable<TestBaseModel>(PARAM_BATCH_TEST)?.let(::showTestDetails)
        }
    }

    /**
     * Requests the link for test.batchTestId and opens it in the view together with the test.
     */
    override fun showTestDetails(test: TestBaseModel) {
        view?.showLoading()
        compositeDisposable.add(dataManager.getTestLink(dataManager.accessToken, test.batchTestId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response ->
                    run {
                        if (isViewAttached()) {
                            view?.hideLoading()
                            view?.openTestLink(response.testLink, test)
                        }

                    }
                },
                { error ->
                    run {
                        if (isViewAttached()) {
                            view?.hideLoading()
                            // The test is stored under PARAM_BATCH_TEST so that retryApi can call
                            // showTestDetails again.
                            handleError(error as RetrofitException, Bundle().apply { putParcelable(PARAM_BATCH_TEST, test) }, API_NAME_TEST_LINK)
                        }
                    }
                }))
    }

    /**
     * True only for the index equal to dataManager.currentTutorId.
     */
    override fun isTabEnabled(index: Int): Boolean = index == dataManager.currentTutorId
}
