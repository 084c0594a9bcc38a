/*
 * Sends an OTP-confirmed signup to the data layer and routes the outcome back to a SignupMvpView.
 * signUp shows loading, builds the JSON body with buildSignUpRequest, runs the call on the io
 * scheduler, observes it on the ui scheduler, and adds the subscription to the presenter's
 * CompositeDisposable. On success the parsed login details are stored through base-class save
 * calls, common ones first and then the one for the account type, before onLoginSuccess. On
 * failure, a 400 with an error body becomes an invalid-OTP prompt, and any other error goes to
 * handleError.
 */
package app.signup.otp;

import android.text.TextUtils;
import android.util.Patterns;

import co.valmera.app.data.model.login_signup_otp.ParentLoginDetails;
import co.valmera.app.data.model.login_signup_otp.StudentLoginDetails;
import co.valmera.app.data.model.login_signup_otp.TutorLoginDetails;
import co.valmera.app.data.model.login_signup_otp.UserLoginDetails;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.AnalyticsUtils;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SignupPresenterImpl<V extends SignupMvpView> extends BasePresenter<V> implements SignupPresenter<V> {

    @Inject
    public SignupPresenterImpl(ChatComponent chatDataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(chatDataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void signUp(int countryCode, int type, String name, String countryExt, String mobile, String email, String otp, String imageUrl, long sessionId) {
        // buildSignUpRequest runs here on the calling thread, before subscription, and reads the
        // org id from the view, so a view must be attached when signUp is called.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .signUpUser(buildSignUpRequest(type, name, countryExt, mobile, email, otp, imageUrl, sessionId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // A response can arrive after the view has detached, and returning early then
                    // skips hideLoading and every save, so a late response stores nothing.
                    if (!isAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    // A null result means the response did not parse into login details, and that
                    // case shows a generic error instead of logging in.
                    UserLoginDetails userLoginDetails = UserLoginDetails.parseUserDetailsV2(response);
                    if (userLoginDetails != null) {
                        saveLoginDetails(userLoginDetails);
                        saveUserDetails(userLoginDetails);

                        // Each cast depends on parseUserDetailsV2 returning the subclass that
                        // matches the user's type. A type equal to none of the three still gets
                        // the two common saves and reaches onLoginSuccess.
                        if (userLoginDetails.getUser().getType() == AnalyticsUtils.AccountType.TUTOR.getValue()) {
                            TutorLoginDetails tutorLoginDetails = (TutorLoginDetails) userLoginDetails;
                            saveTutorDetails(tutorLoginDetails);
                        } else if (userLoginDetails.getUser().getType() == AnalyticsUtils.AccountType.STUDENT.getValue()) {
                            StudentLoginDetails studentLoginDetails = (StudentLoginDetails) userLoginDetails;
                            saveStudentDetails(studentLoginDetails);
                        } else if (userLoginDetails.getUser().getType() == AnalyticsUtils.AccountType.PARENT.getValue()) {
                            ParentLoginDetails parentLoginDetails = (ParentLoginDetails) userLoginDetails;
                            saveParentDetails(parentLoginDetails);
                        }

                        getMvpView().onLoginSuccess();
                    } else {
                        getMvpView().showError("Error logging in !!");
                    }
                }, throwable -> {
                    if (!isAttached()) {
                        return;
                    }

                    // The error is read as a RetrofitException so its status code and error body
                    // can be checked; the null test covers only a null throwable.
                    RetrofitException exception = (RetrofitException) throwable;
                    // a rejected OTP comes back as 400
                    if (exception != null && exception.getStatusCode() == 400 && exception.hasErrorBody()) {
                        getMvpView().showToast("Invalid OTP !!\nTry again...");
                        getMvpView().onInvalidOtp();
                    } else {
                        handleError(exception, null, null);
                    }
                    // Unlike the success path, loading is hidden here only after the toast or
                    // handleError has run.
                    getMvpView().hideLoading();
                }));
    }

    /**
     * Example: type 1, name "A" and an empty imageUrl give
     * {"type":1,"name":"A","contact":{"countryExt":...,"mobile":...,"email":...},"otp":...,"sessionId":...,"orgId":...},
     * with no imageUrl key.
     */
    public final JsonObject buildSignUpRequest(int type, String name, String countryExt, String mobile, String email, String otp, String imageUrl, long sessionId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("name", name);
        // TextUtils.isEmpty is true for both null and "", so the key is left out in either case
        // rather than sent empty.
        if (!TextUtils.isEmpty(imageUrl))
            jsonObject.addProperty("imageUrl", imageUrl);

        JsonObject jContact = new JsonObject();
        // Contact fields go in a nested object, and Gson writes a null value here as JSON null
        // rather than omitting the key.
        jContact.addProperty("countryExt", countryExt);
        jContact.addProperty("mobile", mobile);
        jContact.addProperty("email", email);

        jsonObject.add("contact", jContact);
        jsonObject.addProperty("otp", otp);
        jsonObject.addProperty("sessionId", sessionId);
        // getOrgId is not declared in SignupMvpView itself, so it comes from MvpView2 or a
        // supertype, and it needs an attached view.
        jsonObject.addProperty("orgId", getMvpView().getOrgId());

        return jsonObject;
    }

    @Override
    public boolean isValidEmail(String str) {
        // Null and "" return false without running the pattern.
        if (TextUtils.isEmpty(str)) return false;
        return Patterns.EMAIL_ADDRESS.matcher(str).matches();
    }
}
