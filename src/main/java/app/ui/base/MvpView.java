/*
 * Interface for an object that holds a view of type V, where attachView and detachView bracket
 * that binding. The other methods cover session and user lookups, organization details, network
 * and paging values, refresh commands and permission lookup. V is bounded by MvpView2, the
 * interface that BaseFragment and BaseViewHolder implement.
 */
package app.ui.base;

import android.os.Bundle;

import co.valmera.app.data.model.base.UserBaseModel;
import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import co.valmera.app.data.model.jwplayer.HelpVideoData;
import co.valmera.app.data.model.login_signup_otp.OrganizationDetails;

import app.chat.di.ChatComponent;

import java.util.ArrayList;

import rebus.permissionutils.PermissionEnum;

public interface MvpView<V extends MvpView2> {
    void attachView(V v);

    void clearSession();

    void logEvent(String str, String str2);

    /**
     * Shares its signature with the restoreState that BaseFragment and BaseViewHolder override,
     * and both of them leave it empty.
     */
    void restoreState(Bundle bundles, String prefix);

    void setRefreshing(boolean flag);

    void setSubtitle(String title);

    void setVisible(boolean flag);

    void onStop();

    void detachView();

    UserBaseModel getUser();

    OrganizationDetails getOrganization();

    OrganizationDetails getSelectedOrganization();

    DeeplinkModel getDeeplink2();

    String getToken();

    boolean isAdmin();

    boolean isStudent();

    boolean isOnboarded();

    boolean isDownloading();

    boolean isValid(String panNumber);

    boolean isRegistered();

    boolean isPremium();

    boolean canAccess(String str);

    boolean hasFeature(String flag);

    boolean isVerified();

    float getRating();

    boolean isNetworkAvailable();

    void setBadgeCount(Integer count);

    int getUnreadCount();

    int getPageLimit();

    int getBatchSize();

    void onRefresh();

    void refreshList();

    ArrayList<HelpVideoData> getHelpVideos();

    int getVersionCode();

    int getRetryCount();

    void refreshData(int tutorId);

    int getSelectedTab();

    String getTitle3();

    ChatComponent getDataManager();

    /**
     * Takes permission strings as varargs and returns an array; how strings map to PermissionEnum
     * values is left to implementers.
     */
    PermissionEnum[] getPermissions(String... permission);
}
