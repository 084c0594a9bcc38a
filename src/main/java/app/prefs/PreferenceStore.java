/*
 * Persists session, profile, token, survey and display settings in one private SharedPreferences
 * file, with each method reading or writing one key or a small group of keys. Many keys are shared
 * by methods with unrelated names, so a value written through one setter is what a differently
 * named getter returns; for example, setNotificationCount feeds getSelectedGrade. Most writes open
 * their own editor and call apply, so the in-memory value is visible to the next read at once
 * while the disk write happens later. The three survey checks each keep a last-shown id, timestamp
 * and count, and setMetadata records the completed id that stops each group. clearCache wipes
 * every key at once.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import co.valmera.app.data.model.jwplayer.HelpVideoData;
import co.valmera.app.data.model.utm.UtmModel;
import co.valmera.app.data.model.videostore.overview.GetOverviewModel;

import app.util.AnalyticsUtils.LoginMode;
import app.util.AnalyticsUtils.TriState;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PreferenceStore implements AppPreferences {
    /**
     * Public and final, so any holder can read or edit keys directly, bypassing the accessors
     * below; all state lives in the file, not in fields.
     */
    public final SharedPreferences sharedPreferences;

    @Inject
    public PreferenceStore(Context context, String name) {
        // MODE_PRIVATE keeps the file to this app, and calls with the same name share one
        // underlying preferences object, so separate instances see each other's writes.
        this.sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    public int getSelectedGrade() {
        // Reads the key that setNotificationCount writes, defaulting to TriState.NO's value when
        // never set.
        return sharedPreferences.getInt("PREF_KEY_IS_STORE_ENABLED", TriState.NO.getValue());
    }

    @Override
    public void setNotificationCount(int notificationCount) {
        sharedPreferences.edit().putInt("PREF_KEY_IS_STORE_ENABLED", notificationCount).apply();
    }

    @Override
    public int getSyncCount() {
        // Shares its key with setJobCount and setVoiceNotes, so after setVoiceNotes(true) this
        // returns TriState.YES's value.
        return sharedPreferences.getInt("PREF_KEY_VOICE_NOTE_FLAG", TriState.NO.getValue());
    }

    @Override
    public void setUnreadCount(int unreadCount) {
        // Writes the key getOfferCount reads, whose default is -1.
        sharedPreferences.edit().putInt("PREF_KEY_USER_SETTINGS_EMAIL", unreadCount).apply();
    }

    @Override
    public void setVideoUrl(String videoUrl) {
        // Same key as setFcmToken, read back by getBackupToken and getFcmToken; whichever of these
        // setters ran last wins.
        sharedPreferences.edit().putString("PREF_KEY_FCM_DEVICE_ID", videoUrl).apply();
    }

    @Override
    public void setJobCount(int jobCount) {
        sharedPreferences.edit().putInt("PREF_KEY_VOICE_NOTE_FLAG", jobCount).apply();
    }

    @Override
    public int getRetryLimit() {
        // Read counterpart of setRetryLimit; TriState.NO's value when unset.
        return sharedPreferences.getInt("PREF_KEY_IS_GROUP_STUDY_ENABLED", TriState.NO.getValue());
    }

    @Override
    public void setBaseUrl(String BaseUrl) {
        sharedPreferences.edit().putString("PREF_KEY_BASE_URL", BaseUrl).apply();
    }

    @Override
    public int getOfferCount() {
        return sharedPreferences.getInt("PREF_KEY_USER_SETTINGS_EMAIL", -1);
    }

    @Override
    public void setLoginMode(LoginMode mode) {
        // Stores only mode.getType(); getLoginMode and isUserLoggedIn compare against these type
        // ints. A null mode throws before any edit is made.
        sharedPreferences.edit().putInt("PREF_KEY_USER_LOGGED_IN_MODE", mode.getType()).apply();
    }

    @Override
    public boolean isOnboardingDone() {
        // Defaults to true whenever the key is missing, including right after clearCache.
        return sharedPreferences.getBoolean("PREF_KEY_USER_SETTINGS_NOTIFICATIONS_VIBRATE", true);
    }

    @Override
    public void setCurrentUserImageUrl(String imageUrl) {
        sharedPreferences.edit().putString("PREF_KEY_CURRENT_USER_IMG_URL", imageUrl).apply();
    }

    @Override
    public int getCurrentParentId() {
        return sharedPreferences.getInt("PREF_KEY_CURRENT_PARENT_ID", -1);
    }

    @Override
    public String getBeneficiaryName() {
        return sharedPreferences.getString("PREF_KEY_BENEFICIARY_NAME", null);
    }

    @Override
    public String getIfscCode() {
        return sharedPreferences.getString("PREF_KEY_IFSC_CODE", null);
    }

    @Override
    public String getBackupToken() {
        // Same key as getFcmToken, so both return the same string.
        return sharedPreferences.getString("PREF_KEY_FCM_DEVICE_ID", null);
    }

    @Override
    public void setRefreshToken(String refreshToken) {
        sharedPreferences.edit().putString("PREF_KEY_REFRESH_TOKEN", refreshToken).apply();
    }

    @Override
    public void setTabIndex(int index) {
        // Writes the key getJoinCount reads.
        sharedPreferences.edit().putInt("PREF_KEY_NOTIFICATION_FLAG", index).apply();
    }

    @Override
    public void setUserType(String userType) {
        // Paired with getUserType through the shared key.
        sharedPreferences.edit().putString("PREF_KEY_CURRENT_USER_DOB", userType).apply();
    }

    @Override
    public void setUserEmail(String userEmail) {
        // Same key as setCurrentUserEmail; either setter feeds getCurrentUserEmail.
        sharedPreferences.edit().putString("PREF_KEY_CURRENT_USER_EMAIL", userEmail).apply();
    }

    @Override
    public int getPlanId() {
        // Reads the count setKeepAliveSeconds writes; 0 when unset, unlike most int getters here,
        // which return -1.
        return sharedPreferences.getInt("PREF_KEY_NEW_NOTI_COUNT", 0);
    }

    @Override
    public void setHintsEnabled(boolean value) {
        // Writes the boolean also set by setFeatureEnabled, saveSubscriberData and
        // setSubscriberDataSynced, and read by isDarkMode.
        sharedPreferences.edit().putBoolean("PREF_KEY_IS_SUBSCRIBER_DATA", value).apply();
    }

    @Override
    public void setCurrentUserType(int userType) {
        sharedPreferences.edit().putInt("PREF_KEY_CURRENT_USER_TYPE", userType).apply();
    }

    @Override
    public void setOtpCode(String studentParents) {
        // Read back through getVersionName.
        sharedPreferences.edit().putString("PREF_KEY_CURRENT_STUDENT_PARENTS", studentParents).apply();
    }

    @Override
    public void setDownloadCount(int downloadCount) {
        // Read back through getMaxCount, default -1.
        sharedPreferences.edit().putInt("PREF_KEY_CURRENT_USER_WATERMARK_ACTIVE", downloadCount).apply();
    }

    @Override
    public void setPremiumType(String premiumType) {
        sharedPreferences.edit().putString("PREF_KEY_CURRENT_TUTOR_PREMIUM_TYPE", premiumType).apply();
    }

    @Override
    public void setGoalCount(int notificationFlag) {
        // The stored value is compared to TriState.YES by isNotificationOn.
        sharedPreferences.edit().putInt("PREF_KEY_USER_SETTINGS_NOTIFICATIONS", notificationFlag).apply();
    }

    @Override
    public boolean isNotificationEnabled() {
        // Written by both setDarkModeEnabled and setNotificationEnabled; true when unset.
        return sharedPreferences.getBoolean("PREF_KEY_USER_SETTINGS_NOTIFICATIONS_SOUND", true);
    }

    @Override
    public int getLoginMode() {
        // Defaults to the logged-out type, so a fresh or cleared store reads as logged out.
        return sharedPreferences.getInt("PREF_KEY_USER_LOGGED_IN_MODE", LoginMode.MODE_LOGGED_OUT.getType());
    }

    @Override
    public void setPageIndex(int caretakerId) {
        // Read back through getYear.
        sharedPreferences.edit().putInt("CARETAKER_TUTOR_ID", caretakerId).apply();
    }

    @Override
    public void setDarkModeEnabled(boolean isEnabled) {
        sharedPreferences.edit().putBoolean("PREF_KEY_USER_SETTINGS_NOTIFICATIONS_SOUND", isEnabled).apply();
    }

    @Override
    public void setCurrentParentId(int parentId) {
        sharedPreferences.edit().putInt("PREF_KEY_CURRENT_PARENT_ID", parentId).apply();
    }

    @Override
    public void setCurrentTutorId(int tutorId) {
        sharedPreferences.edit().putInt("PREF_KEY_CURRENT_TUTOR_ID", tutorId).apply();
    }

    @Override
    public int getJoinCount() {
        return sharedPreferences.getInt("PREF_KEY_NOTIFICATION_FLAG", TriState.NO.getValue());
    }

    @Override
    public int getPremiumStatus() {
        return sharedPreferences.getInt("PREF_KEY_CURRENT_TUTOR_PREMIUM_STATUS", -1);
    }

    @Override
    public void setCountryCode(String countryCode) {
        // Read back through getReferralCode.
        sharedPreferences.edit().putString("PREF_KEY_ORG_DRAWER_DATA", countryCode).apply();
    }

    @Override
    public void setCurrentUserEmail(String email) {
        sharedPreferences.edit().putString("PREF_KEY_CURRENT_USER_EMAIL", email).apply();
    }

    @Override
    public String getCurrentUserEmail() {
        return sharedPreferences.getString("PREF_KEY_CURRENT_USER_EMAIL", null);
    }

    @Override
    public void setLastPosition(String lastPosition, int tab) {
        // Tabs 1, 2 and 3 map to separate keys, and any other tab value writes nothing;
        // getLocalizedText reads the same three keys.
        switch (tab) {
            case 1:
                sharedPreferences.edit().putString("PREF_KEY_SM_SURVEY_HASH_HOME_CP", lastPosition).apply();
                break;
            case 2:
                sharedPreferences.edit().putString("PREF_KEY_SM_SURVEY_HASH_BATCH_CP", lastPosition).apply();
                break;
            case 3:
                sharedPreferences.edit().putString("PREF_KEY_SM_SURVEY_HASH_STORE_CP", lastPosition).apply();
                break;
        }
    }

    @Override
    public void setHintCount(int guestMode) {
        sharedPreferences.edit().putInt("PREF_KEY_USER_SETTINGS_SMS", guestMode).apply();
    }

    @Override
    public String getCurrentUserName() {
        return sharedPreferences.getString("PREF_KEY_CURRENT_USER_NAME", null);
    }

    @Override
    public int getTimeoutSeconds() {
        return sharedPreferences.getInt("PREF_KEY_USER_SETTINGS_SMS", -1);
    }

    @Override
    public String getUserType() {
        return sharedPreferences.getString("PREF_KEY_CURRENT_USER_DOB", null);
    }

    @Override
    public String getRefreshToken() {
        return sharedPreferences.getString("PREF_KEY_REFRESH_TOKEN", null);
    }

    @Override
    public String getCurrentUserMobile() {
        return sharedPreferences.getString("PREF_KEY_CURRENT_USER_MOBILE", null);
    }

    @Override
    public int getCurrentUserType() {
        return sharedPreferences.getInt("PREF_KEY_CURRENT_USER_TYPE", -1);
    }

    @Override
    public String getAccessToken() {
        return sharedPreferences.getString("PREF_KEY_ACCESS_TOKEN", null);
    }

    @Override
    public boolean isDarkMode() {
        return sharedPreferences.getBoolean("PREF_KEY_IS_SUBSCRIBER_DATA", true);
    }

    @Override
    public int getCurrentStudentId() {
        return sharedPreferences.getInt("PREF_KEY_CURRENT_STUDENT_ID", -1);
    }

    @Override
    public String getLocalizedText(int caseNo) {
        String appLanguage;
        // Mirrors setLastPosition's tab mapping; an unset key or a tab outside 1 to 3 yields an
        // empty string.
        switch (caseNo) {
            case 1:
                appLanguage = sharedPreferences.getString("PREF_KEY_SM_SURVEY_HASH_HOME_CP", "");
                break;
            case 2:
                appLanguage = sharedPreferences.getString("PREF_KEY_SM_SURVEY_HASH_BATCH_CP", "");
                break;
            case 3:
                appLanguage = sharedPreferences.getString("PREF_KEY_SM_SURVEY_HASH_STORE_CP", "");
                break;
            default:
                appLanguage = "";
                break;
        }
        return appLanguage;
    }

    // Due unless already completed, or shown within the last day, or shown more than three times.
    @Override
    public boolean isKeySaved(String surveyId) {
        // Starts as due; each branch below can only clear it.
        boolean isDue = true;
        // Once setMetadata(id, "BATCH") records this id as completed, it is never due again.
        if (sharedPreferences.getString("PREF_KEY_SM_COMPLETED_SURVEY_HASH_BATCH", "").equals(surveyId)) {
            isDue = false;
        } else if (sharedPreferences.getString("PREF_KEY_SM_SURVEY_HASH_BATCH", "").equals(surveyId)) {
            long lastSurveyShownTime = sharedPreferences.getLong("PREF_KEY_SM_SURVEY_HASH_TIMESTAMP_BATCH", 0);
            // With no stored timestamp, the default 0 makes the gap the whole current epoch time,
            // far more than a day.
            long timeDifference = System.currentTimeMillis() - lastSurveyShownTime;

            // 86400000 ms is 24 hours. For one id checked daily, the first four due calls raise
            // the count 1, 2, 3, 4, and the fifth sees 4 > 3 and stays not due.
            if (timeDifference < 86400000 || sharedPreferences.getInt("PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT_BATCH", 0) > 3) {
                isDue = false;
            }
        } else {
            // A new id restarts the count at zero before it is counted below; the old id's
            // timestamp is overwritten in the due block.
            sharedPreferences.edit().putInt("PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT_BATCH", 0).apply();
        }

        if (isDue) {
            // Each edit is applied separately; because apply updates memory at once, the read two
            // lines down sees the current count.
            sharedPreferences.edit().putLong("PREF_KEY_SM_SURVEY_HASH_TIMESTAMP_BATCH", System.currentTimeMillis()).apply();
            sharedPreferences.edit().putString("PREF_KEY_SM_SURVEY_HASH_BATCH", surveyId).apply();
            // Increments the count just reset or carried over, e.g. 0 to 1 for a new id.
            int count = sharedPreferences.getInt("PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT_BATCH", 0) + 1;
            sharedPreferences.edit().putInt("PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT_BATCH", count).apply();
        }

        return isDue;
    }

    @Override
    public int getCurrentTutorId() {
        return sharedPreferences.getInt("PREF_KEY_CURRENT_TUTOR_ID", -1);
    }

    @Override
    public String getCurrentUserImageUrl() {
        return sharedPreferences.getString("PREF_KEY_CURRENT_USER_IMG_URL", null);
    }

    @Override
    public String getReferralCode() {
        return sharedPreferences.getString("PREF_KEY_ORG_DRAWER_DATA", null);
    }

    @Override
    public String getUtmStr() {
        return sharedPreferences.getString("PREF_KEY_UTM_STR", "");
    }

    @Override
    public Long getUserId() {
        // A string stored under this key is removed and read as no expiry.
        if (sharedPreferences.getAll().get("PREF_KEY_CURRENT_TUTOR_PREMIUM_EXPIRY") instanceof String) {
            // getAll is checked first because getLong on a key holding a String throws
            // ClassCastException; removing the string lets later getLong calls succeed.
            sharedPreferences.edit().remove("PREF_KEY_CURRENT_TUTOR_PREMIUM_EXPIRY").apply();
            return 0L;
        }
        // 0 when unset, matching the string case above.
        return sharedPreferences.getLong("PREF_KEY_CURRENT_TUTOR_PREMIUM_EXPIRY", 0L);
    }

    @Override
    public void setFirstLaunch(boolean isFirstLaunch) {
        sharedPreferences.edit().putBoolean("PREF_KEY_TO_SHOW_INFO_HINT", isFirstLaunch).apply();
    }

    @Override
    public void setCurrentUserMobile(String mobile) {
        sharedPreferences.edit().putString("PREF_KEY_CURRENT_USER_MOBILE", mobile).apply();
    }

    // Due unless already completed, or shown within the last day, or shown more than three times.
    @Override
    public boolean isInstalled(String appInstallId) {
        // Same rules as isKeySaved, applied to the COURSE keys, which setMetadata(id, "COURSE")
        // completes.
        boolean isDue = true;
        if (sharedPreferences.getString("PREF_KEY_SM_COMPLETED_SURVEY_HASH_COURSE", "").equals(appInstallId)) {
            isDue = false;
        } else if (sharedPreferences.getString("PREF_KEY_SM_SURVEY_HASH_COURSE", "").equals(appInstallId)) {
            long lastSurveyShownTime = sharedPreferences.getLong("PREF_KEY_SM_SURVEY_HASH_TIMESTAMP_COURSE", 0);
            long timeDifference = System.currentTimeMillis() - lastSurveyShownTime;

            // The fourth due call for an id raises the count to 4, after which this check holds on
            // every later call.
            if (timeDifference < 86400000 || sharedPreferences.getInt("PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT_COURSE", 0) > 3) {
                isDue = false;
            }
        } else {
            sharedPreferences.edit().putInt("PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT_COURSE", 0).apply();
        }

        if (isDue) {
            sharedPreferences.edit().putLong("PREF_KEY_SM_SURVEY_HASH_TIMESTAMP_COURSE", System.currentTimeMillis()).apply();
            sharedPreferences.edit().putString("PREF_KEY_SM_SURVEY_HASH_COURSE", appInstallId).apply();
            int count = sharedPreferences.getInt("PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT_COURSE", 0) + 1;
            sharedPreferences.edit().putInt("PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT_COURSE", count).apply();
        }

        return isDue;
    }

    @Override
    public void setUserId(Long expiryTime) {
        // Clears any value of another type first; a null expiryTime then throws on unboxing,
        // leaving the key removed.
        sharedPreferences.edit().remove("PREF_KEY_CURRENT_TUTOR_PREMIUM_EXPIRY").apply();
        sharedPreferences.edit().putLong("PREF_KEY_CURRENT_TUTOR_PREMIUM_EXPIRY", expiryTime).apply();
    }

    @Override
    public void setAuthToken(String authToken) {
        // A null or empty token is ignored, and any earlier token stays.
        if (!TextUtils.isEmpty(authToken)) {
            sharedPreferences.edit().putString("PREF_KEY_GOOGLE_API", authToken).apply();
        }
    }

    @Override
    public void setDefaultState(String stateKey, String stateName) {
        // Two separate applies; getDefaultState reads both back with empty-string defaults.
        sharedPreferences.edit().putString("PREF_KEY_STATE_KEY", stateKey).apply();
        sharedPreferences.edit().putString("PREF_KEY_STATE_NAME", stateName).apply();
    }

    @Override
    public void setHelpVideos(ArrayList<HelpVideoData> helpVideos) {
        // A null or empty list keeps the previously saved JSON rather than clearing it.
        if (helpVideos != null && !helpVideos.isEmpty()) {
            sharedPreferences.edit().putString("PREF_KEY_HELP_VIDEOS", new Gson().toJson(helpVideos)).apply();
        }
    }

    // Due unless already completed, or shown within the last day, or shown more than three times.
    @Override
    public boolean isReferralSaved(String referralId) {
        // Same rules as isKeySaved, applied to the unsuffixed keys, which setMetadata(id, "HOME")
        // completes.
        boolean isDue = true;
        if (sharedPreferences.getString("PREF_KEY_SM_COMPLETED_SURVEY_HASH", "").equals(referralId)) {
            isDue = false;
        } else if (sharedPreferences.getString("PREF_KEY_SM_SURVEY_HASH", "").equals(referralId)) {
            long lastSurveyShownTime = sharedPreferences.getLong("PREF_KEY_SM_SURVEY_HASH_TIMESTAMP", 0);
            long timeDifference = System.currentTimeMillis() - lastSurveyShownTime;

            if (timeDifference < 86400000 || sharedPreferences.getInt("PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT", 0) > 3) {
                isDue = false;
            }
        } else {
            sharedPreferences.edit().putInt("PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT", 0).apply();
        }

        if (isDue) {
            sharedPreferences.edit().putLong("PREF_KEY_SM_SURVEY_HASH_TIMESTAMP", System.currentTimeMillis()).apply();
            sharedPreferences.edit().putString("PREF_KEY_SM_SURVEY_HASH", referralId).apply();
            int count = sharedPreferences.getInt("PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT", 0) + 1;
            sharedPreferences.edit().putInt("PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT", count).apply();
        }

        return isDue;
    }

    @Override
    public void setMetadata(String planId, String app) {
        // Maps HOME, BATCH and COURSE to the completed keys checked by isReferralSaved, isKeySaved
        // and isInstalled; other strings write nothing, and a null app throws
        // NullPointerException.
        switch (app) {
            case "HOME":
                sharedPreferences.edit().putString("PREF_KEY_SM_COMPLETED_SURVEY_HASH", planId).apply();
                break;

            case "BATCH":
                sharedPreferences.edit().putString("PREF_KEY_SM_COMPLETED_SURVEY_HASH_BATCH", planId).apply();
                break;

            case "COURSE":
                sharedPreferences.edit().putString("PREF_KEY_SM_COMPLETED_SURVEY_HASH_COURSE", planId).apply();
                break;
        }
    }

    @Override
    public void setOrientation(int orientation) {
        sharedPreferences.edit().putInt("PREF_KEY_CURRENT_PARENT_VIEWING_STUDENT_ID", orientation).apply();
    }

    @Override
    public void setFontSize(int isEnabled) {
        sharedPreferences.edit().putInt("PREF_KEY_USER_SETTINGS_CONTENT_STORE", isEnabled).apply();
    }

    @Override
    public void setKeepAliveSeconds(int newNotificationCount) {
        sharedPreferences.edit().putInt("PREF_KEY_NEW_NOTI_COUNT", newNotificationCount).apply();
    }

    @Override
    public boolean isQuizCompleted() {
        return sharedPreferences.getBoolean("PREF_FCM_SUBSCRIBE_TOPICS_CHECK_V35", false);
    }

    @Override
    public void setChatEnabled(boolean isSubscribed) {
        sharedPreferences.edit().putBoolean("PREF_FCM_SUBSCRIBE_TOPICS_CHECK_V35", isSubscribed).apply();
    }

    @Override
    public void setOrgId(int caretakerEnquiryId) {
        sharedPreferences.edit().putInt("ENQUIRY_CARETAKER_TUTOR_ID", caretakerEnquiryId).apply();
    }

    @Override
    public void setTax(float playbackSpeed) {
        // Stored as a float and read back by getPlaybackSpeed, which defaults to -1f.
        sharedPreferences.edit().putFloat("PREF_KEY_TUTOR_TAX_AMOUNT", playbackSpeed).apply();
    }

    @Override
    public void setGuestMode(boolean isGuestMode) {
        // Shares the boolean with setFcmTokenSent; isLoggedIn reads it.
        sharedPreferences.edit().putBoolean("PREF_KEY_FCM_DEVICE_ID_SENT", isGuestMode).apply();
    }

    @Override
    public int getMaxCount() {
        return sharedPreferences.getInt("PREF_KEY_CURRENT_USER_WATERMARK_ACTIVE", -1);
    }

    @Override
    public UtmModel getUtmModel() {
        // With no saved data, the empty default makes Gson return null, so callers receive a null
        // model.
        return new Gson().fromJson(sharedPreferences.getString("PREF_KEY_UTM_DATA", ""), UtmModel.class);
    }

    @Override
    public int getOrgId() {
        return sharedPreferences.getInt("ENQUIRY_CARETAKER_TUTOR_ID", -1);
    }

    @Override
    public float getPlaybackSpeed() {
        return sharedPreferences.getFloat("PREF_KEY_TUTOR_TAX_AMOUNT", -1f);
    }

    @Override
    public boolean isUploadPending() {
        // Read counterpart of setFirstLaunch; true when unset.
        return sharedPreferences.getBoolean("PREF_KEY_TO_SHOW_INFO_HINT", true);
    }

    @Override
    public boolean isYoutubeEnabled() {
        // Written by setInAppEnabled; true when unset.
        return sharedPreferences.getBoolean("PREF_KEY_PIP", true);
    }

    @Override
    public void setKey(String key) {
        sharedPreferences.edit().putString("PREF_KEY_CURRENT_PARENT_CHILDREN", key).apply();
    }

    @Override
    public String getPushToken() {
        // Returns what setKey last wrote, or null.
        return sharedPreferences.getString("PREF_KEY_CURRENT_PARENT_CHILDREN", null);
    }

    @Override
    public GetOverviewModel.States getDefaultState() {
        // Always builds a new object; missing keys give empty strings rather than null fields.
        GetOverviewModel.States overviewStates = new GetOverviewModel.States();
        overviewStates.setKey(sharedPreferences.getString("PREF_KEY_STATE_KEY", ""));
        overviewStates.setName(sharedPreferences.getString("PREF_KEY_STATE_NAME", ""));
        return overviewStates;
    }

    @Override
    public boolean isNewUser() {
        // Written by setTutorialShown; false when unset.
        return sharedPreferences.getBoolean("PREF_KEY_USER_PERMISSION_ACCEPTED", false);
    }

    @Override
    public int getCurrentUserId() {
        return sharedPreferences.getInt("PREF_KEY_CURRENT_USER_ID", -1);
    }

    @Override
    public void setPremiumStatus(int premiumStatus) {
        sharedPreferences.edit().putInt("PREF_KEY_CURRENT_TUTOR_PREMIUM_STATUS", premiumStatus).apply();
    }

    @Override
    public String getPremiumType() {
        return sharedPreferences.getString("PREF_KEY_CURRENT_TUTOR_PREMIUM_TYPE", "");
    }

    @Override
    public void setRetryLimit(int groupStudyFlag) {
        sharedPreferences.edit().putInt("PREF_KEY_IS_GROUP_STUDY_ENABLED", groupStudyFlag).apply();
    }

    @Override
    public boolean isLoggedIn() {
        // True only after setGuestMode(true) or setFcmTokenSent(true), whichever of the two ran
        // last.
        return sharedPreferences.getBoolean("PREF_KEY_FCM_DEVICE_ID_SENT", false);
    }

    @Override
    public String getInstallId() {
        return sharedPreferences.getString("PREF_KEY_CURRENT_TUTOR_UPGRADE_TO_PRO", null);
    }

    @Override
    public void setInAppEnabled(boolean isCrashReportingEnabled) {
        sharedPreferences.edit().putBoolean("PREF_KEY_PIP", isCrashReportingEnabled).apply();
    }

    @Override
    public void setTutorialShown(boolean isShown) {
        sharedPreferences.edit().putBoolean("PREF_KEY_USER_PERMISSION_ACCEPTED", isShown).apply();
    }

    @Override
    public void setCurrentUserId(int userId) {
        sharedPreferences.edit().putInt("PREF_KEY_CURRENT_USER_ID", userId).apply();
    }

    @Override
    public void clearCache() {
        // Removes every key in this file, including tokens, login mode and survey state; getters
        // then return their defaults, so getLoginMode reads logged out.
        sharedPreferences.edit().clear().apply();
    }

    @Override
    public void setCurrentUserName(String name) {
        sharedPreferences.edit().putString("PREF_KEY_CURRENT_USER_NAME", name).apply();
    }

    @Override
    public void setUserBio(String bio) {
        sharedPreferences.edit().putString("PREF_KEY_CURRENT_USER_BIO", bio).apply();
    }

    @Override
    public ArrayList<HelpVideoData> getHelpVideos() {
        Type type = new TypeToken<ArrayList<HelpVideoData>>() {
        }.getType();
        // Returns null when nothing was saved, as getUtmModel does.
        return new Gson().fromJson(sharedPreferences.getString("PREF_KEY_HELP_VIDEOS", ""), type);
    }

    @Override
    public String getLanguage() {
        return sharedPreferences.getString("PREF_KEY_SUBSCRIBER_DATA", "");
    }

    @Override
    public void setFeatureEnabled(String feature, boolean isEnabled) {
        // An empty feature removes both keys, so getLanguage returns "" and isDarkMode falls back
        // to true; a null feature throws NullPointerException.
        if (!feature.isEmpty()) {
            sharedPreferences.edit().putString("PREF_KEY_SUBSCRIBER_DATA", feature).apply();
            sharedPreferences.edit().putBoolean("PREF_KEY_IS_SUBSCRIBER_DATA", isEnabled).apply();
        } else {
            sharedPreferences.edit().remove("PREF_KEY_SUBSCRIBER_DATA").apply();
            sharedPreferences.edit().remove("PREF_KEY_IS_SUBSCRIBER_DATA").apply();
        }
    }

    @Override
    public void saveUtm(UtmModel utmModel, String utmStr) {
        // Both values go through one editor and one apply, so they are stored together.
        sharedPreferences.edit().putString("PREF_KEY_UTM_DATA", new Gson().toJson(utmModel)).putString("PREF_KEY_UTM_STR", utmStr).apply();
    }

    @Override
    public int getExperience() {
        // Shares its key with setOrientation and getSelectedStudentId.
        return sharedPreferences.getInt("PREF_KEY_CURRENT_PARENT_VIEWING_STUDENT_ID", -1);
    }

    @Override
    public int getVersionCode() {
        // Written by setFontSize; 0 when unset.
        return sharedPreferences.getInt("PREF_KEY_USER_SETTINGS_CONTENT_STORE", 0);
    }

    @Override
    public String getVersionName() {
        return sharedPreferences.getString("PREF_KEY_CURRENT_STUDENT_PARENTS", null);
    }

    @Override
    public int getYear() {
        return sharedPreferences.getInt("CARETAKER_TUTOR_ID", -1);
    }

    @Override
    public void setNotificationEnabled(boolean isEnabled) {
        sharedPreferences.edit().putBoolean("PREF_KEY_USER_SETTINGS_NOTIFICATIONS_SOUND", isEnabled).apply();
    }

    @Override
    public void setCurrentStudentId(int studentId) {
        sharedPreferences.edit().putInt("PREF_KEY_CURRENT_STUDENT_ID", studentId).apply();
    }

    @Override
    public String getUserBio() {
        return sharedPreferences.getString("PREF_KEY_CURRENT_USER_BIO", null);
    }

    @Override
    public void setAccessToken(String accessToken) {
        sharedPreferences.edit().putString("PREF_KEY_ACCESS_TOKEN", accessToken).apply();
    }

    @Override
    public void setAccessTokenExpiryTime(long expiryTime) {
        sharedPreferences.edit().putLong("PREF_KEY_TOKEN_EXPIRY_TIME", expiryTime).apply();
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        sharedPreferences.edit().putBoolean("PREF_KEY_IS_REFRESHING", isRefreshing).apply();
    }

    @Override
    public void setVoiceNotes(boolean isEnabled) {
        // Stores the TriState int rather than a boolean, so getSyncCount reads back a YES or NO
        // value.
        sharedPreferences.edit().putInt("PREF_KEY_VOICE_NOTE_FLAG", (isEnabled ? TriState.YES : TriState.NO).getValue()).apply();
    }

    @Override
    public String getFcmToken() {
        return sharedPreferences.getString("PREF_KEY_FCM_DEVICE_ID", null);
    }

    @Override
    public void setFcmToken(String fcmToken) {
        sharedPreferences.edit().putString("PREF_KEY_FCM_DEVICE_ID", fcmToken).apply();
    }

    @Override
    public void setFcmTokenSent(boolean isSent) {
        sharedPreferences.edit().putBoolean("PREF_KEY_FCM_DEVICE_ID_SENT", isSent).apply();
    }

    @Override
    public boolean isUserLoggedIn() {
        // Any stored type other than logged-in, including an unset key, gives false.
        return sharedPreferences.getInt("PREF_KEY_USER_LOGGED_IN_MODE", LoginMode.MODE_LOGGED_OUT.getType())
                == LoginMode.MODE_LOGGED_IN.getType();
    }

    @Override
    public boolean isNotificationOn() {
        // A missing key defaults to YES, so notifications read as on until setGoalCount stores
        // another value.
        return sharedPreferences.getInt("PREF_KEY_USER_SETTINGS_NOTIFICATIONS", TriState.YES.getValue())
                == TriState.YES.getValue();
    }

    @Override
    public void saveSubscriberData(String subscriberData, boolean isSynced) {
        // Writes the string and the flag in one apply, unlike setFeatureEnabled, which uses two.
        sharedPreferences.edit().putString("PREF_KEY_SUBSCRIBER_DATA", subscriberData)
                .putBoolean("PREF_KEY_IS_SUBSCRIBER_DATA", isSynced).apply();
    }

    @Override
    public void setSubscriberDataSynced(boolean isSynced) {
        sharedPreferences.edit().putBoolean("PREF_KEY_IS_SUBSCRIBER_DATA", isSynced).apply();
    }

    @Override
    public String getSavedStudentsJson() {
        return sharedPreferences.getString("PREF_KEY_SAVED_STUDENTS", null);
    }

    @Override
    public void setSavedStudents(String savedStudents) {
        sharedPreferences.edit().putString("PREF_KEY_SAVED_STUDENTS", savedStudents).apply();
    }

    @Override
    public String getHashForType(int type) {
        // The key is the prefix plus the type number; e.g. type 2 reads PREF_KEY_DEEPLINK_HASH_2.
        // Unset gives an empty string.
        return sharedPreferences.getString("PREF_KEY_DEEPLINK_HASH_" + type, "");
    }

    @Override
    public void saveDeeplinkHash(String hash, int type) {
        // Uses the same key scheme as getHashForType, keeping one hash per type.
        sharedPreferences.edit().putString("PREF_KEY_DEEPLINK_HASH_" + type, hash).apply();
    }

    @Override
    public void setSelectedTutorId(int tutorId) {
        sharedPreferences.edit().putInt("PREF_KEY_SELECTED_TUTOR_ID", tutorId).apply();
    }

    @Override
    public int getSelectedTutorId() {
        return sharedPreferences.getInt("PREF_KEY_SELECTED_TUTOR_ID", -1);
    }

    @Override
    public int getResourceFilterId() {
        return sharedPreferences.getInt("PREF_KEY_RESOURCE_FILTER_ID", -1);
    }

    @Override
    public int getDefaultFolderId() {
        return sharedPreferences.getInt("PREF_KEY_DEFAULT_FOLDER_ID", -1);
    }

    @Override
    public int getSelectedStudentId() {
        // Same key as getExperience and setOrientation.
        return sharedPreferences.getInt("PREF_KEY_CURRENT_PARENT_VIEWING_STUDENT_ID", -1);
    }
}
