/*
 * Drives the enquiry details screen. Each network action shows loading, calls the data manager
 * with the stored access token on the io scheduler, and delivers the result on the ui scheduler
 * only if the view is still attached. Failures go to handleError with a Bundle of the original
 * arguments and a tag, and retryFailedApi matches that tag to call the same method again with the
 * unpacked arguments, so keys and tags must stay in step between the two. Subscriptions are kept
 * in the shared CompositeDisposable. Tutor ids of -1 are sent as null, and the formatting helpers
 * read patterns and the dial code through the view's BaseActivity, so they need an attached view.
 */
package enquiry.details.mvp;

import android.os.Bundle;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.enquiry.EnquiryActivity;
import co.valmera.app.data.model.enquiry.EnquiryStatus;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;
import co.shield.lttok.R;

import app.chat.di.ChatComponent;
import app.util.AnalyticsUtils;
import app.util.CommonUtils;
import app.util.SharingHelper;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

public class EnquiryDetailsPresenter<V extends EnquiryDetailsMvpView> extends BasePresenter<V> implements EnquiryDetailsMvpPresenter<V> {

    @Inject
    public EnquiryDetailsPresenter(ChatComponent dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public int getTutorId() {
        // Returns -1 for any account whose user type is not the tutor value, so loadBatches treats
        // a non-tutor as having no own tutor id.
        return getDataManager().getCurrentUserType() == AnalyticsUtils.AccountType.TUTOR.getValue() ? getDataManager().getCurrentTutorId() : -1;
    }

    /**
     * Id of the tutor currently selected in the data manager; loadBatches compares it with
     * getTutorId to decide whether to filter by tutor.
     */
    public int getCaretakerTutorId() {
        return getDataManager().getSelectedTutorId();
    }

    @Override
    public String formatDate(Calendar calendar) {
        // The pattern comes from a string resource of the view's activity, so this needs an
        // attached view.
        return CommonUtils.formatDateOrNull(calendar.getTime(),getMvpView().getBaseActivity().getString(R.string.valmera_date_format));
    }

    @Override
    public String formatDisplayDate(String date, String fromFormat) {
        // The second argument is used as the source pattern of the first, and the output uses the
        // fixed dd MMM yyyy pattern.
        return CommonUtils.convertDateFormat(date, fromFormat, "dd MMM yyyy");
    }

    @Override
    public String formatTime(String startDate, String endDate) {
        // As in formatDisplayDate, the second argument acts as the source pattern, and the output
        // uses the 12-hour hh:mm a pattern with an AM/PM marker.
        return CommonUtils.convertDateFormat(startDate,endDate,"hh:mm a");
    }

    @Override
    public boolean isInPast(Calendar date, int hour, int min) {
        // Starts from the current instant, so seconds and milliseconds carry over and only the
        // date, hour and minute are replaced.
        Calendar time = Calendar.getInstance();
        time.set(Calendar.YEAR, date.get(Calendar.YEAR));
        time.set(Calendar.MONTH, date.get(Calendar.MONTH));
        time.set(Calendar.DAY_OF_MONTH, date.get(Calendar.DAY_OF_MONTH));
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, min);
        Calendar cur = Calendar.getInstance();
        // Example: the date is today, hour 9 and minute 0, and it is now 10:30, so the result is
        // true. With the current hour and minute it is usually true as well, because the retained
        // seconds come from an instant taken just before cur.
        return time.getTime().before(cur.getTime());
    }

    @Override
    public void loadEnquiryActivities(int enquiryId, int tId) {
        getMvpView().showLoading();
        // The value -1 marks no tutor and is sent as null. The raw tId, not tid, goes into the
        // retry bundle, so a retry repeats this conversion.
        Integer tid = tId==-1 ? null : tId;
        getCompositeDisposable().add(getDataManager().getEnquiryActivities(getDataManager().getAccessToken(), enquiryId, tid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(getEnquiryDetailsResponse -> {
                            // The view may have been detached while the request ran; the result is
                            // then dropped and loading is not hidden.
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            getMvpView().showEnquiryActivities(getEnquiryDetailsResponse);
                        },
                        throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            Bundle bundle = new Bundle();
                            bundle.putInt("param_enquiry_id", enquiryId);
                            bundle.putInt("ENQUIRY_CARETAKER_TUTOR_ID", tId);
                            // The error is cast to RetrofitException and passed on with a tag that
                            // must match a case in retryFailedApi, and with keys that case reads
                            // back.
                            handleError((RetrofitException) throwable, bundle, "Get_Enquiry_Activities_API");
                        }));
    }

