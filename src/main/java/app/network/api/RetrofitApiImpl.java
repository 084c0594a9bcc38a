/*
 * Implements ApiService by handing every call to a Retrofit-generated ApiService proxy, so the
 * class builds no requests itself and keeps no state. Each method asks the RetrofitClients
 * singleton for one of its Retrofit instances (plain, CMS, chat, throttled, secondary or NoRx),
 * calls create(ApiService.class) on it, and invokes the same-named method with the same arguments
 * in the same order. The annotations on the ApiService methods decide the HTTP verb, the path and
 * how each argument is sent, and the chosen Retrofit instance supplies the base URL, HTTP client
 * and converters. Observable-returning methods hand back a stream that nothing here subscribes to,
 * and every Call-returning method uses the NoRx instance and leaves execute() or enqueue() to the
 * caller.
 */
package app.network.api;

import co.valmera.app.data.model.attendance.GetAttendanceModel;
import co.valmera.app.data.model.attendance.StudentAttendanceModel;
import co.valmera.app.data.model.base.AddCoownerResponseV2;
import co.valmera.app.data.model.base.AuthTokenModel;
import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.base.ForceUpdateModel;
import co.valmera.app.data.model.base.NameIdModel;
import co.valmera.app.data.model.base.NameIdModelV1;
import co.valmera.app.data.model.batch.batchtiming.BatchTimingModel;
import co.valmera.app.data.model.batch.list.BatchBaseListModel;
import co.valmera.app.data.model.batch.list.BatchDetailResponseModel;
import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.batch.list.BatchListModel;
import co.valmera.app.data.model.batch.list.GetBatchesModel;
import co.valmera.app.data.model.batch.list.TotalBatchesModel;
import co.valmera.app.data.model.batch.settings.BatchSettingsModel;
import co.valmera.app.data.model.batch.settings.BatchTabsOrderSettings;
import co.valmera.app.data.model.batchV2.ArchiveBatchesResponse;
import co.valmera.app.data.model.batchV2.BatchesListingModel;
import co.valmera.app.data.model.bundlerecommendation.BaseBundleModel;
import co.valmera.app.data.model.bundlerecommendation.CartResponseModel;
import co.valmera.app.data.model.caretaker.GetCaretakersModel;
import co.valmera.app.data.model.caretaker.GetTutorsModel;
import co.valmera.app.data.model.chat.ChatContactApiModel;
import co.valmera.app.data.model.chat.CreateConversationResponse;
import co.valmera.app.data.model.chat.SendMessageModel;
import co.valmera.app.data.model.chatV2.CategoryPostResponseModel;
import co.valmera.app.data.model.chatV2.CategoryResponseModel;
import co.valmera.app.data.model.chatV2.ChatUsersResponseModel;
import co.valmera.app.data.model.chatV2.ConversationMessagesResponse;
import co.valmera.app.data.model.chatV2.ConversationModelV2;
import co.valmera.app.data.model.chatV2.ParticipantsResponseModel;
import co.valmera.app.data.model.chatV2.filters.FiltersData;
import co.valmera.app.data.model.cms.solutions.TestSolutionResponse;
import co.valmera.app.data.model.cms.submit.SubmitTestResponse;
import co.valmera.app.data.model.cms.test.TestGetResponse;
import co.valmera.app.data.model.cms.test.TestInstructionsResponse;
import co.valmera.app.data.model.common.SurveyMonkey.SurveyMonkeyHash;
import co.valmera.app.data.model.counselling.CounsellingModel;
import co.valmera.app.data.model.credit.CreditInfoModel;
import co.valmera.app.data.model.credit.CreditsModel;
import co.valmera.app.data.model.dynamicStore.FetchStoreTabsResponseModel;
import co.valmera.app.data.model.dynamiccards.ActionCarousel.ActionCarouselBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.CarouselCardsWithText.CarouselCardsWithTextBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.CarouselEvents.CarouselEventsBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.CarouselFeaturedCard.CarouselFeaturedCardBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.ContentCarousel.ContentCarouselBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.Continue.ContinueBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.CourseListingCard.CourseListingCardBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.EmptyResource.EmptyResourceBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.Feedback.FeedbackBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.Fixed.FixedBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.FocusContent.FocusContentBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.Info.InfoBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.ListingWithoutFilter.ListingWithoutFilterBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.PaymentCarousel.PaymentCarouselBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.ShareCard.ShareCardBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.StaggeredText.StaggeredTextBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.StatsCard.StatsCardBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.TextList.TextListBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.cards.FetchCardsResponseModel;
import co.valmera.app.data.model.dynamiccards.carouselFeaturedNew.CarouselCardNewResponse;
import co.valmera.app.data.model.dynamiccards.coursefeedback.CourseFeedbackBaseResponseModel;
import co.valmera.app.data.model.dynamiccards.ezcred.EzCredCardResposeModel;
import co.valmera.app.data.model.dynamiccards.gamesListing.GamesCardResposeModel;
import co.valmera.app.data.model.dynamiccards.inlineVideo.InlineVideoResponseModel;
import co.valmera.app.data.model.dynamiccards.kycVideos.KycVideoCardResposeModel;
import co.valmera.app.data.model.dynamiccards.liveClasses.LiveClassesMainResponseModel;
import co.valmera.app.data.model.dynamiccards.onboarding.OnboardingProcessModel;
import co.valmera.app.data.model.dynamiccards.webview.WebViewBaseResponseModel;
import co.valmera.app.data.model.enquiry.EnquiryHistoryList;
import co.valmera.app.data.model.enquiry.EnquiryListActivityModel;
import co.valmera.app.data.model.enquiry.EnquiryListModel;
import co.valmera.app.data.model.enquiry.GetTutorResponse;
import co.valmera.app.data.model.freeresources.FolderDetailModel;
import co.valmera.app.data.model.freeresources.MultilevelFolderResponse;
import co.valmera.app.data.model.freeresources.NewAddedTagModel;
import co.valmera.app.data.model.freeresources.TagsListModel;
import co.valmera.app.data.model.gradingSetting.GradeResponse;
import co.valmera.app.data.model.homework.AssignmentDetailModel;
import co.valmera.app.data.model.homework.AssignmentStudentDetailModel;
import co.valmera.app.data.model.homework.AssignmentStudentModel;
import co.valmera.app.data.model.homework.HomeworkListModel;
import co.valmera.app.data.model.jwplayer.JWVideoData;
import co.valmera.app.data.model.jwplayer.SubscriberUpdateResponse;
import co.valmera.app.data.model.leaderboard.LeaderboardResponse;
import co.valmera.app.data.model.liveClasses.CreateLiveSessionResponseModel;
import co.valmera.app.data.model.liveClasses.GetLiveSessionDetailsResponse;
import co.valmera.app.data.model.liveClasses.LiveClassListingResponseModel;
import co.valmera.app.data.model.liveClasses.LiveDataResponseModel;
import co.valmera.app.data.model.liveClasses.LiveStreamResponseModel;
import co.valmera.app.data.model.login_signup_otp.GenerateOtp;
import co.valmera.app.data.model.login_signup_otp.OrgDetailsResponse;
import co.valmera.app.data.model.notices.edit.NoticeHistoryEditModel;
import co.valmera.app.data.model.notices.history.GetAnnouncementResponseModel;
import co.valmera.app.data.model.notices.history.NoticeHistoryModel;
import co.valmera.app.data.model.notifications.NotificationRecipientsModel;
import co.valmera.app.data.model.notifications.NotificationResponseModel;
import co.valmera.app.data.model.notifications.landing.LandingScreenBaseResponseModel;
import co.valmera.app.data.model.offline.OfflineActivityResponse;
import co.valmera.app.data.model.parent.searchstudent.SearchStudentModel;
import co.valmera.app.data.model.payments.SendReminderModel;
import co.valmera.app.data.model.payments.TutorBankDetailsModel;
import co.valmera.app.data.model.payments.ezcredit.CreateLeadResponse;
import co.valmera.app.data.model.payments.ezcredit.EzCreditSchemesResponse;
import co.valmera.app.data.model.payments.feerecord.FeeRecordModel;
import co.valmera.app.data.model.payments.settings.FeeSettingsModel;
import co.valmera.app.data.model.payments.structure.FeeStructureModel;
import co.valmera.app.data.model.payments.structure.FeeStructurePostModel;
import co.valmera.app.data.model.payments.studentpayments.StudentSummaryModel;
import co.valmera.app.data.model.payments.transactions.FeeTransactionModel;
import co.valmera.app.data.model.payments.transactions.PaidSummaryModel;
import co.valmera.app.data.model.payments.transactions.UnpaidSummaryModel;
import co.valmera.app.data.model.payments.transactions.UpcomingSummaryModel;
import co.valmera.app.data.model.resources.FreeResourceV2ApiModel;
import co.valmera.app.data.model.resources.ResourceItemModel;
import co.valmera.app.data.model.resources.YoutubeItemModel;
import co.valmera.app.data.model.s3Upload.UploadResponseModel;
import co.valmera.app.data.model.s3Upload.UploadResponseModelProfile;
import co.valmera.app.data.model.signups.AllStudentsResponse;
import co.valmera.app.data.model.signups.SignUpsModel;
import co.valmera.app.data.model.sms.SmsCountModel;
import co.valmera.app.data.model.sms.SmsDetailsModel;
import co.valmera.app.data.model.splash.OrgSettingsResponse;
import co.valmera.app.data.model.student.AddStudentErrorModel;
import co.valmera.app.data.model.student.TestLinkModel;
import co.valmera.app.data.model.student.dashboard.StudentBatchTestModel;
import co.valmera.app.data.model.student.dashboard.StudentDashboardModel;
import co.valmera.app.data.model.studentlist.StudentListModel;
import co.valmera.app.data.model.studentlist.StudentsArrayModel;
import co.valmera.app.data.model.studentprofile.Assignment.AssignmentModel;
import co.valmera.app.data.model.studentprofile.TabListResponseDataModel;
import co.valmera.app.data.model.studentprofile.TabsResponseModel;
import co.valmera.app.data.model.studentprofile.batch.BatchProgressModel;
import co.valmera.app.data.model.studentprofile.course.CoursesTabResponse;
import co.valmera.app.data.model.studentprofile.info.InfoResponseModel;
import co.valmera.app.data.model.studentprofile.payments.PaymentsResponseModel;
import co.valmera.app.data.model.studentprofile.performance.PerformanceResponseModel;
import co.valmera.app.data.model.tabs.BottomTabsResponse;
import co.valmera.app.data.model.tests.BatchTestModel;
import co.valmera.app.data.model.tests.CreateTestOkModel;
import co.valmera.app.data.model.tests.TopicsModel;
import co.valmera.app.data.model.tests.stats.BatchStatsModel;
import co.valmera.app.data.model.tests.student.StudentTestStatsModelv2;
import co.valmera.app.data.model.timetable.TimetableEventModel;
import co.valmera.app.data.model.tutorStudentdetails.StudentDetailsModel;
import co.valmera.app.data.model.tutordashboard.AddFacultyContactsModel;
import co.valmera.app.data.model.tutordashboard.TutorDashboardModel;
import co.valmera.app.data.model.user.DeleteUserApiModel;
import co.valmera.app.data.model.util.BlockedPackagesResponseModel;
import co.valmera.app.data.model.videostore.categories.GetCategoriesModel;
import co.valmera.app.data.model.videostore.categories.GetCategoryResponseModel;
import co.valmera.app.data.model.videostore.content.GetBatchContentModel;
import co.valmera.app.data.model.videostore.contentupdates.GetCourseUpdatesModel;
import co.valmera.app.data.model.videostore.course.CourseListModel;
import co.valmera.app.data.model.videostore.course.GetCourseDetailModel;
import co.valmera.app.data.model.videostore.overview.CourseCouponApplyModel;
import co.valmera.app.data.model.videostore.overview.CourseCouponsModel;
import co.valmera.app.data.model.videostore.overview.GetOverviewModel;
import co.valmera.app.data.model.videostore.overview.LikeResponseModel;
import co.valmera.app.data.model.videostore.recommendCourse.RecommendUserResponseModel;
import co.valmera.app.data.model.videostore.storetabs.TabsListModel;
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponBaseModel;
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponHistoryBaseModel;
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponListingBaseModel;
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponRedemptionBaseModel;
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponStudentBaseModel;

import app.injection.genericfilters.ChatContactItem;
import coupon.network.response.CouponDeleteResponse;
import coupon.network.response.CouponDetailResponse;
import coupon.network.response.CouponValidateResponse;
import app.coupon.student.presenter.StudentListResponse;
import app.ui.prompt.model.DialogResponse;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;

import org.json.JSONObject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Header;

@Singleton
public class RetrofitApiImpl implements ApiService {
    @Inject
    public RetrofitApiImpl() {

    }

    /**
     * There is no token parameter, so this method adds no x-access-token value; whatever else the
     * request carries comes from the interface annotations and the plain Retrofit instance.
     */
    @Override
    public Observable<BaseResponseModel> trackEvent(JsonObject body) {
        // The proxy is created from RetrofitClients inside the method rather than kept in a field,
        // so whichever plain Retrofit the getter returns at that moment is the one used for the
        // request.
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .trackEvent(body);
    }

    /**
     * evaluateTest is one of four calls routed through the CMS Retrofit; the others are
     * getTestInstructions, startTest and getTestSolutions, so changing that instance's base URL or
     * converters affects only these four in this class.
     */
    @Override
    public Observable<SubmitTestResponse> evaluateTest(String token, JsonObject body) {
        // Because the proxy implements the same ApiService method that this one overrides, the two
        // signatures match exactly and no conversion, boxing or unboxing happens between them.
        return RetrofitClients.getInstance().getCmsRetrofit().create(ApiService.class)
                .evaluateTest(token, body);
    }

    /**
     * The caller's JsonObject is passed on by reference and not copied here, so the caller should
     * leave it unchanged until the request has been sent.
     */
    @Override
    public Observable<BaseResponseModel> updateBatchClass(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateBatchClass(token, body);
    }

    /**
     * The reply is parsed into NameIdModelV1, not the NameIdModel that getBatchSubjects,
     * addBatchSubject and createCourseSubcategory return. The return type is fixed by the
     * ApiService declaration being overridden, so changing it here alone fails to compile.
     */
    @Override
    public Observable<NameIdModelV1> createTutorCourse(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createTutorCourse(token, body);
    }

    /**
     * Most create calls here return BaseResponseModel, but this one is parsed into
     * NewAddedTagModel.
     */
    @Override
    public Observable<NewAddedTagModel> createTag(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createTag(token, body);
    }

