/*
 * Declares the app's HTTP endpoints for Retrofit. Each abstract method pairs an HTTP verb and a
 * relative path with a return type, and Retrofit generates the code that turns the arguments into
 * a request and reads the JSON reply into the named model. Most calls send the user's token in an
 * "x-access-token" header and a Gson JsonObject as the body. The many "/cams/graph-api" methods
 * instead post only a body, and differ just in which model the reply is read into. Observable
 * methods need an RxJava 2 call adapter on the Retrofit instance; Call methods are run by the
 * caller with execute() or enqueue().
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

import io.reactivex.Observable;

import org.json.JSONObject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation of this interface through Retrofit.create, so it has no
 * fields and holds no state between calls. Each method must carry exactly one HTTP-method
 * annotation, or Retrofit rejects it when the method is first used. A path with a leading slash
 * resolves from the host root, while one without is appended to the base URL's path. With a base
 * path of /api/, "v2/events" goes to /api/v2/events but "/v2/enquiries/sources" goes to
 * /v2/enquiries/sources.
 */
public interface ApiService {


    @POST("/v2/chats/permissions/update")
    Observable<BaseResponseModel> updateChatPermissions(@Header("x-access-token") String accessToken, @Body JsonObject params);

    /**
     * No leading slash, so this path is appended to the base URL's path rather than replacing it.
     * Each subscription to the returned Observable sends a fresh GET, because the RxJava adapter
     * starts a new call per subscriber.
     */
    @GET("v2/notifications/landingPages")
    Observable<LandingScreenBaseResponseModel> getLandingPages(@Header("x-access-token") String token);

    /**
     * A null batchId makes Retrofit throw IllegalArgumentException before sending, because path
     * values may not be null. Null Integer queries are dropped, but the int limit and offset are
     * always sent. With batchId 7, studentId 5, month and year null, limit 10 and offset 0, the
     * URL is v2/attendance/tab/student/7?studentId=5&limit=10&offset=0.
     */
    @GET("v2/attendance/tab/student/{batchId}")
    Observable<StudentAttendanceModel> getStudentAttendanceById(@Header("x-access-token") String token,
                                                                @Path("batchId") Integer batchId, @Query("studentId") Integer studentId,
                                                                @Query("month") Integer month, @Query("year") Integer year,
                                                                @Query("limit") int limit, @Query("offset") int offset);

    /**
     * Reads the enquiry-subjects reply into GetTutorResponse, the same model that getCentres,
     * getTutorDetails and getCounsellors use. Changing that class therefore changes how all four
     * replies are parsed.
     */
    @GET("/v2/enquiries/subjects")
    Observable<GetTutorResponse> getTutors(@Header("x-access-token") String accessToken);

    /**
     * Posts the caller's JsonObject unchanged. Only the shared BaseResponseModel fields are read
     * from the reply.
     */
    @POST("/v2/course/recommend/notify")
    Observable<BaseResponseModel> notifyRecommendedCourse(@Header("x-access-token") String accessToken, @Body JsonObject body);
    /**
     * Posts to the shared graph endpoint. Nothing in the URL names the data wanted, so the
     * caller's JsonObject alone decides what the server returns. Gson fills only the
     * CouponDetailResponse fields whose names match keys in the reply and ignores the rest. No
     * token header is declared here.
     */
    @POST("/cams/graph-api")
    Observable<CouponDetailResponse> getBriefGraph(@Body JsonObject params);

    /**
     * courseId is a String query. When it is null the parameter is left off and the URL ends at
     * "recommended/courses".
     */
    @GET("v2/course/recommended/courses")
    Observable<BaseBundleModel> getRecommendedBundles(@Header("x-access-token") String accessToken,
                                                      @Query("courseId")String courseId);
    @POST("v2/course/cart/subscribe")
    Observable<BaseResponseModel> subscribeCourseCart(@Header("x-access-token") String accessToken, @Body JsonObject body);

    /**
     * Unlike subscribeCourseCart just above, the reply is read into CartResponseModel, so cart
     * contents returned by the server reach the caller.
     */
    @POST("v2/course/cart/addNew")
    Observable<CartResponseModel> addCartItem(@Header("x-access-token") String accessToken, @Body JsonObject body);

    /**
     * cacheKey is appended as a URL query and dropped when null. The JSON body is the same
     * whatever key is passed.
     */
    @POST("/cams/graph-api")
    Observable<FixedBaseResponseModel> getFixedCardGraph(@Body JsonObject params , @Query("cacheKey") String cacheKey);

    /**
     * Query parameters are added in declaration order, and null Integer or String values are
     * omitted. With limit 20, offset 0, search null, sortBy "name", studentId null and isArchive
     * 1, the URL becomes v2/batches/details?limit=20&offset=0&sortBy=name&isArchive=1. The same
     * path also serves getTotalBatches and getTotalBatchesByType, which read the reply into
     * TotalBatchesModel instead.
     */
    @GET("v2/batches/details")
    Observable<BatchesListingModel> getBatchesListing(@Header("x-access-token") String accessToken,
                                                      @Query("limit") int limit,
                                                      @Query("offset") int offset,
                                                      @Query("search") String search,
                                                      @Query(value = "sortBy") String sortBy,
                                                      @Query(value = "studentId") Integer studentId,
                                                      @Query(value = "isArchive") Integer isArchive);

    @POST("/cams/graph-api")
    Observable<CourseListingCardBaseResponseModel> getCourseListingGraph(@Body JsonObject params , @Query("cacheKey") String cacheKey);


    /**
     * The first argument is sent as the x-access-token header despite its parameter name. type is
     * a String query, omitted when null.
     */
    @GET("v2/notifications/receivers/data")
    Observable<NotificationRecipientsModel> getNotificationRecipients(@Header("x-access-token") String incode,
                                                                      @Query("type") String type);

    /**
     * The enquiry-sources reply is parsed with the same GetTutorResponse model as getTutors, so
     * both lists must fit that one class.
     */
    @GET("/v2/enquiries/sources")
    Observable<GetTutorResponse> getCentres(@Header("x-access-token") String accessToken);

    @POST("/cams/graph-api")
    Observable<CarouselFeaturedCardBaseResponseModel> getCarouselFeaturedCardGraph(@Body JsonObject params , @Query("cacheKey") String cacheKey);

    @POST("/cams/graph-api")
    Observable<FeedbackBaseResponseModel> getFeedbackCardGraph(@Body JsonObject params , @Query("cacheKey") String cacheKey);

    /**
     * getShareCardGraphAlt and getShareCardGraphByKey further down declare the same endpoint,
     * parameters and return type. All three produce identical requests, and a change to one does
     * not affect the others.
     */
    @POST("/cams/graph-api")
    Observable<ShareCardBaseResponseModel> getShareCardGraph(@Body JsonObject params , @Query("cacheKey") String cacheKey);

    @POST
    Observable<BaseResponseModel> createTutorEvent(@Url String url);

    /**
     * GET to a caller-supplied URL with no token header, so any credentials must already be inside
     * the URL string. A POST overload of the same name posts a body to the graph endpoint instead.
     */
    @GET
    Observable<BaseResponseModel> getDetailsGraph(@Url String url);

    /**
     * Sends the caller's JsonObject to the multiple-caretaker endpoint in one request, rather than
     * one call per caretaker.
     */
    @POST("/v2/enquiries/caretaker/multiple")
    Observable<BaseResponseModel> addEnquiryCaretakers(@Header("x-access-token") String accessToken, @Body JsonObject jsonObject);

    /**
     * Posts to "v2/batches/tests/stats". Note that postTestStats uses "tests/stats" and
     * updateBatchTestStats uses PATCH on a longer path; each is a separate server route.
     */
    @POST("v2/batches/tests/stats")
    Observable<BaseResponseModel> postBatchTestStats(@Header("x-access-token") String accessToken, @Body JsonObject jsonObject);

    @GET
    Observable<CourseListModel> getUrlCourses(@Header("x-access-token") String accessToken, @Url String url);


    @POST("/cams/graph-api")
    Observable<ListingWithoutFilterBaseResponseModel> getListingWithoutFilterGraph(@Body JsonObject params , @Query("cacheKey") String cacheKey);

    /**
     * No cacheKey here, unlike the card graph methods. The coupon listing body is sent without any
     * query string.
     */
    @POST("/cams/graph-api")
    Observable<CouponListingBaseModel> getCouponListingGraph(@Body JsonObject params);


    @POST("/cams/graph-api")
    Observable<CouponRedemptionBaseModel> getCouponRedemptionGraph(@Body JsonObject params);

    @POST("/cams/graph-api")
    Observable<KycVideoCardResposeModel> getKycVideoGraph(@Body JsonObject params , @Query("cacheKey") String cacheKey);

    @POST("/cams/graph-api")
    Observable<CouponHistoryBaseModel> getCouponHistoryGraph(@Body JsonObject params);

    @POST("/cams/graph-api")
    Observable<CouponBaseModel> getCouponBaseGraph(@Body JsonObject params);

    /**
     * getCouponStudentGraphAlt below has the same endpoint, body and return type, so the two send
     * identical requests.
     */
    @POST("/cams/graph-api")
    Observable<CouponStudentBaseModel> getCouponStudentGraph(@Body JsonObject params);

    @POST("/cams/graph-api")
    Observable<CouponStudentBaseModel> getCouponStudentGraphAlt(@Body JsonObject params);

    /**
     * getDetailsGraphAlt3, getDetailsGraphAlt4, executeGraphQuery, getCarouselCardNewGraphLookup,
     * updateMinCartValue and the POST overload of getDetailsGraph all share this signature. Only
     * the method name differs; what the server does depends entirely on the JsonObject.
     */
    @POST("/cams/graph-api")
    Observable<CouponDeleteResponse> getDetailsGraphAlt2(@Body JsonObject params);


    @POST("/cams/graph-api")
    Observable<CouponDeleteResponse> getDetailsGraphAlt3(@Body JsonObject params);


    @POST("/cams/graph-api")
    Observable<CouponDeleteResponse> getDetailsGraphAlt4(@Body JsonObject params);

    @POST("/cams/graph-api")
    Observable<CouponDeleteResponse> executeGraphQuery(@Body JsonObject params);

    /**
     * The cacheKey travels in the URL and the query in the body. Passing a null key sends the
     * request to the bare graph path.
     */
    @POST("/cams/graph-api")
    Observable<StaggeredTextBaseResponseModel> getStaggeredTextGraph(@Body JsonObject params , @Query("cacheKey") String cacheKey);

    @POST("/cams/graph-api")
    Observable<TextListBaseResponseModel> getTextListGraph(@Body JsonObject params , @Query("cacheKey") String cacheKey);

    /**
     * The parameters are wrapped over two lines, but the request is the same shape as the other
     * card graph calls: the body plus an optional cacheKey query.
     */
    @POST("/cams/graph-api")
    Observable<ContinueBaseResponseModel> getContinueGraph(@Body JsonObject params ,
                                                           @Query("cacheKey") String cacheKey);

    @POST("/cams/graph-api")
    Observable<CarouselCardsWithTextBaseResponseModel> getCarouselCardsWithTextGraph(@Body JsonObject params ,
                                                                                     @Query("cacheKey") String cacheKey);

    @POST("/cams/graph-api")
    Observable<StatsCardBaseResponseModel> getStatsCardGraph(@Body JsonObject params ,
                                                             @Query("cacheKey") String cacheKey);

    @POST("/cams/graph-api")
    Observable<ActionCarouselBaseResponseModel> getActionCarouselGraph(@Body JsonObject params ,
                                                                       @Query("cacheKey") String cacheKey);

    @POST("/cams/graph-api")
    Observable<ContentCarouselBaseResponseModel> getContentCarouselGraph(@Body JsonObject params ,
                                                                         @Query("cacheKey") String cacheKey);

    @POST("/cams/graph-api")
    Observable<CarouselEventsBaseResponseModel> getCarouselEventsGraph(@Body JsonObject params ,
                                                                       @Query("cacheKey") String cacheKey);

    /**
     * Unlike most card fetches, no cacheKey parameter exists, so every request for cards goes to
     * the bare graph path.
     */
    @POST("/cams/graph-api")
    Observable<FetchCardsResponseModel> getFetchCardsGraph(@Body JsonObject params);

    @POST("/cams/graph-api")
    Observable<ShareCardBaseResponseModel> getShareCardGraphAlt(@Body JsonObject params , @Query("cacheKey") String cacheKey);

    @POST("/cams/graph-api")
    Observable<InlineVideoResponseModel> getInlineVideoGraph(@Body JsonObject params , @Query("cacheKey") String cacheKey);


    @POST("/cams/graph-api")
    Observable<InfoBaseResponseModel> getInfoBaseGraph(@Body JsonObject params , @Query("cacheKey") String cacheKey);

    @POST("/cams/graph-api")
    Observable<CarouselCardNewResponse> getCarouselCardNewGraph(@Body JsonObject params , @Query("cacheKey") String cacheKey);

    /**
     * The reply is read into LiveClassesMainResponseModel. The live-class REST endpoints further
     * down return separate models even though they may describe the same sessions.
     */
    @POST("/cams/graph-api")
    Observable<LiveClassesMainResponseModel> getLiveClassesGraph(@Body JsonObject params ,@Query("cacheKey") String cacheKey);

    @POST("/cams/graph-api")
    Observable<CouponDeleteResponse> getCarouselCardNewGraphLookup(@Body JsonObject params);

    @POST("/cams/graph-api")
    Observable<EmptyResourceBaseResponseModel> getEmptyResourceGraph(@Body JsonObject params , @Query("cacheKey") String cacheKey);

    @POST("/cams/graph-api")
    Observable<WebViewBaseResponseModel> getWebViewGraph(@Body JsonObject params , @Query("cacheKey") String cacheKey);

    @POST("/cams/graph-api")
    Observable<GamesCardResposeModel> getGamesCardGraph(@Body JsonObject params ,@Query("cacheKey") String cacheKey);

    /**
     * getStoreTabsGraph further down has the same signature and return type, so the two build
     * identical requests.
     */
    @POST("/cams/graph-api")
    Observable<FetchStoreTabsResponseModel> getFetchStoreTabsGraph(@Body JsonObject params);

    @POST("/cams/graph-api")
    Observable<OnboardingProcessModel> getOnboardingGraph(@Body JsonObject params, @Query("cacheKey") String cacheKey);

    /**
     * The reply is read into CouponValidateResponse even though the method name mentions sections.
     * Gson maps whatever keys match that class.
     */
    @POST("/cams/graph-api")
    Observable<CouponValidateResponse> getSectionGraph(@Body JsonObject params);

