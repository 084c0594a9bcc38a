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
import co.valmera.app.data.model.common.CalreLor.CalreLorHash;
import co.valmera.app.data.model.counselling.CounsellingModel;
import co.valmera.app.data.model.credit.CreditInfoModel;
import co.valmera.app.data.model.credit.CreditsModel;
import co.valmera.app.data.model.dynamicStore.FetchStoreTabsResponseModel;
import co.valmera.app.data.model.wellenia.ActionCarousel.ActionCarouselBaseResponseModel;
import co.valmera.app.data.model.wellenia.CarouselCardsWithText.CarouselCardsWithTextBaseResponseModel;
import co.valmera.app.data.model.wellenia.CarouselEvents.CarouselEventsBaseResponseModel;
import co.valmera.app.data.model.wellenia.CarouselFeaturedCard.CarouselFeaturedCardBaseResponseModel;
import co.valmera.app.data.model.wellenia.ContentCarousel.ContentCarouselBaseResponseModel;
import co.valmera.app.data.model.wellenia.Continue.ContinueBaseResponseModel;
import co.valmera.app.data.model.wellenia.CourseListingCard.CourseListingCardBaseResponseModel;
import co.valmera.app.data.model.wellenia.EmptyResource.EmptyResourceBaseResponseModel;
import co.valmera.app.data.model.wellenia.Feedback.FeedbackBaseResponseModel;
import co.valmera.app.data.model.wellenia.Fixed.FixedBaseResponseModel;
import co.valmera.app.data.model.wellenia.FocusContent.FocusContentBaseResponseModel;
import co.valmera.app.data.model.wellenia.Info.InfoBaseResponseModel;
import co.valmera.app.data.model.wellenia.ListingWithoutFilter.ListingWithoutFilterBaseResponseModel;
import co.valmera.app.data.model.wellenia.PaymentCarousel.PaymentCarouselBaseResponseModel;
import co.valmera.app.data.model.wellenia.ShareCard.ShareCardBaseResponseModel;
import co.valmera.app.data.model.wellenia.StaggeredText.StaggeredTextBaseResponseModel;
import co.valmera.app.data.model.wellenia.StatsCard.StatsCardBaseResponseModel;
import co.valmera.app.data.model.wellenia.TextList.TextListBaseResponseModel;
import co.valmera.app.data.model.wellenia.cards.FetchCardsResponseModel;
import co.valmera.app.data.model.wellenia.carouselFeaturedNew.CarouselCardNewResponse;
import co.valmera.app.data.model.wellenia.coursefeedback.CourseFeedbackBaseResponseModel;
import co.valmera.app.data.model.wellenia.ezcred.EzCredCardResposeModel;
import co.valmera.app.data.model.wellenia.gamesListing.GamesCardResposeModel;
import co.valmera.app.data.model.wellenia.inlineVideo.InlineVideoResponseModel;
import co.valmera.app.data.model.wellenia.kycVideos.KycVideoCardResposeModel;
import co.valmera.app.data.model.wellenia.liveClasses.LiveClassesMainResponseModel;
import co.valmera.app.data.model.wellenia.onboarding.OnboardingProcessModel;
import co.valmera.app.data.model.wellenia.webview.WebViewBaseResponseModel;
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

import j.l.c.k_2;
import j.l.c.m_2;

import java.util.HashMap;
import java.util.Map;

import n.b.l_2;

import org.json.JSONObject;

import q.b0;
import q.d0;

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

public interface ApiService {


    @POST("/v2/chats/permissions/update")
    l_2<BaseResponseModel> updateChatPermissions(@Header("x-access-token") String accessToken, @Body m_2 params);

    @GET("v2/notifications/landingPages")
    l_2<LandingScreenBaseResponseModel> getLandingPages(@Header("x-access-token") String token);

    @GET("v2/attendance/tab/student/{batchId}")
    l_2<StudentAttendanceModel> getStudentAttendanceById(@Header("x-access-token") String token,
                                                                @Path("batchId") Integer batchId, @Query("studentId") Integer studentId,
                                                                @Query("month") Integer month, @Query("year") Integer year,
                                                                @Query("limit") int limit, @Query("offset") int offset);

    @GET("/v2/enquiries/subjects")
    l_2<GetTutorResponse> getEnquirySubjects(@Header("x-access-token") String accessToken);

    @POST("/v2/course/recommend/notify")
    l_2<BaseResponseModel> notifyRecommendedCourse(@Header("x-access-token") String accessToken, @Body m_2 body);
    @POST("/cams/graph-api")
    l_2<CouponDetailResponse> getBriefGraph(@Body m_2 params);

    @GET("v2/course/recommended/courses")
    l_2<BaseBundleModel> getRecommendedBundles(@Header("x-access-token") String accessToken,
                                                      @Query("courseId")String courseId);
    @POST("v2/course/cart/subscribe")
    l_2<BaseResponseModel> subscribeCourseCart(@Header("x-access-token") String accessToken, @Body m_2 body);

    @POST("v2/course/cart/addNew")
    l_2<CartResponseModel> addCartItem(@Header("x-access-token") String accessToken, @Body m_2 body);

    @POST("/cams/graph-api")
    l_2<FixedBaseResponseModel> getFixedCardGraph(@Body m_2 params , @Query("cacheKey") String cacheKey);

    @GET("v2/batches/details")
    l_2<BatchesListingModel> getBatchesListing(@Header("x-access-token") String accessToken,
                                                      @Query("limit") int limit,
                                                      @Query("offset") int offset,
                                                      @Query("search") String search,
                                                      @Query(value = "sortBy") String sortBy,
                                                      @Query(value = "studentId") Integer studentId,
                                                      @Query(value = "isArchive") Integer isArchive);

    @POST("/cams/graph-api")
    l_2<CourseListingCardBaseResponseModel> getCourseListingGraph(@Body m_2 params , @Query("cacheKey") String cacheKey);


    @GET("v2/notifications/receivers/data")
    l_2<NotificationRecipientsModel> getNotificationRecipients(@Header("x-access-token") String incode,
                                                                      @Query("type") String type);

    @GET("/v2/enquiries/sources")
    l_2<GetTutorResponse> getEnquirySources(@Header("x-access-token") String accessToken);

    @POST("/cams/graph-api")
    l_2<CarouselFeaturedCardBaseResponseModel> getCarouselFeaturedCardGraph(@Body m_2 params , @Query("cacheKey") String cacheKey);

    @POST("/cams/graph-api")
    l_2<FeedbackBaseResponseModel> getFeedbackCardGraph(@Body m_2 params , @Query("cacheKey") String cacheKey);

    @POST("/cams/graph-api")
    l_2<ShareCardBaseResponseModel> getShareCardGraph(@Body m_2 params , @Query("cacheKey") String cacheKey);

    @POST
    l_2<BaseResponseModel> postUrl(@Url String url);

    @GET
    l_2<BaseResponseModel> getUrl(@Url String url);

    @POST("/v2/enquiries/caretaker/multiple")
    l_2<BaseResponseModel> addEnquiryCaretakers(@Header("x-access-token") String accessToken, @Body m_2 jsonObject);

    @POST("v2/batches/tests/stats")
    l_2<BaseResponseModel> postBatchTestStats(@Header("x-access-token") String accessToken, @Body m_2 jsonObject);

    @GET
    l_2<CourseListModel> getUrlCourses(@Header("x-access-token") String accessToken, @Url String url);


    @POST("/cams/graph-api")
    l_2<ListingWithoutFilterBaseResponseModel> getListingWithoutFilterGraph(@Body m_2 params , @Query("cacheKey") String cacheKey);

    @POST("/cams/graph-api")
    l_2<CouponListingBaseModel> getCouponListingGraph(@Body m_2 params);


    @POST("/cams/graph-api")
    l_2<CouponRedemptionBaseModel> getCouponRedemptionGraph(@Body m_2 params);

    @POST("/cams/graph-api")
    l_2<KycVideoCardResposeModel> getKycVideoGraph(@Body m_2 params , @Query("cacheKey") String cacheKey);

    @POST("/cams/graph-api")
    l_2<CouponHistoryBaseModel> getCouponHistoryGraph(@Body m_2 params);

    @POST("/cams/graph-api")
    l_2<CouponBaseModel> getCouponBaseGraph(@Body m_2 params);

    @POST("/cams/graph-api")
    l_2<CouponStudentBaseModel> getCouponStudentGraph(@Body m_2 params);

    @POST("/cams/graph-api")
    l_2<CouponStudentBaseModel> getCouponStudentGraphAlt(@Body m_2 params);

    @POST("/cams/graph-api")
    l_2<CouponDeleteResponse> getCouponStudentGraphAlt2(@Body m_2 params);


    @POST("/cams/graph-api")
    l_2<CouponDeleteResponse> getCouponStudentGraphAlt3(@Body m_2 params);


    @POST("/cams/graph-api")
    l_2<CouponDeleteResponse> getCouponStudentGraphAlt4(@Body m_2 params);

    @POST("/cams/graph-api")
    l_2<CouponDeleteResponse> getCouponStudentGraphAlt5(@Body m_2 params);

    @POST("/cams/graph-api")
    l_2<StaggeredTextBaseResponseModel> getStaggeredTextGraph(@Body m_2 params , @Query("cacheKey") String cacheKey);

    @POST("/cams/graph-api")
    l_2<TextListBaseResponseModel> getTextListGraph(@Body m_2 params , @Query("cacheKey") String cacheKey);

    @POST("/cams/graph-api")
    l_2<ContinueBaseResponseModel> getContinueGraph(@Body m_2 params ,
                                                           @Query("cacheKey") String cacheKey);

    @POST("/cams/graph-api")
    l_2<CarouselCardsWithTextBaseResponseModel> getCarouselCardsWithTextGraph(@Body m_2 params ,
                                                                                     @Query("cacheKey") String cacheKey);

    @POST("/cams/graph-api")
    l_2<StatsCardBaseResponseModel> getStatsCardGraph(@Body m_2 params ,
                                                             @Query("cacheKey") String cacheKey);

    @POST("/cams/graph-api")
    l_2<ActionCarouselBaseResponseModel> getActionCarouselGraph(@Body m_2 params ,
                                                                       @Query("cacheKey") String cacheKey);

    @POST("/cams/graph-api")
    l_2<ContentCarouselBaseResponseModel> getContentCarouselGraph(@Body m_2 params ,
                                                                         @Query("cacheKey") String cacheKey);

    @POST("/cams/graph-api")
    l_2<CarouselEventsBaseResponseModel> getCarouselEventsGraph(@Body m_2 params ,
                                                                       @Query("cacheKey") String cacheKey);

    @POST("/cams/graph-api")
    l_2<FetchCardsResponseModel> getFetchCardsGraph(@Body m_2 params);

    @POST("/cams/graph-api")
    l_2<ShareCardBaseResponseModel> getShareCardGraphAlt(@Body m_2 params , @Query("cacheKey") String cacheKey);

    @POST("/cams/graph-api")
    l_2<InlineVideoResponseModel> getInlineVideoGraph(@Body m_2 params , @Query("cacheKey") String cacheKey);


