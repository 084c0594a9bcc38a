/*
 * Drives the fee-record installments screen: the screen sets a FeeRecord, a separate instalment
 * list and a multiple-students flag, and the presenter uses them both to compute displayed amounts
 * and to call the data manager. Each of the four network methods shows loading, runs the call on
 * the io scheduler, delivers results on the ui scheduler and checks that the view is still
 * attached before touching it. Create and update send JSON built from the record, while fetch and
 * delete send only its id, so setFeeRecord must run before any of them. Failures go to handleError
 * with a tag and a Bundle, which retryFailedApi later decodes to repeat the same call.
 */
package app.feerecord.installments;

import android.os.Bundle;
import android.text.TextUtils;

import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.payments.feerecord.FeeRecord;
import co.valmera.app.data.model.payments.feerecord.FeeRecordInstalment;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.AnalyticsUtils.TaxType;
import app.util.AnalyticsUtils.TriState;
import app.util.rx.SchedulerProvider;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

public class PaymentsInstallmentsPresenter<V extends PaymentsInstallmentsMvpView> extends BasePresenter<V> implements PaymentsInstallmentsMvpPresenter<V> {
    /**
     * Set through setFeeRecord and replaced by a successful fetch; every request and most amount
     * getters dereference it.
     */
    public FeeRecord feeRecord;
    /**
     * Kept apart from feeRecord.getInstalments(): getUnpaidInstalmentsAmount sums this list, while
     * the request builders read the record's own list.
     */
    public ArrayList<FeeRecordInstalment> instalments;
    /**
     * Chooses in getStudentNames between the record's single student and the locally selected
     * students.
     */
    public boolean multipleStudents;