    @Override
    public void retryFailedApi(Bundle bundle, String tag) {
        // Each case unpacks the keys written by the matching error handler, and an unknown tag
        // does nothing.
        switch (tag) {
            case "Get_Enquiry_Activities_API":
                loadEnquiryActivities(bundle.getInt("param_enquiry_id"), bundle.getInt("ENQUIRY_CARETAKER_TUTOR_ID"));
                break;
            case "Update_Enquiry_Status_API":
                // getParcelable returns the EnquiryStatus that updateEnquiryStatus's error handler
                // stored.
                updateEnquiryStatus(bundle.getInt("param_enquiry_id"), bundle.getParcelable("param_enquiry_status"), bundle.getInt("ENQUIRY_CARETAKER_TUTOR_ID"));
                break;
            case "Update_Activity_API":
                updateActivity(bundle.getInt("param_enquiry_id"), bundle.getInt("param_activity_id"), bundle.getString("param_activity_status"), bundle.getInt("ENQUIRY_CARETAKER_TUTOR_ID"));
                break;
            case "Delete_Enquiry_API":
                deleteEnquiry(bundle.getInt("param_enquiry_id"), bundle.getInt("ENQUIRY_CARETAKER_TUTOR_ID"));
                break;
            case "Add_Activity_API":
                addActivity(bundle.getInt("param_enquiry_id"), bundle.getParcelable("param_enquiry_activity"), bundle.getInt("ENQUIRY_CARETAKER_TUTOR_ID"));
                break;
            case "BATCH_LIST_API":
                // loadBatches takes no arguments, which is why its error handler passes a null
                // bundle.
                loadBatches();
                break;
            case "API_ADD_STUDENT":
                addStudent(bundle.getString("PARAM_NAME"), bundle.getString("PARAM_MOBILE"), bundle.getParcelableArrayList("PARAM_BATCHES"), bundle.getInt("param_enquiry_id"));
                break;
            default:
        }
    }

