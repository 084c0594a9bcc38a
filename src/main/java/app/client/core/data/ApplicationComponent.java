/*
 * Acts as a single app-wide access point that forwards every call to one of five injected
 * collaborators and adds almost no logic of its own. AppPreferences holds stored session, user and
 * settings values. ApiService performs remote requests, returning RxJava Observables or Retrofit
 * Calls. ChatStore keeps local chat messages and per-conversation flags, ResourceHelper stores
 * int-keyed term resources, and CacheManager holds profile and offline-content records. Arguments
 * are passed through unchanged and in the same order, and results come back as produced, so
 * validation, threading and error handling belong to the callers and collaborators. Only
 * clearCache and initialize combine collaborators: both clear preferences first and then the chat
 * store.
 */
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

import app.chat.di.ChatComponent;
import app.chat.store.ChatStore;
import app.data.model.profile.CacheManager;
import app.data.model.profile.ProfileData;
import app.chat.attachment.ResourceHelper;
import app.network.api.ApiService;
import app.prefs.AppPreferences;
import app.coupon.student.presenter.StudentListResponse;
import app.ui.prompt.model.DialogResponse;
import coupon.network.response.CouponDetailResponse;
import coupon.network.response.CouponDeleteResponse;
import coupon.network.response.CouponValidateResponse;
import app.injection.genericfilters.ChatContactItem;
import app.util.AnalyticsUtils.LoginMode;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;
import io.reactivex.Single;

import org.json.JSONObject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

@Singleton
public class ApplicationComponent implements ChatComponent {

    /**
     * Backing store for session, user and settings values; every plain getter and setter in this
     * class reads or writes it directly, with no caching or validation. Like the other four fields
     * it is public and final, so code holding this instance can also reach the collaborator
     * directly, and the reference cannot change after construction.
     */
    public final AppPreferences preferences;
    /**
     * Remote endpoint interface; each network-facing method below calls the same-named method here
     * with its arguments unchanged and in the same order, and returns the result untouched.
     */
    public final ApiService apiService;
    /**
     * Local chat persistence, used by the message and conversation-flag methods and by clearCache
     * and clearAll; its Boolean results are returned to callers as they come.
     */
    public final ChatStore chatStore;
    /**
     * Holds term resources keyed by an int; only setResource, clearResources and
     * getMessageFilePath touch it.
     */
    public final ResourceHelper resourceHelper;
    /**
     * Profile and offline-content records; the update methods that route here return its int
     * results unchanged, and nothing else in this class reads those results.
     */
    public final CacheManager cacheManager;

    /**
     * Constructor injection through javax.inject: the injector supplies every argument. The body
     * only stores references and calls no collaborator, so creating this object has no side
     * effects.
     */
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

    /**
     * Stores the token in preferences only; no request is made and the chat store is untouched.
     */
    @Override
    public void setAuthToken(final String val) {
        preferences.setAuthToken(val);
    }

    /**
     * Sends the test id and answer body unchanged. The Observable is returned without subscribing,
     * so when the request is issued, and on which thread, is left to the caller.
     */
    @Override
    public Observable<SubmitTestResponse> evaluateTest(final String testId, final JsonObject body) {
        return apiService.evaluateTest(testId, body);
    }

    /**
     * Sends a push token to the server by id; it does not write preferences, so recording the sent
     * state is a separate setFcmTokenSent call.
     */
    @Override
    public Observable<BaseResponseModel> updateFcmToken(final String id, final JsonObject body) {
        return apiService.updateFcmToken(id, body);
    }

    /**
     * Returns the server's NameIdModelV1 reply as is; the body's shape is set by the caller and
     * not checked here.
     */
    @Override
    public Observable<NameIdModelV1> createTutorCourse(final String id, final JsonObject body) {
        return apiService.createTutorCourse(id, body);
    }

    /**
     * Persists the code in preferences only; its format is not validated at this layer.
     */
    @Override
    public void setCountryCode(final String code) {
        preferences.setCountryCode(code);
    }

    /**
     * Forwards id and body; the reply type CreateTestOkModel differs from the BaseResponseModel
     * that most write calls here return.
     */
    @Override
    public Observable<CreateTestOkModel> createBatchTest(final String id, final JsonObject body) {
        return apiService.createBatchTest(id, body);
    }

    /**
     * Forwards id and body to the deeplink endpoint; the reply is a generic BaseResponseModel.
     */
    @Override
    public Observable<BaseResponseModel> createStoreDeeplink(final String id, final JsonObject body) {
        return apiService.createStoreDeeplink(id, body);
    }

    /**
     * Writes through the user-email setter; setCurrentUserEmail is a separate preferences setter
     * with its own getter, getCurrentUserEmail, and this class does not keep the two in step.
     */
    @Override
    public void setUserEmail(final String s) {
        preferences.setUserEmail(s);
    }

    /**
     * Plural variant keyed only by batchTabId with the batches in the body; addStudentsToBatch
     * also takes a batch id and returns AddStudentErrorModel instead.
     */
    @Override
    public Observable<BaseResponseModel> addStudentsToBatches(
            final String batchTabId, final JsonObject body) {
        return apiService.addStudentsToBatches(batchTabId, body);
    }

    /**
     * Reads straight from preferences; any default for an unset grade comes from AppPreferences.
     */
    @Override
    public int getSelectedGrade() {
        return preferences.getSelectedGrade();
    }

    /**
     * Pairs with getCurrentUserName; because this is a singleton, the new name is visible to every
     * holder of this instance.
     */
    @Override
    public void setCurrentUserName(final String name) {
        preferences.setCurrentUserName(name);
    }

    /**
     * Returns a Retrofit Call rather than an Observable, so the caller must execute or enqueue it,
     * and a Call instance can run only once. editHomework is the Observable counterpart, with an
     * int argument in the middle.
     */
    @Override
    public Call<BaseResponseModel> editHomeworkCall(final String id, final JsonObject body) {
        return apiService.editHomeworkCall(id, body);
    }

    /**
     * Reads straight from preferences; setCurrentUserMobile is the matching writer.
     */
    @Override
    public String getCurrentUserMobile() {
        return preferences.getCurrentUserMobile();
    }

    /**
     * The reply is an untyped Gson JsonObject, so field access and missing keys are handled by the
     * caller.
     */
    @Override
    public Observable<JsonObject> getUserDetails(final String id) {
        return apiService.getUserDetails(id);
    }

    /**
     * Forwards the token id and body; local push-token preferences are not cleared here.
     */
    @Override
    public Observable<BaseResponseModel> unregisterDevice(final String tokenId,
                                               final JsonObject obj) {
        return apiService.unregisterDevice(tokenId, obj);
    }

    /**
     * Reads straight from preferences; no bound is applied at this layer.
     */
    @Override
    public int getMaxCount() {
        return preferences.getMaxCount();
    }

    /**
     * Separate preferences read from isUserLoggedIn and isLoggedIn; this class does not combine
     * these flags.
     */
    @Override
    public boolean isNewUser() {
        return preferences.isNewUser();
    }

    /**
     * Reads straight from preferences; no setter for this flag appears in this class.
     */
    @Override
    public boolean isOnboardingDone() {
        return preferences.isOnboardingDone();
    }

    /**
     * Returns the stored int plan id unchanged.
     */
    @Override
    public int getPlanId() {
        return preferences.getPlanId();
    }

    /**
     * Returns the stored float directly; no valid speed range is enforced here.
     */
    @Override
    public float getPlaybackSpeed() {
        return preferences.getPlaybackSpeed();
    }

    /**
     * Pairs with setRetryLimit; both delegate to preferences, so the limit lasts as long as
     * AppPreferences keeps it.
     */
    @Override
    public int getRetryLimit() {
        return preferences.getRetryLimit();
    }

    /**
     * Pairs with setCurrentTutorId; getSelectedTutorId reads a separate preferences value.
     */
    @Override
    public int getCurrentTutorId() {
        return preferences.getCurrentTutorId();
    }

    /**
     * String form of the user type; getCurrentUserType is a separate int preference, and setting
     * one here does not update the other.
     */
    @Override
    public String getUserType() {
        return preferences.getUserType();
    }

    /**
     * Comes from preferences, not from the package manager, so it reflects whatever AppPreferences
     * returns.
     */
    @Override
    public String getVersionName() {
        return preferences.getVersionName();
    }

    /**
     * Pairs with setCurrentUserImageUrl; the URL is returned as stored.
     */
    @Override
    public String getCurrentUserImageUrl() {
        return preferences.getCurrentUserImageUrl();
    }

    /**
     * Structured UTM data; getUtmStr reads a string form, and saveUtm writes a model and a string
     * in one call.
     */
    @Override
    public UtmModel getUtmModel() {
        return preferences.getUtmModel();
    }

    /**
     * Reads the locally stored token; whether it has reached the server is the separate flag
     * written by setFcmTokenSent.
     */
    @Override
    public String getFcmToken() {
        return preferences.getFcmToken();
    }

    /**
     * Stores the token locally only; sending it is the separate updateFcmToken call, and
     * setFcmTokenSent records whether that happened.
     */
    @Override
    public void setFcmToken(String fcmToken) {
        preferences.setFcmToken(fcmToken);
    }

    /**
     * Writes only the sent flag; the token itself is written by setFcmToken.
     */
    @Override
    public void setFcmTokenSent(boolean isSent) {
        preferences.setFcmTokenSent(isSent);
    }

    /**
     * One of two login checks; isLoggedIn calls a different preferences method, and this class
     * does not reconcile them.
     */
    @Override
    public boolean isUserLoggedIn() {
        return preferences.isUserLoggedIn();
    }

    /**
     * Distinct from isNotificationEnabled; each calls its own preferences method.
     */
    @Override
    public boolean isNotificationOn() {
        return preferences.isNotificationOn();
    }

    /**
     * Stores the subscriber data string and its synced flag in one preferences call;
     * setSubscriberDataSynced later changes only the flag.
     */
    @Override
    public void saveSubscriberData(String subscriberData, boolean isSynced) {
        preferences.saveSubscriberData(subscriberData, isSynced);
    }

    /**
     * Changes only the synced flag and leaves the stored subscriber data as it is.
     */
    @Override
    public void setSubscriberDataSynced(boolean isSynced) {
        preferences.setSubscriberDataSynced(isSynced);
    }

    /**
     * Returns the stored int year unchanged.
     */
    @Override
    public int getYear() {
        return preferences.getYear();
    }

    /**
     * Answers from the stored preference only; no system UI-mode lookup happens here.
     */
    @Override
    public boolean isDarkMode() {
        return preferences.isDarkMode();
    }

    /**
     * Routes to resourceHelper, not preferences: stores an English value under the int term key,
     * the same key getMessageFilePath later looks up.
     */
    @Override
    public void setResource(int knownTerm, String englishValue) {
        resourceHelper.setResource(knownTerm, englishValue);
    }

    /**
     * Returns the stored token only; the expiry set through setAccessTokenExpiryTime is not
     * checked here.
     */
    @Override
    public String getAccessToken() {
        return preferences.getAccessToken();
    }

    /**
     * Clears only the resource helper; preferences, chat store and cache manager are untouched,
     * unlike clearCache.
     */
    @Override
    public void clearResources() {
        resourceHelper.clearResources();
    }

    /**
     * Separate preferences read from getAccessToken and getRefreshToken.
     */
    @Override
    public String getBackupToken() {
        return preferences.getBackupToken();
    }

    /**
     * Locally stored bank-detail value; getTutorBankDetails fetches the server copy, and nothing
     * here syncs the two.
     */
    @Override
    public String getBeneficiaryName() {
        return preferences.getBeneficiaryName();
    }

    /**
     * Locally stored like getBeneficiaryName and returned without format checks.
     */
    @Override
    public String getIfscCode() {
        return preferences.getIfscCode();
    }

    /**
     * flags is a boxed Integer forwarded as is, so a null reaches ApiService unchanged;
     * getTotalBatchesByType is the variant without resolveName.
     */
    @Override
    public Observable<TotalBatchesModel> getTotalBatches(String orgId, String resolveName, Integer flags) {
        return apiService.getTotalBatches(orgId, resolveName, flags);
    }

    /**
     * Read-through; setRefreshToken writes it. Building a refresh request body from it is left to
     * callers of refreshAuthToken or refreshAccessToken.
     */
    @Override
    public String getRefreshToken() {
        return preferences.getRefreshToken();
    }

    /**
     * Retrofit Call, unlike refreshAccessToken, which returns an Observable: a Call can run on the
     * current thread with execute() or be enqueued, once per instance. Neither variant stores the
     * returned tokens; setAccessToken and setRefreshToken do that.
     */
    @Override
    public Call<AuthTokenModel> refreshAuthToken(JsonObject body) {
        return apiService.refreshAuthToken(body);
    }

    /**
     * String form of UTM data, separate from the getUtmModel read.
     */
    @Override
    public String getUtmStr() {
        return preferences.getUtmStr();
    }

    /**
     * First OTP request; resendOtp is the separate endpoint for repeats, and both take only a body
     * and return GenerateOtp.
     */
    @Override
    public Observable<GenerateOtp> generateOtp(JsonObject body) {
        return apiService.generateOtp(body);
    }

    /**
     * Returns the ArrayList that preferences provides; whether it is a copy is up to
     * AppPreferences, so changes are only sure to be stored through setHelpVideos.
     */
    @Override
    public ArrayList<HelpVideoData> getHelpVideos() {
        return preferences.getHelpVideos();
    }

    /**
     * Generic reply typed as BatchList; getBatchOverviewSimple and getBatchDetail return the same
     * type from other endpoints with different keys.
     */
    @Override
    public Observable<BatchDetailResponseModel<BatchList>> getBatchOverview(String orgId, String batchCode, Integer flags) {
        return apiService.getBatchOverview(orgId, batchCode, flags);
    }

    /**
     * Separate preferences read from isUserLoggedIn.
     */
    @Override
    public boolean isLoggedIn() {
        return preferences.isLoggedIn();
    }

    /**
     * Stores the int count as given; no range check here.
     */
    @Override
    public void setGoalCount(int goals) {
        preferences.setGoalCount(goals);
    }

    /**
     * Pairs with setCurrentStudentId; getSelectedStudentId is a separate preference with no setter
     * in this class.
     */
    @Override
    public int getCurrentStudentId() {
        return preferences.getCurrentStudentId();
    }

    /**
     * Like getTotalBatches without resolveName; the boxed flags value, including null, is
     * forwarded unchanged.
     */
    @Override
    public Observable<TotalBatchesModel> getTotalBatchesByType(String orgId, Integer flags) {
        return apiService.getTotalBatchesByType(orgId, flags);
    }

    /**
     * Returns an int, while setLoginMode takes a LoginMode value; any conversion between them
     * happens inside preferences, since this class performs none.
     */
    @Override
    public int getLoginMode() {
        return preferences.getLoginMode();
    }

    /**
     * Three keys, the tab id, batchId and announcementId, forwarded in that order.
     */
    @Override
    public Observable<BaseResponseModel> deleteCourseAnnouncement(String batchTabId,int batchId, int announcementId) {
        return apiService.deleteCourseAnnouncement(batchTabId, batchId, announcementId);
    }

    /**
     * Returns the stored install id unchanged.
     */
    @Override
    public String getInstallId() {
        return preferences.getInstallId();
    }

    /**
     * Stores the int count as given.
     */
    @Override
    public void setJobCount(int jobs) {
        preferences.setJobCount(jobs);
    }

    /**
     * Returns the stored int count unchanged.
     */
    @Override
    public int getJoinCount() {
        return preferences.getJoinCount();
    }

    /**
     * Like login, returns a raw JsonObject; nothing here stores tokens or user fields from the
     * reply, so persisting them is up to the caller through the setters.
     */
    @Override
    public Observable<JsonObject> signUpUser(JsonObject body) {
        return apiService.signUpUser(body);
    }

    /**
     * Clears preferences first, then the chat store; if the first call throws, the chat store is
     * left intact. The resource helper and cache manager are not touched, so profile and offline
     * records survive; clearProfileData and clearResources handle those.
     */
    @Override
    public void clearCache() {
        preferences.clearCache();
        chatStore.clearAll();
    }

