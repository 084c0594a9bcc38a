package app.client.core.data;

import android.content.Context;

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
import co.valmera.app.data.model.chat.DbMessage;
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
import co.valmera.app.data.model.jwplayer.HelpVideoData;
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
import co.valmera.app.data.model.utm.UtmModel;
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

import app.chat.store.ChatStore;
import app.data.model.profile.CacheManager;
import app.data.model.profile.ProfileData;
import app.chat.attachment.ResourceHelper;
import app.network.api.ApiService;
import app.prefs.AppPreferences;
import app.coupon.student.presenter.StudentListResponse;
import app.client.core.ui.tutor.batch.students.BatchStudentsResponse;
import coupon.network.response.CouponDetailResponse;
import app.client.core.ui.tutor.coupons.models.CouponResponse;
import coupon.network.response.CouponValidateResponse;
import app.client.core.ui.tutor.coupons.stats.CouponStatsResponse;
import app.util.LoginMode;

import j.l.c.k_2;
import j.l.c.m_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import n.b.l_2;
import n.b.u_2;

import org.json.JSONObject;

import q.b0;
import q.d0;

import retrofit2.Call;

@Singleton
public class ApplicationComponent implements ChatComponent {

    public final AppPreferences preferences;
    public final ApiService apiService;
    public final ChatStore chatStore;
    public final ResourceHelper resourceHelper;
    public final CacheManager cacheManager;

    @Inject
    public ApplicationComponent(final Context context,
                                final AppPreferences preferences,
                                final ApiService apiService,
                                final ChatStore chatStore,
                                final ResourceHelper resourceHelper,
                                final CacheManager cacheManager) {

        this.preferences = preferences;
        this.apiService = apiService;
        this.chatStore = chatStore;
        this.resourceHelper = resourceHelper;
        this.cacheManager = cacheManager;
    }

    @Override
    public void setAuthToken(final String val) {
        preferences.setAuthToken(val);
    }

    @Override
    public l_2<SubmitTestResponse> evaluateTest(final String testId, final m_2 body) {
        return apiService.evaluateTest(testId, body);
    }

    @Override
    public l_2<BaseResponseModel> registerDevice(final String id, final m_2 body) {
        return apiService.registerDevice(id, body);
    }

    @Override
    public l_2<NameIdModelV1> createTutorCourse(final String id, final m_2 body) {
        return apiService.createTutorCourse(id, body);
    }

    @Override
    public void setCountryCode(final String code) {
        preferences.setCountryCode(code);
    }

    @Override
    public l_2<CreateTestOkModel> createBatchTest(final String id, final m_2 body) {
        return apiService.createBatchTest(id, body);
    }

    @Override
    public String getDeviceId() {
        return preferences.getDeviceId();
    }

    @Override
    public l_2<BaseResponseModel> createStoreDeeplink(final String id, final m_2 body) {
        return apiService.createStoreDeeplink(id, body);
    }

    @Override
    public void setUserEmail(final String s) {
        preferences.setUserEmail(s);
    }

    @Override
    public l_2<BaseResponseModel> addStudentsToBatches(
            final String batchTabId, final m_2 body) {
        return apiService.addStudentsToBatches(batchTabId, body);
    }

    @Override
    public int getSelectedGrade() {
        return preferences.getSelectedGrade();
    }

    @Override
    public void setHomeUrl(final String s) {
        preferences.setHomeUrl(s);
    }

    @Override
    public Call<BaseResponseModel> editHomeworkCall(final String id, final m_2 body) {
        return apiService.editHomeworkCall(id, body);
    }

    @Override
    public String getJwtToken() {
        return preferences.getJwtToken();
    }

    @Override
    public l_2<m_2> getUserDetails(final String id) {
        return apiService.getUserDetails(id);
    }

    @Override
    public l_2<BaseResponseModel> unregisterDevice(final String tokenId,
                                               final m_2 obj) {
        return apiService.unregisterDevice(tokenId, obj);
    }

    @Override
    public int getMaxCount() {
        return preferences.getMaxCount();
    }

    @Override
    public boolean isNewUser() {
        return preferences.isNewUser();
    }

    @Override
    public boolean isOnboardingDone() {
        return preferences.isOnboardingDone();
    }

    @Override
    public int getPlanId() {
        return preferences.getPlanId();
    }

    @Override
    public float getPlaybackSpeed() {
        return preferences.getPlaybackSpeed();
    }

    @Override
    public int getRetryLimit() {
        return preferences.getRetryLimit();
    }

    @Override
    public int getSessionCount() {
        return preferences.getSessionCount();
    }

    @Override
    public void setTimezone(final String s) {
        preferences.setTimezone(s);
    }

    @Override
    public String getUserType() {
        return preferences.getUserType();
    }

    @Override
    public String getVersionName() {
        return preferences.getVersionName();
    }

    @Override
    public String getWebsiteUrl() {
        return preferences.getWebsiteUrl();
    }

    @Override
    public UtmModel getUtmParams() {
        return preferences.getUtmParams();
    }

    @Override
    public int getYear() {
        return preferences.getYear();
    }

    @Override
    public boolean isDarkMode() {
        return preferences.isDarkMode();
    }

    @Override
    public void setResource(int knownTerm, String englishValue) {
        resourceHelper.setResource(knownTerm, englishValue);
    }

    @Override
    public String getAccessToken() {
        return preferences.getAccessToken();
    }

    @Override
    public void clearResources() {
        resourceHelper.clearResources();
    }

    @Override
    public String getBackupToken() {
        return preferences.getBackupToken();
    }

    @Override
    public l_2<TotalBatchesModel> getTotalBatches(String orgId, String resolveName, Integer flags) {
        return apiService.getTotalBatches(orgId, resolveName, flags);
    }

    @Override
    public String getCountryName() {
        return preferences.getCountryName();
    }

    @Override
    public Call<AuthTokenModel> refreshAccessTokenCall(m_2 body) {
        return apiService.refreshAccessTokenCall(body);
    }

    @Override
    public String getDisplayName() {
        return preferences.getDisplayName();
    }

    @Override
    public l_2<GenerateOtp> generateOtp(m_2 body) {
        return apiService.generateOtp(body);
    }

    @Override
    public ArrayList<HelpVideoData> getHelpVideos() {
        return preferences.getHelpVideos();
    }

    @Override
    public l_2<BatchDetailResponseModel<BatchList>> getBatchOverview(String orgId, String batchCode, Integer flags) {
        return apiService.getBatchOverview(orgId, batchCode, flags);
    }

    @Override
    public boolean isLoggedIn() {
        return preferences.isLoggedIn();
    }

    @Override
    public void setGoalCount(int goals) {
        preferences.setGoalCount(goals);
    }

    @Override
    public int getGradeLevel() {
        return preferences.getGradeLevel();
    }

    @Override
    public l_2<TotalBatchesModel> getTotalBatchesByType(String orgId, Integer flags) {
        return apiService.getTotalBatchesByType(orgId, flags);
    }

    @Override
    public int getHelpVideoIndex() {
        return preferences.getHelpVideoIndex();
    }

    @Override
    public l_2<BaseResponseModel> deleteCourseAnnouncement(String batchTabId,int batchId, int announcementId) {
        return apiService.deleteCourseAnnouncement(batchTabId, batchId, announcementId);
    }

    @Override
    public String getInstallId() {
        return preferences.getInstallId();
    }

    @Override
    public void setJobCount(int jobs) {
        preferences.setJobCount(jobs);
    }

    @Override
    public int getJoinCount() {
        return preferences.getJoinCount();
    }

    @Override
    public l_2<m_2> registerUser(m_2 body) {
        return apiService.registerUser(body);
    }

    @Override
    public void clearCache() {
        preferences.clearCache();
        chatStore.clearAll();
    }

    @Override
    public void setLanguageId(int id) {
        preferences.setLanguageId(id);
    }

    @Override
    public String getLanguage() {
        return preferences.getLanguage();
    }

    @Override
    public String getResource(int knownTerm) {
        return resourceHelper.getResource(knownTerm);
    }

    @Override
    public l_2<BaseResponseModel> updateAttendanceRemarks(String empId, m_2 body) {
        return apiService.updateAttendanceRemarks(empId, body);
    }

    @Override
    public l_2<m_2> verifyUser(m_2 body) {
        return apiService.verifyUser(body);
    }

    @Override
    public String getNetworkType() {
        return preferences.getNetworkType();
    }

    @Override
    public l_2<AuthTokenModel> refreshAccessToken(m_2 body) {
        return apiService.refreshAccessToken(body);
    }

    @Override
    public int getOfferCount() {
        return preferences.getOfferCount();
    }

    @Override
    public void setPageIndex(int page) {
        preferences.setPageIndex(page);
    }

    @Override
    public String getPushToken() {
        return preferences.getPushToken();
    }

    @Override
    public l_2<BaseResponseModel> postMarkAttendance(String badgeTabId, int batchId, m_2 body) {
        return apiService.postMarkAttendance(badgeTabId, batchId, body);
    }

    @Override
    public boolean isQuizCompleted() {
        return preferences.isQuizCompleted();
    }

    @Override
    public boolean isKeySaved(String val) {
        return preferences.isKeySaved(val);
    }

    @Override
    public String getReferralCode() {
        return preferences.getReferralCode();
    }

    @Override
    public l_2<BatchDetailResponseModel<BatchList>> getBatchOverviewSimple(String orgId, String batchType) {
        return apiService.getBatchOverviewSimple(orgId,batchType);
    }

    @Override
    public int getSyncCount() {
        return preferences.getSyncCount();
    }

    @Override
    public void setTabIndex(int idx) {
        preferences.setTabIndex(idx);
    }

    @Override
    public String getTokenType() {
        return preferences.getTokenType();
    }

    @Override
    public l_2<OrgDetailsResponse> getOrgDetails(String orgId) {
        return apiService.getOrgDetails(orgId);
    }

    @Override
    public Long getUserId() {
        return preferences.getUserId();
    }

    @Override
    public void setVideoUrl(String url) {
        preferences.setVideoUrl(url);
    }

    @Override
    public int getVersionCode() {
        return preferences.getVersionCode();
    }

