/*
 * Injects the study-material presenter into StudyMaterialFragment's presenter field. Each
 * injectMembers call asks the provider for a presenter, so the fragment holds whatever instance
 * the provider returns at that time. The fragment's listeners then reach the presenter through
 * this field.
 */
package app.ui.freeresources.studymaterial;

import co.valmera.app.ui.common.freeresources.studymaterial.StudyMaterialFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyMaterialMembersInjector implements MembersInjector<StudyMaterialFragment> {
  private final Provider<StudyMaterialPresenterView<StudyMaterialView>> presenterProvider;

  public StudyMaterialMembersInjector(Provider<StudyMaterialPresenterView<StudyMaterialView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(StudyMaterialFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      StudyMaterialFragment instance, StudyMaterialPresenterView<StudyMaterialView> presenter) {
    instance.presenter = presenter;
  }
}