    /**
     * Stores the tutor id read back by getCurrentTutorId; getSelectedTutorId is unaffected.
     */
    @Override
    public void setCurrentTutorId(int id) {
        preferences.setCurrentTutorId(id);
    }

    /**
     * Returns the stored language string; no fallback to the device locale happens here.
     */
    @Override
    public String getLanguage() {
        return preferences.getLanguage();
    }

    /**
     * Looks up by the same int term key used in setResource; the result depends on what
     * resourceHelper holds after any clearResources call.
     */
    @Override
    public String getMessageFilePath(int knownTerm) {
        return resourceHelper.getMessageFilePath(knownTerm);
    }

    /**
     * Forwards the String key and remarks body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> updateAttendanceRemarks(String empId, JsonObject body) {
        return apiService.updateAttendanceRemarks(empId, body);
    }

    /**
     * Raw JsonObject reply with no side effects here; login state is recorded only if the caller
     * then uses the preference setters.
     */
    @Override
    public Observable<JsonObject> login(JsonObject body) {
        return apiService.login(body);
    }

    /**
     * Pairs with setCurrentUserName.
     */
    @Override
    public String getCurrentUserName() {
        return preferences.getCurrentUserName();
    }

    /**
     * Observable twin of the Call-based refreshAuthToken; the AuthTokenModel it emits is not
     * stored by this class.
     */
    @Override
    public Observable<AuthTokenModel> refreshAccessToken(JsonObject body) {
        return apiService.refreshAccessToken(body);
    }

    /**
     * Returns the stored int count unchanged.
     */
    @Override
    public int getOfferCount() {
        return preferences.getOfferCount();
    }

    /**
     * Stores the page index as given.
     */
    @Override
    public void setPageIndex(int page) {
        preferences.setPageIndex(page);
    }

    /**
     * Separate preferences read from getFcmToken; this class does not relate the two.
     */
    @Override
    public String getPushToken() {
        return preferences.getPushToken();
    }

    /**
     * markAttendance has the same String, int and body shape but calls a different ApiService
     * method.
     */
    @Override
    public Observable<BaseResponseModel> postMarkAttendance(String badgeTabId, int batchId, JsonObject body) {
        return apiService.postMarkAttendance(badgeTabId, batchId, body);
    }

    /**
     * Returns the stored flag unchanged.
     */
    @Override
    public boolean isQuizCompleted() {
        return preferences.isQuizCompleted();
    }

    /**
     * Checks the given key through preferences; isReferralSaved and isInstalled are the other
     * keyed boolean checks, each a separate preferences method.
     */
    @Override
    public boolean isKeySaved(String val) {
        return preferences.isKeySaved(val);
    }

    /**
     * Returns the stored referral code unchanged.
     */
    @Override
    public String getReferralCode() {
        return preferences.getReferralCode();
    }

    /**
     * Two-string form of the batch overview request, with no flags argument.
     */
    @Override
    public Observable<BatchDetailResponseModel<BatchList>> getBatchOverviewSimple(String orgId, String batchType) {
        return apiService.getBatchOverviewSimple(orgId,batchType);
    }

    /**
     * Argument order differs: the first String is passed as token, and the org id comes last as a
     * boxed Integer, the reverse of getBatchOverview.
     */
    @Override
    public Observable<BatchDetailResponseModel<BatchList>> getBatchDetail(String token, String batchCode, Integer orgId) {
        return apiService.getBatchDetail(token, batchCode, orgId);
    }

    /**
     * Returns the stored int count unchanged.
     */
    @Override
    public int getSyncCount() {
        return preferences.getSyncCount();
    }

    /**
     * Stores the tab index as given.
     */
    @Override
    public void setTabIndex(int idx) {
        preferences.setTabIndex(idx);
    }

    /**
     * String premium type; getPremiumStatus reads a separate int.
     */
    @Override
    public String getPremiumType() {
        return preferences.getPremiumType();
    }

    /**
     * Forwards the org id string and returns the org details reply unchanged.
     */
    @Override
    public Observable<OrgDetailsResponse> getOrgDetails(String orgId) {
        return apiService.getOrgDetails(orgId);
    }

    /**
     * Boxed Long: if preferences returns null, unboxing at a call site that expects a long throws
     * NullPointerException.
     */
    @Override
    public Long getUserId() {
        return preferences.getUserId();
    }

    /**
     * Stores the URL as given, without validation.
     */
    @Override
    public void setVideoUrl(String url) {
        preferences.setVideoUrl(url);
    }

    /**
     * Like getVersionName, comes from preferences rather than the package manager.
     */
    @Override
    public int getVersionCode() {
        return preferences.getVersionCode();
    }

    /**
     * int user id, separate from the Long returned by getUserId; each has its own setter.
     */
    @Override
    public int getCurrentUserId() {
        return preferences.getCurrentUserId();
    }

    /**
     * Pairs with setOrgId.
     */
    @Override
    public int getOrgId() {
        return preferences.getOrgId();
    }

    /**
     * Forwards the tab id and returns the dashboard model unchanged.
     */
    @Override
    public Observable<TutorDashboardModel> getTutorDashboard(String tabId) {
        return apiService.getTutorDashboard(tabId);
    }

    /**
     * Returns the stored int unchanged.
     */
    @Override
    public int getExperience() {
        return preferences.getExperience();
    }

    /**
     * Pairs with getCurrentUserMobile.
     */
    @Override
    public void setCurrentUserMobile(String mobile) {
        preferences.setCurrentUserMobile(mobile);
    }

    /**
     * Returns a nested GetOverviewModel.States value, while setDefaultState takes two strings, so
     * the mapping between them lives in preferences.
     */
    @Override
    public GetOverviewModel.States getDefaultState() {
        return preferences.getDefaultState();
    }

    /**
     * Takes a batch id string and returns BatchListModel, unlike getBatchDetail, which returns a
     * BatchDetailResponseModel.
     */
    @Override
    public Observable<BatchListModel> getBatchDetails(String batchId) {
        return apiService.getBatchDetails(batchId);
    }

    /**
     * Shares CreateLiveSessionResponseModel with createLiveSession, createStudentLiveSession and
     * updateLiveSession; each calls its own endpoint.
     */
    @Override
    public Observable<CreateLiveSessionResponseModel> createScheduledLiveSession(String tabId, JsonObject model) {
        return apiService.createScheduledLiveSession(tabId,model);
    }

    /**
     * Body-only request; no id argument is added here.
     */
    @Override
    public Observable<BaseResponseModel> createAppointment(JsonObject body) {
        return apiService.createAppointment(body);
    }

    /**
     * Distinct from isNotificationOn; setNotificationEnabled is the writer in this class.
     */
    @Override
    public boolean isNotificationEnabled() {
        return preferences.isNotificationEnabled();
    }

    /**
     * Returns NewAddedTagModel, so the caller gets the created tag back rather than a bare status.
     */
    @Override
    public Observable<NewAddedTagModel> createTag(String id, JsonObject body) {
        return apiService.createTag(id, body);
    }

    /**
     * Forwards the id string and returns the tab list unchanged.
     */
    @Override
    public Observable<TabsListModel> getCourseTabList(String id) {
        return apiService.getCourseTabList(id);
    }

    /**
     * Forwards the tab id and cart body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> subscribeCourseCart(String batchTabId, JsonObject body) {
        return apiService.subscribeCourseCart(batchTabId,body);
    }

    /**
     * One-argument overload that takes only a URL string; the two-argument overload sends a JSON
     * body instead, and Java chooses between them by argument count.
     */
    @Override
    public Observable<BaseResponseModel> createTutorEvent(String url) {
        return apiService.createTutorEvent(url);
    }

    /**
     * Forwards the id and returns the SMS recharge details unchanged.
     */
    @Override
    public Observable<SmsDetailsModel> getSmsRechargeDetails(String id) {
        return apiService.getSmsRechargeDetails(id);
    }

    /**
     * int status, separate from the String premium type; setPremiumStatus and setPremiumType write
     * them independently.
     */
    @Override
    public int getPremiumStatus() {
        return preferences.getPremiumStatus();
    }

    /**
     * Returns LiveStreamResponseModel, not the SMS detail type used by getSmsRechargeDetails.
     */
    @Override
    public Observable<LiveStreamResponseModel> getLiveRechargeDetails(String id) {
        return apiService.getLiveRechargeDetails(id);
    }

    /**
     * GetTutorResponse is also returned by getTutors, getCentres and getCounsellors; only the
     * endpoint differs.
     */
    @Override
    public Observable<GetTutorResponse> getTutorDetails(String id) {
        return apiService.getTutorDetails(id);
    }

    /**
     * Search criteria travel in the body; getTutorStudents returns the same SearchStudentModel but
     * takes positional query arguments.
     */
    @Override
    public Observable<SearchStudentModel> searchStudents(String id, JsonObject body) {
        return apiService.searchStudents(id,body);
    }

    /**
     * Same reply type as getTutorDetails, from a different endpoint.
     */
    @Override
    public Observable<GetTutorResponse> getTutors(String id) {
        return apiService.getTutors(id);
    }

    /**
     * The first argument is named url and forwarded unchanged; its form is decided by ApiService.
     */
    @Override
    public Observable<BaseResponseModel> addFolderAttachments(String url, JsonObject body) {
        return apiService.addFolderAttachments(url,body);
    }

    /**
     * GetTutorsModel is shared with getCaretakerTutors; the endpoints differ.
     */
    @Override
    public Observable<GetTutorsModel> getFeeCaretakerTutors(String id) {
        return apiService.getFeeCaretakerTutors(id);
    }

    /**
     * Returns GetCaretakersModel, as getFeeCaretakers does from its own endpoint.
     */
    @Override
    public Observable<GetCaretakersModel> getEnquiryCaretakers(String id) {
        return apiService.getEnquiryCaretakers(id);
    }

    /**
     * Forwards the id and video body and returns a YoutubeItemModel.
     */
    @Override
    public Observable<YoutubeItemModel> checkYoutubeVideo(String id, JsonObject body) {
        return apiService.checkYoutubeVideo(id,body);
    }

    /**
     * Same reply type as getFeeCaretakerTutors, from a different endpoint.
     */
    @Override
    public Observable<GetTutorsModel> getCaretakerTutors(String id) {
        return apiService.getCaretakerTutors(id);
    }

    /**
     * Forwards the id and body unchanged; no local cache entry is removed here.
     */
    @Override
    public Observable<BaseResponseModel> deleteVideos(String id, JsonObject body) {
        return apiService.deleteVideos(id,body);
    }

    /**
     * Call-based, so it can run outside an Rx chain; the url argument is passed as is.
     */
    @Override
    public Call<BaseResponseModel> updateUtmData(String url, JsonObject body) {
        return apiService.updateUtmData(url, body);
    }

    /**
     * Returns the stored int unchanged; no clamp is applied here.
     */
    @Override
    public int getTimeoutSeconds() {
        return preferences.getTimeoutSeconds();
    }

    /**
     * Writes the String type only; the int value read by getCurrentUserType is not changed.
     */
    @Override
    public void setUserType(String userType) {
        preferences.setUserType(userType);
    }

    /**
     * Same GetTutorResponse type as the tutor lookups, from its own endpoint.
     */
    @Override
    public Observable<GetTutorResponse> getCentres(String id) {
        return apiService.getCentres(id);
    }

    /**
     * Pairs with getCurrentUserImageUrl.
     */
    @Override
    public void setCurrentUserImageUrl(String imageUrl) {
        preferences.setCurrentUserImageUrl(imageUrl);
    }

    /**
     * Answers from the local chatStore, not the server; toggleConversationReply changes the server
     * side and setConversationReplyEnabled the local copy, and this class does not keep them in
     * step.
     */
    @Override
    public Boolean isConversationReplyEnabled(String conversationId) {
        return chatStore.isConversationReplyEnabled(conversationId);
    }

    /**
     * The first argument is named url and forwarded unchanged with the body.
     */
    @Override
    public Observable<BaseResponseModel> createEnquiryCaretaker(String url, JsonObject body) {
        return apiService.createEnquiryCaretaker(url,body);
    }

    /**
     * postEnquiryMessage is a separate endpoint that takes an extra int and Integer.
     */
    @Override
    public Observable<BaseResponseModel> sendEnquiryMessage(String id, JsonObject body) {
        return apiService.sendEnquiryMessage(id,body);
    }

    /**
     * flags is a primitive int here, unlike the Integer flags elsewhere, so null cannot be passed;
     * info is forwarded last.
     */
    @Override
    public Observable<OrgSettingsResponse> getOrgLoginSettings(String orgId, String testSeries, int flags, String info) {
        return apiService.getOrgLoginSettings(orgId,testSeries,flags,info);
    }

    /**
     * The timestamp travels as a String named millis; updateSubscriber is the separate Call-based
     * request.
     */
    @Override
    public Observable<SubscriberUpdateResponse> updateSubscriberActivity(String millis, JsonObject activity) {
        return apiService.updateSubscriberActivity(millis,activity);
    }

    /**
     * The trailing boxed Integer is forwarded as is, null included.
     */
    @Override
    public Observable<BatchBaseListModel> getBatchesByType(String id, String batchType, Integer m) {
        return apiService.getBatchesByType(id,batchType,m);
    }

    /**
     * Plural form of the enquiry-caretaker write; createEnquiryCaretaker is a separate endpoint.
     */
    @Override
    public Observable<BaseResponseModel> addEnquiryCaretakers(String id, JsonObject body) {
        return apiService.addEnquiryCaretakers(id,body);
    }

    /**
     * Forwards both the offset/limit pair and a next string; which one drives paging is decided by
     * ApiService.
     */
    @Override
    public Observable<GetAnnouncementResponseModel> getCourseAnnouncements(String orgId, int id, int offset, int limit, String next) {
        return apiService.getCourseAnnouncements(orgId,id,offset,limit,next);
    }

    /**
     * Singular form returning AddFacultyContactsModel; addFeeCaretakers returns a plain
     * BaseResponseModel.
     */
    @Override
    public Observable<AddFacultyContactsModel> addFeeCaretaker(String orgId, JsonObject body) {
        return apiService.addFeeCaretaker(orgId,body);
    }

    /**
     * Stores the int count as given.
     */
    @Override
    public void setDownloadCount(int count) {
        preferences.setDownloadCount(count);
    }

    /**
     * Forwards the id and feedback body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> createAttendanceFeedback(String id, JsonObject body) {
        return apiService.createAttendanceFeedback(id,body);
    }

    /**
     * Stores the flag as given.
     */
    @Override
    public void setTutorialShown(boolean shown) {
        preferences.setTutorialShown(shown);
    }

    /**
     * Forwards the org id and lead body; the reply is a CreateLeadResponse.
     */
    @Override
    public Observable<CreateLeadResponse> createEzCredLead(String orgId, JsonObject body) {
        return apiService.createEzCredLead(orgId,body);
    }

    /**
     * int form of the user type; setCurrentUserType writes it.
     */
    @Override
    public int getCurrentUserType() {
        return preferences.getCurrentUserType();
    }

    /**
     * Forwards the event id and body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> updateTutorEvent(String id, JsonObject body) {
        return apiService.updateTutorEvent(id,body);
    }

    /**
     * Writes only the String type; the int status is separate.
     */
    @Override
    public void setPremiumType(String premiumType) {
        preferences.setPremiumType(premiumType);
    }

    /**
     * updateBatchClass has the same shape but calls the update endpoint.
     */
    @Override
    public Observable<BaseResponseModel> createBatchClass(String id, JsonObject body) {
        return apiService.createBatchClass(id,body);
    }

    /**
     * Stores the int count as given.
     */
    @Override
    public void setHintCount(int count) {
        preferences.setHintCount(count);
    }

    /**
     * checkConversation returns the same CreateConversationResponse type by an int key.
     */
    @Override
    public Observable<CreateConversationResponse> createConversation(String id, JsonObject body) {
        return apiService.createConversation(id,body);
    }

    /**
     * Pairs with getCurrentParentId.
     */
    @Override
    public void setCurrentParentId(int parentId) {
        preferences.setCurrentParentId(parentId);
    }