    @Override
    public int getWatchCount() {
        return preferences.getWatchCount();
    }

    @Override
    public int getWidth() {
        return preferences.getWidth();
    }

    @Override
    public l_2<TutorDashboardModel> getTutorDashboard(String tabId) {
        return apiService.getTutorDashboard(tabId);
    }

    @Override
    public int getExperience() {
        return preferences.getExperience();
    }

    @Override
    public void setYoutubeUrl(String url) {
        preferences.setYoutubeUrl(url);
    }

    @Override
    public GetOverviewModel.States getOverviewStates() {
        return preferences.getOverviewStates();
    }

    @Override
    public l_2<BatchListModel> getBatchDetails(String batchId) {
        return apiService.getBatchDetails(batchId);
    }

    @Override
    public l_2<CreateLiveSessionResponseModel> createScheduledLiveSession(String tabId, m_2 model) {
        return apiService.createScheduledLiveSession(tabId,model);
    }

    @Override
    public l_2<BaseResponseModel> createLead(m_2 body) {
        return apiService.createLead(body);
    }

    @Override
    public boolean isNotificationEnabled() {
        return preferences.isNotificationEnabled();
    }

    @Override
    public l_2<NewAddedTagModel> createTag(String id, m_2 body) {
        return apiService.createTag(id, body);
    }

    @Override
    public l_2<TabsListModel> getCourseTabList(String id) {
        return apiService.getCourseTabList(id);
    }

    @Override
    public l_2<BaseResponseModel> subscribeCourseCart(String batchTabId, m_2 body) {
        return apiService.subscribeCourseCart(batchTabId,body);
    }

    @Override
    public l_2<BaseResponseModel> postUrl(String url) {
        return apiService.postUrl(url);
    }

    @Override
    public l_2<SmsDetailsModel> getSmsRechargeDetails(String id) {
        return apiService.getSmsRechargeDetails(id);
    }

    @Override
    public int getHomeTab() {
        return preferences.getHomeTab();
    }

    @Override
    public l_2<LiveStreamResponseModel> getLiveRechargeDetails(String id) {
        return apiService.getLiveRechargeDetails(id);
    }

    @Override
    public l_2<GetTutorResponse> getTutorDetails(String id) {
        return apiService.getTutorDetails(id);
    }

    @Override
    public l_2<SearchStudentModel> searchStudents(String id, m_2 body) {
        return apiService.searchStudents(id,body);
    }

    @Override
    public l_2<GetTutorResponse> getEnquirySubjects(String id) {
        return apiService.getEnquirySubjects(id);
    }

    @Override
    public l_2<BaseResponseModel> createAttachment(String url, m_2 body) {
        return apiService.createAttachment(url,body);
    }

    @Override
    public l_2<GetTutorsModel> getFeeCaretakerTutors(String id) {
        return apiService.getFeeCaretakerTutors(id);
    }

    @Override
    public l_2<GetCaretakersModel> getEnquiryCaretakers(String id) {
        return apiService.getEnquiryCaretakers(id);
    }

    @Override
    public l_2<YoutubeItemModel> checkYoutubeVideo(String id, m_2 body) {
        return apiService.checkYoutubeVideo(id,body);
    }

    @Override
    public l_2<GetTutorsModel> getEnquiryCaretakerTutors(String id) {
        return apiService.getEnquiryCaretakerTutors(id);
    }

    @Override
    public l_2<BaseResponseModel> submitRecord(String id, m_2 body) {
        return apiService.submitRecord(id,body);
    }

    @Override
    public Call<BaseResponseModel> trackUserCall(String url, m_2 body) {
        return apiService.trackUserCall(url, body);
    }

    @Override
    public int getTimeoutSeconds() {
        return preferences.getTimeoutSeconds();
    }

    @Override
    public void setUserType(String userType) {
        preferences.setUserType(userType);
    }

    @Override
    public l_2<GetTutorResponse> getEnquirySources(String id) {
        return apiService.getEnquirySources(id);
    }

    @Override
    public void setWebsiteUrl(String url) {
        preferences.setWebsiteUrl(url);
    }

    @Override
    public Boolean canReply(String conversationId) {
        return chatStore.canReply(conversationId);
    }

    @Override
    public l_2<BaseResponseModel> createEnquiryCaretaker(String url, m_2 body) {
        return apiService.createEnquiryCaretaker(url,body);
    }

    @Override
    public l_2<BaseResponseModel> sendEnquiryMessage(String id, m_2 body) {
        return apiService.sendEnquiryMessage(id,body);
    }

    @Override
    public l_2<OrgSettingsResponse> getOrgLoginSettings(String orgId, String testSeries, int flags, String info) {
        return apiService.getOrgLoginSettings(orgId,testSeries,flags,info);
    }

    @Override
    public l_2<SubscriberUpdateResponse> updateSubscriberActivity(String millis, m_2 activity) {
        return apiService.updateSubscriberActivity(millis,activity);
    }

    @Override
    public l_2<BatchBaseListModel> getBatchesByType(String id, String batchType, Integer m) {
        return apiService.getBatchesByType(id,batchType,m);
    }

    @Override
    public l_2<BaseResponseModel> addEnquiryCaretakers(String id, m_2 body) {
        return apiService.addEnquiryCaretakers(id,body);
    }

    @Override
    public l_2<GetAnnouncementResponseModel> getCourseAnnouncements(String orgId, int id, int offset, int limit, String next) {
        return apiService.getCourseAnnouncements(orgId,id,offset,limit,next);
    }

    @Override
    public l_2<AddFacultyContactsModel> addFeeCaretaker(String orgId, m_2 body) {
        return apiService.addFeeCaretaker(orgId,body);
    }

    @Override
    public void setDownloadCount(int count) {
        preferences.setDownloadCount(count);
    }

    @Override
    public l_2<BaseResponseModel> createAttendanceFeedback(String id, m_2 body) {
        return apiService.createAttendanceFeedback(id,body);
    }

    @Override
    public void setTutorialShown(boolean shown) {
        preferences.setTutorialShown(shown);
    }

    @Override
    public l_2<CreateLeadResponse> createEzCredLead(String orgId, m_2 body) {
        return apiService.createEzCredLead(orgId,body);
    }

    @Override
    public int getFailureCount() {
        return preferences.getFailureCount();
    }

    @Override
    public l_2<BaseResponseModel> updateTutorEvent(String id, m_2 body) {
        return apiService.updateTutorEvent(id,body);
    }

    @Override
    public void setGcmToken(String token) {
        preferences.setGcmToken(token);
    }

    @Override
    public l_2<BaseResponseModel> createBatchClass(String id, m_2 body) {
        return apiService.createBatchClass(id,body);
    }

    @Override
    public void setHintCount(int count) {
        preferences.setHintCount(count);
    }

    @Override
    public l_2<CreateConversationResponse> createConversation(String id, m_2 body) {
        return apiService.createConversation(id,body);
    }

    @Override
    public void setItemCount(int count) {
        preferences.setItemCount(count);
    }

    @Override
    public l_2<BaseResponseModel> updateBatchTestStats(String id, m_2 body) {
        return apiService.updateBatchTestStats(id,body);
    }

    @Override
    public l_2<SendMessageModel> sendConversationMessage(String id, String conversationId, m_2 body) {
        return apiService.sendConversationMessage(id,conversationId,body);
    }

    @Override
    public l_2<BaseResponseModel> postTestStats(String id, m_2 body) {
        return apiService.postTestStats(id,body);
    }

    @Override
    public void setKey(String key) {
        preferences.setKey(key);
    }

    @Override
    public void setLastPosition(String id, int position) {
        preferences.setLastPosition(id,position);
    }

    @Override
    public l_2<BaseResponseModel> addCourseToLibrary(String id, m_2 body) {
        return apiService.addCourseToLibrary(id,body);
    }

    @Override
    public void setMetadata(String deviceName, String deviceModel) {
        preferences.setMetadata(deviceName,deviceModel);
    }

    @Override
    public int getMinVersion() {
        return preferences.getMinVersion();
    }

    @Override
    public void setNickname(String nickname) {
        preferences.setNickname(nickname);
    }

    @Override
    public l_2<BaseResponseModel> registerTutor(String id, m_2 body) {
        return apiService.registerTutor(id,body);
    }

    @Override
    public l_2<BaseResponseModel> markAttendance(String url, int id, m_2 body) {
        return apiService.markAttendance(url,id,body);
    }

    @Override
    public l_2<BaseResponseModel> notifyRecommendedCourse(String id, m_2 body) {
        return apiService.notifyRecommendedCourse(id,body);
    }

    @Override
    public l_2<LandingScreenBaseResponseModel> getLandingPages(String id) {
        return apiService.getLandingPages(id);
    }

    @Override
    public l_2<BaseResponseModel> editCourse(String id, m_2 body) {
        return apiService.editCourse(id,body);
    }

    @Override
    public void setQualityLevel(int count) {
        preferences.setQualityLevel(count);
    }

    @Override
    public l_2<CreateLiveSessionResponseModel> createLiveSession(String id, m_2 model) {
        return apiService.createLiveSession(id,model);
    }

    @Override
    public void setRetryLimit(int count) {
        preferences.setRetryLimit(count);
    }

    @Override
    public l_2<BaseResponseModel> updateBatchClass(String id, m_2 body) {
        return apiService.updateBatchClass(id,body);
    }

    @Override
    public String getSessionId() {
        return preferences.getSessionId();
    }

    @Override
    public l_2<BaseResponseModel> updateChatMessage(String id, m_2 body) {
        return apiService.updateChatMessage(id,body);
    }

    @Override
    public l_2<ChatContactApiModel> getConversationContacts(String id) {
        return apiService.getConversationContacts(id);
    }

    @Override
    public l_2<BaseResponseModel> broadcastTutor(String id, m_2 body) {
        return apiService.broadcastTutor(id,body);
    }

    @Override
    public void setUnreadCount(int unreadCount) {
        preferences.setUnreadCount(unreadCount);
    }

    @Override
    public Call<BaseResponseModel> addBatchAnnouncements(String id, m_2 body) {
        return apiService.addBatchAnnouncements(id,body);
    }

