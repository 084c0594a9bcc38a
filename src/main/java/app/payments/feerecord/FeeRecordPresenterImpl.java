/*
 * Presents the fee-record screen: it loads fee structures, changes the EZ credit setting through
 * the data manager, and keeps screen state in plain fields. Both calls run on the io scheduler,
 * deliver on the ui scheduler and join the shared CompositeDisposable, and results are dropped
 * once the view detaches. A successful EZ credit update refetches all structures instead of
 * editing the cached list. Failures go to handleError with a route name and a Bundle of arguments,
 * which retryApi uses to repeat the structure fetch.
 */
package app.payments.feerecord;

import android.os.Bundle;

import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.payments.structure.FeeStructure;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

public class FeeRecordPresenterImpl<V extends FeeRecordView> extends BasePresenter<V> implements FeeRecordPresenter<V> {
    /**
     * These fields are only stored and returned; the only one written inside this class is
     * structures, which fetchStructures overwrites.
     */
    public Calendar calendar;
    public ArrayList<StudentBaseModel> students;
    public int structureIndex;
    public ArrayList<FeeStructure> structures;
    public String searchQuery;
    public FeeStructure selectedStructure;
    public ArrayList<StudentBaseModel> filteredStudents;

    @Inject
    public FeeRecordPresenterImpl(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public int getStructureIndex() {
        return structureIndex;
    }

    /**
     * A caretakerTutorId of -1 is sent as null, so no tutor id goes with the request; any other
     * value, e.g. 42, is passed through unchanged.
     */
    @Override
    public void fetchStructures(int caretakerTutorId) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getFeeStructure(getDataManager().getAccessToken(),
                null, null, caretakerTutorId == -1 ? null : caretakerTutorId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(feeStructureModel -> {
                    // If the view is gone when the response arrives, the result is discarded,
                    // hideLoading included.
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    // The whole list is replaced before showStructures, so the view must read it
                    // back through getStructures.
                    structures = feeStructureModel.getStructures();
                    getMvpView().showStructures();
                }, throwable -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    Bundle bundle = new Bundle();
                    bundle.putInt("CARETAKER_TUTOR_ID", caretakerTutorId);
                    // The Bundle keeps the original tutor id, -1 included, so retryApi repeats the
                    // same request.
                    handleError((RetrofitException) throwable, bundle, "Get_Structure_List_API");
                }));
    }

    @Override
    public ArrayList<FeeStructure> getStructures() {
        return structures;
    }

    @Override
    public String getSearchQuery() {
        return searchQuery;
    }

    @Override
    public void setStructureIndex(int index) {
        this.structureIndex = index;
    }

    @Override
    public ArrayList<StudentBaseModel> getStudents() {
        return students;
    }

    @Override
    public void setCalendar(Calendar c) {
        calendar = c;
    }

    @Override
    public void retryApi(Bundle bundle, String route) {
        // Only the structure-list route is retried here; any other route is ignored.
        if (route.equals("Get_Structure_List_API")) {
            fetchStructures(bundle.getInt("CARETAKER_TUTOR_ID"));
        }
    }

    @Override
    public void setStudents(ArrayList<StudentBaseModel> students) {
        this.students = students;
    }

    @Override
    public Calendar getCalendar() {
        return calendar;
    }

    @Override
    public FeeStructure getSelectedStructure() {
        return selectedStructure;
    }

    @Override
    public void setFilteredStudents(ArrayList<StudentBaseModel> filteredStudents) {
        this.filteredStudents = filteredStudents;
    }

    @Override
    public ArrayList<StudentBaseModel> getFilteredStudents() {
        return filteredStudents;
    }

    @Override
    public void setStructures(ArrayList<FeeStructure> structures) {
        this.structures= structures;
    }

    @Override
    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    @Override
    public void setSelectedStructure(FeeStructure feeStructure) {
        this.selectedStructure = feeStructure;
    }

    /**
     * status is sent as ezEMIAvailable for the given settings id, and the tutor id follows the
     * same -1-to-null rule as fetchStructures.
     */
    @Override
    public void updateEzCreditStatus(int settingsId, int status, int caretakerTutorId) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().patchFeeSettings(getDataManager().getAccessToken(),
                buildEzCreditParams(settingsId, status), caretakerTutorId == -1 ? null : caretakerTutorId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(genericBaseResponse -> {
                    if (!isViewAttached())
                        return;
                    // This refetch calls showLoading, so the hideLoading on the next line runs
                    // right after it.
                    updateStatusLocally(caretakerTutorId);
                    getMvpView().hideLoading();

                },
                throwable -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_SETTINGS_ID", settingsId);
                    bundle.putInt("PARAM_STATUS", status);
                    bundle.putInt("CARETAKER_TUTOR_ID", caretakerTutorId);
                    handleError((RetrofitException) throwable, bundle, "API_UPDATE_EZCRED_STATUS");
                }));
    }

    public void updateStatusLocally(int caretakerTutorId) {
        fetchStructures(caretakerTutorId);
    }

    /**
     * Builds the request body; e.g. settingsId 7 and status 1 give {"id":7,"ezEMIAvailable":1}.
     */
    public final JsonObject buildEzCreditParams(int settingsId, int status) {
        JsonObject params = new JsonObject();
        params.addProperty("id", settingsId);
        params.addProperty("ezEMIAvailable", status);
        return params;
    }
}