    /**
     * createBatchTest returns CreateTestOkModel, while updateBatchTest and deleteBatchTest return
     * BaseResponseModel; all three go through the plain Retrofit.
     */
    @Override
    public Observable<CreateTestOkModel> createBatchTest(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createBatchTest(token, body);
    }

    /**
     * Only the token is passed, so at this layer every call made with the same token produces the
     * same request.
     */
    @Override
    public Observable<TabsListModel> getCourseTabList(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getCourseTabList(token);
    }

    /**
     * The related addStudentParents takes the JsonObject before an int id; this method takes only
     * a token and a body.
     */
    @Override
    public Observable<BaseResponseModel> addParentStudent(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addParentStudent(token, body);
    }

    /**
     * This is the plural form with only a token and a body; the singular addStudentsToBatch also
     * takes a batchCode and is parsed into AddStudentErrorModel.
     */
    @Override
    public Observable<BaseResponseModel> addStudentsToBatches(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addStudentsToBatches(token, body);
    }

    /**
     * updateTutorProfile is one of several profile writers, alongside updateProfile,
     * updateProfileData, updateProfileDetails and updateZoomProfile. Each forwards to the
     * interface method of the same name, so the shape of the request comes from that method's
     * annotations, not from the body's contents.
     */
    @Override
    public Observable<BaseResponseModel> updateTutorProfile(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateTutorProfile(token, body);
    }

    /**
     * This token-only read is parsed into SmsDetailsModel; addSmsRecharge and getSmsLength are the
     * other SMS calls, and both take a JsonObject body.
     */
    @Override
    public Observable<SmsDetailsModel> getSmsRechargeDetails(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getSmsRechargeDetails(token);
    }

    /**
     * This call goes through the chat Retrofit, while deleteFolderAttachments and the other folder
     * calls use the plain one, so the two attachment calls follow the settings of different
     * Retrofit instances.
     */
    @Override
    public Observable<BaseResponseModel> addFolderAttachments(String token, JsonObject body) {
        return RetrofitClients.getInstance().getChatRetrofit().create(ApiService.class)
                .addFolderAttachments(token, body);
    }

    /**
     * This method returns a retrofit2.Call from the NoRx Retrofit. Nothing is sent until the
     * caller runs execute(), which blocks the current thread, or enqueue(), which reports to a
     * Callback. A Call instance can run only once, and clone() gives a fresh one for a retry.
     */
    @Override
    public Call<BaseResponseModel> addBatchAnnouncements(String token, JsonObject body) {
        return RetrofitClients.getInstance().getApiRetrofitNoRx().create(ApiService.class)
                .addBatchAnnouncements(token, body);
    }

    /**
     * Four token-only calls share GetTutorResponse as their reply type: getTutors, getCentres,
     * getTutorDetails and getCounsellors. Which request is made depends only on which interface
     * method is invoked.
     */
    @Override
    public Observable<GetTutorResponse> getTutors(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getTutors(token);
    }

    /**
     * The reply is a raw Gson JsonObject rather than a model class, so callers read fields by
     * name, and JsonObject.get returns null for a missing field instead of failing at parse time.
     */
    @Override
    public Observable<JsonObject> getUserDetails(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getUserDetails(token);
    }

    /**
     * The status change travels in the body; removeStudentFromBatch, by contrast, takes a student
     * id and a status string as separate arguments.
     */
    @Override
    public Observable<BaseResponseModel> changeBatchStudentStatus(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .changeBatchStudentStatus(token, body);
    }

    /**
     * sendBroadcast has the same token-and-body shape as many calls in this class, so the request
     * differs from theirs only through its interface annotations.
     */
    @Override
    public Observable<BaseResponseModel> sendBroadcast(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .sendBroadcast(token, body);
    }

    /**
     * getFeeCaretakerTutors and getCaretakerTutors both yield GetTutorsModel, while
     * getEnquiryCaretakers and getFeeCaretakers yield GetCaretakersModel, so the name alone does
     * not show which model comes back.
     */
    @Override
    public Observable<GetTutorsModel> getFeeCaretakerTutors(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getFeeCaretakerTutors(token);
    }

    @Override
    public Observable<GetCaretakersModel> getEnquiryCaretakers(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getEnquiryCaretakers(token);
    }

    /**
     * Apart from the token, the only argument is the JsonObject, so whatever video the check
     * concerns has to be inside that body; the reply is parsed into YoutubeItemModel.
     */
    @Override
    public Observable<YoutubeItemModel> checkYoutubeVideo(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .checkYoutubeVideo(token, body);
    }

    @Override
    public Observable<GetTutorsModel> getCaretakerTutors(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getCaretakerTutors(token);
    }

    /**
     * This is the Rx counterpart of createFolderCall. Both take a token and a body, but this one
     * comes from the plain Retrofit as an Observable, while createFolderCall uses the NoRx
     * instance and returns a Call.
     */
    @Override
    public Observable<BaseResponseModel> addFolder(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addFolder(token, body);
    }

    /**
     * Use this form where a plain Call is needed, for example to run a blocking execute() on a
     * worker thread; with enqueue() the result arrives in a Callback.
     */
    @Override
    public Call<BaseResponseModel> createFolderCall(String token, JsonObject body) {
        return RetrofitClients.getInstance().getApiRetrofitNoRx().create(ApiService.class)
                .createFolderCall(token, body);
    }

    /**
     * This recharge call writes with a body; its read side, getLiveRechargeDetails, takes only the
     * token and is parsed into LiveStreamResponseModel.
     */
    @Override
    public Observable<BaseResponseModel> createLiveVideoRecharge(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createLiveVideoRecharge(token, body);
    }

