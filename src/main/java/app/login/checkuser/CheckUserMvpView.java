/*
 * Callbacks a login screen implements so the presenter can report a login outcome: success, an
 * error message, or sign-up for an existing or a new user, with the country list and session id
 * carried along.
 */
package app.login.checkuser;

import co.valmera.app.data.model.base.UserBaseModel;
import co.valmera.app.data.model.signups.CountryResponse;

import app.ui.base.MvpView2;

import java.util.ArrayList;

public interface CheckUserMvpView extends MvpView2 {

    void onLoginSuccess();

    void showError(String message);

    void showSignUpWithUser(String identifier, UserBaseModel user, String otp, ArrayList<CountryResponse> countryList, long sessionId);

    void showSignUpForNewUser(String identifier, String otp, ArrayList<CountryResponse> countryList, long sessionId);
}
