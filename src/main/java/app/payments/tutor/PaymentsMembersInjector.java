/*
 * Injects a TutorListPresenter into the presenter field of a PaymentsActivity. Each injectMembers
 * call takes one value from the held Provider, and injectPresenter assigns the field directly.
 */
package app.payments.tutor;

import co.valmera.app.ui.tutor.feemanagement.PaymentsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentsMembersInjector implements MembersInjector<PaymentsActivity> {
  public final Provider<TutorListPresenter<TutorListView>> presenterProvider;

  public PaymentsMembersInjector(Provider<TutorListPresenter<TutorListView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only stores the provider; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<PaymentsActivity> create(Provider<TutorListPresenter<TutorListView>> presenterProvider) {
    return new PaymentsMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PaymentsActivity instance, TutorListPresenter<TutorListView> presenter) {
    instance.presenter = presenter;
  }
}