    @POST("/cams/graph-api")
    l_2<InfoBaseResponseModel> getInfoBaseGraph(@Body m_2 params , @Query("cacheKey") String cacheKey);

    @POST("/cams/graph-api")
    l_2<CarouselCardNewResponse> getCarouselCardNewGraph(@Body m_2 params , @Query("cacheKey") String cacheKey);

    @POST("/cams/graph-api")
    l_2<LiveClassesMainResponseModel> getLiveClassesGraph(@Body m_2 params ,@Query("cacheKey") String cacheKey);

    @POST("/cams/graph-api")
    l_2<CouponDeleteResponse> getCarouselCardNewGraphLookup(@Body m_2 params);

    @POST("/cams/graph-api")
    l_2<EmptyResourceBaseResponseModel> getEmptyResourceGraph(@Body m_2 params , @Query("cacheKey") String cacheKey);

    @POST("/cams/graph-api")
    l_2<WebViewBaseResponseModel> getWebViewGraph(@Body m_2 params , @Query("cacheKey") String cacheKey);

    @POST("/cams/graph-api")
    l_2<GamesCardResposeModel> getGamesCardGraph(@Body m_2 params ,@Query("cacheKey") String cacheKey);

    @POST("/cams/graph-api")
    l_2<FetchStoreTabsResponseModel> getFetchStoreTabsGraph(@Body m_2 params);

    @POST("/cams/graph-api")
    l_2<OnboardingProcessModel> getOnboardingGraph(@Body m_2 params, @Query("cacheKey") String cacheKey);

    @POST("/cams/graph-api")
    l_2<CouponValidateResponse> getSectionGraph(@Body m_2 params);

    @POST("/cams/graph-api")
    l_2<ShareCardBaseResponseModel> getShareCardGraphByKey(@Body m_2 params, @Query("cacheKey") String cacheKey);


    @GET("students/fees/summary?type=unpaid")
    l_2<UnpaidSummaryModel> getStudentUnpaidSummary(@Header("x-access-token") String accessToken,
                                                           @Query("search") String search,
                                                           @Query("startDate") String startDate,
                                                           @Query("endDate") String endDate,
                                                           @Query("studentId") Integer studentId);

    @GET("students/fees/summary?type=paid")
    l_2<PaidSummaryModel> getStudentPaidSummary(@Header("x-access-token") String accessToken,
                                                       @Query("search") String search,
                                                       @Query("startDate") String startDate,
                                                       @Query("endDate") String endDate,
                                                       @Query("studentId") Integer studentId);


    @GET("students/fees/summary?type=upcoming")
    l_2<UpcomingSummaryModel> getStudentUpcomingSummary(@Header("x-access-token") String accessToken,
                                                               @Query("search") String search,
                                                               @Query("startDate") String startDate,
                                                               @Query("endDate") String endDate,
                                                               @Query("studentId") Integer studentId);



    @GET("students/fees/transactions")
    l_2<FeeTransactionModel> getStudentFeeTransactionsList(@Header("x-access-token") String accessToken,
                                                                  @Query("type") String type,
                                                                  @Query("search") String search,
                                                                  @Query("limit") int limit,
                                                                  @Query(value = "offset", encoded = false) int offset,
                                                                  @Query("startDate") String startDate,
                                                                  @Query("endDate") String endDate,
                                                                  @Query(value = "studentId") Integer tutorId);

    @GET("/fees/summary?type=unpaid")
    l_2<UnpaidSummaryModel> getUnpaidSummary(@Header("x-access-token") String accessToken,
                                                    @Query("search") String search,
                                                    @Query("startDate") String startDate,
                                                    @Query("endDate") String endDate,
                                                    @Query(value = "tutorId") Integer tutorId,
                                                    @Query("batchIds") String batchIds);

    @GET("/fees/summary?type=upcoming")
    l_2<UpcomingSummaryModel> getTutorUpcomingSummary(@Header("x-access-token") String accessToken,
                                                             @Query("search") String search,
                                                             @Query("startDate") String startDate,
                                                             @Query("endDate") String endDate,
                                                             @Query(value = "tutorId") Integer tutorId,
                                                             @Query("batchIds") String batchIds);

    @GET("/fees/summary?type=paid")
    l_2<PaidSummaryModel> getTutorPaidSummary(@Header("x-access-token") String accessToken,
                                                     @Query("search") String search,
                                                     @Query("startDate") String startDate,
                                                     @Query("endDate") String endDate,
                                                     @Query(value = "tutorId") Integer tutorId,
                                                     @Query("batchIds") String batchIds);

    @GET("/fees/transactions")
    l_2<FeeTransactionModel> getFeeTransactions(@Header("x-access-token") String accessToken,
                                                       @Query("type") String type,
                                                       @Query("search") String search,
                                                       @Query("limit") int limit,
                                                       @Query(value = "offset", encoded = false) int offset,
                                                       @Query("startDate") String startDate,
                                                       @Query("endDate") String endDate,
                                                       @Query(value = "tutorId") Integer tutorId,
                                                       @Query("batchIds") String batchIds);
    @POST("/v2/users/register")
    @Headers({"Content-Type: application/json"})
    l_2<m_2> registerUser(@Body m_2 params);

    @POST("v2/users/verify")
    @Headers({"Content-Type: application/json"})
    l_2<m_2> verifyUser(@Body m_2 params);

    @PATCH("v2/homeworks/edit")
    Call<BaseResponseModel> editHomeworkCall(@Header("x-access-token") String accessToken, @Body m_2 jsonObject);

    @GET("v2/course/courseTabList/{courseId}")
    l_2<BatchTabsOrderSettings> getCourseTabsOrder(@Header("x-access-token") String accessToken,
                                                          @Path("courseId") Integer courseId);

    @PATCH("/fees/settings")
    l_2<BaseResponseModel> patchFeeSettings(@Header("x-access-token") String accessToken,
                                                   @Body m_2 params, @Query(value = "tutorId") Integer tutorId);

    @PATCH("batches/{batchCode}/resources/{videoId}")
    l_2<BaseResponseModel> updateBatchResource(@Header("x-access-token") String accessToken,
                                                      @Path("batchCode") String batchCode,
                                                      @Path("videoId") int videoId,
                                                      @Body m_2 params);


    @GET("v3/student/homeworks/{batchId}")
    l_2<HomeworkListModel> getBatchHomeworks(@Header("x-access-token") String accessToken,
                                                    @Path("batchId") int batchId,
                                                    @Query("limit") int limit,
                                                    @Query("offset") int offset,
                                                    @Query("search") String search, @Query("studentId") Integer studentId);


    @GET("v2/org/settings/login")
    @Headers({"Content-Type: application/json"})
    l_2<OrgSettingsResponse> getOrgLoginSettings(@Query("appCountryCode") String appCountryCode,
                                                        @Query("appTimeZone") String appTimeZone,
                                                        @Query("orgId") int orgId,
                                                        @Query("orgCode") String orgCode);


    @GET("/v2/leaderboard/batches/tests/stats/{testId}")
    l_2<LeaderboardResponse> getLeaderboard(@Header("x-access-token") String accessToken,
                                                   @Path("testId") int id,
                                                   @Query("limit") int limit,
                                                   @Query("offset") int offset,
                                                   @Query("batchTestId") String batchTestId,
                                                   @Query("batchIdArray") String batchIdArray);


    @PATCH("batches/{batchCode}/permissions")
    @Headers({"Content-Type: application/json"})
    l_2<BaseResponseModel> updateBatchPermissions(@Header("x-access-token") String accessToken,
                                                         @Path("batchCode") String batchCode,
                                                         @Body m_2 params);
    @DELETE("batches/{batchCode}/resources/{videoId}")
    l_2<BaseResponseModel> deleteResource(@Header("x-access-token") String accessToken,
                                                 @Path("batchCode") String batchCode,
                                                 @Path("videoId") int videoId);

    @GET("v2/events")
    l_2<TimetableEventModel> getTimetableEvents(@Header("x-access-token") String accessToken,
                                                       @Query("date") String date,
                                                       @Query("studentId") Integer studentId,
                                                       @Query("limit") int limit,
                                                       @Query("offset") int offset,
                                                       @Query("search") String search,
                                                       @Query("filter") String filter,
                                                       @Query("myClasses") int myClasses);


    @PATCH("v2/batches/archive")
    l_2<ArchiveBatchesResponse> archiveBatches(@Header("x-access-token") String accessToken,
                                                      @Body m_2 body);


    @POST("batches/{batchCode}/students")
    l_2<AddStudentErrorModel> addStudentsToBatch(@Header("x-access-token") String accessToken,
                                                        @Path("batchCode") String batchCode,
                                                        @Body m_2 params);

    @DELETE("batches/{batchCode}/announcements/{announcementId}")
    l_2<BaseResponseModel> deleteBatchAnnouncement(@Header("x-access-token") String accessToken,
                                                          @Path("batchCode") String batchCode,
                                                          @Path("announcementId") int announcementId);

    @GET("tutors/batches/details")
    l_2<BatchListModel> getBatchDetails(@Header("x-access-token") String accessToken);

    @POST("/v3/student/homework/resubmit/{assignmentId}")
    l_2<BaseResponseModel> resubmitHomework(@Header("x-access-token") String accessToken,@Path("assignmentId") int assignmentId,@Body m_2 params);


    @PATCH("batches/{batchCode}/announcements/{announcementId}")
    l_2<BaseResponseModel> updateBatchAnnouncementById(@Header("x-access-token") String accessToken,
                                                              @Path("batchCode") String batchCode,
                                                              @Path("announcementId") int announcementId,
                                                              @Body m_2 params);


    @POST("batches/{batchCode}/announcements")
    Call<NoticeHistoryModel> addBatchAnnouncement(@Header("x-access-token") String accessToken,
                                                  @Path("batchCode") String batchCode,
                                                  @Body m_2 params);

    @GET("students/{batchCode}/announcements")
    l_2<NoticeHistoryModel> getStudentAnnouncements(@Header("x-access-token") String accessToken,
                                                           @Path("batchCode") String batchCode,
                                                           @Query("limit") int limit,
                                                           @Query("offset") int offset,
                                                           @Query("search") String search,
                                                           @Query("studentId") Integer studentId);


    @GET("batches/{batchCode}/announcements")
    l_2<NoticeHistoryModel> getBatchAnnouncements(@Header("x-access-token") String accessToken,
                                                         @Path("batchCode") String batchCode,
                                                         @Query("limit") int limit,
                                                         @Query("offset") int offset,
                                                         @Query("search") String search);

    @GET("v3/batch/tests/{batchCode}")
    @Headers({"Content-Type: application/json"})
    l_2<BatchTestModel> getBatchTests(@Header("x-access-token") String accessToken,
                                             @Path("batchCode") String batchCode,
                                             @Query("studentId") Integer studentId,
                                             @Query("search") String search,
                                             @Query("limit") Integer limit,
                                             @Query("offset") Integer offset);

    @GET("v3/homework/{homeworkId}")
    l_2<AssignmentDetailModel> getAssignmentDetail(@Header("x-access-token") String accessToken, @Path("homeworkId") int id);

