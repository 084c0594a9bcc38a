/*
 * Base presenter that holds the attached view, the data-manager facade, the schedulers and a
 * disposable bag shared by subclasses. Requests subscribe on io, observe on ui and join
 * compositeDisposable, so onStop, onDetach and refreshList cancel them. Errors go to handleError,
 * which shows a message, keeps a failed network call for onRetry, or refreshes the token on a 401.
 * After a refresh, the call is replayed through a chain of retry methods that ends in
 * restoreState. Other methods store login details through the data manager and read them back.
 */
package co.valmera.app.ui.base;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import co.valmera.app.data.model.base.UserBaseModel;
import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import co.valmera.app.data.model.jwplayer.HelpVideoData;
import co.valmera.app.data.model.login_signup_otp.OrganizationDetails;
import co.valmera.app.data.model.login_signup_otp.ParentLoginDetails;
import co.valmera.app.data.model.login_signup_otp.StudentLoginDetails;
import co.valmera.app.data.model.login_signup_otp.TutorLoginDetails;
import co.valmera.app.data.model.login_signup_otp.UserLoginDetails;
import co.valmera.app.data.network.retrofit.RetrofitException;

import app.chat.di.ChatComponent;
import app.ui.base.MvpView;
import app.ui.base.MvpView2;
import app.util.AnalyticsUtils;
import app.util.rx.SchedulerProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

import rebus.permissionutils.PermissionEnum;

public class BasePresenter<V extends MvpView2> implements MvpView<V> {

    /**
     * Page size returned by both getPageLimit and getBatchSize.
     */
    public static final int PAGE_LIMIT = 20;

    public final ChatComponent dataManager;
    public final SchedulerProvider schedulerProvider;
    public final CompositeDisposable compositeDisposable;
    /**
     * Null while no view is attached; callbacks check isViewAttached because results can arrive
     * after a detach.
     */
    public V mvpView;
    public DeeplinkModel deeplink;
    public String subtitle;
    public boolean refreshing;
    public boolean visible;
    /**
     * Counts onRetry replays since onRefresh last reset it to 0.
     */
    public int retryCount;
    /**
     * pendingBundle and pendingTag hold the last call that failed with a network error, and
     * onRetry consumes them once.
     */
    public Bundle pendingBundle;
    public String pendingTag;

    @Inject
    public BasePresenter(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposable = compositeDisposable;
    }

    public void onAttach(V mvpView) {
        this.mvpView = mvpView;
    }

    @Override
    public void attachView(V v) {
        onAttach(v);
    }

    /**
     * clear, unlike dispose, leaves the bag usable, so the presenter can attach again and add new
     * subscriptions.
     */
    public void onDetach() {
        compositeDisposable.clear();
        mvpView = null;
    }

    public void detachView() {
        onDetach();
    }

    /**
     * refreshList also detaches the view and cancels all work.
     */
    @Override
    public void refreshList() {
        onDetach();
    }

    @Override
    public void onStop() {
        // Cancels subscriptions but leaves the view attached.
        compositeDisposable.clear();
    }

    public boolean isViewAttached() {
        return mvpView != null;
    }

    public boolean isAttached() {
        return isViewAttached();
    }

    public V getMvpView() {
        return mvpView;
    }

    public V getView() {
        return mvpView;
    }

    @Override
    public ChatComponent getDataManager() {
        return dataManager;
    }