    @POST("/cams/graph-api")
    Observable<ShareCardBaseResponseModel> getShareCardGraphByKey(@Body JsonObject params, @Query("cacheKey") String cacheKey);


    @GET("students/fees/summary?type=unpaid")
    Observable<UnpaidSummaryModel> getStudentUnpaidSummary(@Header("x-access-token") String accessToken,
                                                           @Query("search") String search,
                                                           @Query("startDate") String startDate,
                                                           @Query("endDate") String endDate,
                                                           @Query("studentId") Integer studentId);

    /**
     * Same route and parameters as the unpaid summary, with type fixed to paid. The reply is
     * parsed into PaidSummaryModel.
     */
    @GET("students/fees/summary?type=paid")
    Observable<PaidSummaryModel> getPaidSummary(@Header("x-access-token") String accessToken,
                                                       @Query("search") String search,
                                                       @Query("startDate") String startDate,
                                                       @Query("endDate") String endDate,
                                                       @Query("studentId") Integer studentId);


    /**
     * The upcoming variant. Its dates are plain Strings, so the caller decides the format the
     * server receives.
     */
    @GET("students/fees/summary?type=upcoming")
    Observable<UpcomingSummaryModel> getStudentUpcomingSummary(@Header("x-access-token") String accessToken,
                                                               @Query("search") String search,
                                                               @Query("startDate") String startDate,
                                                               @Query("endDate") String endDate,
                                                               @Query("studentId") Integer studentId);



    /**
     * encoded = false on offset is Retrofit's default, so offset is encoded like any other query.
     * The last argument, though named tutorId, is sent as the studentId query, and a null value
     * leaves it out.
     */
    @GET("students/fees/transactions")
    Observable<FeeTransactionModel> getStudentFeeTransactionsList(@Header("x-access-token") String accessToken,
                                                                  @Query("type") String type,
                                                                  @Query("search") String search,
                                                                  @Query("limit") int limit,
                                                                  @Query(value = "offset", encoded = false) int offset,
                                                                  @Query("startDate") String startDate,
                                                                  @Query("endDate") String endDate,
                                                                  @Query(value = "studentId") Integer tutorId);

    /**
     * The leading slash resolves this from the host root, so it can reach a different route from
     * the student "students/fees/summary" calls. batchIds is a single String, so the caller must
     * join several ids into one value before calling.
     */
    @GET("/fees/summary?type=unpaid")
    Observable<UnpaidSummaryModel> getAdminUnpaidSummary(@Header("x-access-token") String accessToken,
                                                    @Query("search") String search,
                                                    @Query("startDate") String startDate,
                                                    @Query("endDate") String endDate,
                                                    @Query(value = "tutorId") Integer tutorId,
                                                    @Query("batchIds") String batchIds);

    /**
     * Like getAdminUnpaidSummary but with the upcoming type. Null tutorId or batchIds are omitted
     * from the query.
     */
    @GET("/fees/summary?type=upcoming")
    Observable<UpcomingSummaryModel> getTutorUpcomingSummary(@Header("x-access-token") String accessToken,
                                                             @Query("search") String search,
                                                             @Query("startDate") String startDate,
                                                             @Query("endDate") String endDate,
                                                             @Query(value = "tutorId") Integer tutorId,
                                                             @Query("batchIds") String batchIds);

    @GET("/fees/summary?type=paid")
    Observable<PaidSummaryModel> getTutorPaidSummary(@Header("x-access-token") String accessToken,
                                                     @Query("search") String search,
                                                     @Query("startDate") String startDate,
                                                     @Query("endDate") String endDate,
                                                     @Query(value = "tutorId") Integer tutorId,
                                                     @Query("batchIds") String batchIds);

    /**
     * Query order in the URL is type, search, limit, offset, startDate, endDate, tutorId,
     * batchIds, skipping nulls. limit and offset are ints and always appear.
     */
    @GET("/fees/transactions")
    Observable<FeeTransactionModel> getAdminFeeTransactions(@Header("x-access-token") String accessToken,
                                                       @Query("type") String type,
                                                       @Query("search") String search,
                                                       @Query("limit") int limit,
                                                       @Query(value = "offset", encoded = false) int offset,
                                                       @Query("startDate") String startDate,
                                                       @Query("endDate") String endDate,
                                                       @Query(value = "tutorId") Integer tutorId,
                                                       @Query("batchIds") String batchIds);
    /**
     * No token header, since the user is not yet registered. The static Content-Type replaces the
     * converter's media type, so the body goes out as "application/json" without the charset
     * parameter the Gson converter would add. The reply stays a raw JsonObject for the caller to
     * read.
     */
    @POST("/v2/users/register")
    @Headers({"Content-Type: application/json"})
    Observable<JsonObject> signUpUser(@Body JsonObject params);

    /**
     * The reply is returned as an untyped JsonObject, so any token or user fields must be pulled
     * out by key. No x-access-token is sent.
     */
    @POST("v2/users/verify")
    @Headers({"Content-Type: application/json"})
    Observable<JsonObject> login(@Body JsonObject params);

    /**
     * Returns a Call rather than an Observable, so the caller decides whether to block with
     * execute() or queue with enqueue(). It targets the v2 route; editHomework further down
     * patches a v3 path.
     */
    @PATCH("v2/homeworks/edit")
    Call<BaseResponseModel> editHomeworkCall(@Header("x-access-token") String accessToken, @Body JsonObject jsonObject);

    /**
     * Reads the course tab order into BatchTabsOrderSettings, the same model getBatchTabs uses for
     * batches.
     */
    @GET("v2/course/courseTabList/{courseId}")
    Observable<BatchTabsOrderSettings> getCourseTabsOrder(@Header("x-access-token") String accessToken,
                                                          @Path("courseId") Integer courseId);

    /**
     * patchFeeSettings, updatePaymentNotifications and updateTaxSettings all PATCH
     * "/fees/settings" with the same parameters. Only the JsonObject each caller builds tells them
     * apart.
     */
    @PATCH("/fees/settings")
    Observable<BaseResponseModel> patchFeeSettings(@Header("x-access-token") String accessToken,
                                                   @Body JsonObject params, @Query(value = "tutorId") Integer tutorId);

    /**
     * Both placeholders are filled by name, so the order of the Java parameters does not matter.
     * batchCode must be non-null, and the int videoId is written in decimal, for example
     * batches/AB12/resources/34.
     */
    @PATCH("batches/{batchCode}/resources/{videoId}")
    Observable<BaseResponseModel> updateVideoVisibility(@Header("x-access-token") String accessToken,
                                                      @Path("batchCode") String batchCode,
                                                      @Path("videoId") int videoId,
                                                      @Body JsonObject params);


    /**
     * The int batchId is always present in the path. studentId is dropped from the query when
     * null, which leaves the server to pick the student.
     */
    @GET("v3/student/homeworks/{batchId}")
    Observable<HomeworkListModel> getUserBatchHomeworks(@Header("x-access-token") String accessToken,
                                                    @Path("batchId") int batchId,
                                                    @Query("limit") int limit,
                                                    @Query("offset") int offset,
                                                    @Query("search") String search, @Query("studentId") Integer studentId);


    /**
     * Called without any token. orgId is an int, so it is always sent, including as 0. The
     * Content-Type header is still sent on this GET even though there is no body.
     */
    @GET("v2/org/settings/login")
    @Headers({"Content-Type: application/json"})
    Observable<OrgSettingsResponse> getOrgLoginSettings(@Query("appCountryCode") String appCountryCode,
                                                        @Query("appTimeZone") String appTimeZone,
                                                        @Query("orgId") int orgId,
                                                        @Query("orgCode") String orgCode);


    /**
     * The int testId fills {testId}, while batchTestId and batchIdArray are Strings. The caller
     * must therefore serialize any list of batch ids into batchIdArray.
     */
    @GET("/v2/leaderboard/batches/tests/stats/{testId}")
    Observable<LeaderboardResponse> getLeaderboard(@Header("x-access-token") String accessToken,
                                                   @Path("testId") int id,
                                                   @Query("limit") int limit,
                                                   @Query("offset") int offset,
                                                   @Query("batchTestId") String batchTestId,
                                                   @Query("batchIdArray") String batchIdArray);


    /**
     * Sends a PATCH with a JSON body under an explicit JSON content type, overriding the
     * converter's media type.
     */
    @PATCH("batches/{batchCode}/permissions")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponseModel> updateBatchPermissions(@Header("x-access-token") String accessToken,
                                                         @Path("batchCode") String batchCode,
                                                         @Body JsonObject params);
    /**
     * A plain DELETE with no body. The server identifies the video only by the batchCode and
     * videoId in the path.
     */
    @DELETE("batches/{batchCode}/resources/{videoId}")
    Observable<BaseResponseModel> deleteBatchVideo(@Header("x-access-token") String accessToken,
                                                 @Path("batchCode") String batchCode,
                                                 @Path("videoId") int videoId);

    /**
     * myClasses is an int, so it is always in the query, while date, studentId, search and filter
     * disappear when null.
     */
    @GET("v2/events")
    Observable<TimetableEventModel> getTimetableEvents(@Header("x-access-token") String accessToken,
                                                       @Query("date") String date,
                                                       @Query("studentId") Integer studentId,
                                                       @Query("limit") int limit,
                                                       @Query("offset") int offset,
                                                       @Query("search") String search,
                                                       @Query("filter") String filter,
                                                       @Query("myClasses") int myClasses);


    /**
     * Archives through a single PATCH. Batches are chosen by the body, not the path, and the reply
     * is parsed into ArchiveBatchesResponse.
     */
    @PATCH("v2/batches/archive")
    Observable<ArchiveBatchesResponse> archiveBatches(@Header("x-access-token") String accessToken,
                                                      @Body JsonObject body);


    /**
     * The reply is read into AddStudentErrorModel instead of BaseResponseModel, so callers can see
     * per-student results from a bulk add.
     */
    @POST("batches/{batchCode}/students")
    Observable<AddStudentErrorModel> addStudentsToBatch(@Header("x-access-token") String accessToken,
                                                        @Path("batchCode") String batchCode,
                                                        @Body JsonObject params);

    /**
     * The Java overload of deleteAnnouncement near the end targets a course route and returns a
     * Call. Which one runs depends on the argument types.
     */
    @DELETE("batches/{batchCode}/announcements/{announcementId}")
    Observable<BaseResponseModel> deleteAnnouncement(@Header("x-access-token") String accessToken,
                                                          @Path("batchCode") String batchCode,
                                                          @Path("announcementId") int announcementId);

    @GET("tutors/batches/details")
    Observable<BatchListModel> getBatchDetails(@Header("x-access-token") String accessToken);

    /**
     * Three parameters sit on one line. assignmentId fills the v3 resubmit path and the JsonObject
     * carries the new submission.
     */
    @POST("/v3/student/homework/resubmit/{assignmentId}")
    Observable<BaseResponseModel> resubmitHomework(@Header("x-access-token") String accessToken,@Path("assignmentId") int assignmentId,@Body JsonObject params);


    /**
     * Patches the unversioned announcements route. updateBatchAnnouncement further down patches
     * the v2 route and returns a Call with NoticeHistoryEditModel.
     */
    @PATCH("batches/{batchCode}/announcements/{announcementId}")
    Observable<BaseResponseModel> editAnnouncement(@Header("x-access-token") String accessToken,
                                                              @Path("batchCode") String batchCode,
                                                              @Path("announcementId") int announcementId,
                                                              @Body JsonObject params);


    /**
     * Returns a Call, so nothing is sent until the caller runs execute() or enqueue(). Each Call
     * can be run only once; clone() is needed to retry it.
     */
    @POST("batches/{batchCode}/announcements")
    Call<NoticeHistoryModel> addBatchAnnouncement(@Header("x-access-token") String accessToken,
                                                  @Path("batchCode") String batchCode,
                                                  @Body JsonObject params);

    /**
     * This is the student-side list, under the "students/" prefix. studentId is omitted when null.
     */
    @GET("students/{batchCode}/announcements")
    Observable<NoticeHistoryModel> getStudentAnnouncements(@Header("x-access-token") String accessToken,
                                                           @Path("batchCode") String batchCode,
                                                           @Query("limit") int limit,
                                                           @Query("offset") int offset,
                                                           @Query("search") String search,
                                                           @Query("studentId") Integer studentId);


    /**
     * The batch-side list has no studentId parameter, unlike getStudentAnnouncements.
     */
    @GET("batches/{batchCode}/announcements")
    Observable<NoticeHistoryModel> getBatchAnnouncements(@Header("x-access-token") String accessToken,
                                                         @Path("batchCode") String batchCode,
                                                         @Query("limit") int limit,
                                                         @Query("offset") int offset,
                                                         @Query("search") String search);

    /**
     * Here limit and offset are Integer, not int, so passing null omits them from the query rather
     * than sending zero.
     */
    @GET("v3/batch/tests/{batchCode}")
    @Headers({"Content-Type: application/json"})
    Observable<BatchTestModel> getBatchTests(@Header("x-access-token") String accessToken,
                                             @Path("batchCode") String batchCode,
                                             @Query("studentId") Integer studentId,
                                             @Query("search") String search,
                                             @Query("limit") Integer limit,
                                             @Query("offset") Integer offset);

    /**
     * Only the homework id is sent. The student-specific view is getAssignmentStudentDetail.
     */
    @GET("v3/homework/{homeworkId}")
    Observable<AssignmentDetailModel> getAssignmentDetail(@Header("x-access-token") String accessToken, @Path("homeworkId") int id);

    /**
     * The path starts with the batch id, for example v3/15/homeworks?limit=10&offset=0. The search
     * parameter is omitted when null.
     */
    @GET("v3/{batchId}/homeworks")
    Observable<HomeworkListModel> getBatchHomeworks(@Header("x-access-token") String accessToken, @Path("batchId") int batchId,
                                                  @Query("limit") int limit,
                                                  @Query("offset") int offset,
                                                  @Query("search") String search);

    /**
     * A null studentId sends just students/dashboard with no query string.
     */
    @GET("students/dashboard")
    Observable<StudentDashboardModel> getStudentDashboard(@Header("x-access-token") String accessToken, @Query("studentId")Integer studentId);

    /**
     * Posts to "v3/homework/notify/{homeworkId}". The JsonObject body holds whatever notification
     * fields the caller builds.
     */
    @POST("v3/homework/notify/{homeworkId}")
    Observable<BaseResponseModel> notifyHomework(@Header("x-access-token") String accessToken,
                                                 @Path("homeworkId") int homeworkId, @Body JsonObject params);