    /**
     * Distinct from updateTestStats, postTestStats and postBatchTestStats, which share its shape
     * but call other endpoints.
     */
    @Override
    public Observable<BaseResponseModel> updateBatchTestStats(String id, JsonObject body) {
        return apiService.updateBatchTestStats(id,body);
    }

    /**
     * Server-side send only; storing the message locally is a separate saveMessage call to
     * chatStore.
     */
    @Override
    public Observable<SendMessageModel> sendConversationMessage(String id, String conversationId, JsonObject body) {
        return apiService.sendConversationMessage(id,conversationId,body);
    }

    /**
     * Forwards id and stats body; the reply is a generic BaseResponseModel.
     */
    @Override
    public Observable<BaseResponseModel> postTestStats(String id, JsonObject body) {
        return apiService.postTestStats(id,body);
    }

    /**
     * Stores the key string; isKeySaved is the separate check.
     */
    @Override
    public void setKey(String key) {
        preferences.setKey(key);
    }

    /**
     * Stores an int position under the caller-given id string, so positions are kept per id.
     */
    @Override
    public void setLastPosition(String id, int position) {
        preferences.setLastPosition(id,position);
    }

    /**
     * Forwards id and body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> addCourseToLibrary(String id, JsonObject body) {
        return apiService.addCourseToLibrary(id,body);
    }

    /**
     * Both device strings go to preferences in a single call.
     */
    @Override
    public void setMetadata(String deviceName, String deviceModel) {
        preferences.setMetadata(deviceName,deviceModel);
    }

    /**
     * Pairs with setCurrentParentId.
     */
    @Override
    public int getCurrentParentId() {
        return preferences.getCurrentParentId();
    }

    /**
     * Pairs with getUserBio.
     */
    @Override
    public void setUserBio(String bio) {
        preferences.setUserBio(bio);
    }

    /**
     * Forwards id and registration body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> registerTutor(String id, JsonObject body) {
        return apiService.registerTutor(id,body);
    }

    /**
     * The String, int and body are passed through unchanged in the same positions.
     */
    @Override
    public Observable<BaseResponseModel> markAttendance(String url, int id, JsonObject body) {
        return apiService.markAttendance(url,id,body);
    }

    /**
     * Forwards id and body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> notifyRecommendedCourse(String id, JsonObject body) {
        return apiService.notifyRecommendedCourse(id,body);
    }

    /**
     * Returns the landing-screen model for the given id.
     */
    @Override
    public Observable<LandingScreenBaseResponseModel> getLandingPages(String id) {
        return apiService.getLandingPages(id);
    }

    /**
     * Forwards id and course body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> editCourse(String id, JsonObject body) {
        return apiService.editCourse(id,body);
    }

    /**
     * Writes the current student id only; getSelectedStudentId is unaffected.
     */
    @Override
    public void setCurrentStudentId(int studentId) {
        preferences.setCurrentStudentId(studentId);
    }

    /**
     * Same reply type as the other live-session create and update calls.
     */
    @Override
    public Observable<CreateLiveSessionResponseModel> createLiveSession(String id, JsonObject model) {
        return apiService.createLiveSession(id,model);
    }

    /**
     * Pairs with getRetryLimit; the count is stored without a range check.
     */
    @Override
    public void setRetryLimit(int count) {
        preferences.setRetryLimit(count);
    }

    /**
     * Update counterpart of createBatchClass.
     */
    @Override
    public Observable<BaseResponseModel> updateBatchClass(String id, JsonObject body) {
        return apiService.updateBatchClass(id,body);
    }

    /**
     * Pairs with setCurrentUserEmail.
     */
    @Override
    public String getCurrentUserEmail() {
        return preferences.getCurrentUserEmail();
    }

    /**
     * Updates the server copy; updateMessageText changes the local chatStore row and is not called
     * here.
     */
    @Override
    public Observable<BaseResponseModel> updateChatMessage(String id, JsonObject body) {
        return apiService.updateChatMessage(id,body);
    }

    /**
     * Returns the contact list model; nothing is cached locally here.
     */
    @Override
    public Observable<ChatContactApiModel> getChatContacts(String id) {
        return apiService.getChatContacts(id);
    }

    /**
     * Two-argument overload with a JSON body; the one-string overload sends only a URL.
     */
    @Override
    public Observable<BaseResponseModel> createTutorEvent(String id, JsonObject body) {
        return apiService.createTutorEvent(id,body);
    }

    /**
     * Stores the count as given; it is not derived from the chat store.
     */
    @Override
    public void setUnreadCount(int unreadCount) {
        preferences.setUnreadCount(unreadCount);
    }

    /**
     * Plural, Call-based and two-argument; addBatchAnnouncement also takes a batch id and returns
     * NoticeHistoryModel.
     */
    @Override
    public Call<BaseResponseModel> addBatchAnnouncements(String id, JsonObject body) {
        return apiService.addBatchAnnouncements(id,body);
    }

    /**
     * Forwards the id string and the int event id.
     */
    @Override
    public Observable<BaseResponseModel> deleteTutorEvent(String id, int eventId) {
        return apiService.deleteTutorEvent(id,eventId);
    }

    /**
     * Same reply type as createLiveSession.
     */
    @Override
    public Observable<CreateLiveSessionResponseModel> updateLiveSession(String id, JsonObject m) {
        return apiService.updateLiveSession(id,m);
    }

    /**
     * Forwards id and body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> deleteFolderAttachments(String id, JsonObject m) {
        return apiService.deleteFolderAttachments(id,m);
    }

    /**
     * Forwards id and status body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> updateFeatureStatus(String id, JsonObject m) {
        return apiService.updateFeatureStatus(id,m);
    }

    /**
     * removeFolders, deleteFolders and deleteFoldersByName each call a different ApiService
     * method, though all three take a key and a body.
     */
    @Override
    public Observable<BaseResponseModel> removeFolders(String id, JsonObject m) {
        return apiService.removeFolders(id,m);
    }

    /**
     * Forwards id and body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> markAppDownloads(String id, JsonObject m) {
        return apiService.markAppDownloads(id,m);
    }

    /**
     * Returns the stored flag unchanged.
     */
    @Override
    public boolean isYoutubeEnabled() {
        return preferences.isYoutubeEnabled();
    }

    /**
     * Returns CategoryPostResponseModel for the mapping request.
     */
    @Override
    public Observable<CategoryPostResponseModel> mapOrgCategory(String id, JsonObject body) {
        return apiService.mapOrgCategory(id,body);
    }

    /**
     * Card-graph fetchers take the query body first and the url string second, the reverse of the
     * id-then-body order used by most methods here.
     */
    @Override
    public Observable<CarouselEventsBaseResponseModel> getCarouselEventsGraph(JsonObject body, String url) {
        return apiService.getCarouselEventsGraph(body,url);
    }

    /**
     * See removeFolders for the sibling folder-removal endpoints.
     */
    @Override
    public Observable<BaseResponseModel> deleteFolders(String batchTabId, JsonObject model) {
        return apiService.deleteFolders(batchTabId,model);
    }

    /**
     * Stores the URL only; the existing apiService is not rebuilt here, so when a new base URL
     * takes effect depends on how ApiService is created.
     */
    @Override
    public void setBaseUrl(String baseUrl) {
        preferences.setBaseUrl(baseUrl);
    }

    /**
     * Body-then-url order, as with the other card-graph fetchers.
     */
    @Override
    public Observable<StatsCardBaseResponseModel> getStatsCardGraph(JsonObject body, String url) {
        return apiService.getStatsCardGraph(body,url);
    }

    /**
     * Forwards id and status body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> updateCourseStatus(String batchTabId, JsonObject model) {
        return apiService.updateCourseStatus(batchTabId,model);
    }

    /**
     * Forwards id and recharge body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> addSmsRecharge(String batchTabId, JsonObject model) {
        return apiService.addSmsRecharge(batchTabId,model);
    }

    /**
     * Server side only; the local chat store keeps its data until clearAll or clearCache.
     */
    @Override
    public Observable<BaseResponseModel> leaveConversation(String batchTabId, JsonObject model) {
        return apiService.leaveConversation(batchTabId,model);
    }

    /**
     * Forwards id and profile body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> updateZoomProfile(String batchTabId, JsonObject model) {
        return apiService.updateZoomProfile(batchTabId,model);
    }

    /**
     * String overload returning BaseResponseModel; the JsonObject overload returns
     * CouponDeleteResponse from a different ApiService method.
     */
    @Override
    public Observable<BaseResponseModel> getDetailsGraph(String batchTabId) {
        return apiService.getDetailsGraph(batchTabId);
    }

    /**
     * createNotificationCall is the Call-returning twin with the same arguments.
     */
    @Override
    public Observable<BaseResponseModel> createNotification(String batchTabId, JsonObject model) {
        return apiService.createNotification(batchTabId,model);
    }

    /**
     * Forwards id and folder body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> addFolder(String batchTabId, JsonObject model) {
        return apiService.addFolder(batchTabId,model);
    }

    /**
     * One-argument overload; deleteUsers with two Strings calls the matching two-argument
     * ApiService overload.
     */
    @Override
    public Observable<BaseResponseModel> deleteUsers(String batchTabId) {
        return apiService.deleteUsers(batchTabId);
    }

    /**
     * Same reply type as the other live-session create calls.
     */
    @Override
    public Observable<CreateLiveSessionResponseModel> createStudentLiveSession(String id, JsonObject model) {
        return apiService.createStudentLiveSession(id,model);
    }

    /**
     * Another keyed boolean check in preferences, like isKeySaved.
     */
    @Override
    public boolean isReferralSaved(String val) {
        return preferences.isReferralSaved(val);
    }

    /**
     * Returns bottom-tab configuration for the org id unchanged.
     */
    @Override
    public Observable<BottomTabsResponse> getHomeTabs(String orgId){
        return apiService.getHomeTabs(orgId);
    }

    /**
     * Forwards id and video body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> createVideo(String batchTabId, JsonObject model) {
        return apiService.createVideo(batchTabId,model);
    }

    /**
     * Returns AddFacultyContactsModel, as addFeeCaretaker does.
     */
    @Override
    public Observable<AddFacultyContactsModel> createFeeCaretakers(String batchTabId, JsonObject model) {
        return apiService.createFeeCaretakers(batchTabId,model);
    }

    /**
     * Returns a NameIdModel for the created subcategory.
     */
    @Override
    public Observable<NameIdModel> createCourseSubcategory(String batchTabId, JsonObject model) {
        return apiService.createCourseSubcategory(batchTabId,model);
    }

    /**
     * See updateBatchTestStats for the sibling stats endpoints.
     */
    @Override
    public Observable<BaseResponseModel> updateTestStats(String batchTabId, JsonObject model) {
        return apiService.updateTestStats(batchTabId,model);
    }

    /**
     * Forwards id and status body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> changeBatchStudentStatus(String batchTabId, JsonObject model) {
        return apiService.changeBatchStudentStatus(batchTabId,model);
    }

    /**
     * Repeat of generateOtp through its own endpoint.
     */
    @Override
    public Observable<GenerateOtp> resendOtp(JsonObject model) {
        return apiService.resendOtp(model);
    }

    /**
     * Call-based; the tab id, batch id and body are forwarded in that order.
     */
    @Override
    public Call<NoticeHistoryModel> addBatchAnnouncement(String tabId,String batchId, JsonObject body) {
        return apiService.addBatchAnnouncement(tabId, batchId,body);
    }

    /**
     * Observable overload keyed by two strings and a notice id; the overload with three ints
     * returns a Call instead.
     */
    @Override
    public Observable<BaseResponseModel> deleteAnnouncement(String batchTabId,String batchId, int noticeId) {
        return apiService.deleteAnnouncement(batchTabId,batchId,noticeId);
    }

    /**
     * Writes the dark-mode preference; isDarkMode reads through its own preferences method.
     */
    @Override
    public void setDarkModeEnabled(boolean enabled) {
        preferences.setDarkModeEnabled(enabled);
    }

    /**
     * Takes an int key and answers from preferences, not from resourceHelper or Android resources.
     */
    @Override
    public String getLocalizedText(int s) {
        return preferences.getLocalizedText(s);
    }

    /**
     * Stores the size as given; no bounds are applied here.
     */
    @Override
    public void setFontSize(int fontSize) {
        preferences.setFontSize(fontSize);
    }

    /**
     * Stores the flag as given; login preferences are not changed here.
     */
    @Override
    public void setGuestMode(boolean guestMode) {
        preferences.setGuestMode(guestMode);
    }

    /**
     * Stores the flag as given.
     */
    @Override
    public void setHintsEnabled(boolean enabled) {
        preferences.setHintsEnabled(enabled);
    }

    /**
     * Stores the flag as given.
     */
    @Override
    public void setInAppEnabled(boolean inAppEnabled) {
        preferences.setInAppEnabled(inAppEnabled);
    }

    /**
     * Server copy of the bank details; getBeneficiaryName and getIfscCode read the local values.
     */
    @Override
    public Observable<TutorBankDetailsModel> getTutorBankDetails(String id) {
        return apiService.getTutorBankDetails(id);
    }

    /**
     * Stores the int as given.
     */
    @Override
    public void setKeepAliveSeconds(int keepAliveSeconds) {
        preferences.setKeepAliveSeconds(keepAliveSeconds);
    }

    /**
     * Forwards id and permissions body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> updateChatPermissions(String id, JsonObject body) {
        return apiService.updateChatPermissions(id,body);
    }

    /**
     * Two-argument overload with a JSON body; the one-String overload sends only the string.
     */
    @Override
    public Observable<BaseResponseModel> updateProfileData(String id, JsonObject body) {
        return apiService.updateProfileData(id,body);
    }

    /**
     * The id string and both ints are forwarded in order.
     */
    @Override
    public Observable<NameIdModel> getChapterList(String id, int batchId, int subjectId) {
        return apiService.getChapterList(id,batchId,subjectId);
    }

    /**
     * Stores the count as given.
     */
    @Override
    public void setNotificationCount(int count) {
        preferences.setNotificationCount(count);
    }

    /**
     * Stores the code as given; it is not verified here.
     */
    @Override
    public void setOtpCode(String code) {
        preferences.setOtpCode(code);
    }

    /**
     * Write side for grade data; getGradeStats reads through its own endpoint.
     */
    @Override
    public Observable<BaseResponseModel> updateGradeStats(String id, JsonObject body) {
        return apiService.updateGradeStats(id,body);
    }

    /**
     * Same BatchTabsOrderSettings type as getCourseTabsOrder, keyed here by a batch code string;
     * updateBatchTabs writes tabs back.
     */
    @Override
    public Observable<BatchTabsOrderSettings> getBatchTabs(String id, String batchCode){
        return apiService.getBatchTabs(id,batchCode);
    }

    /**
     * Forwards the tab id, int id and body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> notifyHomework(String batchTabId, int id, JsonObject body) {
        return apiService.notifyHomework(batchTabId, id, body);
    }

    /**
     * Pairs with getCurrentUserEmail; setUserEmail is separate.
     */
    @Override
    public void setCurrentUserEmail(String email) {
        preferences.setCurrentUserEmail(email);
    }

    /**
     * Returns a TestLinkModel for the given int id.
     */
    @Override
    public Observable<TestLinkModel> getTestLink(String batchTabId, int id) {
        return apiService.getTestLink(batchTabId,id);
    }

    /**
     * Returns the stored flag unchanged.
     */
    @Override
    public boolean isUploadPending() {
        return preferences.isUploadPending();
    }

    /**
     * Forwards id and body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> deleteDocuments(String batchTabId, JsonObject body) {
        return apiService.deleteDocuments(batchTabId, body);
    }

    /**
     * acceptCourseUpdates is the follow-up call with the same String and int key shape.
     */
    @Override
    public Observable<GetCourseUpdatesModel> getCourseUpdates(String batchTabId, int id) {
        return apiService.getCourseUpdates(batchTabId,id);
    }

    /**
     * Body-then-url order, as with the other card-graph fetchers.
     */
    @Override
    public Observable<FocusContentBaseResponseModel> getFocusContentGraph(JsonObject jsonObject, String url) {
        return apiService.getFocusContentGraph(jsonObject,url);
    }

