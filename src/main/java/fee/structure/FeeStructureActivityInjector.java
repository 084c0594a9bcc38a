/*
 * Sets the presenter field of a FeeStructureActivity: injectMembers asks the provider for a
 * presenter on each call and hands it to the static injectPresenter, which assigns the field
 * directly.
 */
package fee.structure;

import co.valmera.app.ui.tutor.feemanagement.structure.FeeStructureActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeeStructureActivityInjector implements MembersInjector<FeeStructureActivity> {
  private final Provider<FeeStructureMvpPresenter<FeeStructureMvpView>> presenterProvider;

  public FeeStructureActivityInjector(
      Provider<FeeStructureMvpPresenter<FeeStructureMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FeeStructureActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FeeStructureActivity instance,
      FeeStructureMvpPresenter<FeeStructureMvpView> presenter) {
    // The field is assigned directly, so it must stay accessible from this package.
    instance.presenter = presenter;
  }
}
