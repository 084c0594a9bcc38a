package app.feemanagement.students.list.inject;

import co.valmera.app.ui.tutor.feemanagement.students.list.PaymentStudentsFragment;

import app.feemanagement.studentlist.StudentListPresenter;
import app.feemanagement.studentlist.StudentListView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentStudentsFragmentMembersInjector implements MembersInjector<PaymentStudentsFragment> {
  @Override
  public void injectMembers(PaymentStudentsFragment instance) {
    injectPaymentStudentsFragment(instance, pProvider.get());
  }

  public static MembersInjector<PaymentStudentsFragment> create(
      Provider<StudentListPresenter<StudentListView>> pProvider) {
    return new PaymentStudentsFragmentMembersInjector(pProvider);
  }

  public static void injectPaymentStudentsFragment(PaymentStudentsFragment instance,
      StudentListPresenter<StudentListView> p) {
    instance.k = p;
  }

  private final Provider<StudentListPresenter<StudentListView>> pProvider;

  private PaymentStudentsFragmentMembersInjector(
      Provider<StudentListPresenter<StudentListView>> pProvider) {
    this.pProvider = pProvider;
  }
}
