/*
 * Extends the login-details contract with home-screen operations: deep-link handling, drawer and
 * refresh state, clearing notifications, counting and selecting tabs, alerts, toasts and URLs,
 * creating leads from JSON parameters, and reading the user name, token, login state and institute
 * id.
 */
package app.home;

import android.content.Context;

import com.google.gson.JsonObject;

import co.valmera.app.data.model.base.UserBaseModel;
import co.valmera.app.data.model.common.deeplink.DeeplinkModel;

import app.login.view.LoginDetailsView;

public interface HomeView<V extends SplashView> extends LoginDetailsView<V> {

    void handleDeeplinkQuery(DeeplinkModel mDeeplinkUrl);

    void refreshDrawer();

    String getUserName();

    void setRefreshing(boolean mRefreshing);

    void clearNotifications();

    int getTabCount();

    void selectTab(int mIndex);

    void openDashboard();

    void showAlert(String title, String message);

    void fetchHomeTabs();

    void createLead(JsonObject params);

    String getFcmToken();

    boolean isLoggedIn();

    void showToast(String message);

    void openUrl(String url, Context context);

    int getInstituteId();

    int getSelectedTab();

    @Override
    UserBaseModel getUser();
}