    /**
     * Forwards id and participants body unchanged; the local chat store is untouched.
     */
    @Override
    public Observable<BaseResponseModel> updateChatParticipants(String batchTabId, JsonObject body) {
        return apiService.updateChatParticipants(batchTabId, body);
    }

    /**
     * Call-based, so it can run synchronously with execute() or be enqueued, once per Call
     * instance.
     */
    @Override
    public Call<OfflineActivityResponse> postOfflineActivities(String batchTabId, JsonObject body) {
        return apiService.postOfflineActivities(batchTabId, body);
    }

    /**
     * Body-then-url order, as with the other card-graph fetchers.
     */
    @Override
    public Observable<GamesCardResposeModel> getGamesCardGraph(JsonObject jsonObject, String url) {
        return apiService.getGamesCardGraph(jsonObject,url);
    }

    /**
     * Body-then-url order, as with the other card-graph fetchers.
     */
    @Override
    public Observable<CarouselFeaturedCardBaseResponseModel> getCarouselFeaturedCardGraph(JsonObject jsonObject, String url) {
        return apiService.getCarouselFeaturedCardGraph(jsonObject,url);
    }

    /**
     * Body only, with no url argument, unlike the card-graph fetchers.
     */
    @Override
    public Observable<CourseCouponApplyModel> getCourseCouponApplyGraph(JsonObject jsonObject) {
        return apiService.getCourseCouponApplyGraph(jsonObject);
    }

    /**
     * pageNo and limit are boxed and forwarded as given, so a null reaches ApiService unchanged.
     */
    @Override
    public Observable<BatchBaseListModel> getBatchesList(String id, String type, Integer pageNo, Integer limit) {
        return apiService.getBatchesList(id,type,pageNo,limit);
    }

    /**
     * The three keys and the body are forwarded in order.
     */
    @Override
    public Observable<BaseResponseModel> updateCourseAnnouncement(String id, int batchId, int announcementId, JsonObject model) {
        return apiService.updateCourseAnnouncement(id,batchId,announcementId,model);
    }

    /**
     * The first two keys are strings and the third an int, followed by the body.
     */
    @Override
    public Observable<BaseResponseModel> editBatchVideosFolder(String id, String batchId, int announcementId, JsonObject model) {
        return apiService.editBatchVideosFolder(id,batchId,announcementId,model);
    }

    /**
     * Simply runs clearCache, so initialize clears preferences and then the chat store and sets
     * nothing up itself.
     */
    @Override
    public void initialize() {
        clearCache();
    }

    /**
     * Two strings go to preferences in one call; getDefaultState reads back a States value.
     */
    @Override
    public void setDefaultState(String key, String accessToken) {
        preferences.setDefaultState(key,accessToken);
    }

    /**
     * Stores the flag as given.
     */
    @Override
    public void setFirstLaunch(boolean firstLaunch) {
        preferences.setFirstLaunch(firstLaunch);
    }

    /**
     * Acts on the local chatStore and returns its boxed Boolean as is, so a null from the store
     * reaches the caller as null.
     */
    @Override
    public Boolean markUndelivered() {
        return chatStore.markUndelivered();
    }

    /**
     * Returns AddStudentErrorModel, unlike the plural addStudentsToBatches.
     */
    @Override
    public Observable<AddStudentErrorModel> addStudentsToBatch(String id, String batchId, JsonObject body) {
        return apiService.addStudentsToBatch(id,batchId,body);
    }

    /**
     * Forwards id, batch id and body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> addBatchResources(String id, String batchId, JsonObject body) {
        return apiService.addBatchResources(id,batchId,body);
    }

    /**
     * Returns BatchStatsModel for the given int batch id.
     */
    @Override
    public Observable<BatchStatsModel> getBatchTestStats(String id, int batchId) {
        return apiService.getBatchTestStats(id,batchId);
    }

    /**
     * Plural form returning AddCoownerResponseV2; addBatchCoowner returns AddFacultyContactsModel
     * from its own endpoint.
     */
    @Override
    public Observable<AddCoownerResponseV2> addBatchCoowners(String id, String batchCode, JsonObject body) {
        return apiService.addBatchCoowners(id,batchCode,body);
    }

    /**
     * Forwards id, batch code and body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> deleteBatchResource(String id, String batchCode, JsonObject body) {
        return apiService.deleteBatchResource(id,batchCode,body);
    }

    /**
     * See submitHomework for the sibling homework endpoints.
     */
    @Override
    public Observable<BaseResponseModel> resubmitHomework(String id, int batchId, JsonObject body) {
        return apiService.resubmitHomework(id,batchId,body);
    }

    /**
     * Returns BatchSettingsModel for the batch code.
     */
    @Override
    public Observable<BatchSettingsModel> getBatchSettings(String id, String batchCode) {
        return apiService.getBatchSettings(id,batchCode);
    }

    /**
     * Stores the int as given.
     */
    @Override
    public void setOrientation(int orientation) {
        preferences.setOrientation(orientation);
    }

    /**
     * Body-then-url order, as with the other card-graph fetchers.
     */
    @Override
    public Observable<EzCredCardResposeModel> getEzCredCardGraph(JsonObject jsonObject, String url) {
        return apiService.getEzCredCardGraph(jsonObject,url);
    }

    /**
     * Call-returning twin of createNotification.
     */
    @Override
    public Call<BaseResponseModel> createNotificationCall(String id, JsonObject body) {
        return apiService.createNotificationCall(id,body);
    }

    /**
     * The int parameter named body is forwarded unchanged in second position.
     */
    @Override
    public Observable<BaseResponseModel> deleteFeeCaretaker(String id, int body) {
        return apiService.deleteFeeCaretaker(id,body);
    }

    /**
     * Writes only the int status, independent of the premium type.
     */
    @Override
    public void setPremiumStatus(int premiumStatus) {
        preferences.setPremiumStatus(premiumStatus);
    }

    /**
     * Forwards the id and batch id strings.
     */
    @Override
    public Observable<NotificationRecipientsModel> getNotificationRecipients(String id, String batchId) {
        return apiService.getNotificationRecipients(id,batchId);
    }

    /**
     * Returns a NameIdModel for the batch's courses.
     */
    @Override
    public Observable<NameIdModel> getBatchCourses(String id, int batchId) {
        return apiService.getBatchCourses(id,batchId);
    }

    /**
     * Body-then-url order, as with the other card-graph fetchers.
     */
    @Override
    public Observable<CarouselCardsWithTextBaseResponseModel> getCarouselCardsWithTextGraph(JsonObject jsonObject, String url) {
        return apiService.getCarouselCardsWithTextGraph(jsonObject,url);
    }

    /**
     * getCarouselCardNewGraphLookup is a body-only variant that returns CouponDeleteResponse
     * instead.
     */
    @Override
    public Observable<CarouselCardNewResponse> getCarouselCardNewGraph(JsonObject jsonObject, String url) {
        return apiService.getCarouselCardNewGraph(jsonObject,url);
    }

    /**
     * Body only, with no url argument.
     */
    @Override
    public Observable<CourseCouponsModel> getCourseCouponsGraph(JsonObject jsonObject) {
        return apiService.getCourseCouponsGraph(jsonObject);
    }

    /**
     * Body-then-url order, as with the other card-graph fetchers.
     */
    @Override
    public Observable<ActionCarouselBaseResponseModel> getActionCarouselGraph(JsonObject jsonObject, String url) {
        return apiService.getActionCarouselGraph(jsonObject,url);
    }

    /**
     * Body only; the reply is typed CouponDetailResponse.
     */
    @Override
    public Observable<CouponDetailResponse> getBriefGraph(JsonObject jsonObject) {
        return apiService.getBriefGraph(jsonObject);
    }

    /**
     * getStoreTabsGraph returns the same FetchStoreTabsResponseModel through a different
     * ApiService method.
     */
    @Override
    public Observable<FetchStoreTabsResponseModel> getFetchStoreTabsGraph(JsonObject jsonObject) {
        return apiService.getFetchStoreTabsGraph(jsonObject);
    }

    /**
     * pageNo is boxed, so a null is forwarded unchanged; startDate goes through as a plain string.
     */
    @Override
    public Observable<GetAttendanceModel> getAttendanceHistory(String id, int batchId, String startDate, Integer pageNo) {
        return apiService.getAttendanceHistory(id,batchId,startDate,pageNo);
    }

    /**
     * Pairs with getRefreshToken.
     */
    @Override
    public void setRefreshToken(String refreshToken) {
        preferences.setRefreshToken(refreshToken);
    }

    /**
     * Writes only the int type, not the String returned by getUserType.
     */
    @Override
    public void setCurrentUserType(int userType) {
        preferences.setCurrentUserType(userType);
    }

    /**
     * Forwards id, batch code and body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> editBatch(String id, String batchCode, JsonObject body) {
        return apiService.editBatch(id,batchCode,body);
    }

    /**
     * Clears only the chat store; preferences stay, unlike clearCache, which clears them first.
     */
    @Override
    public void clearAll() {
        chatStore.clearAll();
    }

    /**
     * The second argument is a plain String, not a JsonObject; the reply is a raw JsonObject.
     */
    @Override
    public Observable<JsonObject> checkBatchCode(String id, String body) {
        return apiService.checkBatchCode(id,body);
    }

    /**
     * Changes the server side only; the local flag is set separately through
     * setConversationReplyEnabled.
     */
    @Override
    public Observable<BaseResponseModel> toggleConversationReply(String id, String batchId) {
        return apiService.toggleConversationReply(id,batchId);
    }

    /**
     * status is boxed, so a null is forwarded unchanged.
     */
    @Override
    public Observable<NameIdModel> getBatchCoowner(String id, String batchId, Integer status) {
        return apiService.getBatchCoowner(id,batchId,status);
    }

    /**
     * submitHomework, resubmitHomework, completeHomework and createHomework share the String, int
     * and body shape but call different endpoints, so picking the wrong one still compiles.
     */
    @Override
    public Observable<BaseResponseModel> submitHomework(String s, int i, JsonObject jsonObject) {
        return apiService.submitHomework(s,i,jsonObject);
    }

    /**
     * The string and both ints are forwarded in order.
     */
    @Override
    public Observable<CreditsModel> getCredits(String s, int i1, int i2) {
        return apiService.getCredits(s,i1,i2);
    }

    /**
     * See submitHomework for the sibling homework endpoints.
     */
    @Override
    public Observable<BaseResponseModel> createHomework(String s, int i, JsonObject jsonObject) {
        return apiService.createHomework(s,i,jsonObject);
    }

    /**
     * Returns CreditInfoModel for the key.
     */
    @Override
    public Observable<CreditInfoModel> getCreditInfo(String s) {
        return apiService.getCreditInfo(s);
    }

    /**
     * Returns AssignmentDetailModel for the int id.
     */
    @Override
    public Observable<AssignmentDetailModel> getAssignmentDetail(String s, int i) {
        return apiService.getAssignmentDetail(s,i);
    }

    /**
     * Same shape as the other homework writes, with its own endpoint.
     */
    @Override
    public Observable<BaseResponseModel> bulkApproveHomework(String s, int i, JsonObject jsonObject) {
        return apiService.bulkApproveHomework(s,i,jsonObject);
    }

    /**
     * Both ints are forwarded in order after the key.
     */
    @Override
    public Observable<NameIdModel> getBatchSubjects(String s, int i1, int i2) {
        return apiService.getBatchSubjects(s,i1,i2);
    }

    /**
     * Forwards the key, int and body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> updateProfileDetails(String s, int i, JsonObject jsonObject) {
        return apiService.updateProfileDetails(s,i,jsonObject);
    }

    /**
     * Body-then-url order, as with the other card-graph fetchers.
     */
    @Override
    public Observable<FixedBaseResponseModel> getFixedCardGraph(JsonObject jsonObject, String s) {
        return apiService.getFixedCardGraph(jsonObject,s);
    }

    /**
     * Two-String overload of deleteUsers; Java picks it by argument count.
     */
    @Override
    public Observable<BaseResponseModel> deleteUsers(String s, String s1) {
        return apiService.deleteUsers(s,s1);
    }

    /**
     * Forwards the key and int id.
     */
    @Override
    public Observable<BaseResponseModel> deleteEnquiryCaretaker(String s, int i) {
        return apiService.deleteEnquiryCaretaker(s,i);
    }

    /**
     * getShareCardGraphAlt and getShareCardGraphByKey take the same arguments and return the same
     * type from separate endpoints.
     */
    @Override
    public Observable<ShareCardBaseResponseModel> getShareCardGraph(JsonObject jsonObject, String s) {
        return apiService.getShareCardGraph(jsonObject,s);
    }

    /**
     * Forwards key and body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> addParentStudent(String s, JsonObject jsonObject) {
        return apiService.addParentStudent(s,jsonObject);
    }

    /**
     * Body only; the reply is typed CouponValidateResponse.
     */
    @Override
    public Observable<CouponValidateResponse> getSectionGraph(JsonObject jsonObject) {
        return apiService.getSectionGraph(jsonObject);
    }

    /**
     * One-String overload of updateProfileData, without a body.
     */
    @Override
    public Observable<BaseResponseModel> updateProfileData(String s) {
        return apiService.updateProfileData(s);
    }

    /**
     * getCouponStudentGraphAlt returns the same type from another endpoint.
     */
    @Override
    public Observable<CouponStudentBaseModel> getCouponStudentGraph(JsonObject jsonObject) {
        return apiService.getCouponStudentGraph(jsonObject);
    }

    /**
     * Call-based; noticeId is boxed and forwarded unchanged.
     */
    @Override
    public Call<NoticeHistoryEditModel> updateBatchAnnouncement(String s, String s1, Integer noticeId, JsonObject jsonObject) {
        return apiService.updateBatchAnnouncement(s,s1,noticeId,jsonObject);
    }

    /**
     * Pairs with getOrgId.
     */
    @Override
    public void setOrgId(int orgId) {
        preferences.setOrgId(orgId);
    }

    /**
     * Stores the flag as given; the chat store is not touched.
     */
    @Override
    public void setChatEnabled(boolean enabled) {
        preferences.setChatEnabled(enabled);
    }

    /**
     * Returns TopicsModel for the two int keys.
     */
    @Override
    public Observable<TopicsModel> getTestChapters(String s, int i1, int i2) {
        return apiService.getTestChapters(s,i1,i2);
    }

    /**
     * Forwards the key and int id.
     */
    @Override
    public Observable<BaseResponseModel> deleteLiveClass(String s, int i) {
        return apiService.deleteLiveClass(s,i);
    }

    /**
     * The trailing boxed Integer is forwarded as is.
     */
    @Override
    public Observable<BaseResponseModel> deleteEnquiry(String s, int i, Integer id) {
        return apiService.deleteEnquiry(s,i,id);
    }

    /**
     * The trailing boxed Integer is forwarded as is.
     */
    @Override
    public Observable<AssignmentStudentDetailModel> getHomeworkDetail(String s, int i, Integer id) {
        return apiService.getHomeworkDetail(s,i,id);
    }

    /**
     * Two string keys, forwarded in order.
     */
    @Override
    public Observable<BaseResponseModel> deleteBatch(String s, String s1) {
        return apiService.deleteBatch(s,s1);
    }

    /**
     * Call-based counterpart of updateSubscriberActivity; it runs once per Call instance.
     */
    @Override
    public Call<SubscriberUpdateResponse> updateSubscriber(String s, JsonObject jsonObject) {
        return apiService.updateSubscriber(s,jsonObject);
    }

    /**
     * Forwards key, int and body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> updateCoursePermissions(String s, int i, JsonObject jsonObject) {
        return apiService.updateCoursePermissions(s,i,jsonObject);
    }

    /**
     * Both ints are forwarded in order after the key.
     */
    @Override
    public Observable<BaseResponseModel> removeParent(String s, int i1, int i2) {
        return apiService.removeParent(s,i1,i2);
    }

    /**
     * Two-string variant; getMultilevelFolder takes paging and filter arguments.
     */
    @Override
    public Observable<MultilevelFolderResponse> getMultilevelFolderDetails(String s, String s1) {
        return apiService.getMultilevelFolderDetails(s,s1);
    }

