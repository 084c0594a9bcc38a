/*
 * Declares the stored settings the app reads and writes. They cover login tokens and state, the
 * current user, parent, tutor and student identities, counters, feature toggles, UTM and deeplink
 * data, and cached help videos. Many values come as a getter and setter pair, such as
 * setCurrentUserEmail and getCurrentUserEmail. Others are one-sided here, such as getSyncCount,
 * getJoinCount and getTimeoutSeconds, which have no setter. Several writes take two values in one
 * call: saveUtm, setDefaultState, setMetadata, setLastPosition and saveSubscriberData. No storage
 * is defined in this interface; an implementation decides where values live and what an unset key
 * returns.
 */
package app.prefs;

import co.valmera.app.data.model.jwplayer.HelpVideoData;
import co.valmera.app.data.model.utm.UtmModel;
import co.valmera.app.data.model.videostore.overview.GetOverviewModel;

import app.util.AnalyticsUtils.LoginMode;

import java.util.ArrayList;

public interface AppPreferences {

    int getSelectedGrade();

    void setNotificationCount(int notificationCount);

    int getSyncCount();

    void setUnreadCount(int unreadCount);

    void setVideoUrl(String videoUrl);

    void setJobCount(int jobCount);

    int getRetryLimit();

    void setBaseUrl(String BaseUrl);

    int getOfferCount();

    void setLoginMode(LoginMode mode);

    boolean isOnboardingDone();

    void setCurrentUserImageUrl(String imageUrl);

    int getCurrentParentId();

    String getBackupToken();

    String getBeneficiaryName();

    String getIfscCode();

    void setRefreshToken(String refreshToken);

    void setTabIndex(int index);

    void setUserType(String userType);

    void setUserEmail(String userEmail);

    int getPlanId();

    void setHintsEnabled(boolean value);

    void setCurrentUserType(int userType);

    void setOtpCode(String studentParents);

    void setDownloadCount(int downloadCount);

    void setPremiumType(String premiumType);

    void setGoalCount(int notificationFlag);

    boolean isNotificationEnabled();

    int getLoginMode();

    void setPageIndex(int caretakerId);

    void setDarkModeEnabled(boolean isEnabled);

    void setCurrentParentId(int parentId);

    void setCurrentTutorId(int tutorId);

    int getJoinCount();

    int getPremiumStatus();

    void setCountryCode(String countryCode);

    void setCurrentUserEmail(String email);

    String getCurrentUserEmail();

    /**
     * Takes a position string together with a tab index, unlike the single-value setters.
     */
    void setLastPosition(String lastPosition, int tab);

    void setHintCount(int guestMode);

    String getCurrentUserName();

    int getTimeoutSeconds();

    String getUserType();

    String getRefreshToken();

    String getCurrentUserMobile();

    int getCurrentUserType();

    String getAccessToken();

    boolean isDarkMode();

    int getCurrentStudentId();

    String getLocalizedText(int caseNo);

    boolean isKeySaved(String surveyId);

    int getCurrentTutorId();

    String getCurrentUserImageUrl();

    String getReferralCode();

    String getUtmStr();

    /**
     * Returns a boxed Long, so a caller may get null and must guard before unboxing to long.
     */
    Long getUserId();

    void setFirstLaunch(boolean isFirstLaunch);

    void setCurrentUserMobile(String mobile);

    boolean isInstalled(String appInstallId);

    /**
     * Takes a boxed Long, while setAccessTokenExpiryTime takes a primitive long.
     */
    void setUserId(Long expiryTime);

    void setAuthToken(String authToken);

    /**
     * Written as a key and name pair, but read back by getDefaultState as a
     * GetOverviewModel.States object.
     */
    void setDefaultState(String stateKey, String stateName);

    /**
     * Stores the whole help-video list; getHelpVideos returns it as an ArrayList of HelpVideoData.
     */
    void setHelpVideos(ArrayList<HelpVideoData> helpVideos);

    boolean isReferralSaved(String referralId);

    void setMetadata(String planId, String app);

    void setOrientation(int orientation);

    void setFontSize(int isEnabled);

    void setKeepAliveSeconds(int newNotificationCount);

    boolean isQuizCompleted();

    void setChatEnabled(boolean isSubscribed);

    void setOrgId(int caretakerEnquiryId);

    void setTax(float playbackSpeed);

    void setGuestMode(boolean isGuestMode);

    int getMaxCount();

    UtmModel getUtmModel();

    int getOrgId();

    float getPlaybackSpeed();

    boolean isUploadPending();

    boolean isYoutubeEnabled();

    void setKey(String key);

    String getPushToken();

    GetOverviewModel.States getDefaultState();

    boolean isNewUser();

    int getCurrentUserId();

    void setPremiumStatus(int premiumStatus);

    String getPremiumType();

    void setRetryLimit(int groupStudyFlag);

    boolean isLoggedIn();

    String getInstallId();

    void setInAppEnabled(boolean isCrashReportingEnabled);

    void setTutorialShown(boolean isShown);

    void setCurrentUserId(int userId);

    void clearCache();

    void setCurrentUserName(String name);

    void setUserBio(String bio);

    ArrayList<HelpVideoData> getHelpVideos();

    String getLanguage();

    void setFeatureEnabled(String feature, boolean isEnabled);

    /**
     * Saves the parsed UtmModel and its raw string in one call; they are read back separately
     * through getUtmModel and getUtmStr.
     */
    void saveUtm(UtmModel utmModel, String utmStr);

    int getExperience();

    int getVersionCode();

    String getVersionName();

    int getYear();

    void setNotificationEnabled(boolean isEnabled);

    void setCurrentStudentId(int studentId);

    String getUserBio();

    void setAccessToken(String accessToken);

    void setAccessTokenExpiryTime(long expiryTime);

    void setRefreshing(boolean isRefreshing);

    void setVoiceNotes(boolean isEnabled);

    String getFcmToken();

    void setFcmToken(String fcmToken);

    void setFcmTokenSent(boolean isSent);

    boolean isUserLoggedIn();

    boolean isNotificationOn();

    /**
     * Writes the subscriber data together with its sync flag; setSubscriberDataSynced changes the
     * flag alone, without rewriting the data.
     */
    void saveSubscriberData(String subscriberData, boolean isSynced);

    void setSubscriberDataSynced(boolean isSynced);

    String getSavedStudentsJson();

    void setSavedStudents(String savedStudents);

    /**
     * Reads the hash that saveDeeplinkHash stored under the same int type.
     */
    String getHashForType(int type);

    void saveDeeplinkHash(String hash, int type);

    void setSelectedTutorId(int tutorId);

    int getSelectedTutorId();

    int getResourceFilterId();

    int getDefaultFolderId();

    int getSelectedStudentId();
}