    @GET("v3/{batchId}/homeworks")
    l_2<HomeworkListModel> getHomeworkList(@Header("x-access-token") String accessToken, @Path("batchId") int batchId,
                                                  @Query("limit") int limit,
                                                  @Query("offset") int offset,
                                                  @Query("search") String search);

    @GET("students/dashboard")
    l_2<StudentDashboardModel> getStudentDashboard(@Header("x-access-token") String accessToken, @Query("studentId")Integer studentId);

    @POST("v3/homework/notify/{homeworkId}")
    l_2<BaseResponseModel> notifyHomework(@Header("x-access-token") String accessToken,
                                                 @Path("homeworkId") int homeworkId, @Body m_2 params);

    @GET("v3/homework/{homeworkId}/students")
    l_2<AssignmentStudentModel> getHomeworkStudents(@Header("x-access-token") String accessToken,
                                                           @Path("homeworkId") int homeworkId,
                                                           @Query("limit") int limit,
                                                           @Query("offset") int offset,
                                                           @Query("search") String search,
                                                           @Query("status") String status);

    @POST("/v3/homework/bulkapprove/{assignmentId}")
    l_2<BaseResponseModel> bulkApproveHomework(@Header("x-access-token") String accessToken,
                                                      @Path("assignmentId") int assignmentId, @Body m_2 jsonObject);

    @GET("v3/homework/{homeworkId}/{studentId}")
    l_2<AssignmentStudentDetailModel> getAssignmentStudentDetail(@Header("x-access-token") String accessToken,
                                                                        @Path("homeworkId") int homeworkId,
                                                                        @Path("studentId") int studentId);

    @PATCH("v3/homework/updateStatus/{homeworkId}/{studentId}")
    l_2<BaseResponseModel> updateHomeworkStatus(@Header("x-access-token") String accessToken,
                                                       @Path("homeworkId") int homeworkId, @Path("studentId") int studentId,
                                                       @Body m_2 jsonObject);

    @GET("v2/course/{courseId}")
    l_2<GetOverviewModel> getCourseOverview(@Header("x-access-token") String accessToken,
                                                   @Path(value = "courseId") Integer courseId, @Query(value = "storeEvent") Boolean isStore);

    @POST("/v3/student/homework/addattachment/{assignmentId}")
    l_2<BaseResponseModel> addHomeworkAttachment(@Header("x-access-token") String accessToken,
                                                        @Path("assignmentId") int assignmentId,
                                                        @Body m_2 jsonObject);



    @GET("v2/course/content/get")
    l_2<GetBatchContentModel> getBatchContent(@Header("x-access-token") String accessToken,
                                                     @Query(value = "folderId") Integer folderId,
                                                     @Query("limit") int limit,
                                                     @Query("offset") int offset,
                                                     @Query("search") String search,
                                                     @Query("courseId") Integer courseId,
                                                     @Query(value = "freeContent") Integer freeContent);

    @DELETE("v3/homework/delete/{homeworkId}")
    l_2<BaseResponseModel> deleteHomework(@Header("x-access-token") String accessToken, @Path("homeworkId") int homeworkId);

    @PATCH("v2/homeworks/complete/{homeworkId}")
    l_2<BaseResponseModel> completeHomework(@Header("x-access-token") String accessToken,
                                                   @Path("homeworkId") int homeworkId,
                                                   @Body m_2 jsonObject);

    @GET("v2/fees/caretaker/tutors")
    l_2<GetTutorsModel> getFeeCaretakerTutors(@Header("x-access-token") String accessToken);

    @GET("/v2/profiles/users/data")
    l_2<TabListResponseDataModel<AssignmentModel>> getAssignmentTabs(@Header("x-access-token") String accessToken, @Query("userId") int userId,
                                                                     @Query("tabCategoryId") int tabCategoryId, @Query("batchIdColl") String batchIdColl,
                                                                     @Query("courses") String courses, @Query("startDate") String startDate,
                                                                            @Query("endDate") String endDate,
                                                                     @Query("testType") String testType);

    @GET("/v2/profiles/users/data")
    l_2<TabListResponseDataModel<AssignmentModel>> getAssignmentTab(@Header("x-access-token") String accessToken, @Query("userId") int userId,
                                                                            @Query("tabCategoryId") int tabCategoryId);

    @GET("/v2/profiles/users/data")
    l_2<PerformanceResponseModel> getPerformanceData(@Header("x-access-token") String accessToken, @Query("userId") int userId,
                                                            @Query("tabCategoryId") int tabCategoryId, @Query("subTabId") int subTabId,
                                                            @Query("batchIdColl") String batchIdColl, @Query("courses") String courses,
                                                            @Query("startDate") String startDate, @Query("endDate") String endDate,
                                                            @Query("testType") String testType);

    @POST("/enquiries")
    l_2<BaseResponseModel> createEnquiry(@Header("x-access-token") String accessToken,
                                                @Body m_2 jsonObject, @Query(value = "tutorId") Integer tutorId);

    @GET("/enquiries/{enquiryId}/history")
    l_2<EnquiryHistoryList> getEnquiryHistory(@Header("x-access-token") String accessToken,
                                                     @Path(value = "enquiryId") int enquiryId,
                                                     @Query(value = "limit") Integer limit, @Query(value = "offset") Integer offset,
                                                     @Query(value = "tutorId") Integer tutorId);

    @POST("/enquiries/{enquiryId}/activities")
    l_2<BaseResponseModel> createEnquiryActivity(@Header("x-access-token") String accessToken,
                                                        @Path(value = "enquiryId") int enquiryId,
                                                        @Body m_2 jsonObject, @Query(value = "tutorId") Integer tutorId);

    @PATCH("/enquiries/{enquiryId}/activities/{activityId}")
    l_2<BaseResponseModel> updateEnquiryActivity(@Header("x-access-token") String accessToken,
                                                        @Path(value = "enquiryId") int enquiryId,
                                                        @Path(value = "activityId") int activityId,
                                                        @Body m_2 jsonObject,
                                                        @Query(value = "tutorId") Integer tutorId);

    @PATCH("/enquiries/{enquiryId}")
    l_2<BaseResponseModel> updateEnquiryWithTutor(@Header("x-access-token") String accessToken,
                                                         @Path(value = "enquiryId") int enquiryId,
                                                         @Body m_2 jsonObject,
                                                         @Query(value = "tutorId") Integer tutorId);

    @PATCH("/enquiries/{enquiryId}")
    l_2<BaseResponseModel> updateEnquiry(@Header("x-access-token") String accessToken,
                                                @Path(value = "enquiryId") int enquiryId,
                                                @Body m_2 jsonObject,
                                                @Query(value = "tutorId") Integer tutorId);

    @GET("v2/enquiries/{enquiryId}/activities?status=created")
    l_2<EnquiryListActivityModel> getEnquiryActivities(@Header("x-access-token") String accessToken,
                                                              @Path(value = "enquiryId") int enquiryId,
                                                              @Query(value = "tutorId") Integer tutorId);

    @PUT("v2/course/status")
    l_2<BaseResponseModel> updateCourseStatus(@Header("x-access-token") String accessToken,
                                                     @Body m_2 params);

    @GET("/fees/record/{recordId}/instalment/{instalmentId}/reminder")
    l_2<SendReminderModel> getFeeReminder(@Header("x-access-token") String accessToken,
                                                 @Path(value = "recordId") int recordId,
                                                 @Path(value = "instalmentId") int instalmentId,
                                                 @Query(value = "tutorId") Integer tutorId);

    @POST("/fees/record")
    l_2<DialogResponse> createFeeRecord(@Header("x-access-token") String accessToken,
                                               @Body m_2 jsonObject,
                                               @Query(value = "tutorId") Integer tutorId);

    @PATCH("/fees/record")
    l_2<DialogResponse> updateFeeRecord(@Header("x-access-token") String accessToken,
                                               @Body m_2 jsonObject,
                                               @Query(value = "tutorId") Integer tutorId);

    @GET("v2/chats/conversationList/get")
    l_2<ConversationModelV2> getConversationList(@Header("x-access-token") String accessToken,
                                                        @Query(value = "limit") int limit,
                                                        @Query(value = "offset") int offset,
                                                        @Query(value = "search") String search,
                                                        @Query(value = "filterId") Integer filterId);

    @GET("v2/chats/conversationList/get")
    l_2<ConversationModelV2> getConversationListFiltered(@Header("x-access-token") String accessToken,
                                                        @Query(value = "limit") int limit,
                                                        @Query(value = "offset") int offset,
                                                        @Query(value = "filterId") Integer filterId);

    @GET("v2/chats/conversationList/get")
    l_2<ConversationModelV2> getConversation(@Header("x-access-token") String accessToken,
                                                        @Query(value = "conversationId") int conversationId);
    @GET("/v2/chats/filter/get")
    l_2<FiltersData> getChatFilters(@Header("x-access-token") String accessToken,
                                           @Query(value = "type") String type,
                                           @Query(value = "search") String search,
                                           @Query(value = "limit") Integer limit,
                                           @Query(value = "offset") Integer offset);

    @GET("/v2/chats/users/get")
    l_2<ChatUsersResponseModel> getChatUsers(@Header("x-access-token") String accessToken,
                                                    @Query(value = "idleConversationId") int idleConversationId,
                                                    @Query(value = "search") String search,
                                                    @Query(value = "batchId") String batchId,
                                                    @Query(value = "courseId") String courseId,
                                                    @Query(value = "userType") String userType,
                                                    @Query(value = "limit") int limit,
                                                    @Query(value = "offset") int offset);

    @GET("/v2/chats/participants/get")
    l_2<ParticipantsResponseModel> getChatParticipants(@Header("x-access-token") String accessToken,
                                                    @Query(value = "conversationId") int conversationId,
                                                    @Query(value = "search") String search,
                                                    @Query(value = "limit") int limit,
                                                    @Query(value = "offset") int offset);

    @POST("/v2/chats/participants/update")
    l_2<BaseResponseModel> updateChatParticipants(@Header("x-access-token") String accessToken,
                                                             @Body m_2 body);

    @GET("/v2/chats/conversations/get")
    l_2<ConversationMessagesResponse> getConversationMessages(@Header("x-access-token") String accessToken,
                                                                     @Query(value = "conversationId") int conversationId,
                                                                     @Query(value = "lastMessageId") Integer lastMessageId);
    @POST("/v2/chats/conversations/add")
    l_2<CreateConversationResponse> createConversation(@Header("x-access-token") String accessToken,
                                                              @Body m_2 body);
    @POST("/v2/chats/conversations/update")
    l_2<BaseResponseModel> updateConversation(@Header("x-access-token") String accessToken,
                                                  @Body m_2 body);
    @POST("/v2/chats/conversations/leave")
    l_2<BaseResponseModel> leaveConversation(@Header("x-access-token") String accessToken,
                                                        @Body m_2 body);
    @POST("/v2/chats/message/update")
    l_2<BaseResponseModel> updateChatMessage(@Header("x-access-token") String accessToken,
                                                    @Body m_2 body);

    @PUT("/v2/course/edit")
    l_2<BaseResponseModel> editCourse(@Header("x-access-token") String accessToken,
                                                    @Body m_2 body);