    @Inject
    public PaymentsInstallmentsPresenter(ChatComponent dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void deleteFeeRecord(int caretakerTutorId) {
        ((PaymentsInstallmentsMvpView) getMvpView()).showLoading();
        // A caretakerTutorId of -1 is sent as null rather than as a number, e.g. -1 gives null and
        // 42 gives 42; the subscription joins the CompositeDisposable passed to the constructor.
        getCompositeDisposable().add(getDataManager().deleteFeeRecord(getDataManager().getAccessToken(), feeRecord.getId(), caretakerTutorId == -1 ? null : Integer.valueOf(caretakerTutorId)).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(baseResponseModel -> {
            // The response can arrive after the view has gone, so each callback checks attachment
            // before using getMvpView().
            if (isViewAttached()) {
                ((PaymentsInstallmentsMvpView) getMvpView()).showToast("Record deleted successfully !!");
                ((PaymentsInstallmentsMvpView) getMvpView()).hideLoading();
                ((PaymentsInstallmentsMvpView) getMvpView()).onRecordDeleted();
                ((PaymentsInstallmentsMvpView) getMvpView()).finishScreen();
            }
        }, throwable -> {
            if (isViewAttached()) {
                ((PaymentsInstallmentsMvpView) getMvpView()).hideLoading();
                // The raw int, -1 included, goes into the Bundle so retryFailedApi can repeat the
                // call with the same argument, which again maps -1 to null.
                Bundle bundle = new Bundle();
                bundle.putInt("CARETAKER_TUTOR_ID", caretakerTutorId);
                handleError((RetrofitException) throwable, bundle, "Delete_Fee_Record_API");
            }
        }));
    }

    /**
     * Builds the create body from the record's local selection state: selected and deselected
     * students become arrays of student ids, the stored filter string becomes filterBatchIds, and
     * each of the record's instalments becomes an object.
     */
    public final JsonObject buildCreateRequest() {
        JsonObject requestObject = new JsonObject();
        requestObject.addProperty("structureId", Integer.valueOf(feeRecord.getStructureId()));
        JsonArray selectedStudentsArray = new JsonArray();
        Iterator it = feeRecord.getLocalSelectedStudents().iterator();
        while (it.hasNext()) {
            StudentBaseModel student = (StudentBaseModel) it.next();
            selectedStudentsArray.add(Integer.valueOf(student.getStudentId()));
        }
        requestObject.add("studentId", selectedStudentsArray);
        // The filter is kept as a JSON string and is parsed back into an array here, not rebuilt
        // from fields.
        requestObject.add("filterBatchIds", new Gson().fromJson(feeRecord.getLocalFilterString(), JsonArray.class));
        requestObject.addProperty("isAllSelected", Integer.valueOf(feeRecord.getLocalIsAllSelected()));
        JsonArray unselectedStudentsArray = new JsonArray();
        Iterator it2 = feeRecord.getLocalDeselectedStudents().iterator();
        while (it2.hasNext()) {
            StudentBaseModel student2 = (StudentBaseModel) it2.next();
            unselectedStudentsArray.add(Integer.valueOf(student2.getStudentId()));
        }
        requestObject.add("unselectedIdArr", unselectedStudentsArray);
        requestObject.addProperty("name", feeRecord.getName());
        requestObject.addProperty("handlingFeePayerType", Integer.valueOf(feeRecord.getHandlingFeePayerType()));
        // A GST type of -1 leaves gstinType out of the body entirely.
        if (feeRecord.getGstType() != -1) {
            requestObject.addProperty("gstinType", Integer.valueOf(feeRecord.getGstType()));
        }
        requestObject.addProperty("discount", Integer.valueOf(feeRecord.getDiscount()));
        // The discounted amount, not the original one, is sent as amount; the same holds for each
        // instalment below.
        requestObject.addProperty("amount", Double.valueOf(feeRecord.getDiscountedAmount()));
        requestObject.addProperty("dateOfJoining", feeRecord.getDateOfJoining());
        JsonArray installmentsArray = new JsonArray();
        Iterator it3 = feeRecord.getInstalments().iterator();
        while (it3.hasNext()) {
            FeeRecordInstalment instalment = (FeeRecordInstalment) it3.next();
            JsonObject instalmentObject = new JsonObject();
            instalmentObject.addProperty("instalmentAmount", Double.valueOf(instalment.getDiscountedAmount()));
            // Remarks are sent only when non-empty, so both null and an empty string omit the key.
            if (!TextUtils.isEmpty(instalment.getRemarks())) {
                instalmentObject.addProperty("remarks", instalment.getRemarks());
            }
            instalmentObject.addProperty("dueDate", instalment.getDueDate());
            instalmentObject.addProperty("isActive", Integer.valueOf(instalment.getIsActive()));
            instalmentObject.addProperty("ezEMIActive", Integer.valueOf(instalment.getEzEMIActive()));
            installmentsArray.add(instalmentObject);
        }
        requestObject.add("instalments", installmentsArray);
        return requestObject;
    }

    @Override
    public void fetchFeeRecord(int caretakerTutorId) {
        ((PaymentsInstallmentsMvpView) getMvpView()).showLoading();
        // Uses only the record's id; on success the returned record replaces the current one
        // before showFeeRecordDetails reads it.
        getCompositeDisposable().add(getDataManager().getFeeRecord(getDataManager().getAccessToken(), feeRecord.getId(), caretakerTutorId == -1 ? null : Integer.valueOf(caretakerTutorId)).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(getFeeRecordResponse -> {
            if (isViewAttached()) {
                setFeeRecord(getFeeRecordResponse.getFeeRecord());
                ((PaymentsInstallmentsMvpView) getMvpView()).hideLoading();
                ((PaymentsInstallmentsMvpView) getMvpView()).showFeeRecordDetails();
            }
        }, throwable -> {
            if (isViewAttached()) {
                ((PaymentsInstallmentsMvpView) getMvpView()).hideLoading();
                ((PaymentsInstallmentsMvpView) getMvpView()).onFeeRecordFetchFailed();
                Bundle bundle = new Bundle();
                bundle.putInt("CARETAKER_TUTOR_ID", caretakerTutorId);
                handleError((RetrofitException) throwable, bundle, "Get_Fee_Record_API");
            }
        }));
    }

    /**
     * Update body carries the record id, discount, discounted amount and payer type plus every
     * instalment; unlike create it sends no students, name, joining date or GST type.
     */
    public final JsonObject buildUpdateRequest() {
        JsonObject requestObject = new JsonObject();
        requestObject.addProperty("id", Integer.valueOf(feeRecord.getId()));
        requestObject.addProperty("discount", Integer.valueOf(feeRecord.getDiscount()));
        requestObject.addProperty("amount", Double.valueOf(feeRecord.getDiscountedAmount()));
        requestObject.addProperty("handlingFeePayerType", Integer.valueOf(feeRecord.getHandlingFeePayerType()));
        JsonArray installmentsArray = new JsonArray();
        Iterator it = feeRecord.getInstalments().iterator();
        while (it.hasNext()) {
            FeeRecordInstalment instalment = (FeeRecordInstalment) it.next();
            JsonObject instalmentObject = new JsonObject();
            // Existing instalments are sent with their id and paid state
            if (instalment.getId() != 0) {
                // Instalments with id 0 get neither id nor isPaid, so such an instalment is sent
                // with only amount, remarks, due date and the two flags.
                instalmentObject.addProperty("id", Integer.valueOf(instalment.getId()));
                instalmentObject.addProperty("isPaid", Integer.valueOf(instalment.getIsPaid()));
            }
            instalmentObject.addProperty("instalmentAmount", Double.valueOf(instalment.getDiscountedAmount()));
            if (!TextUtils.isEmpty(instalment.getRemarks())) {
                instalmentObject.addProperty("remarks", instalment.getRemarks());
            }
            instalmentObject.addProperty("dueDate", instalment.getDueDate());
            instalmentObject.addProperty("isActive", Integer.valueOf(instalment.getIsActive()));
            instalmentObject.addProperty("ezEMIActive", Integer.valueOf(instalment.getEzEMIActive()));
            installmentsArray.add(instalmentObject);
        }
        requestObject.add("instalments", installmentsArray);
        return requestObject;
    }

    @Override
    public void setFeeRecord(FeeRecord feeRecord) {
        this.feeRecord = feeRecord;
    }

    @Override
    public void createFeeRecord(int caretakerTutorId) {
        ((PaymentsInstallmentsMvpView) getMvpView()).showLoading();
        // buildCreateRequest runs here on the calling thread, before the request is subscribed, so
        // the record must be complete at this point.
        getCompositeDisposable().add(getDataManager().createFeeRecord(getDataManager().getAccessToken(), buildCreateRequest(), caretakerTutorId == -1 ? null : Integer.valueOf(caretakerTutorId)).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(createFeeRecordResponse -> {
            if (isViewAttached()) {
                ((PaymentsInstallmentsMvpView) getMvpView()).hideLoading();
                // A missing data object or missing prompt counts as success; a prompt means the
                // input was rejected, and it is shown while the screen stays open.
                if (createFeeRecordResponse.getData() == null || createFeeRecordResponse.getData().getPrompt() == null) {
                    ((PaymentsInstallmentsMvpView) getMvpView()).showToast("Record created successfully !!");
                    ((PaymentsInstallmentsMvpView) getMvpView()).onRecordCreated();
                    ((PaymentsInstallmentsMvpView) getMvpView()).finishScreen();
                    // Returns so the validation branch below is skipped after a success.
                    return;
                }
                ((PaymentsInstallmentsMvpView) getMvpView()).showValidationErrors(createFeeRecordResponse.getData().getPrompt());
            }
        }, throwable -> {
            if (isViewAttached()) {
                ((PaymentsInstallmentsMvpView) getMvpView()).hideLoading();
                Bundle bundle = new Bundle();
                bundle.putInt("CARETAKER_TUTOR_ID", caretakerTutorId);
                handleError((RetrofitException) throwable, bundle, "Create_Fee_Record_API");
            }
        }));
    }

    @Override
    public void setMultipleStudents(boolean multipleStudents) {
        this.multipleStudents = multipleStudents;
    }

    @Override
    public FeeRecord getFeeRecord() {
        return feeRecord;
    }

    /**
     * Returns the record's float tax value, which getTotalPaidAmount treats as a percentage.
     */
    public float getTaxPercentage() {
        return feeRecord.getTaxValue();
    }

    @Override
    public double getTotalPaidAmount() {
        // Tax is added on top when the fees exclude it
        if (feeRecord.getTaxType() == TaxType.FEES_EXCLUDING_TAX.getValue()) {
            // Multiplying by 1.0d keeps the math in double, e.g. 1000 paid at 18 gives 1000 + 1000
            // * 18 / 100 = 1180; other tax types return the paid amount unchanged.
            return feeRecord.getDiscountedAmountPaid() + ((1.0d * feeRecord.getDiscountedAmountPaid()) * getTaxPercentage()) / 100.0d;
        }
        return feeRecord.getDiscountedAmountPaid();
    }

    @Override
    public boolean isMultipleStudents() {
        return multipleStudents;
    }

    @Override
    public double getUnpaidInstalmentsAmount() {
        // Adds the discounted amounts of instalments whose isPaid equals TriState.NO, e.g. unpaid
        // 500 and 700 plus a paid 300 give 1200; an empty list gives 0.0.
        double amount = 0.0d;
        Iterator it = instalments.iterator();
        while (it.hasNext()) {
            FeeRecordInstalment instalment = (FeeRecordInstalment) it.next();
            if (instalment.getIsPaid() == TriState.NO.getValue()) {
                amount += instalment.getDiscountedAmount();
            }
        }
        return amount;
    }

    @Override
    public double getDueAmount() {
        // No tax adjustment here, unlike getTotalPaidAmount, e.g. 5000 discounted minus 2000 paid
        // gives 3000.
        return feeRecord.getDiscountedAmount() - feeRecord.getDiscountedAmountPaid();
    }

    @Override
    public ArrayList<FeeRecordInstalment> getInstalments() {
        return instalments;
    }

    @Override
    public void updateFeeRecord(int caretakerTutorId) {
        ((PaymentsInstallmentsMvpView) getMvpView()).showLoading();
        // Unlike create and delete, success calls no record-specific callback before finishScreen.
        getCompositeDisposable().add(getDataManager().updateFeeRecord(getDataManager().getAccessToken(), buildUpdateRequest(), caretakerTutorId == -1 ? null : Integer.valueOf(caretakerTutorId)).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(baseResponseModel -> {
            if (isViewAttached()) {
                ((PaymentsInstallmentsMvpView) getMvpView()).showToast("Record updated successfully !!");
                ((PaymentsInstallmentsMvpView) getMvpView()).hideLoading();
                ((PaymentsInstallmentsMvpView) getMvpView()).finishScreen();
            }
        }, throwable -> {
            if (isViewAttached()) {
                ((PaymentsInstallmentsMvpView) getMvpView()).hideLoading();
                Bundle bundle = new Bundle();
                bundle.putInt("CARETAKER_TUTOR_ID", caretakerTutorId);
                handleError((RetrofitException) throwable, bundle, "Update_Fee_Record_API");
            }
        }));
    }

    @Override
    public void setInstalments(ArrayList<FeeRecordInstalment> instalments) {
        this.instalments = instalments;
    }

    @Override
    public String getStudentNames() {
        // With a single student the name comes from the record's student, not from the local
        // selection.
        if (!multipleStudents) {
            return feeRecord.getStudent().getName();
        }
        // With several selected students the first name is followed by the count of the rest, e.g.
        // three selected give the first name plus " and 2 more".
        if (feeRecord == null || feeRecord.getLocalSelectedStudents().size() != 1) {
            return feeRecord.getLocalSelectedStudents().get(0).getName() + " and " + (feeRecord.getLocalSelectedStudents().size() - 1) + " more";
        }
        // Exactly one selected student returns just that name.
        return feeRecord.getLocalSelectedStudents().get(0).getName();
    }

    @Override
    public void retryFailedApi(Bundle bundle, String str) {
        // Re-run the API call that failed, identified by its tag
        int apiType;
        // Maps the tag handed to handleError back to the failing call and reads the same
        // CARETAKER_TUTOR_ID that call stored; an unknown tag does nothing.
        switch (str) {
            case "Create_Fee_Record_API":
                apiType = 0;
                break;
            case "Delete_Fee_Record_API":
                apiType = 3;
                break;
            case "Update_Fee_Record_API":
                apiType = 2;
                break;
            case "Get_Fee_Record_API":
                apiType = 1;
                break;
            default:
                apiType = -1;
                break;
        }
        switch (apiType) {
            case 0:
                createFeeRecord(bundle.getInt("CARETAKER_TUTOR_ID"));
                return;
            case 1:
                fetchFeeRecord(bundle.getInt("CARETAKER_TUTOR_ID"));
                return;
            case 2:
                updateFeeRecord(bundle.getInt("CARETAKER_TUTOR_ID"));
                return;
            case 3:
                deleteFeeRecord(bundle.getInt("CARETAKER_TUTOR_ID"));
                return;
            default:
                return;
        }
    }
}
