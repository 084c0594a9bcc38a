package app.feerecord.installments;

import co.valmera.app.ui.tutor.feemanagement.feerecord.installments.PaymentsInstallmentsActivity;

import dagger.MembersInjector;

public final class PaymentsInstallmentsActivityMembersInjector implements MembersInjector<PaymentsInstallmentsActivity> {
    public static void injectPresenter(PaymentsInstallmentsActivity paymentsInstallmentsActivity, PaymentsInstallmentsMvpPresenter<PaymentsInstallmentsMvpView> paymentsInstallmentsMvpPresenter) {
        paymentsInstallmentsActivity.presenter = paymentsInstallmentsMvpPresenter;
    }
}