    /**
     * Forwards two keys and the body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> addStudyMaterial(String s, String s1, JsonObject jsonObject) {
        return apiService.addStudyMaterial(s,s1,jsonObject);
    }

    /**
     * Returns FolderDetailModel for the int id.
     */
    @Override
    public Observable<FolderDetailModel> getFolderDetail(String s, int i) {
        return apiService.getFolderDetail(s,i);
    }

    /**
     * Returns a NameIdModel for the added subject.
     */
    @Override
    public Observable<NameIdModel> addBatchSubject(String s, JsonObject jsonObject) {
        return apiService.addBatchSubject(s,jsonObject);
    }

    /**
     * Forwards the key and int id.
     */
    @Override
    public Observable<BaseResponseModel> deleteNotification(String s, int i) {
        return apiService.deleteNotification(s,i);
    }

    /**
     * Returns TabsResponseModel for the int key.
     */
    @Override
    public Observable<TabsResponseModel> getProfileTabs(String s, int i) {
        return apiService.getProfileTabs(s,i);
    }

    /**
     * Forwards key and body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> addDocuments(String s, JsonObject jsonObject) {
        return apiService.addDocuments(s,jsonObject);
    }

    /**
     * patchNotification, updateNotification and updateNotificationCall call separate endpoints;
     * this one sends a body.
     */
    @Override
    public Observable<BaseResponseModel> patchNotification(String s, int i, JsonObject jsonObject) {
        return apiService.patchNotification(s,i,jsonObject);
    }

    /**
     * Body only; the reply is typed StudentListResponse.
     */
    @Override
    public Observable<StudentListResponse> getEventGraph(JsonObject jsonObject) {
        return apiService.getEventGraph(jsonObject);
    }

    /**
     * Body-then-url order, as with the other card-graph fetchers.
     */
    @Override
    public Observable<InlineVideoResponseModel> getInlineVideoGraph(JsonObject jsonObject, String s) {
        return apiService.getInlineVideoGraph(jsonObject,s);
    }

    /**
     * One of four body-only variants, getDetailsGraph with a JsonObject and Alt2, Alt3 and Alt4,
     * that all return CouponDeleteResponse from separate endpoints.
     */
    @Override
    public Observable<CouponDeleteResponse> getDetailsGraphAlt3(JsonObject jsonObject) {
        return apiService.getDetailsGraphAlt3(jsonObject);
    }

    /**
     * The two strings, two ints and trailing string are forwarded in order.
     */
    @Override
    public Observable<NoticeHistoryModel> getBatchAnnouncements(String s, String s1, int i1, int i2, String s2) {
        return apiService.getBatchAnnouncements(s,s1,i1,i2,s2);
    }

    /**
     * Writer in this class for isNotificationEnabled.
     */
    @Override
    public void setNotificationEnabled(boolean enabled) {
        preferences.setNotificationEnabled(enabled);
    }

    /**
     * Singular form; see addBatchCoowners for the plural.
     */
    @Override
    public Observable<AddFacultyContactsModel> addBatchCoowner(String s, String s1, JsonObject jsonObject) {
        return apiService.addBatchCoowner(s,s1,jsonObject);
    }

    /**
     * Forwards two keys and the int id.
     */
    @Override
    public Observable<BaseResponseModel> deleteBatchVideo(String s, String s1, int i) {
        return apiService.deleteBatchVideo(s,s1,i);
    }

    /**
     * Returns BatchTimingModel, the same type as getAttendanceTab.
     */
    @Override
    public Observable<BatchTimingModel> getBatchClassTiming(String s, int i1, int i2) {
        return apiService.getBatchClassTiming(s,i1,i2);
    }

    /**
     * Note the order: key, body, then the boxed id.
     */
    @Override
    public Observable<BaseResponseModel> patchFeeSettings(String s, JsonObject jsonObject, Integer id) {
        return apiService.patchFeeSettings(s,jsonObject,id);
    }

    /**
     * Forwards two keys and the body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> updateBatchPermissions(String s, String s1, JsonObject jsonObject) {
        return apiService.updateBatchPermissions(s,s1,jsonObject);
    }

    /**
     * The trailing boxed Integer is forwarded as is.
     */
    @Override
    public Observable<BaseResponseModel> deleteFeeStructure(String s, int i, Integer id) {
        return apiService.deleteFeeStructure(s,i,id);
    }

    /**
     * Another keyed boolean check in preferences.
     */
    @Override
    public boolean isInstalled(String key) {
        return preferences.isInstalled(key);
    }

    /**
     * Forwards two string keys.
     */
    @Override
    public Observable<TestInstructionsResponse> getTestInstructions(String s, String s1) {
        return apiService.getTestInstructions(s,s1);
    }

    /**
     * Returns GetBatchesModel, as getTutorBatches does.
     */
    @Override
    public Observable<GetBatchesModel> getBatchListForAnnouncements(String s, int i) {
        return apiService.getBatchListForAnnouncements(s,i);
    }

    /**
     * Body-then-url order, as with the other card-graph fetchers.
     */
    @Override
    public Observable<EmptyResourceBaseResponseModel> getEmptyResourceGraph(JsonObject jsonObject, String s) {
        return apiService.getEmptyResourceGraph(jsonObject,s);
    }

    /**
     * Plural write returning BaseResponseModel; see addFeeCaretaker.
     */
    @Override
    public Observable<BaseResponseModel> addFeeCaretakers(String s, JsonObject jsonObject) {
        return apiService.addFeeCaretakers(s, jsonObject);
    }

    /**
     * Body-then-url order, as with the other card-graph fetchers.
     */
    @Override
    public Observable<StaggeredTextBaseResponseModel> getStaggeredTextGraph(JsonObject jsonObject, String s) {
        return apiService.getStaggeredTextGraph(jsonObject,s);
    }

    /**
     * Forwards the key and int id.
     */
    @Override
    public Observable<BaseResponseModel> deleteHomework(String s, int i) {
        return apiService.deleteHomework(s,i);
    }

    /**
     * Two-string variant; getCourseFiltersByScreen adds a boxed Integer, and getCourseFilters
     * takes many arguments.
     */
    @Override
    public Observable<ChatContactItem> getCourseFiltersByScreenName(String s, String s1) {
        return apiService.getCourseFiltersByScreenName(s,s1);
    }

    /**
     * See getDetailsGraphAlt3 for the sibling variants.
     */
    @Override
    public Observable<CouponDeleteResponse> getDetailsGraphAlt4(JsonObject jsonObject) {
        return apiService.getDetailsGraphAlt4(jsonObject);
    }

    /**
     * Body-then-url order, as with the other card-graph fetchers.
     */
    @Override
    public Observable<CourseListingCardBaseResponseModel> getCourseListingGraph(JsonObject jsonObject, String s) {
        return apiService.getCourseListingGraph(jsonObject,s);
    }

    /**
     * Body-then-url order, as with the other card-graph fetchers.
     */
    @Override
    public Observable<CourseFeedbackBaseResponseModel> getCourseFeedbackGraph(JsonObject jsonObject, String s) {
        return apiService.getCourseFeedbackGraph(jsonObject,s);
    }

    /**
     * Returns CartResponseModel, so the caller gets the updated cart.
     */
    @Override
    public Observable<CartResponseModel> addCartItem(String s, JsonObject jsonObject) {
        return apiService.addCartItem(s,jsonObject);
    }

    /**
     * getCouponGraph returns the same CouponBaseModel from another endpoint.
     */
    @Override
    public Observable<CouponBaseModel> getCouponBaseGraph(JsonObject jsonObject) {
        return apiService.getCouponBaseGraph(jsonObject);
    }

    /**
     * Call-based; the key and three ints are forwarded in order.
     */
    @Override
    public Call<BaseResponseModel> updateResellerAnnouncement(String s, int i1, int i2, int i3) {
        return apiService.updateResellerAnnouncement(s,i1,i2,i3);
    }

    /**
     * Pairs with getUserId; a null Long is stored as passed.
     */
    @Override
    public void setUserId(Long userId) {
        preferences.setUserId(userId);
    }

    /**
     * Forwards key and body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> updateTutorProfile(String s, JsonObject jsonObject) {
        return apiService.updateTutorProfile(s,jsonObject);
    }

    /**
     * Returns DialogResponse, as createFeeRecord does; the boxed id goes last.
     */
    @Override
    public Observable<DialogResponse> updateFeeRecord(String s, JsonObject jsonObject, Integer id) {
        return apiService.updateFeeRecord(s,jsonObject,id);
    }

    /**
     * Forwards key, int and body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> editFolder(String s, int i, JsonObject jsonObject) {
        return apiService.editFolder(s,i,jsonObject);
    }

    /**
     * Forwards two keys and the body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> respondToJoinRequest(String s, String s1, JsonObject jsonObject) {
        return apiService.respondToJoinRequest(s,s1,jsonObject);
    }

    /**
     * The boxed id is forwarded as is.
     */
    @Override
    public Observable<StudentDashboardModel> getStudentDashboard(String s, Integer id) {
        return apiService.getStudentDashboard(s,id);
    }

    /**
     * Observable counterpart of editHomeworkCall.
     */
    @Override
    public Observable<BaseResponseModel> editHomework(String s, int i, JsonObject jsonObject) {
        return apiService.editHomework(s,i,jsonObject);
    }

    /**
     * Body-then-url order, as with the other card-graph fetchers.
     */
    @Override
    public Observable<KycVideoCardResposeModel> getKycVideoGraph(JsonObject jsonObject, String s) {
        return apiService.getKycVideoGraph(jsonObject,s);
    }

    /**
     * Body-then-url order, as with the other card-graph fetchers.
     */
    @Override
    public Observable<TextListBaseResponseModel> getTextListGraph(JsonObject jsonObject, String s) {
        return apiService.getTextListGraph(jsonObject,s);
    }

    /**
     * Call-based folder creation; addFolder is the Observable endpoint with the same shape.
     */
    @Override
    public Call<BaseResponseModel> createFolderCall(String s, JsonObject jsonObject) {
        return apiService.createFolderCall(s,jsonObject);
    }

    /**
     * See getFetchStoreTabsGraph for the sibling endpoint.
     */
    @Override
    public Observable<FetchStoreTabsResponseModel> getStoreTabsGraph(JsonObject jsonObject) {
        return apiService.getStoreTabsGraph(jsonObject);
    }

    /**
     * Read side for grade data; updateGradeStats writes.
     */
    @Override
    public Observable<GradeResponse> getGradeStats(String s) {
        return apiService.getGradeStats(s);
    }

    /**
     * Call-based; the url and body pass through unchanged, and the reply is an
     * UploadResponseModel.
     */
    @Override
    public Call<UploadResponseModel> getSignedUploadUrlCall(String url, JsonObject body) {
        return apiService.getSignedUploadUrlCall(url, body);
    }

    /**
     * Forwards two string keys and returns JWVideoData.
     */
    @Override
    public Observable<JWVideoData> getJWVideoUrl(String s, String s1) {
        return apiService.getJWVideoUrl(s,s1);
    }

    /**
     * See getCouponStudentGraph for the sibling endpoint.
     */
    @Override
    public Observable<CouponStudentBaseModel> getCouponStudentGraphAlt(JsonObject jsonObject) {
        return apiService.getCouponStudentGraphAlt(jsonObject);
    }

    /**
     * Returns EzCreditSchemesResponse for the key.
     */
    @Override
    public Observable<EzCreditSchemesResponse> getEzCreditSchemes(String s) {
        return apiService.getEzCreditSchemes(s);
    }

    /**
     * Body-only sibling of getCarouselCardNewGraph with a different reply type.
     */
    @Override
    public Observable<CouponDeleteResponse> getCarouselCardNewGraphLookup(JsonObject jsonObject) {
        return apiService.getCarouselCardNewGraphLookup(jsonObject);
    }

    /**
     * Returns LikeResponseModel for the like update.
     */
    @Override
    public Observable<LikeResponseModel> updateCourseLike(String s, JsonObject jsonObject) {
        return apiService.updateCourseLike(s,jsonObject);
    }

    /**
     * Call-based; the key, int and body are forwarded in order.
     */
    @Override
    public Call<BaseResponseModel> addCourseAnnouncement(String s, int i, JsonObject jsonObject) {
        return apiService.addCourseAnnouncement(s,i,jsonObject);
    }

    /**
     * Stores the flag under the caller-given key.
     */
    @Override
    public void setFeatureEnabled(String key, boolean value) {
        preferences.setFeatureEnabled(key,value);
    }

    /**
     * The boxed id goes last after the body.
     */
    @Override
    public Observable<BaseResponseModel> updateEnquiry(String s, int i, JsonObject jsonObject, Integer id) {
        return apiService.updateEnquiry(s,i,jsonObject,id);
    }

    /**
     * The trailing boxed Integer is forwarded as is.
     */
    @Override
    public Observable<BaseResponseModel> deleteFeeRecord(String s, int i, Integer id) {
        return apiService.deleteFeeRecord(s,i,id);
    }

    /**
     * See updateBatchTestStats for the sibling stats endpoints.
     */
    @Override
    public Observable<BaseResponseModel> postBatchTestStats(String s, JsonObject jsonObject) {
        return apiService.postBatchTestStats(s,jsonObject);
    }

    /**
     * Returns GetCourseDetailModel for the int id.
     */
    @Override
    public Observable<GetCourseDetailModel> getCourseDetail(String s, int i) {
        return apiService.getCourseDetail(s,i);
    }

    /**
     * The boxed id is forwarded as is.
     */
    @Override
    public Observable<StudentBatchTestModel> getStudentBatchTests(String s, String s1, Integer id) {
        return apiService.getStudentBatchTests(s,s1,id);
    }

    /**
     * Forwards the key and int id.
     */
    @Override
    public Observable<BaseResponseModel> deleteClassTimings(String s, int i) {
        return apiService.deleteClassTimings(s,i);
    }

    /**
     * Body-less update; patchNotification and updateNotificationCall send a body.
     */
    @Override
    public Observable<BaseResponseModel> updateNotification(String s, int i) {
        return apiService.updateNotification(s,i);
    }

    /**
     * Returns ArchiveBatchesResponse, not a plain status.
     */
    @Override
    public Observable<ArchiveBatchesResponse> archiveBatches(String s, JsonObject jsonObject) {
        return apiService.archiveBatches(s,jsonObject);
    }

    /**
     * Body-then-url order, as with the other card-graph fetchers.
     */
    @Override
    public Observable<WebViewBaseResponseModel> getWebViewGraph(JsonObject jsonObject, String s) {
        return apiService.getWebViewGraph(jsonObject,s);
    }

    /**
     * Both ints are forwarded in order after the key.
     */
    @Override
    public Observable<InfoResponseModel> getInfoTab(String s, int i1, int i2) {
        return apiService.getInfoTab(s,i1,i2);
    }

    /**
     * Body-then-url order, as with the other card-graph fetchers.
     */
    @Override
    public Observable<ContinueBaseResponseModel> getContinueGraph(JsonObject jsonObject, String s) {
        return apiService.getContinueGraph(jsonObject,s);
    }

    /**
     * Both ints are forwarded in order after the key.
     */
    @Override
    public Observable<PaymentsResponseModel> getPaymentsTab(String s, int i1, int i2) {
        return apiService.getPaymentsTab(s,i1,i2);
    }

    /**
     * Body-then-url order, as with the other card-graph fetchers.
     */
    @Override
    public Observable<ListingWithoutFilterBaseResponseModel> getListingWithoutFilterGraph(JsonObject jsonObject, String s) {
        return apiService.getListingWithoutFilterGraph(jsonObject,s);
    }

    /**
     * Body-only request returning CouponDeleteResponse, like the getDetailsGraph variants.
     */
    @Override
    public Observable<CouponDeleteResponse> executeGraphQuery(JsonObject jsonObject) {
        return apiService.executeGraphQuery(jsonObject);
    }

    /**
     * Takes a LoginMode value, while getLoginMode returns an int.
     */
    @Override
    public void setLoginMode(LoginMode loginMode) {
        preferences.setLoginMode(loginMode);
    }

    /**
     * Note the order: key, body, then a trailing string.
     */
    @Override
    public Observable<BaseResponseModel> createBatch(String s, JsonObject jsonObject, String s1) {
        return apiService.createBatch(s,jsonObject,s1);
    }

