/*
 * Loads paged course content, records content events, purchases a course cart and builds offline
 * download records, passing results to an attached ContentView. fetchContent keeps paging state in
 * offset, morePages and loading, and offset moves forward by pageSize only after a full page.
 * Nothing rewinds offset except resetOffset, so call it before fetching a fresh listing, such as
 * after setSearchText. Each network call runs on the io scheduler, delivers on the ui scheduler
 * and is held in compositeDisposable. A failed call packs its arguments into a Bundle under a tag,
 * and retryApiCall unpacks that Bundle to repeat the same call.
 */
package app.course.content

import android.os.Bundle
import app.chat.di.ChatComponent
import app.data.model.profile.ProfileData
import app.util.AnalyticsUtils.MaterialType
import app.util.AppUtils
import app.util.rx.SchedulerProvider
import co.valmera.app.data.model.base.BaseResponseModel
import co.valmera.app.data.model.videostore.content.ContentBaseModel
import co.valmera.app.data.model.videostore.content.GetBatchContentModel
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class ContentPresenterImpl<V : ContentView> @Inject constructor(dataManager: ChatComponent, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable) : BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), ContentPresenter<V> {

    /**
     * Tags saved with each error Bundle, so retryApiCall can tell which call to repeat.
     */
    companion object {
        private const val API_GET_CONTENT = "API_GET_CONTENT"
        private const val API_POST_COURSE_EVENT = "API_POST_COURSE_EVENT"
        private  const val API_PURCHASE_COURSE = "API_PURCHASE_COURSE"
    }

    /**
     * Number of items requested per page, and also the threshold for deciding whether another page
     * exists.
     */
    val pageSize = 20

    /**
     * Index of the first item in the next request; only fetchContent advances it and only
     * resetOffset sets it back to zero.
     */
    var offset = 0
    private var searchText: String? = null

    /**
     * Stays true until a page arrives with fewer than pageSize items.
     */
    var morePages = true
    /**
     * Set when a fetch starts and cleared by either callback, but only if the view is still
     * attached.
     */
    var loading = false

    override fun setSearchText(sText: String?) {
        this.searchText = sText
    }
    /**
     * Requests one page at the current offset and search text, with progress shown until a
     * callback runs.
     */
    override fun fetchContent(folderId: Int, courseId: Int?, shouldFetchFreeContent: Int?) {

        loading = true

        view.showProgress2()

        val cId = courseId
        val isFreeContent = shouldFetchFreeContent

        // A folderId of -1 is sent as null. The free-content flag is sent only when it equals 1,
        // so 0 or null both go out as null.
        compositeDisposable.add(dataManager.getBatchContent(dataManager.getAccessToken(), if (folderId == -1) null else folderId, pageSize, offset, searchText, cId, if (isFreeContent == 1) isFreeContent else null)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(object : Consumer<GetBatchContentModel> {
                    override fun accept(getBatchContentModel: GetBatchContentModel) {
                        if(!isViewAttached)
                        {
                            return
                        }
                        loading = false

                        view.cancelProgress()

                        // A full page means more may follow. With pageSize 20, a page of 20 sets
                        // morePages and moves offset from 0 to 20, while a page of 7 clears
                        // morePages and leaves offset unchanged. Both !! assertions require the
                        // response to carry a content list.
                        morePages = getBatchContentModel.batchContentModel!!.contentList!!.size >= pageSize

                        if (morePages) {
                            offset += pageSize
                        }
                        view.showContentList(getBatchContentModel.batchContentModel)
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {
                        if(!isViewAttached)
                        {
                            return
                        }
                        loading = false

                        view.cancelProgress()

                        val error = throwable as RetrofitException
                        // Status 406 carries a message meant for display, so it goes straight to
                        // showError instead of the generic handler.
                        if (error.statusCode == 406) {
                            view.showError(error.errorMessage)
                        } else {
                            // courseId and shouldFetchFreeContent are stored only when non-null,
                            // so retryApiCall can restore null through containsKey.
                            val bundle = Bundle().apply {
                                putInt("PARAM_FOLDER_ID", folderId)
                                courseId?.let { putInt("PARAM_COURSE_ID", it) }
                                shouldFetchFreeContent?.let { putInt("PARAM_IS_FREE_CONTENT", it) }
                            }
                            handleError(error, bundle, API_GET_CONTENT)
                        }
                    }
                }))
    }

    /**
     * Must be called before fetching a new listing, since fetchContent never rewinds offset
     * itself.
     */
    override fun resetOffset() {
        this.offset = 0
    }

    override fun getSearchText(): String? {
        return searchText
    }
    override fun removeDownload(id: String) {
        getDataManager().deleteOfflineContent(id)
    }

    override fun getDownloadStatus(id: String): Int {
        return getDataManager().getProfileStatus(id)

    }

    override fun hasMore(): Boolean {
        return morePages
    }

    override fun isLoading(): Boolean {
        return loading
    }

    /**
     * Repeats the call named by tag, using the arguments saved in its error Bundle; an unknown tag
     * does nothing.
     */
    override fun retryApiCall(bundle: Bundle?, tag: String?) {
        when (tag) {
            API_GET_CONTENT -> {
                // The bundle must be non-null here. Course and free-content keys that are absent
                // come back as null, matching how they were stored.
                bundle!!.let {
                    val folderId = it.getInt("PARAM_FOLDER_ID")
                    val courseId = if (it.containsKey("PARAM_COURSE_ID")) it.getInt("PARAM_COURSE_ID") else null
                    val shouldFetchFreeContent = if (it.containsKey("PARAM_IS_FREE_CONTENT")) it.getInt("PARAM_IS_FREE_CONTENT") else null
                    fetchContent(folderId, courseId, shouldFetchFreeContent)
                }
            }
            API_POST_COURSE_EVENT -> {
                bundle?.let {
                    val courseId = it.getInt("PARAM_COURSE_ID")
                    val folderId = it.getInt("PARAM_FOLDER_ID")
                    val contentType = it.getInt("PARAM_CONTENT_TYPE")
                    val contentId = it.getInt("PARAM_CONTENT_ID")
                    postCourseEvent(courseId, contentId, contentType, folderId)
                }
            }
            API_PURCHASE_COURSE -> {
                bundle?.let {
                    // String fields fall back to empty text when absent, except the state key,
                    // which may come back null.
                    val orderId = it.getString("PARAM_ORDER_ID", "")
                    val paymentTransactionId = it.getString("PARAM_TRANSACTION_ID", "")
                    val totalAmount = it.getLong("PARAM_AMOUNT")
                    val isDefault = it.getBoolean("PARAM_SET_DEF")
                    val selectedStateName = it.getString("PARAM_SELECTED_STATE_NAME", "")
                    val selectedStateKey = it.getString("PARAM_SELECTED_STATE_KEY")
                    purchaseCourse(orderId, paymentTransactionId, totalAmount, isDefault, selectedStateName,selectedStateKey)
                }
            }
        }
    }
    /**
     * Builds the cart subscription body, in which isCouponApplied is always 0.
     */
    fun buildPurchaseParams(orderId: String, paymentTransactionId: String, totalAmount: Long, selectedStateName: String): JsonObject {
        val params = JsonObject()
        params.addProperty("orderId", orderId)
        params.addProperty("paymentTransactionId", paymentTransactionId)
        params.addProperty("totalAmount", totalAmount)
        params.addProperty("state", selectedStateName)
        params.addProperty("isCouponApplied", 0)
        return params
    }

    /**
     * Body for createEvent; courseId is passed to createEvent as a separate argument, not inside
     * this body.
     */
    fun buildCourseEventParams(folderId: Int, contentId: Int, contentType: Int): JsonObject {
        val params = JsonObject()
        params.addProperty("folderId", folderId)
        params.addProperty("contentId", contentId)
        params.addProperty("contentType", contentType)
        return params
    }

    /**
     * Records a content event; the success callback only checks whether the view is attached.
     */
    override fun postCourseEvent(courseId: Int, contentId: Int, contentType: Int, folderId: Int) {

        compositeDisposable.add(dataManager.createEvent(dataManager.getAccessToken(), courseId, buildCourseEventParams(folderId, contentId, contentType))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(object : Consumer<BaseResponseModel>{
                    override fun accept(t: BaseResponseModel) {
                        if(!isViewAttached)
                        {
                            return
                        }
                    }

                }, object : Consumer<Throwable>{
                    override fun accept(throwable: Throwable) {

                        if(!isViewAttached)
                        {
                            return
                        }

                        // Failures are saved for retry under API_POST_COURSE_EVENT and go to
                        // handleErrorSilently rather than handleError.
                        val bundle = Bundle().apply {
                            putInt("PARAM_COURSE_ID", courseId)
                            putInt("PARAM_FOLDER_ID", folderId)
                            putInt("PARAM_CONTENT_ID", contentId)
                            putInt("PARAM_CONTENT_TYPE", contentType)
                        }
                        handleErrorSilently(throwable as RetrofitException, bundle, API_POST_COURSE_EVENT)
                    }

                }))

    }

    /**
     * Stores a download record built from the content, passing maxDownloads as the show argument
     * of generateDownloadModel.
     */
    override fun addToDownloads(contentBaseModel: ContentBaseModel, maxDownloads: Int) {
        getDataManager().insertProfileData(generateDownloadModel(contentBaseModel, maxDownloads))

    }

    /**
     * Maps content to a ProfileData row and fills the sync and usage fields with -1 or "-1"
     * placeholders.
     */
    fun generateDownloadModel(
        base: ContentBaseModel,
        show: Int,
         ): ProfileData {
        // Falls back to the stored millisecond value when the duration text cannot be parsed
        val durationMillis = try {
            AppUtils.parseDurationMillis(base.duration)
        } catch (e: java.lang.Exception)
        {
            base.durationInMiliSecond
        }
        // A missing status becomes -1, and the material type is always the VIDEO value as a
        // string.
        return ProfileData(base.id.toString(), base.name, base.description, base.status
                ?: -1, MaterialType.VIDEO.value.toString(), base.url, show, base.vidKey, durationMillis).apply {
            lastSeek=if(base.lastSeek!=null)base.lastSeek!!   else null
            // An absent available count defaults to -1, and the available duration is widened to
            // Long when present.
            videoCountAvailable=base.videoCountAvailable?:-1
            videoDurationAvailable=base.videoDurationAvailable?.toLong()
            videoMaxDuration=base.videoMaxDuration
            videoMaxCount=base.videoMaxCount
            // A maximum of -1 means unrestricted. videoMaxCount -1 gives isCountRestricted 0,
            // while 5 gives 1, and videoMaxDuration works the same way with -1L.
            isCountRestricted=if(base.videoMaxCount==-1)0 else 1
            isDurationRestricted=if(base.videoMaxDuration==-1L)0 else 1
            isSynced=-1
            storageUsed=-1
            lastSyncTimeStamp="-1"
            lastAccessStamp = "-1"
            createdTime = "-1"
            availability = "-1"
        }
    }

    /**
     * Submits the cart subscription for a completed payment and tells the view when it succeeds.
     */
    fun purchaseCourse(orderId : String, razorpayTransactionId : String, amount : Long, shouldSetDefault : Boolean, selectedState : String, selectedStateKey : String?) {

        view.showProgress2()

        val params = buildPurchaseParams(orderId, razorpayTransactionId, amount, selectedState)


        compositeDisposable.add(dataManager.subscribeCourseCart(dataManager.getAccessToken(), params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(object : Consumer<BaseResponseModel> {
                    override fun accept(baseResponseModel: BaseResponseModel) {

                        if(!isViewAttached)
                        {
                            return
                        }

                        view.cancelProgress()

                        // The chosen state is saved as the default only when asked for, and only
                        // after the purchase succeeds.
                        if(shouldSetDefault)
                        {
                            getDataManager().setDefaultState(selectedStateKey, selectedState)
                        }

                        view.showPurchaseSuccess()

                    }

                }, object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {
                        if(!isViewAttached)
                        {
                            return
                        }
                        view.cancelProgress()
                        // All arguments are saved, including a state key that may be null, so
                        // retryApiCall can repeat the purchase.
                        val bundle = Bundle().apply {
                            putString("PARAM_ORDER_ID", orderId)
                            putString("PARAM_TRANSACTION_ID", razorpayTransactionId)
                            putLong("PARAM_AMOUNT", amount)
                            putBoolean("PARAM_SET_DEF", shouldSetDefault)
                            putString("PARAM_SELECTED_STATE_NAME", selectedState)
                            putString("PARAM_SELECTED_STATE_KEY", selectedStateKey)
                        }
                        handleError(throwable as RetrofitException, bundle, API_PURCHASE_COURSE)
                    }
                }))
    }


}