    /**
     * status is a String query and is dropped when null, which gives an unfiltered student list.
     */
    @GET("v3/homework/{homeworkId}/students")
    Observable<AssignmentStudentModel> getHomeworkStudents(@Header("x-access-token") String accessToken,
                                                           @Path("homeworkId") int homeworkId,
                                                           @Query("limit") int limit,
                                                           @Query("offset") int offset,
                                                           @Query("search") String search,
                                                           @Query("status") String status);

    /**
     * The leading slash makes this resolve from the host root, unlike the other v3 homework routes
     * in this interface, which have no slash.
     */
    @POST("/v3/homework/bulkapprove/{assignmentId}")
    Observable<BaseResponseModel> bulkApproveHomework(@Header("x-access-token") String accessToken,
                                                      @Path("assignmentId") int assignmentId, @Body JsonObject jsonObject);

    /**
     * Both ids are ints in the path, so the URL has the form v3/homework/{homeworkId}/{studentId},
     * for example v3/homework/8/21.
     */
    @GET("v3/homework/{homeworkId}/{studentId}")
    Observable<AssignmentStudentDetailModel> getAssignmentStudentDetail(@Header("x-access-token") String accessToken,
                                                                        @Path("homeworkId") int homeworkId,
                                                                        @Path("studentId") int studentId);

    /**
     * PATCHes the status of one student's submission. The new status travels in the JsonObject.
     */
    @PATCH("v3/homework/updateStatus/{homeworkId}/{studentId}")
    Observable<BaseResponseModel> updateAssignmentStudentStatus(@Header("x-access-token") String accessToken,
                                                       @Path("homeworkId") int homeworkId, @Path("studentId") int studentId,
                                                       @Body JsonObject jsonObject);

    /**
     * storeEvent is a Boolean, written as true or false, and dropped when null. getCourseDetail
     * further down hits the same "v2/course/{courseId}" path without it and reads the reply into
     * GetCourseDetailModel instead.
     */
    @GET("v2/course/{courseId}")
    Observable<GetOverviewModel> getCourseOverview(@Header("x-access-token") String accessToken,
                                                   @Path(value = "courseId") Integer courseId, @Query(value = "storeEvent") Boolean isStore);

    /**
     * Uses the v3 addattachment route. resubmitHomework above posts to a separate resubmit path.
     */
    @POST("/v3/student/homework/addattachment/{assignmentId}")
    Observable<BaseResponseModel> submitHomework(@Header("x-access-token") String accessToken,
                                                        @Path("assignmentId") int assignmentId,
                                                        @Body JsonObject jsonObject);



    /**
     * folderId, courseId and freeContent are Integer and may be null, while limit and offset are
     * always sent. With folderId null, limit 20, offset 40, search null, courseId 3 and
     * freeContent 1, the URL is v2/course/content/get?limit=20&offset=40&courseId=3&freeContent=1.
     */
    @GET("v2/course/content/get")
    Observable<GetBatchContentModel> getBatchContent(@Header("x-access-token") String accessToken,
                                                     @Query(value = "folderId") Integer folderId,
                                                     @Query("limit") int limit,
                                                     @Query("offset") int offset,
                                                     @Query("search") String search,
                                                     @Query("courseId") Integer courseId,
                                                     @Query(value = "freeContent") Integer freeContent);

    /**
     * A DELETE on a v3 route, while completeHomework below PATCHes a v2 route.
     */
    @DELETE("v3/homework/delete/{homeworkId}")
    Observable<BaseResponseModel> deleteHomework(@Header("x-access-token") String accessToken, @Path("homeworkId") int homeworkId);

    @PATCH("v2/homeworks/complete/{homeworkId}")
    Observable<BaseResponseModel> completeHomework(@Header("x-access-token") String accessToken,
                                                   @Path("homeworkId") int homeworkId,
                                                   @Body JsonObject jsonObject);

    /**
     * The reply is parsed into GetTutorsModel, which getCaretakerTutors also uses for the enquiry
     * equivalent.
     */
    @GET("v2/fees/caretaker/tutors")
    Observable<GetTutorsModel> getFeeCaretakerTutors(@Header("x-access-token") String accessToken);

    /**
     * "/v2/profiles/users/data" also serves getAssignmentTab, getPerformanceData,
     * getBatchProgress, getPerformanceSubTab, getCoursesTab, getInfoTab and getPaymentsTab. The
     * reply is read into the model of whichever method is called, whatever tabCategoryId is sent.
     */
    @GET("/v2/profiles/users/data")
    Observable<TabListResponseDataModel<AssignmentModel>> getAssignmentTabs(@Header("x-access-token") String accessToken, @Query("userId") int userId,
                                                                     @Query("tabCategoryId") int tabCategoryId, @Query("batchIdColl") String batchIdColl,
                                                                     @Query("courses") String courses, @Query("startDate") String startDate,
                                                                            @Query("endDate") String endDate,
                                                                     @Query("testType") String testType);

    /**
     * The two-argument form of the assignments tab: userId and tabCategoryId are ints and always
     * sent, and no filters are added.
     */
    @GET("/v2/profiles/users/data")
    Observable<TabListResponseDataModel<AssignmentModel>> getAssignmentTab(@Header("x-access-token") String accessToken, @Query("userId") int userId,
                                                                            @Query("tabCategoryId") int tabCategoryId);

    /**
     * The ints userId, tabCategoryId and subTabId are always sent, while the String filters drop
     * out when null.
     */
    @GET("/v2/profiles/users/data")
    Observable<PerformanceResponseModel> getPerformanceData(@Header("x-access-token") String accessToken, @Query("userId") int userId,
                                                            @Query("tabCategoryId") int tabCategoryId, @Query("subTabId") int subTabId,
                                                            @Query("batchIdColl") String batchIdColl, @Query("courses") String courses,
                                                            @Query("startDate") String startDate, @Query("endDate") String endDate,
                                                            @Query("testType") String testType);

    /**
     * tutorId, when non-null, is added as a query alongside the JSON body, so the same route can
     * act for another tutor. When null it is omitted.
     */
    @POST("/enquiries")
    Observable<BaseResponseModel> createEnquiry(@Header("x-access-token") String accessToken,
                                                @Body JsonObject jsonObject, @Query(value = "tutorId") Integer tutorId);

    /**
     * limit and offset are Integer here and disappear from the URL when null.
     */
    @GET("/enquiries/{enquiryId}/history")
    Observable<EnquiryHistoryList> getEnquiryHistory(@Header("x-access-token") String accessToken,
                                                     @Path(value = "enquiryId") int enquiryId,
                                                     @Query(value = "limit") Integer limit, @Query(value = "offset") Integer offset,
                                                     @Query(value = "tutorId") Integer tutorId);

    @POST("/enquiries/{enquiryId}/activities")
    Observable<BaseResponseModel> addEnquiryActivity(@Header("x-access-token") String accessToken,
                                                        @Path(value = "enquiryId") int enquiryId,
                                                        @Body JsonObject jsonObject, @Query(value = "tutorId") Integer tutorId);

    /**
     * Both enquiryId and activityId are required ints in the path.
     */
    @PATCH("/enquiries/{enquiryId}/activities/{activityId}")
    Observable<BaseResponseModel> updateEnquiryActivity(@Header("x-access-token") String accessToken,
                                                        @Path(value = "enquiryId") int enquiryId,
                                                        @Path(value = "activityId") int activityId,
                                                        @Body JsonObject jsonObject,
                                                        @Query(value = "tutorId") Integer tutorId);

    /**
     * updateEnquiry below has the same verb, path and parameters, so the two build identical
     * requests.
     */
    @PATCH("/enquiries/{enquiryId}")
    Observable<BaseResponseModel> updateEnquiryStatus(@Header("x-access-token") String accessToken,
                                                         @Path(value = "enquiryId") int enquiryId,
                                                         @Body JsonObject jsonObject,
                                                         @Query(value = "tutorId") Integer tutorId);

    @PATCH("/enquiries/{enquiryId}")
    Observable<BaseResponseModel> updateEnquiry(@Header("x-access-token") String accessToken,
                                                @Path(value = "enquiryId") int enquiryId,
                                                @Body JsonObject jsonObject,
                                                @Query(value = "tutorId") Integer tutorId);

    /**
     * The path fixes status=created, and tutorId is appended after it when non-null, for example
     * v2/enquiries/9/activities?status=created&tutorId=4.
     */
    @GET("v2/enquiries/{enquiryId}/activities?status=created")
    Observable<EnquiryListActivityModel> getEnquiryActivities(@Header("x-access-token") String accessToken,
                                                              @Path(value = "enquiryId") int enquiryId,
                                                              @Query(value = "tutorId") Integer tutorId);

    @PUT("v2/course/status")
    Observable<BaseResponseModel> updateCourseStatus(@Header("x-access-token") String accessToken,
                                                     @Body JsonObject params);

    /**
     * Although it triggers a reminder, it is a GET. The reply is read into SendReminderModel.
     */
    @GET("/fees/record/{recordId}/instalment/{instalmentId}/reminder")
    Observable<SendReminderModel> sendFeeReminder(@Header("x-access-token") String accessToken,
                                                 @Path(value = "recordId") int recordId,
                                                 @Path(value = "instalmentId") int instalmentId,
                                                 @Query(value = "tutorId") Integer tutorId);

    /**
     * The reply is parsed into DialogResponse rather than BaseResponseModel. updateFeeRecord below
     * does the same for the PATCH.
     */
    @POST("/fees/record")
    Observable<DialogResponse> createFeeRecord(@Header("x-access-token") String accessToken,
                                               @Body JsonObject jsonObject,
                                               @Query(value = "tutorId") Integer tutorId);

    @PATCH("/fees/record")
    Observable<DialogResponse> updateFeeRecord(@Header("x-access-token") String accessToken,
                                               @Body JsonObject jsonObject,
                                               @Query(value = "tutorId") Integer tutorId);

    /**
     * filterId is an Integer that is omitted when null, while limit and offset are always sent.
     */
    @GET("v2/chats/conversationList/get")
    Observable<ConversationModelV2> getConversations(@Header("x-access-token") String accessToken,
                                                        @Query(value = "limit") int limit,
                                                        @Query(value = "offset") int offset,
                                                        @Query(value = "search") String search,
                                                        @Query(value = "filterId") Integer filterId);

    /**
     * The same path as getConversations but without search. With limit 20, offset 0 and filterId
     * null, the URL is v2/chats/conversationList/get?limit=20&offset=0.
     */
    @GET("v2/chats/conversationList/get")
    Observable<ConversationModelV2> getConversationList(@Header("x-access-token") String accessToken,
                                                        @Query(value = "limit") int limit,
                                                        @Query(value = "offset") int offset,
                                                        @Query(value = "filterId") Integer filterId);

    /**
     * Uses the same list route, narrowed by a single conversationId, and still parsed into
     * ConversationModelV2.
     */
    @GET("v2/chats/conversationList/get")
    Observable<ConversationModelV2> getConversation(@Header("x-access-token") String accessToken,
                                                        @Query(value = "conversationId") int conversationId);
    /**
     * limit and offset are Integer here, so null values leave paging to the server.
     */
    @GET("/v2/chats/filter/get")
    Observable<FiltersData> getChatFilters(@Header("x-access-token") String accessToken,
                                           @Query(value = "type") String type,
                                           @Query(value = "search") String search,
                                           @Query(value = "limit") Integer limit,
                                           @Query(value = "offset") Integer offset);

    /**
     * idleConversationId, limit and offset are ints and always present. batchId and courseId are
     * Strings and dropped when null.
     */
    @GET("/v2/chats/users/get")
    Observable<ChatUsersResponseModel> getChatUsers(@Header("x-access-token") String accessToken,
                                                    @Query(value = "idleConversationId") int idleConversationId,
                                                    @Query(value = "search") String search,
                                                    @Query(value = "batchId") String batchId,
                                                    @Query(value = "courseId") String courseId,
                                                    @Query(value = "userType") String userType,
                                                    @Query(value = "limit") int limit,
                                                    @Query(value = "offset") int offset);

    @GET("/v2/chats/participants/get")
    Observable<ParticipantsResponseModel> getChatParticipants(@Header("x-access-token") String accessToken,
                                                    @Query(value = "conversationId") int conversationId,
                                                    @Query(value = "search") String search,
                                                    @Query(value = "limit") int limit,
                                                    @Query(value = "offset") int offset);

    @POST("/v2/chats/participants/update")
    Observable<BaseResponseModel> updateChatParticipants(@Header("x-access-token") String accessToken,
                                                             @Body JsonObject body);

    /**
     * lastMessageId is nullable. When null, only conversationId is sent.
     */
    @GET("/v2/chats/conversations/get")
    Observable<ConversationMessagesResponse> getConversationMessages(@Header("x-access-token") String accessToken,
                                                                     @Query(value = "conversationId") int conversationId,
                                                                     @Query(value = "lastMessageId") Integer lastMessageId);
    /**
     * The reply is parsed into CreateConversationResponse, which checkConversation further down
     * also uses.
     */
    @POST("/v2/chats/conversations/add")
    Observable<CreateConversationResponse> createConversation(@Header("x-access-token") String accessToken,
                                                              @Body JsonObject body);
    @POST("/v2/chats/conversations/update")
    Observable<BaseResponseModel> updateConversation(@Header("x-access-token") String accessToken,
                                                  @Body JsonObject body);
    @POST("/v2/chats/conversations/leave")
    Observable<BaseResponseModel> leaveConversation(@Header("x-access-token") String accessToken,
                                                        @Body JsonObject body);
    @POST("/v2/chats/message/update")
    Observable<BaseResponseModel> updateChatMessage(@Header("x-access-token") String accessToken,
                                                    @Body JsonObject body);

    /**
     * PUT to the host-root course edit path. updateCourseStatus uses "v2/course/status" without a
     * leading slash.
     */
    @PUT("/v2/course/edit")
    Observable<BaseResponseModel> editCourse(@Header("x-access-token") String accessToken,
                                                    @Body JsonObject body);



    @PUT("v2/notifications/{notificationId}")
    Observable<BaseResponseModel> updateNotification(@Header("x-access-token") String accessToken,
                                                     @Path("notificationId") int notificationId);

    /**
     * getBatchesByType below hits the same path without tutorId. The two differ only in that
     * query.
     */
    @GET("tutors/batches")
    Observable<BatchBaseListModel> getBatchesList(@Header("x-access-token") String accessToken,
                                                      @Query("filter") String filter,
                                                      @Query("batchType") Integer batchType,
                                                      @Query("tutorId") Integer tutorId);


