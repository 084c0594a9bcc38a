/*
 * Saves an edited enquiry over the network and reports the result to the attached view.
 * saveEnquiry runs the update on the io scheduler, delivers the result on the ui scheduler and
 * keeps the subscription in the shared CompositeDisposable. On failure it stores its arguments in
 * a Bundle under the tag Edit_Enquiry_API, so restoreState can run the same save again.
 */
package app.enquiry.edit;

import android.os.Bundle;

import co.valmera.app.data.model.enquiry.Enquiry;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.AnalyticsUtils;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class EditEnquiryPresenter<V extends EditEnquiryMvpView> extends BasePresenter<V> implements EditEnquiryMvpPresenter<V> {
    @Inject
    public EditEnquiryPresenter(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void saveEnquiry(Enquiry enquiry, int tutorId) {
        // Either callback hides the loading indicator shown here, but only while a view is still
        // attached.
        getMvpView().showLoading();
        // A tutorId of -1, which getTutorId returns for non-tutor accounts, is passed to
        // updateEnquiry as null, and the enquiry id travels separately from the JSON body.
        getCompositeDisposable().add(getDataManager()
                .updateEnquiry(getDataManager().getAccessToken(), enquiry.getId(), buildEnquiryParams(enquiry),tutorId == -1 ? null: tutorId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    getMvpView().showMessage("Enquiry Edited successfully !!");
                    // Shows the enquiry that was sent, not data from the response.
                    getMvpView().showEnquiry(enquiry);
                }, throwable -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    Bundle data = new Bundle();
                    // These keys must match the ones restoreState reads, or a retry would get null
                    // and 0.
                    data.putParcelable("param_enquiry", enquiry);
                    data.putInt("ENQUIRY_CARETAKER_TUTOR_ID", tutorId);
                    handleError((RetrofitException) throwable, data, "Edit_Enquiry_API");
                }));
    }
    @Override
    public void restoreState(Bundle dataBundle, String tag) {
        // Any other tag is ignored.
        if(tag.equals("Edit_Enquiry_API")){
            saveEnquiry(dataBundle.getParcelable("param_enquiry"), dataBundle.getInt("ENQUIRY_CARETAKER_TUTOR_ID"));
        }
    }
    @Override
    public int getTutorId() {
        // Only tutor accounts yield a real id, and every other account type gets -1.
        if (getDataManager().getCurrentUserType() == AnalyticsUtils.AccountType.TUTOR.getValue()) {
            return getDataManager().getCurrentTutorId();
        }
        else
            return -1;
    }
    public final JsonObject buildEnquiryParams(Enquiry enquiry) {
        JsonObject object = new JsonObject();
        object.addProperty("name", enquiry.getName());
        object.addProperty("mobile", enquiry.getMobile());
        object.addProperty("subject", enquiry.getSubject());
        object.addProperty("subject", enquiry.getSubject());
        object.addProperty("assignedLead", enquiry.getAssignedLead());
        object.addProperty("source", enquiry.getSource());
        object.addProperty("notes", enquiry.getNotes());
        object.addProperty("createdAt", enquiry.getCreatedAt());
        object.addProperty("sendSMS", enquiry.getSendSms());
        return object;
    }
}