    public SchedulerProvider getSchedulerProvider() {
        return schedulerProvider;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    /**
     * Does nothing when no view is attached. A 401 triggers refreshToken and a later replay of the
     * bundle and tag. Any other HTTP status, such as 500, shows the body's "message" or the
     * default text. A network error stores the bundle and tag for onRetry and shows the network
     * error.
     */
    public void handleError(RetrofitException error, Bundle bundle, String tag) {
        if (!isViewAttached()) return;
        if (error == null) {
            getMvpView().onError(RetrofitException.DEFAULT_ERROR_MESSAGE);
            return;
        }
        switch (error.getKind()) {
            case NETWORK:
                pendingBundle = bundle;
                pendingTag = tag;
                getMvpView().showNetworkError();
                break;
            case HTTP:
                if (error.isAuthError()) {
                    refreshToken(bundle, tag);
                } else {
                    getMvpView().onError(error.getErrorMessage());
                }
                break;
            default:
                getMvpView().onError(RetrofitException.DEFAULT_ERROR_MESSAGE);
                break;
        }
    }

    public void handleApiError(RetrofitException error, Bundle bundle, String tag) {
        handleError(error, bundle, tag);
    }

    public void handleServiceError(RetrofitException error, Bundle bundle, String tag) {
        handleError(error, bundle, tag);
    }

    public void handleAuthError(RetrofitException error, Bundle bundle, String tag) {
        handleError(error, bundle, tag);
    }

    public void handleThrowable(RetrofitException error, Bundle bundle, String tag) {
        handleError(error, bundle, tag);
    }

    public void handleNetworkError(RetrofitException error, Bundle bundle, String tag) {
        handleError(error, bundle, tag);
    }

    /**
     * Shows nothing to the user; only a 401 acts, by refreshing the token and replaying the call.
     */
    public void handleErrorSilently(RetrofitException error, Bundle bundle, String tag) {
        if (error != null && error.isAuthError()) refreshToken(bundle, tag);
    }

    /**
     * On success the new token and its expiry are stored before the replay, so the retried call
     * reads the fresh token. Any failure clears the session and notifies the view through
     * onTokenRefresh. Because the subscription joins the bag, onStop cancels a refresh in flight.
     */
    public void refreshToken(Bundle bundle, String tag) {
        compositeDisposable.add(getDataManager().refreshAccessToken(buildRefreshTokenRequest())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(authTokenModel -> {
                    getDataManager().setAccessToken(authTokenModel.getAuthToken().getToken());
                    getDataManager().setAccessTokenExpiryTime(authTokenModel.getAuthToken().getTokenExpiryTime());
                    retryApiCall(bundle, tag);
                }, throwable -> onTokenRefreshFailed(true)));
    }

    /**
     * Builds the body {"refreshToken": <stored refresh token>}.
     */
    public JsonObject buildRefreshTokenRequest() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("refreshToken", getDataManager().getRefreshToken());
        return jsonObject;
    }

    /**
     * The chain runs retryApiCall, handleRetry, retryFailedApi, retryApi, handleApiCallback, then
     * restoreState; a subclass can override any link to re-issue the request its tag names.
     */
    public void retryApiCall(Bundle bundle, String tag) {
        handleRetry(bundle, tag);
    }

    public void handleRetry(Bundle bundle, String tag) {
        retryFailedApi(bundle, tag);
    }

    public void retryFailedApi(Bundle bundle, String tag) {
        retryApi(bundle, tag);
    }

    public void retryApi(Bundle bundle, String tag) {
        handleApiCallback(bundle, tag);
    }

    public void handleApiCallback(Bundle bundle, String tag) {
        restoreState(bundle, tag);
    }

    /**
     * clearSession runs even with no view attached; only the onTokenRefresh notice needs a view.
     */
    public void onTokenRefreshFailed(boolean logout) {
        if (logout) clearSession();
        if (isViewAttached()) getMvpView().onTokenRefresh();
    }

    @Override
    public void restoreState(Bundle bundles, String prefix) {
    }

    /**
     * Does nothing unless a network failure was recorded. The pending pair is cleared before the
     * replay, so a second onRetry cannot replay the same call again; a replay that fails again
     * records a new pair.
     */
    public void onRetry() {
        if (pendingTag == null) return;
        String tag = pendingTag;
        Bundle bundle = pendingBundle;
        pendingTag = null;
        pendingBundle = null;
        retryCount++;
        retryApiCall(bundle, tag);
    }

    /**
     * The access and refresh tokens are written only when they are non-empty, so a response
     * without them keeps the stored ones.
     */
    public void saveLoginDetails(UserLoginDetails userLoginDetails) {
        getDataManager().setLoginMode(AnalyticsUtils.LoginMode.MODE_LOGGED_IN);
        if (!TextUtils.isEmpty(userLoginDetails.getToken()))
            getDataManager().setAccessToken(userLoginDetails.getToken());
        if (!TextUtils.isEmpty(userLoginDetails.getRefreshToken()))
            getDataManager().setRefreshToken(userLoginDetails.getRefreshToken());
        if (userLoginDetails.getOrganizationDetails() != null)
            handleOrganizationDetails(userLoginDetails.getOrganizationDetails());
    }

