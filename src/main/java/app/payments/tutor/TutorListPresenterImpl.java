/*
 * Presents the payments tutor list. loadTutors fetches caretaker tutors with the access token on
 * the io scheduler, delivers on the ui scheduler, and shows them unless the view has detached.
 * Errors go to handleError under a route name, and retryApi reloads when given that route.
 * getSelectedTutorId and selectTutor read and write user state held by the data manager.
 */
package app.payments.tutor;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.AnalyticsUtils.AccountType;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class TutorListPresenterImpl<V extends TutorListView> extends BasePresenter<V> implements TutorListPresenter<V> {

  @Inject
  public TutorListPresenterImpl(ChatComponent chatComponent, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    super(chatComponent, schedulerProvider, compositeDisposable);
  }

  @Override
  public void selectTutor(int tutorId) {
    // The chosen tutor id is stored through setNotificationCount; nothing is returned or shown.
    getDataManager().setNotificationCount(tutorId);
  }

  @Override
  public void retryApi(Bundle bundle, String str) {
    if (str.equals("API_GET_CARETAKER_TUTORS")) {
      loadTutors();
    }
  }

  @Override
  public int getSelectedTutorId() {
    // A tutor account gets its own id. Any other account type gets -1, which
    // FeeRecordPresenterImpl turns into a null tutor id on its requests.
    if (getDataManager().getCurrentUserType() == AccountType.TUTOR.getValue())
      return getDataManager().getCurrentTutorId();
    else return -1;
  }

  @Override
  public void loadTutors() {
    getMvpView().showLoading();
    getCompositeDisposable().add(
      getDataManager()
        .getFeeCaretakerTutors(getDataManager().getAccessToken())
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(
          getTutorsModel -> {
            if (!isViewAttached())
              return;
            getMvpView().hideLoading();
            getMvpView().showTutors(getTutorsModel);
          },
          throwable -> {
            if (!isViewAttached())
              return;
            getMvpView().hideLoading();
            // No Bundle is passed, because the retry takes no arguments.
            handleError((RetrofitException) throwable, null, "API_GET_CARETAKER_TUTORS");
          }
        )
    );
  }
}