    @Override
    public l_2<BaseResponseModel> deleteTutorEvent(String id, int eventId) {
        return apiService.deleteTutorEvent(id,eventId);
    }

    @Override
    public l_2<CreateLiveSessionResponseModel> updateLiveSession(String id, m_2 m) {
        return apiService.updateLiveSession(id,m);
    }

    @Override
    public l_2<BaseResponseModel> deleteAttachment(String id, m_2 m) {
        return apiService.deleteAttachment(id,m);
    }

    @Override
    public l_2<BaseResponseModel> updateFeatureStatus(String id, m_2 m) {
        return apiService.updateFeatureStatus(id,m);
    }

    @Override
    public l_2<BaseResponseModel> deleteVideoFolder(String id, m_2 m) {
        return apiService.deleteVideoFolder(id,m);
    }

    @Override
    public l_2<BaseResponseModel> markAppDownloads(String id, m_2 m) {
        return apiService.markAppDownloads(id,m);
    }

    @Override
    public boolean isYoutubeEnabled() {
        return preferences.isYoutubeEnabled();
    }

    @Override
    public l_2<CategoryPostResponseModel> mapOrgCategory(String id, m_2 body) {
        return apiService.mapOrgCategory(id,body);
    }

    @Override
    public l_2<CarouselEventsBaseResponseModel> getCarouselEventsGraph(m_2 body, String url) {
        return apiService.getCarouselEventsGraph(body,url);
    }

    @Override
    public l_2<BaseResponseModel> deleteFolder(String batchTabId, m_2 model) {
        return apiService.deleteFolder(batchTabId,model);
    }

    @Override
    public void setBaseUrl(String baseUrl) {
        preferences.setBaseUrl(baseUrl);
    }

    @Override
    public l_2<StatsCardBaseResponseModel> getStatsCardGraph(m_2 body, String url) {
        return apiService.getStatsCardGraph(body,url);
    }

    @Override
    public l_2<BaseResponseModel> updateCourseStatus(String batchTabId, m_2 model) {
        return apiService.updateCourseStatus(batchTabId,model);
    }

    @Override
    public l_2<BaseResponseModel> addSmsRecharge(String batchTabId, m_2 model) {
        return apiService.addSmsRecharge(batchTabId,model);
    }

    @Override
    public l_2<BaseResponseModel> leaveConversation(String batchTabId, m_2 model) {
        return apiService.leaveConversation(batchTabId,model);
    }

    @Override
    public l_2<BaseResponseModel> updateZoomProfile(String batchTabId, m_2 model) {
        return apiService.updateZoomProfile(batchTabId,model);
    }

    @Override
    public l_2<BaseResponseModel> getUrl(String batchTabId) {
        return apiService.getUrl(batchTabId);
    }

    @Override
    public l_2<BaseResponseModel> createNotification(String batchTabId, m_2 model) {
        return apiService.createNotification(batchTabId,model);
    }

    @Override
    public l_2<BaseResponseModel> createVideoFolder(String batchTabId, m_2 model) {
        return apiService.createVideoFolder(batchTabId,model);
    }

    @Override
    public l_2<BaseResponseModel> deleteUrl(String batchTabId) {
        return apiService.deleteUrl(batchTabId);
    }

    @Override
    public l_2<CreateLiveSessionResponseModel> createStudentLiveSession(String id, m_2 model) {
        return apiService.createStudentLiveSession(id,model);
    }

    @Override
    public boolean isReferralSaved(String val) {
        return preferences.isReferralSaved(val);
    }

    @Override
    public l_2<BottomTabsResponse> getHomeTabs(String orgId){
        return apiService.getHomeTabs(orgId);
    }

    @Override
    public l_2<BaseResponseModel> createVideo(String batchTabId, m_2 model) {
        return apiService.createVideo(batchTabId,model);
    }

    @Override
    public l_2<AddFacultyContactsModel> createFeeCaretakers(String batchTabId, m_2 model) {
        return apiService.createFeeCaretakers(batchTabId,model);
    }

    @Override
    public l_2<NameIdModel> createCourseSubcategory(String batchTabId, m_2 model) {
        return apiService.createCourseSubcategory(batchTabId,model);
    }

    @Override
    public l_2<BaseResponseModel> updateTestStats(String batchTabId, m_2 model) {
        return apiService.updateTestStats(batchTabId,model);
    }

    @Override
    public l_2<BaseResponseModel> changeBatchStudentStatus(String batchTabId, m_2 model) {
        return apiService.changeBatchStudentStatus(batchTabId,model);
    }

    @Override
    public l_2<GenerateOtp> retryOtp(m_2 model) {
        return apiService.retryOtp(model);
    }

    @Override
    public Call<NoticeHistoryModel> addBatchAnnouncement(String tabId,String batchId, m_2 body) {
        return apiService.addBatchAnnouncement(tabId, batchId,body);
    }

    @Override
    public l_2<BaseResponseModel> markBatchAnnouncement(String batchTabId,String batchId, int noticeId) {
        return apiService.markBatchAnnouncement(batchTabId,batchId,noticeId);
    }

    @Override
    public void setDarkModeEnabled(boolean enabled) {
        preferences.setDarkModeEnabled(enabled);
    }

    @Override
    public String getLocalizedText(int s) {
        return preferences.getLocalizedText(s);
    }

    @Override
    public void setFontSize(int fontSize) {
        preferences.setFontSize(fontSize);
    }

    @Override
    public void setGuestMode(boolean guestMode) {
        preferences.setGuestMode(guestMode);
    }

    @Override
    public void setHintsEnabled(boolean enabled) {
        preferences.setHintsEnabled(enabled);
    }

    @Override
    public void setInAppEnabled(boolean inAppEnabled) {
        preferences.setInAppEnabled(inAppEnabled);
    }

    @Override
    public l_2<TutorBankDetailsModel> getPaymentAccounts(String id) {
        return apiService.getPaymentAccounts(id);
    }

    @Override
    public void setKeepAliveSeconds(int keepAliveSeconds) {
        preferences.setKeepAliveSeconds(keepAliveSeconds);
    }

    @Override
    public l_2<BaseResponseModel> updateChatPermissions(String id, m_2 body) {
        return apiService.updateChatPermissions(id,body);
    }

    @Override
    public l_2<BaseResponseModel> updateProfileData(String id, m_2 body) {
        return apiService.updateProfileData(id,body);
    }

    @Override
    public l_2<NameIdModel> getChapterList(String id, int batchId, int subjectId) {
        return apiService.getChapterList(id,batchId,subjectId);
    }

    @Override
    public void setNotificationCount(int count) {
        preferences.setNotificationCount(count);
    }

    @Override
    public void setOtpCode(String code) {
        preferences.setOtpCode(code);
    }

    @Override
    public l_2<BaseResponseModel> updateGradeStats(String id, m_2 body) {
        return apiService.updateGradeStats(id,body);
    }

    @Override
    public l_2<BatchTabsOrderSettings> getBatchTabs(String id, String batchCode){
        return apiService.getBatchTabs(id,batchCode);
    }

    @Override
    public l_2<BaseResponseModel> notifyHomework(String batchTabId, int id, m_2 body) {
        return apiService.notifyHomework(batchTabId, id, body);
    }

    @Override
    public void setSessionId(String sessionId) {
        preferences.setSessionId(sessionId);
    }

    @Override
    public l_2<TestLinkModel> getTestLink(String batchTabId, int id) {
        return apiService.getTestLink(batchTabId,id);
    }

    @Override
    public boolean isUploadPending() {
        return preferences.isUploadPending();
    }

    @Override
    public l_2<BaseResponseModel> deleteDocument(String batchTabId, m_2 body) {
        return apiService.deleteDocument(batchTabId, body);
    }

    @Override
    public l_2<GetCourseUpdatesModel> getCourseUpdates(String batchTabId, int id) {
        return apiService.getCourseUpdates(batchTabId,id);
    }

    @Override
    public l_2<FocusContentBaseResponseModel> getFocusContentGraph(m_2 jsonObject, String url) {
        return apiService.getFocusContentGraph(jsonObject,url);
    }

    @Override
    public l_2<BaseResponseModel> updateChatParticipants(String batchTabId, m_2 body) {
        return apiService.updateChatParticipants(batchTabId, body);
    }

    @Override
    public Call<OfflineActivityResponse> postOfflineActivity(String batchTabId, m_2 body) {
        return apiService.postOfflineActivity(batchTabId, body);
    }

    @Override
    public l_2<GamesCardResposeModel> getGamesCardGraph(m_2 jsonObject, String url) {
        return apiService.getGamesCardGraph(jsonObject,url);
    }

    @Override
    public l_2<CarouselFeaturedCardBaseResponseModel> getCarouselFeaturedCardGraph(m_2 jsonObject, String url) {
        return apiService.getCarouselFeaturedCardGraph(jsonObject,url);
    }

    @Override
    public l_2<CourseCouponApplyModel> getCourseCouponApplyGraph(m_2 jsonObject) {
        return apiService.getCourseCouponApplyGraph(jsonObject);
    }

    @Override
    public l_2<BatchBaseListModel> getBatchesByFilter(String id, String type, Integer pageNo, Integer limit) {
        return apiService.getBatchesByFilter(id,type,pageNo,limit);
    }

    @Override
    public l_2<BaseResponseModel> updateCourseAnnouncement(String id, int batchId, int announcementId, m_2 model) {
        return apiService.updateCourseAnnouncement(id,batchId,announcementId,model);
    }

    @Override
    public l_2<BaseResponseModel> updateBatchAnnouncementById(String id, String batchId, int announcementId, m_2 model) {
        return apiService.updateBatchAnnouncementById(id,batchId,announcementId,model);
    }

    @Override
    public void clearCache_() {
        clearCache();
    }

    @Override
    public void setAccessTokenLocal(String key, String accessToken) {
        preferences.setAccessTokenLocal(key,accessToken);
    }

    @Override
    public void setFirstLaunch(boolean firstLaunch) {
        preferences.setFirstLaunch(firstLaunch);
    }

    @Override
    public Boolean markUndelivered() {
        return chatStore.markUndelivered();
    }