    /**
     * tutorId is omitted when null, which leaves the server to use the caller's own token.
     */
    @GET("v2/tutors/batches")
    Observable<GetBatchesModel> getTutorBatches(@Header("x-access-token") String accessToken,
                                                @Query("tutorId") Integer tutorId);

    @GET("tutors/batches")
    Observable<BatchBaseListModel> getBatchesByType(@Header("x-access-token") String accessToken,
                                                    @Query("filter") String filter,
                                                    @Query("batchType") Integer batchType);
    /**
     * Posts to "/v2/orgCat/map" and reads the reply into CategoryPostResponseModel.
     */
    @POST("/v2/orgCat/map")
    Observable<CategoryPostResponseModel> mapOrgCategory(@Header("x-access-token") String accessToken,
                                                    @Body JsonObject body);

    @GET("v2/batch/tabs/{batchCode}")
    Observable<BatchTabsOrderSettings> getBatchTabs(@Header("x-access-token") String accessToken,
                                                    @Path("batchCode") String batchCode);

    /**
     * The fixed "level=1" is kept and categoryId is appended after it. getCategoriesList further
     * down calls the same route without the level value.
     */
    @GET("v2/course/categoryList/get?level=1")
    Observable<GetCategoriesModel> getCategories(@Header("x-access-token") String accessToken,
                                                 @Query("categoryId") String category);

    /**
     * The isPaid argument goes out as the typeId query. Every query here is nullable, so a call
     * with only screenName set sends just that.
     */
    @GET("v2/course/filters")
    Observable<ChatContactItem> getCourseFilters(@Header("x-access-token") String accessToken,
                                                 @Query("typeId") Integer isPaid,
                                                 @Query("search") String search, @Query("offset") Integer offset,
                                                 @Query("limit") Integer limit,
                                                 @Query("screenName") String screenName,
                                                 @Query("tabCategoryId") Integer tabCategoryId);

    /**
     * Sends only screenName and tabCategoryId, dropping either when null.
     */
    @GET("v2/course/filters")
    Observable<ChatContactItem> getCourseFiltersByScreen(@Header("x-access-token") String accessToken,
                                                         @Query("screenName") String screenName,
                                                         @Query("tabCategoryId") Integer tabCategoryId);

    @GET("v2/course/filters")
    Observable<ChatContactItem> getCourseFiltersByScreenName(@Header("x-access-token") String accessToken,
                                                         @Query("screenName") String screenName);

    @GET("v2/courses")
    Observable<CourseListModel> getCourseList(@Header("x-access-token") String accessToken,
                                              @Query("offset") int offset,
                                              @Query("limit") int limit,
                                              @Query("search") String search,
                                              @QueryMap HashMap<String, String> params,
                                              @QueryMap HashMap<String, String> filters);

    /**
     * Overload of getCourseList on the same path, with the filters as named queries instead of
     * maps. Java picks the overload from the argument types.
     */
    @GET("v2/courses")
    Observable<CourseListModel> getCourseList(@Header("x-access-token") String accessToken,
                                              @Query("tabCategoryId") String tabCategoryId,
                                              @Query("search") String search,
                                              @Query("sortId") Integer sortId,
                                              @Query("filterId") String filterId,
                                              @Query("categoryId") String categoryId,
                                              @Query("limit") int limit,
                                              @Query("offset") int offset);

    /**
     * A DELETE with courseId as an int path segment and no body.
     */
    @DELETE("v2/course/delete/{courseId}")
    Observable<BaseResponseModel> deleteCourse(@Header("x-access-token") String accessToken,
                                                           @Path("courseId") int courseId);

    /**
     * manageAnnouncements is an int and always sent, so 0 and 1 give different URLs.
     */
    @GET("v2/chats/batchList")
    Observable<GetBatchesModel> getBatchListForAnnouncements(@Header("x-access-token") String accessToken,
                                                             @Query("manageAnnouncements") int manageAnnouncements);

    /**
     * Two path values, batchCode and folderId, plus a JSON body. editFolder and editVideosFolder
     * below patch other folder routes.
     */
    @PATCH("v2/resources/{batchCode}/{folderId}")
    Observable<BaseResponseModel> editBatchVideosFolder(@Header("x-access-token") String accessToken,
                                                           @Path("batchCode") String batchCode,
                                                           @Path("folderId") int folderId,
                                                           @Body JsonObject jsonObject);
    @PATCH("v2/folders/{folderId}")
    Observable<BaseResponseModel> editFolder(@Header("x-access-token") String accessToken,
                                                        @Path("folderId") int folderId,
                                                        @Body JsonObject jsonObject);

    @PATCH("v2/videos/folders/{folderId}")
    Observable<BaseResponseModel> editVideosFolder(@Header("x-access-token") String accessToken,
                                                        @Path("folderId") int folderId,
                                                        @Body JsonObject jsonObject);

    /**
     * The String argument named request is sent as the type query. isActive, limit, offset and
     * search are all dropped when null.
     */
    @GET("v2/batches/{batchCode}/students")
    @Headers({"Content-Type: application/json"})
    Observable<StudentListModel> getBatchStudents(@Header("x-access-token") String accessToken,
                                                  @Path("batchCode") String batchCode,
                                                  @Query(value = "isActive") Integer isActive,
                                                  @Query(value = "type") String request,
                                                  @Query(value = "limit") Integer limit,
                                                  @Query(value = "offset") Integer offset,
                                                  @Query(value = "search") String search);

    /**
     * Answers join requests with a JSON body on the batch's requests route. The static
     * Content-Type fixes the media type.
     */
    @PATCH("batches/{batchCode}/requests")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponseModel> respondToJoinRequest(@Header("x-access-token") String accessToken,
                                                      @Path("batchCode") String batchCode,
                                                      @Body JsonObject params);

    /**
     * announcementId is an Integer path value here, so a null makes Retrofit throw rather than
     * send a request.
     */
    @PATCH("v2/batches/{batchCode}/announcements/{announcementId}")
    Call<NoticeHistoryEditModel> updateBatchAnnouncement(@Header("x-access-token") String accessToken,
                                                     @Path("batchCode") String batchCode,
                                                     @Path("announcementId") Integer announcementId,
                                                     @Body JsonObject params);

    /**
     * courseId is an Integer in the path and must not be null. The event details travel in the
     * JsonObject.
     */
    @POST("v2/event/{courseId}")
    Observable<BaseResponseModel> createEvent(@Header("x-access-token") String accessToken,@Path("courseId") Integer courseId,
                                           @Body JsonObject params);

    /**
     * Both path values are ints, for example tests/chapters/5/batchId/11.
     */
    @GET("tests/chapters/{chapterId}/batchId/{batchId}")
    @Headers({"Content-Type: application/json"})
    Observable<TopicsModel> getTestChapters(@Header("x-access-token") String accessToken,
                                            @Path("chapterId") int chapterId,
                                            @Path("batchId") int batchId);

    /**
     * postTestStats and updateTestStats below both send JSON under the same explicit content type,
     * one by POST and one by PATCH.
     */
    @POST("tests/stats")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponseModel> postTestStats(@Header("x-access-token") String accessToken,
                                                @Body JsonObject params);


    @PATCH("tests/stats/update")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponseModel> updateTestStats(@Header("x-access-token") String accessToken,
                                                @Body JsonObject params);


    /**
     * The v2 batch variant of the stats update. It has no static Content-Type, so the Gson
     * converter's own media type is used.
     */
    @PATCH("v2/batches/tests/stats/update")
    Observable<BaseResponseModel> updateBatchTestStats(@Header("x-access-token") String accessToken,
                                                  @Body JsonObject params);




    /**
     * Returns a Call, unlike most posts here, and targets the multiple-batches announcement route.
     */
    @POST("v2/batches/announcements/multiple")
    Call<BaseResponseModel> addBatchAnnouncements(@Header("x-access-token") String accessToken,
                                                  @Body JsonObject params);

    @GET("batches/{batchCode}/settings")
    @Headers({"Content-Type: application/json"})
    Observable<BatchSettingsModel> getBatchSettings(@Header("x-access-token") String accessToken,
                                                    @Path("batchCode") String batchCode);

   /**
    * Shares "v2/course/{courseId}" with getCourseOverview but takes an int id and no storeEvent
    * query.
    */
   @GET("v2/course/{courseId}")
    Observable<GetCourseDetailModel> getCourseDetail(@Header("x-access-token") String accessToken,
                                                  @Path("courseId") int id);

    @PATCH("v2/batches/{batchCode}/edit")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponseModel> editBatch(@Header("x-access-token") String accessToken,
                                            @Path("batchCode") String batchCode,
                                            @Body JsonObject body);

    /**
     * batchCode fills the path, and the resources themselves are described in the JSON body.
     */
    @POST("batches/{batchCode}/resources")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponseModel> addBatchResources(@Header("x-access-token") String accessToken,
                                                    @Path("batchCode") String batchCode,
                                                    @Body JsonObject params);
    @POST("v2/resources/{batchCode}")
    Observable<BaseResponseModel> addBatchVideosFolder(@Header("x-access-token") String accessToken,
                                                    @Path("batchCode") String batchCode,
                                                    @Body JsonObject params);

    /**
     * Reply is parsed into ResourceItemModel. limit and offset are always sent; tags, sortBy and
     * search drop out when null.
     */
    @GET("v2/batches/{batchCode}/resources")
    Observable<ResourceItemModel> getBatchResources(@Header("x-access-token") String accessToken,
                                                    @Path("batchCode") String batchCode,
                                                    @Query("tags") String tags,
                                                    @Query(value = "limit") int limit,
                                                    @Query(value = "offset") int offset,
                                                    @Query(value = "sortBy") String sortBy,
                                                    @Query(value = "search") String search);


    /**
     * The argument named batchCode fills the {batchId} segment, and both path values are Strings.
     */
    @GET("v2/resources/{batchId}/{parentFolderId}")
    Observable<FreeResourceV2ApiModel> getBatchFreeResources(@Header("x-access-token") String accessToken,
                                                    @Path("batchId") String batchCode,
                                                    @Path("parentFolderId")String parentFolderId);
    /**
     * Returns a Call, while the sibling folder posts return Observables.
     */
    @POST("v2/folders")
    Call<BaseResponseModel> createFolderCall(@Header("x-access-token") String accessToken,
                                               @Body JsonObject jsonObject);

    @POST("v2/videos/folders")
    Observable<BaseResponseModel> addFolder(@Header("x-access-token") String token,
                                                               @Body JsonObject videoFolderObject);

    /**
     * Both the token and path parameter are named with the batch id, and the body is the folder
     * description.
     */
    @POST("v2/folders/{batchId}")
    Observable<BaseResponseModel> addBatchFolder(@Header("x-access-token") String token,
                                                    @Path("batchId")String batchId,
                                                    @Body JsonObject videoFolderObject);

    /**
     * getMultilevelFolder further down uses the same "v2/folder/{folderId}" path with an int id
     * and several query filters.
     */
    @GET("v2/folder/{folderId}")
    Observable<MultilevelFolderResponse> getMultilevelFolderDetails(@Header("x-access-token") String token,
                                                       @Path("folderId") String folderId);

    /**
     * Creates a video through a JSON POST. The explicit Content-Type drops the converter's charset
     * parameter.
     */
    @POST("v2/videos")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponseModel> createVideo(@Header("x-access-token") String accessToken,
                                              @Body JsonObject body);


    @POST("v2/documents")
    Observable<BaseResponseModel> addDocuments(@Header("x-access-token") String token,
                                                 @Body JsonObject documentObject);
    @POST("v2/attachments")
    Observable<BaseResponseModel> addFolderAttachments(@Header("x-access-token") String token,
                                                 @Body JsonObject documentObject);

    /**
     * createNotificationCall below posts the identical request but returns a Call instead of an
     * Observable.
     */
    @POST("v2/notifications")
    Observable<BaseResponseModel> createNotification(@Header("x-access-token") String accessToken, @Body JsonObject body);

    @POST("v2/notifications")
    Call<BaseResponseModel> createNotificationCall(@Header("x-access-token") String accessToken, @Body JsonObject body);

    /**
     * updateNotificationCall below is the Call form of this PATCH.
     */
    @PATCH("v2/notifications/{notificationId}")
    Observable<BaseResponseModel> patchNotification(@Header("x-access-token") String accessToken, @Path("notificationId") int notificationId, @Body JsonObject body);

    @PATCH("v2/notifications/{notificationId}")
    Call<BaseResponseModel> updateNotificationCall(@Header("x-access-token") String accessToken, @Path("notificationId") int notificationId, @Body JsonObject body);

    @DELETE("v2/notifications/{notificationId}")
    Observable<BaseResponseModel> deleteNotification(@Header("x-access-token") String accessToken, @Path("notificationId") int notificationId);



    /**
     * The Call overload of deleteAnnouncement near the end uses the same path and adds a noticeId
     * query.
     */
    @DELETE("v2/course/announcement/delete/{courseId}/{announcementId}")
    Observable<BaseResponseModel> deleteCourseAnnouncement(@Header("x-access-token") String accessToken,
                                                              @Path("courseId") int courseId,
                                                              @Path("announcementId") int announcementId);

    /**
     * Returns a Call, so the course announcement is not sent until the caller executes or enqueues
     * it.
     */
    @POST("/v2/course/announcement/add/{courseId}")
    Call<BaseResponseModel> addCourseAnnouncement(@Header("x-access-token") String accessToken,
                                                  @Path("courseId") int courseId,
                                                  @Body JsonObject body);

    /**
     * A POST with no body. accept is an int query and always sent, so Retrofit adds an empty body
     * for the POST.
     */
    @POST("/v2/course/announcement/reseller/update/{courseId}/{announcementId}")
    Call<BaseResponseModel> updateResellerAnnouncement(@Header("x-access-token") String accessToken,
                                                       @Path("courseId") int courseId,
                                                       @Path("announcementId") int announcementId,
                                                       @Query("accept") int accept);

    /**
     * PATCH on the update route, with the new announcement content in the JSON body.
     */
    @PATCH("v2/course/announcement/update/{courseId}/{announcementId}")
    Observable<BaseResponseModel> updateCourseAnnouncement(@Header("x-access-token") String accessToken,
                                                          @Path("courseId") int courseId,
                                                          @Path("announcementId") int announcementId,
                                                           @Body JsonObject body);

    /**
     * Student-side homework detail on a v3 route. studentId is dropped when null.
     */
    @GET("v3/student/homework/{homeworkId}")
    Observable<AssignmentStudentDetailModel> getHomeworkDetail(@Header("x-access-token") String accessToken,
                                                                   @Path("homeworkId") int homeworkId,
                                                                   @Query("studentId") Integer studentId);

