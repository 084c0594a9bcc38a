package app.di.payments.a;

import dagger.MembersInjector;

public final class PaymentsMembersInjector implements MembersInjector<StudentPaymentsFragment> {

  public static void injectPresenter(StudentPaymentsFragment instance,
      PaymentsPresenter<PaymentsView> presenter) {
    instance.presenter = presenter;
  }
}
