/*
 * Runs the login-check step: it validates mobile and e-mail input, sends an OTP login body built
 * by buildLoginRequest through the data manager, and routes the JSON reply to one of the view's
 * outcomes. The request is subscribed on the io scheduler and observed on the ui scheduler, and
 * its subscription is added to the CompositeDisposable held by the base presenter. A reply for an
 * existing, signed-up user has its details saved before onLoginSuccess; other replies open a
 * sign-up screen or show an error.
 */
package app.login.checkuser;

import android.text.TextUtils;
import android.util.Patterns;

import co.valmera.app.data.model.base.UserBaseModel;
import co.valmera.app.data.model.login_signup_otp.ParentLoginDetails;
import co.valmera.app.data.model.login_signup_otp.StudentLoginDetails;
import co.valmera.app.data.model.login_signup_otp.TutorLoginDetails;
import co.valmera.app.data.model.login_signup_otp.UserLoginDetails;
import co.valmera.app.data.model.signups.CountryResponse;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import com.google.firebase.messaging.FirebaseMessaging;

import app.chat.di.ChatComponent;

import app.util.AnalyticsUtils;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import javax.inject.Inject;

public class CheckUserPresenter<V extends CheckUserMvpView> extends BasePresenter<V>
    implements CheckUserMvpPresenter<V> {

  @Inject
  public CheckUserPresenter(ChatComponent mDataManager, SchedulerProvider mSchedulerProvider,
      CompositeDisposable mCompositeDisposable) {
    super(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }

  @Override
  public void subscribeUnregisteredTopic(String instituteName) {
    // Subscribes to one shared topic and one per institute; an institute name of "abc" gives the
    // second topic "abc_unregistered_user".
    FirebaseMessaging.getInstance().subscribeToTopic("unregistered_user");
    FirebaseMessaging.getInstance().subscribeToTopic(instituteName + "_unregistered_user");
  }

  @Override
  public boolean isValidMobile(String mobile) {
    // Accepts exactly ten digits with no country code, which buildLoginRequest adds itself:
    // "9876543210" passes, "987654321" fails on length and "98765-4321" fails the digits check.
    return mobile != null && (!mobile.isEmpty()) && (mobile.length() == 10)
        && (TextUtils.isDigitsOnly(mobile));
  }

  @Override
  public void loginUser(String identifier, final String otp, int mode, long sessionId, int orgId) {
    // Loading is shown before the request is subscribed; the success path hides it once the view
    // is present, and the error path hides it after routing the error.
    if (getMvpView() != null) getMvpView().showLoading();
    getCompositeDisposable().add(
        getDataManager().login(buildLoginRequest(identifier, otp, mode, sessionId, orgId))
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(new Consumer<JsonObject>() {
              @Override
              public void accept(JsonObject response) {
                // The view may have gone while the request ran, so the reply is then dropped
                // without touching it.
                if (getMvpView() == null) return;

                getMvpView().hideLoading();

                // The user and the country list are parsed first so both sign-up branches can use
                // them; a null user means the reply could not be read as a user.
                UserBaseModel user = UserLoginDetails.parseUser(response);
                ArrayList<CountryResponse> countryList = UserLoginDetails.parseCountryList(
                    response);

                if (user == null) {
                  getMvpView().showError("Error while logging in!");
                  return;
                }
                if (user.getExists() == AnalyticsUtils.TriState.YES.getValue()) {

                  if (user.getSignedUp() == AnalyticsUtils.TriState.YES.getValue()) {
                    // A signed-up user's reply is parsed a second time into full login details,
                    // and these are stored before onLoginSuccess is called.
                    UserLoginDetails userDetails = UserLoginDetails.parseUserDetailsV2(response);

                    if (userDetails == null) {
                      getMvpView().showError("Error while logging in!");
                      return;
                    }

                    saveUserDetails(userDetails);
                    saveLoginDetails(userDetails);

                    // The cast to a subtype is chosen by the user's account type; a type that is
                    // none of tutor, student or parent keeps only the common user and login
                    // details saved above.
                    if (userDetails.getUser().getType()
                        == AnalyticsUtils.AccountType.TUTOR.getValue())
                      saveTutorDetails((TutorLoginDetails) userDetails);
                    else if (userDetails.getUser().getType()
                        == AnalyticsUtils.AccountType.STUDENT.getValue())
                      saveStudentDetails((StudentLoginDetails) userDetails);
                    else if (userDetails.getUser().getType()
                        == AnalyticsUtils.AccountType.PARENT.getValue())
                      saveParentDetails((ParentLoginDetails) userDetails);


                    getMvpView().onLoginSuccess();
                  } else if (user.getSignedUp() == AnalyticsUtils.TriState.NO.getValue()) {
                    // An existing user who has not finished sign-up is passed on together with the
                    // OTP, country list and session id.
                    getMvpView().showSignUpWithUser(identifier, user, otp, countryList, sessionId);
                  }
                } else {
                  // Any exists value other than YES counts as a new user.
                  getMvpView().showSignUpForNewUser(identifier, otp, countryList, sessionId);
                }
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) {
                // The error path checks isViewAttached, not a null view, before calling into the
                // view.
                if (!isViewAttached()) return;

                // Only a RetrofitException carries an HTTP status; any other throwable gets the
                // generic message.
                RetrofitException error = throwable instanceof RetrofitException
                    ? (RetrofitException) throwable : null;
                // A 404 is taken as an unknown user and opens new-user sign-up with an empty
                // country list, since no reply body was parsed.
                if (error != null && error.getStatusCode() == 404) {
                  ArrayList<CountryResponse> countryList = new ArrayList<>();
                  getMvpView().showSignUpForNewUser(identifier, otp, countryList, sessionId);
                } else if (error != null)
                  handleError(error, null, null);
                else
                  getMvpView().showError("Error while logging in!");
                getMvpView().hideLoading();
              }
            }));
  }

  public final JsonObject buildLoginRequest(String identifier, String otp, int mode, long sessionId,
      int orgId) {
    // For mode 0, identifier "9876543210", otp "1234" and sessionId 5, the body is {otp:"1234",
    // sessionId:5, orgId, countryExt:"91", mobile:"9876543210"}; with any other mode the last two
    // keys become a single email key.
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("otp", otp);
    jsonObject.addProperty("sessionId", sessionId);
    jsonObject.addProperty("orgId", orgId);
    // Mode 0 logs in by mobile number, any other mode by e-mail
    if (mode == 0) {
      // The country extension is fixed and does not depend on the identifier.
      jsonObject.addProperty("countryExt", "91");
      jsonObject.addProperty("mobile", identifier);
    } else {
      jsonObject.addProperty("email", identifier);
    }
    return jsonObject;
  }

  @Override
  public boolean isValidEmail(String email) {
    return !TextUtils.isEmpty(email) && (Patterns.EMAIL_ADDRESS.matcher(email).matches());
  }

  @Override
  public boolean isLoggedIn() {
    // True only when the login mode stored in the data manager equals the logged-in mode's type.
    return (getDataManager().getLoginMode()
        == AnalyticsUtils.LoginMode.MODE_LOGGED_IN.getType());
  }
}