    @Override
    public l_2<AddStudentErrorModel> addStudentsToBatch(String id, String batchId, m_2 body) {
        return apiService.addStudentsToBatch(id,batchId,body);
    }

    @Override
    public l_2<BaseResponseModel> addBatchResources(String id, String batchId, m_2 body) {
        return apiService.addBatchResources(id,batchId,body);
    }

    @Override
    public l_2<BatchStatsModel> getBatchTestStats(String id, int batchId) {
        return apiService.getBatchTestStats(id,batchId);
    }

    @Override
    public l_2<AddCoownerResponseV2> addBatchCoowners(String id, String batchCode, m_2 body) {
        return apiService.addBatchCoowners(id,batchCode,body);
    }

    @Override
    public l_2<BaseResponseModel> updateBatchRequests(String id, String batchCode, m_2 body) {
        return apiService.updateBatchRequests(id,batchCode,body);
    }

    @Override
    public l_2<BaseResponseModel> resubmitHomework(String id, int batchId, m_2 body) {
        return apiService.resubmitHomework(id,batchId,body);
    }

    @Override
    public l_2<BatchSettingsModel> getBatchSettings(String id, String batchCode) {
        return apiService.getBatchSettings(id,batchCode);
    }

    @Override
    public void setOrientation(int orientation) {
        preferences.setOrientation(orientation);
    }

    @Override
    public l_2<EzCredCardResposeModel> getEzCredCardGraph(m_2 jsonObject, String url) {
        return apiService.getEzCredCardGraph(jsonObject,url);
    }

    @Override
    public Call<BaseResponseModel> createNotificationCall(String id, m_2 body) {
        return apiService.createNotificationCall(id,body);
    }

    @Override
    public l_2<BaseResponseModel> deleteFeeCaretaker(String id, int body) {
        return apiService.deleteFeeCaretaker(id,body);
    }

    @Override
    public void setSortOrder(int sortOrder) {
        preferences.setSortOrder(sortOrder);
    }

    @Override
    public l_2<NotificationRecipientsModel> getNotificationRecipients(String id, String batchId) {
        return apiService.getNotificationRecipients(id,batchId);
    }

    @Override
    public l_2<NameIdModel> getBatchCourses(String id, int batchId) {
        return apiService.getBatchCourses(id,batchId);
    }

    @Override
    public l_2<CarouselCardsWithTextBaseResponseModel> getCarouselCardsWithTextGraph(m_2 jsonObject, String url) {
        return apiService.getCarouselCardsWithTextGraph(jsonObject,url);
    }

    @Override
    public l_2<CarouselCardNewResponse> getCarouselCardNewGraph(m_2 jsonObject, String url) {
        return apiService.getCarouselCardNewGraph(jsonObject,url);
    }

    @Override
    public l_2<CourseCouponsModel> getCourseCouponsGraph(m_2 jsonObject) {
        return apiService.getCourseCouponsGraph(jsonObject);
    }

    @Override
    public l_2<ActionCarouselBaseResponseModel> getActionCarouselGraph(m_2 jsonObject, String url) {
        return apiService.getActionCarouselGraph(jsonObject,url);
    }

    @Override
    public l_2<CouponDetailResponse> getBriefGraph(m_2 jsonObject) {
        return apiService.getBriefGraph(jsonObject);
    }

    @Override
    public l_2<FetchStoreTabsResponseModel> getFetchStoreTabsGraph(m_2 jsonObject) {
        return apiService.getFetchStoreTabsGraph(jsonObject);
    }

    @Override
    public l_2<GetAttendanceModel> getAttendanceHistory(String id, int batchId, String startDate, Integer pageNo) {
        return apiService.getAttendanceHistory(id,batchId,startDate,pageNo);
    }

    @Override
    public void setDeviceToken(String token) {
        preferences.setDeviceToken(token);
    }

    @Override
    public void setCartCount(int count) {
        preferences.setCartCount(count);
    }

    @Override
    public l_2<BaseResponseModel> editBatch(String id, String batchCode, m_2 body) {
        return apiService.editBatch(id,batchCode,body);
    }

    @Override
    public void clearAll() {
        chatStore.clearAll();
    }

    @Override
    public l_2<m_2> checkBatchCode(String id, String body) {
        return apiService.checkBatchCode(id,body);
    }

    @Override
    public l_2<BaseResponseModel> closeConversation(String id, String batchId) {
        return apiService.closeConversation(id,batchId);
    }

    @Override
    public l_2<NameIdModel> getBatchCoowner(String id, String batchId, Integer status) {
        return apiService.getBatchCoowner(id,batchId,status);
    }

    @Override
    public l_2<BaseResponseModel> addHomeworkAttachment(String s, int i, m_2 jsonObject) {
        return apiService.addHomeworkAttachment(s,i,jsonObject);
    }

    @Override
    public l_2<CreditsModel> getCredits(String s, int i1, int i2) {
        return apiService.getCredits(s,i1,i2);
    }

    @Override
    public l_2<BaseResponseModel> createHomework(String s, int i, m_2 jsonObject) {
        return apiService.createHomework(s,i,jsonObject);
    }

    @Override
    public l_2<CreditInfoModel> getCreditInfo(String s) {
        return apiService.getCreditInfo(s);
    }

    @Override
    public l_2<AssignmentDetailModel> getAssignmentDetail(String s, int i) {
        return apiService.getAssignmentDetail(s,i);
    }

    @Override
    public l_2<BaseResponseModel> bulkApproveHomework(String s, int i, m_2 jsonObject) {
        return apiService.bulkApproveHomework(s,i,jsonObject);
    }

    @Override
    public l_2<NameIdModel> getSubjectList(String s, int i1, int i2) {
        return apiService.getSubjectList(s,i1,i2);
    }

    @Override
    public l_2<BaseResponseModel> updateProfileDetails(String s, int i, m_2 jsonObject) {
        return apiService.updateProfileDetails(s,i,jsonObject);
    }

    @Override
    public l_2<FixedBaseResponseModel> getFixedCardGraph(m_2 jsonObject, String s) {
        return apiService.getFixedCardGraph(jsonObject,s);
    }

    @Override
    public l_2<BaseResponseModel> deleteUsers(String s, String s1) {
        return apiService.deleteUsers(s,s1);
    }

    @Override
    public l_2<BaseResponseModel> deleteEnquiryCaretaker(String s, int i) {
        return apiService.deleteEnquiryCaretaker(s,i);
    }

    @Override
    public l_2<ShareCardBaseResponseModel> getShareCardGraph(m_2 jsonObject, String s) {
        return apiService.getShareCardGraph(jsonObject,s);
    }

    @Override
    public l_2<BaseResponseModel> addParentStudent(String s, m_2 jsonObject) {
        return apiService.addParentStudent(s,jsonObject);
    }

