/*
 * Gives the structures settings activity its presenter. injectMembers takes one presenter from the
 * provider and passes it to injectPresenter, which assigns the activity's field.
 */
package app.feemanagement.structures.mvp;

import co.valmera.app.ui.tutor.feemanagement.settings.structures.StructuresSettingsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StructuresSettingsActivityInjector
    implements MembersInjector<StructuresSettingsActivity> {
  private final Provider<StructuresMvpPresenter<StructuresMvpView>> presenterProvider;

  public StructuresSettingsActivityInjector(
      Provider<StructuresMvpPresenter<StructuresMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(StructuresSettingsActivity instance) {
    // The provider is asked on every injection, so repeat calls may get new or shared presenters
    // depending on its binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StructuresSettingsActivity instance,
      StructuresMvpPresenter<StructuresMvpView> presenter) {
    // A direct field write, so that field must stay visible from this package.
    instance.presenter = presenter;
  }
}