    /**
     * This and the other test calls send the token under "x-cms-access-token" instead of
     * "x-access-token". The parameter testIs fills {testId}.
     */
    @GET("test/{testId}/instructions")
    Observable<TestInstructionsResponse> getTestInstructions(@Header("x-cms-access-token") String accessToken, @Path("testId") String testIs);

    /**
     * Starts a test by posting a JSON body with the x-cms-access-token header. The reply is parsed
     * into TestGetResponse.
     */
    @POST("test/start")
    Observable<TestGetResponse> startTest(@Header("x-cms-access-token") String accessToken,
                                          @Body JsonObject jsonObject);

    /**
     * updateSubscriber further down posts to the same path but returns a Call.
     */
    @POST("v2/course/content/updateSubscriberActivity")
    Observable<SubscriberUpdateResponse> updateSubscriberActivity(@Header("x-access-token") String accessToken,
                                                                  @Body JsonObject params);

    @POST("test/evaluate")
    Observable<SubmitTestResponse> evaluateTest(@Header("x-cms-access-token") String accessToken,
                                                @Body JsonObject jsonObject);

    /**
     * Both ids are String path values and must be non-null.
     */
    @GET("test/{testId}/student/{studentTestId}/solutions")
    Observable<TestSolutionResponse> getTestSolutions(@Header("x-cms-access-token") String accessToken,
                                                      @Path("testId") String testId,
                                                      @Path("studentTestId") String studentTestId);

    /**
     * conversationId is a String here, unlike the int ids used by the v2 chat routes.
     */
    @POST("conversations/{conversationId}")
    @Headers({"Content-Type: application/json"})
    Observable<SendMessageModel> sendConversationMessage(@Header("x-access-token") String accessToken,
                                                         @Path("conversationId") String conversationId,
                                                         @Body JsonObject body);

    @HTTP(method = "DELETE", path = "v2/users", hasBody = false)
    Observable<BaseResponseModel> deleteUsers(@Header("x-access-token") String accessToken,@Query("userIds") String userIds);

    /**
     * Registers the device token by POST with a JSON body. The reverse call is unregisterDevice
     * below.
     */
    @Headers({"Content-Type: application/json"})
    @POST("users/devices")
    Observable<BaseResponseModel> updateFcmToken(@Header("x-access-token") String token, @Body JsonObject object);

    @HTTP(method = "DELETE", path = "users/devices", hasBody = true)
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponseModel> unregisterDevice(@Header("x-access-token") String token, @Body JsonObject object);

    /**
     * folderId, freeResource, batchId, limit and offset are ints and always present. tags, search
     * and sortBy are omitted when null.
     */
    @GET("v2/folder/{folderId}")
    Observable<MultilevelFolderResponse> getMultilevelFolder(@Header("x-access-token") String accessToken,
                                                             @Path(value = "folderId") int folderId, @Query(value = "batchFreeResource") int freeResource,
                                                             @Query(value = "batchId") int batchId, @Query(value = "tags") String tags,
                                                             @Query(value = "search") String search, @Query(value = "sortBy") String sortBy,
                                                             @Query(value = "limit") int limit, @Query(value = "offset") int offset);

    /**
     * Three nullable queries. With all null, the request is just v2/tags.
     */
    @GET("v2/tags")
    Observable<TagsListModel> getTags(@Header("x-access-token") String accessToken,
                                      @Query(value = "default") Integer isDefault, @Query(value = "batchCode") String batchCodes,
                                      @Query(value = "batchFreeResource") Integer batchFreeResource);

    @PATCH("v2/batches/student/changeStatus")
    Observable<BaseResponseModel> changeBatchStudentStatus (@Header("x-access-token") String accessToken, @Body JsonObject jsonObject);


    /**
     * Retrofit matches placeholders by name, so studentId can come before batchCode in the
     * signature while the URL reads students/batches/{batchCode}/{studentId}.
     */
    @DELETE("students/batches/{batchCode}/{studentId}")
    Observable<BaseResponseModel> removeStudentFromBatch(@Header("x-access-token") String accessToken,
                                                         @Path("studentId") int studentId,
                                                         @Path("batchCode") String batchCode);

    /**
     * batchTestId is an int path value. The reply is parsed into TestLinkModel.
     */
    @GET("students/tests/{batchTestId}/appear")
    Observable<TestLinkModel> getTestLink(@Header("x-access-token") String accessToken,
                                          @Path("batchTestId") int batchTestId);

    /**
     * The parameter named batchTestId fills {courseId}, and testId is a String. This is an
     * overload of getStudentTestStats, which Java tells apart by argument types.
     */
    @GET("v2/course/content/testStats/{courseId}/{testId}/{contentId}")
    @Headers({"Content-Type: application/json"})
    Observable<StudentTestStatsModelv2> getStudentTestStats(@Header("x-access-token") String accessToken,
                                                                    @Path("courseId") int batchTestId,
                                                                    @Path("testId") String testId,
                                                                    @Path("contentId") int contentId,
                                                                    @Query("studentId") Integer studentId);

    /**
     * The batch-based overload of getStudentTestStats: batchCode is a String and batchTestId an
     * int.
     */
    @GET("v2/students/batches/{batchCode}/tests/{batchTestId}/stats")
    @Headers({"Content-Type: application/json"})
    Observable<StudentTestStatsModelv2> getStudentTestStats(@Header("x-access-token") String accessToken,
                                                            @Path("batchCode") String batchCode,
                                                            @Path("batchTestId") int batchTestId,
                                                            @Query("studentId") Integer studentId);

    /**
     * The int argument named batchCode fills {batchId}. attDate and classId are dropped when null.
     */
    @GET("v2/batches/attendance/history/{batchId}")
    @Headers({"Content-Type: application/json"})
    Observable<GetAttendanceModel> getAttendanceHistory(@Header("x-access-token") String accessToken,
                                                        @Path("batchId") int batchCode,
                                                        @Query("attDate") String date,
                                                        @Query("classId") Integer classId);

    /**
     * myClasses is a String here, unlike the int myClasses in getTimetableEvents. limit and offset
     * are always sent.
     */
    @GET("v2/attendance/tab/{batchId}")
    @Headers({"Content-Type: application/json"})
    Observable<BatchTimingModel> getAttendanceTab(@Header("x-access-token") String accessToken,
                                                  @Path("batchId") int batchCode,
                                                  @Query("attDate") String date,
                                                  @Query("myClasses") String myClasses,
                                                  @Query("limit") int limit,
                                                  @Query("offset") int offset,
                                                  @Query("search") String search);


    /**
     * markAttendance PATCHes and postMarkAttendance below POSTs the same path. Callers choose the
     * verb by which method they call.
     */
    @PATCH("v2/batches/markAttendance/{batchId}")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponseModel> markAttendance(@Header("x-access-token") String accessToken, @Path("batchId") int batchId,@Body JsonObject params);


    @POST("v2/batches/markAttendance/{batchId}")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponseModel> postMarkAttendance(@Header("x-access-token") String accessToken,
                                                     @Path("batchId") int batchId,
                                                     @Body JsonObject params);

    @PATCH("v2/batches/attendance/remarks")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponseModel> updateAttendanceRemarks(@Header("x-access-token") String accessToken,
                                                          @Body JsonObject params);



    /**
     * createBatchClass and updateBatchClass below share this path and differ only by POST versus
     * PATCH.
     */
    @POST("v2/batch/class")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponseModel> createBatchClass(@Header("x-access-token") String accessToken,
                                                   @Body JsonObject params);

    @PATCH("v2/batch/class")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponseModel> updateBatchClass(@Header("x-access-token") String accessToken,
                                                   @Body JsonObject params);

    /**
     * The trailing slash stays in the path. batchId and day are ints and always appear as queries.
     */
    @GET("v2/batch/class/")
    @Headers({"Content-Type: application/json"})
    Observable<BatchTimingModel> getBatchClassTiming(@Header("x-access-token") String accessToken,
                                                     @Query(value = "batchId") int batchId,
                                                     @Query(value = "day") int day);

    @DELETE("v2/batch/class/{classId}")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponseModel> deleteClassTimings(@Header("x-access-token") String accessToken,
                                             @Path(value = "classId") int classId);

    /**
     * Posts to the unversioned coowners route and reads AddCoownerResponseV2. addBatchCoowner
     * below uses a v2 route with a different reply model.
     */
    @POST("batches/{batchCode}/coowners")
    @Headers({"Content-Type: application/json"})
    Observable<AddCoownerResponseV2> addBatchCoowners(@Header("x-access-token") String accessToken,
                                            @Path(value = "batchCode") String batchCode,
                                            @Body JsonObject body);

    @POST("v2/batches/coowners/{batchCode}")
    @Headers({"Content-Type: application/json"})
    Observable<AddFacultyContactsModel> addBatchCoowner(@Header("x-access-token") String accessToken,
                                            @Path(value = "batchCode") String batchCode,
                                            @Body JsonObject body);


    @HTTP(method = "DELETE", path = "v2/batches/coowner/{batchId}", hasBody = true)
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponseModel> removeBatchCoowner(@Header("x-access-token") String accessToken,
                                                     @Path(value = "batchId") int batchId,
                                                        @Body JsonObject body);
    /**
     * ownerType is dropped from the query when null.
     */
    @GET("v2/batch/coowner/{batchCode}")
    @Headers({"Content-Type: application/json"})
    Observable<NameIdModel> getBatchCoowner(@Header("x-access-token") String accessToken,
                                                     @Path(value = "batchCode") String batchCode,
                                                    @Query("ownerType") Integer ownerType);

    /**
     * courseId and batchId are ints and always present in the query.
     */
    @GET("v2/batch/subjects")
    @Headers({"Content-Type: application/json"})
    Observable<NameIdModel> getBatchSubjects(@Header("x-access-token") String accessToken,
                                                  @Query(value = "courseId") int courseId,
                                             @Query(value = "batchId") int batchId);

    @POST("v2/batch/subject")
    @Headers({"Content-Type: application/json"})
    Observable<NameIdModel> addBatchSubject(@Header("x-access-token") String accessToken,
                                                    @Body JsonObject body);

    /**
     * The reply is read into NameIdModel, so callers get the created subcategory back as a name/id
     * pair.
     */
    @POST("/v2/course/subcategory")
    Observable<NameIdModel> createCourseSubcategory(@Header("x-access-token") String accessToken,
                                            @Body JsonObject jsonObject);

    /**
     * vidKey is a String query, omitted when null. The reply is parsed into JWVideoData.
     */
    @GET("v2/course/content/getJWUrl")
    Observable<JWVideoData> getJWVideoUrl(@Header("x-access-token") String accessToken,
                                          @Query(value = "vidKey") String vidKey);

    @GET("/v2/batches/tests/grades/stats")
    Observable<GradeResponse> getGradeStats(@Header("x-access-token") String accessToken);

    /**
     * Both ids are ints and always sent, for example v2/tests/chapters?subjectId=3&batchId=9.
     */
    @GET("v2/tests/chapters")
    @Headers({"Content-Type: application/json"})
    Observable<NameIdModel> getChapterList(@Header("x-access-token") String accessToken,
                                           @Query(value = "subjectId") int subjectId,
                                           @Query(value = "batchId") int batchId);

    /**
     * No token header is declared, so this call does not depend on a current access token.
     * refreshAuthToken below sends the same request as a Call, which can be run synchronously with
     * execute().
     */
    @POST("users/refreshAccessToken")
    Observable<AuthTokenModel> refreshAccessToken(@Body JsonObject jsonObjcect);

    @POST("users/refreshAccessToken")
    Call<AuthTokenModel> refreshAuthToken(@Body JsonObject jsonObjcect);

    @POST("v2/tutors/register")
    Observable<BaseResponseModel> registerTutor(@Header("x-access-token") String accessToken,
                                                @Body JsonObject jsonObject);

    /**
     * The reply stays a raw JsonObject, so callers read user fields by key.
     */
    @GET("v2/users/details")
    @Headers({"Content-Type: application/json"})
    Observable<JsonObject> getUserDetails(@Header("x-access-token") String tutorAccessToken);

    /**
     * A GET whose int queries are always sent. studentId and isActive both appear in every URL.
     */
    @GET("/v2/tutors/student/makeInactive")
    Observable<BaseResponseModel> makeStudentInactive(@Header("x-access-token") String token,
                                                      @Query("studentId") int studentId, @Query("isActive") int flag);

    /**
     * A POST with no body. Retrofit sends an empty body and the course is identified only by the
     * path.
     */
    @POST("/v2/course/content/updates/accept/{courseId}")
    Observable<BaseResponseModel> acceptCourseUpdates(@Header("x-access-token") String accessToken, @Path("courseId") int courseId);


    /**
     * Tutor details are parsed into the shared GetTutorResponse model.
     */
    @GET("/v2/tutors/get")
    Observable<GetTutorResponse> getTutorDetails(@Header("x-access-token") String token);

    /**
     * No token header. The Call lets the caller get the signed URL before starting an upload.
     */
    @POST("v2/users/getS3SignedProfileUrl")
    Call<UploadResponseModelProfile> getSignedProfileUrlCall(@Body JsonObject body);

    /**
     * The body is an org.json JSONObject, not the Gson JsonObject used by the other calls. It is
     * therefore handed to the converter as a different type.
     */
    @POST("v2/users/youtube/subscriberActivity")
    Call<BaseResponseModel> postYoutubeSubscriberActivity(@Header("x-access-token") String accessToken,
                                                  @Body JSONObject params);

    /**
     * Returns a Call carrying UploadResponseModel. uploadToUrl below does the PUT of the bytes.
     */
    @POST("v2/users/getS3SignedUrl")
    Call<UploadResponseModel> getSignedUploadUrlCall(@Header("x-access-token") String accessToken,
                                                     @Body JsonObject body);

    /**
     * Posts an event body to "/track/event" with no token.
     */
    @POST("/track/event")
    Observable<BaseResponseModel> trackEvent(@Body JsonObject body);

    @GET("v2/attachments/{folderId}")
    Observable<FolderDetailModel> getFolderDetail(@Header("x-access-token") String token, @Path("folderId") int folderId);

    @HTTP(method = "DELETE", path = "v2/attachments", hasBody = true)
    Observable<BaseResponseModel> deleteFolderAttachments(@Header("x-access-token") String accessToken, @Body JsonObject jsonObject);

    @HTTP(method = "DELETE", path = "v2/videos", hasBody = true)
    @Headers("Content-Type: application/json")
    Observable<BaseResponseModel> deleteVideos(@Header("x-access-token") String accessToken, @Body JsonObject jsonObject);