    /**
     * getUser later rebuilds a UserBaseModel from the same stored values.
     */
    public void saveUserDetails(UserLoginDetails userLoginDetails) {
        UserBaseModel user = userLoginDetails.getUser();
        getDataManager().setCurrentUserId(user.getId());
        getDataManager().setCurrentUserName(user.getName());
        getDataManager().setCurrentUserEmail(user.getEmail());
        getDataManager().setCurrentUserMobile(user.getMobile());
        getDataManager().setCurrentUserImageUrl(user.getImageUrl());
        getDataManager().setUserBio(user.getBio());
        getDataManager().setUserType(user.getDob());
        getDataManager().setCurrentUserType(user.getType());
    }

    public void saveTutorDetails(TutorLoginDetails tutorLoginDetails) {
        getDataManager().setCurrentTutorId(tutorLoginDetails.getTutorId());
        getDataManager().setPremiumType(tutorLoginDetails.getPremiumType());
        getDataManager().setUserId(tutorLoginDetails.getPremiumExpiry());
        getDataManager().setPremiumStatus(tutorLoginDetails.getPremiumStatus());
    }

    public void saveStudentDetails(StudentLoginDetails studentLoginDetails) {
        getDataManager().setCurrentStudentId(studentLoginDetails.getStudentId());
        // The parents list is stored as a JSON string through Gson.
        getDataManager().setOtpCode(new Gson().toJson(studentLoginDetails.getParents()));
    }

    public void saveParentDetails(ParentLoginDetails parentLoginDetails) {
        getDataManager().setCurrentParentId(parentLoginDetails.getParentId());
        getDataManager().setKey(new Gson().toJson(parentLoginDetails.getChildren()));
    }

    /**
     * Each handle*Login method stores the shared user fields first, then the fields for that
     * account type.
     */
    public void handleTutorLogin(TutorLoginDetails tutorLoginDetails) {
        saveUserDetails(tutorLoginDetails);
        saveTutorDetails(tutorLoginDetails);
    }

    public void handleStudentLogin(StudentLoginDetails studentLoginDetails) {
        saveUserDetails(studentLoginDetails);
        saveStudentDetails(studentLoginDetails);
    }

    public void handleParentLogin(ParentLoginDetails parentLoginDetails) {
        saveUserDetails(parentLoginDetails);
        saveParentDetails(parentLoginDetails);
    }

    public void handleOrganizationDetails(OrganizationDetails organizationDetails) {
        getDataManager().setCountryCode(new Gson().toJson(organizationDetails));
    }

    @Override
    public void clearSession() {
        // The FCM token is read before clearCache and written back after it, so it survives the
        // cache wipe.
        String fcmToken = getDataManager().getFcmToken();
        getDataManager().setLoginMode(AnalyticsUtils.LoginMode.MODE_LOGGED_OUT);
        getDataManager().clearCache();
        getDataManager().setFcmToken(fcmToken);
    }

    @Override
    public void logEvent(String str, String str2) {
    }

    @Override
    public void setRefreshing(boolean flag) {
        refreshing = flag;
    }

    @Override
    public void setSubtitle(String title) {
        subtitle = title;
    }

    @Override
    public void setVisible(boolean flag) {
        visible = flag;
    }

    @Override
    public UserBaseModel getUser() {
        UserBaseModel user = new UserBaseModel();
        user.setId(getDataManager().getCurrentUserId());
        user.setName(getDataManager().getCurrentUserName());
        user.setEmail(getDataManager().getCurrentUserEmail());
        user.setMobile(getDataManager().getCurrentUserMobile());
        user.setImageUrl(getDataManager().getCurrentUserImageUrl());
        user.setDob(getDataManager().getUserType());
        user.setType(getDataManager().getCurrentUserType());
        return user;
    }

    @Override
    public OrganizationDetails getOrganization() {
        // Parses the stored JSON with Gson; a null stored string gives null.
        return new Gson().fromJson(getDataManager().getReferralCode(), OrganizationDetails.class);
    }

    @Override
    public OrganizationDetails getSelectedOrganization() {
        return getOrganization();
    }

    @Override
    public DeeplinkModel getDeeplink2() {
        return deeplink;
    }

    @Override
    public String getToken() {
        return getDataManager().getAccessToken();
    }

