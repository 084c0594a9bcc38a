/*
 * Presenter for the contacts screen. It requests chat contacts with the stored access token, shows
 * a loader while waiting, and passes the result to the view.
 */
package ui.chat.contacts;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ContactsPresenterImpl<V extends ContactsView> extends BasePresenter<V>
    implements ContactsPresenter<V> {

  @Inject
  public ContactsPresenterImpl(ChatComponent dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void restoreState(Bundle savedState, String presenterTag) {

    // Repeats the fetch when the saved tag matches the one handed to handleError below. Any other
    // tag is ignored.
    switch (presenterTag) {
      case "Chat_Contacts_API":
        fetchContacts();
        break;

    }

  }

  @Override
  public void fetchContacts() {

    ((ContactsView)getView()).showLoading();
    // The request runs on the io scheduler and results arrive on the ui scheduler. Adding it to
    // the composite lets the presenter dispose of it later.
    getCompositeDisposable().add(getDataManager().getChatContacts(getDataManager().getAccessToken())
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(resp -> {
          // The view may have detached while the request ran. In that case the result is dropped.
          if (!isViewAttached())
            return;

          ((ContactsView)getView()).hideLoading();

          ((ContactsView)getView()).showContacts(resp.getContacts());

        }, throwable -> {

          if (!isViewAttached())
            return;

          ((ContactsView)getView()).hideLoading();

          handleError((RetrofitException) throwable, null,
              "Chat_Contacts_API");

        }));

  }
}