    @HTTP(method = "DELETE", path = "v2/videos/folders", hasBody = true)
    @Headers("Content-Type: application/json")
    Observable<BaseResponseModel> removeFolders(@Header("x-access-token") String accessToken, @Body JsonObject jsonObject);

    @HTTP(method = "DELETE", path = "v2/documents", hasBody = true)
    Observable<BaseResponseModel> deleteDocuments(@Header("x-access-token") String accessToken, @Body JsonObject jsonObject);

    @HTTP(method = "DELETE", path = "v2/folders", hasBody = true)
    Observable<BaseResponseModel> deleteFolders(@Header("x-access-token") String accessToken, @Body JsonObject jsonObject);

    /**
     * A PUT with no path id and no body. Retrofit sends an empty body, so the whole list is
     * targeted by the route alone.
     */
    @PUT("v2/notifications")
    Observable<BaseResponseModel> markNotificationsRead(@Header("x-access-token") String accessToken);

    /**
     * The batchCode comes from the path and the resources to delete from the JSON body.
     */
    @HTTP(method = "DELETE", path = "v2/resources/{batchCode}", hasBody = true)
    @Headers("Content-Type: application/json")
    Observable<BaseResponseModel> deleteBatchResource(@Header("x-access-token") String accessToken,
                                                      @Path(value = "batchCode") String batchCode,
                                                      @Body JsonObject jsonObject);

    /**
     * The full target URL comes from url. The contentType header is given special treatment by
     * Retrofit and becomes the body's media type, overriding the one on the RequestBody. The
     * returned ResponseBody must be closed by the caller to release the connection.
     */
    @PUT
    Call<ResponseBody> uploadToUrl(@Url String url, @Body RequestBody body,
                         @Header("Content-Type") String contentType);


    /**
     * The reply is read into LikeResponseModel, which carries the updated like state back.
     */
    @POST("/v2/course/like/update")
    Observable<LikeResponseModel> updateCourseLike(@Header("x-access-token") String accessToken,
                                                   @Body JsonObject body);

    @POST("/v2/course/feature/status/update")
    Observable<BaseResponseModel> updateFeatureStatus(@Header("x-access-token") String accessToken,
                                                                   @Body JsonObject body);
    @POST("v2/storeDeeplink")
    Observable<BaseResponseModel> createStoreDeeplink(@Header("x-access-token") String accessToken,
                                                      @Body JsonObject body);

    /**
     * Read-only GET for SMS recharge details. addSmsRecharge below posts a recharge.
     */
    @GET("v2/org/details/smsRecharge")
    Observable<SmsDetailsModel> getSmsRechargeDetails(@Header("x-access-token") String token);

    @POST("v2/org/smsRecharge")
    Observable<BaseResponseModel> addSmsRecharge(@Header("x-access-token") String token,
                                                 @Body JsonObject jsonObject);

    /**
     * Posts a JSON body to "v2/org/liveVideoRecharge". getLiveRechargeDetails below reads into
     * LiveStreamResponseModel.
     */
    @POST("v2/org/liveVideoRecharge")
    Observable<BaseResponseModel> createLiveVideoRecharge(@Header("x-access-token") String token,
                                                          @Body JsonObject jsonObject);

    @GET("v2/org/details/liveRecharge")
    Observable<LiveStreamResponseModel> getLiveRechargeDetails(@Header("x-access-token") String token);

    /**
     * PATCH on tutors/events. The POST overload of createTutorEvent below creates on the same
     * path.
     */
    @PATCH("tutors/events")
    Observable<BaseResponseModel> updateTutorEvent(@Header("x-access-token") String accessToken,
                                                       @Body JsonObject body);

    /**
     * Java overload of createTutorEvent. This one has a token and JSON body; the earlier one takes
     * only a URL.
     */
    @POST("tutors/events")
    @Headers("Content-Type: application/json")
    Observable<BaseResponseModel> createTutorEvent(@Header("x-access-token") String accessToken,
                                              @Body JsonObject body);

    /**
     * The int tutorEventId fills {id}, and there is no body.
     */
    @DELETE("tutors/events/{id}")
    Observable<BaseResponseModel> deleteTutorEvent(@Header("x-access-token") String accessToken,
                                                   @Path("id") int tutorEventId);

    @POST("/v2/course/shared/addCourseToLibrary")
    Observable<BaseResponseModel> addCourseToLibrary(@Header("x-access-token") String accessToken,
                                                   @Body JsonObject body);


    /**
     * PUT with both a courseId path and a JSON body.
     */
    @PUT("v2/course/shared/permissions/{courseId}")
    Observable<BaseResponseModel> updateCoursePermissions(@Header("x-access-token") String accessToken,
                                                          @Path("courseId") int courseId,
                                                     @Body JsonObject body);

    /**
     * No leading slash, while getCreditInfo below uses "/credits/info". The two can therefore
     * resolve under different base paths.
     */
    @GET("credits")
    Observable<CreditsModel> getCredits(@Header("x-access-token") String token, @Query("limit") int limit, @Query("offset") int offset);

    @GET("/credits/info")
    Observable<CreditInfoModel> getCreditInfo(@Header("x-access-token") String token);

    /**
     * A null tutorId sends "/fees/settings" with no query.
     */
    @GET("/fees/settings")
    Observable<FeeSettingsModel> getFeeSettings(@Header("x-access-token") String token, @Query("tutorId") Integer tutorId);

    /**
     * Posts to "/v2/fees/caretakers". addFeeCaretakers further down posts to the same path without
     * the leading slash, so the two resolve differently when the base URL has a path.
     */
    @POST("/v2/fees/caretakers")
    Observable<AddFacultyContactsModel> createFeeCaretakers(@Header("x-access-token") String accessToken,
                                                          @Body JsonObject body);
    /**
     * Despite its name, this posts to the enquiry caretakers route, the same as
     * createEnquiryCaretaker further down.
     */
    @POST("/v2/enquiry/caretakers")
    Observable<AddFacultyContactsModel> addFeeCaretaker(@Header("x-access-token") String accessToken,
                                                        @Body JsonObject body);

    @GET("v2/fees/caretakers")
    Observable<GetCaretakersModel> getFeeCaretakers(@Header("x-access-token") String token);

    /**
     * caretakerTutorId is an int path value. deleteEnquiryCaretaker below removes from the enquiry
     * route.
     */
    @DELETE("v2/fees/caretakers/{caretakerTutorId}")
    Observable<BaseResponseModel> deleteFeeCaretaker(@Header("x-access-token") String token, @Path("caretakerTutorId") int tutorCareTakerId);

    @DELETE("/v2/enquiry/caretakers/{caretakerTutorId}")
    Observable<BaseResponseModel> deleteEnquiryCaretaker(@Header("x-access-token") String token, @Path("caretakerTutorId") int tutorCareTakerId);

    @POST("v2/fees/caretakers")
    Observable<BaseResponseModel> addFeeCaretakers(@Header("x-access-token") String token, @Body JsonObject body);

    @GET("/v2/enquiry/caretakers")
    Observable<GetCaretakersModel> getEnquiryCaretakers(@Header("x-access-token") String token);

    @GET("v2/enquiry/caretaker/tutors")
    Observable<GetTutorsModel> getCaretakerTutors(@Header("x-access-token") String token);

    @GET("v2/org/details")
    Observable<OrgDetailsResponse> getOrgDetails(@Header("x-access-token") String tutorToken);

    /**
     * Three String queries, each dropped when null, plus the tutor token header.
     */
    @GET("v2/org/monkey")
    Observable<SurveyMonkeyHash> getSurveyMonkeyHash(@Header("x-access-token") String tutorToken,
                                                     @Query("orgCode") String orgCode,
                                                     @Query("screen") String screen,
                                                     @Query("screenParam") String screenParam);

    /**
     * The argument named batchId is sent as the entityId query. type and entityId are omitted when
     * null.
     */
    @GET("/v2/live/classes/before")
    Observable<LiveDataResponseModel> getLiveClassesBefore(@Header("x-access-token") String token,
                                                           @Query("type") Integer type,
                                                           @Query("entityId") Integer batchId);

    /**
     * limit and offset are always sent, and entityId is again filled from the argument named
     * batchId.
     */
    @GET("/v2/live/classes/list/videos")
    Observable<LiveClassListingResponseModel> getLiveClassListing(@Header("x-access-token") String token,
                                                       @Query("type") Integer type,
                                                       @Query("entityId") Integer batchId,
                                                       @Query("search") String search,
                                                       @Query("limit") int limit,
                                                       @Query("offset") int offset);

    /**
     * createLiveSession, createStudentLiveSession and createScheduledLiveSession all read
     * CreateLiveSessionResponseModel, from three different routes.
     */
    @POST("/v2/live/classes/createSession")
    Observable<CreateLiveSessionResponseModel> createLiveSession(@Header("x-access-token") String token,
                                                                 @Body JsonObject body);

    @POST("v2/live/classes/student")
    Observable<CreateLiveSessionResponseModel> createStudentLiveSession(@Header("x-access-token") String token,
                                                                        @Body JsonObject body);
    /**
     * The session id is an Integer in the path, so a null throws IllegalArgumentException before
     * any request.
     */
    @GET("/v2/live/classes/{sessionId}")
    Observable<GetLiveSessionDetailsResponse> getLiveSessionDetails(@Header("x-access-token") String token,
                                                                    @Path("sessionId") Integer id);

    /**
     * Start and end are PATCH calls with no body. Retrofit sends an empty body.
     */
    @PATCH("v2/live/classes/session/start/{sessionId}")
    Observable<BaseResponseModel> startLiveSession(@Header("x-access-token") String token,
                                                   @Path("sessionId") int id);

    /**
     * tutorOffline is appended only when non-null.
     */
    @PATCH("v2/live/classes/session/end/{sessionId}")
    Observable<BaseResponseModel> endLiveSession(@Header("x-access-token") String token,
                                                 @Path("sessionId") int id,
                                                 @Query("tutorOffline") Integer tutorOffline);

    @DELETE("v2/live/classes/{id}")
    Observable<BaseResponseModel> deleteLiveClass(@Header("x-access-token") String token,
                                                     @Path("id") int id);

    /**
     * Deletes through the createSession route with an Integer session id, which must be non-null.
     */
    @DELETE("/v2/live/classes/createSession/{sessionId}")
    Observable<BaseResponseModel> deleteLiveSession(@Header("x-access-token") String token,
                                                 @Path("sessionId") Integer id);

    @POST("/v3/zoom/profile")
    Observable<BaseResponseModel> updateZoomProfile(@Header("x-access-token") String accessToken, @Body JsonObject jsonObject);

    /**
     * updateProfileData below declares the same headers, verb, path and parameters, so both send
     * identical requests.
     */
    @Headers({"Content-Type: application/json"})
    @PATCH("profiles")
    Observable<BaseResponseModel> updateProfile(@Header("x-access-token") String accessToken,
                                                @Body JsonObject profileObject);

    @Headers({"Content-Type: application/json"})
    @PATCH("profiles")
    Observable<BaseResponseModel> updateProfileData(@Header("x-access-token") String accessToken,
                                                @Body JsonObject profileObject);

    @POST("/v2/fees/ezCred/lead/create")
    Observable<CreateLeadResponse> createEzCredLead(@Header("x-access-token") String accessToken,
                                                    @Body JsonObject jsonObject);

    /**
     * Same PATCH as patchFeeSettings and updateTaxSettings. Only the body built by the caller
     * differs.
     */
    @PATCH("/fees/settings")
    Observable<BaseResponseModel> updatePaymentNotifications(@Header("x-access-token") String accessToken,
                                                 @Body JsonObject params,
                                                    @Query("tutorId") Integer tutorId);

    @GET("/fees/student/{studentId}/summary")
    Observable<StudentSummaryModel> getStudentFeeSummary(@Header("x-access-token") String token,
                                                         @Path("studentId") int studentId,
                                                         @Query("tutorId") Integer tutorId);

    /**
     * type and tutorId are omitted when null. studentId is an int path value.
     */
    @GET("/fees/student/{studentId}/transactions")
    Observable<FeeTransactionModel> getStudentFeeTransactions(@Header("x-access-token") String token,
                                                              @Path("studentId") int studentId,
                                                              @Query("type") String type,
                                                              @Query("tutorId") Integer tutorId);

    /**
     * limit, offset and tutorId are all Integer, so a call with all three null sends just
     * "/fees/structure".
     */
    @GET("/fees/structure")
    Observable<FeeStructureModel> getFeeStructure(@Header("x-access-token") String token,
                                                  @Query("limit") Integer limit,
                                                  @Query("offset") Integer offset,
                                                  @Query("tutorId") Integer tutorId);

    @DELETE("/fees/structure/{structureId}")
    Observable<BaseResponseModel> deleteFeeStructure(@Header("x-access-token") String token,
                                                     @Path("structureId") int structureId,
                                                     @Query("tutorId") Integer tutorId);

    /**
     * Records a payment by POSTing the JSON body, with tutorId appended when non-null.
     */
    @POST("/fees/record/payment")
    Observable<BaseResponseModel> createFeePayment(@Header("x-access-token") String accessToken,
                                              @Body JsonObject params,
                                                   @Query("tutorId") Integer tutorId);

    @GET("/fees/record/{recordId}")
    Observable<FeeRecordModel> getFeeRecord(@Header("x-access-token") String accessToken,
                                            @Path("recordId") int recordId,
                                            @Query("tutorId") Integer tutorId);

    @DELETE("/fees/record/{recordId}")
    Observable<BaseResponseModel> deleteFeeRecord(@Header("x-access-token") String accessToken,
                                               @Path("recordId") int recordId,
                                                  @Query("tutorId") Integer tutorId);

    /**
     * The body is a JsonElement, so either a JSON object or an array can be posted. The reply is
     * FeeStructurePostModel.
     */
    @POST("/fees/structure")
    Observable<FeeStructurePostModel> createFeeStructure(@Header("x-access-token") String accessToken,
                                                         @Body JsonElement body,
                                                        @Query("tutorId") Integer tutorId);

    /**
     * Also takes a JsonElement body, read into BaseResponseModel.
     */
    @PATCH("/fees/structure")
    Observable<BaseResponseModel> updateFeeStructure(@Header("x-access-token") String accessToken,
                                                         @Body JsonElement body,
                                                     @Query("tutorId") Integer tutorId);


    @GET("v2/fees/ezCred/emi/schemes")
    Observable<EzCreditSchemesResponse> getEzCreditSchemes(@Header("x-access-token") String accessToken);

