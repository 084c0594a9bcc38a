/*
 * Dagger members injector that sets the presenter field of a PaymentStudentsFragment. The
 * presenter Provider is captured when create is called. Each injectMembers call asks that provider
 * for a presenter and passes it to the static injectPaymentStudentsFragment, which assigns the
 * fragment's presenter field directly.
 */
package app.feemanagement.students.list.inject;

import co.valmera.app.ui.tutor.feemanagement.students.list.PaymentStudentsFragment;

import app.feemanagement.studentlist.StudentListPresenter;
import app.feemanagement.studentlist.StudentListView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentStudentsFragmentMembersInjector implements MembersInjector<PaymentStudentsFragment> {
  @Override
  public void injectMembers(PaymentStudentsFragment instance) {
    // A new get call is made for every injection, and the provider decides whether the same
    // presenter comes back each time.
    injectPaymentStudentsFragment(instance, presenterProvider.get());
  }

  public static MembersInjector<PaymentStudentsFragment> create(
      Provider<StudentListPresenter<StudentListView>> presenterProvider) {
    return new PaymentStudentsFragmentMembersInjector(presenterProvider);
  }

  public static void injectPaymentStudentsFragment(PaymentStudentsFragment instance,
      StudentListPresenter<StudentListView> presenter) {
    instance.presenter = presenter;
  }

  private final Provider<StudentListPresenter<StudentListView>> presenterProvider;

  private PaymentStudentsFragmentMembersInjector(
      Provider<StudentListPresenter<StudentListView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }
}
