package app.ui.payfee;

import co.valmera.app.ui.student.payfee.PayFeeActivity;

import dagger.MembersInjector;

public final class PayFeeActivityInjector implements MembersInjector<PayFeeActivity> {
    public static void injectPresenter(PayFeeActivity instance, PayFeeMvpPresenter<PayFeeMvpView> presenter) {
        instance.presenter = presenter;
    }
}