    @Override
    public boolean isAdmin() {
        // The tutor type counts as admin, so canAccess grants every feature to tutors and checks
        // hasFeature for everyone else.
        return getDataManager().getCurrentUserType() == AnalyticsUtils.AccountType.TUTOR.getValue();
    }

    @Override
    public boolean isStudent() {
        return getDataManager().getCurrentUserType() == AnalyticsUtils.AccountType.STUDENT.getValue();
    }

    @Override
    public boolean isOnboarded() {
        // Calling equals on the literal means a null premium type returns false.
        return "premium".equals(getDataManager().getPremiumType());
    }

    @Override
    public boolean isDownloading() {
        return isPremium();
    }

    @Override
    public boolean isValid(String panNumber) {
        // The whole string must match five uppercase letters, four digits and one uppercase
        // letter: "ABCDE1234F" passes, while "abcde1234f" and "ABCDE1234" fail; null or empty
        // input returns false.
        return !TextUtils.isEmpty(panNumber) && panNumber.matches("[A-Z]{5}[0-9]{4}[A-Z]");
    }

    @Override
    public boolean isRegistered() {
        return getDataManager().isLoggedIn();
    }

    @Override
    public boolean isPremium() {
        return getDataManager().getPremiumStatus() == AnalyticsUtils.TriState.YES.getValue();
    }

    @Override
    public boolean canAccess(String str) {
        return isAdmin() || hasFeature(str);
    }

    @Override
    public boolean hasFeature(String flag) {
        return getDataManager().isKeySaved(flag);
    }

    @Override
    public boolean isVerified() {
        return isStudent();
    }

    @Override
    public float getRating() {
        return getDataManager().getPlaybackSpeed();
    }

    @Override
    public boolean isNetworkAvailable() {
        return getDataManager().getCurrentUserType() == AnalyticsUtils.AccountType.PARENT.getValue();
    }

    @Override
    public void setBadgeCount(Integer count) {
        // A null count is stored as 0.
        getDataManager().setKeepAliveSeconds(count != null ? count : 0);
    }

    @Override
    public int getUnreadCount() {
        return getDataManager().getPlanId();
    }

    @Override
    public int getPageLimit() {
        return PAGE_LIMIT;
    }

    @Override
    public int getBatchSize() {
        return PAGE_LIMIT;
    }

    /**
     * Only resets retryCount; it does not fetch anything.
     */
    @Override
    public void onRefresh() {
        retryCount = 0;
    }

    @Override
    public ArrayList<HelpVideoData> getHelpVideos() {
        return getDataManager().getHelpVideos();
    }

    @Override
    public int getVersionCode() {
        return getDataManager().getVersionCode();
    }

    @Override
    public int getRetryCount() {
        return retryCount;
    }

    /**
     * A tutorId of -1 is sent as null: refreshData(-1) requests without a tutor id, while
     * refreshData(7) sends 7. Both callbacks drop the result when no view is attached.
     */
    @Override
    public void refreshData(int tutorId) {
        getCompositeDisposable().add(getDataManager().getFeeSettings(getDataManager().getAccessToken(), tutorId == -1 ? null : tutorId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(feeSettingsModel -> {
                    if (!isViewAttached()) return;
                    getMvpView().onFeeSettingsLoaded(feeSettingsModel);
                }, throwable -> {
                    if (!isViewAttached()) return;
                    // The tag "API_FEE_SETTINGS" is what a later replay passes to restoreState.
                    handleError((RetrofitException) throwable, null, "API_FEE_SETTINGS");
                }));
    }

    @Override
    public int getSelectedTab() {
        return getDataManager().getMaxCount();
    }

    @Override
    public String getTitle3() {
        return subtitle;
    }

    @Override
    public PermissionEnum[] getPermissions(String... permission) {
        // Collects only the permissions not yet granted; with no view or context, every requested
        // permission is included. For example, asking for camera and storage when camera is
        // already granted returns only storage.
        ArrayList<PermissionEnum> permissions = new ArrayList<>();
        for (String p : permission) {
            if (!isViewAttached() || getMvpView().getContext() == null
                    || getMvpView().getContext().checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED)
                permissions.add(PermissionEnum.fromManifestPermission(p));
        }
        return permissions.toArray(new PermissionEnum[0]);
    }
}
