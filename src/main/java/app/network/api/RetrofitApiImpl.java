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

import app.ui.base.content.ContentListResponse;
import app.ui.store.data.StoreItemsResponse;
import app.ui.store.data.StoreListResponse;
import app.ui.store.data.StoreSectionResponse;
import app.ui.store.filters.StoreFiltersResponse;
import app.ui.tutor.records.RecordsResponse;

import j.l.c.k_2;
import j.l.c.m_2;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import n.b.l_2;

import org.json.JSONObject;

import q.b0;
import q.d0;

import retrofit2.Call;
import retrofit2.http.Header;

@Singleton
public class RetrofitApiImpl implements ApiService {
    @Inject
    public RetrofitApiImpl() {

    }

    @Override
    public l_2<BaseResponseModel> verifyUserCall(m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .verifyUserCall(body);
    }

    @Override
    public l_2<SubmitTestResponse> evaluateTest(String token, m_2 body) {
        return RetrofitClients.getInstance().getCmsRetrofit().create(ApiService.class)
                .evaluateTest(token, body);
    }

    @Override
    public l_2<BaseResponseModel> addBatchAnnouncementsCall(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addBatchAnnouncementsCall(token, body);
    }

    @Override
    public l_2<NameIdModelV1> createNameEntry(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createNameEntry(token, body);
    }

    @Override
    public l_2<NewAddedTagModel> addNewTag(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addNewTag(token, body);
    }

    @Override
    public l_2<CreateTestOkModel> createBatchTest(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createBatchTest(token, body);
    }

    @Override
    public l_2<TabsListModel> getCourseTabList(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getCourseTabList(token);
    }

    @Override
    public l_2<BaseResponseModel> addParentStudent(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addParentStudent(token, body);
    }

    @Override
    public l_2<BaseResponseModel> addStudentsToBatches(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addStudentsToBatches(token, body);
    }

    @Override
    public l_2<BaseResponseModel> broadcastTutor(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .broadcastTutor(token, body);
    }

    @Override
    public l_2<SmsDetailsModel> getSmsRechargeDetails(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getSmsRechargeDetails(token);
    }

    @Override
    public l_2<BaseResponseModel> createConversation(String token, m_2 body) {
        return RetrofitClients.getInstance().getChatRetrofit().create(ApiService.class)
                .createConversation(token, body);
    }

    @Override
    public Call<BaseResponseModel> addBatchAnnouncements(String token, m_2 body) {
        return RetrofitClients.getInstance().getApiRetrofitNoRx().create(ApiService.class)
                .addBatchAnnouncements(token, body);
    }

    @Override
    public l_2<GetTutorResponse> getEnquirySubjects(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getEnquirySubjects(token);
    }

    @Override
    public l_2<m_2> fetchJsonResponse(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .fetchJsonResponse(token);
    }

    @Override
    public l_2<BaseResponseModel> changeBatchStudentStatus(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .changeBatchStudentStatus(token, body);
    }

    @Override
    public l_2<BaseResponseModel> broadcastTutorCall(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .broadcastTutorCall(token, body);
    }

    @Override
    public l_2<GetTutorsModel> getFeeCaretakerTutors(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getFeeCaretakerTutors(token);
    }

    @Override
    public l_2<GetCaretakersModel> getEnquiryCaretakers(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getEnquiryCaretakers(token);
    }

    @Override
    public l_2<YoutubeItemModel> checkYoutubeVideo(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .checkYoutubeVideo(token, body);
    }

    @Override
    public l_2<GetTutorsModel> getEnquiryCaretakerTutors(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getEnquiryCaretakerTutors(token);
    }

    @Override
    public l_2<BaseResponseModel> createOrgCategories(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createOrgCategories(token, body);
    }

    @Override
    public Call<BaseResponseModel> createFolderCall(String token, m_2 body) {
        return RetrofitClients.getInstance().getApiRetrofitNoRx().create(ApiService.class)
                .createFolderCall(token, body);
    }

    @Override
    public l_2<BaseResponseModel> createLiveSessionCall(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createLiveSessionCall(token, body);
    }