    @Override
    public l_2<CouponValidateResponse> validateCoupon(m_2 jsonObject) {
        return apiService.validateCoupon(jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> putUrl(String s) {
        return apiService.putUrl(s);
    }

    @Override
    public l_2<CouponStudentBaseModel> getCouponStudentGraph(m_2 jsonObject) {
        return apiService.getCouponStudentGraph(jsonObject);
    }

    @Override
    public Call<NoticeHistoryEditModel> editBatchAnnouncementCall(String s, String s1, Integer noticeId, m_2 jsonObject) {
        return apiService.editBatchAnnouncementCall(s,s1,noticeId,jsonObject);
    }

    @Override
    public void setOrgId(int orgId) {
        preferences.setOrgId(orgId);
    }

    @Override
    public void setChatEnabled(boolean enabled) {
        preferences.setChatEnabled(enabled);
    }

    @Override
    public l_2<TopicsModel> getTopics(String s, int i1, int i2) {
        return apiService.getTopics(s,i1,i2);
    }

    @Override
    public l_2<BaseResponseModel> deleteLiveClass(String s, int i) {
        return apiService.deleteLiveClass(s,i);
    }

    @Override
    public l_2<BaseResponseModel> deleteHomework(String s, int i, Integer id) {
        return apiService.deleteHomework(s,i,id);
    }

    @Override
    public l_2<AssignmentStudentDetailModel> getAssignmentStudentDetail(String s, int i, Integer id) {
        return apiService.getAssignmentStudentDetail(s,i,id);
    }

    @Override
    public l_2<BaseResponseModel> deleteBatch(String s, String s1) {
        return apiService.deleteBatch(s,s1);
    }

    @Override
    public Call<SubscriberUpdateResponse> updateSubscriberActivityCall(String s, m_2 jsonObject) {
        return apiService.updateSubscriberActivityCall(s,jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> updateCoursePermissions(String s, int i, m_2 jsonObject) {
        return apiService.updateCoursePermissions(s,i,jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> removeParent(String s, int i1, int i2) {
        return apiService.removeParent(s,i1,i2);
    }

    @Override
    public l_2<MultilevelFolderResponse> getFolderById(String s, String s1) {
        return apiService.getFolderById(s,s1);
    }

    @Override
    public l_2<BaseResponseModel> addStudyMaterial(String s, String s1, m_2 jsonObject) {
        return apiService.addStudyMaterial(s,s1,jsonObject);
    }

    @Override
    public l_2<FolderDetailModel> getFolderDetail(String s, int i) {
        return apiService.getFolderDetail(s,i);
    }

    @Override
    public l_2<NameIdModel> createCourseCategory(String s, m_2 jsonObject) {
        return apiService.createCourseCategory(s,jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> deleteNotification(String s, int i) {
        return apiService.deleteNotification(s,i);
    }

    @Override
    public l_2<TabsResponseModel> getProfileTabs(String s, int i) {
        return apiService.getProfileTabs(s,i);
    }

    @Override
    public l_2<BaseResponseModel> addBatchSubject(String s, m_2 jsonObject) {
        return apiService.addBatchSubject(s,jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> patchNotification(String s, int i, m_2 jsonObject) {
        return apiService.patchNotification(s,i,jsonObject);
    }

    @Override
    public l_2<CouponStatsResponse> getCouponStats(m_2 jsonObject) {
        return apiService.getCouponStats(jsonObject);
    }

    @Override
    public l_2<InlineVideoResponseModel> getInlineVideoGraph(m_2 jsonObject, String s) {
        return apiService.getInlineVideoGraph(jsonObject,s);
    }

    @Override
    public l_2<CouponResponse> createCoupon(m_2 jsonObject) {
        return apiService.createCoupon(jsonObject);
    }

    @Override
    public l_2<NoticeHistoryModel> getBatchAnnouncements(String s, String s1, int i1, int i2, String s2) {
        return apiService.getBatchAnnouncements(s,s1,i1,i2,s2);
    }

    @Override
    public void setSyncEnabled(boolean enabled) {
        preferences.setSyncEnabled(enabled);
    }

    @Override
    public l_2<AddFacultyContactsModel> addFacultyContacts(String s, String s1, m_2 jsonObject) {
        return apiService.addFacultyContacts(s,s1,jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> removeBatchStudent(String s, String s1, int i) {
        return apiService.removeBatchStudent(s,s1,i);
    }

    @Override
    public l_2<BatchTimingModel> getBatchTimings(String s, int i1, int i2) {
        return apiService.getBatchTimings(s,i1,i2);
    }

    @Override
    public l_2<BaseResponseModel> createFeeStructure(String s, m_2 jsonObject, Integer id) {
        return apiService.createFeeStructure(s,jsonObject,id);
    }

    @Override
    public l_2<BaseResponseModel> updateBatch(String s, String s1, m_2 jsonObject) {
        return apiService.updateBatch(s,s1,jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> deleteFeeStructure(String s, int i, Integer id) {
        return apiService.deleteFeeStructure(s,i,id);
    }

    @Override
    public boolean isFeatureEnabled(String key) {
        return preferences.isFeatureEnabled(key);
    }

    @Override
    public l_2<TestInstructionsResponse> getTestInstructions(String s, String s1) {
        return apiService.getTestInstructions(s,s1);
    }

    @Override
    public l_2<GetBatchesModel> getBatchesForCourse(String s, int i) {
        return apiService.getBatchesForCourse(s,i);
    }

    @Override
    public l_2<EmptyResourceBaseResponseModel> getEmptyResourceGraph(m_2 jsonObject, String s) {
        return apiService.getEmptyResourceGraph(jsonObject,s);
    }

    @Override
    public l_2<BaseResponseModel> addFeeCaretakers(String s, m_2 jsonObject) {
        return apiService.addFeeCaretakers(s, jsonObject);
    }

    @Override
    public l_2<StaggeredTextBaseResponseModel> getStaggeredTextGraph(m_2 jsonObject, String s) {
        return apiService.getStaggeredTextGraph(jsonObject,s);
    }

    @Override
    public l_2<BaseResponseModel> deleteAttendance(String s, int i) {
        return apiService.deleteAttendance(s,i);
    }

    @Override
    public l_2<StudentListResponse> getStudentListResponse(String s, String s1) {
        return apiService.getStudentListResponse(s,s1);
    }

    @Override
    public l_2<CouponResponse> editCoupon(m_2 jsonObject) {
        return apiService.editCoupon(jsonObject);
    }

    @Override
    public l_2<CourseListingCardBaseResponseModel> getCourseListingGraph(m_2 jsonObject, String s) {
        return apiService.getCourseListingGraph(jsonObject,s);
    }

    @Override
    public l_2<CourseFeedbackBaseResponseModel> getCourseFeedbackGraph(m_2 jsonObject, String s) {
        return apiService.getCourseFeedbackGraph(jsonObject,s);
    }

    @Override
    public l_2<CartResponseModel> addCartItem(String s, m_2 jsonObject) {
        return apiService.addCartItem(s,jsonObject);
    }

    @Override
    public l_2<CouponBaseModel> getCouponDetails(m_2 jsonObject) {
        return apiService.getCouponDetails(jsonObject);
    }

    @Override
    public Call<BaseResponseModel> deleteContentCall(String s, int i1, int i2, int i3) {
        return apiService.deleteContentCall(s,i1,i2,i3);
    }

    @Override
    public void setUserId(Long userId) {
        preferences.setUserId(userId);
    }

    @Override
    public l_2<BaseResponseModel> updateTutorProfile(String s, m_2 jsonObject) {
        return apiService.updateTutorProfile(s,jsonObject);
    }

    @Override
    public l_2<BatchStudentsResponse> updateBatchStudents(String s, m_2 jsonObject, Integer id) {
        return apiService.updateBatchStudents(s,jsonObject,id);
    }

    @Override
    public l_2<BaseResponseModel> updateHomework(String s, int i, m_2 jsonObject) {
        return apiService.updateHomework(s,i,jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> updateBatchTest(String s, String s1, m_2 jsonObject) {
        return apiService.updateBatchTest(s,s1,jsonObject);
    }

    @Override
    public l_2<StudentDashboardModel> getStudentDashboard(String s, Integer id) {
        return apiService.getStudentDashboard(s,id);
    }

    @Override
    public l_2<BaseResponseModel> submitHomework(String s, int i, m_2 jsonObject) {
        return apiService.submitHomework(s,i,jsonObject);
    }

    @Override
    public l_2<KycVideoCardResposeModel> getKycVideoGraph(m_2 jsonObject, String s) {
        return apiService.getKycVideoGraph(jsonObject,s);
    }

    @Override
    public l_2<TextListBaseResponseModel> getTextListGraph(m_2 jsonObject, String s) {
        return apiService.getTextListGraph(jsonObject,s);
    }

    @Override
    public Call<BaseResponseModel> postRequestCall(String s, m_2 jsonObject) {
        return apiService.postRequestCall(s,jsonObject);
    }

    @Override
    public l_2<FetchStoreTabsResponseModel> getStoreTabsGraph(m_2 jsonObject) {
        return apiService.getStoreTabsGraph(jsonObject);
    }

    @Override
    public l_2<GradeResponse> getGradeStats(String s) {
        return apiService.getGradeStats(s);
    }

    @Override
    public Call<UploadResponseModel> getSignedUploadUrlCall(String url, m_2 body) {
        return apiService.getSignedUploadUrlCall(url, body);
    }

    @Override
    public l_2<JWVideoData> getJWVideoUrl(String s, String s1) {
        return apiService.getJWVideoUrl(s,s1);
    }

    @Override
    public l_2<CouponStudentBaseModel> getCouponStudents(m_2 jsonObject) {
        return apiService.getCouponStudents(jsonObject);
    }

    @Override
    public l_2<EzCreditSchemesResponse> getEzCreditSchemes(String s) {
        return apiService.getEzCreditSchemes(s);
    }

    @Override
    public l_2<CouponResponse> updateCouponStatus(m_2 jsonObject) {
        return apiService.updateCouponStatus(jsonObject);
    }

    @Override
    public l_2<LikeResponseModel> updateCourseLike(String s, m_2 jsonObject) {
        return apiService.updateCourseLike(s,jsonObject);
    }

    @Override
    public Call<BaseResponseModel> updateAttendanceCall(String s, int i, m_2 jsonObject) {
        return apiService.updateAttendanceCall(s,i,jsonObject);
    }

    @Override
    public void setPreferenceFlag(String key, boolean value) {
        preferences.setPreferenceFlag(key,value);
    }

    @Override
    public l_2<BaseResponseModel> updateFeeRecord(String s, int i, m_2 jsonObject, Integer id) {
        return apiService.updateFeeRecord(s,i,jsonObject,id);
    }

    @Override
    public l_2<BaseResponseModel> deleteFeeRecord(String s, int i, Integer id) {
        return apiService.deleteFeeRecord(s,i,id);
    }

    @Override
    public l_2<BaseResponseModel> updateBatchSettings(String s, m_2 jsonObject) {
        return apiService.updateBatchSettings(s,jsonObject);
    }

    @Override
    public l_2<GetCourseDetailModel> getCourseDetail(String s, int i) {
        return apiService.getCourseDetail(s,i);
    }

    @Override
    public l_2<StudentBatchTestModel> getStudentBatchTests(String s, String s1, Integer id) {
        return apiService.getStudentBatchTests(s,s1,id);
    }

    @Override
    public l_2<BaseResponseModel> deleteBatchTest(String s, int i) {
        return apiService.deleteBatchTest(s,i);
    }

    @Override
    public l_2<BaseResponseModel> deleteTimetableEvent(String s, int i) {
        return apiService.deleteTimetableEvent(s,i);
    }

    @Override
    public l_2<ArchiveBatchesResponse> archiveBatches(String s, m_2 jsonObject) {
        return apiService.archiveBatches(s,jsonObject);
    }

    @Override
    public l_2<WebViewBaseResponseModel> getWebViewGraph(m_2 jsonObject, String s) {
        return apiService.getWebViewGraph(jsonObject,s);
    }

    @Override
    public l_2<InfoResponseModel> getInfoTab(String s, int i1, int i2) {
        return apiService.getInfoTab(s,i1,i2);
    }

    @Override
    public l_2<ContinueBaseResponseModel> getContinueGraph(m_2 jsonObject, String s) {
        return apiService.getContinueGraph(jsonObject,s);
    }

    @Override
    public l_2<PaymentsResponseModel> getPaymentsTab(String s, int i1, int i2) {
        return apiService.getPaymentsTab(s,i1,i2);
    }

    @Override
    public l_2<ListingWithoutFilterBaseResponseModel> getListingWithoutFilterGraph(m_2 jsonObject, String s) {
        return apiService.getListingWithoutFilterGraph(jsonObject,s);
    }

    @Override
    public l_2<CouponResponse> deleteCoupon(m_2 jsonObject) {
        return apiService.deleteCoupon(jsonObject);
    }

    @Override
    public void setLoginMode(LoginMode loginMode) {
        preferences.setLoginMode(loginMode);
    }

    @Override
    public l_2<BaseResponseModel> sendFormData(String s, m_2 jsonObject, String s1) {
        return apiService.sendFormData(s,jsonObject,s1);
    }

    @Override
    public l_2<UpcomingSummaryModel> getUpcomingSummaryFiltered(String s, String s1, String s2, String s3, Integer id, String s4) {
        return apiService.getUpcomingSummaryFiltered(s,s1,s2,s3,id,s4);
    }

    @Override
    public l_2<BaseResponseModel> updateStudentDetails(String s, m_2 jsonObject) {
        return apiService.updateStudentDetails(s,jsonObject);
    }

    @Override
    public l_2<FeeSettingsModel> getFeeSettings(String s, Integer id) {
        return apiService.getFeeSettings(s,id);
    }

    @Override
    public Call<BaseResponseModel> updateHomeworkCall(String s, int i, m_2 jsonObject) {
        return apiService.updateHomeworkCall(s,i,jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> updateStudentProfile(String s, int i, m_2 jsonObject) {
        return apiService.updateStudentProfile(s,i,jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> patchUrl(String s) {
        return apiService.patchUrl(s);
    }

    @Override
    public l_2<BaseResponseModel> deleteStudent(String s, int i, Integer id) {
        return apiService.deleteStudent(s,i,id);
    }

    @Override
    public l_2<CouponResponse> assignCoupon(m_2 jsonObject) {
        return apiService.assignCoupon(jsonObject);
    }

    @Override
    public l_2<CourseListModel> getCourseList(String s, String s1) {
        return apiService.getCourseList(s,s1);
    }

    @Override
    public l_2<BaseResponseModel> updateBatchStudent(String s, int i, m_2 jsonObject) {
        return apiService.updateBatchStudent(s,i,jsonObject);
    }

    @Override
    public l_2<CouponHistoryBaseModel> getCouponHistoryGraph(m_2 jsonObject) {
        return apiService.getCouponHistoryGraph(jsonObject);
    }

    @Override
    public void setUserTypeId(int userTypeId) {
        preferences.setUserTypeId(userTypeId);
    }

    @Override
    public l_2<BaseResponseModel> updateStudentStatus(String s, int i, String s1) {
        return apiService.updateStudentStatus(s,i,s1);
    }

    @Override
    public l_2<BatchStudentsResponse> addBatchStudents(String s, m_2 jsonObject, Integer id) {
        return apiService.addBatchStudents(s,jsonObject,id);
    }

    @Override
    public l_2<BaseResponseModel> updateTimetableEvent(String s, int i, m_2 jsonObject) {
        return apiService.updateTimetableEvent(s,i,jsonObject);
    }

    @Override
    public l_2<StudentSummaryModel> getStudentPaymentSummary(String s, int i, Integer id) {
        return apiService.getStudentPaymentSummary(s,i,id);
    }

    @Override
    public l_2<BaseResponseModel> updateFeeSettings(String s, m_2 jsonObject) {
        return apiService.updateFeeSettings(s,jsonObject);
    }

    @Override
    public l_2<TestGetResponse> getTest(String s, m_2 jsonObject) {
        return apiService.getTest(s,jsonObject);
    }

    @Override
    public l_2<FetchCardsResponseModel> fetchCards(m_2 jsonObject) {
        return apiService.fetchCards(jsonObject);
    }

    @Override
    public l_2<CouponListingBaseModel> getCouponListing(m_2 jsonObject) {
        return apiService.getCouponListing(jsonObject);
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        preferences.setPlaybackSpeed(speed);
    }

    @Override
    public l_2<BaseResponseModel> postJson(String s, m_2 jsonObject) {
        return apiService.postJson(s,jsonObject);
    }

    @Override
    public l_2<FeeRecordModel> getFeeRecord(String s, int i, Integer id) {
        return apiService.getFeeRecord(s,i,id);
    }

    @Override
    public l_2<TestSolutionResponse> getTestSolutions(String s, String s1, String s2) {
        return apiService.getTestSolutions(s,s1,s2);
    }

    @Override
    public l_2<BaseResponseModel> updateFeeStructure(String s, m_2 jsonObject, Integer id) {
        return apiService.updateFeeStructure(s,jsonObject,id);
    }

    @Override
    public l_2<PaymentCarouselBaseResponseModel> getPaymentCarouselGraph(m_2 jsonObject, String s) {
        return apiService.getPaymentCarouselGraph(jsonObject,s);
    }

    @Override
    public l_2<CreateConversationResponse> createConversationWithUser(String s, int i) {
        return apiService.createConversationWithUser(s,i);
    }

    @Override
    public l_2<ShareCardBaseResponseModel> getPromoShareCardGraph(m_2 jsonObject, String s) {
        return apiService.getPromoShareCardGraph(jsonObject,s);
    }

    @Override
    public l_2<CategoryResponseModel> getCategories(String s, String s1) {
        return apiService.getCategories(s,s1);
    }

    @Override
    public void setUtmParams(UtmModel model, String s) {
        preferences.setUtmParams(model, s);
    }

    @Override
    public l_2<BaseResponseModel> updateFeePayment(String s, m_2 jsonObject, Integer id) {
        return apiService.updateFeePayment(s,jsonObject,id);
    }

    @Override
    public l_2<FreeResourceV2ApiModel> getFreeResources(String s, String s1) {
        return apiService.getFreeResources(s,s1);
    }

    @Override
    public l_2<ConversationModelV2> getConversation(String s, int i) {
        return apiService.getConversation(s,i);
    }

    @Override
    public l_2<BaseResponseModel> updateCourseContent(String s, String s1, m_2 jsonObject) {
        return apiService.updateCourseContent(s,s1,jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> resetFeeSettings(String s, Integer id) {
        return apiService.resetFeeSettings(s,id);
    }

    @Override
    public l_2<InfoBaseResponseModel> getInfoGraph(m_2 jsonObject, String s) {
        return apiService.getInfoGraph(jsonObject,s);
    }

    @Override
    public l_2<BaseResponseModel> removeStudentFromBatch(String s, int i1, int i2) {
        return apiService.removeStudentFromBatch(s,i1,i2);
    }

    @Override
    public void setHelpVideos(ArrayList<HelpVideoData> list) {
        preferences.setHelpVideos(list);
    }

    @Override
    public l_2<BaseResponseModel> recordFeePayment(String s, int i, m_2 jsonObject, Integer id) {
        return apiService.recordFeePayment(s,i,jsonObject,id);
    }

    @Override
    public l_2<BaseResponseModel> updateEnquiry(String s, int i, m_2 jsonObject) {
        return apiService.updateEnquiry(s,i,jsonObject);
    }

    @Override
    public l_2<ShareCardBaseResponseModel> getAppShareCardGraph(m_2 jsonObject, String s) {
        return apiService.getAppShareCardGraph(jsonObject,s);
    }

    @Override
    public l_2<StudentsArrayModel> getBatchStudents(String s, String s1, Integer id) {
        return apiService.getBatchStudents(s,s1,id);
    }

    @Override
    public l_2<TabListResponseDataModel<AssignmentModel>> getAssignmentsTab(String s, int i1, int i2) {
        return apiService.getAssignmentsTab(s,i1,i2);
    }

    @Override
    public Call<UploadResponseModelProfile> getProfileUploadUrlCall(m_2 jsonObject) {
        return apiService.getProfileUploadUrlCall(jsonObject);
    }

    @Override
    public l_2<SmsCountModel> getSmsCount(String s, m_2 jsonObject) {
        return apiService.getSmsCount(s,jsonObject);
    }

    @Override
    public Boolean updateConversationFlag(String conversationId, boolean value) {
        return chatStore.updateConversationFlag(conversationId, value);
    }

    @Override
    public l_2<EnquiryListActivityModel> getEnquiryActivities(String s, int i, Integer id) {
        return apiService.getEnquiryActivities(s,i,id);
    }

    @Override
    public l_2<FreeResourceV2ApiModel> getFreeResourcesByType(String s, String s1, String s2) {
        return apiService.getFreeResourcesByType(s,s1,s2);
    }

    @Override
    public l_2<StudentListResponse> getBatchStudentListResponse(String s, String s1, Integer id) {
        return apiService.getBatchStudentListResponse(s,s1,id);
    }

    @Override
    public l_2<OnboardingProcessModel> getOnboardingGraph(m_2 jsonObject, String s) {
        return apiService.getOnboardingGraph(jsonObject,s);
    }

    @Override
    public l_2<CouponBaseModel> saveCoupon(m_2 jsonObject) {
        return apiService.saveCoupon(jsonObject);
    }

    @Override
    public l_2<CoursesTabResponse> getCoursesTab(String s, int i1, int i2) {
        return apiService.getCoursesTab(s,i1,i2);
    }

    @Override
    public Boolean saveMessage(DbMessage message, String s) {
        return chatStore.saveMessage(message, s);
    }

    @Override
    public l_2<FeeStructurePostModel> postFeeStructure(String s, k_2 body, Integer id) {
        return apiService.postFeeStructure(s,body,id);
    }

    @Override
    public l_2<UpcomingSummaryModel> getUpcomingSummary(String s, String s1, String s2, String s3, Integer id) {
        return apiService.getUpcomingSummary(s,s1,s2,s3,id);
    }

    @Override
    public l_2<GetLiveSessionDetailsResponse> getLiveSessionDetails(String s, Integer id) {
        return apiService.getLiveSessionDetails(s,id);
    }

    @Override
    public int getProfileStatus(String key) {
        return cacheManager.getProfileStatus(key);
    }

    @Override
    public ProfileData getProfileData(String key) {
        return cacheManager.getProfileData(key);
    }

    @Override
    public Boolean deleteMessage(Long messageId) {
        return chatStore.deleteMessage(messageId);
    }

    @Override
    public l_2<PaidSummaryModel> getPaidSummaryFiltered(String s, String s1, String s2, String s3, Integer id, String s4) {
        return apiService.getPaidSummaryFiltered(s,s1,s2,s3,id,s4);
    }

    @Override
    public l_2<CounsellingModel> getCounselling(String s, int i1, int i2) {
        return apiService.getCounselling(s,i1,i2);
    }

    @Override
    public l_2<GetCategoriesModel> getCourseCategories(String s, String s1) {
        return apiService.getCourseCategories(s,s1);
    }

    @Override
    public Boolean updateMessageStatus(Long messageId, String s) {
        return chatStore.updateMessageStatus(messageId, s);
    }

    @Override
    public l_2<FeeTransactionModel> getFeeTransactions(String s, int i, String s1, Integer id) {
        return apiService.getFeeTransactions(s,i,s1,id);
    }

    @Override
    public l_2<BatchTabsOrderSettings> getBatchTabsOrder(String s, Integer id) {
        return apiService.getBatchTabsOrder(s,id);
    }

    @Override
    public void deleteProfileData(String key) {
        cacheManager.deleteProfileData(key);
    }

    @Override
    public l_2<StudentListModel> getStudents(String s, String s1, Integer id, String s2, Integer i1, Integer i2,
            String s3) {
        return apiService.getStudents(s,s1,id,s2,i1,i2,s3);
    }

    @Override
    public l_2<HomeworkListModel> getHomeworkList(String s, int i1, int i2, int i3, String s1) {
        return apiService.getHomeworkList(s,i1,i2,i3,s1);
    }

    @Override
    public l_2<FeedbackBaseResponseModel> getFeedbackGraph(m_2 jsonObject, String s) {
        return apiService.getFeedbackGraph(jsonObject,s);
    }

    @Override
    public l_2<StudentListModel> getStudentsPaged(String s, int i1, int i2, int i3, String s1) {
        return apiService.getStudentsPaged(s,i1,i2,i3,s1);
    }

    @Override
    public l_2<AssignmentStudentModel> getAssignmentStudents(String s, int i1, int i2, int i3, String s1, String s2) {
        return apiService.getAssignmentStudents(s,i1,i2,i3,s1,s2);
    }

    @Override
    public l_2<BaseResponseModel> deleteAnnouncement(String s, int i) {
        return apiService.deleteAnnouncement(s,i);
    }

    @Override
    public l_2<BatchTimingModel> getBatchTimingsByDate(String s, int i1, String s1, String s2, int i2, int i3, String s3) {
        return apiService.getBatchTimingsByDate(s,i1,s1,s2,i2,i3,s3);
    }

    @Override
    public l_2<BaseResponseModel> updateBatchTiming(String s, int i, m_2 jsonObject) {
        return apiService.updateBatchTiming(s,i,jsonObject);
    }

    @Override
    public l_2<BlockedPackagesResponseModel> getBlockedPackages(String s) {
        return apiService.getBlockedPackages(s);
    }

    @Override
    public l_2<BaseResponseModel> updateBatchDetails(String s, String s1, m_2 jsonObject) {
        return apiService.updateBatchDetails(s,s1,jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> updateBatchAnnouncement(String s, String s1, int i, m_2 jsonObject) {
        return apiService.updateBatchAnnouncement(s,s1,i,jsonObject);
    }

    @Override
    public void clearProfileData() {
        cacheManager.clearProfileData();
    }

    @Override
    public l_2<BatchTestModel> getBatchTests(String s, String s1, Integer id, String s2, Integer i1, Integer i2) {
        return apiService.getBatchTests(s,s1,id,s2,i1,i2);
    }

    @Override
    public l_2<FreeResourceV2ApiModel> getFreeResourcesFolder(String s, String s1, String s2) {
        return apiService.getFreeResourcesFolder(s,s1,s2);
    }

    @Override
    public l_2<BaseResponseModel> trackEvent(m_2 jsonObject) {
        return apiService.trackEvent(jsonObject);
    }

    @Override
    public l_2<StudentDetailsModel> getStudentDetails(String s, int i, String s1) {
        return apiService.getStudentDetails(s,i,s1);
    }

    @Override
    public l_2<StudentAttendanceModel> getStudentAttendanceSummary(String s, Integer i1, Integer i2, Integer i3,
            Integer i4, int i5, int i6) {
        return apiService.getStudentAttendanceSummary(s,i1,i2,i3,i4,i5,i6);
    }

    @Override
    public l_2<TimetableEventModel> getTimetableEvents(String s, String s1, Integer id, int i1, int i2, String s2, String s3,
            int i3) {
        return apiService.getTimetableEvents(s,s1,id,i1,i2,s2,s3,i3);
    }

    @Override
    public l_2<UnpaidSummaryModel> getUnpaidSummary(String s, String s1, String s2, String s3, Integer id) {
        return apiService.getUnpaidSummary(s,s1,s2,s3,id);
    }

    @Override
    public l_2<BaseResponseModel> updateFeeInstalment(String s, m_2 jsonObject, int i) {
        return apiService.updateFeeInstalment(s,jsonObject,i);
    }

    @Override
    public l_2<FeeTransactionModel> getFeeTransactionsByDate(String s, String s1, String s2, int i1, int i2, String s3, String s4,
            Integer id) {
        return apiService.getFeeTransactionsByDate(s,s1,s2,i1,i2,s3,s4,id);
    }

    @Override
    public l_2<ResourceItemModel> getResources(String s, String s1, String s2, int i1, int i2, String s3, String s4) {
        return apiService.getResources(s,s1,s2,i1,i2,s3,s4);
    }

    @Override
    public l_2<BaseResponseModel> updateCourseSettings(String s, Integer id, m_2 jsonObject) {
        return apiService.updateCourseSettings(s,id,jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> updateBatchItem(String s, String s1, int i, m_2 jsonObject) {
        return apiService.updateBatchItem(s,s1,i,jsonObject);
    }

    @Override
    public l_2<NotificationResponseModel> getNotifications(String s, int i1, int i2, String s1, Integer id) {
        return apiService.getNotifications(s,i1,i2,s1,id);
    }

    @Override
    public l_2<EnquiryListModel> getEnquiries(String s, Integer i1, Integer i2, String s1, String s2, String s3,
            String s4, Integer i3, String s5, String s6, String s7, String s8, String s9, String s10) {
        return apiService.getEnquiries(s,i1,i2,s1,s2,s3,s4,i3,s5,s6,s7,s8,s9,s10);
    }

    @Override
    public l_2<BaseResponseModel> deleteEnquiry(String s, int i) {
        return apiService.deleteEnquiry(s,i);
    }

    @Override
    public l_2<EnquiryHistoryList> getEnquiryHistory(String s, int i, Integer i1, Integer i2, Integer i3) {
        return apiService.getEnquiryHistory(s,i,i1,i2,i3);
    }

    @Override
    public l_2<ConversationModelV2> getConversations(String s, int i1, int i2, Integer id) {
        return apiService.getConversations(s,i1,i2,id);
    }

    @Override
    public l_2<BaseResponseModel> updateFeeRecordItem(String s, int i, m_2 jsonObject, Integer id) {
        return apiService.updateFeeRecordItem(s,i,jsonObject,id);
    }

    @Override
    public l_2<ContentCarouselBaseResponseModel> getContentCarouselGraph(m_2 jsonObject, String s) {
        return apiService.getContentCarouselGraph(jsonObject,s);
    }

    @Override
    public l_2<BaseResponseModel> updateFeeInstalmentItem(String s, int i1, int i2, m_2 jsonObject, Integer id) {
        return apiService.updateFeeInstalmentItem(s,i1,i2,jsonObject,id);
    }

    @Override
    public l_2<GetCategoryResponseModel> getCategory(String s, Integer id) {
        return apiService.getCategory(s,id);
    }

    @Override
    public l_2<SignUpsModel> getSignUps(String s, Integer i1, Integer i2, Integer i3, String s1,
            Integer i4) {
        return apiService.getSignUps(s,i1,i2,i3,s1,i4);
    }

    @Override
    public l_2<BaseResponseModel> updateStudentPayment(String s, m_2 jsonObject, int i) {
        return apiService.updateStudentPayment(s,jsonObject,i);
    }

    @Override
    public l_2<AllStudentsResponse> getAllStudents(String s, Integer i1, Integer i2, String s1, String s2) {
        return apiService.getAllStudents(s,i1,i2,s1,s2);
    }

    @Override
    public l_2<TabListResponseDataModel<BatchProgressModel>> getBatchProgressTab(String s, int i1, int i2) {
        return apiService.getBatchProgressTab(s,i1,i2);
    }

    @Override
    public l_2<SearchStudentModel> searchStudentsPaged(String s, Integer i1, Integer i2, String s1, Integer i3,
            Integer i4, String s2) {
        return apiService.searchStudentsPaged(s,i1,i2,s1,i3,i4,s2);
    }

    @Override
    public l_2<PerformanceResponseModel> getPerformanceTab(String s, int i1, int i2, int i3) {
        return apiService.getPerformanceTab(s,i1,i2,i3);
    }

    @Override
    public l_2<FeeStructureModel> getFeeStructures(String s, Integer i1, Integer i2, Integer i3) {
        return apiService.getFeeStructures(s,i1,i2,i3);
    }

    @Override
    public l_2<CouponRedemptionBaseModel> getCouponRedemptions(m_2 jsonObject) {
        return apiService.getCouponRedemptions(jsonObject);
    }

    @Override
    public l_2<UnpaidSummaryModel> getUnpaidSummaryFiltered(String s, String s1, String s2, String s3, Integer id, String s4) {
        return apiService.getUnpaidSummaryFiltered(s,s1,s2,s3,id,s4);
    }

    @Override
    public int updateProfileFlag(String key, String s1, int i) {
        return cacheManager.updateProfileFlag(key,s1,i);
    }

    @Override
    public l_2<FeeTransactionModel> getFeeTransactionsFiltered(String s, String s1, String s2, int i1, int i2, String s3, String s4,
            Integer id, String s5) {
        return apiService.getFeeTransactionsFiltered(s,s1,s2,i1,i2,s3,s4,id,s5);
    }

    @Override
    public l_2<BaseBundleModel> getBundleRecommendations(String s, String s1) {
        return apiService.getBundleRecommendations(s,s1);
    }

    @Override
    public l_2<SendReminderModel> sendReminder(String s, int i1, int i2, Integer id) {
        return apiService.sendReminder(s,i1,i2,id);
    }

    @Override
    public l_2<BaseResponseModel> updateFeeStructureItem(String s, m_2 jsonObject, Integer id) {
        return apiService.updateFeeStructureItem(s,jsonObject,id);
    }

    @Override
    public l_2<BaseResponseModel> updateFeeStructures(String s, k_2 body, Integer id) {
        return apiService.updateFeeStructures(s,body,id);
    }

    @Override
    public l_2<GetBatchesModel> getBatches(String s, Integer id) {
        return apiService.getBatches(s,id);
    }

    @Override
    public l_2<HomeworkListModel> getHomeworkListFiltered(String s, int i1, int i2, int i3, String s1, Integer id) {
        return apiService.getHomeworkListFiltered(s,i1,i2,i3,s1,id);
    }

    @Override
    public l_2<AssignmentStudentDetailModel> getAssignmentStudentDetailPaged(String s, int i1, int i2) {
        return apiService.getAssignmentStudentDetailPaged(s,i1,i2);
    }

    @Override
    public l_2<BaseResponseModel> updateAssignmentStudent(String s, int i1, int i2, m_2 jsonObject) {
        return apiService.updateAssignmentStudent(s,i1,i2,jsonObject);
    }

    @Override
    public l_2<MultilevelFolderResponse> getFolders(String s, int i1, int i2, int i3, String s1, String s2, String s3, int i4,
            int i5) {
        return apiService.getFolders(s,i1,i2,i3,s1,s2,s3,i4,i5);
    }

    @Override
    public l_2<TagsListModel> getTags(String s, Integer i1, String s1, Integer i2) {
        return apiService.getTags(s,i1,s1,i2);
    }

    @Override
    public l_2<GetCaretakersModel> getFeeCaretakers(String s) {
        return apiService.getFeeCaretakers(s);
    }

    @Override
    public l_2<DeleteUserApiModel> getDeletedUsers(String s, Integer i1, Integer i2, String s1, String s2,
            Integer i3) {
        return apiService.getDeletedUsers(s,i1,i2,s1,s2,i3);
    }

    @Override
    public l_2<BaseResponseModel> updateStudentFeeRecord(String s, int i, Integer id, m_2 jsonObject) {
        return apiService.updateStudentFeeRecord(s,i,id,jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> submitForm(String s, m_2 jsonObject, String s1) {
        return apiService.submitForm(s,jsonObject,s1);
    }

    @Override
    public l_2<BaseResponseModel> sendRequest(String s, m_2 jsonObject) {
        return apiService.sendRequest(s,jsonObject);
    }

    @Override
    public l_2<StudentAttendanceModel> getStudentAttendance(String s, Integer i1, Integer i2, Integer i3,
            Integer i4, int i5, int i6) {
        return apiService.getStudentAttendance(s,i1,i2,i3,i4,i5,i6);
    }

    @Override
    public l_2<BaseResponseModel> deleteBatchItem(String s, String s1, Integer id) {
        return apiService.deleteBatchItem(s,s1,id);
    }

    @Override
    public l_2<StudentTestStatsModelv2> getStudentTestStats(String s, String s1, int i, Integer id) {
        return apiService.getStudentTestStats(s,s1,i,id);
    }

    @Override
    public l_2<StudentTestStatsModelv2> getStudentTestStatsByBatch(String s, int i1, String s1, int i2, Integer id) {
        return apiService.getStudentTestStatsByBatch(s,i1,s1,i2,id);
    }

    @Override
    public l_2<NoticeHistoryModel> getBatchAnnouncementsFiltered(String s, String s1, int i1, int i2, String s2, Integer id) {
        return apiService.getBatchAnnouncementsFiltered(s,s1,i1,i2,s2,id);
    }

    @Override
    public l_2<ResourceItemModel> getResourcesFiltered(String s, String s1, String s2, int i1, int i2, String s3, String s4,
            Integer id) {
        return apiService.getResourcesFiltered(s,s1,s2,i1,i2,s3,s4,id);
    }

    @Override
    public l_2<PaidSummaryModel> getPaidSummary(String s, String s1, String s2, String s3, Integer id) {
        return apiService.getPaidSummary(s,s1,s2,s3,id);
    }

    @Override
    public l_2<ForceUpdateModel> checkForceUpdate(String s, String s1, String s2) {
        return apiService.checkForceUpdate(s,s1,s2);
    }

    @Override
    public l_2<CalreLorHash> getSurveyHash(String s, String s1, String s2, String s3) {
        return apiService.getSurveyHash(s,s1,s2,s3);
    }

    @Override
    public l_2<CourseListModel> getCoursesFiltered(String s, String s1, String s2, Integer id, String s3, String s4, int i1, int i2) {
        return apiService.getCoursesFiltered(s,s1,s2,id,s3,s4,i1,i2);
    }

    @Override
    public l_2<GetBatchContentModel> getBatchContent(String s, Integer id, int i1, int i2, String s1, Integer i3,
            Integer i4) {
        return apiService.getBatchContent(s,id,i1,i2,s1,i3,i4);
    }

    @Override
    public l_2<GetOverviewModel> getCourseOverview(String s, Integer id, Boolean flag) {
        return apiService.getCourseOverview(s,id,flag);
    }

    @Override
    public l_2<BaseResponseModel> updateCourse(String s, Integer id, m_2 jsonObject) {
        return apiService.updateCourse(s,id,jsonObject);
    }

    @Override
    public Call<BaseResponseModel> postJsonObjectCall(String s, JSONObject object) {
        return apiService.postJsonObjectCall(s,object);
    }

    @Override
    public l_2<BaseResponseModel> deleteCourse(String s, int i) {
        return apiService.deleteCourse(s,i);
    }

    @Override
    public l_2<LeaderboardResponse> getLeaderboard(String s, int i1, int i2, int i3, String s1, String s2) {
        return apiService.getLeaderboard(s,i1,i2,i3,s1,s2);
    }

    @Override
    public l_2<ConversationModelV2> searchConversations(String s, int i1, int i2, String s1, Integer id) {
        return apiService.searchConversations(s,i1,i2,s1,id);
    }

    @Override
    public l_2<ChatUsersResponseModel> getChatUsers(String s, int i1, String s1, String s2, String s3, String s4, int i2, int i3) {
        return apiService.getChatUsers(s,i1,s1,s2,s3,s4,i2,i3);
    }

    @Override
    public l_2<ParticipantsResponseModel> getParticipants(String s, int i1, String s1, int i2, int i3) {
        return apiService.getParticipants(s,i1,s1,i2,i3);
    }

    @Override
    public l_2<ConversationMessagesResponse> getConversationMessages(String s, int i, Integer id) {
        return apiService.getConversationMessages(s,i,id);
    }

    @Override
    public l_2<FiltersData> getChatFilters(String s, String s1, String s2, Integer i1, Integer i2) {
        return apiService.getChatFilters(s,s1,s2,i1,i2);
    }

    @Override
    public l_2<LiveClassesMainResponseModel> getLiveClassesGraph(m_2 jsonObject, String s) {
        return apiService.getLiveClassesGraph(jsonObject,s);
    }

    @Override
    public l_2<RecommendUserResponseModel> getRecommendedUsers(String s, int i1, int i2, int i3, String s1, Map<String, String> map) {
        return apiService.getRecommendedUsers(s,i1,i2,i3,s1,map);
    }

    @Override
    public l_2<StudentListResponse> searchStudentListResponse(String s, Integer i1, String s1, Integer i2, Integer i3, String s2,
            Integer i4) {
        return apiService.searchStudentListResponse(s,i1,s1,i2,i3,s2,i4);
    }

    @Override
    public l_2<BatchesListingModel> getBatchesListing(String s, int i1, int i2, String s1, String s2, Integer i3, Integer i4) {
        return apiService.getBatchesListing(s,i1,i2,s1,s2,i3,i4);
    }

    @Override
    public l_2<LiveDataResponseModel> getLiveData(String s, Integer i1, Integer i2) {
        return apiService.getLiveData(s,i1,i2);
    }

    @Override
    public l_2<LiveClassListingResponseModel> getLiveClasses(String s, Integer i1, Integer i2, String s1, int i3, int i4) {
        return apiService.getLiveClasses(s,i1,i2,s1,i3,i4);
    }

    @Override
    public Call<d0> uploadFile(String s, b0 body, String s1) {
        return apiService.uploadFile(s,body,s1);
    }

    @Override
    public l_2<TabListResponseDataModel<AssignmentModel>> getAssignmentsTabFiltered(String s, int i1, int i2, String s1, String s2, String s3,
            String s4, String s5) {
        return apiService.getAssignmentsTabFiltered(s,i1,i2,s1,s2,s3,s4,s5);
    }

    @Override
    public l_2<PerformanceResponseModel> getPerformanceTabFiltered(String s, int i1, int i2, int i3, String s1, String s2, String s3, String s4,
            String s5) {
        return apiService.getPerformanceTabFiltered(s,i1,i2,i3,s1,s2,s3,s4,s5);
    }

    @Override
    public l_2<CourseListModel> getCoursesWithFilters(String s, int i1, int i2, String s1, HashMap<String, String> map,
            HashMap<String, String> map1) {
        return apiService.getCoursesWithFilters(s,i1,i2,s1,map,map1);
    }

    @Override
    public l_2<GetCategoriesModel> getStoreCategories(String s, String s1) {
        return apiService.getStoreCategories(s,s1);
    }

    @Override
    public void insertProfileData(ProfileData profileData) {
        cacheManager.insertProfileData(profileData);
    }

    @Override
    public u_2<List<ProfileData>> getAllProfileData() {
        return cacheManager.getAllProfileData();
    }

    @Override
    public int updateProfileStatus(String key, int i, String s1, long l) {
        return cacheManager.updateProfileStatus(key,i,s1,l);
    }

    @Override
    public int updateProfileValue(String key, String s1, int i) {
        return cacheManager.updateProfileValue(key,s1,i);
    }

    @Override
    public int updateProfileTimes(String key, String s1, long l1, long l2) {
        return cacheManager.updateProfileTimes(key,s1,l1,l2);
    }

    @Override
    public int updateProfileTime(String key, String s1, long l) {
        return cacheManager.updateProfileTime(key,s1,l);
    }

    @Override
    public int updateProfileEntry(String key, int i1, int i2, long l1, long l2, long l3, int i3, int i4, String s1) {
        return cacheManager.updateProfileEntry(key,i1,i2,l1,l2,l3,i3,i4,s1);
    }
}
