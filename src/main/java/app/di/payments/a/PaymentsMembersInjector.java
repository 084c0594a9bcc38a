/*
 * Gives StudentPaymentsFragment its presenter: injectMembers takes one
 * PaymentsPresenter<PaymentsView> from the stored provider and writes it into the fragment's
 * presenter field.
 */
package app.di.payments.a;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentsMembersInjector implements MembersInjector<StudentPaymentsFragment> {
  public final Provider<PaymentsPresenter<PaymentsView>> presenterProvider;

  public PaymentsMembersInjector(Provider<PaymentsPresenter<PaymentsView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StudentPaymentsFragment> create(Provider<PaymentsPresenter<PaymentsView>> presenterProvider) {
    return new PaymentsMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StudentPaymentsFragment instance) {
    // Queries the provider on each call. Re-injecting the same fragment replaces the presenter it
    // already held.
    injectPresenter(instance, presenterProvider.get());
  }


  public static void injectPresenter(StudentPaymentsFragment instance,
      PaymentsPresenter<PaymentsView> presenter) {
    instance.presenter = presenter;
  }
}