    @PUT("v2/notifications/{notificationId}")
    l_2<BaseResponseModel> updateNotification(@Header("x-access-token") String accessToken,
                                                     @Path("notificationId") int notificationId);

    @GET("tutors/batches")
    l_2<BatchBaseListModel> getBatchesByFilter(@Header("x-access-token") String accessToken,
                                                      @Query("filter") String filter,
                                                      @Query("batchType") Integer batchType,
                                                      @Query("tutorId") Integer tutorId);


    @GET("v2/tutors/batches")
    l_2<GetBatchesModel> getTutorBatches(@Header("x-access-token") String accessToken,
                                                @Query("tutorId") Integer tutorId);

    @GET("tutors/batches")
    l_2<BatchBaseListModel> getBatchesByType(@Header("x-access-token") String accessToken,
                                                    @Query("filter") String filter,
                                                    @Query("batchType") Integer batchType);
    @POST("/v2/orgCat/map")
    l_2<CategoryPostResponseModel> mapOrgCategory(@Header("x-access-token") String accessToken,
                                                    @Body m_2 body);

    @GET("v2/batch/tabs/{batchCode}")
    l_2<BatchTabsOrderSettings> getBatchTabs(@Header("x-access-token") String accessToken,
                                                    @Path("batchCode") String batchCode);

    @GET("v2/course/categoryList/get?level=1")
    l_2<GetCategoriesModel> getCategories(@Header("x-access-token") String accessToken,
                                                 @Query("categoryId") String category);

    @GET("v2/course/filters")
    l_2<ChatContactItem> getCourseFilters(@Header("x-access-token") String accessToken,
                                                 @Query("typeId") Integer isPaid,
                                                 @Query("search") String search, @Query("offset") Integer offset,
                                                 @Query("limit") Integer limit,
                                                 @Query("screenName") String screenName,
                                                 @Query("tabCategoryId") Integer tabCategoryId);

    @GET("v2/course/filters")
    l_2<ChatContactItem> getCourseFiltersByScreen(@Header("x-access-token") String accessToken,
                                                         @Query("screenName") String screenName,
                                                         @Query("tabCategoryId") Integer tabCategoryId);

    @GET("v2/course/filters")
    l_2<ChatContactItem> getCourseFiltersByScreenName(@Header("x-access-token") String accessToken,
                                                         @Query("screenName") String screenName);

    @GET("v2/courses")
    l_2<CourseListModel> getCourseList(@Header("x-access-token") String accessToken,
                                              @Query("offset") int offset,
                                              @Query("limit") int limit,
                                              @Query("search") String search,
                                              @QueryMap HashMap<String, String> params,
                                              @QueryMap HashMap<String, String> filters);

    @GET("v2/courses")
    l_2<CourseListModel> getCoursesByTab(@Header("x-access-token") String accessToken,
                                              @Query("tabCategoryId") String tabCategoryId,
                                              @Query("search") String search,
                                              @Query("sortId") Integer sortId,
                                              @Query("filterId") String filterId,
                                              @Query("categoryId") String categoryId,
                                              @Query("limit") int limit,
                                              @Query("offset") int offset);

    @DELETE("v2/course/delete/{courseId}")
    l_2<BaseResponseModel> deleteCourse(@Header("x-access-token") String accessToken,
                                                           @Path("courseId") int courseId);

    @GET("v2/chats/batchList")
    l_2<GetBatchesModel> getBatchListForAnnouncements(@Header("x-access-token") String accessToken,
                                                             @Query("manageAnnouncements") int manageAnnouncements);

    @PATCH("v2/resources/{batchCode}/{folderId}")
    l_2<BaseResponseModel> updateResourceFolder(@Header("x-access-token") String accessToken,
                                                           @Path("batchCode") String batchCode,
                                                           @Path("folderId") int folderId,
                                                           @Body m_2 jsonObject);
    @PATCH("v2/folders/{folderId}")
    l_2<BaseResponseModel> updateFolder(@Header("x-access-token") String accessToken,
                                                        @Path("folderId") int folderId,
                                                        @Body m_2 jsonObject);

    @PATCH("v2/videos/folders/{folderId}")
    l_2<BaseResponseModel> updateVideoFolder(@Header("x-access-token") String accessToken,
                                                        @Path("folderId") int folderId,
                                                        @Body m_2 jsonObject);

    @GET("v2/batches/{batchCode}/students")
    @Headers({"Content-Type: application/json"})
    l_2<StudentListModel> getBatchStudents(@Header("x-access-token") String accessToken,
                                                  @Path("batchCode") String batchCode,
                                                  @Query(value = "isActive") Integer isActive,
                                                  @Query(value = "type") String request,
                                                  @Query(value = "limit") Integer limit,
                                                  @Query(value = "offset") Integer offset,
                                                  @Query(value = "search") String search);

    @PATCH("batches/{batchCode}/requests")
    @Headers({"Content-Type: application/json"})
    l_2<BaseResponseModel> updateBatchRequests(@Header("x-access-token") String accessToken,
                                                      @Path("batchCode") String batchCode,
                                                      @Body m_2 params);

    @PATCH("v2/batches/{batchCode}/announcements/{announcementId}")
    Call<NoticeHistoryEditModel> updateBatchAnnouncement(@Header("x-access-token") String accessToken,
                                                     @Path("batchCode") String batchCode,
                                                     @Path("announcementId") Integer announcementId,
                                                     @Body m_2 params);

    @POST("v2/event/{courseId}")
    l_2<BaseResponseModel> createEvent(@Header("x-access-token") String accessToken,@Path("courseId") Integer courseId,
                                           @Body m_2 params);

    @GET("tests/chapters/{chapterId}/batchId/{batchId}")
    @Headers({"Content-Type: application/json"})
    l_2<TopicsModel> getTestChapters(@Header("x-access-token") String accessToken,
                                            @Path("chapterId") int chapterId,
                                            @Path("batchId") int batchId);

    @POST("tests/stats")
    @Headers({"Content-Type: application/json"})
    l_2<BaseResponseModel> postTestStats(@Header("x-access-token") String accessToken,
                                                @Body m_2 params);


    @PATCH("tests/stats/update")
    @Headers({"Content-Type: application/json"})
    l_2<BaseResponseModel> updateTestStats(@Header("x-access-token") String accessToken,
                                                @Body m_2 params);


    @PATCH("v2/batches/tests/stats/update")
    l_2<BaseResponseModel> updateBatchTestStats(@Header("x-access-token") String accessToken,
                                                  @Body m_2 params);




    @POST("v2/batches/announcements/multiple")
    Call<BaseResponseModel> addBatchAnnouncements(@Header("x-access-token") String accessToken,
                                                  @Body m_2 params);

    @GET("batches/{batchCode}/settings")
    @Headers({"Content-Type: application/json"})
    l_2<BatchSettingsModel> getBatchSettings(@Header("x-access-token") String accessToken,
                                                    @Path("batchCode") String batchCode);

   @GET("v2/course/{courseId}")
    l_2<GetCourseDetailModel> getCourseDetail(@Header("x-access-token") String accessToken,
                                                  @Path("courseId") int id);

    @PATCH("v2/batches/{batchCode}/edit")
    @Headers({"Content-Type: application/json"})
    l_2<BaseResponseModel> editBatch(@Header("x-access-token") String accessToken,
                                            @Path("batchCode") String batchCode,
                                            @Body m_2 body);

    @POST("batches/{batchCode}/resources")
    @Headers({"Content-Type: application/json"})
    l_2<BaseResponseModel> addBatchResources(@Header("x-access-token") String accessToken,
                                                    @Path("batchCode") String batchCode,
                                                    @Body m_2 params);
    @POST("v2/resources/{batchCode}")
    l_2<BaseResponseModel> addResourceToBatch(@Header("x-access-token") String accessToken,
                                                    @Path("batchCode") String batchCode,
                                                    @Body m_2 params);

    @GET("v2/batches/{batchCode}/resources")
    l_2<ResourceItemModel> getBatchResources(@Header("x-access-token") String accessToken,
                                                    @Path("batchCode") String batchCode,
                                                    @Query("tags") String tags,
                                                    @Query(value = "limit") int limit,
                                                    @Query(value = "offset") int offset,
                                                    @Query(value = "sortBy") String sortBy,
                                                    @Query(value = "search") String search);


    @GET("v2/resources/{batchId}/{parentFolderId}")
    l_2<FreeResourceV2ApiModel> getBatchFolderResources(@Header("x-access-token") String accessToken,
                                                    @Path("batchId") String batchCode,
                                                    @Path("parentFolderId")String parentFolderId);
    @POST("v2/folders")
    Call<BaseResponseModel> createFolderCall(@Header("x-access-token") String accessToken,
                                               @Body m_2 jsonObject);

    @POST("v2/videos/folders")
    l_2<BaseResponseModel> createVideoFolder(@Header("x-access-token") String token,
                                                               @Body m_2 videoFolderObject);

    @POST("v2/folders/{batchId}")
    l_2<BaseResponseModel> createFolder(@Header("x-access-token") String token,
                                                    @Path("batchId")String batchId,
                                                    @Body m_2 videoFolderObject);

    @GET("v2/folder/{folderId}")
    l_2<MultilevelFolderResponse> getFolderById(@Header("x-access-token") String token,
                                                       @Path("folderId") String folderId);

    @POST("v2/videos")
    @Headers({"Content-Type: application/json"})
    l_2<BaseResponseModel> createVideo(@Header("x-access-token") String accessToken,
                                              @Body m_2 body);


    @POST("v2/documents")
    l_2<BaseResponseModel> createDocument(@Header("x-access-token") String token,
                                                 @Body m_2 documentObject);
    @POST("v2/attachments")
    l_2<BaseResponseModel> createAttachment(@Header("x-access-token") String token,
                                                 @Body m_2 documentObject);

    @POST("v2/notifications")
    l_2<BaseResponseModel> createNotification(@Header("x-access-token") String accessToken, @Body m_2 body);

    @POST("v2/notifications")
    Call<BaseResponseModel> createNotificationCall(@Header("x-access-token") String accessToken, @Body m_2 body);

    @PATCH("v2/notifications/{notificationId}")
    l_2<BaseResponseModel> patchNotification(@Header("x-access-token") String accessToken, @Path("notificationId") int notificationId, @Body m_2 body);

    @PATCH("v2/notifications/{notificationId}")
    Call<BaseResponseModel> updateNotificationCall(@Header("x-access-token") String accessToken, @Path("notificationId") int notificationId, @Body m_2 body);

    @DELETE("v2/notifications/{notificationId}")
    l_2<BaseResponseModel> deleteNotification(@Header("x-access-token") String accessToken, @Path("notificationId") int notificationId);



    @DELETE("v2/course/announcement/delete/{courseId}/{announcementId}")
    l_2<BaseResponseModel> deleteCourseAnnouncement(@Header("x-access-token") String accessToken,
                                                              @Path("courseId") int courseId,
                                                              @Path("announcementId") int announcementId);

    @POST("/v2/course/announcement/add/{courseId}")
    Call<BaseResponseModel> addCourseAnnouncement(@Header("x-access-token") String accessToken,
                                                  @Path("courseId") int courseId,
                                                  @Body m_2 body);

