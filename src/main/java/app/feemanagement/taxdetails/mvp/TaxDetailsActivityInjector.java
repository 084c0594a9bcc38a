/*
 * Gives the tax details activity its presenter. injectMembers pulls one from the provider and
 * passes it to injectPresenter, which sets the activity's field.
 */
package app.feemanagement.taxdetails.mvp;

import co.valmera.app.ui.tutor.feemanagement.settings.taxdetails.TaxDetailsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxDetailsActivityInjector implements MembersInjector<TaxDetailsActivity> {
  private final Provider<TaxDetailsMvpPresenter<TaxDetailsMvpView>> presenterProvider;

  public TaxDetailsActivityInjector(
      Provider<TaxDetailsMvpPresenter<TaxDetailsMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TaxDetailsActivity instance) {
    // The provider is queried on each call rather than once at construction.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TaxDetailsActivity instance,
      TaxDetailsMvpPresenter<TaxDetailsMvpView> presenter) {
    // A direct assignment, so the activity's presenter field must stay reachable from here.
    instance.presenter = presenter;
  }
}
