/*
 * Dagger members injector that assigns a presenter to StudentPaymentDetailsActivity. It holds a
 * Provider typed to the PaymentDetailsView interface rather than the concrete presenter class.
 * Each injectMembers call takes one value from that provider and sets the activity's presenter
 * field through the static injectStudentPaymentDetailsActivity.
 */
package app.feemanagement.students.paymentdetails;

import co.valmera.app.ui.tutor.feemanagement.students.paymentdetails.StudentPaymentDetailsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentPaymentDetailsActivityMembersInjector implements MembersInjector<StudentPaymentDetailsActivity> {

    @Override
    public void injectMembers(StudentPaymentDetailsActivity instance) {
        injectStudentPaymentDetailsActivity(instance, presenterProvider.get());
    }

    public static MembersInjector<StudentPaymentDetailsActivity> create(
        Provider<PaymentDetailsView<PaymentDetailsMvpView>> presenterProvider) {
        return new StudentPaymentDetailsActivityMembersInjector(presenterProvider);
    }

    public static void injectStudentPaymentDetailsActivity(StudentPaymentDetailsActivity instance,
                                                           PaymentDetailsView<PaymentDetailsMvpView> presenter) {
        // This is a direct field write from another package, so the activity's presenter field
        // must be public.
        instance.presenter = presenter;
    }

    private final Provider<PaymentDetailsView<PaymentDetailsMvpView>> presenterProvider;

    private StudentPaymentDetailsActivityMembersInjector(
        Provider<PaymentDetailsView<PaymentDetailsMvpView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }
}
