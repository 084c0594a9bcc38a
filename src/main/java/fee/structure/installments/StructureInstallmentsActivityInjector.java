/*
 * Sets the presenter field of a StructureInstallmentsActivity: injectMembers takes one presenter
 * from the provider per call and passes it to the static injectPresenter, which assigns it.
 */
package fee.structure.installments;

import co.valmera.app.ui.tutor.feemanagement.structure.installments.StructureInstallmentsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StructureInstallmentsActivityInjector implements MembersInjector<StructureInstallmentsActivity> {
  private final Provider<StructureInstallmentsMvpPresenter<StructureInstallmentsMvpView>> presenterProvider;

  public StructureInstallmentsActivityInjector(
      Provider<StructureInstallmentsMvpPresenter<StructureInstallmentsMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(StructureInstallmentsActivity instance) {
    // Each injection asks the provider again, so an unscoped provider gives every activity
    // instance its own presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StructureInstallmentsActivity instance,
      StructureInstallmentsMvpPresenter<StructureInstallmentsMvpView> presenter) {
    instance.presenter = presenter;
  }
}
