/*
 * Runs the profile edit screen. It reads stored profile and bank fields from the data manager,
 * sends profile updates and bank-detail fetches on the io scheduler, and reports results to the
 * ProfileView on the ui scheduler. Subscriptions go into the shared composite disposable, and each
 * callback returns early once the view is detached. Failures reach handleError with an identifier,
 * and retryFailedApi maps that identifier back to its call, using a Bundle of the original
 * arguments for updates.
 */
package app.ui.profile;

import android.os.Bundle;
import android.widget.EditText;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.payments.TutorBankDetailsModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;
import co.shield.lttok.R;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ProfilePresenterImpl<V extends ProfileView> extends BasePresenter<V> implements ProfilePresenter<V> {

    @Inject
    public ProfilePresenterImpl(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public String getName() {
        return getDataManager().getCurrentUserName();
    }

    @Override
    public String getBio() {
        return getDataManager().getUserBio();
    }

    @Override
    public String getProfileImageUrl() {
        return getDataManager().getCurrentUserImageUrl();
    }

    /**
     * Builds the update body. name and bio are always set, and imageUrl only when a picture is
     * given. Bank fields are added only for an admin, and each only when it is non-blank after
     * trimming, though the untrimmed value is sent; callers must then pass non-null bank strings.
     * For example, bname " ", accNo "123" and ifscCode "" give a bankDetails object with
     * accountNumber "123" alone.
     */
    public final JsonObject buildProfileParams(String updatedName, String updatedBio, String profilePic, String bname, String accNo, String ifscCode) {
        JsonObject bodyObject = new JsonObject();
        bodyObject.addProperty("name", updatedName);
        bodyObject.addProperty("bio", updatedBio);
        if (profilePic != null) {
            bodyObject.addProperty("imageUrl", profilePic);
        }

        if (isAdmin()){
            JsonObject bankDetailsObject = new JsonObject();

            if(!bname.trim().isEmpty()){
                bankDetailsObject.addProperty("beneficiaryName",bname);
            }
            if(!accNo.trim().isEmpty()){
                bankDetailsObject.addProperty("accountNumber",accNo);
            }
            if(!ifscCode.trim().isEmpty()){
                bankDetailsObject.addProperty("ifscCode",ifscCode);
            }

            // When all three bank fields are blank, bankDetails is left out rather than sent
            // empty.
            if(bankDetailsObject.size() > 0){
                bodyObject.add("bankDetails",bankDetailsObject);
            }
        }

        return bodyObject;
    }

    @Override
    public void retryFailedApi(Bundle arguments, String identifier) {
        // The identifiers and bundle keys here must match those used in fetchBankDetails and in
        // updateProfile's error path; any other identifier is ignored.
        if (identifier.equals("TUTOR_BANK_DETAILS_API")) {
            fetchBankDetails();
        } else if (identifier.equals("UPDATE_PROFILE_API")) {
            updateProfile(
                    arguments.getString("PARAM_NAME"),
                    arguments.getString("PARAM_BIO"),
                    arguments.getString("PARAM_DP_URL"),
                    arguments.getString("PARAM_BENEFICIARY_NAME"),
                    arguments.getString("PARAM_ACCOUNT_NO"),
                    arguments.getString("PARAM_IFSC_CODE"));
        }
    }

    /**
     * Mirrors a confirmed update into local storage. The name is always stored, the bio only when
     * non-blank and the image URL only when non-null, so a blank bio or an absent picture keeps
     * the earlier stored value.
     */
    public final void saveProfileLocally(String updatedName, String updatedBio, String profilePic) {
        getDataManager().setCurrentUserName(updatedName);
        if (!updatedBio.trim().isEmpty())
            getDataManager().setUserBio(updatedBio);
        if (profilePic != null)
            getDataManager().setCurrentUserImageUrl(profilePic);
    }

    @Override
    public void fetchBankDetails() {
        getMvpView().showLoading();
        // The access token is read when the call is built. The error path passes no bundle, since
        // a refetch needs no arguments.
        getCompositeDisposable().add(getDataManager().getTutorBankDetails(getDataManager().getAccessToken()).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(
                (TutorBankDetailsModel detailsModel) -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();

                    getMvpView().showBankDetails(detailsModel.getTutorBankDetails());
                },
                (Throwable throwable) -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    handleError((RetrofitException) throwable, null, "TUTOR_BANK_DETAILS_API");
                }));
    }

    @Override
    public String getBeneficiaryName() {
        return getDataManager().getBeneficiaryName();
    }

    @Override
    public String getIfscCode() {
        return getDataManager().getIfscCode();
    }

    @Override
    public void updateProfile(String updatedName, String updatedBio, String profilePic, String bname, String accNo, String ifscCode) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().updateProfile(getDataManager().getAccessToken(),
                buildProfileParams(updatedName, updatedBio, profilePic, bname, accNo, ifscCode))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((BaseResponseModel response) -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    getMvpView().showToast("Profile Updated Successfully");
                    getMvpView().hideKeyboard();
                    // Local storage is updated only after the server accepts the change, and
                    // before onUpdateSuccess, so getters such as getName already return the new
                    // values when the view reacts.
                    saveProfileLocally(updatedName, updatedBio, profilePic);
                    getMvpView().onUpdateSuccess();

                },(Throwable throwable) -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    // keep the request's values so the call can be retried
                    Bundle bundle = new Bundle();
                    bundle.putString("PARAM_NAME", updatedName);
                    bundle.putString("PARAM_BIO", updatedBio);
                    bundle.putString("PARAM_DP_URL", profilePic);
                    bundle.putString("PARAM_BENEFICIARY_NAME", bname);
                    bundle.putString("PARAM_ACCOUNT_NO", accNo);
                    bundle.putString("PARAM_IFSC_CODE", ifscCode);

                    // The identifier lets retryFailedApi recognise this call and replay
                    // updateProfile with the saved values.
                    handleError((RetrofitException)throwable, bundle, "UPDATE_PROFILE_API");
                }));
    }

    @Override
    public boolean validateNotEmpty(EditText editText) {
        // Whitespace-only text counts as empty. The error message comes from the view's activity
        // resources and is set on the field itself.
        if (editText.getText().toString().trim().isEmpty()) {
            editText.setError(getMvpView().getBaseActivity().getString(R.string.err_msg_empty));
            return false;
        }
        return true;
    }

}