    @POST("/v2/course/announcement/reseller/update/{courseId}/{announcementId}")
    Call<BaseResponseModel> updateResellerAnnouncement(@Header("x-access-token") String accessToken,
                                                       @Path("courseId") int courseId,
                                                       @Path("announcementId") int announcementId,
                                                       @Query("accept") int accept);

    @PATCH("v2/course/announcement/update/{courseId}/{announcementId}")
    l_2<BaseResponseModel> updateCourseAnnouncement(@Header("x-access-token") String accessToken,
                                                          @Path("courseId") int courseId,
                                                          @Path("announcementId") int announcementId,
                                                           @Body m_2 body);

    @GET("v3/student/homework/{homeworkId}")
    l_2<AssignmentStudentDetailModel> getStudentHomeworkDetail(@Header("x-access-token") String accessToken,
                                                                   @Path("homeworkId") int homeworkId,
                                                                   @Query("studentId") Integer studentId);

    @GET("test/{testId}/instructions")
    l_2<TestInstructionsResponse> getTestInstructions(@Header("x-cms-access-token") String accessToken, @Path("testId") String testIs);

    @POST("test/start")
    l_2<TestGetResponse> startTest(@Header("x-cms-access-token") String accessToken,
                                          @Body m_2 jsonObject);

    @POST("v2/course/content/updateSubscriberActivity")
    l_2<SubscriberUpdateResponse> updateSubscriberActivity(@Header("x-access-token") String accessToken,
                                                                  @Body m_2 params);

    @POST("test/evaluate")
    l_2<SubmitTestResponse> evaluateTest(@Header("x-cms-access-token") String accessToken,
                                                @Body m_2 jsonObject);

    @GET("test/{testId}/student/{studentTestId}/solutions")
    l_2<TestSolutionResponse> getTestSolutions(@Header("x-cms-access-token") String accessToken,
                                                      @Path("testId") String testId,
                                                      @Path("studentTestId") String studentTestId);

    @POST("conversations/{conversationId}")
    @Headers({"Content-Type: application/json"})
    l_2<SendMessageModel> sendConversationMessage(@Header("x-access-token") String accessToken,
                                                         @Path("conversationId") String conversationId,
                                                         @Body m_2 body);

    @HTTP(method = "DELETE", path = "v2/users", hasBody = false)
    l_2<BaseResponseModel> deleteUsers(@Header("x-access-token") String accessToken,@Query("userIds") String userIds);

    @Headers({"Content-Type: application/json"})
    @POST("users/devices")
    l_2<BaseResponseModel> registerDevice(@Header("x-access-token") String token, @Body m_2 object);

    @HTTP(method = "DELETE", path = "users/devices", hasBody = true)
    @Headers({"Content-Type: application/json"})
    l_2<BaseResponseModel> unregisterDevice(@Header("x-access-token") String token, @Body m_2 object);

    @GET("v2/folder/{folderId}")
    l_2<MultilevelFolderResponse> getMultilevelFolder(@Header("x-access-token") String accessToken,
                                                             @Path(value = "folderId") int folderId, @Query(value = "batchFreeResource") int freeResource,
                                                             @Query(value = "batchId") int batchId, @Query(value = "tags") String tags,
                                                             @Query(value = "search") String search, @Query(value = "sortBy") String sortBy,
                                                             @Query(value = "limit") int limit, @Query(value = "offset") int offset);

    @GET("v2/tags")
    l_2<TagsListModel> getTags(@Header("x-access-token") String accessToken,
                                      @Query(value = "default") Integer isDefault, @Query(value = "batchCode") String batchCodes,
                                      @Query(value = "batchFreeResource") Integer batchFreeResource);

    @PATCH("v2/batches/student/changeStatus")
    l_2<BaseResponseModel> changeBatchStudentStatus (@Header("x-access-token") String accessToken, @Body m_2 jsonObject);


    @DELETE("students/batches/{batchCode}/{studentId}")
    l_2<BaseResponseModel> removeStudentFromBatch(@Header("x-access-token") String accessToken,
                                                         @Path("studentId") int studentId,
                                                         @Path("batchCode") String batchCode);

    @GET("students/tests/{batchTestId}/appear")
    l_2<TestLinkModel> getTestLink(@Header("x-access-token") String accessToken,
                                          @Path("batchTestId") int batchTestId);

    @GET("v2/course/content/testStats/{courseId}/{testId}/{contentId}")
    @Headers({"Content-Type: application/json"})
    l_2<StudentTestStatsModelv2> getStudentTestStats(@Header("x-access-token") String accessToken,
                                                                    @Path("courseId") int batchTestId,
                                                                    @Path("testId") String testId,
                                                                    @Path("contentId") int contentId,
                                                                    @Query("studentId") Integer studentId);

    @GET("v2/students/batches/{batchCode}/tests/{batchTestId}/stats")
    @Headers({"Content-Type: application/json"})
    l_2<StudentTestStatsModelv2> getStudentBatchTestStats(@Header("x-access-token") String accessToken,
                                                            @Path("batchCode") String batchCode,
                                                            @Path("batchTestId") int batchTestId,
                                                            @Query("studentId") Integer studentId);

    @GET("v2/batches/attendance/history/{batchId}")
    @Headers({"Content-Type: application/json"})
    l_2<GetAttendanceModel> getAttendanceHistory(@Header("x-access-token") String accessToken,
                                                        @Path("batchId") int batchCode,
                                                        @Query("attDate") String date,
                                                        @Query("classId") Integer classId);

    @GET("v2/attendance/tab/{batchId}")
    @Headers({"Content-Type: application/json"})
    l_2<BatchTimingModel> getAttendanceTab(@Header("x-access-token") String accessToken,
                                                  @Path("batchId") int batchCode,
                                                  @Query("attDate") String date,
                                                  @Query("myClasses") String myClasses,
                                                  @Query("limit") int limit,
                                                  @Query("offset") int offset,
                                                  @Query("search") String search);


    @PATCH("v2/batches/markAttendance/{batchId}")
    @Headers({"Content-Type: application/json"})
    l_2<BaseResponseModel> markAttendance(@Header("x-access-token") String accessToken, @Path("batchId") int batchId,@Body m_2 params);


    @POST("v2/batches/markAttendance/{batchId}")
    @Headers({"Content-Type: application/json"})
    l_2<BaseResponseModel> postMarkAttendance(@Header("x-access-token") String accessToken,
                                                     @Path("batchId") int batchId,
                                                     @Body m_2 params);

    @PATCH("v2/batches/attendance/remarks")
    @Headers({"Content-Type: application/json"})
    l_2<BaseResponseModel> updateAttendanceRemarks(@Header("x-access-token") String accessToken,
                                                          @Body m_2 params);



    @POST("v2/batch/class")
    @Headers({"Content-Type: application/json"})
    l_2<BaseResponseModel> createBatchClass(@Header("x-access-token") String accessToken,
                                                   @Body m_2 params);

    @PATCH("v2/batch/class")
    @Headers({"Content-Type: application/json"})
    l_2<BaseResponseModel> updateBatchClass(@Header("x-access-token") String accessToken,
                                                   @Body m_2 params);

    @GET("v2/batch/class/")
    @Headers({"Content-Type: application/json"})
    l_2<BatchTimingModel> getBatchClassTiming(@Header("x-access-token") String accessToken,
                                                     @Query(value = "batchId") int batchId,
                                                     @Query(value = "day") int day);

    @DELETE("v2/batch/class/{classId}")
    @Headers({"Content-Type: application/json"})
    l_2<BaseResponseModel> deleteBatchClass(@Header("x-access-token") String accessToken,
                                             @Path(value = "classId") int classId);

    @POST("batches/{batchCode}/coowners")
    @Headers({"Content-Type: application/json"})
    l_2<AddCoownerResponseV2> addBatchCoowners(@Header("x-access-token") String accessToken,
                                            @Path(value = "batchCode") String batchCode,
                                            @Body m_2 body);

    @POST("v2/batches/coowners/{batchCode}")
    @Headers({"Content-Type: application/json"})
    l_2<AddFacultyContactsModel> addBatchCoowner(@Header("x-access-token") String accessToken,
                                            @Path(value = "batchCode") String batchCode,
                                            @Body m_2 body);


    @HTTP(method = "DELETE", path = "v2/batches/coowner/{batchId}", hasBody = true)
    @Headers({"Content-Type: application/json"})
    l_2<BaseResponseModel> removeBatchCoowner(@Header("x-access-token") String accessToken,
                                                     @Path(value = "batchId") int batchId,
                                                        @Body m_2 body);
    @GET("v2/batch/coowner/{batchCode}")
    @Headers({"Content-Type: application/json"})
    l_2<NameIdModel> getBatchCoowner(@Header("x-access-token") String accessToken,
                                                     @Path(value = "batchCode") String batchCode,
                                                    @Query("ownerType") Integer ownerType);

    @GET("v2/batch/subjects")
    @Headers({"Content-Type: application/json"})
    l_2<NameIdModel> getBatchSubjects(@Header("x-access-token") String accessToken,
                                                  @Query(value = "courseId") int courseId,
                                             @Query(value = "batchId") int batchId);

    @POST("v2/batch/subject")
    @Headers({"Content-Type: application/json"})
    l_2<NameIdModel> addBatchSubject(@Header("x-access-token") String accessToken,
                                                    @Body m_2 body);

    @POST("/v2/course/subcategory")
    l_2<NameIdModel> createCourseSubcategory(@Header("x-access-token") String accessToken,
                                            @Body m_2 jsonObject);

    @GET("v2/course/content/getJWUrl")
    l_2<JWVideoData> getJWVideoUrl(@Header("x-access-token") String accessToken,
                                          @Query(value = "vidKey") String vidKey);

    @GET("/v2/batches/tests/grades/stats")
    l_2<GradeResponse> getGradeStats(@Header("x-access-token") String accessToken);

    @GET("v2/tests/chapters")
    @Headers({"Content-Type: application/json"})
    l_2<NameIdModel> getChapterList(@Header("x-access-token") String accessToken,
                                           @Query(value = "subjectId") int subjectId,
                                           @Query(value = "batchId") int batchId);

    @POST("users/refreshAccessToken")
    l_2<AuthTokenModel> refreshAccessToken(@Body m_2 jsonObjcect);

    @POST("users/refreshAccessToken")
    Call<AuthTokenModel> refreshAccessTokenCall(@Body m_2 jsonObjcect);

    @POST("v2/tutors/register")
    l_2<BaseResponseModel> registerTutor(@Header("x-access-token") String accessToken,
                                                @Body m_2 jsonObject);

    @GET("v2/users/details")
    @Headers({"Content-Type: application/json"})
    l_2<m_2> getUserDetails(@Header("x-access-token") String tutorAccessToken);

    @GET("/v2/tutors/student/makeInactive")
    l_2<BaseResponseModel> makeStudentInactive(@Header("x-access-token") String token,
                                                      @Query("studentId") int studentId, @Query("isActive") int flag);

