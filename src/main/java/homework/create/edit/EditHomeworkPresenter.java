/*
 * Loads and updates one existing homework for an EditHomeworkView, keyed by the homeworkId field
 * rather than by method arguments. Callers set the id through setHomeworkId before calling
 * loadDetails or updateHomework. Each request shows loading, runs on the io scheduler and reports
 * on the ui scheduler. A failed details load is passed to handleError under the tag
 * API_HW_DETAILS, and retryApi repeats it using the stored id.
 */
package homework.create.edit;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

public class EditHomeworkPresenter<V extends EditHomeworkView> extends BasePresenter<V> implements EditHomeworkPresenterContract<V> {

    /**
     * Defaults to 0 until setHomeworkId runs; both requests read it at the moment they are built.
     */
    public int homeworkId;

    /**
     * Held only for the view through setTitle and getTitle; no request reads it.
     */
    public String title;

    @Inject
    public EditHomeworkPresenter(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void retryApi(Bundle bundle, String apiTag) {
        // Only the details tag is retried, and the bundle is ignored because the id is kept in
        // homeworkId.
        if (apiTag.equals("API_HW_DETAILS")) {
            loadDetails();
        }
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void updateHomework(JsonObject body) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().editHomework(getDataManager().getAccessToken(), homeworkId, body).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(baseResponseModel -> {
            if (!isViewAttached()) {
                return;
            }
            getMvpView().onHomeworkUpdated();
        }, throwable -> {
            if (!isViewAttached()) {
                return;
            }
            getMvpView().hideLoading();
            RetrofitException ex = (RetrofitException) throwable;
            // The toast text is the error message carried by the RetrofitException.
            getMvpView().showToast(ex.getErrorMessage());
        }));
    }

    @Override
    public void loadDetails() {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getAssignmentDetail(getDataManager().getAccessToken(), this.homeworkId).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(response -> {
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
            // A null bundle goes with the tag, since retryApi needs nothing beyond the stored id.
            handleError((RetrofitException) throwable, null, "API_HW_DETAILS");
        }));
    }

    @Override
    public void setHomeworkId(int homeworkId) {
        this.homeworkId = homeworkId;
    }
}