    /**
     * Three fee-caretaker writers look alike: createFeeCaretakers and addFeeCaretaker return
     * AddFacultyContactsModel, while addFeeCaretakers returns BaseResponseModel. All three take a
     * token and a JsonObject.
     */
    @Override
    public Observable<AddFacultyContactsModel> createFeeCaretakers(String token, JsonObject requestData) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createFeeCaretakers(token, requestData);
    }

    /**
     * The reply type is GetTutorResponse, the same as getTutors, so a caller that switches between
     * the two can reuse its parsing code.
     */
    @Override
    public Observable<GetTutorResponse> getCentres(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getCentres(token);
    }

    /**
     * This is the two-argument overload; createTutorEvent(token) further down sends no body. Java
     * picks the overload from the argument list, and each one delegates to the proxy method with
     * the same list.
     */
    @Override
    public Observable<BaseResponseModel> createTutorEvent(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createTutorEvent(token, body);
    }

    /**
     * Test statistics have five writers: updateTestStats, postTestStats, updateBatchTestStats,
     * postBatchTestStats and updateGradeStats. Each takes a token and a body and returns
     * BaseResponseModel, so the compiler cannot catch picking the wrong one.
     */
    @Override
    public Observable<BaseResponseModel> updateTestStats(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateTestStats(token, body);
    }

    @Override
    public Observable<BaseResponseModel> updateZoomProfile(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateZoomProfile(token, body);
    }

    /**
     * The feedback is created from the body alone; updateAttendanceRemarks has the same shape but
     * invokes a different interface method.
     */
    @Override
    public Observable<BaseResponseModel> createAttendanceFeedback(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createAttendanceFeedback(token, body);
    }

    /**
     * The first argument is a url string rather than a token, followed by platform, subOrgId and
     * domain. url, platform and domain are all Strings, so swapping two of them still compiles and
     * sends the wrong values; keep the order identical to the interface.
     */
    @Override
    public Observable<OrgSettingsResponse> getOrgLoginSettings(String url, String platform, int subOrgId, String domain) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getOrgLoginSettings(url, platform, subOrgId, domain);
    }

    /**
     * This Observable version goes through the plain Retrofit; updateSubscriber returns a Call
     * from the NoRx instance, and both are parsed into SubscriberUpdateResponse.
     */
    @Override
    public Observable<SubscriberUpdateResponse> updateSubscriberActivity(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateSubscriberActivity(token, body);
    }

    /**
     * baseHomeTabId is a boxed Integer, so callers may pass null; this method passes it on without
     * unboxing, so a null cannot throw here.
     */
    @Override
    public Observable<BatchBaseListModel> getBatchesByType(String token, String batchType, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchesByType(token, batchType, baseHomeTabId);
    }

    /**
     * unregisterDevice and updateFcmToken both take a token and a JsonObject, so the body alone
     * decides which device data the server receives.
     */
    @Override
    public Observable<BaseResponseModel> unregisterDevice(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .unregisterDevice(token, body);
    }

    /**
     * getTotalBatches takes a batchSlug string before the tab id, while getTotalBatchesByType
     * takes only the tab id; both return TotalBatchesModel.
     */
    @Override
    public Observable<TotalBatchesModel> getTotalBatches(String token, String batchSlug, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getTotalBatches(token, batchSlug, baseHomeTabId);
    }

    /**
     * The singular form returns AddFacultyContactsModel like createFeeCaretakers, unlike the
     * plural addFeeCaretakers.
     */
    @Override
    public Observable<AddFacultyContactsModel> addFeeCaretaker(String token, JsonObject requestData) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addFeeCaretaker(token, requestData);
    }

    /**
     * This token refresh takes only a body and comes back as a Call, which can be run
     * synchronously with execute(). refreshAccessToken is the Observable version on the plain
     * Retrofit, and both are parsed into AuthTokenModel.
     */
    @Override
    public Call<AuthTokenModel> refreshAuthToken(JsonObject body) {
        return RetrofitClients.getInstance().getApiRetrofitNoRx().create(ApiService.class)
                .refreshAuthToken(body);
    }

    /**
     * The new FCM token is carried in the JsonObject; the String argument is the access token used
     * for the request.
     */
    @Override
    public Observable<BaseResponseModel> updateFcmToken(String token, JsonObject jsonObject) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateFcmToken(token, jsonObject);
    }

    /**
     * Like login, signUpUser and resendOtp, this takes only a body; generateOtp and resendOtp both
     * return GenerateOtp, so a caller can handle the first send and any resend with the same code.
     */
    @Override
    public Observable<GenerateOtp> generateOtp(JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .generateOtp(body);
    }

    /**
     * The reply is parsed into CreateLeadResponse; getEzCreditSchemes and getEzCredCardGraph are
     * the other calls with this prefix, and the last one goes through the throttled Retrofit.
     */
    @Override
    public Observable<CreateLeadResponse> createEzCredLead(String token, JsonObject requestData) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createEzCredLead(token, requestData);
    }

    /**
     * The reply type is generic, BatchDetailResponseModel<BatchList>. Retrofit hands the converter
     * the full parameterized return type of the interface method, so the inner BatchList is parsed
     * as well; getBatchOverviewSimple and getBatchDetail share this type.
     */
    @Override
    public Observable<BatchDetailResponseModel<BatchList>> getBatchOverview(String token, String batchCode, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchOverview(token, batchCode, baseHomeTabId);
    }

    @Override
    public Observable<BaseResponseModel> updateAttendanceRemarks(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateAttendanceRemarks(token, body);
    }

    /**
     * This overload takes a slug; deleteUsers(token) further down sends only the token. Passing
     * one String or two selects the overload.
     */
    @Override
    public Observable<BaseResponseModel> deleteUsers(String token, String slug) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteUsers(token, slug);
    }

    /**
     * This is the write side of grade statistics; getGradeStats reads them back as GradeResponse.
     */
    @Override
    public Observable<BaseResponseModel> updateGradeStats(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateGradeStats(token, body);
    }

    /**
     * Unlike getTotalBatches, no batch slug is sent; only the tab id, which may be null,
     * accompanies the token.
     */
    @Override
    public Observable<TotalBatchesModel> getTotalBatchesByType(String token, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getTotalBatchesByType(token, baseHomeTabId);
    }

    /**
     * createConversation goes through the chat Retrofit and, like checkConversation, is parsed
     * into CreateConversationResponse.
     */
    @Override
    public Observable<CreateConversationResponse> createConversation(String token, JsonObject body) {
        return RetrofitClients.getInstance().getChatRetrofit().create(ApiService.class)
                .createConversation(token, body);
    }

    /**
     * batchId and timingId are both int, so passing them in swapped order compiles but sends each
     * value in the other's place; keep batch first, then timing.
     */
    @Override
    public Observable<BaseResponseModel> deleteCourseAnnouncement(String token, int batchId, int timingId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteCourseAnnouncement(token, batchId, timingId);
    }

    /**
     * editCourse takes a token and a body only, so the course being edited has to be identified
     * inside the JsonObject.
     */
    @Override
    public Observable<BaseResponseModel> editCourse(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .editCourse(token, body);
    }

    /**
     * conversationId is a String here, while getConversation, getChatParticipants and
     * getConversationMessages take it as an int, so a caller holding 42 must pass
     * String.valueOf(42).
     */
    @Override
    public Observable<SendMessageModel> sendConversationMessage(String token, String conversationId, JsonObject body) {
        return RetrofitClients.getInstance().getChatRetrofit().create(ApiService.class)
                .sendConversationMessage(token, conversationId, body);
    }

    /**
     * addDocuments and deleteDocuments both take a token and a JsonObject and return
     * BaseResponseModel.
     */
    @Override
    public Observable<BaseResponseModel> addDocuments(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addDocuments(token, body);
    }

    /**
     * Like signUpUser, login takes only a body and returns a raw JsonObject, so the caller pulls
     * tokens or other fields out by name.
     */
    @Override
    public Observable<JsonObject> login(JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .login(body);
    }

    /**
     * Conversation writes go through the chat Retrofit: createConversation, updateConversation,
     * leaveConversation, updateChatMessage, updateChatParticipants and sendConversationMessage.
     */
    @Override
    public Observable<BaseResponseModel> updateConversation(String token, JsonObject body) {
        return RetrofitClients.getInstance().getChatRetrofit().create(ApiService.class)
                .updateConversation(token, body);
    }

    /**
     * createVideo returns BaseResponseModel, so callers get no parsed video object back from this
     * call.
     */
    @Override
    public Observable<BaseResponseModel> createVideo(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createVideo(token, body);
    }

    /**
     * The body parameter is named broadcastTutorRequest, but it is forwarded to updateTutorEvent
     * unchanged like any other JsonObject.
     */
    @Override
    public Observable<BaseResponseModel> updateTutorEvent(String token, JsonObject broadcastTutorRequest) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateTutorEvent(token, broadcastTutorRequest);
    }

    /**
     * tabId and limit are both int, so getBatchSubjects(token, 3, 20) and getBatchSubjects(token,
     * 20, 3) both compile but send different requests.
     */
    @Override
    public Observable<NameIdModel> getBatchSubjects(String token, int tabId, int limit) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchSubjects(token, tabId, limit);
    }

    @Override
    public Observable<BaseResponseModel> updateBatchTestStats(String token,
                                                     JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateBatchTestStats(token, body);
    }

    /**
     * signUpUser has no token parameter; like login, it returns a raw JsonObject.
     */
    @Override
    public Observable<JsonObject> signUpUser(JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .signUpUser(body);
    }

    /**
     * The cart subscription returns BaseResponseModel, whereas addCartItem is parsed into
     * CartResponseModel.
     */
    @Override
    public Observable<BaseResponseModel> subscribeCourseCart(String token,
                                                     JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .subscribeCourseCart(token, body);
    }

    /**
     * This is the Observable form of the token refresh, through the plain Retrofit;
     * refreshAuthToken gives the same AuthTokenModel as a Call from the NoRx instance.
     */
    @Override
    public Observable<AuthTokenModel> refreshAccessToken(JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .refreshAccessToken(body);
    }

    /**
     * Class timings have four calls: createBatchClass and updateBatchClass take a body,
     * deleteClassTimings takes an int batch id, and getBatchClassTiming takes a batch id and an
     * offset.
     */
    @Override
    public Observable<BaseResponseModel> createBatchClass(String token,
                                                       JsonObject addAttachRequest) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createBatchClass(token, addAttachRequest);
    }

    /**
     * getLandingPages is a token-only read parsed into LandingScreenBaseResponseModel.
     */
    @Override
    public Observable<LandingScreenBaseResponseModel> getLandingPages(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getLandingPages(token);
    }

    /**
     * This goes through the plain Retrofit even though its counterpart addFolderAttachments uses
     * the chat instance.
     */
    @Override
    public Observable<BaseResponseModel> deleteFolderAttachments(String token, JsonObject addAttachRequest) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteFolderAttachments(token, addAttachRequest);
    }

    /**
     * The homework id is an int placed between the token and the body; completeHomework and
     * submitHomework follow the same order.
     */
    @Override
    public Observable<BaseResponseModel> resubmitHomework(String token,
                                                          int homeworkId, JsonObject
                                                                  resubmitRequest) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .resubmitHomework(token, homeworkId, resubmitRequest);
    }

    /**
     * The four live-session creators and updaters, createStudentLiveSession, createLiveSession,
     * createScheduledLiveSession and updateLiveSession, all return CreateLiveSessionResponseModel.
     */
    @Override
    public Observable<CreateLiveSessionResponseModel> createStudentLiveSession(String token,
                                                                               JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createStudentLiveSession(token, body);
    }

    @Override
    public Observable<BaseResponseModel> completeHomework(String token, int homeworkId,
                                                          JsonObject completeHomeworkRequest) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .completeHomework(token, homeworkId, completeHomeworkRequest);
    }

    /**
     * postBatchTestStats and updateBatchTestStats take identical arguments, so the choice between
     * them is made only by the method called.
     */
    @Override
    public Observable<BaseResponseModel> postBatchTestStats(String token, JsonObject feedbackRequest) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .postBatchTestStats(token, feedbackRequest);
    }

    /**
     * This is the simple variant: it sends no baseHomeTabId, unlike getBatchOverview, but is
     * parsed into the same BatchDetailResponseModel<BatchList>.
     */
    @Override
    public Observable<BatchDetailResponseModel<BatchList>> getBatchOverviewSimple(String token, String batchCode) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchOverviewSimple(token, batchCode);
    }

    /**
     * The third argument is named orgId and is a boxed Integer, so it may be null; it is forwarded
     * without unboxing.
     */
    @Override
    public Observable<BatchDetailResponseModel<BatchList>> getBatchDetail(String token, String batchCode, Integer orgId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchDetail(token, batchCode, orgId);
    }

    /**
     * Leaving a conversation goes through the chat Retrofit; the conversation to leave has to be
     * named in the JsonObject.
     */
    @Override
    public Observable<BaseResponseModel> leaveConversation(String token, JsonObject body) {
        return RetrofitClients.getInstance().getChatRetrofit().create(ApiService.class)
                .leaveConversation(token, body);
    }

    /**
     * Despite the chat name, this call uses the plain Retrofit, as do updateChatPermissions and
     * toggleConversationReply.
     */
    @Override
    public Observable<ChatContactApiModel> getChatContacts(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getChatContacts(token);
    }

    @Override
    public Observable<BaseResponseModel> deleteDocuments(String token,
                                                            JsonObject requestData) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteDocuments(token, requestData);
    }

    /**
     * getOrgDetails is a token-only read parsed into OrgDetailsResponse; getOrgLoginSettings,
     * which takes a url instead of a token, returns OrgSettingsResponse.
     */
    @Override
    public Observable<OrgDetailsResponse> getOrgDetails(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getOrgDetails(token);
    }

    /**
     * This is the Call form of a homework edit that takes only a body; editHomework is the
     * Observable form and also takes an int record id.
     */
    @Override
    public Call<BaseResponseModel> editHomeworkCall(String token,
                                                    JsonObject body) {
        return RetrofitClients.getInstance().getApiRetrofitNoRx().create(ApiService.class)
                .editHomeworkCall(token, body);
    }

    /**
     * caretakerId is a primitive int, so it can never be null; createEnquiryCaretaker and
     * addEnquiryCaretakers take bodies instead.
     */
    @Override
    public Observable<BaseResponseModel> deleteEnquiryCaretaker(String token,
                                                                int caretakerId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteEnquiryCaretaker(token, caretakerId);
    }

    @Override
    public Observable<CreateLiveSessionResponseModel> createLiveSession(String token,
                                                                        JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createLiveSession(token, body);
    }

    /**
     * The videos to delete travel in requestData; deleteBatchVideo instead takes a batch code and
     * an int.
     */
    @Override
    public Observable<BaseResponseModel> deleteVideos(String token,
                                                           JsonObject requestData) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteVideos(token, requestData);
    }

    /**
     * postTestStats and updateTestStats take identical arguments, so only the method called
     * selects the request.
     */
    @Override
    public Observable<BaseResponseModel> postTestStats(String token,
                                                       JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .postTestStats(token, body);
    }

    /**
     * The tutor dashboard takes only the token, while getStudentDashboard also sends a
     * baseHomeTabId.
     */
    @Override
    public Observable<TutorDashboardModel> getTutorDashboard(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getTutorDashboard(token);
    }

    @Override
    public Observable<BaseResponseModel> createEnquiryCaretaker(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createEnquiryCaretaker(token, body);
    }

    /**
     * updateChatMessage is routed through the chat Retrofit.
     */
    @Override
    public Observable<BaseResponseModel> updateChatMessage(String token, JsonObject body) {
        return RetrofitClients.getInstance().getChatRetrofit().create(ApiService.class)
                .updateChatMessage(token, body);
    }

    /**
     * The org-category mapping is written through the plain Retrofit and parsed into
     * CategoryPostResponseModel; getOrgCategories reads categories by type.
     */
    @Override
    public Observable<CategoryPostResponseModel> mapOrgCategory(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .mapOrgCategory(token, body);
    }

    @Override
    public Observable<BatchListModel> getBatchDetails(@Header("x-access-token") String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchDetails(token);
    }

    /**
     * Scheduled sessions share their reply type with immediate ones, so the same handler can read
     * the result of both calls.
     */
    @Override
    public Observable<CreateLiveSessionResponseModel> createScheduledLiveSession(String token,
                                                                                 JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createScheduledLiveSession(token, body);
    }

    /**
     * The plural addFeeCaretakers returns BaseResponseModel, unlike addFeeCaretaker and
     * createFeeCaretakers.
     */
    @Override
    public Observable<BaseResponseModel> addFeeCaretakers(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addFeeCaretakers(token, body);
    }

    /**
     * Graph calls like this one go through the throttled Retrofit and take the body first and the
     * access token second, the reverse of the token-first order of the plain calls. The two
     * arguments are of different types, so a swap fails to compile.
     */
    @Override
    public Observable<CarouselFeaturedCardBaseResponseModel> getCarouselFeaturedCardGraph(JsonObject body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getCarouselFeaturedCardGraph(body, accessToken);
    }

    /**
     * This is a throttled graph call, parsed into StatsCardBaseResponseModel.
     */
    @Override
    public Observable<StatsCardBaseResponseModel> getStatsCardGraph(JsonObject body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getStatsCardGraph(body, accessToken);
    }

    /**
     * addEnquiryCaretakers and createEnquiryCaretaker take identical arguments and both return
     * BaseResponseModel.
     */
    @Override
    public Observable<BaseResponseModel> addEnquiryCaretakers(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addEnquiryCaretakers(token, body);
    }

    /**
     * This one-argument overload sends no body, in contrast to createTutorEvent(token, body).
     */
    @Override
    public Observable<BaseResponseModel> createTutorEvent(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createTutorEvent(token);
    }

    /**
     * Chat permissions are updated through the plain Retrofit, not the chat one.
     */
    @Override
    public Observable<BaseResponseModel> updateChatPermissions(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateChatPermissions(token, body);
    }

    /**
     * The recharge details are parsed into LiveStreamResponseModel.
     */
    @Override
    public Observable<LiveStreamResponseModel> getLiveRechargeDetails(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getLiveRechargeDetails(token);
    }

    /**
     * This notification is sent with a body, whereas getRecommendedCourses reads recommendations
     * with query-style arguments and a filter map.
     */
    @Override
    public Observable<BaseResponseModel> notifyRecommendedCourse(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .notifyRecommendedCourse(token, body);
    }

    /**
     * The search criteria travel in the JsonObject; getTutorStudents, which also returns
     * SearchStudentModel, takes them as separate arguments instead.
     */
    @Override
    public Observable<SearchStudentModel> searchStudents(String token,
                                                         JsonObject searchStudentRequest) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .searchStudents(token, searchStudentRequest);
    }

    @Override
    public Observable<GetTutorResponse> getTutorDetails(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getTutorDetails(token);
    }

    /**
     * markNotificationsRead sends only the token, so the call carries no way to mark a subset of
     * notifications.
     */
    @Override
    public Observable<BaseResponseModel> markNotificationsRead(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .markNotificationsRead(token);
    }

    @Override
    public Observable<BaseResponseModel> updateFeatureStatus(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateFeatureStatus(token, body);
    }

    /**
     * Three folder removers take bodies: deleteFolders and removeFolders take a token and a body,
     * while deleteFoldersByName also takes a name.
     */
    @Override
    public Observable<BaseResponseModel> deleteFolders(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteFolders(token, body);
    }

    /**
     * This overload sends only the token, as opposed to deleteUsers(token, slug).
     */
    @Override
    public Observable<BaseResponseModel> deleteUsers(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteUsers(token);
    }

    @Override
    public Observable<CreateLiveSessionResponseModel> updateLiveSession(String token,
                                                                        JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateLiveSession(token, body);
    }

    /**
     * The home tabs are parsed into BottomTabsResponse.
     */
    @Override
    public Observable<BottomTabsResponse> getHomeTabs(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getHomeTabs(token);
    }

    /**
     * addBatchSubject returns NameIdModel, the same type that getBatchSubjects returns.
     */
    @Override
    public Observable<NameIdModel> addBatchSubject(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addBatchSubject(token, body);
    }

    /**
     * resendOtp takes no token and returns the same GenerateOtp as generateOtp.
     */
    @Override
    public Observable<GenerateOtp> resendOtp(JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .resendOtp(body);
    }

    /**
     * The singular addBatchAnnouncement takes a String batchId and returns a Call of
     * NoticeHistoryModel, while the plural addBatchAnnouncements returns a Call of
     * BaseResponseModel; both use the NoRx Retrofit.
     */
    @Override
    public Call<NoticeHistoryModel> addBatchAnnouncement(String token, String batchId, JsonObject body) {
        return RetrofitClients.getInstance().getApiRetrofitNoRx().create(ApiService.class)
                .addBatchAnnouncement(token, batchId, body);
    }

    /**
     * limit comes before offset and both are int, so a third page of 10 is (token, courseId, 10,
     * 20, term); reversing them compiles but sends 20 as the limit and 10 as the offset.
     */
    @Override
    public Observable<GetAnnouncementResponseModel> getCourseAnnouncements(String token, int courseId, int limit, int offset,  String searchTerm) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getCourseAnnouncements(token, courseId, limit, offset, searchTerm);
    }

    /**
     * The batch is identified by a String batchCode; addBatchVideosFolder has the same parameters.
     */
    @Override
    public Observable<BaseResponseModel> addBatchFolder(String token, String batchCode, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addBatchFolder(token, batchCode, body);
    }

    /**
     * The batch id is a primitive int; no body is sent.
     */
    @Override
    public Observable<BaseResponseModel> deleteClassTimings(String token, int batchId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteClassTimings(token, batchId);
    }

    /**
     * The second argument is a package name string, and the reply is a raw JsonObject read by
     * field name.
     */
    @Override
    public Observable<JsonObject> checkBatchCode(String token, String packageName) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .checkBatchCode(token, packageName);
    }

    /**
     * The reply is parsed into AssignmentStudentDetailModel, the same type that
     * getAssignmentStudentDetail returns.
     */
    @Override
    public Observable<AssignmentStudentDetailModel> getHomeworkDetail(String
                                                                                     token,
                                                                             int id,
                                                                             Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getHomeworkDetail(token, id, baseHomeTabId);
    }

    /**
     * This call is parsed into AddStudentErrorModel rather than BaseResponseModel, so per-student
     * failures can come back in the reply type.
     */
    @Override
    public Observable<AddStudentErrorModel> addStudentsToBatch(String token, String batchCode, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addStudentsToBatch(token, batchCode, body);
    }

    /**
     * The batch id here is a String, while deleteClassTimings and deleteLiveClass take batch ids
     * as int.
     */
    @Override
    public Observable<BaseResponseModel> editBatch(String token, String batchId, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .editBatch(token, batchId, body);
    }

    @Override
    public Observable<TutorBankDetailsModel> getTutorBankDetails(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getTutorBankDetails(token);
    }

    /**
     * The plural addBatchCoowners returns AddCoownerResponseV2, while the singular addBatchCoowner
     * takes a type string and returns AddFacultyContactsModel.
     */
    @Override
    public Observable<AddCoownerResponseV2> addBatchCoowners(String token, String batchCode,
                                                             JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addBatchCoowners(token, batchCode, body);
    }

    /**
     * The delete request carries a body next to the batch code, so the resources to remove have to
     * be listed in it.
     */
    @Override
    public Observable<BaseResponseModel> deleteBatchResource(String token, String batchCode, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteBatchResource(token, batchCode, body);
    }

    /**
     * The int here is named contentId, unlike the homeworkId used by resubmitHomework and
     * completeHomework.
     */
    @Override
    public Observable<BaseResponseModel> submitHomework(String token, int contentId, JsonObject addAttachRequest) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .submitHomework(token, contentId, addAttachRequest);
    }

    /**
     * The batch settings are read with a String batchId and parsed into BatchSettingsModel.
     */
    @Override
    public Observable<BatchSettingsModel> getBatchSettings(String token,
                                                           String batchId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchSettings(token, batchId);
    }

    /**
     * This is the Observable form of a homework edit with an int record id; editHomeworkCall is
     * the Call form without the id.
     */
    @Override
    public Observable<BaseResponseModel> editHomework(String token,
                                                             int recordId, JsonObject
                                                                     requestData) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .editHomework(token, recordId, requestData);
    }

    /**
     * updateUserSettings takes only a body, so the settings to change must be inside it.
     */
    @Override
    public Observable<BaseResponseModel> updateUserSettings(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateUserSettings(token, body);
    }

    /**
     * getBatchTabs and getCourseTabsOrder both return BatchTabsOrderSettings; the first takes a
     * batch code and the second a tab id, and updateBatchTabs writes the order back.
     */
    @Override
    public Observable<BatchTabsOrderSettings> getBatchTabs(String token, String batchCode) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchTabs(token, batchCode);
    }

    /**
     * The homework id is a primitive int and no body is sent.
     */
    @Override
    public Observable<BaseResponseModel> deleteHomework(String token, int
            homeworkId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteHomework(token, homeworkId);
    }

    /**
     * acceptCourseUpdates and getCourseUpdates both take an int course id; the first returns
     * BaseResponseModel and the second GetCourseUpdatesModel.
     */
    @Override
    public Observable<BaseResponseModel> acceptCourseUpdates(String token, int courseId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .acceptCourseUpdates(token, courseId);
    }

    /**
     * The link is looked up by an int classworkId and parsed into TestLinkModel.
     */
    @Override
    public Observable<TestLinkModel> getTestLink(String token, int classworkId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getTestLink(token, classworkId);
    }

    /**
     * The batch courses are parsed into NameIdModel, the type that getBatchSubjects and
     * getChapterList also return.
     */
    @Override
    public Observable<NameIdModel> getBatchCourses(String token, int id) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchCourses(token, id);
    }

    /**
     * markAppDownloads sends only a body besides the token.
     */
    @Override
    public Observable<BaseResponseModel> markAppDownloads(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .markAppDownloads(token, body);
    }

    @Override
    public Observable<GetCourseUpdatesModel> getCourseUpdates(String token, int courseId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getCourseUpdates(token, courseId);
    }

    /**
     * The deeplink is created from the body, and the reply is parsed into BaseResponseModel.
     */
    @Override
    public Observable<BaseResponseModel> createStoreDeeplink(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createStoreDeeplink(token, body);
    }

    /**
     * This is a throttled graph call with the body first and the access token second.
     */
    @Override
    public Observable<ActionCarouselBaseResponseModel> getActionCarouselGraph(JsonObject body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getActionCarouselGraph(body, accessToken);
    }

    @Override
    public Observable<CarouselEventsBaseResponseModel> getCarouselEventsGraph(JsonObject body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getCarouselEventsGraph(body, accessToken);
    }

    /**
     * This is a throttled graph call, parsed into GamesCardResposeModel.
     */
    @Override
    public Observable<GamesCardResposeModel> getGamesCardGraph(JsonObject body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getGamesCardGraph(body, accessToken);
    }

    /**
     * getFetchStoreTabsGraph and getStoreTabsGraph both take only a body and return
     * FetchStoreTabsResponseModel; neither takes an access token.
     */
    @Override
    public Observable<FetchStoreTabsResponseModel> getFetchStoreTabsGraph(JsonObject body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getFetchStoreTabsGraph(body);
    }

    /**
     * The coupon apply request takes only a body and goes through the throttled Retrofit.
     */
    @Override
    public Observable<CourseCouponApplyModel> getCourseCouponApplyGraph(JsonObject body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getCourseCouponApplyGraph(body);
    }

    /**
     * offset and baseHomeTabId are boxed Integers and may be null; getBatchesByType is the same
     * call without an offset.
     */
    @Override
    public Observable<BatchBaseListModel> getBatchesList(String token, String batchType, Integer offset, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchesList(token, batchType, offset, baseHomeTabId);
    }

    /**
     * batchId and timingId are ints in that order, the same order deleteCourseAnnouncement uses;
     * the body comes last.
     */
    @Override
    public Observable<BaseResponseModel> updateCourseAnnouncement(String token, int batchId, int timingId, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateCourseAnnouncement(token, batchId, timingId, body);
    }

    /**
     * The int after the batch code is named studentId and is forwarded unchanged.
     */
    @Override
    public Observable<BaseResponseModel> deleteBatchVideo(String token, String batchCode, int studentId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteBatchVideo(token, batchCode, studentId);
    }

    /**
     * getTestChapters and getChapterList both take an int id and an offset, but one returns
     * TopicsModel and the other NameIdModel.
     */
    @Override
    public Observable<TopicsModel> getTestChapters(String token, int id, int offset) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getTestChapters(token, id, offset);
    }

    /**
     * batchId and offset are both int; keep batch first, then offset.
     */
    @Override
    public Observable<BatchTimingModel> getBatchClassTiming(String token,
                                                            int batchId, int offset) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchClassTiming(token,batchId,offset);
    }

    /**
     * batchId is a primitive int that cannot be null, while baseHomeTabId is a boxed Integer that
     * can be; this method passes the null on as is, since it never unboxes it.
     */
    @Override
    public Observable<BaseResponseModel> deleteFeeRecord(String token, int batchId, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteFeeRecord(token, batchId, baseHomeTabId);
    }

    /**
     * The reply to a join request is sent for a String batch code, with the decision in the body.
     */
    @Override
    public Observable<BaseResponseModel> respondToJoinRequest(String token, String batchCode, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .respondToJoinRequest(token, batchCode, body);
    }

    /**
     * The co-owner read returns NameIdModel and takes a nullable tab id.
     */
    @Override
    public Observable<NameIdModel> getBatchCoowner(String token, String batchCode, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchCoowner(token, batchCode, baseHomeTabId);
    }

    /**
     * folderId is an int here, while getMultilevelFolderDetails and getFreeResources take folder
     * ids as Strings.
     */
    @Override
    public Observable<BaseResponseModel> editFolder(String token, int folderId, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .editFolder(token, folderId, body);
    }

    /**
     * The test id is an int; the statistics are parsed into BatchStatsModel.
     */
    @Override
    public Observable<BatchStatsModel> getBatchTestStats(String token, int testId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchTestStats(token, testId);
    }

    /**
     * markAttendance and postMarkAttendance take the same token, int and body, and differ only in
     * the interface method they invoke.
     */
    @Override
    public Observable<BaseResponseModel> markAttendance(String token,
                                                             int recordId,
                                                             JsonObject requestData) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .markAttendance(token, recordId, requestData);
    }

    /**
     * getCreditInfo is a token-only read; getCredits pages the credits with limit and offset.
     */
    @Override
    public Observable<CreditInfoModel> getCreditInfo(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getCreditInfo(token);
    }

    /**
     * The homework id is an int, and the reply is parsed into AssignmentDetailModel.
     */
    @Override
    public Observable<AssignmentDetailModel> getAssignmentDetail(String token, int homeworkId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getAssignmentDetail(token, homeworkId);
    }

    /**
     * The int here is named notificationId, and the body rides along with it.
     */
    @Override
    public Observable<BaseResponseModel> notifyHomework(String token, int notificationId,
                                                                JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .notifyHomework(token, notificationId, body);
    }

    /**
     * This call takes the same arguments as getTestChapters but returns NameIdModel.
     */
    @Override
    public Observable<NameIdModel> getChapterList(String token, int id, int offset) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getChapterList(token, id, offset);
    }

    /**
     * This is a throttled graph call parsed into EzCredCardResposeModel.
     */
    @Override
    public Observable<EzCredCardResposeModel> getEzCredCardGraph(JsonObject body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getEzCredCardGraph(body, accessToken);
    }

    /**
     * UTM data is sent as a Call through the NoRx Retrofit, so the caller decides whether to
     * execute() it or enqueue() it.
     */
    @Override
    public Call<BaseResponseModel> updateUtmData(String token, JsonObject requestData) {
        return RetrofitClients.getInstance().getApiRetrofitNoRx().create(ApiService.class)
                .updateUtmData(token, requestData);
    }

    /**
     * The batch to delete is a String batchId, and no body is sent.
     */
    @Override
    public Observable<BaseResponseModel> deleteBatch(String token, String batchId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteBatch(token, batchId);
    }

    /**
     * The int is named subOrgId, and the JsonObject follows it.
     */
    @Override
    public Observable<BaseResponseModel> removeBatchCoowner(String token,  int subOrgId, JsonObject jsonObject) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .removeBatchCoowner(token, subOrgId, jsonObject);
    }

    /**
     * filterUrl is a String forwarded unchanged; how it becomes part of the request depends on the
     * interface annotation.
     */
    @Override
    public Observable<NotificationRecipientsModel> getNotificationRecipients(String token, String filterUrl) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getNotificationRecipients(token, filterUrl);
    }

    /**
     * registerTutor takes only a body besides the token.
     */
    @Override
    public Observable<BaseResponseModel> registerTutor(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .registerTutor(token, body);
    }

    /**
     * This is a throttled graph call with the body before the token.
     */
    @Override
    public Observable<CarouselCardsWithTextBaseResponseModel> getCarouselCardsWithTextGraph(JsonObject body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getCarouselCardsWithTextGraph(body, accessToken);
    }

    @Override
    public Observable<CarouselCardNewResponse> getCarouselCardNewGraph(JsonObject body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getCarouselCardNewGraph(body, accessToken);
    }

    @Override
    public Observable<FocusContentBaseResponseModel> getFocusContentGraph(JsonObject body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getFocusContentGraph(body, accessToken);
    }

    /**
     * This takes only a body, with no token; getCouponStudentGraphAlt has the same signature and
     * reply type.
     */
    @Override
    public Observable<CouponStudentBaseModel> getCouponStudentGraph(JsonObject body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getCouponStudentGraph(body);
    }

    /**
     * The offline activity upload returns a Call of OfflineActivityResponse from the NoRx
     * Retrofit.
     */
    @Override
    public Call<OfflineActivityResponse> postOfflineActivities(String token, JsonObject body) {
        return RetrofitClients.getInstance().getApiRetrofitNoRx().create(ApiService.class)
                .postOfflineActivities(token, body);
    }

    /**
     * The date is a String that this layer neither parses nor formats, so the caller must pass it
     * in whatever form the server expects.
     */
    @Override
    public Observable<GetAttendanceModel> getAttendanceHistory(String token, int batchId, String date, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getAttendanceHistory(token, batchId, date, baseHomeTabId);
    }

    /**
     * accessToken and contactId are both Strings, the first and last arguments, so mixing them up
     * compiles; the JsonObject sits between them.
     */
    @Override
    public Observable<BaseResponseModel> createBatch(String accessToken, JsonObject jsonObject,  String contactId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createBatch(accessToken,jsonObject,contactId);
    }

    /**
     * The int after the batch code is named studentId, even though the call changes video
     * visibility.
     */
    @Override
    public Observable<BaseResponseModel> updateVideoVisibility(String token, String batchCode, int studentId, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateVideoVisibility(token, batchCode, studentId, body);
    }

    /**
     * This Observable overload takes a String batch code and an int; the Call overload further
     * down takes three ints.
     */
    @Override
    public Observable<BaseResponseModel> deleteAnnouncement(String token, String batchCode, int studentId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteAnnouncement(token, batchCode, studentId);
    }

    /**
     * Course permissions are keyed by an int course id, while updateBatchPermissions takes a
     * String batch code.
     */
    @Override
    public Observable<BaseResponseModel> updateCoursePermissions(String token, int courseId, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateCoursePermissions(token, courseId, body);
    }

    /**
     * The body comes before the nullable tab id, the same order that createFeePayment uses.
     */
    @Override
    public Observable<BaseResponseModel> createEnquiry(String token,
                                                         JsonObject body, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createEnquiry(token, body, baseHomeTabId);
    }

    /**
     * The student dashboard sends a nullable baseHomeTabId that getTutorDashboard does not.
     */
    @Override
    public Observable<StudentDashboardModel> getStudentDashboard(String token,
                                                                 Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getStudentDashboard(token, baseHomeTabId);
    }

    /**
     * This call goes through the plain Retrofit despite touching conversations, and it sends only
     * the batch code.
     */
    @Override
    public Observable<BaseResponseModel> toggleConversationReply(String token, String batchCode) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .toggleConversationReply(token, batchCode);
    }

    /**
     * updateSubscriber is the Call form of updateSubscriberActivity; both return
     * SubscriberUpdateResponse.
     */
    @Override
    public Call<SubscriberUpdateResponse> updateSubscriber(String token, JsonObject body) {
        return RetrofitClients.getInstance().getApiRetrofitNoRx().create(ApiService.class)
                .updateSubscriber(token, body);
    }

    /**
     * limit and offset are both int, so (token, 20, 40) and (token, 40, 20) both compile yet ask
     * for different pages.
     */
    @Override
    public Observable<CreditsModel> getCredits(String token, int limit, int offset) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getCredits(token, limit, offset);
    }

    /**
     * studentId and parentId are both int; reversing them compiles but removes a different link.
     */
    @Override
    public Observable<BaseResponseModel> removeParent(String token, int studentId, int parentId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .removeParent(token, studentId, parentId);
    }

    /**
     * The folder id is a String here, while getMultilevelFolder takes an int folderId plus paging
     * and filter arguments.
     */
    @Override
    public Observable<MultilevelFolderResponse> getMultilevelFolderDetails(String token, String folderId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getMultilevelFolderDetails(token, folderId);
    }

    /**
     * The batch is given by its String code, with the folder details in the body.
     */
    @Override
    public Observable<BaseResponseModel> addBatchVideosFolder(String token, String batchCode, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addBatchVideosFolder(token, batchCode, body);
    }

    /**
     * This takes an int folder id and is parsed into FolderDetailModel.
     */
    @Override
    public Observable<FolderDetailModel> getFolderDetail(String token,
                                                         int folderId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getFolderDetail(token, folderId);
    }

    /**
     * createCourseSubcategory returns NameIdModel.
     */
    @Override
    public Observable<NameIdModel> createCourseSubcategory(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createCourseSubcategory(token, body);
    }

    /**
     * patchNotification and updateNotificationCall take the same token, int and body, but this one
     * returns an Observable and the other a Call.
     */
    @Override
    public Observable<BaseResponseModel> patchNotification(String token, int notificationId,
                                                           JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .patchNotification(token, notificationId, body);
    }

    /**
     * This is a throttled graph call parsed into FixedBaseResponseModel.
     */
    @Override
    public Observable<FixedBaseResponseModel> getFixedCardGraph(JsonObject body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getFixedCardGraph(body, accessToken);
    }

    @Override
    public Observable<BaseResponseModel> addSmsRecharge(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addSmsRecharge(token, body);
    }

    /**
     * The second parameter is named token but holds the access token, and it comes after the body
     * like the other graph calls.
     */
    @Override
    public Observable<CourseFeedbackBaseResponseModel> getCourseFeedbackGraph(JsonObject feedbackRequest, String token) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getCourseFeedbackGraph(feedbackRequest, token);
    }

    @Override
    public Observable<ShareCardBaseResponseModel> getShareCardGraph(JsonObject body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getShareCardGraph(body, accessToken);
    }

    /**
     * The second argument is named basicAuth rather than accessToken; it is passed unchanged in
     * second place.
     */
    @Override
    public Observable<InlineVideoResponseModel> getInlineVideoGraph(JsonObject body, String basicAuth) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getInlineVideoGraph(body, basicAuth);
    }

    /**
     * This takes only a body and is parsed into CouponValidateResponse.
     */
    @Override
    public Observable<CouponValidateResponse> getSectionGraph(JsonObject body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getSectionGraph(body);
    }

    /**
     * getDetailsGraph is overloaded by argument type: a String selects this plain-Retrofit version
     * parsed into BaseResponseModel, and a JsonObject selects the throttled one parsed into
     * CouponDeleteResponse.
     */
    @Override
    public Observable<BaseResponseModel> getDetailsGraph(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getDetailsGraph(token);
    }

    /**
     * The coupons request takes only a body and is parsed into CourseCouponsModel.
     */
    @Override
    public Observable<CourseCouponsModel> getCourseCouponsGraph(JsonObject body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getCourseCouponsGraph(body);
    }

    /**
     * getBriefGraph takes only a body and returns CouponDetailResponse.
     */
    @Override
    public Observable<CouponDetailResponse> getBriefGraph(JsonObject body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getBriefGraph(body);
    }

    /**
     * Seven throttled body-only calls return CouponDeleteResponse: this one, getDetailsGraphAlt2,
     * getDetailsGraphAlt3, getDetailsGraphAlt4, executeGraphQuery, updateMinCartValue and
     * getDetailsGraph(body).
     */
    @Override
    public Observable<CouponDeleteResponse> getCarouselCardNewGraphLookup(JsonObject body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getCarouselCardNewGraphLookup(body);
    }

    /**
     * announcementId is a boxed Integer and may be null, and the reply is a Call of
     * NoticeHistoryEditModel.
     */
    @Override
    public Call<NoticeHistoryEditModel> updateBatchAnnouncement(String token, String batchCode, Integer announcementId, JsonObject body) {
        return RetrofitClients.getInstance().getApiRetrofitNoRx().create(ApiService.class)
                .updateBatchAnnouncement(token, batchCode, announcementId, body);
    }

    /**
     * removeFolders takes the same arguments as deleteFolders.
     */
    @Override
    public Observable<BaseResponseModel> removeFolders(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .removeFolders(token, body);
    }

    /**
     * The singular form takes a String type before the body and returns AddFacultyContactsModel.
     */
    @Override
    public Observable<AddFacultyContactsModel> addBatchCoowner(String token, String type, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addBatchCoowner(token, type, body);
    }

    /**
     * updateFeeRecord and createFeeRecord both return DialogResponse, a model from the prompt
     * package, and take the body before the tab id.
     */
    @Override
    public Observable<DialogResponse> updateFeeRecord(String token, JsonObject body, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateFeeRecord(token, body, baseHomeTabId);
    }

    /**
     * The enquiry message travels in the body; postEnquiryMessage instead takes an int record id
     * and a tab id.
     */
    @Override
    public Observable<BaseResponseModel> sendEnquiryMessage(String token,
                                                            JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .sendEnquiryMessage(token, body);
    }

    /**
     * The batch code is given explicitly, and the resources to add go in requestData.
     */
    @Override
    public Observable<BaseResponseModel> addBatchResources(String token,
                                                           String batchCode, JsonObject requestData) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addBatchResources(token, batchCode, requestData);
    }

    /**
     * The tests are read per batch code with a nullable tab id and parsed into
     * StudentBatchTestModel.
     */
    @Override
    public Observable<StudentBatchTestModel> getStudentBatchTests(String token, String batchCode, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getStudentBatchTests(token, batchCode, baseHomeTabId);
    }

    /**
     * endLiveSession takes an int session id and a nullable tab id, while startLiveSession takes
     * only the session id.
     */
    @Override
    public Observable<BaseResponseModel> endLiveSession(String token,
                                                        int sessionId, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .endLiveSession(token, sessionId, baseHomeTabId);
    }

    /**
     * This is a throttled graph call parsed into KycVideoCardResposeModel.
     */
    @Override
    public Observable<KycVideoCardResposeModel> getKycVideoGraph(JsonObject body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getKycVideoGraph(body, accessToken);
    }

    /**
     * The delete carries a body as well as an int test id.
     */
    @Override
    public Observable<BaseResponseModel> deleteBatchTest(String token, int testId, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteBatchTest(token,testId, body);
    }

    /**
     * Although it lists batches, this call goes through the chat Retrofit; getTutorBatches returns
     * the same GetBatchesModel through the plain one.
     */
    @Override
    public Observable<GetBatchesModel> getBatchListForAnnouncements(String token, int offset) {
        return RetrofitClients.getInstance().getChatRetrofit().create(ApiService.class)
                .getBatchListForAnnouncements(token, offset);
    }

    /**
     * This is a throttled graph call parsed into EmptyResourceBaseResponseModel.
     */
    @Override
    public Observable<EmptyResourceBaseResponseModel> getEmptyResourceGraph(JsonObject body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getEmptyResourceGraph(body, accessToken);
    }

    /**
     * This is the Observable form; createNotificationCall sends the same arguments as a Call
     * through the NoRx Retrofit.
     */
    @Override
    public Observable<BaseResponseModel> createNotification(String token,
                                                            JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createNotification(token, body);
    }

    /**
     * This is a throttled graph call, with the body first.
     */
    @Override
    public Observable<StaggeredTextBaseResponseModel> getStaggeredTextGraph(JsonObject body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getStaggeredTextGraph(body, accessToken);
    }

    /**
     * Only an int named studentId accompanies the token; no body is sent.
     */
    @Override
    public Observable<BaseResponseModel> updateNotification(String token, int studentId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateNotification(token, studentId);
    }

    /**
     * The int is named batchId and is the only value besides the token.
     */
    @Override
    public Observable<BaseResponseModel> deleteLiveClass(String token,
                                                               int batchId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteLiveClass(token, batchId);
    }

    /**
     * The tab list is read by student id; getInfoTab, getPaymentsTab, getCoursesTab and
     * getBatchProgress then take an int id and the student id.
     */
    @Override
    public Observable<TabsResponseModel> getProfileTabs(String token,
                                                        int studentId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getProfileTabs(token, studentId);
    }

    /**
     * The course listing card is a throttled graph call.
     */
    @Override
    public Observable<CourseListingCardBaseResponseModel> getCourseListingGraph(JsonObject body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getCourseListingGraph(body, accessToken);
    }

    /**
     * The like toggle returns LikeResponseModel.
     */
    @Override
    public Observable<LikeResponseModel> updateCourseLike(String token,
                                                             JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateCourseLike(token, body);
    }

    /**
     * getEventGraph takes only a body and is parsed into StudentListResponse.
     */
    @Override
    public Observable<StudentListResponse> getEventGraph(JsonObject body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getEventGraph(body);
    }

    /**
     * getCouponBaseGraph and getCouponGraph both take only a body and return CouponBaseModel.
     */
    @Override
    public Observable<CouponBaseModel> getCouponBaseGraph(JsonObject body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getCouponBaseGraph(body);
    }

    /**
     * The cart item is added with a body, and the result is parsed into CartResponseModel.
     */
    @Override
    public Observable<CartResponseModel> addCartItem(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addCartItem(token, body);
    }

    /**
     * The order is limit, then offset, then search; getStudentAnnouncements adds a nullable tab id
     * after search.
     */
    @Override
    public Observable<NoticeHistoryModel> getBatchAnnouncements(String token, String batchCode, int limit, int offset, String search) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchAnnouncements(token, batchCode, limit, offset, search);
    }

    /**
     * The status is a String, forwarded unchanged after the int student id.
     */
    @Override
    public Observable<BaseResponseModel> removeStudentFromBatch(String token, int studentId, String status) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .removeStudentFromBatch(token, studentId, status);
    }

    /**
     * The body parameter is named searchStudentRequest, but it is forwarded unchanged like any
     * other JsonObject.
     */
    @Override
    public Observable<BaseResponseModel> updateCourseStatus(String token,
                                                         JsonObject searchStudentRequest) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateCourseStatus(token, searchStudentRequest);
    }

    /**
     * The int is named sessionId; the tab id may be null.
     */
    @Override
    public Observable<BaseResponseModel> deleteEnquiry(String token, int sessionId, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteEnquiry(token, sessionId, baseHomeTabId);
    }

    /**
     * getFeeSettings reads the settings that patchFeeSettings writes; both take a nullable tab id.
     */
    @Override
    public Observable<FeeSettingsModel> getFeeSettings(String token,
                                                       Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getFeeSettings(token, baseHomeTabId);
    }

    /**
     * This takes a primitive int course id, while getCourseOverview takes an Integer id and an
     * optional Boolean.
     */
    @Override
    public Observable<GetCourseDetailModel> getCourseDetail(String token, int
            courseId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getCourseDetail(token, courseId);
    }

    /**
     * updateBatchTest takes an int test id and a body.
     */
    @Override
    public Observable<BaseResponseModel> updateBatchTest(String token, int testId, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateBatchTest(token, testId, body);
    }

    /**
     * The int is named testId, though the call approves homework in bulk.
     */
    @Override
    public Observable<BaseResponseModel> bulkApproveHomework(String token, int testId, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .bulkApproveHomework(token, testId, body);
    }

    /**
     * startLiveSession takes only an int session id, with no tab id, unlike endLiveSession.
     */
    @Override
    public Observable<BaseResponseModel> startLiveSession(String token,
                                                          int sessionId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .startLiveSession(token, sessionId);
    }

    /**
     * The first argument is named authorization rather than token, and the test id is a String;
     * this is a CMS call.
     */
    @Override
    public Observable<TestInstructionsResponse> getTestInstructions(String authorization, String testId) {
        return RetrofitClients.getInstance().getCmsRetrofit().create(ApiService.class)
                .getTestInstructions(authorization, testId);
    }

    /**
     * This is the Call form of createNotification, through the NoRx Retrofit.
     */
    @Override
    public Call<BaseResponseModel> createNotificationCall(String token, JsonObject body) {
        return RetrofitClients.getInstance().getApiRetrofitNoRx().create(ApiService.class)
                .createNotificationCall(token, body);
    }

    /**
     * This takes the same arguments and returns the same type as getFetchStoreTabsGraph; only the
     * interface method differs.
     */
    @Override
    public Observable<FetchStoreTabsResponseModel> getStoreTabsGraph(JsonObject body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getStoreTabsGraph(body);
    }

    /**
     * getGradeStats reads what updateGradeStats writes.
     */
    @Override
    public Observable<GradeResponse> getGradeStats(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getGradeStats(token);
    }

    /**
     * The signed upload URL is requested as a Call through the NoRx Retrofit; uploadToUrl then
     * sends the file, as a separate Call.
     */
    @Override
    public Call<UploadResponseModel> getSignedUploadUrlCall(String token, JsonObject body) {
        return RetrofitClients.getInstance().getApiRetrofitNoRx().create(ApiService.class)
                .getSignedUploadUrlCall(token, body);
    }

    /**
     * The video id is a String, and the reply is parsed into JWVideoData.
     */
    @Override
    public Observable<JWVideoData> getJWVideoUrl(String token, String videoId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getJWVideoUrl(token, videoId);
    }

    /**
     * Three filter reads return ChatContactItem: getCourseFiltersByScreenName,
     * getCourseFiltersByScreen, which adds a tab id, and getCourseFilters, which takes paging and
     * folder arguments.
     */
    @Override
    public Observable<ChatContactItem> getCourseFiltersByScreenName(String token, String code) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getCourseFiltersByScreenName(token, code);
    }

    /**
     * This takes only a body and returns CouponDeleteResponse, like getDetailsGraphAlt3 and
     * getDetailsGraphAlt4.
     */
    @Override
    public Observable<CouponDeleteResponse> getDetailsGraphAlt2(JsonObject body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getDetailsGraphAlt2(body);
    }

    @Override
    public Observable<CouponDeleteResponse> getDetailsGraphAlt3(JsonObject body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getDetailsGraphAlt3(body);
    }

    /**
     * executeGraphQuery takes only a body and is throttled.
     */
    @Override
    public Observable<CouponDeleteResponse> executeGraphQuery(JsonObject body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .executeGraphQuery(body);
    }

    /**
     * startTest is a CMS call with authorization first and a body second, parsed into
     * TestGetResponse.
     */
    @Override
    public Observable<TestGetResponse> startTest(String authorization, JsonObject body) {
        return RetrofitClients.getInstance().getCmsRetrofit().create(ApiService.class)
                .startTest(authorization, body);
    }

    /**
     * This has the same signature as getCouponStudentGraph and returns the same
     * CouponStudentBaseModel.
     */
    @Override
    public Observable<CouponStudentBaseModel> getCouponStudentGraphAlt(JsonObject body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getCouponStudentGraphAlt(body);
    }

    /**
     * The schemes are read with only a token and parsed into EzCreditSchemesResponse.
     */
    @Override
    public Observable<EzCreditSchemesResponse> getEzCreditSchemes(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getEzCreditSchemes(token);
    }

    /**
     * batchId, timingId and status are all int, so their order cannot be checked by the compiler;
     * this call returns a Call through the NoRx Retrofit.
     */
    @Override
    public Call<BaseResponseModel> updateResellerAnnouncement(String token, int batchId, int timingId, int status) {
        return RetrofitClients.getInstance().getApiRetrofitNoRx().create(ApiService.class)
                .updateResellerAnnouncement(token, batchId, timingId, status);
    }

    /**
     * The body comes before the nullable tab id, whereas payStudentFee takes the tab id before the
     * body.
     */
    @Override
    public Observable<BaseResponseModel> createFeePayment(String token,
                                                          JsonObject body, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createFeePayment(token, body, baseHomeTabId);
    }

    /**
     * The int is named instalmentId, and the body and then the nullable tab id follow it.
     */
    @Override
    public Observable<BaseResponseModel> updateEnquiryStatus(String token, int instalmentId, JsonObject body, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateEnquiryStatus(token, instalmentId, body, baseHomeTabId);
    }

    /**
     * This overload sends a body; updateProfileData(token) sends only the token.
     */
    @Override
    public Observable<BaseResponseModel> updateProfileData(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateProfileData(token, body);
    }

    /**
     * The fee summary is read per int batch id, with a nullable tab id.
     */
    @Override
    public Observable<StudentSummaryModel> getStudentFeeSummary(String token,
                                                                int batchId, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getStudentFeeSummary(token, batchId, baseHomeTabId);
    }

    /**
     * The course announcement is added as a Call through the NoRx Retrofit, with an int id before
     * the body.
     */
    @Override
    public Call<BaseResponseModel> addCourseAnnouncement(String token, int id, JsonObject body) {
        return RetrofitClients.getInstance().getApiRetrofitNoRx().create(ApiService.class)
                .addCourseAnnouncement(token,id,body);
    }

    /**
     * The int is named couponId, even though the call deletes a notification.
     */
    @Override
    public Observable<BaseResponseModel> deleteNotification(String token,
                                                          int couponId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteNotification(token, couponId);
    }

    /**
     * The record id is a primitive int, and the tab id is a nullable Integer.
     */
    @Override
    public Observable<BaseResponseModel> deleteFeeStructure(String token, int recordId, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteFeeStructure(token, recordId, baseHomeTabId);
    }

    /**
     * This is a throttled graph call parsed into TextListBaseResponseModel.
     */
    @Override
    public Observable<TextListBaseResponseModel> getTextListGraph(JsonObject body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getTextListGraph(body, accessToken);
    }

    /**
     * This is a throttled graph call parsed into WebViewBaseResponseModel.
     */
    @Override
    public Observable<WebViewBaseResponseModel> getWebViewGraph(JsonObject body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getWebViewGraph(body, accessToken);
    }

    /**
     * id and studentId are both int; keep id first, as in getPaymentsTab and getCoursesTab.
     */
    @Override
    public Observable<InfoResponseModel> getInfoTab(String token, int id, int studentId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getInfoTab(token,id,studentId);
    }

    /**
     * The continue card is a throttled graph call.
     */
    @Override
    public Observable<ContinueBaseResponseModel> getContinueGraph(JsonObject body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getContinueGraph(body, accessToken);
    }

    /**
     * This uses the same id, studentId order as getInfoTab.
     */
    @Override
    public Observable<PaymentsResponseModel> getPaymentsTab(String token, int id, int studentId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getPaymentsTab(token,id,studentId);
    }

    /**
     * This is a throttled graph call parsed into ListingWithoutFilterBaseResponseModel.
     */
    @Override
    public Observable<ListingWithoutFilterBaseResponseModel> getListingWithoutFilterGraph(JsonObject body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getListingWithoutFilterGraph(body, accessToken);
    }

    /**
     * The conversation check goes through the chat Retrofit, with an int userId, and returns
     * CreateConversationResponse like createConversation.
     */
    @Override
    public Observable<CreateConversationResponse> checkConversation(String token, int userId) {
        return RetrofitClients.getInstance().getChatRetrofit().create(ApiService.class)
                .checkConversation(token, userId);
    }

    /**
     * This is the Call twin of patchNotification, with the same token, int and body.
     */
    @Override
    public Call<BaseResponseModel> updateNotificationCall(String token, int notificationId,
                                                                JsonObject body) {
        return RetrofitClients.getInstance().getApiRetrofitNoRx().create(ApiService.class)
                .updateNotificationCall(token, notificationId, body);
    }

    /**
     * The int is named structureId and is followed by the body and a nullable tab id.
     */
    @Override
    public Observable<BaseResponseModel> updateEnquiry(String token, int structureId, JsonObject body, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateEnquiry(token, structureId, body, baseHomeTabId);
    }

    /**
     * type, startDate, endDate and search are all Strings, with the nullable tab id between
     * endDate and search, so (token, "monthly", "2024-01-01", "2024-01-31", null, "") shows the
     * expected order.
     */
    @Override
    public Observable<UpcomingSummaryModel> getTutorUpcomingSummary(String token, String type, String startDate, String endDate, Integer baseHomeTabId, String search) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getTutorUpcomingSummary(token, type, startDate, endDate, baseHomeTabId, search);
    }

    /**
     * This has the same argument shape as markAttendance.
     */
    @Override
    public Observable<BaseResponseModel> postMarkAttendance(String token, int id, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .postMarkAttendance(token,id,body);
    }

    /**
     * The settings patch sends the body before the nullable tab id.
     */
    @Override
    public Observable<BaseResponseModel> patchFeeSettings(String token,
                                                          JsonObject body, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .patchFeeSettings(token, body, baseHomeTabId);
    }

    /**
     * Chat participants are updated through the chat Retrofit.
     */
    @Override
    public Observable<BaseResponseModel> updateChatParticipants(String token,
                                                                JsonObject body) {
        return RetrofitClients.getInstance().getChatRetrofit().create(ApiService.class)
                .updateChatParticipants(token, body);
    }

    /**
     * This token-only overload of updateProfileData sends no body.
     */
    @Override
    public Observable<BaseResponseModel> updateProfileData(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateProfileData(token);
    }

    /**
     * This takes only a body and is parsed into CouponListingBaseModel.
     */
    @Override
    public Observable<CouponListingBaseModel> getCouponListingGraph(JsonObject body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getCouponListingGraph(body);
    }

    /**
     * The archive reply is parsed into ArchiveBatchesResponse rather than BaseResponseModel.
     */
    @Override
    public Observable<ArchiveBatchesResponse> archiveBatches(String token,
                                                             JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .archiveBatches(token, body);
    }

    /**
     * getUrlCourses takes only a type string and returns CourseListModel, the same type as both
     * getCourseList overloads.
     */
    @Override
    public Observable<CourseListModel> getUrlCourses(String token, String type) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getUrlCourses(token, type);
    }

    /**
     * The int is named videoId, and requestData carries the folder changes.
     */
    @Override
    public Observable<BaseResponseModel> editVideosFolder(String token, int videoId, JsonObject requestData) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .editVideosFolder(token, videoId, requestData);
    }

    /**
     * This takes only a body and is parsed into CouponHistoryBaseModel.
     */
    @Override
    public Observable<CouponHistoryBaseModel> getCouponHistoryGraph(JsonObject body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getCouponHistoryGraph(body);
    }

    /**
     * This is a throttled graph call parsed into InfoBaseResponseModel.
     */
    @Override
    public Observable<InfoBaseResponseModel> getInfoBaseGraph(JsonObject body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getInfoBaseGraph(body, accessToken);
    }

    /**
     * The categories are read by a type string and parsed into CategoryResponseModel.
     */
    @Override
    public Observable<CategoryResponseModel> getOrgCategories(String token, String type) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getOrgCategories(token, type);
    }

    /**
     * The order is offset, search, limit, unlike getCourseStudents, which takes limit then offset;
     * 50 students from offset 100 with no search term is (token, code, 100, null, 50, tabId,
     * sortBy).
     */
    @Override
    public Observable<StudentListModel> getBatchStudents(String token, String batchCode, Integer offset, String search, Integer limit, Integer baseHomeTabId,
            String sortBy) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchStudents(token, batchCode, offset, search, limit, baseHomeTabId, sortBy);
    }

    /**
     * The activities are read per int enquiry id, with a nullable tab id.
     */
    @Override
    public Observable<EnquiryListActivityModel> getEnquiryActivities(String token,
                                                                        int enquiryId, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getEnquiryActivities(token, enquiryId, baseHomeTabId);
    }

    /**
     * createFeeRecord returns DialogResponse, the same type as updateFeeRecord.
     */
    @Override
    public Observable<DialogResponse> createFeeRecord(String token, JsonObject body, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createFeeRecord(token, body, baseHomeTabId);
    }

    /**
     * authorization, testId and attemptId are all Strings, so keep them in that order; this is the
     * fourth CMS call.
     */
    @Override
    public Observable<TestSolutionResponse> getTestSolutions(String authorization, String testId, String attemptId) {
        return RetrofitClients.getInstance().getCmsRetrofit().create(ApiService.class)
                .getTestSolutions(authorization, testId, attemptId);
    }

    /**
     * Batch permissions are keyed by a String batch code.
     */
    @Override
    public Observable<BaseResponseModel> updateBatchPermissions(String token, String batchCode,
                                                               JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateBatchPermissions(token, batchCode, body);
    }

    /**
     * This is a throttled graph call parsed into PaymentCarouselBaseResponseModel.
     */
    @Override
    public Observable<PaymentCarouselBaseResponseModel> getPaymentCarouselGraph(JsonObject body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getPaymentCarouselGraph(body, accessToken);
    }

    /**
     * getFetchCardsGraph takes only a body.
     */
    @Override
    public Observable<FetchCardsResponseModel> getFetchCardsGraph(JsonObject body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getFetchCardsGraph(body);
    }

    /**
     * This takes only a body and returns CouponDeleteResponse.
     */
    @Override
    public Observable<CouponDeleteResponse> getDetailsGraphAlt4(JsonObject body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getDetailsGraphAlt4(body);
    }

    /**
     * The signed profile URL request takes no token and returns a Call of
     * UploadResponseModelProfile.
     */
    @Override
    public Call<UploadResponseModelProfile> getSignedProfileUrlCall(JsonObject body) {
        return RetrofitClients.getInstance().getApiRetrofitNoRx().create(ApiService.class)
                .getSignedProfileUrlCall(body);
    }

    /**
     * The order is limit, then offset, then search, after an int id.
     */
    @Override
    public Observable<StudentListModel> getCourseStudents(String token, int id, int limit, int offset, String search) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getCourseStudents(token, id, limit, offset, search);
    }

    /**
     * The body is a JsonElement rather than a JsonObject, so a JsonArray can be passed as well;
     * updateFeeStructure accepts the same type.
     */
    @Override
    public Observable<FeeStructurePostModel> createFeeStructure(String token, JsonElement body, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createFeeStructure(token, body, baseHomeTabId);
    }

    /**
     * The fee record is read by an int record id.
     */
    @Override
    public Observable<FeeRecordModel> getFeeRecord(String token, int recordId, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getFeeRecord(token, recordId, baseHomeTabId);
    }

    /**
     * The conversation id is an int here, unlike the String that sendConversationMessage takes.
     */
    @Override
    public Observable<ConversationModelV2> getConversation(String token, int conversationId) {
        return RetrofitClients.getInstance().getChatRetrofit().create(ApiService.class)
                .getConversation(token, conversationId);
    }

    /**
     * The batch id is a String here, and the reply is StudentsArrayModel.
     */
    @Override
    public Observable<StudentsArrayModel> getBatchTestStudents(String token,
                                                           String batchId, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchTestStudents(token, batchId, baseHomeTabId);
    }

    /**
     * Only the token and a nullable tab id are sent; no session id is passed.
     */
    @Override
    public Observable<BaseResponseModel> deleteLiveSession(String token, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteLiveSession(token, baseHomeTabId);
    }

    /**
     * This has the same signature and reply type as getShareCardGraph and getShareCardGraphAlt.
     */
    @Override
    public Observable<ShareCardBaseResponseModel> getShareCardGraphByKey(JsonObject body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getShareCardGraphByKey(body, accessToken);
    }

    /**
     * This follows the id, studentId order.
     */
    @Override
    public Observable<CoursesTabResponse> getCoursesTab(String token, int id, int studentId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getCoursesTab(token,id,studentId);
    }

    /**
     * The reply is parsed into BatchTimingModel, the same type as getBatchClassTiming; startDate,
     * endDate and type are Strings in that order, after which limit and offset are ints.
     */
    @Override
    public Observable<BatchTimingModel> getAttendanceTab(String token, int batchId, String startDate, String endDate, int limit, int offset, String type) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getAttendanceTab(token, batchId, startDate, endDate, limit, offset, type);
    }

    /**
     * getTutorPaidSummary adds a search string after the tab id that getPaidSummary does not take.
     */
    @Override
    public Observable<PaidSummaryModel> getTutorPaidSummary(String token, String type, String startDate, String endDate, Integer baseHomeTabId, String search) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getTutorPaidSummary(token, type, startDate, endDate, baseHomeTabId, search);
    }

    /**
     * The folder id is a String; getBatchFreeResources adds a search term, and getFolderResources
     * adds a type.
     */
    @Override
    public Observable<FreeResourceV2ApiModel> getFreeResources(String token, String folderId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getFreeResources(token, folderId);
    }

    /**
     * This third share-card variant has the same signature as getShareCardGraph.
     */
    @Override
    public Observable<ShareCardBaseResponseModel> getShareCardGraphAlt(JsonObject body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getShareCardGraphAlt(body, accessToken);
    }

    /**
     * The onboarding card is a throttled graph call.
     */
    @Override
    public Observable<OnboardingProcessModel> getOnboardingGraph(JsonObject body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getOnboardingGraph(body, accessToken);
    }

    /**
     * The singular getAssignmentTab takes an int id and an offset, while getAssignmentTabs takes a
     * student id and filter strings.
     */
    @Override
    public Observable<TabListResponseDataModel<AssignmentModel>> getAssignmentTab(String token, int id, int offset) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getAssignmentTab(token,id,offset);
    }

    /**
     * studentId and offset are both int, in that order.
     */
    @Override
    public Observable<BaseResponseModel> makeStudentInactive(String token,
                                                             int studentId, int offset) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .makeStudentInactive(token, studentId, offset);
    }

    /**
     * Study material is added for a String batch code, with the details in the body.
     */
    @Override
    public Observable<BaseResponseModel> addStudyMaterial(String token, String batchCode, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addStudyMaterial(token, batchCode, body);
    }

    /**
     * The type string comes between the int student id and the nullable tab id.
     */
    @Override
    public Observable<FeeTransactionModel> getStudentFeeTransactions(String token, int studentId, String type, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getStudentFeeTransactions(token, studentId, type, baseHomeTabId);
    }

    /**
     * The int is named courseId, though the call updates profile details.
     */
    @Override
    public Observable<BaseResponseModel> updateProfileDetails(String token, int
            courseId, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateProfileDetails(token, courseId, body);
    }

    /**
     * getCategories and getCategoriesList have identical signatures and reply types; only the
     * interface method differs.
     */
    @Override
    public Observable<GetCategoriesModel> getCategories(String token, String type) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getCategories(token, type);
    }

    /**
     * getCouponGraph takes only a body and returns CouponBaseModel.
     */
    @Override
    public Observable<CouponBaseModel> getCouponGraph(JsonObject body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getCouponGraph(body);
    }

    /**
     * The message travels in the body, and the reply is parsed into SmsCountModel.
     */
    @Override
    public Observable<SmsCountModel> getSmsLength(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getSmsLength(token, body);
    }

    /**
     * testId and offset are boxed Integers and may be null, and the search string sits between
     * them.
     */
    @Override
    public Observable<BatchTestModel> getBatchTests(String token, String batchCode, Integer testId, String search, Integer offset, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchTests(token, batchCode, testId, search, offset, baseHomeTabId);
    }

    /**
     * The order is limit, offset, search after an int batch id; getUserBatchHomeworks adds a
     * nullable tab id.
     */
    @Override
    public Observable<HomeworkListModel> getBatchHomeworks(String token, int batchId, int limit, int offset, String search) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchHomeworks(token, batchId, limit, offset, search);
    }

    /**
     * Both the folder id and the search term are Strings.
     */
    @Override
    public Observable<FreeResourceV2ApiModel> getBatchFreeResources(String token, String folderId, String search) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchFreeResources(token, folderId, search);
    }

    /**
     * getCourseFiltersByScreen adds a nullable tab id to getCourseFiltersByScreenName.
     */
    @Override
    public Observable<ChatContactItem> getCourseFiltersByScreen(String token, String code, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getCourseFiltersByScreen(token, code, baseHomeTabId);
    }

    /**
     * Eight arguments: batchId is a nullable Integer, limit and offset are ints, the two dates are
     * Strings and status is an int; keep this order exactly.
     */
    @Override
    public Observable<TimetableEventModel> getTimetableEvents(String token, String type, Integer batchId, int limit, int offset, String startDate, String endDate,
            int status) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getTimetableEvents(token, type, batchId, limit, offset, startDate, endDate, status);
    }

    /**
     * The order is limit, offset, search, status after an int id; search and status are both
     * Strings.
     */
    @Override
    public Observable<AssignmentStudentModel> getHomeworkStudents(String token, int id, int limit, int offset, String search, String status) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getHomeworkStudents(token, id, limit, offset, search, status);
    }

    /**
     * This takes the same arguments as getTutorUpcomingSummary, minus the trailing search.
     */
    @Override
    public Observable<UpcomingSummaryModel> getStudentUpcomingSummary(String token, String type, String startDate, String endDate, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getStudentUpcomingSummary(token, type, startDate, endDate, baseHomeTabId);
    }

    /**
     * The session id is a boxed Integer here, so it may be null.
     */
    @Override
    public Observable<GetLiveSessionDetailsResponse> getLiveSessionDetails(String token, Integer id) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getLiveSessionDetails(token,id);
    }

    /**
     * The details are parsed into StudentDetailsModel and selected by a type string.
     */
    @Override
    public Observable<StudentDetailsModel> getStudentBatchDetails(String token, int studentId, String type) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getStudentBatchDetails(token, studentId, type);
    }

    /**
     * The int id comes before the homework body.
     */
    @Override
    public Observable<BaseResponseModel> createHomework(String token,
                                                        int id,
                                                        JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createHomework(token, id, body);
    }

    /**
     * The order is limit, then offset.
     */
    @Override
    public Observable<CounsellingModel> getCounsellingList(String token, int limit, int offset) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getCounsellingList(token, limit, offset);
    }

    /**
     * updateProfile takes only a body besides the token.
     */
    @Override
    public Observable<BaseResponseModel> updateProfile(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateProfile(token, body);
    }

    /**
     * The int after the batch code is named studentId and is passed ahead of the body.
     */
    @Override
    public Observable<BaseResponseModel> editAnnouncement(String token, String batchCode, int studentId, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .editAnnouncement(token, batchCode, studentId, body);
    }

    /**
     * getCourseTabsOrder returns BatchTabsOrderSettings, like getBatchTabs.
     */
    @Override
    public Observable<BatchTabsOrderSettings> getCourseTabsOrder(String token, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getCourseTabsOrder(token, baseHomeTabId);
    }

    /**
     * getFilteredBatchResources takes the same seven arguments and adds a nullable tab id at the
     * end.
     */
    @Override
    public Observable<ResourceItemModel> getBatchResources(String token, String type, String search, int limit, int offset, String sortBy, String folderId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchResources(token, type, search, limit, offset, sortBy, folderId);
    }

    /**
     * The folder id and the type are both Strings, in that order.
     */
    @Override
    public Observable<FreeResourceV2ApiModel> getFolderResources(String token, String folderId, String type) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getFolderResources(token, folderId, type);
    }

    /**
     * This is a throttled graph call parsed into FeedbackBaseResponseModel.
     */
    @Override
    public Observable<FeedbackBaseResponseModel> getFeedbackCardGraph(JsonObject body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getFeedbackCardGraph(body, accessToken);
    }

    /**
     * The int after the batch code is named studentId.
     */
    @Override
    public Observable<BaseResponseModel> editBatchVideosFolder(String token, String batchCode, int studentId, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .editBatchVideosFolder(token, batchCode, studentId, body);
    }

    /**
     * getStudentAttendanceById and getStudentAttendance have identical parameter lists and reply
     * types; only the interface method differs.
     */
    @Override
    public Observable<StudentAttendanceModel> getStudentAttendanceById(String token, Integer studentId, Integer batchId, Integer month,
            Integer year, int limit, int offset) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getStudentAttendanceById(token, studentId, batchId, month, year, limit, offset);
    }

    /**
     * The int is named couponId, although the call deletes a fee caretaker.
     */
    @Override
    public Observable<BaseResponseModel> deleteFeeCaretaker(String token,
                                                        int couponId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteFeeCaretaker(token, couponId);
    }

    /**
     * There are fourteen positional arguments, eleven of them Strings counting the token, so a
     * transposed pair such as startDate and followupStartDate compiles yet sends each value in the
     * other's place; match the interface order exactly.
     */
    @Override
    public Observable<EnquiryListModel> getEnquiries(String token, Integer limit, Integer offset, String search, String status,
            String source, String subject, Integer baseHomeTabId, String assignedTo, String startDate, String endDate,
            String followupStartDate, String followupEndDate, String sortBy) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getEnquiries(token, limit, offset, search, status, source, subject, baseHomeTabId, assignedTo,
                        startDate, endDate, followupStartDate, followupEndDate, sortBy);
    }

    /**
     * getStudentUnpaidSummary has no search argument, unlike getAdminUnpaidSummary.
     */
    @Override
    public Observable<UnpaidSummaryModel> getStudentUnpaidSummary(String token, String type, String startDate, String endDate, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getStudentUnpaidSummary(token, type, startDate, endDate, baseHomeTabId);
    }

    /**
     * getBlockedPackages takes only a token.
     */
    @Override
    public Observable<BlockedPackagesResponseModel> getBlockedPackages(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBlockedPackages(token);
    }

    /**
     * The order is limit, then offset, after an int enquiry id.
     */
    @Override
    public Observable<EnquiryHistoryList> getEnquiryHistory(String token, int enquiryId, Integer limit, Integer offset, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getEnquiryHistory(token, enquiryId, limit, offset, baseHomeTabId);
    }

    /**
     * type and search come before limit and offset, and the dates and a nullable tab id follow.
     */
    @Override
    public Observable<FeeTransactionModel> getStudentFeeTransactionsList(String token, String type, String search, int limit, int offset, String startDate, String endDate,
            Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getStudentFeeTransactionsList(token, type, search, limit, offset, startDate, endDate, baseHomeTabId);
    }

    /**
     * This is the only call routed through the secondary Retrofit, and it takes no token, so that
     * instance's settings affect no other method in this class.
     */
    @Override
    public Observable<BaseResponseModel> createAppointment(JsonObject body) {
        return RetrofitClients.getInstance().getSecondaryRetrofit().create(ApiService.class)
                .createAppointment(body);
    }

    /**
     * The int record id is followed by the body and then a nullable tab id.
     */
    @Override
    public Observable<BaseResponseModel> addEnquiryActivity(String token, int recordId, JsonObject body, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addEnquiryActivity(token, recordId, body, baseHomeTabId);
    }

    /**
     * The tab id comes before the body here, the reverse of createFeePayment; the types differ, so
     * a swap fails to compile.
     */
    @Override
    public Observable<BaseResponseModel> payStudentFee(String token, Integer baseHomeTabId, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .payStudentFee(token, baseHomeTabId, body);
    }

    /**
     * recordId and instalmentId are both int, in that order.
     */
    @Override
    public Observable<BaseResponseModel> updateEnquiryActivity(String token, int recordId, int instalmentId, JsonObject body, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateEnquiryActivity(token, recordId, instalmentId, body, baseHomeTabId);
    }

    /**
     * The order is limit, offset, then a type string and a nullable tab id.
     */
    @Override
    public Observable<NotificationResponseModel> getNotifications(String token, int limit, int offset, String type, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getNotifications(token, limit, offset, type, baseHomeTabId);
    }

    /**
     * The status is a nullable Integer here, not a String.
     */
    @Override
    public Observable<SignUpsModel> getSignUps(String token, Integer limit, Integer offset, Integer status, String search,
            Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getSignUps(token, limit, offset, status, search, baseHomeTabId);
    }

    /**
     * deleteTutorEvent takes an int event id.
     */
    @Override
    public Observable<BaseResponseModel> deleteTutorEvent(String token, int eventId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteTutorEvent(token, eventId);
    }

    /**
     * The order is limit, offset, search, then a batch code String.
     */
    @Override
    public Observable<AllStudentsResponse> getAllStudents(String token, Integer limit, Integer offset, String search, String batchCode) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getAllStudents(token, limit, offset, search, batchCode);
    }

    /**
     * getConversationList has no search argument, unlike getConversations; both go through the
     * chat Retrofit and return ConversationModelV2.
     */
    @Override
    public Observable<ConversationModelV2> getConversationList(String token, int limit, int offset, Integer categoryId) {
        return RetrofitClients.getInstance().getChatRetrofit().create(ApiService.class)
                .getConversationList(token, limit, offset, categoryId);
    }

    /**
     * SearchStudentModel comes back here too, as with searchStudents, but the filters are passed
     * as separate arguments.
     */
    @Override
    public Observable<SearchStudentModel> getTutorStudents(String token, Integer limit, Integer offset, String search, Integer batchId,
            Integer baseHomeTabId, String type) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getTutorStudents(token, limit, offset, search, batchId, baseHomeTabId, type);
    }

    /**
     * This is a throttled graph call parsed into ContentCarouselBaseResponseModel.
     */
    @Override
    public Observable<ContentCarouselBaseResponseModel> getContentCarouselGraph(JsonObject body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getContentCarouselGraph(body, accessToken);
    }

    /**
     * limit, offset and the tab id are all nullable Integers.
     */
    @Override
    public Observable<FeeStructureModel> getFeeStructure(String token, Integer limit, Integer offset, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getFeeStructure(token, limit, offset, baseHomeTabId);
    }

    /**
     * The deeplink read takes a nullable tab id.
     */
    @Override
    public Observable<GetCategoryResponseModel> getCategoryDeeplink(String token, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getCategoryDeeplink(token, baseHomeTabId);
    }

    /**
     * The admin unpaid summary adds a trailing search string.
     */
    @Override
    public Observable<UnpaidSummaryModel> getAdminUnpaidSummary(String token, String type, String startDate, String endDate, Integer baseHomeTabId, String search) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getAdminUnpaidSummary(token, type, startDate, endDate, baseHomeTabId, search);
    }

    /**
     * The generic TabListResponseDataModel<BatchProgressModel> type is parsed in full through the
     * interface return type.
     */
    @Override
    public Observable<TabListResponseDataModel<BatchProgressModel>> getBatchProgress(String token, int id, int studentId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchProgress(token,id,studentId);
    }

    /**
     * getPerformanceSubTab takes three ints after the token: id, studentId and offset.
     */
    @Override
    public Observable<PerformanceResponseModel> getPerformanceSubTab(String token, int id, int studentId, int offset) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getPerformanceSubTab(token, id, studentId, offset);
    }

    /**
     * This is the same as getStudentFeeTransactionsList plus a trailing status string.
     */
    @Override
    public Observable<FeeTransactionModel> getAdminFeeTransactions(String token, String type, String search, int limit, int offset, String startDate, String endDate,
            Integer baseHomeTabId, String status) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getAdminFeeTransactions(token, type, search, limit, offset, startDate, endDate, baseHomeTabId, status);
    }

    /**
     * The body comes before the int id here, the reverse of most writes in this class.
     */
    @Override
    public Observable<BaseResponseModel> addStudentParents(String token, JsonObject body, int id) {
        return RetrofitClients.getInstance().getPlainRetrofit()
                .create(ApiService.class).addStudentParents(token,body,id);
    }

    /**
     * studentId and feeId are ints, followed by a nullable tab id.
     */
    @Override
    public Observable<SendReminderModel> sendFeeReminder(String token, int studentId, int feeId, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .sendFeeReminder(token, studentId, feeId, baseHomeTabId);
    }

    /**
     * This takes only a body and is parsed into CouponRedemptionBaseModel.
     */
    @Override
    public Observable<CouponRedemptionBaseModel> getCouponRedemptionGraph(JsonObject body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getCouponRedemptionGraph(body);
    }

    /**
     * The body comes before the nullable tab id.
     */
    @Override
    public Observable<BaseResponseModel> updatePaymentNotifications(String token, JsonObject body, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updatePaymentNotifications(token, body, baseHomeTabId);
    }

    /**
     * The course id is a String here, not an int.
     */
    @Override
    public Observable<BaseBundleModel> getRecommendedBundles(String token, String courseId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getRecommendedBundles(token, courseId);
    }

    /**
     * updateFeeStructure takes a JsonElement, like createFeeStructure, so a JsonArray may be
     * passed.
     */
    @Override
    public Observable<BaseResponseModel> updateFeeStructure(String token, JsonElement body, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateFeeStructure(token, body, baseHomeTabId);
    }

    /**
     * getTutorBatches returns GetBatchesModel, as getBatchListForAnnouncements does, but through
     * the plain Retrofit.
     */
    @Override
    public Observable<GetBatchesModel> getTutorBatches(String token, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getTutorBatches(token, baseHomeTabId);
    }

    /**
     * This is the same as getBatchHomeworks plus a nullable tab id.
     */
    @Override
    public Observable<HomeworkListModel> getUserBatchHomeworks(String token, int batchId, int limit, int offset, String search, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getUserBatchHomeworks(token, batchId, limit, offset, search, baseHomeTabId);
    }

    /**
     * homeworkId and studentId are both int, in that order.
     */
    @Override
    public Observable<AssignmentStudentDetailModel> getAssignmentStudentDetail(String token, int homeworkId, int studentId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getAssignmentStudentDetail(token, homeworkId, studentId);
    }

    /**
     * The two ints come before the body.
     */
    @Override
    public Observable<BaseResponseModel> updateAssignmentStudentStatus(String token, int homeworkId, int studentId, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateAssignmentStudentStatus(token, homeworkId, studentId, body);
    }

    /**
     * Nine arguments: the int folderId, limit and offset, three Strings for search, type and
     * sortBy, and the ints level and mode.
     */
    @Override
    public Observable<MultilevelFolderResponse> getMultilevelFolder(String token, int folderId, int limit, int offset, String search, String type, String sortBy, int level,
            int mode) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getMultilevelFolder(token, folderId, limit, offset, search, type, sortBy, level, mode);
    }

    /**
     * The order is limit, search, offset, with search placed between the two Integers.
     */
    @Override
    public Observable<TagsListModel> getTags(String token, Integer limit, String search, Integer offset) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getTags(token, limit, search, offset);
    }

    /**
     * The fee caretakers are read with only a token and parsed into GetCaretakersModel.
     */
    @Override
    public Observable<GetCaretakersModel> getFeeCaretakers(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getFeeCaretakers(token);
    }

    /**
     * The user list is parsed into DeleteUserApiModel.
     */
    @Override
    public Observable<DeleteUserApiModel> getUsersList(String token, Integer limit, Integer offset, String search, String type,
            Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getUsersList(token, limit, offset, search, type, baseHomeTabId);
    }

    /**
     * The int record id and the nullable tab id come before the body.
     */
    @Override
    public Observable<BaseResponseModel> postEnquiryMessage(String token, int recordId, Integer baseHomeTabId, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .postEnquiryMessage(token, recordId, baseHomeTabId, body);
    }

    /**
     * The body comes before the String id.
     */
    @Override
    public Observable<BaseResponseModel> updateBatchTabs(String token, JsonObject body, String id) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateBatchTabs(token, body, id);
    }

    /**
     * addCourseToLibrary takes only a body.
     */
    @Override
    public Observable<BaseResponseModel> addCourseToLibrary(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addCourseToLibrary(token, body);
    }

    @Override
    public Observable<StudentAttendanceModel> getStudentAttendance(String token, Integer studentId, Integer batchId, Integer month,
            Integer year, int limit, int offset) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getStudentAttendance(token, studentId, batchId, month, year, limit, offset);
    }

    /**
     * The batch id is a String, followed by a nullable tab id; no body is sent.
     */
    @Override
    public Observable<BaseResponseModel> addBatchStudentRequest(String token, String batchId, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addBatchStudentRequest(token, batchId, baseHomeTabId);
    }

    /**
     * The two getStudentTestStats overloads differ in order and count: this one takes batchCode
     * then studentId, and the next takes studentId, batchCode and an offset.
     */
    @Override
    public Observable<StudentTestStatsModelv2> getStudentTestStats(String token, String batchCode, int studentId, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getStudentTestStats(token, batchCode, studentId, baseHomeTabId);
    }

    /**
     * Java tells this overload apart from the other by its five parameters, so dropping offset
     * would silently call the other overload.
     */
    @Override
    public Observable<StudentTestStatsModelv2> getStudentTestStats(String token, int studentId, String batchCode, int offset, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getStudentTestStats(token, studentId, batchCode, offset, baseHomeTabId);
    }

    /**
     * This adds a nullable tab id to the getBatchAnnouncements parameters.
     */
    @Override
    public Observable<NoticeHistoryModel> getStudentAnnouncements(String token, String batchCode, int limit, int offset, String search, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getStudentAnnouncements(token, batchCode, limit, offset, search, baseHomeTabId);
    }

    /**
     * getFilteredBatchResources is getBatchResources plus a trailing nullable tab id.
     */
    @Override
    public Observable<ResourceItemModel> getFilteredBatchResources(String token, String type, String search, int limit, int offset, String sortBy, String folderId,
            Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getFilteredBatchResources(token, type, search, limit, offset, sortBy, folderId, baseHomeTabId);
    }

    /**
     * getPaidSummary has no search argument, unlike getTutorPaidSummary.
     */
    @Override
    public Observable<PaidSummaryModel> getPaidSummary(String token, String type, String startDate, String endDate, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getPaidSummary(token, type, startDate, endDate, baseHomeTabId);
    }

    /**
     * token, platform and version are all Strings, so their order must match the interface.
     */
    @Override
    public Observable<ForceUpdateModel> getForceUpdate(String token, String platform, String version) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getForceUpdate(token, platform, version);
    }

    /**
     * All four arguments are Strings, starting with accessToken and then surveyId, userId and
     * type.
     */
    @Override
    public Observable<SurveyMonkeyHash> getSurveyMonkeyHash(String accessToken, String surveyId, String userId, String type) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getSurveyMonkeyHash(accessToken, surveyId, userId, type);
    }

    /**
     * This eight-argument overload puts limit and offset last; the other getCourseList takes limit
     * and offset first and HashMaps for filters and sorting.
     */
    @Override
    public Observable<CourseListModel> getCourseList(String token, String type, String search, Integer categoryId, String sortBy, String filter, int limit, int offset) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getCourseList(token, type, search, categoryId, sortBy, filter, limit, offset);
    }

    /**
     * courseId and userId are nullable Integers, and the tab id follows them.
     */
    @Override
    public Observable<GetBatchContentModel> getBatchContent(String token, Integer courseId, int limit, int offset, String folderId, Integer userId,
            Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchContent(token, courseId, limit, offset, folderId, userId, baseHomeTabId);
    }

    /**
     * isPreview is a boxed Boolean, so it may be null; it is forwarded without unboxing.
     */
    @Override
    public Observable<GetOverviewModel> getCourseOverview(String token, Integer courseId, Boolean isPreview) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getCourseOverview(token, courseId, isPreview);
    }

    /**
     * The course id is a nullable Integer placed before the body.
     */
    @Override
    public Observable<BaseResponseModel> createEvent(String token, Integer courseId, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createEvent(token, courseId, body);
    }

    /**
     * The body is an org.json JSONObject rather than a Gson JsonObject; how it is written into the
     * request depends on the interface annotation and the converters of the NoRx Retrofit.
     */
    @Override
    public Call<BaseResponseModel> postYoutubeSubscriberActivity(String token, JSONObject body) {
        return RetrofitClients.getInstance().getApiRetrofitNoRx().create(ApiService.class)
                .postYoutubeSubscriberActivity(token, body);
    }

    /**
     * deleteCourse takes an int id.
     */
    @Override
    public Observable<BaseResponseModel> deleteCourse(String token, int id) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteCourse(token, id);
    }

    /**
     * The order is limit, offset, type, search after an int test id.
     */
    @Override
    public Observable<LeaderboardResponse> getLeaderboard(String token, int testId, int limit, int offset, String type, String search) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getLeaderboard(token, testId, limit, offset, type, search);
    }

    /**
     * getConversations adds a search string to getConversationList.
     */
    @Override
    public Observable<ConversationModelV2> getConversations(String token, int limit, int offset, String search, Integer categoryId) {
        return RetrofitClients.getInstance().getChatRetrofit().create(ApiService.class)
                .getConversations(token, limit, offset, search, categoryId);
    }

    /**
     * Eight arguments go through the chat Retrofit: an int id, four Strings (search, type,
     * batchCode, role), then limit and offset.
     */
    @Override
    public Observable<ChatUsersResponseModel> getChatUsers(String token, int id, String search, String type, String batchCode, String role, int limit, int offset) {
        return RetrofitClients.getInstance().getChatRetrofit().create(ApiService.class)
                .getChatUsers(token, id, search, type, batchCode, role, limit, offset);
    }

    /**
     * The conversation id is an int, followed by search, limit and offset.
     */
    @Override
    public Observable<ParticipantsResponseModel> getChatParticipants(String token, int conversationId, String search, int limit, int offset) {
        return RetrofitClients.getInstance().getChatRetrofit().create(ApiService.class)
                .getChatParticipants(token, conversationId, search, limit, offset);
    }

    /**
     * messageId is a nullable Integer, forwarded without unboxing.
     */
    @Override
    public Observable<ConversationMessagesResponse> getConversationMessages(String token, int conversationId, Integer messageId) {
        return RetrofitClients.getInstance().getChatRetrofit().create(ApiService.class)
                .getConversationMessages(token, conversationId, messageId);
    }

    /**
     * The type and search strings come before the nullable limit and offset.
     */
    @Override
    public Observable<FiltersData> getChatFilters(String token, String type, String search, Integer limit, Integer offset) {
        return RetrofitClients.getInstance().getChatRetrofit().create(ApiService.class)
                .getChatFilters(token, type, search, limit, offset);
    }

    /**
     * This is a throttled graph call parsed into LiveClassesMainResponseModel.
     */
    @Override
    public Observable<LiveClassesMainResponseModel> getLiveClassesGraph(JsonObject body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getLiveClassesGraph(body, accessToken);
    }

    /**
     * The filters Map is passed on as the same reference; this overload is typed Map, while
     * getCourseList's filter map is a HashMap.
     */
    @Override
    public Observable<RecommendUserResponseModel> getRecommendedCourses(String token, int courseId, int limit, int offset, String search, Map<String, String> filters) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getRecommendedCourses(token, courseId, limit, offset, search, filters);
    }

    /**
     * After the int studentId and offset come five Strings: batchCode, status, startDate, endDate
     * and sortBy.
     */
    @Override
    public Observable<TabListResponseDataModel<AssignmentModel>> getAssignmentTabs(String token, int studentId, int offset, String batchCode, String status,
            String startDate, String endDate, String sortBy) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getAssignmentTabs(token, studentId, offset, batchCode, status, startDate, endDate, sortBy);
    }

    /**
     * Nine arguments: three ints, then five Strings ending in sortBy.
     */
    @Override
    public Observable<PerformanceResponseModel> getPerformanceData(String token, int studentId, int batchId, int offset, String testType, String status, String startDate,
            String endDate, String sortBy) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getPerformanceData(token, studentId, batchId, offset, testType, status, startDate, endDate, sortBy);
    }

    /**
     * The nullable folderId sits between offset and type.
     */
    @Override
    public Observable<ChatContactItem> getCourseFilters(String token, Integer limit, String search, Integer offset, Integer folderId,
            String type, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getCourseFilters(token, limit, search, offset, folderId, type, baseHomeTabId);
    }

    /**
     * limit and offset are ints, and the category id and tab id are nullable.
     */
    @Override
    public Observable<BatchesListingModel> getBatchesListing(String token, int limit, int offset, String search, String sortBy, Integer categoryId, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchesListing(token, limit, offset, search, sortBy, categoryId, baseHomeTabId);
    }

    /**
     * limit and offset are nullable Integers here.
     */
    @Override
    public Observable<LiveDataResponseModel> getLiveClassesBefore(String token, Integer limit, Integer offset) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getLiveClassesBefore(token, limit, offset);
    }

    /**
     * courseId and batchId are nullable, and type precedes limit and offset.
     */
    @Override
    public Observable<LiveClassListingResponseModel> getLiveClassListing(String token, Integer courseId, Integer batchId, String type, int limit, int offset) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getLiveClassListing(token, courseId, batchId, type, limit, offset);
    }

    /**
     * The target URL is passed as a String along with a RequestBody and a content type, and the
     * result is a Call of raw ResponseBody from the NoRx Retrofit.
     */
    @Override
    public Call<ResponseBody> uploadToUrl(String url, RequestBody requestBody, String contentType) {
        return RetrofitClients.getInstance().getApiRetrofitNoRx().create(ApiService.class)
                .uploadToUrl(url, requestBody, contentType);
    }

    /**
     * The filter and sorting HashMaps are passed on as the same references.
     */
    @Override
    public Observable<CourseListModel> getCourseList(String token, int limit, int offset, String search, HashMap<String, String> filters,
            HashMap<String, String> sorting) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getCourseList(token, limit, offset, search, filters, sorting);
    }

    /**
     * getCategoriesList has the same signature as getCategories.
     */
    @Override
    public Observable<GetCategoriesModel> getCategoriesList(String token, String type) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getCategoriesList(token, type);
    }

    /**
     * This body-only overload goes through the throttled Retrofit and returns
     * CouponDeleteResponse.
     */
    @Override
    public Observable<CouponDeleteResponse> getDetailsGraph(JsonObject body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getDetailsGraph(body);
    }

    /**
     * updateMinCartValue takes only a body and returns CouponDeleteResponse.
     */
    @Override
    public Observable<CouponDeleteResponse> updateMinCartValue(JsonObject body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .updateMinCartValue(body);
    }

    /**
     * getCounsellors returns GetTutorResponse, like getTutors.
     */
    @Override
    public Observable<GetTutorResponse> getCounsellors(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getCounsellors(token);
    }

    /**
     * addEnquiryStudent takes only a body besides the token.
     */
    @Override
    public Observable<BaseResponseModel> addEnquiryStudent(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addEnquiryStudent(token, body);
    }

    /**
     * The body comes before the nullable tutorId.
     */
    @Override
    public Observable<BaseResponseModel> updateTaxSettings(String token, JsonObject body, Integer tutorId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateTaxSettings(token, body, tutorId);
    }

    /**
     * This Call overload takes three ints, courseId, announcementId and noticeId; the Observable
     * overload takes a String batch code and one int.
     */
    @Override
    public Call<BaseResponseModel> deleteAnnouncement(String token, int courseId, int announcementId, int noticeId) {
        return RetrofitClients.getInstance().getApiRetrofitNoRx().create(ApiService.class)
                .deleteAnnouncement(token, courseId, announcementId, noticeId);
    }

    /**
     * courseId and announcementId are both int, in that order.
     */
    @Override
    public Observable<BaseResponseModel> publishCourseAnnouncement(String token, int courseId, int announcementId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .publishCourseAnnouncement(token, courseId, announcementId);
    }

    /**
     * The name String comes before the body, as in deleteFoldersByName.
     */
    @Override
    public Observable<BaseResponseModel> renameFolders(String token, String name, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .renameFolders(token, name, body);
    }

    /**
     * enableFolders and disableFolders take identical arguments.
     */
    @Override
    public Observable<BaseResponseModel> enableFolders(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .enableFolders(token, body);
    }

    @Override
    public Observable<BaseResponseModel> disableFolders(String token, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .disableFolders(token, body);
    }

    /**
     * The name comes before the body, the same order as renameFolders.
     */
    @Override
    public Observable<BaseResponseModel> deleteFoldersByName(String token, String name, JsonObject body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteFoldersByName(token, name, body);
    }
}