    @POST("/v2/course/content/updates/accept/{courseId}")
    l_2<BaseResponseModel> acceptCourseUpdates(@Header("x-access-token") String accessToken, @Path("courseId") int courseId);


    @GET("/v2/tutors/get")
    l_2<GetTutorResponse> getTutorDetails(@Header("x-access-token") String token);

    @POST("v2/users/getS3SignedProfileUrl")
    Call<UploadResponseModelProfile> getSignedProfileUrlCall(@Body m_2 body);

    @POST("v2/users/youtube/subscriberActivity")
    Call<BaseResponseModel> postYoutubeSubscriberActivity(@Header("x-access-token") String accessToken,
                                                  @Body JSONObject params);

    @POST("v2/users/getS3SignedUrl")
    Call<UploadResponseModel> getSignedUploadUrlCall(@Header("x-access-token") String accessToken,
                                                     @Body m_2 body);

    @POST("/track/event")
    l_2<BaseResponseModel> trackEvent(@Body m_2 body);

    @GET("v2/attachments/{folderId}")
    l_2<FolderDetailModel> getFolderDetail(@Header("x-access-token") String token, @Path("folderId") int folderId);

    @HTTP(method = "DELETE", path = "v2/attachments", hasBody = true)
    l_2<BaseResponseModel> deleteAttachment(@Header("x-access-token") String accessToken, @Body m_2 jsonObject);

    @HTTP(method = "DELETE", path = "v2/videos", hasBody = true)
    @Headers("Content-Type: application/json")
    l_2<BaseResponseModel> deleteVideo(@Header("x-access-token") String accessToken, @Body m_2 jsonObject);

    @HTTP(method = "DELETE", path = "v2/videos/folders", hasBody = true)
    @Headers("Content-Type: application/json")
    l_2<BaseResponseModel> deleteVideoFolder(@Header("x-access-token") String accessToken, @Body m_2 jsonObject);

    @HTTP(method = "DELETE", path = "v2/documents", hasBody = true)
    l_2<BaseResponseModel> deleteDocument(@Header("x-access-token") String accessToken, @Body m_2 jsonObject);

    @HTTP(method = "DELETE", path = "v2/folders", hasBody = true)
    l_2<BaseResponseModel> deleteFolder(@Header("x-access-token") String accessToken, @Body m_2 jsonObject);

    @PUT("v2/notifications")
    l_2<BaseResponseModel> markNotificationsRead(@Header("x-access-token") String accessToken);

    @HTTP(method = "DELETE", path = "v2/resources/{batchCode}", hasBody = true)
    @Headers("Content-Type: application/json")
    l_2<BaseResponseModel> deleteBatchResource(@Header("x-access-token") String accessToken,
                                                      @Path(value = "batchCode") String batchCode,
                                                      @Body m_2 jsonObject);

    @PUT
    Call<d0> uploadToUrl(@Url String url, @Body b0 body,
                         @Header("Content-Type") String contentType);


    @POST("/v2/course/like/update")
    l_2<LikeResponseModel> updateCourseLike(@Header("x-access-token") String accessToken,
                                                   @Body m_2 body);

    @POST("/v2/course/feature/status/update")
    l_2<BaseResponseModel> updateFeatureStatus(@Header("x-access-token") String accessToken,
                                                                   @Body m_2 body);
    @POST("v2/storeDeeplink")
    l_2<BaseResponseModel> createStoreDeeplink(@Header("x-access-token") String accessToken,
                                                      @Body m_2 body);

    @GET("v2/org/details/smsRecharge")
    l_2<SmsDetailsModel> getSmsRechargeDetails(@Header("x-access-token") String token);

    @POST("v2/org/smsRecharge")
    l_2<BaseResponseModel> addSmsRecharge(@Header("x-access-token") String token,
                                                 @Body m_2 jsonObject);

    @POST("v2/org/liveVideoRecharge")
    l_2<BaseResponseModel> createLiveVideoRecharge(@Header("x-access-token") String token,
                                                          @Body m_2 jsonObject);

    @GET("v2/org/details/liveRecharge")
    l_2<LiveStreamResponseModel> getLiveRechargeDetails(@Header("x-access-token") String token);

    @PATCH("tutors/events")
    l_2<BaseResponseModel> updateTutorEventPatch(@Header("x-access-token") String accessToken,
                                                       @Body m_2 body);

    @POST("tutors/events")
    @Headers("Content-Type: application/json")
    l_2<BaseResponseModel> createTutorEvent(@Header("x-access-token") String accessToken,
                                              @Body m_2 body);

    @DELETE("tutors/events/{id}")
    l_2<BaseResponseModel> deleteTutorEvent(@Header("x-access-token") String accessToken,
                                                   @Path("id") int tutorEventId);

    @POST("/v2/course/shared/addCourseToLibrary")
    l_2<BaseResponseModel> addCourseToLibrary(@Header("x-access-token") String accessToken,
                                                   @Body m_2 body);


    @PUT("v2/course/shared/permissions/{courseId}")
    l_2<BaseResponseModel> updateCoursePermissions(@Header("x-access-token") String accessToken,
                                                          @Path("courseId") int courseId,
                                                     @Body m_2 body);

    @GET("credits")
    l_2<CreditsModel> getCreditsList(@Header("x-access-token") String token, @Query("limit") int limit, @Query("offset") int offset);

    @GET("/credits/info")
    l_2<CreditInfoModel> getCreditInfo(@Header("x-access-token") String token);

    @GET("/fees/settings")
    l_2<FeeSettingsModel> getFeeSettings(@Header("x-access-token") String token, @Query("tutorId") Integer tutorId);

    @POST("/v2/fees/caretakers")
    l_2<AddFacultyContactsModel> createFeeCaretakers(@Header("x-access-token") String accessToken,
                                                          @Body m_2 body);
    @POST("/v2/enquiry/caretakers")
    l_2<AddFacultyContactsModel> addFeeCaretaker(@Header("x-access-token") String accessToken,
                                                        @Body m_2 body);

    @GET("v2/fees/caretakers")
    l_2<GetCaretakersModel> getFeeCaretakers(@Header("x-access-token") String token);

    @DELETE("v2/fees/caretakers/{caretakerTutorId}")
    l_2<BaseResponseModel> deleteFeeCaretaker(@Header("x-access-token") String token, @Path("caretakerTutorId") int tutorCareTakerId);

    @DELETE("/v2/enquiry/caretakers/{caretakerTutorId}")
    l_2<BaseResponseModel> deleteEnquiryCaretaker(@Header("x-access-token") String token, @Path("caretakerTutorId") int tutorCareTakerId);

    @POST("v2/fees/caretakers")
    l_2<BaseResponseModel> addFeeCaretakers(@Header("x-access-token") String token, @Body m_2 body);

    @GET("/v2/enquiry/caretakers")
    l_2<GetCaretakersModel> getEnquiryCaretakers(@Header("x-access-token") String token);

    @GET("v2/enquiry/caretaker/tutors")
    l_2<GetTutorsModel> getEnquiryCaretakerTutors(@Header("x-access-token") String token);

    @GET("v2/org/details")
    l_2<OrgDetailsResponse> getOrgDetails(@Header("x-access-token") String tutorToken);

    @GET("v2/org/monkey")
    l_2<CalreLorHash> getCalreLorHash(@Header("x-access-token") String tutorToken,
                                                     @Query("orgCode") String orgCode,
                                                     @Query("screen") String screen,
                                                     @Query("screenParam") String screenParam);

    @GET("/v2/live/classes/before")
    l_2<LiveDataResponseModel> getLiveClassesBefore(@Header("x-access-token") String token,
                                                           @Query("type") Integer type,
                                                           @Query("entityId") Integer batchId);

    @GET("/v2/live/classes/list/videos")
    l_2<LiveClassListingResponseModel> getLiveClassListing(@Header("x-access-token") String token,
                                                       @Query("type") Integer type,
                                                       @Query("entityId") Integer batchId,
                                                       @Query("search") String search,
                                                       @Query("limit") int limit,
                                                       @Query("offset") int offset);

    @POST("/v2/live/classes/createSession")
    l_2<CreateLiveSessionResponseModel> createLiveSession(@Header("x-access-token") String token,
                                                                 @Body m_2 body);

    @POST("v2/live/classes/student")
    l_2<CreateLiveSessionResponseModel> createStudentLiveSession(@Header("x-access-token") String token,
                                                                        @Body m_2 body);
    @GET("/v2/live/classes/{sessionId}")
    l_2<GetLiveSessionDetailsResponse> getLiveSessionDetails(@Header("x-access-token") String token,
                                                                    @Path("sessionId") Integer id);

    @PATCH("v2/live/classes/session/start/{sessionId}")
    l_2<BaseResponseModel> startLiveSession(@Header("x-access-token") String token,
                                                   @Path("sessionId") int id);

    @PATCH("v2/live/classes/session/end/{sessionId}")
    l_2<BaseResponseModel> endLiveSession(@Header("x-access-token") String token,
                                                 @Path("sessionId") int id,
                                                 @Query("tutorOffline") Integer tutorOffline);

    @DELETE("v2/live/classes/{id}")
    l_2<BaseResponseModel> deleteLiveClass(@Header("x-access-token") String token,
                                                     @Path("id") int id);

    @DELETE("/v2/live/classes/createSession/{sessionId}")
    l_2<BaseResponseModel> deleteLiveSession(@Header("x-access-token") String token,
                                                 @Path("sessionId") Integer id);

    @POST("/v3/zoom/profile")
    l_2<BaseResponseModel> updateZoomProfile(@Header("x-access-token") String accessToken, @Body m_2 jsonObject);

    @Headers({"Content-Type: application/json"})
    @PATCH("profiles")
    l_2<BaseResponseModel> updateProfile(@Header("x-access-token") String accessToken,
                                                @Body m_2 profileObject, @Query("userId") int userId);

    @Headers({"Content-Type: application/json"})
    @PATCH("profiles")
    l_2<BaseResponseModel> updateProfileData(@Header("x-access-token") String accessToken,
                                                @Body m_2 profileObject);

    @POST("/v2/fees/ezCred/lead/create")
    l_2<CreateLeadResponse> createEzCredLead(@Header("x-access-token") String accessToken,
                                                    @Body m_2 jsonObject);

    @PATCH("/fees/settings")
    l_2<BaseResponseModel> updateFeeSettings(@Header("x-access-token") String accessToken,
                                                 @Body m_2 params,
                                                    @Query("tutorId") Integer tutorId);

    @GET("/fees/student/{studentId}/summary")
    l_2<StudentSummaryModel> getStudentFeeSummary(@Header("x-access-token") String token,
                                                         @Path("studentId") int studentId,
                                                         @Query("tutorId") Integer tutorId);

    @GET("/fees/student/{studentId}/transactions")
    l_2<FeeTransactionModel> getStudentFeeTransactions(@Header("x-access-token") String token,
                                                              @Path("studentId") int studentId,
                                                              @Query("type") String type,
                                                              @Query("tutorId") Integer tutorId);

    @GET("/fees/structure")
    l_2<FeeStructureModel> getFeeStructure(@Header("x-access-token") String token,
                                                  @Query("limit") Integer limit,
                                                  @Query("offset") Integer offset,
                                                  @Query("tutorId") Integer tutorId);

