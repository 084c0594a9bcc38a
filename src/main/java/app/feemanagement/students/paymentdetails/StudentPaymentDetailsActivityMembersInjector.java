package app.feemanagement.students.paymentdetails;

import co.valmera.app.ui.tutor.feemanagement.students.paymentdetails.StudentPaymentDetailsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentPaymentDetailsActivityMembersInjector implements MembersInjector<StudentPaymentDetailsActivity> {

    @Override
    public void injectMembers(StudentPaymentDetailsActivity instance) {
        injectStudentPaymentDetailsActivity(instance, pProvider.get());
    }

    public static MembersInjector<StudentPaymentDetailsActivity> create(
        Provider<PaymentDetailsView<PaymentDetailsMvpView>> pProvider) {
        return new StudentPaymentDetailsActivityMembersInjector(pProvider);
    }

    public static void injectStudentPaymentDetailsActivity(StudentPaymentDetailsActivity instance,
                                                           PaymentDetailsView<PaymentDetailsMvpView> p) {
        instance.q = p;
    }

    private final Provider<PaymentDetailsView<PaymentDetailsMvpView>> pProvider;

    private StudentPaymentDetailsActivityMembersInjector(
        Provider<PaymentDetailsView<PaymentDetailsMvpView>> pProvider) {
        this.pProvider = pProvider;
    }
}
