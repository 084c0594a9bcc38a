package app.payments.tutor;

import co.valmera.app.ui.tutor.feemanagement.PaymentsActivity;

import dagger.MembersInjector;

public final class PaymentsMembersInjector implements MembersInjector<PaymentsActivity> {
  public static void injectPresenter(PaymentsActivity instance, TutorListPresenter<TutorListView> presenter) {
    instance.presenter = presenter;
  }
}
