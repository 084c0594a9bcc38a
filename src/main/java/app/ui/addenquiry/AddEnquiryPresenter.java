/*
 * Presenter that creates enquiries, lists tutors and assigns enquiries to caretakers. Each action
 * shows loading, sends one data-manager request on the io scheduler, receives the result on the ui
 * scheduler and adds the subscription to the shared CompositeDisposable. Both handlers first check
 * that the view is still attached, because a request can finish after the screen has gone. On
 * failure the inputs go into a Bundle under a request tag and are passed to handleError.
 * retryApiCall reads the same tag and keys to re-run the call, so the keys written on failure and
 * read on retry must stay in step.
 */
package app.ui.addenquiry;

import android.os.Bundle;

import co.valmera.app.data.model.enquiry.Enquiry;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.AnalyticsUtils;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class AddEnquiryPresenter<V extends AddEnquiryView> extends BasePresenter<V> implements AddEnquiryMvpView<V> {

    @Inject
    public AddEnquiryPresenter(ChatComponent apiHelper, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(apiHelper, schedulerProvider, compositeDisposable);
    }

    @Override
    public void addEnquiry(Enquiry enquiry, int caretakingTutorId) {
        getMvpView().showLoading();

        // A caretakingTutorId of -1, which getTutorId returns for non-tutor accounts, is sent as
        // null so the request names no caretaker. Any other id, such as 42, is sent unchanged.
        getCompositeDisposable().add(getDataManager().createEnquiry(getDataManager().getAccessToken(), buildEnquiryParams(enquiry), caretakingTutorId == -1? null : caretakingTutorId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    // Returning early when detached avoids calling a view that is no longer there.
                    if(!isViewAttached())
                        return;

                    getMvpView().hideLoading();
                    getMvpView().showToast("Enquiry Added successfully !!");
                    getMvpView().onApiSuccess();
                    getMvpView().onEnquirySaved();
                }, e -> {
                    if(!isViewAttached())
                        return;

                    getMvpView().hideLoading();
                    // The enquiry and the raw tutor id, including -1, are saved so retryApiCall
                    // can rebuild the same request.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("param_enquiry", enquiry);
                    bundle.putInt("ENQUIRY_CARETAKER_TUTOR_ID", caretakingTutorId);
                    handleError((RetrofitException) e, bundle, "Add_Enquiry_API");
                }));
    }

    @Override
    public void retryApiCall(Bundle bundle, String tag) {
        // Dispatches on the tag written by the failing call. An unknown tag does nothing.
        if(tag.equals("Add_Enquiry_API")) {
            addEnquiry(bundle.getParcelable("param_enquiry"), bundle.getInt("ENQUIRY_CARETAKER_TUTOR_ID"));
        } else if (tag.equals("Get_Tutors_API")) {
            fetchTutors();
        } else if (tag.equals("Assign_Multi_Enquiry_API")) {
            // Reverses the toString done in assignEnquiries' error handler, turning the saved text
            // back into the request body.
            assignEnquiries((JsonObject) new JsonParser().parse(bundle.getString("param_enquiry", "")));
        }
    }

    @Override
    public int getTutorId() {
        // Only a tutor account yields its own tutor id. Any other account type gets -1, which
        // addEnquiry treats as no caretaker.
        if (getDataManager().getCurrentUserType() == AnalyticsUtils.AccountType.TUTOR.getValue()) {
            return  getDataManager().getCurrentTutorId();
        }
        return -1;
    }

    @Override
    public void fetchTutors() {
        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager().getTutorDetails(getDataManager().getAccessToken())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(getLeadsResponse -> {
                    if(!isViewAttached())
                        return;

                    getMvpView().hideLoading();
                    // A null list leaves the view's tutors untouched, though loading was already
                    // hidden above.
                    if (getLeadsResponse.getData().getList() != null) {
                        getMvpView().showTutors(getLeadsResponse.getData().getList());
                    }
                }, e -> {
                    if(!isViewAttached())
                        return;

                    getMvpView().hideLoading();
                    // fetchTutors takes no arguments, so an empty bundle is enough for a retry.
                    Bundle bundle = new Bundle();
                    handleError((RetrofitException) e, bundle, "Get_Tutors_API");
                }));
    }

    @Override
    public void assignEnquiries(JsonObject jsonObject) {
        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager().addEnquiryCaretakers(getDataManager().getAccessToken(), jsonObject)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if(!isViewAttached())
                        return;

                    getMvpView().hideLoading();
                    getMvpView().showToast("Enquiries Assigned Successfully !!");
                    getMvpView().onEnquirySaved();
                }, e -> {
                    if(!isViewAttached())
                        return;

                    getMvpView().hideLoading();
                    Bundle bundle = new Bundle();
                    // The body is saved as its JSON text under param_enquiry so retryApiCall can
                    // parse it back.
                    bundle.putString("param_enquiry", jsonObject.toString());
                    handleError((RetrofitException) e, bundle, "Assign_Multi_Enquiry_API");
                }));
    }

    /**
     * Copies the Enquiry's fields onto the request body keys. followUpType and followUpAt come
     * from the recent follow-up getters. Every key is added whatever its value.
     */
    public final JsonObject buildEnquiryParams(Enquiry enquiry) {
        JsonObject params = new JsonObject();
        params.addProperty("name", enquiry.getName());
        params.addProperty("mobile", enquiry.getMobile());
        params.addProperty("subject", enquiry.getSubject());
        params.addProperty("source", enquiry.getSource());
        params.addProperty("status", enquiry.getStatus());
        params.addProperty("assignedLead", enquiry.getAssignedLead());
        params.addProperty("notes", enquiry.getNotes());
        params.addProperty("followUpType", enquiry.getRecentFollowUpType());
        params.addProperty("followUpAt", enquiry.getRecentFollowUpTime());
        params.addProperty("createdAt",enquiry.getCreatedAt());
        params.addProperty("sendSMS",enquiry.getSendSms());
        return params;
    }
}