    @DELETE("/fees/structure/{structureId}")
    l_2<BaseResponseModel> deleteFeeStructure(@Header("x-access-token") String token,
                                                     @Path("structureId") int structureId,
                                                     @Query("tutorId") Integer tutorId);

    @POST("/fees/record/payment")
    l_2<BaseResponseModel> createFeePayment(@Header("x-access-token") String accessToken,
                                              @Body m_2 params,
                                                   @Query("tutorId") Integer tutorId);

    @GET("/fees/record/{recordId}")
    l_2<FeeRecordModel> getFeeRecord(@Header("x-access-token") String accessToken,
                                            @Path("recordId") int recordId,
                                            @Query("tutorId") Integer tutorId);

    @DELETE("/fees/record/{recordId}")
    l_2<BaseResponseModel> deleteFeeRecord(@Header("x-access-token") String accessToken,
                                               @Path("recordId") int recordId,
                                                  @Query("tutorId") Integer tutorId);

    @POST("/fees/structure")
    l_2<FeeStructurePostModel> createFeeStructure(@Header("x-access-token") String accessToken,
                                                         @Body k_2 body,
                                                        @Query("tutorId") Integer tutorId);

    @PATCH("/fees/structure")
    l_2<BaseResponseModel> updateFeeStructure(@Header("x-access-token") String accessToken,
                                                         @Body k_2 body,
                                                     @Query("tutorId") Integer tutorId);


    @GET("v2/fees/ezCred/emi/schemes")
    l_2<EzCreditSchemesResponse> getEzCreditSchemes(@Header("x-access-token") String accessToken);

    @POST("/v3/utilities/sms_length")
    l_2<SmsCountModel> getSmsLength(@Header("x-access-token") String accessToken,
                                           @Body m_2 params);

    @GET("v2/batches/details")
    l_2<TotalBatchesModel> getTotalBatches(@Header("x-access-token") String token,
                                                  @Query("tutorId") String tutorId,
                                                  @Query("batchType") Integer type);

    @GET("v2/batches/details")
    l_2<TotalBatchesModel> getTotalBatchesByType(@Header("x-access-token") String token,
                                                        @Query("batchType") Integer type);

    @POST("v2/batches/create/{batchCode}")
    @Headers({"Content-Type: application/json"})
    l_2<BaseResponseModel> createBatch(@Header("x-access-token") String token,
                                              @Body m_2 params,
                                              @Path("batchCode") String batchCode);

    @GET("v2/course/category/get?catFormat=deeplink")
    l_2<GetCategoryResponseModel> getCategoryDeeplink(@Header("x-access-token") String accessToken,
                                                             @Query("tabCategoryId") Integer tabCategoryId);

    @GET("batches/{batchCode}/check")
    @Headers({"Content-Type: application/json"})
    l_2<m_2> checkBatchCode(@Header("x-access-token") String accessToken,
                                          @Path("batchCode") String batchCode);

    @GET("v2/videos/folder/{parentFolderId}")
    l_2<FreeResourceV2ApiModel> getVideoFolder(@Header("x-access-token") String token,
                                                      @Path("parentFolderId") String parentFolderId);

    @GET("v2/students/resources/{batchCode}/{parentFolderId}")
    l_2<FreeResourceV2ApiModel> getStudentFolderResources(@Header("x-access-token") String token,
                                                                 @Path("batchCode") String batchCode,
                                                                 @Path("parentFolderId") String parentFolderId);

    @DELETE("batches/{batchCode}")
    @Headers({"Content-Type: application/json"})
    l_2<BaseResponseModel> deleteBatch(@Header("x-access-token") String accessToken,
                               @Path("batchCode") String batchCode);


    @GET("v2/users")
    l_2<DeleteUserApiModel> getUsersList(@Header("x-access-token") String token,
                                                @Query(value = "limit") Integer limit,
                                                @Query(value = "offset") Integer offset,
                                                @Query(value = "type") String type,
                                                @Query(value = "search") String search,
                                                @Query(value = "signedUp") Integer signedUp);
    @GET("v2/users?type=1")
    l_2<SignUpsModel> getSignUps(@Header("x-access-token") String token,
                                                @Query(value = "newStudents") Integer latestSignUp,
                                                @Query(value = "limit") Integer limit,
                                                @Query(value = "offset") Integer offset,
                                                @Query(value = "search") String search,
                                                @Query(value = "signedUp") Integer signedUp);

    @GET("v2/users?type=1")
    l_2<AllStudentsResponse> getAllStudents(@Header("x-access-token") String token,
                                                   @Query(value = "limit") Integer limit,
                                                   @Query(value = "offset") Integer offset,
                                                   @Query(value = "search") String search,
                                                   @Query(value = "batchIdColl") String batchIds);

    @GET("/tutors/students")
    l_2<SearchStudentModel> getTutorStudents(@Header("x-access-token") String token,
                                                    @Query(value = "limit") Integer limit,
                                                    @Query(value = "offset") Integer offset,
                                                    @Query(value = "search") String search, @Query(value = "ownership") Integer caretakerCheck,
                                                    @Query(value = "tutorId") Integer tutorId,
                                                    @Query(value = "batchIdColl") String batchIds);

    @GET("students/{studentId}/batches/{batchCode}/details")
    l_2<StudentDetailsModel> getStudentBatchDetails(@Header("x-access-token") String accessToken,
                                                           @Path("studentId") int studentId,
                                                           @Path("batchCode") String batchCode);

    @POST("v2/batches/tests")
    l_2<CreateTestOkModel> addBatchTest(@Header("x-access-token") String accessToken,
                                               @Body m_2 jsonObject);

   @HTTP(method = "DELETE", path = "tests/{batchTestId}", hasBody = true)
    @Headers({"Content-Type: application/json"})
    l_2<BaseResponseModel> deleteBatchTest(@Header("x-access-token") String accessToken,
                                                  @Path("batchTestId") int batchTestId,
                                                  @Body m_2 jsonObject);

