/*
 * Sets the presenter field of a co-owner details activity: injectMembers takes one presenter from
 * the Dagger provider and passes it to the static injectPresenter, which assigns it directly to
 * the activity's field.
 */
package app.batch.settings.cowner;

import co.valmera.app.ui.tutor.batchdetails.settings.coownerdetails.CownerDetailsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CownerDetailsActivityMembersInjector implements MembersInjector<CownerDetailsActivity> {
  private final Provider<CownerDetailsMvpPresenter<CownerDetailsMvpView>> presenterProvider;

  public CownerDetailsActivityMembersInjector(
      Provider<CownerDetailsMvpPresenter<CownerDetailsMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CownerDetailsActivity instance) {
    // A new get() runs on each injection; the provider's scope decides whether instances repeat.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CownerDetailsActivity instance,
      CownerDetailsMvpPresenter<CownerDetailsMvpView> presenter) {
    instance.presenter = presenter;
  }
}