    @Override
    public l_2<AddFacultyContactsModel> createFeeCaretakers(String token, m_2 requestData) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createFeeCaretakers(token, requestData);
    }

    @Override
    public l_2<GetTutorResponse> getEnquirySources(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getEnquirySources(token);
    }

    @Override
    public l_2<BaseResponseModel> createScheduledLiveSessionCall(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createScheduledLiveSessionCall(token, body);
    }

    @Override
    public l_2<BaseResponseModel> updateLiveSession(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateLiveSession(token, body);
    }

    @Override
    public l_2<BaseResponseModel> updateLiveSessionCall(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateLiveSessionCall(token, body);
    }

    @Override
    public l_2<BaseResponseModel> createAttendanceFeedbackCall(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createAttendanceFeedbackCall(token, body);
    }

    @Override
    public l_2<OrgSettingsResponse> getOrgLoginSettings(String url, String platform, int subOrgId, String domain) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getOrgLoginSettings(url, platform, subOrgId, domain);
    }

    @Override
    public l_2<SubscriberUpdateResponse> updateSubscriberActivity(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateSubscriberActivity(token, body);
    }

    @Override
    public l_2<BatchBaseListModel> getBatchesByType(String token, String batchType, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchesByType(token, batchType, baseHomeTabId);
    }

    @Override
    public l_2<BaseResponseModel> unregisterDevice(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .unregisterDevice(token, body);
    }

    @Override
    public l_2<TotalBatchesModel> getTotalBatches(String token, String batchSlug, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getTotalBatches(token, batchSlug, baseHomeTabId);
    }

    @Override
    public l_2<AddFacultyContactsModel> addFeeCaretakerContacts(String token, m_2 requestData) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addFeeCaretakerContacts(token, requestData);
    }

    @Override
    public Call<AuthTokenModel> refreshAccessTokenCall(m_2 body) {
        return RetrofitClients.getInstance().getApiRetrofitNoRx().create(ApiService.class)
                .refreshAccessTokenCall(body);
    }

    @Override
    public l_2<BaseResponseModel> registerDevice(String token, m_2 jsonObject) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .registerDevice(token, jsonObject);
    }

    @Override
    public l_2<GenerateOtp> generateOtp(m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .generateOtp(body);
    }

    @Override
    public l_2<CreateLeadResponse> createEzCredLead(String token, m_2 requestData) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createEzCredLead(token, requestData);
    }

    @Override
    public l_2<BatchDetailResponseModel<BatchList>> getBatchOverview(String token, String batchCode, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchOverview(token, batchCode, baseHomeTabId);
    }

    @Override
    public l_2<BaseResponseModel> updateAttendanceRemarks(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateAttendanceRemarks(token, body);
    }

    @Override
    public l_2<BaseResponseModel> getOrgCategories(String token, String slug) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getOrgCategories(token, slug);
    }

    @Override
    public l_2<BaseResponseModel> updateAttendanceRemarksCall(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateAttendanceRemarksCall(token, body);
    }

    @Override
    public l_2<TotalBatchesModel> getTotalBatchCount(String token, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getTotalBatchCount(token, baseHomeTabId);
    }

    @Override
    public l_2<CreateConversationResponse> createConversationCall(String token, m_2 body) {
        return RetrofitClients.getInstance().getChatRetrofit().create(ApiService.class)
                .createConversationCall(token, body);
    }

    @Override
    public l_2<BaseResponseModel> deleteBatchClassTiming(String token, int batchId, int timingId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteBatchClassTiming(token, batchId, timingId);
    }

    @Override
    public l_2<BaseResponseModel> editCourse(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .editCourse(token, body);
    }

    @Override
    public l_2<SendMessageModel> sendMessage(String token, String conversationId, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .sendMessage(token, conversationId, body);
    }

    @Override
    public l_2<BaseResponseModel> createDocument(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createDocument(token, body);
    }

    @Override
    public l_2<m_2> verifyUser(m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .verifyUser(body);
    }

    @Override
    public l_2<BaseResponseModel> updateConversation(String token, m_2 body) {
        return RetrofitClients.getInstance().getChatRetrofit().create(ApiService.class)
                .updateConversation(token, body);
    }

    @Override
    public l_2<BaseResponseModel> createVideo(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createVideo(token, body);
    }

    @Override
    public l_2<BaseResponseModel> updateTutorEvent(String token, m_2 broadcastTutorRequest) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateTutorEvent(token, broadcastTutorRequest);
    }

    @Override
    public l_2<NameIdModel> getBatchSubjects(String token, int tabId, int limit) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchSubjects(token, tabId, limit);
    }

    @Override
    public l_2<BaseResponseModel> selectImage(String token,
                                                     m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .selectImage(token, body);
    }

    @Override
    public l_2<m_2> validateUser(m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .validateUser(body);
    }

    @Override
    public l_2<BaseResponseModel> selectAudio(String token,
                                                     m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .selectAudio(token, body);
    }

    @Override
    public l_2<AuthTokenModel> refreshAccessToken(m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .refreshAccessToken(body);
    }

    @Override
    public l_2<BaseResponseModel> addAttachment(String token,
                                                       m_2 addAttachRequest) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addAttachment(token, addAttachRequest);
    }

    @Override
    public l_2<LandingScreenBaseResponseModel> getLandingScreen(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getLandingScreen(token);
    }

    @Override
    public l_2<BaseResponseModel> deleteAttachment(String token, m_2 addAttachRequest) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteAttachment(token, addAttachRequest);
    }

    @Override
    public l_2<BaseResponseModel> resubmitHomework(String token,
                                                          int homeworkId, m_2
                                                                  resubmitRequest) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .resubmitHomework(token, homeworkId, resubmitRequest);
    }

    @Override
    public l_2<CreateLiveSessionResponseModel> createStudentLiveSession(String token,
                                                                               m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createStudentLiveSession(token, body);
    }

    @Override
    public l_2<BaseResponseModel> completeHomework(String token, int homeworkId,
                                                          m_2 completeHomeworkRequest) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .completeHomework(token, homeworkId, completeHomeworkRequest);
    }

    @Override
    public l_2<BaseResponseModel> submitTestFeedback(String token, m_2 feedbackRequest) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .submitTestFeedback(token, feedbackRequest);
    }

    @Override
    public l_2<BatchDetailResponseModel<BatchList>> getBatchOverviewSimple(String token, String batchCode) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchOverviewSimple(token, batchCode);
    }

    @Override
    public l_2<BaseResponseModel> updateConversationCall(String token, m_2 body) {
        return RetrofitClients.getInstance().getChatRetrofit().create(ApiService.class)
                .updateConversationCall(token, body);
    }

    @Override
    public l_2<ChatContactApiModel> getConversationContacts(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getConversationContacts(token);
    }

    @Override
    public l_2<BaseResponseModel> addEnquiryFollowup(String token,
                                                            m_2 requestData) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addEnquiryFollowup(token, requestData);
    }

    @Override
    public l_2<OrgDetailsResponse> getOrgDetails(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getOrgDetails(token);
    }

    @Override
    public Call<BaseResponseModel> editHomeworkCall(String token,
                                                    m_2 body) {
        return RetrofitClients.getInstance().getApiRetrofitNoRx().create(ApiService.class)
                .editHomeworkCall(token, body);
    }

    @Override
    public l_2<BaseResponseModel> deleteEnquiryCaretaker(String token,
                                                                int caretakerId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteEnquiryCaretaker(token, caretakerId);
    }

    @Override
    public l_2<CreateLiveSessionResponseModel> createLiveSession(String token,
                                                                        m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createLiveSession(token, body);
    }

    @Override
    public l_2<BaseResponseModel> addEnquiryRequest(String token,
                                                           m_2 requestData) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addEnquiryRequest(token, requestData);
    }

    @Override
    public l_2<BaseResponseModel> postTestStats(String token,
                                                       m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .postTestStats(token, body);
    }

    @Override
    public l_2<TutorDashboardModel> getTutorDashboard(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getTutorDashboard(token);
    }

    @Override
    public l_2<BaseResponseModel> addFeeCaretaker(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addFeeCaretaker(token, body);
    }

    @Override
    public l_2<BaseResponseModel> updateChatMessage(String token, m_2 body) {
        return RetrofitClients.getInstance().getChatRetrofit().create(ApiService.class)
                .updateChatMessage(token, body);
    }

    @Override
    public l_2<CategoryPostResponseModel> postCategory(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .postCategory(token, body);
    }

    @Override
    public l_2<BatchListModel> getBatchDetails(@Header("x-access-token") String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchDetails(token);
    }

    @Override
    public l_2<CreateLiveSessionResponseModel> createScheduledLiveSession(String token,
                                                                                 m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createScheduledLiveSession(token, body);
    }

    @Override
    public l_2<BaseResponseModel> addFeeCaretakers(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addFeeCaretakers(token, body);
    }

    @Override
    public l_2<CarouselFeaturedCardBaseResponseModel> getCarouselFeaturedCardGraph(m_2 body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getCarouselFeaturedCardGraph(body, accessToken);
    }

    @Override
    public l_2<StatsCardBaseResponseModel> getStatsCardGraph(m_2 body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getStatsCardGraph(body, accessToken);
    }

    @Override
    public l_2<BaseResponseModel> addEnquiryCaretakers(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addEnquiryCaretakers(token, body);
    }

    @Override
    public l_2<BaseResponseModel> getEnquiryFollowupList(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getEnquiryFollowupList(token);
    }

    @Override
    public l_2<BaseResponseModel> setPluginData(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .setPluginData(token, body);
    }

    @Override
    public l_2<LiveStreamResponseModel> getLiveRechargeDetails(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getLiveRechargeDetails(token);
    }

    @Override
    public l_2<BaseResponseModel> getDataFromSDK(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getDataFromSDK(token, body);
    }

    @Override
    public l_2<SearchStudentModel> searchStudents(String token,
                                                         m_2 searchStudentRequest) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .searchStudents(token, searchStudentRequest);
    }

    @Override
    public l_2<GetTutorResponse> getEnquiryTutors(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getEnquiryTutors(token);
    }

    @Override
    public l_2<BaseResponseModel> markNotificationsRead(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .markNotificationsRead(token);
    }

    @Override
    public l_2<BaseResponseModel> updateFeatureStatus(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateFeatureStatus(token, body);
    }

    @Override
    public l_2<BaseResponseModel> deleteFolders(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteFolders(token, body);
    }

    @Override
    public l_2<BaseResponseModel> getBaseData(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBaseData(token);
    }

    @Override
    public l_2<CreateLiveSessionResponseModel> editLiveSession(String token,
                                                                        m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .editLiveSession(token, body);
    }

    @Override
    public l_2<BottomTabsResponse> getBottomTabs(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBottomTabs(token);
    }

    @Override
    public l_2<NameIdModel> addBatchSubject(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addBatchSubject(token, body);
    }

    @Override
    public l_2<GenerateOtp> generateLoginOtp(m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .generateLoginOtp(body);
    }

    @Override
    public Call<NoticeHistoryModel> addBatchAnnouncement(String token, String batchId, m_2 body) {
        return RetrofitClients.getInstance().getApiRetrofitNoRx().create(ApiService.class)
                .addBatchAnnouncement(token, batchId, body);
    }

    @Override
    public l_2<GetAnnouncementResponseModel> getCourseAnnouncements(String token, int courseId, int limit, int offset,  String searchTerm) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getCourseAnnouncements(token, courseId, limit, offset, searchTerm);
    }

    @Override
    public l_2<BaseResponseModel> createFolder(String token, String batchCode, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createFolder(token, batchCode, body);
    }

    @Override
    public l_2<BaseResponseModel> deleteBatchClass(String token, int batchId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteBatchClass(token, batchId);
    }

    @Override
    public l_2<m_2> getPluginData(String token, String packageName) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getPluginData(token, packageName);
    }

    @Override
    public l_2<AssignmentStudentDetailModel> getStudentHomeworkDetail(String
                                                                                     token,
                                                                             int id,
                                                                             Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getStudentHomeworkDetail(token, id, baseHomeTabId);
    }

    @Override
    public l_2<AddStudentErrorModel> addStudents(String token, String batchCode, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addStudents(token, batchCode, body);
    }

    @Override
    public l_2<BaseResponseModel> editBatch(String token, String batchId, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .editBatch(token, batchId, body);
    }

    @Override
    public l_2<TutorBankDetailsModel> getBankDetails(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBankDetails(token);
    }

    @Override
    public l_2<AddCoownerResponseV2> addBatchCoowners(String token, String batchCode,
                                                             m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addBatchCoowners(token, batchCode, body);
    }

    @Override
    public l_2<BaseResponseModel> deleteBatchResource(String token, String batchCode, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteBatchResource(token, batchCode, body);
    }

    @Override
    public l_2<BaseResponseModel> addHomeworkAttachment(String token, int contentId, m_2 addAttachRequest) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addHomeworkAttachment(token, contentId, addAttachRequest);
    }

    @Override
    public l_2<BatchSettingsModel> getBatchSettings(String token,
                                                           String batchId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchSettings(token, batchId);
    }

    @Override
    public l_2<BaseResponseModel> editEnquiryFollowup(String token,
                                                             int recordId, m_2
                                                                     requestData) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .editEnquiryFollowup(token, recordId, requestData);
    }

    @Override
    public l_2<BaseResponseModel> updateUserSettings(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateUserSettings(token, body);
    }

    @Override
    public l_2<BatchTabsOrderSettings> getBatchTabs(String token, String batchCode) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchTabs(token, batchCode);
    }

    @Override
    public l_2<BaseResponseModel> deleteHomework(String token, int
            homeworkId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteHomework(token, homeworkId);
    }

    @Override
    public l_2<BaseResponseModel> acceptCourseUpdates(String token, int courseId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .acceptCourseUpdates(token, courseId);
    }

    @Override
    public l_2<TestLinkModel> getTestLink(String token, int classworkId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getTestLink(token, classworkId);
    }

    @Override
    public l_2<NameIdModel> getNameIdList(String token, int id) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getNameIdList(token, id);
    }

    @Override
    public l_2<BaseResponseModel> markAppDownloads(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .markAppDownloads(token, body);
    }

    @Override
    public l_2<GetCourseUpdatesModel> getCourseUpdates(String token, int courseId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getCourseUpdates(token, courseId);
    }

    @Override
    public l_2<BaseResponseModel> createStoreDeeplink(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createStoreDeeplink(token, body);
    }

    @Override
    public l_2<ActionCarouselBaseResponseModel> getActionCarouselGraph(m_2 body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getActionCarouselGraph(body, accessToken);
    }

    @Override
    public l_2<CarouselEventsBaseResponseModel> getCarouselEventsGraph(m_2 body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getCarouselEventsGraph(body, accessToken);
    }

    @Override
    public l_2<GamesCardResposeModel> getGamesCardGraph(m_2 body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getGamesCardGraph(body, accessToken);
    }

    @Override
    public l_2<FetchStoreTabsResponseModel> fetchStoreTabs(m_2 body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .fetchStoreTabs(body);
    }

    @Override
    public l_2<CourseCouponApplyModel> applyCourseCoupon(m_2 body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .applyCourseCoupon(body);
    }

    @Override
    public l_2<BatchBaseListModel> getBatchesByTypePaged(String token, String batchType, Integer offset, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchesByTypePaged(token, batchType, offset, baseHomeTabId);
    }

    @Override
    public l_2<BaseResponseModel> updateBatchTiming(String token, int batchId, int timingId, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateBatchTiming(token, batchId, timingId, body);
    }

    @Override
    public l_2<BaseResponseModel> updateBatchStudentStatus(String token, String batchCode, int studentId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateBatchStudentStatus(token, batchCode, studentId);
    }

    @Override
    public l_2<TopicsModel> getTopicList(String token, int id, int offset) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getTopicList(token, id, offset);
    }

    @Override
    public l_2<BatchTimingModel> getBatchClassTiming(String token,
                                                            int batchId, int offset) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchClassTiming(token,batchId,offset);
    }

    @Override
    public l_2<BaseResponseModel> deleteFeeRecord(String token, int batchId, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteFeeRecord(token, batchId, baseHomeTabId);
    }

    @Override
    public l_2<BaseResponseModel> updateBatchRequests(String token, String batchCode, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateBatchRequests(token, batchCode, body);
    }

    @Override
    public l_2<NameIdModel> getBatchSubjectList(String token, String batchCode, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchSubjectList(token, batchCode, baseHomeTabId);
    }

    @Override
    public l_2<BaseResponseModel> updateFolder(String token, int folderId, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateFolder(token, folderId, body);
    }

    @Override
    public l_2<BatchStatsModel> getBatchTestStats(String token, int testId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchTestStats(token, testId);
    }

    @Override
    public l_2<BaseResponseModel> updateEnquiryStatus(String token,
                                                             int recordId,
                                                             m_2 requestData) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateEnquiryStatus(token, recordId, requestData);
    }

    @Override
    public l_2<CreditInfoModel> getCreditInfo(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getCreditInfo(token);
    }

    @Override
    public l_2<AssignmentDetailModel> getHomeworkDetail(String token, int homeworkId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getHomeworkDetail(token, homeworkId);
    }

    @Override
    public l_2<BaseResponseModel> updateNotification(String token, int notificationId,
                                                                m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateNotification(token, notificationId, body);
    }

    @Override
    public l_2<NameIdModel> getBatchNameIds(String token, int id, int offset) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchNameIds(token, id, offset);
    }

    @Override
    public l_2<EzCredCardResposeModel> getEzCredCardGraph(m_2 body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getEzCredCardGraph(body, accessToken);
    }

    @Override
    public Call<BaseResponseModel> trackUserCall(String token, m_2 requestData) {
        return RetrofitClients.getInstance().getApiRetrofitNoRx().create(ApiService.class)
                .trackUserCall(token, requestData);
    }

    @Override
    public l_2<BaseResponseModel> deleteBatch(String token, String batchId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteBatch(token, batchId);
    }

    @Override
    public l_2<BaseResponseModel> removeBatchCoowner(String token,  int subOrgId, m_2 jsonObject) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .removeBatchCoowner(token, subOrgId, jsonObject);
    }

    @Override
    public l_2<NotificationRecipientsModel> getFilteredUsers(String token, String filterUrl) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getFilteredUsers(token, filterUrl);
    }

    @Override
    public l_2<BaseResponseModel> registerTutor(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .registerTutor(token, body);
    }

    @Override
    public l_2<CarouselCardsWithTextBaseResponseModel> getCarouselCardsWithTextGraph(m_2 body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getCarouselCardsWithTextGraph(body, accessToken);
    }

    @Override
    public l_2<CarouselCardNewResponse> getCarouselCardNewGraph(m_2 body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getCarouselCardNewGraph(body, accessToken);
    }

    @Override
    public l_2<FocusContentBaseResponseModel> getFocusContentGraph(m_2 body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getFocusContentGraph(body, accessToken);
    }

    @Override
    public l_2<CouponStudentBaseModel> getCouponStudents(m_2 body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getCouponStudents(body);
    }

    @Override
    public Call<OfflineActivityResponse> syncOfflineActivity(String token, m_2 body) {
        return RetrofitClients.getInstance().getApiRetrofitNoRx().create(ApiService.class)
                .syncOfflineActivity(token, body);
    }

    @Override
    public l_2<GetAttendanceModel> getBatchAttendance(String token, int batchId, String date, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchAttendance(token, batchId, date, baseHomeTabId);
    }

    @Override
    public l_2<BaseResponseModel> updateContactLabel(String accessToken, m_2 jsonObject,  String contactId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateContactLabel(accessToken,jsonObject,contactId);
    }

    @Override
    public l_2<BaseResponseModel> updateBatchStudent(String token, String batchCode, int studentId, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateBatchStudent(token, batchCode, studentId, body);
    }

    @Override
    public l_2<BaseResponseModel> deleteBatchStudent(String token, String batchCode, int studentId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteBatchStudent(token, batchCode, studentId);
    }

    @Override
    public l_2<BaseResponseModel> updateCoursePermissions(String token, int courseId, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateCoursePermissions(token, courseId, body);
    }

    @Override
    public l_2<BaseResponseModel> updateFeeRecord(String token,
                                                         m_2 body, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateFeeRecord(token, body, baseHomeTabId);
    }

    @Override
    public l_2<StudentDashboardModel> getStudentDashboard(String token,
                                                                 Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getStudentDashboard(token, baseHomeTabId);
    }

    @Override
    public l_2<BaseResponseModel> checkBatchCode(String token, String batchCode) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .checkBatchCode(token, batchCode);
    }

    @Override
    public Call<SubscriberUpdateResponse> updateSubscriberActivityCall(String token, m_2 body) {
        return RetrofitClients.getInstance().getApiRetrofitNoRx().create(ApiService.class)
                .updateSubscriberActivityCall(token, body);
    }

    @Override
    public l_2<CreditsModel> getCredits(String token, int limit, int offset) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getCredits(token, limit, offset);
    }

    @Override
    public l_2<BaseResponseModel> removeParent(String token, int studentId, int parentId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .removeParent(token, studentId, parentId);
    }

    @Override
    public l_2<MultilevelFolderResponse> getMultilevelFolders(String token, String folderId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getMultilevelFolders(token, folderId);
    }

    @Override
    public l_2<BaseResponseModel> addResourceToBatch(String token, String batchCode, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addResourceToBatch(token, batchCode, body);
    }

    @Override
    public l_2<FolderDetailModel> getFolderDetail(String token,
                                                         int folderId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getFolderDetail(token, folderId);
    }

    @Override
    public l_2<NameIdModel> createSubject(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createSubject(token, body);
    }

    @Override
    public l_2<BaseResponseModel> patchNotification(String token, int notificationId,
                                                           m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .patchNotification(token, notificationId, body);
    }

    @Override
    public l_2<FixedBaseResponseModel> getFixedCardGraph(m_2 body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getFixedCardGraph(body, accessToken);
    }

    @Override
    public l_2<BaseResponseModel> addSmsRecharge(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addSmsRecharge(token, body);
    }

    @Override
    public l_2<CourseFeedbackBaseResponseModel> getCourseFeedbackGraph(m_2 feedbackRequest, String token) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getCourseFeedbackGraph(feedbackRequest, token);
    }

    @Override
    public l_2<ShareCardBaseResponseModel> getShareCardGraph(m_2 body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getShareCardGraph(body, accessToken);
    }

    @Override
    public l_2<InlineVideoResponseModel> getInlineVideoGraph(m_2 body, String basicAuth) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getInlineVideoGraph(body, basicAuth);
    }

    @Override
    public l_2<StoreSectionResponse> getSectionGraph(m_2 body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getSectionGraph(body);
    }

    @Override
    public l_2<BaseResponseModel> getEnquiryFollowupDataList(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getEnquiryFollowupDataList(token);
    }

    @Override
    public l_2<CourseCouponsModel> getCourseCoupons(m_2 body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getCourseCoupons(body);
    }

    @Override
    public l_2<StoreListResponse> getStoreList(m_2 body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getStoreList(body);
    }

    @Override
    public l_2<StoreItemsResponse> getStoreItems(m_2 body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getStoreItems(body);
    }

    @Override
    public Call<NoticeHistoryEditModel> editBatchAnnouncement(String token, String batchCode, Integer announcementId, m_2 body) {
        return RetrofitClients.getInstance().getApiRetrofitNoRx().create(ApiService.class)
                .editBatchAnnouncement(token, batchCode, announcementId, body);
    }

    @Override
    public l_2<BaseResponseModel> selectFolders(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .selectFolders(token, body);
    }

    @Override
    public l_2<AddFacultyContactsModel> addFacultyContacts(String token, String type, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addFacultyContacts(token, type, body);
    }

    @Override
    public l_2<RecordsResponse> postRecordsFiltered(String token, m_2 body, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .postRecordsFiltered(token, body, baseHomeTabId);
    }

    @Override
    public l_2<BaseResponseModel> sendEnquiryMessage(String token,
                                                            m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .sendEnquiryMessage(token, body);
    }

    @Override
    public l_2<BaseResponseModel> addBatchResources(String token,
                                                           String batchCode, m_2 requestData) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addBatchResources(token, batchCode, requestData);
    }

    @Override
    public l_2<StudentBatchTestModel> getStudentBatchTests(String token, String batchCode, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getStudentBatchTests(token, batchCode, baseHomeTabId);
    }

    @Override
    public l_2<BaseResponseModel> endLiveSession(String token,
                                                        int sessionId, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .endLiveSession(token, sessionId, baseHomeTabId);
    }

    @Override
    public l_2<KycVideoCardResposeModel> getKycVideoGraph(m_2 body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getKycVideoGraph(body, accessToken);
    }

    @Override
    public l_2<BaseResponseModel> deleteBatchTest(String token, int testId, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteBatchTest(token,testId, body);
    }

    @Override
    public l_2<GetBatchesModel> getChatBatches(String token, int offset) {
        return RetrofitClients.getInstance().getChatRetrofit().create(ApiService.class)
                .getChatBatches(token, offset);
    }

    @Override
    public l_2<EmptyResourceBaseResponseModel> getEmptyResourceGraph(m_2 body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getEmptyResourceGraph(body, accessToken);
    }

    @Override
    public l_2<BaseResponseModel> createNotification(String token,
                                                            m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createNotification(token, body);
    }

    @Override
    public l_2<StaggeredTextBaseResponseModel> getStaggeredTextGraph(m_2 body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getStaggeredTextGraph(body, accessToken);
    }

    @Override
    public l_2<BaseResponseModel> makeStudentActive(String token, int studentId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .makeStudentActive(token, studentId);
    }

    @Override
    public l_2<BaseResponseModel> addAllStudentsToBatch(String token,
                                                               int batchId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addAllStudentsToBatch(token, batchId);
    }

    @Override
    public l_2<TabsResponseModel> getProfileTabs(String token,
                                                        int studentId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getProfileTabs(token, studentId);
    }

    @Override
    public l_2<CourseListingCardBaseResponseModel> getCourseListingCardGraph(m_2 body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getCourseListingCardGraph(body, accessToken);
    }

    @Override
    public l_2<LikeResponseModel> updateCourseLike(String token,
                                                             m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateCourseLike(token, body);
    }

    @Override
    public l_2<StoreFiltersResponse> getStoreFilters(m_2 body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getStoreFilters(body);
    }

    @Override
    public l_2<CouponBaseModel> createCoupon(m_2 body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .createCoupon(body);
    }

    @Override
    public l_2<CartResponseModel> fetchCartData(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .fetchCartData(token, body);
    }

    @Override
    public l_2<NoticeHistoryModel> getBatchAnnouncements(String token, String batchCode, int limit, int offset, String search) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchAnnouncements(token, batchCode, limit, offset, search);
    }

    @Override
    public l_2<BaseResponseModel> updateStudentStatus(String token, int studentId, String status) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateStudentStatus(token, studentId, status);
    }

    @Override
    public l_2<BaseResponseModel> verifySignups(String token,
                                                         m_2 searchStudentRequest) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .verifySignups(token, searchStudentRequest);
    }

    @Override
    public l_2<BaseResponseModel> deleteLiveSession(String token, int sessionId, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteLiveSession(token, sessionId, baseHomeTabId);
    }

    @Override
    public l_2<FeeSettingsModel> getFeeSettings(String token,
                                                       Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getFeeSettings(token, baseHomeTabId);
    }

    @Override
    public l_2<GetCourseDetailModel> getCourseDetail(String token, int
            courseId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getCourseDetail(token, courseId);
    }

    @Override
    public l_2<BaseResponseModel> updateSharedTestStats(String token, int testId, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateSharedTestStats(token, testId, body);
    }

    @Override
    public l_2<BaseResponseModel> postSharedTestStats(String token, int testId, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .postSharedTestStats(token, testId, body);
    }

    @Override
    public l_2<BaseResponseModel> startLiveSession(String token,
                                                          int sessionId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .startLiveSession(token, sessionId);
    }

    @Override
    public l_2<TestInstructionsResponse> getTestInstructions(String authorization, String testId) {
        return RetrofitClients.getInstance().getCmsRetrofit().create(ApiService.class)
                .getTestInstructions(authorization, testId);
    }

    @Override
    public Call<BaseResponseModel> postAttendanceCall(String token, m_2 body) {
        return RetrofitClients.getInstance().getApiRetrofitNoRx().create(ApiService.class)
                .postAttendanceCall(token, body);
    }

    @Override
    public l_2<FetchStoreTabsResponseModel> fetchStoreTabsData(m_2 body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .fetchStoreTabsData(body);
    }

    @Override
    public l_2<GradeResponse> getGrades(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getGrades(token);
    }

    @Override
    public Call<UploadResponseModel> getSignedUploadUrlCall(String token, m_2 body) {
        return RetrofitClients.getInstance().getApiRetrofitNoRx().create(ApiService.class)
                .getSignedUploadUrlCall(token, body);
    }

    @Override
    public l_2<JWVideoData> getJWVideoUrl(String token, String videoId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getJWVideoUrl(token, videoId);
    }

    @Override
    public l_2<ContentListResponse> getContentList(String token, String code) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getContentList(token, code);
    }

    @Override
    public l_2<StoreItemsResponse> getStoreItemsByCategory(m_2 body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getStoreItemsByCategory(body);
    }

    @Override
    public l_2<StoreItemsResponse> getStoreItemsByFilter(m_2 body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getStoreItemsByFilter(body);
    }

    @Override
    public l_2<StoreItemsResponse> searchStoreItems(m_2 body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .searchStoreItems(body);
    }

    @Override
    public l_2<TestGetResponse> startTest(String authorization, m_2 body) {
        return RetrofitClients.getInstance().getCmsRetrofit().create(ApiService.class)
                .startTest(authorization, body);
    }

    @Override
    public l_2<CouponStudentBaseModel> getCouponEligibleStudents(m_2 body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getCouponEligibleStudents(body);
    }

    @Override
    public l_2<EzCreditSchemesResponse> getEzCreditSchemes(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getEzCreditSchemes(token);
    }

    @Override
    public Call<BaseResponseModel> markAttendanceCall(String token, int batchId, int timingId, int status) {
        return RetrofitClients.getInstance().getApiRetrofitNoRx().create(ApiService.class)
                .markAttendanceCall(token, batchId, timingId, status);
    }

    @Override
    public l_2<BaseResponseModel> createFeePayment(String token,
                                                          m_2 body, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createFeePayment(token, body, baseHomeTabId);
    }

    @Override
    public l_2<BaseResponseModel> updateFeeInstalment(String token, int instalmentId, m_2 body, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateFeeInstalment(token, instalmentId, body, baseHomeTabId);
    }

    @Override
    public l_2<BaseResponseModel> updateProfileData(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateProfileData(token, body);
    }

    @Override
    public l_2<StudentSummaryModel> getStudentFeeSummary(String token,
                                                                int batchId, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getStudentFeeSummary(token, batchId, baseHomeTabId);
    }

    @Override
    public Call<BaseResponseModel> postMarkAttendanceCall(String token, int id, m_2 body) {
        return RetrofitClients.getInstance().getApiRetrofitNoRx().create(ApiService.class)
                .postMarkAttendanceCall(token,id,body);
    }

    @Override
    public l_2<BaseResponseModel> deactivateCoupon(String token,
                                                          int couponId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deactivateCoupon(token, couponId);
    }

    @Override
    public l_2<BaseResponseModel> deleteStudentFeeRecord(String token, int recordId, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteStudentFeeRecord(token, recordId, baseHomeTabId);
    }

    @Override
    public l_2<TextListBaseResponseModel> getTextListGraph(m_2 body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getTextListGraph(body, accessToken);
    }

    @Override
    public l_2<WebViewBaseResponseModel> getWebViewGraph(m_2 body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getWebViewGraph(body, accessToken);
    }

    @Override
    public l_2<InfoResponseModel> getInfoTab(String token, int id, int studentId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getInfoTab(token,id,studentId);
    }

    @Override
    public l_2<ContinueBaseResponseModel> getContinueGraph(m_2 body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getContinueGraph(body, accessToken);
    }

    @Override
    public l_2<PaymentsResponseModel> getPaymentsTab(String token, int id, int studentId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getPaymentsTab(token,id,studentId);
    }

    @Override
    public l_2<ListingWithoutFilterBaseResponseModel> getListingWithoutFilterGraph(m_2 body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getListingWithoutFilterGraph(body, accessToken);
    }

    @Override
    public l_2<CreateConversationResponse> checkConversation(String token, int userId) {
        return RetrofitClients.getInstance().getChatRetrofit().create(ApiService.class)
                .checkConversation(token, userId);
    }

    @Override
    public Call<BaseResponseModel> updateNotificationCall(String token, int notificationId,
                                                                m_2 body) {
        return RetrofitClients.getInstance().getApiRetrofitNoRx().create(ApiService.class)
                .updateNotificationCall(token, notificationId, body);
    }

    @Override
    public l_2<BaseResponseModel> updateFeeStructure(String token, int structureId, m_2 body, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateFeeStructure(token, structureId, body, baseHomeTabId);
    }

    @Override
    public l_2<UpcomingSummaryModel> getUpcomingSummaryFiltered(String token, String type, String startDate, String endDate, Integer baseHomeTabId, String search) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getUpcomingSummaryFiltered(token, type, startDate, endDate, baseHomeTabId, search);
    }

    @Override
    public l_2<BaseResponseModel> markUnMarkAttendance(String token, int id, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .markUnMarkAttendance(token,id,body);
    }

    @Override
    public l_2<BaseResponseModel> patchFeeSettings(String token,
                                                          m_2 body, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .patchFeeSettings(token, body, baseHomeTabId);
    }

    @Override
    public l_2<BaseResponseModel> updateChatParticipants(String token,
                                                                m_2 body) {
        return RetrofitClients.getInstance().getChatRetrofit().create(ApiService.class)
                .updateChatParticipants(token, body);
    }

    @Override
    public l_2<BaseResponseModel> signUpSubmitted(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .signUpSubmitted(token);
    }

    @Override
    public l_2<CouponListingBaseModel> getCouponListing(m_2 body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getCouponListing(body);
    }

    @Override
    public l_2<ArchiveBatchesResponse> archiveBatches(String token,
                                                             m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .archiveBatches(token, body);
    }

    @Override
    public l_2<CourseListModel> getCourses(String token, String type) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getCourses(token, type);
    }

    @Override
    public l_2<BaseResponseModel> updateVideo(String token, int videoId, m_2 requestData) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateVideo(token, videoId, requestData);
    }

    @Override
    public l_2<CouponHistoryBaseModel> getCouponHistory(m_2 body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getCouponHistory(body);
    }

    @Override
    public l_2<InfoBaseResponseModel> getInfoBaseGraph(m_2 body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getInfoBaseGraph(body, accessToken);
    }

    @Override
    public l_2<CategoryResponseModel> getCategories(String token, String type) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getCategories(token, type);
    }

    @Override
    public l_2<StudentListModel> getStudents(String token, String batchCode, Integer offset, String search, Integer limit, Integer baseHomeTabId,
            String sortBy) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getStudents(token, batchCode, offset, search, limit, baseHomeTabId, sortBy);
    }

    @Override
    public l_2<EnquiryListActivityModel> getEnquiryActivity(String token,
                                                                        int enquiryId, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getEnquiryActivity(token, enquiryId, baseHomeTabId);
    }

    @Override
    public l_2<RecordsResponse> fetchRecords(String token, m_2 body, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .fetchRecords(token, body, baseHomeTabId);
    }

    @Override
    public l_2<TestSolutionResponse> getTestAnswers(String authorization, String testId, String attemptId) {
        return RetrofitClients.getInstance().getCmsRetrofit().create(ApiService.class)
                .getTestAnswers(authorization, testId, attemptId);
    }

    @Override
    public l_2<BaseResponseModel> notifyBatchStudents(String token, String batchCode,
                                                               m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .notifyBatchStudents(token, batchCode, body);
    }

    @Override
    public l_2<PaymentCarouselBaseResponseModel> getPaymentCarouselGraph(m_2 body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getPaymentCarouselGraph(body, accessToken);
    }

    @Override
    public l_2<FetchCardsResponseModel> fetchCards(m_2 body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .fetchCards(body);
    }

    @Override
    public l_2<StoreItemsResponse> getStoreItemsForTab(m_2 body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getStoreItemsForTab(body);
    }

    @Override
    public Call<UploadResponseModelProfile> getSignedProfileUrlCall(m_2 body) {
        return RetrofitClients.getInstance().getApiRetrofitNoRx().create(ApiService.class)
                .getSignedProfileUrlCall(body);
    }

    @Override
    public l_2<StudentListModel> getUnassignedStudents(String token, int id, int limit, int offset, String search) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getUnassignedStudents(token, id, limit, offset, search);
    }

    @Override
    public l_2<FeeStructurePostModel> createFeeStructures(String token, k_2 body, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createFeeStructures(token, body, baseHomeTabId);
    }

    @Override
    public l_2<FeeRecordModel> getFeeRecord(String token, int recordId, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getFeeRecord(token, recordId, baseHomeTabId);
    }

    @Override
    public l_2<ConversationModelV2> getConversation(String token, int conversationId) {
        return RetrofitClients.getInstance().getChatRetrofit().create(ApiService.class)
                .getConversation(token, conversationId);
    }

    @Override
    public l_2<StudentsArrayModel> getBatchStudents(String token,
                                                           String batchId, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchStudents(token, batchId, baseHomeTabId);
    }

    @Override
    public l_2<BaseResponseModel> deleteFeeSetting(String token, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteFeeSetting(token, baseHomeTabId);
    }

    @Override
    public l_2<ShareCardBaseResponseModel> getShareCardGraphByKey(m_2 body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getShareCardGraphByKey(body, accessToken);
    }

    @Override
    public l_2<CoursesTabResponse> getCoursesTab(String token, int id, int studentId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getCoursesTab(token,id,studentId);
    }

    @Override
    public l_2<BatchTimingModel> getBatchTimings(String token, int batchId, String startDate, String endDate, int limit, int offset, String type) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchTimings(token, batchId, startDate, endDate, limit, offset, type);
    }

    @Override
    public l_2<PaidSummaryModel> getPaidSummaryFiltered(String token, String type, String startDate, String endDate, Integer baseHomeTabId, String search) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getPaidSummaryFiltered(token, type, startDate, endDate, baseHomeTabId, search);
    }

    @Override
    public l_2<FreeResourceV2ApiModel> getResources(String token, String folderId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getResources(token, folderId);
    }

    @Override
    public l_2<ShareCardBaseResponseModel> getShareCardGraphAlt(m_2 body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getShareCardGraphAlt(body, accessToken);
    }

    @Override
    public l_2<OnboardingProcessModel> getOnboardingProcess(m_2 body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getOnboardingProcess(body, accessToken);
    }

    @Override
    public l_2<TabListResponseDataModel<AssignmentModel>> getAssignmentTab(String token, int id, int offset) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getAssignmentTab(token,id,offset);
    }

    @Override
    public l_2<BaseResponseModel> makeStudentInactive(String token,
                                                             int studentId, int offset) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .makeStudentInactive(token, studentId, offset);
    }

    @Override
    public l_2<BaseResponseModel> addStudentsToBatch(String token, String batchCode, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addStudentsToBatch(token, batchCode, body);
    }

    @Override
    public l_2<FeeTransactionModel> getStudentTransactions(String token, int studentId, String type, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getStudentTransactions(token, studentId, type, baseHomeTabId);
    }

    @Override
    public l_2<BaseResponseModel> updateCourseDetail(String token, int
            courseId, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateCourseDetail(token, courseId, body);
    }

    @Override
    public l_2<GetCategoriesModel> getCourseCategories(String token, String type) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getCourseCategories(token, type);
    }

    @Override
    public l_2<CouponBaseModel> editCoupon(m_2 body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .editCoupon(body);
    }

    @Override
    public l_2<SmsCountModel> getSmsLength(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getSmsLength(token, body);
    }

    @Override
    public l_2<BatchTestModel> getBatchTestStudents(String token, String batchCode, Integer testId, String search, Integer offset, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchTestStudents(token, batchCode, testId, search, offset, baseHomeTabId);
    }

    @Override
    public l_2<HomeworkListModel> getHomeworkList(String token, int batchId, int limit, int offset, String search) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getHomeworkList(token, batchId, limit, offset, search);
    }

    @Override
    public l_2<FreeResourceV2ApiModel> searchResources(String token, String folderId, String search) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .searchResources(token, folderId, search);
    }

    @Override
    public l_2<ContentListResponse> getContentListForTab(String token, String code, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getContentListForTab(token, code, baseHomeTabId);
    }

    @Override
    public l_2<TimetableEventModel> getTimetableEvents(String token, String type, Integer batchId, int limit, int offset, String startDate, String endDate,
            int status) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getTimetableEvents(token, type, batchId, limit, offset, startDate, endDate, status);
    }

    @Override
    public l_2<AssignmentStudentModel> getStudentHomeworkList(String token, int id, int limit, int offset, String search, String status) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getStudentHomeworkList(token, id, limit, offset, search, status);
    }

    @Override
    public l_2<UpcomingSummaryModel> getUpcomingSummary(String token, String type, String startDate, String endDate, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getUpcomingSummary(token, type, startDate, endDate, baseHomeTabId);
    }

    @Override
    public l_2<GetLiveSessionDetailsResponse> getLiveSessionDetails(String token, Integer id) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getLiveSessionDetails(token,id);
    }

    @Override
    public l_2<StudentDetailsModel> getStudentDetails(String token, int studentId, String type) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getStudentDetails(token, studentId, type);
    }

    @Override
    public l_2<BaseResponseModel> createHomework(String token,
                                                        int id,
                                                        m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .createHomework(token, id, body);
    }

    @Override
    public l_2<CounsellingModel> getCounselling(String token, int limit, int offset) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getCounselling(token, limit, offset);
    }

    @Override
    public l_2<BaseResponseModel> saveBatchTimingInfo(String token, m_2 body, int packageId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .saveBatchTimingInfo(token, body, packageId);
    }

    @Override
    public l_2<BaseResponseModel> updateBatchStudentFee(String token, String batchCode, int studentId, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateBatchStudentFee(token, batchCode, studentId, body);
    }

    @Override
    public l_2<BatchTabsOrderSettings> getTabsOrderSettings(String token, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getTabsOrderSettings(token, baseHomeTabId);
    }

    @Override
    public l_2<ResourceItemModel> getResourceItems(String token, String type, String search, int limit, int offset, String sortBy, String folderId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getResourceItems(token, type, search, limit, offset, sortBy, folderId);
    }

    @Override
    public l_2<FreeResourceV2ApiModel> getFolderResources(String token, String folderId, String type) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getFolderResources(token, folderId, type);
    }

    @Override
    public l_2<FeedbackBaseResponseModel> getFeedbackGraph(m_2 body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getFeedbackGraph(body, accessToken);
    }

    @Override
    public l_2<BaseResponseModel> updateBatchStudentDetails(String token, String batchCode, int studentId, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateBatchStudentDetails(token, batchCode, studentId, body);
    }

    @Override
    public l_2<StudentAttendanceModel> getStudentMonthlyAttendance(String token, Integer studentId, Integer batchId, Integer month,
            Integer year, int limit, int offset) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getStudentMonthlyAttendance(token, studentId, batchId, month, year, limit, offset);
    }

    @Override
    public l_2<BaseResponseModel> activateCoupon(String token,
                                                        int couponId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .activateCoupon(token, couponId);
    }

    @Override
    public l_2<EnquiryListModel> getEnquiryList(String token, Integer limit, Integer offset, String search, String status,
            String source, String subject, Integer baseHomeTabId, String assignedTo, String startDate, String endDate,
            String followupStartDate, String followupEndDate, String sortBy) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getEnquiryList(token, limit, offset, search, status, source, subject, baseHomeTabId, assignedTo,
                        startDate, endDate, followupStartDate, followupEndDate, sortBy);
    }

    @Override
    public l_2<UnpaidSummaryModel> getUnpaidSummary(String token, String type, String startDate, String endDate, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getUnpaidSummary(token, type, startDate, endDate, baseHomeTabId);
    }

    @Override
    public l_2<BlockedPackagesResponseModel> getBlockedPackages(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBlockedPackages(token);
    }

    @Override
    public l_2<EnquiryHistoryList> getEnquiryHistory(String token, int enquiryId, Integer limit, Integer offset, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getEnquiryHistory(token, enquiryId, limit, offset, baseHomeTabId);
    }

    @Override
    public l_2<FeeTransactionModel> getFeeTransactions(String token, String type, String search, int limit, int offset, String startDate, String endDate,
            Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getFeeTransactions(token, type, search, limit, offset, startDate, endDate, baseHomeTabId);
    }

    @Override
    public l_2<BaseResponseModel> createLead(m_2 body) {
        return RetrofitClients.getInstance().getSecondaryRetrofit().create(ApiService.class)
                .createLead(body);
    }

    @Override
    public l_2<BaseResponseModel> updateStudentFeeRecord(String token, int recordId, m_2 body, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateStudentFeeRecord(token, recordId, body, baseHomeTabId);
    }

    @Override
    public l_2<BaseResponseModel> updateFeeSettings(String token, Integer baseHomeTabId, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateFeeSettings(token, baseHomeTabId, body);
    }

    @Override
    public l_2<BaseResponseModel> updateInstalment(String token, int recordId, int instalmentId, m_2 body, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateInstalment(token, recordId, instalmentId, body, baseHomeTabId);
    }

    @Override
    public l_2<NotificationResponseModel> getNotifications(String token, int limit, int offset, String type, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getNotifications(token, limit, offset, type, baseHomeTabId);
    }

    @Override
    public l_2<SignUpsModel> getSignups(String token, Integer limit, Integer offset, Integer status, String search,
            Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getSignups(token, limit, offset, status, search, baseHomeTabId);
    }

    @Override
    public l_2<BaseResponseModel> deleteTutorEvent(String token, int eventId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteTutorEvent(token, eventId);
    }

    @Override
    public l_2<AllStudentsResponse> getAllStudents(String token, Integer limit, Integer offset, String search, String batchCode) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getAllStudents(token, limit, offset, search, batchCode);
    }

    @Override
    public l_2<ConversationModelV2> getConversations(String token, int limit, int offset, Integer categoryId) {
        return RetrofitClients.getInstance().getChatRetrofit().create(ApiService.class)
                .getConversations(token, limit, offset, categoryId);
    }

    @Override
    public l_2<SearchStudentModel> getSearchStudents(String token, Integer limit, Integer offset, String search, Integer batchId,
            Integer baseHomeTabId, String type) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getSearchStudents(token, limit, offset, search, batchId, baseHomeTabId, type);
    }

    @Override
    public l_2<ContentCarouselBaseResponseModel> getContentCarouselGraph(m_2 body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getContentCarouselGraph(body, accessToken);
    }

    @Override
    public l_2<FeeStructureModel> getFeeStructures(String token, Integer limit, Integer offset, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getFeeStructures(token, limit, offset, baseHomeTabId);
    }

    @Override
    public l_2<GetCategoryResponseModel> getCourseCategoryList(String token, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getCourseCategoryList(token, baseHomeTabId);
    }

    @Override
    public l_2<UnpaidSummaryModel> getUnpaidSummaryFiltered(String token, String type, String startDate, String endDate, Integer baseHomeTabId, String search) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getUnpaidSummaryFiltered(token, type, startDate, endDate, baseHomeTabId, search);
    }

    @Override
    public l_2<TabListResponseDataModel<BatchProgressModel>> getBatchesTab(String token, int id, int studentId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchesTab(token,id,studentId);
    }

    @Override
    public l_2<PerformanceResponseModel> getPerformanceTab(String token, int id, int studentId, int offset) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getPerformanceTab(token, id, studentId, offset);
    }

    @Override
    public l_2<FeeTransactionModel> getFeeTransactionsFiltered(String token, String type, String search, int limit, int offset, String startDate, String endDate,
            Integer baseHomeTabId, String status) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getFeeTransactionsFiltered(token, type, search, limit, offset, startDate, endDate, baseHomeTabId, status);
    }

    @Override
    public l_2<BaseResponseModel> postAnnouncement(String token, m_2 body, int id) {
        return RetrofitClients.getInstance().getPlainRetrofit()
                .create(ApiService.class).postAnnouncement(token,body,id);
    }

    @Override
    public l_2<SendReminderModel> sendFeeReminder(String token, int studentId, int feeId, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .sendFeeReminder(token, studentId, feeId, baseHomeTabId);
    }

    @Override
    public l_2<CouponRedemptionBaseModel> getCouponRedemptions(m_2 body) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getCouponRedemptions(body);
    }

    @Override
    public l_2<BaseResponseModel> updateStudentFees(String token, m_2 body, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateStudentFees(token, body, baseHomeTabId);
    }

    @Override
    public l_2<BaseBundleModel> getBundleRecommendations(String token, String courseId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBundleRecommendations(token, courseId);
    }

    @Override
    public l_2<BaseResponseModel> updateFeeStructures(String token, k_2 body, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateFeeStructures(token, body, baseHomeTabId);
    }

    @Override
    public l_2<GetBatchesModel> getBatches(String token, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatches(token, baseHomeTabId);
    }

    @Override
    public l_2<HomeworkListModel> getBatchHomeworkList(String token, int batchId, int limit, int offset, String search, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchHomeworkList(token, batchId, limit, offset, search, baseHomeTabId);
    }

    @Override
    public l_2<AssignmentStudentDetailModel> getStudentAssignmentDetail(String token, int homeworkId, int studentId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getStudentAssignmentDetail(token, homeworkId, studentId);
    }

    @Override
    public l_2<BaseResponseModel> updateStudentAssignment(String token, int homeworkId, int studentId, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateStudentAssignment(token, homeworkId, studentId, body);
    }

    @Override
    public l_2<MultilevelFolderResponse> getFolderContents(String token, int folderId, int limit, int offset, String search, String type, String sortBy, int level,
            int mode) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getFolderContents(token, folderId, limit, offset, search, type, sortBy, level, mode);
    }

    @Override
    public l_2<TagsListModel> getTags(String token, Integer limit, String search, Integer offset) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getTags(token, limit, search, offset);
    }

    @Override
    public l_2<GetCaretakersModel> getFeeCaretakers(String token) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getFeeCaretakers(token);
    }

    @Override
    public l_2<DeleteUserApiModel> deleteUsers(String token, Integer limit, Integer offset, String search, String type,
            Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteUsers(token, limit, offset, search, type, baseHomeTabId);
    }

    @Override
    public l_2<BaseResponseModel> updateEnquiryRecord(String token, int recordId, Integer baseHomeTabId, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateEnquiryRecord(token, recordId, baseHomeTabId, body);
    }

    @Override
    public l_2<BaseResponseModel> updateContentItem(String token, m_2 body, String id) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateContentItem(token, body, id);
    }

    @Override
    public l_2<BaseResponseModel> addStudent(String token, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .addStudent(token, body);
    }

    @Override
    public l_2<StudentAttendanceModel> getStudentAttendance(String token, Integer studentId, Integer batchId, Integer month,
            Integer year, int limit, int offset) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getStudentAttendance(token, studentId, batchId, month, year, limit, offset);
    }

    @Override
    public l_2<BaseResponseModel> removeBatchEnquiry(String token, String batchId, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .removeBatchEnquiry(token, batchId, baseHomeTabId);
    }

    @Override
    public l_2<StudentTestStatsModelv2> getStudentTestStats(String token, String batchCode, int studentId, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getStudentTestStats(token, batchCode, studentId, baseHomeTabId);
    }

    @Override
    public l_2<StudentTestStatsModelv2> getStudentTestStatsByBatch(String token, int studentId, String batchCode, int offset, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getStudentTestStatsByBatch(token, studentId, batchCode, offset, baseHomeTabId);
    }

    @Override
    public l_2<NoticeHistoryModel> getBatchAnnouncementsForTab(String token, String batchCode, int limit, int offset, String search, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchAnnouncementsForTab(token, batchCode, limit, offset, search, baseHomeTabId);
    }

    @Override
    public l_2<ResourceItemModel> getResourceItemsForTab(String token, String type, String search, int limit, int offset, String sortBy, String folderId,
            Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getResourceItemsForTab(token, type, search, limit, offset, sortBy, folderId, baseHomeTabId);
    }

    @Override
    public l_2<PaidSummaryModel> getPaidSummary(String token, String type, String startDate, String endDate, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getPaidSummary(token, type, startDate, endDate, baseHomeTabId);
    }

    @Override
    public l_2<ForceUpdateModel> getForceUpdate(String token, String platform, String version) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getForceUpdate(token, platform, version);
    }

    @Override
    public l_2<CalreLorHash> getSurveyIdHash(String accessToken, String surveyId, String userId, String type) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getSurveyIdHash(accessToken, surveyId, userId, type);
    }

    @Override
    public l_2<CourseListModel> getCourseList(String token, String type, String search, Integer categoryId, String sortBy, String filter, int limit, int offset) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getCourseList(token, type, search, categoryId, sortBy, filter, limit, offset);
    }

    @Override
    public l_2<GetBatchContentModel> getBatchContent(String token, Integer courseId, int limit, int offset, String folderId, Integer userId,
            Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchContent(token, courseId, limit, offset, folderId, userId, baseHomeTabId);
    }

    @Override
    public l_2<GetOverviewModel> getOverview(String token, Integer courseId, Boolean isPreview) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getOverview(token, courseId, isPreview);
    }

    @Override
    public l_2<BaseResponseModel> updateCourseSettings(String token, Integer courseId, m_2 body) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateCourseSettings(token, courseId, body);
    }

    @Override
    public Call<BaseResponseModel> postJsonCall(String token, JSONObject body) {
        return RetrofitClients.getInstance().getApiRetrofitNoRx().create(ApiService.class)
                .postJsonCall(token, body);
    }

    @Override
    public l_2<BaseResponseModel> deleteCourseItem(String token, int id) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .deleteCourseItem(token, id);
    }

    @Override
    public l_2<LeaderboardResponse> getLeaderboard(String token, int testId, int limit, int offset, String type, String search) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getLeaderboard(token, testId, limit, offset, type, search);
    }

    @Override
    public l_2<ConversationModelV2> searchConversations(String token, int limit, int offset, String search, Integer categoryId) {
        return RetrofitClients.getInstance().getChatRetrofit().create(ApiService.class)
                .searchConversations(token, limit, offset, search, categoryId);
    }

    @Override
    public l_2<ChatUsersResponseModel> getChatUsers(String token, int id, String search, String type, String batchCode, String role, int limit, int offset) {
        return RetrofitClients.getInstance().getChatRetrofit().create(ApiService.class)
                .getChatUsers(token, id, search, type, batchCode, role, limit, offset);
    }

    @Override
    public l_2<ParticipantsResponseModel> getParticipants(String token, int conversationId, String search, int limit, int offset) {
        return RetrofitClients.getInstance().getChatRetrofit().create(ApiService.class)
                .getParticipants(token, conversationId, search, limit, offset);
    }

    @Override
    public l_2<ConversationMessagesResponse> getMessages(String token, int conversationId, Integer messageId) {
        return RetrofitClients.getInstance().getChatRetrofit().create(ApiService.class)
                .getMessages(token, conversationId, messageId);
    }

    @Override
    public l_2<FiltersData> getChatFilters(String token, String type, String search, Integer limit, Integer offset) {
        return RetrofitClients.getInstance().getChatRetrofit().create(ApiService.class)
                .getChatFilters(token, type, search, limit, offset);
    }

    @Override
    public l_2<LiveClassesMainResponseModel> getLiveClassesGraph(m_2 body, String accessToken) {
        return RetrofitClients.getInstance().getThrottledRetrofit().create(ApiService.class)
                .getLiveClassesGraph(body, accessToken);
    }

    @Override
    public l_2<RecommendUserResponseModel> recommendUsers(String token, int courseId, int limit, int offset, String search, Map<String, String> filters) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .recommendUsers(token, courseId, limit, offset, search, filters);
    }

    @Override
    public l_2<TabListResponseDataModel<AssignmentModel>> getAssignmentTabFiltered(String token, int studentId, int offset, String batchCode, String status,
            String startDate, String endDate, String sortBy) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getAssignmentTabFiltered(token, studentId, offset, batchCode, status, startDate, endDate, sortBy);
    }

    @Override
    public l_2<PerformanceResponseModel> getPerformanceTabFiltered(String token, int studentId, int batchId, int offset, String testType, String status, String startDate,
            String endDate, String sortBy) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getPerformanceTabFiltered(token, studentId, batchId, offset, testType, status, startDate, endDate, sortBy);
    }

    @Override
    public l_2<ContentListResponse> searchContentList(String token, Integer limit, String search, Integer offset, Integer folderId,
            String type, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .searchContentList(token, limit, search, offset, folderId, type, baseHomeTabId);
    }

    @Override
    public l_2<BatchesListingModel> getBatchesListing(String token, int limit, int offset, String search, String sortBy, Integer categoryId, Integer baseHomeTabId) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getBatchesListing(token, limit, offset, search, sortBy, categoryId, baseHomeTabId);
    }

    @Override
    public l_2<LiveDataResponseModel> getLiveData(String token, Integer limit, Integer offset) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getLiveData(token, limit, offset);
    }

    @Override
    public l_2<LiveClassListingResponseModel> getLiveListing(String token, Integer courseId, Integer batchId, String type, int limit, int offset) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getLiveListing(token, courseId, batchId, type, limit, offset);
    }

    @Override
    public Call<d0> uploadFile(String url, b0 requestBody, String contentType) {
        return RetrofitClients.getInstance().getApiRetrofitNoRx().create(ApiService.class)
                .uploadFile(url, requestBody, contentType);
    }

    @Override
    public l_2<CourseListModel> getFilteredCourses(String token, int limit, int offset, String search, HashMap<String, String> filters,
            HashMap<String, String> sorting) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getFilteredCourses(token, limit, offset, search, filters, sorting);
    }

    @Override
    public l_2<GetCategoriesModel> getCategoriesForType(String token, String type) {
        return RetrofitClients.getInstance().getPlainRetrofit().create(ApiService.class)
                .getCategoriesForType(token, type);
    }
}
