/*
 * Drives a homework detail screen: it loads the homework's details, pages through its students,
 * updates the status of chosen students and deletes the homework. Each of these is one
 * data-manager request that runs on the io scheduler and is delivered on the ui scheduler. Each
 * request shows loading first. On failure it packs its arguments into a Bundle and hands them to
 * handleError under a tag, and retryApi reads the same keys back to repeat the call. Student
 * paging keeps page, hasMore and isLoading in fields, so a loadStudents call with clear false
 * continues from the stored offset.
 */
package homework.detail;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

public class HomeworkDetailPresenter<V extends HomeworkDetailView> extends BasePresenter<V> implements HomeworkDetailPresenterContract<V> {

    // Offset of the next page of students
    public int page = 0;

    /**
     * This is the page length sent with each student request and the threshold for detecting the
     * last page; page advances by this amount.
     */
    public int pageSize = 20;

    /**
     * Stays true until a page shorter than pageSize arrives; resetPages sets it back to true.
     */
    public boolean hasMore = true;

    /**
     * Only loadStudents changes this flag, and it is exposed through isLoading().
     */
    public boolean isLoading = false;

    @Inject
    public HomeworkDetailPresenter(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    // Repeats the failed request named by apiTag with the arguments saved in the bundle
    @Override
    public void retryApi(Bundle bundle, String apiTag) {
        // The tag is first mapped to a small code and then dispatched. An unknown tag leaves c at
        // -1 and falls to the default, which does nothing; a null tag makes the string switch
        // throw NullPointerException.
        int c = -1;

        switch (apiTag) {
            case "API_HW_DETAILS":
                c = 0;
                break;
            case "API_CHANGE_STATUS":
                c = 1;
                break;
            case "API_HW_DELETE":
                c = 2;
                break;
            case "API_HW_STUDENTS":
                c = 3;
                break;

        }

        // The bundle keys read here must match the ones the error handlers write, including the
        // double underscore in the two student keys. A missing int key reads as 0.
        switch (c) {
            case 0:
                loadDetails(bundle.getInt("PARAM_HW_ID"), bundle.getString("PARAM_BATCH_CODE"));
                break;
            case 1:
                changeStatus(bundle.getIntegerArrayList("PARAM_STUDENT_IDS"), bundle.getInt("PARAM_HW_ID"), bundle.getBoolean("PARAM_SEND_SMS"));
                break;
            case 2:
                deleteHomework(bundle.getInt("PARAM_HW_ID"));
                break;
            case 3:
                // A failed load never advances page, so retrying with clear false asks for the
                // same offset again.
                loadStudents(bundle.getBoolean("PARAM_STUDENT_CLEAR"), bundle.getInt("PARAM_HW_ID"), bundle.getString("PARAM_HW__STUDENT_SEARCH"), bundle.getString("PARAM_HW__STUDENT_STATUS"));
                break;
            default:
                break;
        }

    }

    @Override
    public void deleteHomework(int homeworkId) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().deleteHomework(getDataManager().getAccessToken(), homeworkId).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(response -> {
            if (!isViewAttached()) {
                return;
            }
            getMvpView().hideLoading();
            // On success the view receives showDeleteSuccess before finishAfterDelete.
            getMvpView().showDeleteSuccess();
            getMvpView().finishAfterDelete();
        }, throwable -> {
            if (!isViewAttached()) {
                return;
            }
            getMvpView().hideLoading();
            Bundle bundle = new Bundle();
            bundle.putInt("PARAM_HW_ID", homeworkId);
            handleError((RetrofitException) throwable, bundle, "API_HW_DELETE");
        }));
    }

    @Override
    public void loadDetails(int homeworkId, String batchCode) {
        getMvpView().showLoading();
        // batchCode is not sent with the request; it is kept only so that a retry can pass it back
        // in.
        getCompositeDisposable().add(getDataManager().getAssignmentDetail(getDataManager().getAccessToken(), homeworkId).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(response -> {
            if (!isViewAttached()) {
                return;
            }
            getMvpView().hideLoading();
            getMvpView().showDetails(response.getData());
        }, throwable -> {
            if (!isViewAttached()) {
                return;
            }
            getMvpView().hideLoading();
            getMvpView().showToast("Error loading");
            Bundle bundle = new Bundle();
            bundle.putInt("PARAM_HW_ID", homeworkId);
            bundle.putString("PARAM_BATCH_CODE", batchCode);
            handleError((RetrofitException) throwable, bundle, "API_HW_DETAILS");
            // showLoadError runs last, after the toast and handleError.
            getMvpView().showLoadError();
        }));
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    /**
     * Returns paging to offset zero with hasMore true. loadStudents calls this when clear is true,
     * before the request reads page.
     */
    public void resetPages() {
        page = 0;
        setHasMore(true);
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public void loadStudents(boolean clear, int homeworkId, String search, String status) {

        if (clear) {
            resetPages();
        }
        // isLoading becomes true before the request starts and is reset to false in the callbacks.
        setLoading(true);
        getMvpView().showLoading();
        // page is read when the request is built, so the offset sent is the value before this
        // page's result advances it.
        getCompositeDisposable().add(getDataManager().getHomeworkStudents(getDataManager().getAccessToken(), homeworkId, pageSize, page, search, status).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(response -> {
            if (!isViewAttached()) {
                return;
            }
            setLoading(false);

            if (response.getData() != null && response.getData().getStudents() != null) {

                // A short page means there is nothing more to load
                if (response.getData().getStudents().size() < pageSize) {
                    setHasMore(false);
                } else {
                    setHasMore(true);
                    // Example with pageSize 20: page 0 returns 20 students, so hasMore stays true
                    // and page becomes 20. The next call asks for offset 20 and gets 7 students,
                    // so hasMore turns false and page stays at 20.
                    page += pageSize;
                }
                getMvpView().hideLoading();
                getMvpView().showStudents(clear, response.getData());
            } else {
                // When the data or its student list is null, page and hasMore keep their values
                // and no students are shown.
                getMvpView().hideLoading();
            }

        }, throwable -> {
            // isLoading is cleared before the attachment check, so a failure releases it even when
            // the view is gone.
            setLoading(false);
            if (!isViewAttached()) {
                return;
            }
            getMvpView().hideLoading();
            getMvpView().showToast("Error loading");
            // The saved arguments, including clear, let retryApi repeat exactly this page request.
            Bundle bundle = new Bundle();
            bundle.putInt("PARAM_HW_ID", homeworkId);
            bundle.putString("PARAM_HW__STUDENT_SEARCH", search);
            bundle.putString("PARAM_HW__STUDENT_STATUS", status);
            bundle.putBoolean("PARAM_STUDENT_CLEAR", clear);
            handleError((RetrofitException) throwable, bundle, "API_HW_STUDENTS");
        }));
    }

    public void changeStatus(ArrayList<Integer> ids, int homeworkId, boolean sendSms) {
        getMvpView().showLoading();
        // The request body comes from buildStatusParams, built from the chosen ids and the SMS
        // flag.
        getCompositeDisposable().add(getDataManager().completeHomework(getDataManager().getAccessToken(), homeworkId, buildStatusParams(ids, sendSms)).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(response -> {
            if (!isViewAttached()) {
                return;
            }
            getMvpView().hideLoading();
            // onStatusUpdated receives the SMS flag and runs before onStatusChanged.
            getMvpView().onStatusUpdated(sendSms);
            getMvpView().onStatusChanged();
        }, throwable -> {
            if (!isViewAttached()) {
                return;
            }
            getMvpView().hideLoading();
            Bundle bundle = new Bundle();
            bundle.putInt("PARAM_HW_ID", homeworkId);
            bundle.putIntegerArrayList("PARAM_STUDENT_IDS", ids);
            bundle.putBoolean("PARAM_SEND_SMS", sendSms);
            handleError((RetrofitException) throwable, bundle, "API_CHANGE_STATUS");
        }));
    }

    /**
     * Example: ids 4 and 9 with sendSms true give {"sendSMS":1,"students":[4,9]}.
     */
    public final JsonObject buildStatusParams(ArrayList<Integer> ids, boolean sendSms) {
        JsonObject params = new JsonObject();
        // The flag is sent as the number 1 or 0, not as a JSON boolean.
        params.addProperty("sendSMS", sendSms ? 1 : 0);

        JsonArray array = new JsonArray();
        // Ids keep their list order, and an empty list sends an empty students array.
        for (Integer id : ids) {
            array.add(id);
        }

        params.add("students", array);
        return params;
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }
}
