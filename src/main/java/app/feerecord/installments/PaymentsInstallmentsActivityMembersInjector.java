/*
 * Puts a presenter into a PaymentsInstallmentsActivity. The instance form pulls one from its
 * Provider on each injectMembers call, and the static injectPresenter writes a given presenter
 * straight into the activity's presenter field.
 */
package app.feerecord.installments;

import co.valmera.app.ui.tutor.feemanagement.feerecord.installments.PaymentsInstallmentsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentsInstallmentsActivityMembersInjector implements MembersInjector<PaymentsInstallmentsActivity> {
    public final Provider<PaymentsInstallmentsMvpPresenter<PaymentsInstallmentsMvpView>> paymentsInstallmentsMvpPresenterProvider;

    public PaymentsInstallmentsActivityMembersInjector(Provider<PaymentsInstallmentsMvpPresenter<PaymentsInstallmentsMvpView>> paymentsInstallmentsMvpPresenterProvider) {
        this.paymentsInstallmentsMvpPresenterProvider = paymentsInstallmentsMvpPresenterProvider;
    }

    public static MembersInjector<PaymentsInstallmentsActivity> create(Provider<PaymentsInstallmentsMvpPresenter<PaymentsInstallmentsMvpView>> paymentsInstallmentsMvpPresenterProvider) {
        return new PaymentsInstallmentsActivityMembersInjector(paymentsInstallmentsMvpPresenterProvider);
    }

    @Override
    public void injectMembers(PaymentsInstallmentsActivity instance) {
        // A fresh get() happens per injection, so whether activities share a presenter depends
        // only on how the Provider is bound.
        injectPresenter(instance, paymentsInstallmentsMvpPresenterProvider.get());
    }

    public static void injectPresenter(PaymentsInstallmentsActivity paymentsInstallmentsActivity, PaymentsInstallmentsMvpPresenter<PaymentsInstallmentsMvpView> paymentsInstallmentsMvpPresenter) {
        // Plain field assignment with no null check; the activity should not read presenter before
        // this has run.
        paymentsInstallmentsActivity.presenter = paymentsInstallmentsMvpPresenter;
    }
}
