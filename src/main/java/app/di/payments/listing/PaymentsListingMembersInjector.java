/*
 * Gives PaymentsListingActivity its presenter: injectMembers asks the stored provider for one
 * PaymentsPresenter<PaymentsView> and assigns it to the activity's presenter field. The presenter
 * and view types are the ones from app.di.payments.a, the same pair StudentPaymentsFragment is
 * injected with.
 */
package app.di.payments.listing;

import co.valmera.app.ui.common.userprofile.paymentsfragment.paymentslisting.PaymentsListingActivity;

import dagger.MembersInjector;

import app.di.payments.a.PaymentsPresenter;
import app.di.payments.a.PaymentsView;

import javax.inject.Provider;

public final class PaymentsListingMembersInjector implements MembersInjector<PaymentsListingActivity> {
  public final Provider<PaymentsPresenter<PaymentsView>> presenterProvider;

  public PaymentsListingMembersInjector(Provider<PaymentsPresenter<PaymentsView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentsListingActivity> create(Provider<PaymentsPresenter<PaymentsView>> presenterProvider) {
    return new PaymentsListingMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentsListingActivity instance) {
    // One provider call per injection. Whether this activity and the payments fragment share a
    // presenter instance depends only on what the provider returns.
    injectPresenter(instance, presenterProvider.get());
  }


  public static void injectPresenter(PaymentsListingActivity instance,
      PaymentsPresenter<PaymentsView> presenter) {
    instance.presenter = presenter;
  }
}