    /**
     * Posts the message text in the JSON body to a v3 utility route. The reply is parsed into
     * SmsCountModel.
     */
    @POST("/v3/utilities/sms_length")
    Observable<SmsCountModel> getSmsLength(@Header("x-access-token") String accessToken,
                                           @Body JsonObject params);

    /**
     * tutorId is a String here. Both queries are dropped when null.
     */
    @GET("v2/batches/details")
    Observable<TotalBatchesModel> getTotalBatches(@Header("x-access-token") String token,
                                                  @Query("tutorId") String tutorId,
                                                  @Query("batchType") Integer type);

    @GET("v2/batches/details")
    Observable<TotalBatchesModel> getTotalBatchesByType(@Header("x-access-token") String token,
                                                        @Query("batchType") Integer type);

    /**
     * The body appears before the path parameter, which Retrofit accepts because parameters are
     * bound by annotation, not position.
     */
    @POST("v2/batches/create/{batchCode}")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponseModel> createBatch(@Header("x-access-token") String token,
                                              @Body JsonObject params,
                                              @Path("batchCode") String batchCode);

    /**
     * catFormat=deeplink is fixed in the path, and tabCategoryId is appended after it when
     * non-null.
     */
    @GET("v2/course/category/get?catFormat=deeplink")
    Observable<GetCategoryResponseModel> getCategoryDeeplink(@Header("x-access-token") String accessToken,
                                                             @Query("tabCategoryId") Integer tabCategoryId);

    /**
     * The raw JsonObject reply lets callers read whatever availability fields the server returns.
     */
    @GET("batches/{batchCode}/check")
    @Headers({"Content-Type: application/json"})
    Observable<JsonObject> checkBatchCode(@Header("x-access-token") String accessToken,
                                          @Path("batchCode") String batchCode);

    /**
     * parentFolderId is a String path value and must be non-null.
     */
    @GET("v2/videos/folder/{parentFolderId}")
    Observable<FreeResourceV2ApiModel> getFreeResources(@Header("x-access-token") String token,
                                                      @Path("parentFolderId") String parentFolderId);

    /**
     * Both batchCode and parentFolderId are required String path values.
     */
    @GET("v2/students/resources/{batchCode}/{parentFolderId}")
    Observable<FreeResourceV2ApiModel> getFolderResources(@Header("x-access-token") String token,
                                                                 @Path("batchCode") String batchCode,
                                                                 @Path("parentFolderId") String parentFolderId);

    @DELETE("batches/{batchCode}")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponseModel> deleteBatch(@Header("x-access-token") String accessToken,
                               @Path("batchCode") String batchCode);


    /**
     * All five queries are nullable, so "v2/users" can be sent with no query string at all.
     */
    @GET("v2/users")
    Observable<DeleteUserApiModel> getUsersList(@Header("x-access-token") String token,
                                                @Query(value = "limit") Integer limit,
                                                @Query(value = "offset") Integer offset,
                                                @Query(value = "type") String type,
                                                @Query(value = "search") String search,
                                                @Query(value = "signedUp") Integer signedUp);
    /**
     * type=1 is fixed in the path, and latestSignUp goes out as the newStudents query. For
     * example, with only limit 10 set, the URL is v2/users?type=1&limit=10.
     */
    @GET("v2/users?type=1")
    Observable<SignUpsModel> getSignUps(@Header("x-access-token") String token,
                                                @Query(value = "newStudents") Integer latestSignUp,
                                                @Query(value = "limit") Integer limit,
                                                @Query(value = "offset") Integer offset,
                                                @Query(value = "search") String search,
                                                @Query(value = "signedUp") Integer signedUp);

    /**
     * Shares the fixed type=1 route with getSignUps but reads AllStudentsResponse. The argument
     * batchIds is sent as batchIdColl.
     */
    @GET("v2/users?type=1")
    Observable<AllStudentsResponse> getAllStudents(@Header("x-access-token") String token,
                                                   @Query(value = "limit") Integer limit,
                                                   @Query(value = "offset") Integer offset,
                                                   @Query(value = "search") String search,
                                                   @Query(value = "batchIdColl") String batchIds);

    /**
     * The argument named caretakerCheck is sent as the ownership query, and batchIds goes out as
     * batchIdColl.
     */
    @GET("/tutors/students")
    Observable<SearchStudentModel> getTutorStudents(@Header("x-access-token") String token,
                                                    @Query(value = "limit") Integer limit,
                                                    @Query(value = "offset") Integer offset,
                                                    @Query(value = "search") String search, @Query(value = "ownership") Integer caretakerCheck,
                                                    @Query(value = "tutorId") Integer tutorId,
                                                    @Query(value = "batchIdColl") String batchIds);

    @GET("students/{studentId}/batches/{batchCode}/details")
    Observable<StudentDetailsModel> getStudentBatchDetails(@Header("x-access-token") String accessToken,
                                                           @Path("studentId") int studentId,
                                                           @Path("batchCode") String batchCode);

    /**
     * The reply is read into CreateTestOkModel, so the created test's data is available to the
     * caller.
     */
    @POST("v2/batches/tests")
    Observable<CreateTestOkModel> createBatchTest(@Header("x-access-token") String accessToken,
                                               @Body JsonObject jsonObject);

   @HTTP(method = "DELETE", path = "tests/{batchTestId}", hasBody = true)
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponseModel> deleteBatchTest(@Header("x-access-token") String accessToken,
                                                  @Path("batchTestId") int batchTestId,
                                                  @Body JsonObject jsonObject);

    /**
     * Eleven nullable filters follow the token. Only the non-null ones appear, in declaration
     * order; for example, only status "open" and tutorId 2 gives
     * v2/enquiries?status=open&tutorId=2. Note the query name "activitystatus" is all lower case.
     */
    @GET("v2/enquiries")
    Observable<EnquiryListModel> getEnquiries(@Header("x-access-token") String accessToken,
                                              @Query(value = "limit") Integer limit, @Query(value = "offset") Integer offset,
                                              @Query(value = "sort") String sortBy, @Query(value = "search") String search,
                                              @Query(value = "followUpType") String followUpType,
                                              @Query(value = "status") String status,
                                              @Query(value = "tutorId") Integer tutorId,
                                              @Query(value = "startDate") String startDate,
                                              @Query(value = "endDate") String endDate,
                                              @Query(value = "source") String source,
                                              @Query(value = "activitystatus") String activityStatus,
                                              @Query(value = "assignedLead") String assignedLead,
                                              @Query(value = "subject") String subject);

    /**
     * Searches by posting a JSON body instead of using query parameters, under a fixed JSON
     * content type.
     */
    @POST("parents/students/search")
    @Headers({"Content-Type: application/json"})
    Observable<SearchStudentModel> searchStudents(@Header("x-access-token") String accessToken,
                                                  @Body JsonObject params);

    /**
     * Returns a Call, so the caller decides when the tracking data is sent.
     */
    @POST("v2/users/userTrack")
    Call<BaseResponseModel> updateUtmData(@Header("x-access-token") String accessToken,
                                            @Body JsonObject jsonObject);

    @DELETE("v2/tutors/remove/parent/{studentId}/{parentId}")
    Observable<BaseResponseModel> removeParent(@Header("x-access-token") String accessToken,
                                               @Path("studentId") int studentId,
                                               @Path("parentId") int parentId);

    @POST("parents/students")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponseModel> addParentStudent(@Header("x-access-token") String accessToken,
                                                   @Body JsonObject jsonObject);

   /**
    * No token header. The request carries only the JSON body.
    */
   @POST("users/leads")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponseModel> createAppointment(@Body JsonObject jsonObject);

    /**
     * The path id comes after the body in the signature; Retrofit binds it by name.
     */
    @POST("tutors/students/{studentId}/parents")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponseModel> addStudentParents(@Header("x-access-token") String accessToken,
                                            @Body JsonObject jsonObject, @Path("studentId") int id);

    @GET("tutors/dashboard")
    Observable<TutorDashboardModel> getTutorDashboard(@Header("x-access-token") String accessToken);

    /**
     * versionName is dropped when null. orgCode must be non-null for the path.
     */
    @GET("orgs/{orgCode}/forceUpdate")
    Observable<ForceUpdateModel> getForceUpdate(@Header("x-access-token") String accessToken,
                                                @Path("orgCode") String orgCode,
                                                @Query("versionName") String versionName);

    @POST("v2/attendance/feedback")
    Observable<BaseResponseModel> createAttendanceFeedback(@Header("x-access-token") String accessToken,
                                                           @Body JsonObject params);

    /**
     * Reads BatchStatsModel for a single int batchTestId in the path.
     */
    @GET("v2/batches/tests/stats/{batchTestId}")
    @Headers({"Content-Type: application/json"})
    Observable<BatchStatsModel> getBatchTestStats(@Header("x-access-token") String accessToken,
                                                            @Path("batchTestId") int batchTestId);

    @GET("/v2/course/recommend/users")
    Observable<RecommendUserResponseModel> getRecommendedCourses(@Header("x-access-token") String accessToken,
                                                                 @Query("limit") int limit,
                                                                 @Query("offset") int offset,
                                                                 @Query("recommendCourseId") int recommendCourseId,
                                                                 @Query(value = "search") String text,
                                                                 @QueryMap Map<String, String> queryMap);

    /**
     * A Call, so offline activity can be sent synchronously or queued by the caller.
     */
    @POST("/v2/course/content/activity/offline")
    Call<OfflineActivityResponse> postOfflineActivities(@Header("x-access-token") String accessToken,
                                                        @Body JsonObject jsonObject);

    @POST("/v2/live/classes/schedule/createSession")
    Observable<CreateLiveSessionResponseModel> createScheduledLiveSession(@Header("x-access-token") String accessToken,
                                                                       @Body JsonObject body);

    @GET("/v2/blockedPackages")
    Observable<BlockedPackagesResponseModel> getBlockedPackages(@Header("x-access-token") String accessToken);

    /**
     * Same path shape as getStudentAttendanceById's without the "student/" segment, and parsed
     * into the same StudentAttendanceModel.
     */
    @GET("v2/attendance/tab/{batchId}")
    Observable<StudentAttendanceModel> getStudentAttendance(@Header("x-access-token") String accessToken,
                                          @Path("batchId") Integer batchId,
                                          @Query("studentId") Integer studentId,
                                          @Query("month") Integer month,
                                                            @Query("year") Integer year,
                                                        @Query("limit") int limit,
                                                        @Query("offset") int offset);


    /**
     * PATCH with no body, so Retrofit sends an empty body. conversationId is a String path value.
     */
    @PATCH("tutor/conversations/{conversationId}")
    Observable<BaseResponseModel> toggleConversationReply(@Header("x-access-token") String accessToken,
                                               @Path("conversationId") String conversationId);

    @DELETE("/enquiries/{enquiryId}")
    Observable<BaseResponseModel> deleteEnquiry(@Header("x-access-token") String token,
                                                @Path("enquiryId") int enquiryId,
                                                @Query(value = "tutorId") Integer tutorId);

    /**
     * pcIds is a single String query, so the caller must join several ids into one value.
     */
    @GET("/v2/orgCat/get")
    Observable<CategoryResponseModel> getOrgCategories(@Header("x-access-token") String accessToken,
                                                       @Query("pcIds") String pcIds);

    @POST("v2/youtubeCheck")
    Observable<YoutubeItemModel> checkYoutubeVideo(@Header("x-access-token") String accessToken, @Body JsonObject body);

    /**
     * type and studentId drop out when null, while limit and offset always appear.
     */
    @GET("v2/notifications")
    Observable<NotificationResponseModel> getNotifications(@Header("x-access-token") String accessToken,
                                                     @Query("limit") int limit,
                                                     @Query("offset") int offset,
                                                           @Query("type") String type, @Query("studentId") Integer studentId);

    @POST("/cams/graph-api")
    Observable<CourseCouponsModel> getCourseCouponsGraph(@Body JsonObject params);

    /**
     * Reads the created course into NameIdModelV1, unlike the NameIdModel used by other create
     * calls.
     */
    @Headers({"Content-Type: application/json"})
    @POST("tutors/courses")
    Observable<NameIdModelV1> createTutorCourse(@Header("x-access-token") String accessToken, @Body JsonObject body);

    @POST("/cams/graph-api")
    Observable<CourseCouponApplyModel> getCourseCouponApplyGraph(@Body JsonObject params);

    @POST("v2/tags")
    Observable<NewAddedTagModel> createTag(@Header("x-access-token") String accessToken, @Body JsonObject body);

    @GET("v2/course/coursesTabList")
    Observable<TabsListModel> getCourseTabList(@Header("x-access-token") String accessToken);

    @POST("batches/students/multiple")
    Observable<BaseResponseModel> addStudentsToBatches(@Header("x-access-token") String accessToken, @Body JsonObject body);

    /**
     * DELETE to a caller-supplied URL with no token header or body. Java tells it apart from the
     * other deleteUsers by its single String argument.
     */
    @DELETE
    Observable<BaseResponseModel> deleteUsers(@Url String url);

    @GET("/v2/org/home/tabs")
    Observable<BottomTabsResponse> getHomeTabs(@Header("x-access-token") String accessToken);

    @POST("/v2/enquiry/caretakers")
    Observable<BaseResponseModel> createEnquiryCaretaker(@Header("x-access-token") String accessToken, @Body JsonObject body);

    @POST("v2/enquiries/message")
    Observable<BaseResponseModel> sendEnquiryMessage(@Header("x-access-token") String accessToken, @Body JsonObject body);

    /**
     * No token. Only the JSON body identifies the user for the retry.
     */
    @Headers({"Content-Type: application/json"})
    @POST("v2/otp/retry")
    Observable<GenerateOtp> resendOtp(@Body JsonObject body);

    /**
     * limit and offset are ints and always sent. search is dropped when null.
     */
    @GET("v2/course/students/{courseId}")
    @Headers({"Content-Type: application/json"})
    Observable<StudentListModel> getCourseStudents(@Header("x-access-token") String accessToken,
                                                   @Path("courseId") int courseId,
                                                   @Query("limit") int limit,
                                                   @Query("offset") int offset,
                                                   @Query("search") String search);

    /**
     * tutorId is added as a query before the JSON body is sent. Retrofit places queries in the URL
     * regardless of parameter order.
     */
    @POST("v2/enquiry/{enquiryId}/message")
    Observable<BaseResponseModel> postEnquiryMessage(@Header("x-access-token") String accessToken,
                                                     @Path("enquiryId") int enquiryId,
                                                     @Query("tutorId") Integer tutorId,
                                                     @Body JsonObject body);