    @Override
    public void loadBatches() {
        // -1 means no tutor filter
        int caretakerId = getCaretakerTutorId() == getTutorId() ? -1 : getCaretakerTutorId();
        // Example: a tutor with id 5 whose selected tutor is also 5 sends null, while selecting
        // tutor 8 sends 8. For non-tutors getTutorId is -1, so the selected id is sent unless it
        // is itself -1.
        Integer tid = caretakerId == -1 ? null : caretakerId;
        getMvpView().showLoading();
        // Requests batches filtered by the manage-students permission value and the offline
        // content mode value, plus the optional tutor filter.
        getCompositeDisposable().add(getDataManager().getBatchesList(getDataManager().getAccessToken(), AnalyticsUtils.BatchPermission.CAN_MANAGE_STUDENTS.getValue(), SharingHelper.ContentMode.OFFLINE.getValue(),tid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(
                        batchBaseListModel -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            getMvpView().showBatches(batchBaseListModel.getData());
                        },
                        throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            handleError((RetrofitException) throwable, null, "BATCH_LIST_API");
                        }));
    }

    @Override
    public void deleteEnquiry(int enquiryId, int tId) {
        // Same -1-to-null conversion as loadEnquiryActivities, with the raw tId kept for retry.
        Integer tid = tId==-1 ? null : tId;
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().deleteEnquiry(getDataManager().getAccessToken(), enquiryId, tid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            // On success the view shows the message, leaves the screen and then
                            // refreshes the enquiry list, in that order.
                            getMvpView().showMessage("Enquiry Deleted successfully !!");
                            getMvpView().navigateBack();
                            getMvpView().refreshEnquiryList();
                        },
                        throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            Bundle bundle = new Bundle();
                            bundle.putInt("param_enquiry_id", enquiryId);
                            bundle.putInt("ENQUIRY_CARETAKER_TUTOR_ID", tId);
                            handleError((RetrofitException) throwable, bundle, "Delete_Enquiry_API");
                        }));
    }

    @Override
    public void updateEnquiryStatus(int enquiryId, EnquiryStatus status, int tId) {
        Integer tid = tId==-1 ? null : tId;
        getMvpView().showLoading();
        // The status is sent inside the JSON body built by buildEnquiryStatusBody.
        getCompositeDisposable().add(getDataManager().updateEnquiryStatus(getDataManager().getAccessToken(), enquiryId, buildEnquiryStatusBody(status),tid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            // Shows the status that was requested, not a value read from the
                            // response.
                            getMvpView().showEnquiryStatus(status);
                        },
                        throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            Bundle bundle = new Bundle();
                            bundle.putInt("param_enquiry_id", enquiryId);
                            // The status is stored as a Parcelable so that retryFailedApi can read
                            // it back with getParcelable.
                            bundle.putParcelable("param_enquiry_status", status);
                            bundle.putInt("ENQUIRY_CARETAKER_TUTOR_ID", tId);
                            handleError((RetrofitException) throwable, bundle, "Update_Enquiry_Status_API");
                        }));
    }

    @Override
    public void updateActivity(int enquiryId, int activityId, String status, int tId) {
        Integer tid = tId==-1 ? null : tId;
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().updateEnquiryActivity(getDataManager().getAccessToken(), enquiryId, activityId,
                buildActivityStatusBody(status),tid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            // Refreshes by reloading all activities with the same tutor id, which
                            // shows loading again.
                            loadEnquiryActivities(enquiryId, tId);
                        },
                        throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            Bundle bundle = new Bundle();
                            bundle.putInt("param_enquiry_id", enquiryId);
                            bundle.putInt("param_activity_id", activityId);
                            bundle.putString("param_activity_status", status);
                            bundle.putInt("ENQUIRY_CARETAKER_TUTOR_ID", tId);
                            handleError((RetrofitException) throwable, bundle, "Update_Activity_API");
                        }));
    }

    @Override
    public void addActivity(int enquiryId, EnquiryActivity activity, int tId) {
        Integer tid = tId == -1 ? null : tId;
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().addEnquiryActivity(getDataManager().getAccessToken(), enquiryId, buildActivityBody(activity),tid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            // The reload only starts here, and its result arrives later on the ui
                            // scheduler, after onActivityAdded has run.
                            loadEnquiryActivities(enquiryId, tId);
                            getMvpView().onActivityAdded();
                        },
                        throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            Bundle bundle = new Bundle();
                            bundle.putInt("param_enquiry_id", enquiryId);
                            bundle.putParcelable("param_enquiry_activity", activity);
                            bundle.putInt("ENQUIRY_CARETAKER_TUTOR_ID", tId);
                            handleError((RetrofitException) throwable, bundle, "Add_Activity_API");
                        }));
    }

    @Override
    public void addStudent(String name, String mobile, ArrayList<BatchBaseModel> selectedBatches, int enquiryId) {
        // Loading is shown before validation, so the invalid-mobile branch must hide it again.
        getMvpView().showLoading();
        JsonObject body = buildAddStudentBody(name, mobile, selectedBatches, enquiryId);
        // A null body means formatMobileNumber rejected the number, and no request is made.
        if (body!=null)
            getCompositeDisposable().add(getDataManager().addEnquiryStudent(getDataManager().getAccessToken(), body)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(responseBody -> {
                                if (!isViewAttached()) {
                                    return;
                                }
                                getMvpView().hideLoading();
                                getMvpView().showStudentAdded();
                            },
                            throwable -> {
                                if (!isViewAttached()) {
                                    return;
                                }
                                getMvpView().hideLoading();
                                Bundle bundle = new Bundle();
                                bundle.putString("PARAM_NAME", name);
                                bundle.putString("PARAM_MOBILE", mobile);
                                bundle.putInt("param_enquiry_id", enquiryId);
                                // The raw inputs are stored, not the built body, so a retry
                                // rebuilds the body and repeats the mobile validation.
                                bundle.putParcelableArrayList("PARAM_BATCHES", selectedBatches);
                                handleError((RetrofitException) throwable, bundle, "API_ADD_STUDENT");
                            }));
        else {
            getMvpView().hideLoading();
            getMvpView().showInvalidMobile();
        }
    }

    public final JsonObject buildEnquiryStatusBody(EnquiryStatus status) {
        JsonObject body = new JsonObject();
        // Sends the status's getValue under the status key.
        body.addProperty("status", status.getValue());
        return body;
    }

    public final JsonObject buildActivityStatusBody(String status) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        return body;
    }

    public final JsonObject buildActivityBody(EnquiryActivity activity) {
        JsonObject body = new JsonObject();
        body.addProperty("type", activity.getType());
        // The time field is filled from the activity's end time, and no start time is sent.
        body.addProperty("time", activity.getEndTime());
        return body;
    }

    public final JsonObject buildAddStudentBody(String name, String mobile, ArrayList<BatchBaseModel> selectedBatches, int enquiryId) {
        JsonObject body = new JsonObject();
        JsonArray bc = new JsonArray();
        // Batch codes keep the selection order, and an empty selection gives an empty
        // batchCodeColl array.
        for (BatchBaseModel bm : selectedBatches) {
            bc.add(bm.getBatchCode());
        }
        body.addProperty("enquiryId", enquiryId);
        body.add("batchCodeColl", bc);
        body.addProperty("name", name);
        String number = formatMobileNumber(mobile);
        // A rejected mobile discards the partly built body and returns null, which addStudent
        // treats as invalid input.
        if (number==null)
            return null;
        else
            body.addProperty("mobile", number);
        return body;
    }

    // Returns null unless the formatted number has exactly 12 digits
    public final String formatMobileNumber(String mobile) {
        // Requires a non-null mobile. Spaces and hyphens are removed before the length checks, so
        // 98765-43210 becomes the ten digits 9876543210.
        String number = mobile.replaceAll(" ", "");
        number = number.replaceAll("-", "");
        number = number.trim();
        if (number.length()<10)
            return null;
        // A bare ten-digit number gets 91 prefixed, so 9876543210 becomes the twelve characters
        // 919876543210 before formatting.
        if (number.length()==10)
            number="91"+number;
        // The result of formatPhoneNumber with the activity's country dial code decides
        // acceptance, so the view must be attached here.
        number = CommonUtils.formatPhoneNumber(number, CommonUtils.getCountryDialCode(getMvpView().getBaseActivity()));
        if (number.length()==12)
            return number;
        return null;
    }
}