    /**
     * Tutor form with a trailing string; getStudentUpcomingSummary takes one fewer argument.
     */
    @Override
    public Observable<UpcomingSummaryModel> getTutorUpcomingSummary(String s, String s1, String s2, String s3, Integer id, String s4) {
        return apiService.getTutorUpcomingSummary(s,s1,s2,s3,id,s4);
    }

    /**
     * Forwards key and body unchanged; local chat data is untouched.
     */
    @Override
    public Observable<BaseResponseModel> updateConversation(String s, JsonObject jsonObject) {
        return apiService.updateConversation(s,jsonObject);
    }

    /**
     * The boxed id is forwarded as is.
     */
    @Override
    public Observable<FeeSettingsModel> getFeeSettings(String s, Integer id) {
        return apiService.getFeeSettings(s,id);
    }

    /**
     * Call-based twin of patchNotification's shape.
     */
    @Override
    public Call<BaseResponseModel> updateNotificationCall(String s, int i, JsonObject jsonObject) {
        return apiService.updateNotificationCall(s,i,jsonObject);
    }

    /**
     * See submitHomework for the sibling homework endpoints.
     */
    @Override
    public Observable<BaseResponseModel> completeHomework(String s, int i, JsonObject jsonObject) {
        return apiService.completeHomework(s,i,jsonObject);
    }

    /**
     * Server side only; the count stored by setNotificationCount is not reset here.
     */
    @Override
    public Observable<BaseResponseModel> markNotificationsRead(String s) {
        return apiService.markNotificationsRead(s);
    }

    /**
     * The trailing boxed Integer is forwarded as is.
     */
    @Override
    public Observable<BaseResponseModel> endLiveSession(String s, int i, Integer id) {
        return apiService.endLiveSession(s,i,id);
    }

    /**
     * See getDetailsGraphAlt3 for the sibling variants.
     */
    @Override
    public Observable<CouponDeleteResponse> getDetailsGraphAlt2(JsonObject jsonObject) {
        return apiService.getDetailsGraphAlt2(jsonObject);
    }

    /**
     * Forwards two string keys and returns CourseListModel.
     */
    @Override
    public Observable<CourseListModel> getUrlCourses(String s, String s1) {
        return apiService.getUrlCourses(s,s1);
    }

    /**
     * Forwards key, int and body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> deleteBatchTest(String s, int i, JsonObject jsonObject) {
        return apiService.deleteBatchTest(s,i,jsonObject);
    }

    /**
     * Body only; the reply is CouponHistoryBaseModel.
     */
    @Override
    public Observable<CouponHistoryBaseModel> getCouponHistoryGraph(JsonObject jsonObject) {
        return apiService.getCouponHistoryGraph(jsonObject);
    }

    /**
     * Pairs with getCurrentUserId.
     */
    @Override
    public void setCurrentUserId(int userId) {
        preferences.setCurrentUserId(userId);
    }

    /**
     * Note the order: key, int id, then a string.
     */
    @Override
    public Observable<BaseResponseModel> removeStudentFromBatch(String s, int i, String s1) {
        return apiService.removeStudentFromBatch(s,i,s1);
    }

    /**
     * Returns DialogResponse, as updateFeeRecord does.
     */
    @Override
    public Observable<DialogResponse> createFeeRecord(String s, JsonObject jsonObject, Integer id) {
        return apiService.createFeeRecord(s,jsonObject,id);
    }

    /**
     * Forwards key, int and body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> removeBatchCoowner(String s, int i, JsonObject jsonObject) {
        return apiService.removeBatchCoowner(s,i,jsonObject);
    }

    /**
     * The trailing boxed Integer is forwarded as is.
     */
    @Override
    public Observable<StudentSummaryModel> getStudentFeeSummary(String s, int i, Integer id) {
        return apiService.getStudentFeeSummary(s,i,id);
    }

    /**
     * Forwards key and settings body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> updateUserSettings(String s, JsonObject jsonObject) {
        return apiService.updateUserSettings(s,jsonObject);
    }

    /**
     * Returns TestGetResponse; evaluateTest submits answers later through its own endpoint.
     */
    @Override
    public Observable<TestGetResponse> startTest(String s, JsonObject jsonObject) {
        return apiService.startTest(s,jsonObject);
    }

    /**
     * Body only; the reply is FetchCardsResponseModel.
     */
    @Override
    public Observable<FetchCardsResponseModel> getFetchCardsGraph(JsonObject jsonObject) {
        return apiService.getFetchCardsGraph(jsonObject);
    }

    /**
     * Body only; the reply is CouponListingBaseModel.
     */
    @Override
    public Observable<CouponListingBaseModel> getCouponListingGraph(JsonObject jsonObject) {
        return apiService.getCouponListingGraph(jsonObject);
    }

    /**
     * Stores the float as given.
     */
    @Override
    public void setTax(float speed) {
        preferences.setTax(speed);
    }

    /**
     * Forwards key and body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> createLiveVideoRecharge(String s, JsonObject jsonObject) {
        return apiService.createLiveVideoRecharge(s,jsonObject);
    }

    /**
     * The trailing boxed Integer is forwarded as is.
     */
    @Override
    public Observable<FeeRecordModel> getFeeRecord(String s, int i, Integer id) {
        return apiService.getFeeRecord(s,i,id);
    }

    /**
     * Three string keys, forwarded in order.
     */
    @Override
    public Observable<TestSolutionResponse> getTestSolutions(String s, String s1, String s2) {
        return apiService.getTestSolutions(s,s1,s2);
    }

    /**
     * Note the order: key, body, then the boxed id.
     */
    @Override
    public Observable<BaseResponseModel> updatePaymentNotifications(String s, JsonObject jsonObject, Integer id) {
        return apiService.updatePaymentNotifications(s,jsonObject,id);
    }

    /**
     * Body-then-url order, as with the other card-graph fetchers.
     */
    @Override
    public Observable<PaymentCarouselBaseResponseModel> getPaymentCarouselGraph(JsonObject jsonObject, String s) {
        return apiService.getPaymentCarouselGraph(jsonObject,s);
    }

    /**
     * Looks up by an int key; createConversation returns the same type when creating.
     */
    @Override
    public Observable<CreateConversationResponse> checkConversation(String s, int i) {
        return apiService.checkConversation(s,i);
    }

    /**
     * See getShareCardGraph for the sibling endpoints.
     */
    @Override
    public Observable<ShareCardBaseResponseModel> getShareCardGraphAlt(JsonObject jsonObject, String s) {
        return apiService.getShareCardGraphAlt(jsonObject,s);
    }

    /**
     * Returns CategoryResponseModel for two string keys.
     */
    @Override
    public Observable<CategoryResponseModel> getOrgCategories(String s, String s1) {
        return apiService.getOrgCategories(s,s1);
    }

    /**
     * Writes the model and string together in one preferences call; getUtmModel and getUtmStr read
     * them separately.
     */
    @Override
    public void saveUtm(UtmModel model, String s) {
        preferences.saveUtm(model, s);
    }

    /**
     * Note the order: key, body, then the boxed id.
     */
    @Override
    public Observable<BaseResponseModel> createFeePayment(String s, JsonObject jsonObject, Integer id) {
        return apiService.createFeePayment(s,jsonObject,id);
    }

    /**
     * getBatchFreeResources and getFolderResources return the same FreeResourceV2ApiModel with an
     * extra string key.
     */
    @Override
    public Observable<FreeResourceV2ApiModel> getFreeResources(String s, String s1) {
        return apiService.getFreeResources(s,s1);
    }

    /**
     * getConversationList and getConversations return the same ConversationModelV2 with paging
     * arguments.
     */
    @Override
    public Observable<ConversationModelV2> getConversation(String s, int i) {
        return apiService.getConversation(s,i);
    }

    /**
     * Forwards two keys and the body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> addBatchFolder(String s, String s1, JsonObject jsonObject) {
        return apiService.addBatchFolder(s,s1,jsonObject);
    }

    /**
     * The boxed id is forwarded as is.
     */
    @Override
    public Observable<BaseResponseModel> deleteLiveSession(String s, Integer id) {
        return apiService.deleteLiveSession(s,id);
    }

    /**
     * Body-then-url order, as with the other card-graph fetchers.
     */
    @Override
    public Observable<InfoBaseResponseModel> getInfoBaseGraph(JsonObject jsonObject, String s) {
        return apiService.getInfoBaseGraph(jsonObject,s);
    }

    /**
     * Both ints are forwarded in order after the key.
     */
    @Override
    public Observable<BaseResponseModel> makeStudentInactive(String s, int i1, int i2) {
        return apiService.makeStudentInactive(s,i1,i2);
    }

    /**
     * Replaces the stored list through preferences; getHelpVideos reads it back.
     */
    @Override
    public void setHelpVideos(ArrayList<HelpVideoData> list) {
        preferences.setHelpVideos(list);
    }

    /**
     * The boxed id goes last after the body.
     */
    @Override
    public Observable<BaseResponseModel> addEnquiryActivity(String s, int i, JsonObject jsonObject, Integer id) {
        return apiService.addEnquiryActivity(s,i,jsonObject,id);
    }

    /**
     * editBatchVideosFolder is the variant with a string batch id.
     */
    @Override
    public Observable<BaseResponseModel> editVideosFolder(String s, int i, JsonObject jsonObject) {
        return apiService.editVideosFolder(s,i,jsonObject);
    }

    /**
     * See getShareCardGraph for the sibling endpoints.
     */
    @Override
    public Observable<ShareCardBaseResponseModel> getShareCardGraphByKey(JsonObject jsonObject, String s) {
        return apiService.getShareCardGraphByKey(jsonObject,s);
    }

    /**
     * The boxed id is forwarded as is.
     */
    @Override
    public Observable<StudentsArrayModel> getBatchTestStudents(String s, String s1, Integer id) {
        return apiService.getBatchTestStudents(s,s1,id);
    }

    /**
     * Three-argument form; getAssignmentTabs takes extra filter strings.
     */
    @Override
    public Observable<TabListResponseDataModel<AssignmentModel>> getAssignmentTab(String s, int i1, int i2) {
        return apiService.getAssignmentTab(s,i1,i2);
    }

    /**
     * Call-based, body-only signed-URL request; the reply type differs from
     * getSignedUploadUrlCall.
     */
    @Override
    public Call<UploadResponseModelProfile> getSignedProfileUrlCall(JsonObject jsonObject) {
        return apiService.getSignedProfileUrlCall(jsonObject);
    }

    /**
     * Returns SmsCountModel computed by the server for the body.
     */
    @Override
    public Observable<SmsCountModel> getSmsLength(String s, JsonObject jsonObject) {
        return apiService.getSmsLength(s,jsonObject);
    }

    /**
     * Writes the local chatStore flag only; the server value changes through
     * toggleConversationReply. The boxed Boolean result is returned as is.
     */
    @Override
    public Boolean setConversationReplyEnabled(String conversationId, boolean value) {
        return chatStore.setConversationReplyEnabled(conversationId, value);
    }

    /**
     * Local chatStore write keyed by conversation id; the Boolean result passes through.
     */
    @Override
    public Boolean saveConversation(String conversationId) {
        return chatStore.saveConversation(conversationId);
    }

    /**
     * Local-only text change; updateChatMessage updates the server copy.
     */
    @Override
    public Boolean updateMessageText(int messageId, String messageText) {
        return chatStore.updateMessageText(messageId, messageText);
    }

    /**
     * The trailing boxed Integer is forwarded as is.
     */
    @Override
    public Observable<EnquiryListActivityModel> getEnquiryActivities(String s, int i, Integer id) {
        return apiService.getEnquiryActivities(s,i,id);
    }

    /**
     * See getFreeResources for the related endpoints.
     */
    @Override
    public Observable<FreeResourceV2ApiModel> getBatchFreeResources(String s, String s1, String s2) {
        return apiService.getBatchFreeResources(s,s1,s2);
    }

    /**
     * Adds a boxed Integer to getCourseFiltersByScreenName's two strings.
     */
    @Override
    public Observable<ChatContactItem> getCourseFiltersByScreen(String s, String s1, Integer id) {
        return apiService.getCourseFiltersByScreen(s,s1,id);
    }

    /**
     * Body-then-url order, as with the other card-graph fetchers.
     */
    @Override
    public Observable<OnboardingProcessModel> getOnboardingGraph(JsonObject jsonObject, String s) {
        return apiService.getOnboardingGraph(jsonObject,s);
    }

    /**
     * Sibling of getCouponBaseGraph with the same reply type.
     */
    @Override
    public Observable<CouponBaseModel> getCouponGraph(JsonObject jsonObject) {
        return apiService.getCouponGraph(jsonObject);
    }

    /**
     * Both ints are forwarded in order after the key.
     */
    @Override
    public Observable<CoursesTabResponse> getCoursesTab(String s, int i1, int i2) {
        return apiService.getCoursesTab(s,i1,i2);
    }

    /**
     * Local persistence only; sending to the server is sendConversationMessage.
     */
    @Override
    public Boolean saveMessage(DbMessage message, String s) {
        return chatStore.saveMessage(message, s);
    }

    /**
     * Takes a Gson JsonElement rather than a JsonObject, so the body may be an array or any other
     * JSON value.
     */
    @Override
    public Observable<FeeStructurePostModel> createFeeStructure(String s, JsonElement body, Integer id) {
        return apiService.createFeeStructure(s,body,id);
    }

    /**
     * Student form without the trailing string that the tutor form takes.
     */
    @Override
    public Observable<UpcomingSummaryModel> getStudentUpcomingSummary(String s, String s1, String s2, String s3, Integer id) {
        return apiService.getStudentUpcomingSummary(s,s1,s2,s3,id);
    }

    /**
     * The boxed id is forwarded as is.
     */
    @Override
    public Observable<GetLiveSessionDetailsResponse> getLiveSessionDetails(String s, Integer id) {
        return apiService.getLiveSessionDetails(s,id);
    }

    /**
     * Routes to cacheManager, not preferences; the key selects the profile record.
     */
    @Override
    public int getProfileStatus(String key) {
        return cacheManager.getProfileStatus(key);
    }

    /**
     * Reads the cached ProfileData for the key; insertProfileData writes it.
     */
    @Override
    public ProfileData getProfileData(String key) {
        return cacheManager.getProfileData(key);
    }

    /**
     * Local chatStore deletion by a Long id; no server call is made.
     */
    @Override
    public Boolean deleteMessage(Long messageId) {
        return chatStore.deleteMessage(messageId);
    }

    /**
     * Tutor form with a trailing string; getPaidSummary takes one fewer argument.
     */
    @Override
    public Observable<PaidSummaryModel> getTutorPaidSummary(String s, String s1, String s2, String s3, Integer id, String s4) {
        return apiService.getTutorPaidSummary(s,s1,s2,s3,id,s4);
    }

    /**
     * Both ints are forwarded in order after the key.
     */
    @Override
    public Observable<CounsellingModel> getCounsellingList(String s, int i1, int i2) {
        return apiService.getCounsellingList(s,i1,i2);
    }

    /**
     * getCategories has the same parameters and reply type but calls its own endpoint.
     */
    @Override
    public Observable<GetCategoriesModel> getCategoriesList(String s, String s1) {
        return apiService.getCategoriesList(s,s1);
    }

    /**
     * Local chatStore status change by a Long id; no server call is made.
     */
    @Override
    public Boolean updateMessageStatus(Long messageId, String s) {
        return chatStore.updateMessageStatus(messageId, s);
    }

    /**
     * Four-argument form; getStudentFeeTransactionsList takes more filters.
     */
    @Override
    public Observable<FeeTransactionModel> getStudentFeeTransactions(String s, int i, String s1, Integer id) {
        return apiService.getStudentFeeTransactions(s,i,s1,id);
    }

    /**
     * Same reply type as getBatchTabs, keyed by a boxed id.
     */
    @Override
    public Observable<BatchTabsOrderSettings> getCourseTabsOrder(String s, Integer id) {
        return apiService.getCourseTabsOrder(s,id);
    }