    @GET("v2/enquiries")
    l_2<EnquiryListModel> getEnquiries(@Header("x-access-token") String accessToken,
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

    @POST("parents/students/search")
    @Headers({"Content-Type: application/json"})
    l_2<SearchStudentModel> searchStudents(@Header("x-access-token") String accessToken,
                                                  @Body m_2 params);

    @POST("v2/users/userTrack")
    Call<BaseResponseModel> trackUserCall(@Header("x-access-token") String accessToken,
                                            @Body m_2 jsonObject);

    @DELETE("v2/tutors/remove/parent/{studentId}/{parentId}")
    l_2<BaseResponseModel> removeParent(@Header("x-access-token") String accessToken,
                                               @Path("studentId") int studentId,
                                               @Path("parentId") int parentId);

    @POST("parents/students")
    @Headers({"Content-Type: application/json"})
    l_2<BaseResponseModel> addParentStudent(@Header("x-access-token") String accessToken,
                                                   @Body m_2 jsonObject);

   @POST("users/leads")
    @Headers({"Content-Type: application/json"})
    l_2<BaseResponseModel> createLead(@Body m_2 jsonObject);

    @POST("tutors/students/{studentId}/parents")
    @Headers({"Content-Type: application/json"})
    l_2<BaseResponseModel> addParent(@Header("x-access-token") String accessToken,
                                            @Body m_2 jsonObject, @Path("studentId") int id);

    @GET("tutors/dashboard")
    l_2<TutorDashboardModel> getTutorDashboard(@Header("x-access-token") String accessToken);

    @GET("orgs/{orgCode}/forceUpdate")
    l_2<ForceUpdateModel> getForceUpdate(@Header("x-access-token") String accessToken,
                                                @Path("orgCode") String orgCode,
                                                @Query("versionName") String versionName);

    @POST("v2/attendance/feedback")
    l_2<BaseResponseModel> createAttendanceFeedback(@Header("x-access-token") String accessToken,
                                                           @Body m_2 params);

    @GET("v2/batches/tests/stats/{batchTestId}")
    @Headers({"Content-Type: application/json"})
    l_2<BatchStatsModel> getBatchTestStats(@Header("x-access-token") String accessToken,
                                                            @Path("batchTestId") int batchTestId);

    @GET("/v2/course/recommend/users")
    l_2<RecommendUserResponseModel> getRecommendedCourses(@Header("x-access-token") String accessToken,
                                                                 @Query("limit") int limit,
                                                                 @Query("offset") int offset,
                                                                 @Query("recommendCourseId") int recommendCourseId,
                                                                 @Query(value = "search") String text,
                                                                 @QueryMap Map<String, String> queryMap);

    @POST("/v2/course/content/activity/offline")
    Call<OfflineActivityResponse> sendOfflineActivities(@Header("x-access-token") String accessToken,
                                                        @Body m_2 jsonObject);

    @POST("/v2/live/classes/schedule/createSession")
    l_2<CreateLiveSessionResponseModel> getCreateSessionDetails(@Header("x-access-token") String accessToken,
                                                                       @Body m_2 body);

    @GET("/v2/blockedPackages")
    l_2<BlockedPackagesResponseModel> getBlockedPackages(@Header("x-access-token") String accessToken);

    @GET("v2/attendance/tab/{batchId}")
    l_2<StudentAttendanceModel> getStudentAttendance(@Header("x-access-token") String accessToken,
                                          @Path("batchId") Integer batchId,
                                          @Query("studentId") Integer studentId,
                                          @Query("month") Integer month,
                                                            @Query("year") Integer year,
                                                        @Query("limit") int limit,
                                                        @Query("offset") int offset);


    @PATCH("tutor/conversations/{conversationId}")
    l_2<BaseResponseModel> closeConversation(@Header("x-access-token") String accessToken,
                                               @Path("conversationId") String conversationId);

    @DELETE("/enquiries/{enquiryId}")
    l_2<BaseResponseModel> deleteEnquiry(@Header("x-access-token") String token,
                                                @Path("enquiryId") int enquiryId,
                                                @Query(value = "tutorId") Integer tutorId);

    @GET("/v2/orgCat/get")
    l_2<CategoryResponseModel> getOrgCategories(@Header("x-access-token") String accessToken,
                                                       @Query("pcIds") String pcIds);

    @POST("v2/youtubeCheck")
    l_2<YoutubeItemModel> checkYoutubeVideo(@Header("x-access-token") String accessToken, @Body m_2 body);

    @GET("v2/notifications")
    l_2<NotificationResponseModel> getNotifications(@Header("x-access-token") String accessToken,
                                                     @Query("limit") int limit,
                                                     @Query("offset") int offset,
                                                           @Query("type") String type, @Query("studentId") Integer studentId);

    @POST("/cams/graph-api")
    l_2<CourseCouponsModel> getCourseCoupons(@Body m_2 params);

    @Headers({"Content-Type: application/json"})
    @POST("tutors/courses")
    l_2<NameIdModelV1> createTutorCourse(@Header("x-access-token") String accessToken, @Body m_2 body);

    @POST("/cams/graph-api")
    l_2<CourseCouponApplyModel> getCourseCouponApplyGraph(@Body m_2 params);

    @POST("v2/tags")
    l_2<NewAddedTagModel> addTag(@Header("x-access-token") String accessToken, @Body m_2 body);

    @GET("v2/course/coursesTabList")
    l_2<TabsListModel> getCourseTabsList(@Header("x-access-token") String accessToken);

    @POST("batches/students/multiple")
    l_2<BaseResponseModel> addStudentsToMultipleBatches(@Header("x-access-token") String accessToken, @Body m_2 body);

    @DELETE
    l_2<BaseResponseModel> deleteUrl(@Url String url);

    @GET("/v2/org/home/tabs")
    l_2<BottomTabsResponse> getBottomTabs(@Header("x-access-token") String accessToken);

    @POST("/v2/enquiry/caretakers")
    l_2<BaseResponseModel> assignEnquiryCaretakers(@Header("x-access-token") String accessToken, @Body m_2 body);

    @POST("v2/enquiries/message")
    l_2<BaseResponseModel> sendEnquiryMessage(@Header("x-access-token") String accessToken, @Body m_2 body);

    @Headers({"Content-Type: application/json"})
    @POST("v2/otp/retry")
    l_2<GenerateOtp> retryOtp(@Body m_2 body);

    @GET("v2/course/students/{courseId}")
    @Headers({"Content-Type: application/json"})
    l_2<StudentListModel> getCourseStudents(@Header("x-access-token") String accessToken,
                                                   @Path("courseId") int courseId,
                                                   @Query("limit") int limit,
                                                   @Query("offset") int offset,
                                                   @Query("search") String search);

    @POST("v2/enquiry/{enquiryId}/message")
    l_2<BaseResponseModel> postEnquiryMessage(@Header("x-access-token") String accessToken,
                                                     @Path("enquiryId") int enquiryId,
                                                     @Query("tutorId") Integer tutorId,
                                                     @Body m_2 body);

    @PATCH("v2/batch/tabs/{batchCode}")
    l_2<BaseResponseModel> updateBatchTabs(@Header("x-access-token") String accessToken,
                                                  @Body m_2 body,
                                                  @Path("batchCode") String batchCode);

    @Headers({"Content-Type: application/json"})
    @POST("students/batches/{batchCode}/requests")
    l_2<BaseResponseModel> sendBatchJoinRequest(@Header("x-access-token") String accessToken,
                                                       @Path("batchCode") String batchCode,
                                                       @Query("studentId") Integer studentId);

    @GET("v2/students/{batchCode}/resources")
    l_2<ResourceItemModel> getStudentBatchResources(@Header("x-access-token") String accessToken,
                                                           @Path("batchCode") String batchCode,
                                                           @Query("tags") String tags,
                                                           @Query("limit") int limit,
                                                           @Query("offset") int offset,
                                                           @Query("sortBy") String sortBy,
                                                           @Query("search") String search,
                                                           @Query("studentId") Integer studentId);

    @GET("/v2/profiles/users/data")
    l_2<TabListResponseDataModel<BatchProgressModel>> getBatchProgressTab(@Header("x-access-token") String accessToken,
                                                                                 @Query("userId") int userId,
                                                                                 @Query("tabCategoryId") int tabCategoryId);

    @GET("/v2/profiles/users/data")
    l_2<PerformanceResponseModel> getPerformanceTab(@Header("x-access-token") String accessToken,
                                                           @Query("userId") int userId,
                                                           @Query("tabCategoryId") int tabCategoryId,
                                                           @Query("subTabId") int subTabId);

    @PATCH("v3/homework/edit/{homeworkId}")
    l_2<BaseResponseModel> editHomework(@Header("x-access-token") String accessToken,
                                               @Path("homeworkId") int homeworkId,
                                               @Body m_2 body);

    @POST("students/fees/transactions/pay?type=1")
    l_2<BaseResponseModel> payStudentFees(@Header("x-access-token") String accessToken,
                                                 @Query("studentId") Integer studentId,
                                                 @Body m_2 body);

    @GET("v2/changemakers")
    l_2<CounsellingModel> getCounsellors(@Header("x-access-token") String accessToken,
                                                @Query("limit") int limit,
                                                @Query("offset") int offset);

    @GET("v2/course/announcement/get/{courseId}")
    l_2<GetAnnouncementResponseModel> getCourseAnnouncements(@Header("x-access-token") String accessToken,
                                                                    @Path("courseId") int courseId,
                                                                    @Query("limit") int limit,
                                                                    @Query("offset") int offset,
                                                                    @Query("search") String search);

    @GET("v2/course/categoryList/get")
    l_2<GetCategoriesModel> getAllCategories(@Header("x-access-token") String accessToken,
                                                    @Query("categoryId") String categoryId);

    @Headers({"Content-Type: application/json"})
    @POST("v2/otp/generate")
    l_2<GenerateOtp> generateOtp(@Body m_2 body);

    @Headers({"Content-Type: application/json"})
    @PATCH("users/settings")
    l_2<BaseResponseModel> updateUserSettings(@Header("x-access-token") String accessToken, @Body m_2 body);

    @GET("v2/batches/tests/students/{batchCode}/{batchTestId}")
    l_2<StudentsArrayModel> getBatchTestStudents(@Header("x-access-token") String accessToken,
                                                        @Path("batchCode") String batchCode,
                                                        @Path("batchTestId") Integer batchTestId);

    @POST("/cams/graph-api")
    l_2<PaymentCarouselBaseResponseModel> getPaymentCarouselGraph(@Body m_2 params, @Query("cacheKey") String cacheKey);

    @GET("v2/batches/{batchCode}/overview")
    l_2<BatchDetailResponseModel<BatchList>> getBatchOverviewForStudent(@Header("x-access-token") String accessToken,
                                                                               @Path("batchCode") String batchCode,
                                                                               @Query("studentId") Integer studentId);

    @GET("/v2/chats/conversations/check?conversationType=1")
    l_2<CreateConversationResponse> checkConversation(@Header("x-access-token") String accessToken,
                                                             @Query("participantUserId") int participantUserId);

    @GET("/v2/profiles/users/data")
    l_2<CoursesTabResponse> getCoursesTab(@Header("x-access-token") String accessToken,
                                                 @Query("userId") int userId,
                                                 @Query("tabCategoryId") int tabCategoryId);

    @Headers({"Content-Type: application/json"})
    @PATCH("v2/batches/tests/{batchTestId}")
    l_2<BaseResponseModel> updateBatchTest(@Header("x-access-token") String accessToken,
                                                  @Path("batchTestId") int batchTestId,
                                                  @Body m_2 body);

    @GET("students/dashboard/batches/{batchCode}")
    l_2<StudentBatchTestModel> getStudentBatchDashboard(@Header("x-access-token") String accessToken,
                                                               @Path("batchCode") String batchCode,
                                                               @Query("studentId") Integer studentId);

    @POST("v3/{batchId}/homework")
    l_2<BaseResponseModel> createHomework(@Header("x-access-token") String accessToken,
                                                 @Path("batchId") int batchId,
                                                 @Body m_2 body);

    @POST("v2/course/content/updateSubscriberActivity")
    Call<SubscriberUpdateResponse> updateSubscriberActivityCall(@Header("x-access-token") String accessToken,
                                                                @Body m_2 params);

    @GET("payments/accounts")
    l_2<TutorBankDetailsModel> getTutorBankDetails(@Header("x-access-token") String accessToken);

    @POST("/cams/graph-api")
    l_2<FetchStoreTabsResponseModel> getStoreTabsGraph(@Body m_2 params);

    @GET("/v2/profiles/users/data")
    l_2<InfoResponseModel> getInfoTab(@Header("x-access-token") String accessToken,
                                             @Query("userId") int userId,
                                             @Query("tabCategoryId") int tabCategoryId);

    @Headers({"Content-Type: application/json"})
    @POST("/v2/profiles/users/details/update")
    l_2<BaseResponseModel> updateUserProfileDetails(@Header("x-access-token") String accessToken,
                                                           @Query("userId") int userId,
                                                           @Body m_2 body);

    @POST("v2/batches/{batchCode}/study-material")
    l_2<BaseResponseModel> addStudyMaterial(@Header("x-access-token") String accessToken,
                                                   @Path("batchCode") String batchCode,
                                                   @Body m_2 body);

    @GET("/v2/profiles/users/data")
    l_2<PaymentsResponseModel> getPaymentsTab(@Header("x-access-token") String accessToken,
                                                     @Query("userId") int userId,
                                                     @Query("tabCategoryId") int tabCategoryId);

    @POST("/cams/graph-api")
    l_2<EzCredCardResposeModel> getEzCredCardGraph(@Body m_2 params, @Query("cacheKey") String cacheKey);

    @PATCH("/v2/batches/tests/grades/update/stats")
    l_2<BaseResponseModel> updateGradeStats(@Header("x-access-token") String accessToken, @Body m_2 body);

    @GET("/v2/profiles/users/tabs")
    l_2<TabsResponseModel> getProfileTabs(@Header("x-access-token") String accessToken, @Query("userId") int userId);

    @POST("/cams/graph-api")
    l_2<CourseFeedbackBaseResponseModel> getCourseFeedbackGraph(@Body m_2 params, @Query("cacheKey") String cacheKey);

    @GET("v2/batches/{batchCode}/overview")
    l_2<BatchDetailResponseModel<BatchList>> getBatchOverview(@Header("x-access-token") String accessToken,
                                                                     @Path("batchCode") String batchCode);

    @POST("/cams/graph-api")
    l_2<StudentListResponse> getCouponStudentListGraph(@Body m_2 params);

    @GET("conversationContacts")
    l_2<ChatContactApiModel> getConversationContacts(@Header("x-access-token") String accessToken);

    @Headers({"Content-Type: application/json"})
    @POST("tutor/broadcast")
    l_2<BaseResponseModel> sendBroadcast(@Header("x-access-token") String accessToken, @Body m_2 body);

    @POST("/cams/graph-api")
    l_2<CouponBaseModel> getCouponGraph(@Body m_2 params);

    @GET("v2/batch/courses")
    @Headers({"Content-Type: application/json"})
    l_2<NameIdModel> getBatchCourses(@Header("x-access-token") String accessToken, @Query("categoryId") int categoryId);

    @POST("tutors/update/profile")
    l_2<BaseResponseModel> updateTutorProfile(@Header("x-access-token") String accessToken, @Body m_2 body);

    @PATCH("/v2/live/classes/createSession")
    l_2<CreateLiveSessionResponseModel> updateLiveSession(@Header("x-access-token") String token, @Body m_2 body);

    @PUT
    l_2<BaseResponseModel> putUrl(@Url String url);

    @GET("v2/course/content/updates/get/{courseId}")
    l_2<GetCourseUpdatesModel> getCourseUpdates(@Header("x-access-token") String accessToken, @Path("courseId") int courseId);

    @POST("/cams/graph-api")
    l_2<FocusContentBaseResponseModel> getFocusContentGraph(@Body m_2 params, @Query("cacheKey") String cacheKey);

    @POST("/v2/batches/multiple/appDownloads")
    l_2<BaseResponseModel> notifyAppDownloads(@Header("x-access-token") String accessToken, @Body m_2 body);


}
