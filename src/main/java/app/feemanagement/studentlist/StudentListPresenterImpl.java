/*
 * Loads batches and pages of students for the student list screen, running requests on the io
 * scheduler and handing results to the attached view on the ui scheduler. loadStudents and
 * searchStudents share loadedCount, pageSize, hasMore and searchKeyword, so a caller that changes
 * the keyword or filter should call resetPagination before asking for a first page again. Both
 * pagers advance only on a full page and stop on a short one. Only a failed search is retried
 * through retryApiCall, rebuilt from its saved filter ids.
 */
package app.feemanagement.studentlist;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import javax.inject.Inject;

public class StudentListPresenterImpl<V extends StudentListView> extends BasePresenter<V> implements StudentListPresenter<V> {

    /**
     * Offset of the next page; it grows by the number of students received on each full page.
     */
    public int loadedCount = 0;
    public int pageSize = 10;
    public boolean hasMore = true;
    public boolean loading = false;
    /**
     * Sent with both the tutor and the all-student requests; it stays null until setSearchKeyword
     * is called.
     */
    public String searchKeyword;

    @Inject
    public StudentListPresenterImpl(ChatComponent dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public int getStudentCount() {
        return getDataManager().getYear();
    }

    @Override
    public void loadStudentList() {
        ((StudentListView) getView()).showLoading();
        getCompositeDisposable().add(getDataManager().getTutorBatches(getDataManager().getAccessToken(), null)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(totalBatchesModel -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            ((StudentListView) getView()).hideLoading();
                            ((StudentListView) getView()).showBatches(totalBatchesModel);
                        }
                        , throwable -> {
                            // A batch load failure only hides the spinner; no error handling or
                            // retry is set up for it.
                            if (!isViewAttached()) {
                                return;
                            }
                            ((StudentListView) getView()).hideLoading();
                        }));
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }


    @Override
    public void retryApiCall(Bundle requestParams, String requestId) {
        switch (requestId) {
            case "Students_List_API":
                // the student list request is not retried here
                break;
            case "API_ALL_STUDENTS":
                String filterIds = requestParams.getString("PARAM_FILTER_IDS");
                searchStudents(filterIds);
                break;
        }
    }

    @Override
    public void loadStudents(int tutorId, String filterIds) {
        ((StudentListView) getView()).showLoading();
        setLoading(true);
        getCompositeDisposable().add(getDataManager().getTutorStudents(getDataManager().getAccessToken(), pageSize, loadedCount, searchKeyword, 1, tutorId == -1 ? null : tutorId, filterIds)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    setLoading(false);
                    // With pageSize 10, a page of 10 moves loadedCount from 20 to 30 and keeps
                    // hasMore true, while a page of 4 sets hasMore false and leaves loadedCount at
                    // 20, so no further page is asked for.
                    if (response.getStudentsList().size() < pageSize) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                        loadedCount += response.getStudentsList().size();
                    }
                    ((StudentListView) getView()).hideLoading();
                    ((StudentListView) getView()).showStudents(response.getStudentsList());
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    setLoading(false);
                    ((StudentListView) getView()).hideLoading();
                    Bundle params = new Bundle();
                    params.putInt("CARETAKER_TUTOR_ID", tutorId);
                    // Only the tutor id is saved, and retryApiCall does nothing for this id, so
                    // another load has to come from the caller.
                    handleError((RetrofitException) throwable, params, "Students_List_API");
                }));
    }

    @Override
    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    @Override
    public void searchStudents(String filterIds) {
        ((StudentListView) getView()).showLoading();
        setLoading(true);
        // Queries all students rather than one tutor's, using the same offset, page size and
        // keyword as loadStudents, so switching between the two without resetPagination continues
        // from the other one's offset.
        getCompositeDisposable().add(getDataManager().getAllStudents(getDataManager().getAccessToken(), pageSize, loadedCount, searchKeyword, filterIds)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    setLoading(false);
                    if (response.getAllStudentsModel().getStudentsList().size() < pageSize) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                        loadedCount += response.getAllStudentsModel().getStudentsList().size();
                    }
                    ((StudentListView) getView()).hideLoading();
                    ((StudentListView) getView()).showStudents(response.getAllStudentsModel().getStudentsList());
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // Only the filter ids are saved; retryApiCall needs nothing else, because
                    // searchStudents reads the offset and keyword from the fields at retry time.
                    Bundle params = new Bundle();
                    params.putString("PARAM_FILTER_IDS", filterIds);
                    setLoading(false);
                    ((StudentListView) getView()).hideLoading();
                    handleError((RetrofitException) throwable, params, "API_ALL_STUDENTS");
                }));
    }

    @Override
    public void setLoading(boolean b) {
        loading = b;
    }

    @Override
    public void resetPagination() {
        // Restores the first-page state: offset 0, page size 10, more pages allowed and not
        // loading; searchKeyword is left unchanged.
        loadedCount = 0;
        pageSize = 10;
        hasMore = true;
        loading = false;
    }

}
