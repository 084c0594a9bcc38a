package app.di.payments.listing;

import co.valmera.app.ui.common.userprofile.paymentsfragment.paymentslisting.PaymentsListingActivity;

import dagger.MembersInjector;

import app.di.payments.a.PaymentsPresenter;
import app.di.payments.a.PaymentsView;

public final class PaymentsListingMembersInjector implements MembersInjector<PaymentsListingActivity> {

  public static void injectPresenter(PaymentsListingActivity instance,
      PaymentsPresenter<PaymentsView> presenter) {
    instance.presenter = presenter;
  }
}