    /**
     * Removes one offline-content record from cacheManager by key.
     */
    @Override
    public void deleteOfflineContent(String key) {
        cacheManager.deleteOfflineContent(key);
    }

    /**
     * Seven positional arguments with mixed boxed and string types; all are forwarded in order, so
     * swapped strings at the call site compile silently.
     */
    @Override
    public Observable<StudentListModel> getBatchStudents(String s, String s1, Integer id, String s2, Integer i1, Integer i2,
            String s3) {
        return apiService.getBatchStudents(s,s1,id,s2,i1,i2,s3);
    }

    /**
     * Three ints and a trailing string, forwarded in order.
     */
    @Override
    public Observable<HomeworkListModel> getBatchHomeworks(String s, int i1, int i2, int i3, String s1) {
        return apiService.getBatchHomeworks(s,i1,i2,i3,s1);
    }

    /**
     * Body-then-url order, as with the other card-graph fetchers.
     */
    @Override
    public Observable<FeedbackBaseResponseModel> getFeedbackCardGraph(JsonObject jsonObject, String s) {
        return apiService.getFeedbackCardGraph(jsonObject,s);
    }

    /**
     * Same argument shape as getBatchHomeworks but a different reply type.
     */
    @Override
    public Observable<StudentListModel> getCourseStudents(String s, int i1, int i2, int i3, String s1) {
        return apiService.getCourseStudents(s,i1,i2,i3,s1);
    }

    /**
     * Three ints and two trailing strings, forwarded in order.
     */
    @Override
    public Observable<AssignmentStudentModel> getHomeworkStudents(String s, int i1, int i2, int i3, String s1, String s2) {
        return apiService.getHomeworkStudents(s,i1,i2,i3,s1,s2);
    }

    /**
     * Follow-up to getCourseUpdates with the same key shape.
     */
    @Override
    public Observable<BaseResponseModel> acceptCourseUpdates(String s, int i) {
        return apiService.acceptCourseUpdates(s,i);
    }

    /**
     * Mixed ints and strings, forwarded in their declared order; returns BatchTimingModel.
     */
    @Override
    public Observable<BatchTimingModel> getAttendanceTab(String s, int i1, String s1, String s2, int i2, int i3, String s3) {
        return apiService.getAttendanceTab(s,i1,s1,s2,i2,i3,s3);
    }

    /**
     * Forwards key, int and body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> updateBatchTest(String s, int i, JsonObject jsonObject) {
        return apiService.updateBatchTest(s,i,jsonObject);
    }

    /**
     * Returns BlockedPackagesResponseModel for the key.
     */
    @Override
    public Observable<BlockedPackagesResponseModel> getBlockedPackages(String s) {
        return apiService.getBlockedPackages(s);
    }

    /**
     * Forwards two keys and the body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> addBatchVideosFolder(String s, String s1, JsonObject jsonObject) {
        return apiService.addBatchVideosFolder(s,s1,jsonObject);
    }

    /**
     * Forwards two keys, an int and the body.
     */
    @Override
    public Observable<BaseResponseModel> editAnnouncement(String s, String s1, int i, JsonObject jsonObject) {
        return apiService.editAnnouncement(s,s1,i,jsonObject);
    }

    /**
     * Clears profile records in cacheManager only; clearCache does not do this.
     */
    @Override
    public void clearProfileData() {
        cacheManager.clearProfileData();
    }

    /**
     * Boxed arguments pass through as given, null included.
     */
    @Override
    public Observable<BatchTestModel> getBatchTests(String s, String s1, Integer id, String s2, Integer i1, Integer i2) {
        return apiService.getBatchTests(s,s1,id,s2,i1,i2);
    }

    /**
     * See getFreeResources for the related endpoints.
     */
    @Override
    public Observable<FreeResourceV2ApiModel> getFolderResources(String s, String s1, String s2) {
        return apiService.getFolderResources(s,s1,s2);
    }

    /**
     * Body-only event report; the reply is a generic BaseResponseModel.
     */
    @Override
    public Observable<BaseResponseModel> trackEvent(JsonObject jsonObject) {
        return apiService.trackEvent(jsonObject);
    }

    /**
     * Note the order: key, int, then a string.
     */
    @Override
    public Observable<StudentDetailsModel> getStudentBatchDetails(String s, int i, String s1) {
        return apiService.getStudentBatchDetails(s,i,s1);
    }

    /**
     * Four boxed Integers followed by two primitive ints; only the boxed ones may carry null.
     */
    @Override
    public Observable<StudentAttendanceModel> getStudentAttendanceById(String s, Integer i1, Integer i2, Integer i3,
            Integer i4, int i5, int i6) {
        return apiService.getStudentAttendanceById(s,i1,i2,i3,i4,i5,i6);
    }

    /**
     * Eight mixed arguments forwarded positionally, so their order must match ApiService exactly.
     */
    @Override
    public Observable<TimetableEventModel> getTimetableEvents(String s, String s1, Integer id, int i1, int i2, String s2, String s3,
            int i3) {
        return apiService.getTimetableEvents(s,s1,id,i1,i2,s2,s3,i3);
    }

    /**
     * Student form without the trailing string that getAdminUnpaidSummary takes.
     */
    @Override
    public Observable<UnpaidSummaryModel> getStudentUnpaidSummary(String s, String s1, String s2, String s3, Integer id) {
        return apiService.getStudentUnpaidSummary(s,s1,s2,s3,id);
    }

    /**
     * Note the order: key, body, then an int.
     */
    @Override
    public Observable<BaseResponseModel> addStudentParents(String s, JsonObject jsonObject, int i) {
        return apiService.addStudentParents(s,jsonObject,i);
    }

    /**
     * Eight positional arguments ending with a boxed id, forwarded in order.
     */
    @Override
    public Observable<FeeTransactionModel> getStudentFeeTransactionsList(String s, String s1, String s2, int i1, int i2, String s3, String s4,
            Integer id) {
        return apiService.getStudentFeeTransactionsList(s,s1,s2,i1,i2,s3,s4,id);
    }

    /**
     * getFilteredBatchResources takes the same arguments plus a trailing boxed id.
     */
    @Override
    public Observable<ResourceItemModel> getBatchResources(String s, String s1, String s2, int i1, int i2, String s3, String s4) {
        return apiService.getBatchResources(s,s1,s2,i1,i2,s3,s4);
    }

    /**
     * Note the order: key, boxed id, then body.
     */
    @Override
    public Observable<BaseResponseModel> payStudentFee(String s, Integer id, JsonObject jsonObject) {
        return apiService.payStudentFee(s,id,jsonObject);
    }

    /**
     * Forwards two keys, an int and the body.
     */
    @Override
    public Observable<BaseResponseModel> updateVideoVisibility(String s, String s1, int i, JsonObject jsonObject) {
        return apiService.updateVideoVisibility(s,s1,i,jsonObject);
    }

    /**
     * The boxed id is forwarded as is after the paging ints and a string.
     */
    @Override
    public Observable<NotificationResponseModel> getNotifications(String s, int i1, int i2, String s1, Integer id) {
        return apiService.getNotifications(s,i1,i2,s1,id);
    }

    /**
     * Forwards all fourteen arguments in the same order; most are Strings, so swapping two at the
     * call site compiles silently.
     */
    @Override
    public Observable<EnquiryListModel> getEnquiries(String s, Integer i1, Integer i2, String s1, String s2, String s3,
            String s4, Integer i3, String s5, String s6, String s7, String s8, String s9, String s10) {
        return apiService.getEnquiries(s,i1,i2,s1,s2,s3,s4,i3,s5,s6,s7,s8,s9,s10);
    }

    /**
     * Start counterpart of endLiveSession.
     */
    @Override
    public Observable<BaseResponseModel> startLiveSession(String s, int i) {
        return apiService.startLiveSession(s,i);
    }

    /**
     * Three boxed Integers are forwarded as is, null included.
     */
    @Override
    public Observable<EnquiryHistoryList> getEnquiryHistory(String s, int i, Integer i1, Integer i2, Integer i3) {
        return apiService.getEnquiryHistory(s,i,i1,i2,i3);
    }

    /**
     * Paging ints followed by a boxed id.
     */
    @Override
    public Observable<ConversationModelV2> getConversationList(String s, int i1, int i2, Integer id) {
        return apiService.getConversationList(s,i1,i2,id);
    }

    /**
     * The boxed id goes last after the body.
     */
    @Override
    public Observable<BaseResponseModel> updateEnquiryStatus(String s, int i, JsonObject jsonObject, Integer id) {
        return apiService.updateEnquiryStatus(s,i,jsonObject,id);
    }

    /**
     * Body-then-url order, as with the other card-graph fetchers.
     */
    @Override
    public Observable<ContentCarouselBaseResponseModel> getContentCarouselGraph(JsonObject jsonObject, String s) {
        return apiService.getContentCarouselGraph(jsonObject,s);
    }

    /**
     * Two ints, body, then a boxed id, forwarded in order.
     */
    @Override
    public Observable<BaseResponseModel> updateEnquiryActivity(String s, int i1, int i2, JsonObject jsonObject, Integer id) {
        return apiService.updateEnquiryActivity(s,i1,i2,jsonObject,id);
    }

    /**
     * The boxed id is forwarded as is.
     */
    @Override
    public Observable<GetCategoryResponseModel> getCategoryDeeplink(String s, Integer id) {
        return apiService.getCategoryDeeplink(s,id);
    }

    /**
     * Four boxed Integers and a string, forwarded positionally.
     */
    @Override
    public Observable<SignUpsModel> getSignUps(String s, Integer i1, Integer i2, Integer i3, String s1,
            Integer i4) {
        return apiService.getSignUps(s,i1,i2,i3,s1,i4);
    }

    /**
     * Forwards key and body unchanged; stored profile preferences are untouched.
     */
    @Override
    public Observable<BaseResponseModel> updateProfile(String s, JsonObject jsonObject) {
        return apiService.updateProfile(s,jsonObject);
    }

    /**
     * Boxed paging values pass through as given.
     */
    @Override
    public Observable<AllStudentsResponse> getAllStudents(String s, Integer i1, Integer i2, String s1, String s2) {
        return apiService.getAllStudents(s,i1,i2,s1,s2);
    }

    /**
     * Same TabListResponseDataModel wrapper as getAssignmentTab, typed with BatchProgressModel.
     */
    @Override
    public Observable<TabListResponseDataModel<BatchProgressModel>> getBatchProgress(String s, int i1, int i2) {
        return apiService.getBatchProgress(s,i1,i2);
    }

    /**
     * Query-style counterpart of searchStudents with the same reply type.
     */
    @Override
    public Observable<SearchStudentModel> getTutorStudents(String s, Integer i1, Integer i2, String s1, Integer i3,
            Integer i4, String s2) {
        return apiService.getTutorStudents(s,i1,i2,s1,i3,i4,s2);
    }

    /**
     * Three ints after the key; getPerformanceData adds filter strings.
     */
    @Override
    public Observable<PerformanceResponseModel> getPerformanceSubTab(String s, int i1, int i2, int i3) {
        return apiService.getPerformanceSubTab(s,i1,i2,i3);
    }

    /**
     * Three boxed Integers forwarded as is.
     */
    @Override
    public Observable<FeeStructureModel> getFeeStructure(String s, Integer i1, Integer i2, Integer i3) {
        return apiService.getFeeStructure(s,i1,i2,i3);
    }

    /**
     * Body only; the reply is CouponRedemptionBaseModel.
     */
    @Override
    public Observable<CouponRedemptionBaseModel> getCouponRedemptionGraph(JsonObject jsonObject) {
        return apiService.getCouponRedemptionGraph(jsonObject);
    }

    /**
     * Admin form with a trailing string, unlike getStudentUnpaidSummary.
     */
    @Override
    public Observable<UnpaidSummaryModel> getAdminUnpaidSummary(String s, String s1, String s2, String s3, Integer id, String s4) {
        return apiService.getAdminUnpaidSummary(s,s1,s2,s3,id,s4);
    }

    /**
     * Routes to cacheManager and returns its int result unchanged.
     */
    @Override
    public int updateProfileFlag(String key, String s1, int i) {
        return cacheManager.updateProfileFlag(key,s1,i);
    }

    /**
     * Nine positional arguments ending with a string after the boxed id.
     */
    @Override
    public Observable<FeeTransactionModel> getAdminFeeTransactions(String s, String s1, String s2, int i1, int i2, String s3, String s4,
            Integer id, String s5) {
        return apiService.getAdminFeeTransactions(s,s1,s2,i1,i2,s3,s4,id,s5);
    }

    /**
     * Returns BaseBundleModel for two string keys.
     */
    @Override
    public Observable<BaseBundleModel> getRecommendedBundles(String s, String s1) {
        return apiService.getRecommendedBundles(s,s1);
    }

    /**
     * The trailing boxed Integer is forwarded as is.
     */
    @Override
    public Observable<SendReminderModel> sendFeeReminder(String s, int i1, int i2, Integer id) {
        return apiService.sendFeeReminder(s,i1,i2,id);
    }

    /**
     * Note the order: key, body, then the boxed id.
     */
    @Override
    public Observable<BaseResponseModel> createEnquiry(String s, JsonObject jsonObject, Integer id) {
        return apiService.createEnquiry(s,jsonObject,id);
    }

    /**
     * Takes a JsonElement like createFeeStructure, so non-object JSON is accepted.
     */
    @Override
    public Observable<BaseResponseModel> updateFeeStructure(String s, JsonElement body, Integer id) {
        return apiService.updateFeeStructure(s,body,id);
    }

    /**
     * Same reply type as getBatchListForAnnouncements.
     */
    @Override
    public Observable<GetBatchesModel> getTutorBatches(String s, Integer id) {
        return apiService.getTutorBatches(s,id);
    }

    /**
     * getBatchHomeworks plus a trailing boxed id.
     */
    @Override
    public Observable<HomeworkListModel> getUserBatchHomeworks(String s, int i1, int i2, int i3, String s1, Integer id) {
        return apiService.getUserBatchHomeworks(s,i1,i2,i3,s1,id);
    }

    /**
     * Two ints after the key.
     */
    @Override
    public Observable<AssignmentStudentDetailModel> getAssignmentStudentDetail(String s, int i1, int i2) {
        return apiService.getAssignmentStudentDetail(s,i1,i2);
    }

    /**
     * Two ints, then the body.
     */
    @Override
    public Observable<BaseResponseModel> updateAssignmentStudentStatus(String s, int i1, int i2, JsonObject jsonObject) {
        return apiService.updateAssignmentStudentStatus(s,i1,i2,jsonObject);
    }

    /**
     * Nine arguments forwarded in order; getMultilevelFolderDetails is the two-string form.
     */
    @Override
    public Observable<MultilevelFolderResponse> getMultilevelFolder(String s, int i1, int i2, int i3, String s1, String s2, String s3, int i4,
            int i5) {
        return apiService.getMultilevelFolder(s,i1,i2,i3,s1,s2,s3,i4,i5);
    }

    /**
     * Boxed and string arguments are interleaved; forwarded in order.
     */
    @Override
    public Observable<TagsListModel> getTags(String s, Integer i1, String s1, Integer i2) {
        return apiService.getTags(s,i1,s1,i2);
    }

    /**
     * Plural read returning GetCaretakersModel.
     */
    @Override
    public Observable<GetCaretakersModel> getFeeCaretakers(String s) {
        return apiService.getFeeCaretakers(s);
    }

    /**
     * Mixed boxed and string arguments, forwarded in order.
     */
    @Override
    public Observable<DeleteUserApiModel> getUsersList(String s, Integer i1, Integer i2, String s1, String s2,
            Integer i3) {
        return apiService.getUsersList(s,i1,i2,s1,s2,i3);
    }

    /**
     * Note the order: key, int, boxed id, then body.
     */
    @Override
    public Observable<BaseResponseModel> postEnquiryMessage(String s, int i, Integer id, JsonObject jsonObject) {
        return apiService.postEnquiryMessage(s,i,id,jsonObject);
    }

    /**
     * Note the order: key, body, then a string.
     */
    @Override
    public Observable<BaseResponseModel> updateBatchTabs(String s, JsonObject jsonObject, String s1) {
        return apiService.updateBatchTabs(s,jsonObject,s1);
    }

