/*
 * Callbacks that SplashPresenter drives on its view, adding home-screen, force-update, survey and
 * toolbar actions to those inherited from LoginView; calls come from its ui-scheduler callbacks or
 * directly from its public methods.
 */
package app.home;

import co.valmera.app.data.model.base.ForceUpdateModel;
import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import co.valmera.app.data.model.dynamiccards.Fixed.FixedModel;
import co.valmera.app.data.model.login_signup_otp.UserLoginDetails;
import co.valmera.app.data.model.tabs.BottomTabs;

import app.login.view.LoginView;

import java.util.ArrayList;

public interface SplashView extends LoginView {
    void showForceUpdate(ForceUpdateModel.ForceUpdate forceUpdate);

    void showBottomTabs(ArrayList<BottomTabs> bottomTabs, FixedModel subscription);

    void showHomeScreen();

    void showCategorySelection();

    void showToolbarItem(String src, DeeplinkModel deeplink);

    /**
     * Called right after showHomeScreen, once login and organization details have been saved.
     */
    void onLoginDetailsLoaded(UserLoginDetails userLoginDetails);

    void showSurvey(String surveyUrl);

    void hideProgress();

    void showDrawerOptions();
}