    /**
     * Body before path in the signature. The batchCode still fills the path by name.
     */
    @PATCH("v2/batch/tabs/{batchCode}")
    Observable<BaseResponseModel> updateBatchTabs(@Header("x-access-token") String accessToken,
                                                  @Body JsonObject body,
                                                  @Path("batchCode") String batchCode);

    /**
     * A POST with no body, where studentId is the only data and is omitted when null. Retrofit
     * then sends an empty body.
     */
    @Headers({"Content-Type: application/json"})
    @POST("students/batches/{batchCode}/requests")
    Observable<BaseResponseModel> addBatchStudentRequest(@Header("x-access-token") String accessToken,
                                                       @Path("batchCode") String batchCode,
                                                       @Query("studentId") Integer studentId);

    /**
     * Student-side resource list. studentId is appended last, and only when non-null.
     */
    @GET("v2/students/{batchCode}/resources")
    Observable<ResourceItemModel> getFilteredBatchResources(@Header("x-access-token") String accessToken,
                                                           @Path("batchCode") String batchCode,
                                                           @Query("tags") String tags,
                                                           @Query("limit") int limit,
                                                           @Query("offset") int offset,
                                                           @Query("sortBy") String sortBy,
                                                           @Query("search") String search,
                                                           @Query("studentId") Integer studentId);

    @GET("/v2/profiles/users/data")
    Observable<TabListResponseDataModel<BatchProgressModel>> getBatchProgress(@Header("x-access-token") String accessToken,
                                                                                 @Query("userId") int userId,
                                                                                 @Query("tabCategoryId") int tabCategoryId);

    /**
     * The performance sub-tab read, with subTabId always present as an int.
     */
    @GET("/v2/profiles/users/data")
    Observable<PerformanceResponseModel> getPerformanceSubTab(@Header("x-access-token") String accessToken,
                                                           @Query("userId") int userId,
                                                           @Query("tabCategoryId") int tabCategoryId,
                                                           @Query("subTabId") int subTabId);

    /**
     * The v3 edit route with the homework id in the path. editHomeworkCall above uses a v2 route
     * with the id in the body.
     */
    @PATCH("v3/homework/edit/{homeworkId}")
    Observable<BaseResponseModel> editHomework(@Header("x-access-token") String accessToken,
                                               @Path("homeworkId") int homeworkId,
                                               @Body JsonObject body);

    /**
     * The fixed "type=1" is kept and studentId is appended after it when non-null.
     */
    @POST("students/fees/transactions/pay?type=1")
    Observable<BaseResponseModel> payStudentFee(@Header("x-access-token") String accessToken,
                                                 @Query("studentId") Integer studentId,
                                                 @Body JsonObject body);

    /**
     * getCounsellors further down reads the same "v2/changemakers" path into GetTutorResponse
     * without paging queries.
     */
    @GET("v2/changemakers")
    Observable<CounsellingModel> getCounsellingList(@Header("x-access-token") String accessToken,
                                                @Query("limit") int limit,
                                                @Query("offset") int offset);

    @GET("v2/course/announcement/get/{courseId}")
    Observable<GetAnnouncementResponseModel> getCourseAnnouncements(@Header("x-access-token") String accessToken,
                                                                    @Path("courseId") int courseId,
                                                                    @Query("limit") int limit,
                                                                    @Query("offset") int offset,
                                                                    @Query("search") String search);

    /**
     * Same route as getCategories but without the fixed level=1, so it sends only categoryId when
     * non-null.
     */
    @GET("v2/course/categoryList/get")
    Observable<GetCategoriesModel> getCategoriesList(@Header("x-access-token") String accessToken,
                                                    @Query("categoryId") String categoryId);

    @Headers({"Content-Type: application/json"})
    @POST("v2/otp/generate")
    Observable<GenerateOtp> generateOtp(@Body JsonObject body);

    @Headers({"Content-Type: application/json"})
    @PATCH("users/settings")
    Observable<BaseResponseModel> updateUserSettings(@Header("x-access-token") String accessToken, @Body JsonObject body);

    /**
     * batchTestId is an Integer path value; a null throws before sending.
     */
    @GET("v2/batches/tests/students/{batchCode}/{batchTestId}")
    Observable<StudentsArrayModel> getBatchTestStudents(@Header("x-access-token") String accessToken,
                                                        @Path("batchCode") String batchCode,
                                                        @Path("batchTestId") Integer batchTestId);

    @POST("/cams/graph-api")
    Observable<PaymentCarouselBaseResponseModel> getPaymentCarouselGraph(@Body JsonObject params, @Query("cacheKey") String cacheKey);

    /**
     * getBatchOverviewSimple and getBatchDetail further down read the same overview path into the
     * same generic model. They differ only in the optional studentId or orgId query.
     */
    @GET("v2/batches/{batchCode}/overview")
    Observable<BatchDetailResponseModel<BatchList>> getBatchOverview(@Header("x-access-token") String accessToken,
                                                                               @Path("batchCode") String batchCode,
                                                                               @Query("studentId") Integer studentId);

    /**
     * conversationType=1 is fixed in the path, and participantUserId, an int, is always appended.
     */
    @GET("/v2/chats/conversations/check?conversationType=1")
    Observable<CreateConversationResponse> checkConversation(@Header("x-access-token") String accessToken,
                                                             @Query("participantUserId") int participantUserId);

    @GET("/v2/profiles/users/data")
    Observable<CoursesTabResponse> getCoursesTab(@Header("x-access-token") String accessToken,
                                                 @Query("userId") int userId,
                                                 @Query("tabCategoryId") int tabCategoryId);

    /**
     * PATCH with an explicit JSON content type and the int batchTestId in the path.
     */
    @Headers({"Content-Type: application/json"})
    @PATCH("v2/batches/tests/{batchTestId}")
    Observable<BaseResponseModel> updateBatchTest(@Header("x-access-token") String accessToken,
                                                  @Path("batchTestId") int batchTestId,
                                                  @Body JsonObject body);

    @GET("students/dashboard/batches/{batchCode}")
    Observable<StudentBatchTestModel> getStudentBatchTests(@Header("x-access-token") String accessToken,
                                                               @Path("batchCode") String batchCode,
                                                               @Query("studentId") Integer studentId);

    /**
     * The path begins with the batch id, matching the layout of getBatchHomeworks.
     */
    @POST("v3/{batchId}/homework")
    Observable<BaseResponseModel> createHomework(@Header("x-access-token") String accessToken,
                                                 @Path("batchId") int batchId,
                                                 @Body JsonObject body);

    /**
     * The Call form of updateSubscriberActivity, sending the same request.
     */
    @POST("v2/course/content/updateSubscriberActivity")
    Call<SubscriberUpdateResponse> updateSubscriber(@Header("x-access-token") String accessToken,
                                                                @Body JsonObject params);

    @GET("payments/accounts")
    Observable<TutorBankDetailsModel> getTutorBankDetails(@Header("x-access-token") String accessToken);

    @POST("/cams/graph-api")
    Observable<FetchStoreTabsResponseModel> getStoreTabsGraph(@Body JsonObject params);

    @GET("/v2/profiles/users/data")
    Observable<InfoResponseModel> getInfoTab(@Header("x-access-token") String accessToken,
                                             @Query("userId") int userId,
                                             @Query("tabCategoryId") int tabCategoryId);

    /**
     * userId is a query even though the request is a POST with a JSON body.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/v2/profiles/users/details/update")
    Observable<BaseResponseModel> updateProfileDetails(@Header("x-access-token") String accessToken,
                                                           @Query("userId") int userId,
                                                           @Body JsonObject body);

    @POST("v2/batches/{batchCode}/study-material")
    Observable<BaseResponseModel> addStudyMaterial(@Header("x-access-token") String accessToken,
                                                   @Path("batchCode") String batchCode,
                                                   @Body JsonObject body);

    @GET("/v2/profiles/users/data")
    Observable<PaymentsResponseModel> getPaymentsTab(@Header("x-access-token") String accessToken,
                                                     @Query("userId") int userId,
                                                     @Query("tabCategoryId") int tabCategoryId);

    @POST("/cams/graph-api")
    Observable<EzCredCardResposeModel> getEzCredCardGraph(@Body JsonObject params, @Query("cacheKey") String cacheKey);

    /**
     * PATCH to a host-root path. getGradeStats above reads the stats with GET on a separate route.
     */
    @PATCH("/v2/batches/tests/grades/update/stats")
    Observable<BaseResponseModel> updateGradeStats(@Header("x-access-token") String accessToken, @Body JsonObject body);

    @GET("/v2/profiles/users/tabs")
    Observable<TabsResponseModel> getProfileTabs(@Header("x-access-token") String accessToken, @Query("userId") int userId);

    @POST("/cams/graph-api")
    Observable<CourseFeedbackBaseResponseModel> getCourseFeedbackGraph(@Body JsonObject params, @Query("cacheKey") String cacheKey);

    /**
     * The overview path with no query, read into the same BatchDetailResponseModel<BatchList> as
     * getBatchOverview.
     */
    @GET("v2/batches/{batchCode}/overview")
    Observable<BatchDetailResponseModel<BatchList>> getBatchOverviewSimple(@Header("x-access-token") String accessToken,
                                                                     @Path("batchCode") String batchCode);

    /**
     * Adds orgId as a query when non-null. Otherwise the request matches getBatchOverviewSimple.
     */
    @GET("v2/batches/{batchCode}/overview")
    Observable<BatchDetailResponseModel<BatchList>> getBatchDetail(@Header("x-access-token") String accessToken,
                                                                   @Path("batchCode") String batchCode,
                                                                   @Query("orgId") Integer orgId);

    /**
     * Graph call whose reply is read into StudentListResponse.
     */
    @POST("/cams/graph-api")
    Observable<StudentListResponse> getEventGraph(@Body JsonObject params);

    @GET("conversationContacts")
    Observable<ChatContactApiModel> getChatContacts(@Header("x-access-token") String accessToken);

    @Headers({"Content-Type: application/json"})
    @POST("tutor/broadcast")
    Observable<BaseResponseModel> sendBroadcast(@Header("x-access-token") String accessToken, @Body JsonObject body);

    @POST("/cams/graph-api")
    Observable<CouponBaseModel> getCouponGraph(@Body JsonObject params);

    /**
     * categoryId is an int, so it is always sent.
     */
    @GET("v2/batch/courses")
    @Headers({"Content-Type: application/json"})
    Observable<NameIdModel> getBatchCourses(@Header("x-access-token") String accessToken, @Query("categoryId") int categoryId);

    @POST("tutors/update/profile")
    Observable<BaseResponseModel> updateTutorProfile(@Header("x-access-token") String accessToken, @Body JsonObject body);

    /**
     * PATCH on the same path that createLiveSession POSTs to, with the reply read into
     * CreateLiveSessionResponseModel.
     */
    @PATCH("/v2/live/classes/createSession")
    Observable<CreateLiveSessionResponseModel> updateLiveSession(@Header("x-access-token") String token, @Body JsonObject body);

    /**
     * PUT to a caller-supplied URL with no body or token. Java tells it apart from the other
     * updateProfileData by its single String argument.
     */
    @PUT
    Observable<BaseResponseModel> updateProfileData(@Url String url);

    @GET("v2/course/content/updates/get/{courseId}")
    Observable<GetCourseUpdatesModel> getCourseUpdates(@Header("x-access-token") String accessToken, @Path("courseId") int courseId);

    @POST("/cams/graph-api")
    Observable<FocusContentBaseResponseModel> getFocusContentGraph(@Body JsonObject params, @Query("cacheKey") String cacheKey);

    @POST("/v2/batches/multiple/appDownloads")
    Observable<BaseResponseModel> markAppDownloads(@Header("x-access-token") String accessToken, @Body JsonObject body);

    /**
     * POST overload of getDetailsGraph, sharing the graph endpoint with the other
     * CouponDeleteResponse methods.
     */
    @POST("/cams/graph-api")
    Observable<CouponDeleteResponse> getDetailsGraph(@Body JsonObject params);

    @POST("/cams/graph-api")
    Observable<CouponDeleteResponse> updateMinCartValue(@Body JsonObject params);

    /**
     * Same path as getCounsellingList, but without limit and offset and read into
     * GetTutorResponse.
     */
    @GET("v2/changemakers")
    Observable<GetTutorResponse> getCounsellors(@Header("x-access-token") String accessToken);

    @POST("v2/enquiries/students")
    Observable<BaseResponseModel> addEnquiryStudent(@Header("x-access-token") String accessToken, @Body JsonObject body);

    /**
     * Same PATCH as patchFeeSettings; only the caller's body differs.
     */
    @PATCH("/fees/settings")
    Observable<BaseResponseModel> updateTaxSettings(@Header("x-access-token") String accessToken,
                                                    @Body JsonObject params,
                                                    @Query("tutorId") Integer tutorId);

    /**
     * A Call overload of deleteAnnouncement on the course delete route. noticeId is an int and
     * always added as a query.
     */
    @DELETE("v2/course/announcement/delete/{courseId}/{announcementId}")
    Call<BaseResponseModel> deleteAnnouncement(@Header("x-access-token") String accessToken,
                                               @Path("courseId") int courseId,
                                               @Path("announcementId") int announcementId,
                                               @Query("noticeId") int noticeId);

    /**
     * PATCH with no body, so Retrofit sends an empty body. Both ids come from the path.
     */
    @PATCH("v2/course/announcement/publish/{courseId}/{announcementId}")
    Observable<BaseResponseModel> publishCourseAnnouncement(@Header("x-access-token") String accessToken,
                                                            @Path("courseId") int courseId,
                                                            @Path("announcementId") int announcementId);

    /**
     * name is sent as a query, dropped when null, while the folders to rename travel in the JSON
     * body.
     */
    @PATCH("v2/folders/rename")
    Observable<BaseResponseModel> renameFolders(@Header("x-access-token") String accessToken,
                                                @Query("name") String name,
                                                @Body JsonObject jsonObject);

    /**
     * enableFolders and disableFolders below send the same body shape to opposite routes.
     */
    @PATCH("v2/folders/enable")
    Observable<BaseResponseModel> enableFolders(@Header("x-access-token") String accessToken, @Body JsonObject jsonObject);

    @PATCH("v2/folders/disable")
    Observable<BaseResponseModel> disableFolders(@Header("x-access-token") String accessToken, @Body JsonObject jsonObject);

    @HTTP(method = "DELETE", path = "v2/folders/name", hasBody = true)
    Observable<BaseResponseModel> deleteFoldersByName(@Header("x-access-token") String accessToken,
                                                      @Query("name") String name,
                                                      @Body JsonObject jsonObject);
}