    /**
     * Forwards key and body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> sendBroadcast(String s, JsonObject jsonObject) {
        return apiService.sendBroadcast(s,jsonObject);
    }

    /**
     * Same argument shape as getStudentAttendanceById but a different endpoint.
     */
    @Override
    public Observable<StudentAttendanceModel> getStudentAttendance(String s, Integer i1, Integer i2, Integer i3,
            Integer i4, int i5, int i6) {
        return apiService.getStudentAttendance(s,i1,i2,i3,i4,i5,i6);
    }

    /**
     * The boxed id is forwarded as is.
     */
    @Override
    public Observable<BaseResponseModel> addBatchStudentRequest(String s, String s1, Integer id) {
        return apiService.addBatchStudentRequest(s,s1,id);
    }

    /**
     * Four-argument overload; the five-argument overload below differs in parameter types, and
     * Java picks by those types at compile time.
     */
    @Override
    public Observable<StudentTestStatsModelv2> getStudentTestStats(String s, String s1, int i, Integer id) {
        return apiService.getStudentTestStats(s,s1,i,id);
    }

    /**
     * Five-argument overload with an extra leading int; same reply type as the other.
     */
    @Override
    public Observable<StudentTestStatsModelv2> getStudentTestStats(String s, int i1, String s1, int i2, Integer id) {
        return apiService.getStudentTestStats(s,i1,s1,i2,id);
    }

    /**
     * getBatchAnnouncements with a trailing boxed id.
     */
    @Override
    public Observable<NoticeHistoryModel> getStudentAnnouncements(String s, String s1, int i1, int i2, String s2, Integer id) {
        return apiService.getStudentAnnouncements(s,s1,i1,i2,s2,id);
    }

    /**
     * getBatchResources plus a trailing boxed id.
     */
    @Override
    public Observable<ResourceItemModel> getFilteredBatchResources(String s, String s1, String s2, int i1, int i2, String s3, String s4,
            Integer id) {
        return apiService.getFilteredBatchResources(s,s1,s2,i1,i2,s3,s4,id);
    }

    /**
     * Form without the trailing string that getTutorPaidSummary takes.
     */
    @Override
    public Observable<PaidSummaryModel> getPaidSummary(String s, String s1, String s2, String s3, Integer id) {
        return apiService.getPaidSummary(s,s1,s2,s3,id);
    }

    /**
     * Three string keys; the reply is ForceUpdateModel.
     */
    @Override
    public Observable<ForceUpdateModel> getForceUpdate(String s, String s1, String s2) {
        return apiService.getForceUpdate(s,s1,s2);
    }

    /**
     * Four string keys, forwarded in order.
     */
    @Override
    public Observable<SurveyMonkeyHash> getSurveyMonkeyHash(String s, String s1, String s2, String s3) {
        return apiService.getSurveyMonkeyHash(s,s1,s2,s3);
    }

    /**
     * Eight-argument overload; the other getCourseList takes HashMaps, and Java picks by parameter
     * types.
     */
    @Override
    public Observable<CourseListModel> getCourseList(String s, String s1, String s2, Integer id, String s3, String s4, int i1, int i2) {
        return apiService.getCourseList(s,s1,s2,id,s3,s4,i1,i2);
    }

    /**
     * Boxed and primitive ints are mixed; forwarded in order.
     */
    @Override
    public Observable<GetBatchContentModel> getBatchContent(String s, Integer id, int i1, int i2, String s1, Integer i3,
            Integer i4) {
        return apiService.getBatchContent(s,id,i1,i2,s1,i3,i4);
    }

    /**
     * flag is a boxed Boolean, so null passes through unchanged.
     */
    @Override
    public Observable<GetOverviewModel> getCourseOverview(String s, Integer id, Boolean flag) {
        return apiService.getCourseOverview(s,id,flag);
    }

    /**
     * Note the order: key, boxed id, then body.
     */
    @Override
    public Observable<BaseResponseModel> createEvent(String s, Integer id, JsonObject jsonObject) {
        return apiService.createEvent(s,id,jsonObject);
    }

    /**
     * Takes an org.json JSONObject, not a Gson JsonObject like the other methods; it is Call-based
     * and runs once per instance.
     */
    @Override
    public Call<BaseResponseModel> postYoutubeSubscriberActivity(String s, JSONObject object) {
        return apiService.postYoutubeSubscriberActivity(s,object);
    }

    /**
     * Forwards the key and int id.
     */
    @Override
    public Observable<BaseResponseModel> deleteCourse(String s, int i) {
        return apiService.deleteCourse(s,i);
    }

    /**
     * Three ints and two strings after the key.
     */
    @Override
    public Observable<LeaderboardResponse> getLeaderboard(String s, int i1, int i2, int i3, String s1, String s2) {
        return apiService.getLeaderboard(s,i1,i2,i3,s1,s2);
    }

    /**
     * Paging ints, a string and a boxed id.
     */
    @Override
    public Observable<ConversationModelV2> getConversations(String s, int i1, int i2, String s1, Integer id) {
        return apiService.getConversations(s,i1,i2,s1,id);
    }

    /**
     * Eight positional arguments; the four adjacent strings compile in any order, so keep them
     * aligned with ApiService.
     */
    @Override
    public Observable<ChatUsersResponseModel> getChatUsers(String s, int i1, String s1, String s2, String s3, String s4, int i2, int i3) {
        return apiService.getChatUsers(s,i1,s1,s2,s3,s4,i2,i3);
    }

    /**
     * Mixed ints and a string, forwarded in order.
     */
    @Override
    public Observable<ParticipantsResponseModel> getChatParticipants(String s, int i1, String s1, int i2, int i3) {
        return apiService.getChatParticipants(s,i1,s1,i2,i3);
    }

    /**
     * The boxed id is forwarded as is.
     */
    @Override
    public Observable<ConversationMessagesResponse> getConversationMessages(String s, int i, Integer id) {
        return apiService.getConversationMessages(s,i,id);
    }

    /**
     * Two boxed Integers trail three strings.
     */
    @Override
    public Observable<FiltersData> getChatFilters(String s, String s1, String s2, Integer i1, Integer i2) {
        return apiService.getChatFilters(s,s1,s2,i1,i2);
    }

    /**
     * Body-then-url order, as with the other card-graph fetchers.
     */
    @Override
    public Observable<LiveClassesMainResponseModel> getLiveClassesGraph(JsonObject jsonObject, String s) {
        return apiService.getLiveClassesGraph(jsonObject,s);
    }

    /**
     * The map is passed by reference unchanged.
     */
    @Override
    public Observable<RecommendUserResponseModel> getRecommendedCourses(String s, int i1, int i2, int i3, String s1, Map<String, String> map) {
        return apiService.getRecommendedCourses(s,i1,i2,i3,s1,map);
    }

    /**
     * Seven mixed arguments forwarded positionally.
     */
    @Override
    public Observable<ChatContactItem> getCourseFilters(String s, Integer i1, String s1, Integer i2, Integer i3, String s2,
            Integer i4) {
        return apiService.getCourseFilters(s,i1,s1,i2,i3,s2,i4);
    }

    /**
     * Paging ints, two strings, then two boxed Integers.
     */
    @Override
    public Observable<BatchesListingModel> getBatchesListing(String s, int i1, int i2, String s1, String s2, Integer i3, Integer i4) {
        return apiService.getBatchesListing(s,i1,i2,s1,s2,i3,i4);
    }

    /**
     * Two boxed Integers forwarded as is.
     */
    @Override
    public Observable<LiveDataResponseModel> getLiveClassesBefore(String s, Integer i1, Integer i2) {
        return apiService.getLiveClassesBefore(s,i1,i2);
    }

    /**
     * Two boxed, then a string and two primitive ints.
     */
    @Override
    public Observable<LiveClassListingResponseModel> getLiveClassListing(String s, Integer i1, Integer i2, String s1, int i3, int i4) {
        return apiService.getLiveClassListing(s,i1,i2,s1,i3,i4);
    }

    /**
     * Sends an OkHttp RequestBody and returns a Call of raw ResponseBody; per OkHttp, the caller
     * must close that body once done.
     */
    @Override
    public Call<ResponseBody> uploadToUrl(String s, RequestBody body, String s1) {
        return apiService.uploadToUrl(s,body,s1);
    }

    /**
     * Multi-filter form of getAssignmentTab with the same reply type.
     */
    @Override
    public Observable<TabListResponseDataModel<AssignmentModel>> getAssignmentTabs(String s, int i1, int i2, String s1, String s2, String s3,
            String s4, String s5) {
        return apiService.getAssignmentTabs(s,i1,i2,s1,s2,s3,s4,s5);
    }

    /**
     * getPerformanceSubTab plus five filter strings.
     */
    @Override
    public Observable<PerformanceResponseModel> getPerformanceData(String s, int i1, int i2, int i3, String s1, String s2, String s3, String s4,
            String s5) {
        return apiService.getPerformanceData(s,i1,i2,i3,s1,s2,s3,s4,s5);
    }

    /**
     * HashMap overload of getCourseList; both maps are passed by reference.
     */
    @Override
    public Observable<CourseListModel> getCourseList(String s, int i1, int i2, String s1, HashMap<String, String> map,
            HashMap<String, String> map1) {
        return apiService.getCourseList(s,i1,i2,s1,map,map1);
    }

    /**
     * See getCategoriesList for the sibling endpoint.
     */
    @Override
    public Observable<GetCategoriesModel> getCategories(String s, String s1) {
        return apiService.getCategories(s,s1);
    }

    /**
     * Writes one ProfileData record to cacheManager; getProfileData reads it back by key.
     */
    @Override
    public void insertProfileData(ProfileData profileData) {
        cacheManager.insertProfileData(profileData);
    }

    /**
     * RxJava Single: emits the whole list once or an error, and the query timing follows the
     * caller's subscription.
     */
    @Override
    public Single<List<ProfileData>> getOfflineContents() {
        return cacheManager.getOfflineContents();
    }

    /**
     * Returns cacheManager's int result unchanged.
     */
    @Override
    public int updateProfileStatus(String key, int i, String s1, long l) {
        return cacheManager.updateProfileStatus(key,i,s1,l);
    }

    /**
     * Returns cacheManager's int result unchanged.
     */
    @Override
    public int updateViewCount(String key, String s1, int i) {
        return cacheManager.updateViewCount(key,s1,i);
    }

    /**
     * Two longs forwarded in the declared order.
     */
    @Override
    public int updateDurationAndSeek(String key, String s1, long l1, long l2) {
        return cacheManager.updateDurationAndSeek(key,s1,l1,l2);
    }

    /**
     * Single-duration form of updateDurationAndSeek.
     */
    @Override
    public int updateDuration(String key, String s1, long l) {
        return cacheManager.updateDuration(key,s1,l);
    }

    /**
     * Nine mixed arguments forwarded positionally to cacheManager.
     */
    @Override
    public int updateOfflineContent(String key, int i1, int i2, long l1, long l2, long l3, int i3, int i4, String s1) {
        return cacheManager.updateOfflineContent(key,i1,i2,l1,l2,l3,i3,i4,s1);
    }

    /**
     * Pairs with setUserBio.
     */
    @Override
    public String getUserBio() {
        return preferences.getUserBio();
    }

    /**
     * Pairs with getAccessToken; the expiry is set separately.
     */
    @Override
    public void setAccessToken(String accessToken) {
        preferences.setAccessToken(accessToken);
    }

    /**
     * Stores the long as given; getAccessToken does not consult it here.
     */
    @Override
    public void setAccessTokenExpiryTime(long expiryTime) {
        preferences.setAccessTokenExpiryTime(expiryTime);
    }

    /**
     * Stores the flag as given; nothing here reads it.
     */
    @Override
    public void setRefreshing(boolean isRefreshing) {
        preferences.setRefreshing(isRefreshing);
    }

    /**
     * Stores the flag as given.
     */
    @Override
    public void setVoiceNotes(boolean isEnabled) {
        preferences.setVoiceNotes(isEnabled);
    }

    /**
     * Returns the stored JSON string; parsing is left to the caller.
     */
    @Override
    public String getSavedStudentsJson() {
        return preferences.getSavedStudentsJson();
    }

    /**
     * Pairs with getSavedStudentsJson.
     */
    @Override
    public void setSavedStudents(String savedStudents) {
        preferences.setSavedStudents(savedStudents);
    }

    /**
     * Looks up by the same int type that saveDeeplinkHash writes under.
     */
    @Override
    public String getHashForType(int type) {
        return preferences.getHashForType(type);
    }

    /**
     * Stores one hash per int type; a later call with the same type goes through the same setter.
     */
    @Override
    public void saveDeeplinkHash(String hash, int type) {
        preferences.saveDeeplinkHash(hash, type);
    }

    /**
     * JsonObject overload of getDetailsGraph; see the String overload for the contrast.
     */
    @Override
    public Observable<CouponDeleteResponse> getDetailsGraph(JsonObject jsonObject) {
        return apiService.getDetailsGraph(jsonObject);
    }

    /**
     * Body only; the reply is CouponDeleteResponse.
     */
    @Override
    public Observable<CouponDeleteResponse> updateMinCartValue(JsonObject jsonObject) {
        return apiService.updateMinCartValue(jsonObject);
    }

    /**
     * Same reply type as the tutor lookups.
     */
    @Override
    public Observable<GetTutorResponse> getCounsellors(String s) {
        return apiService.getCounsellors(s);
    }

    /**
     * Forwards key and body unchanged.
     */
    @Override
    public Observable<BaseResponseModel> addEnquiryStudent(String s, JsonObject jsonObject) {
        return apiService.addEnquiryStudent(s, jsonObject);
    }

    /**
     * Pairs with getSelectedTutorId; getCurrentTutorId is separate.
     */
    @Override
    public void setSelectedTutorId(int tutorId) {
        preferences.setSelectedTutorId(tutorId);
    }

    /**
     * Pairs with setSelectedTutorId.
     */
    @Override
    public int getSelectedTutorId() {
        return preferences.getSelectedTutorId();
    }

    /**
     * There is no setter for this value in this class.
     */
    @Override
    public int getSelectedStudentId() {
        return preferences.getSelectedStudentId();
    }

    /**
     * Note the order: key, body, then the boxed id.
     */
    @Override
    public Observable<BaseResponseModel> updateTaxSettings(String s, JsonObject jsonObject, Integer id) {
        return apiService.updateTaxSettings(s, jsonObject, id);
    }

    /**
     * Call-based overload with three ints; the Observable overload takes string keys.
     */
    @Override
    public Call<BaseResponseModel> deleteAnnouncement(String s, int courseId, int announcementId, int noticeId) {
        return apiService.deleteAnnouncement(s, courseId, announcementId, noticeId);
    }

    /**
     * Forwards the key and two int ids.
     */
    @Override
    public Observable<BaseResponseModel> publishCourseAnnouncement(String s, int courseId, int announcementId) {
        return apiService.publishCourseAnnouncement(s, courseId, announcementId);
    }

    /**
     * Forwards the key, name and body.
     */
    @Override
    public Observable<BaseResponseModel> renameFolders(String s, String name, JsonObject body) {
        return apiService.renameFolders(s, name, body);
    }

    /**
     * disableFolders is the opposite call with the same shape.
     */
    @Override
    public Observable<BaseResponseModel> enableFolders(String s, JsonObject body) {
        return apiService.enableFolders(s, body);
    }

    /**
     * Opposite of enableFolders, with the same shape.
     */
    @Override
    public Observable<BaseResponseModel> disableFolders(String s, JsonObject body) {
        return apiService.disableFolders(s, body);
    }

    /**
     * See removeFolders for the sibling folder-removal endpoints.
     */
    @Override
    public Observable<BaseResponseModel> deleteFoldersByName(String s, String name, JsonObject body) {
        return apiService.deleteFoldersByName(s, name, body);
    }

    /**
     * Returns the stored int unchanged.
     */
    @Override
    public int getResourceFilterId() {
        return preferences.getResourceFilterId();
    }

    /**
     * Returns the stored int unchanged.
     */
    @Override
    public int getDefaultFolderId() {
        return preferences.getDefaultFolderId();
    }
}
