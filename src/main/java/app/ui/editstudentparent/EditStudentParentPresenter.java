/*
 * Presenter for editing a student or parent profile and removing a parent. The screen stages the
 * user and form values through the setters, then calls updateProfile, which builds a JSON body
 * from those fields and sends it. On success the staged name and mobile are passed back to the
 * view. Requests run on the io scheduler, results arrive on the ui scheduler, and the handlers do
 * nothing once the view is detached. Failures go to handleError with a tag, and only the
 * profile-update tag is re-run by retryApiCall.
 */
package app.ui.editstudentparent;

import android.os.Bundle;
import android.text.TextUtils;

import co.valmera.app.data.model.base.UserBaseModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class EditStudentParentPresenter<V extends EditStudentParentView> extends BasePresenter<V> implements EditStudentParentMvpView<V> {

    /**
     * Form values staged by the setters and read when the update body is built.
     */
    public String name;
    public String mobile;
    public String batchCode;
    /**
     * Must be set before updateProfile, because its id and type are read into the body.
     */
    public UserBaseModel user;

    @Inject
    public EditStudentParentPresenter(ChatComponent apiHelper, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(apiHelper, schedulerProvider, compositeDisposable);
    }

    public final JsonObject buildProfileParams() {
        JsonObject params = new JsonObject();
        params.addProperty("name", name);
        // An empty or null mobile or batch code is left out of the body, while name is always
        // sent.
        if (!TextUtils.isEmpty(mobile))
            params.addProperty("mobile", mobile);
        params.addProperty("userId", getUser2().getId());
        params.addProperty("type", getUser2().getType());
        if (!TextUtils.isEmpty(getBatchCode())) {
            params.addProperty("batchCode", getBatchCode());
        }
        return params;
    }

    @Override
    public UserBaseModel getUser2() {
        return user;
    }

    @Override
    public void setUser(UserBaseModel user1) {
        this.user = user1;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getBatchCode() {
        return batchCode;
    }
    @Override
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public void updateProfile() {
        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager().updateTutorProfile(getDataManager().getAccessToken(), buildProfileParams())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    getMvpView().showToast("Profile Updated Successfully");
                    getMvpView().onApiSuccess();
                    // Passes the staged values that were sent, not values read back from the
                    // server.
                    getMvpView().onProfileUpdated(name, mobile);
                }, (Throwable e) -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    // No bundle is needed: a retry rebuilds the body from the staged fields,
                    // including any setter calls made since.
                    handleError((RetrofitException) e, null, "Edit_Profile_API");
                }));
    }

    @Override
    public void deleteParent(int studentId, int parentId) {
        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager().removeParent(getDataManager().getAccessToken(), studentId, parentId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    getMvpView().showToast("Parent Deleted Successfully");
                    getMvpView().onApiSuccess();
                    getMvpView().onParentDeleted();
                }, (Throwable e) -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();

                    // The ids are saved with the Delete_Parent_API tag for handleError.
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_STUDENT_ID", studentId);
                    bundle.putInt("PARAM_PARENT_ID", parentId);

                    handleError((RetrofitException) e, bundle, "Delete_Parent_API");
                }));
    }

    @Override
    public void retryApiCall(Bundle bundle, String requestTag) {
        // Only Edit_Profile_API re-runs a call. Any other tag, including Delete_Parent_API, does
        // nothing here.
        if(requestTag.equals("Edit_Profile_API")) {
            updateProfile();
        }
    }
}
