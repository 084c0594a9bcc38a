/*
 * Assigns the add-tag presenter to SelectTagsActivity's presenter field, taking a value from the
 * provider on each injection.
 */
package app.ui.freeresources.selecttags;

import co.valmera.app.ui.common.freeresources.selecttags.SelectTagsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectTagsMembersInjector implements MembersInjector<SelectTagsActivity> {
  private final Provider<AddTagPresenterView<AddTagView>> presenterProvider;

  public SelectTagsMembersInjector(Provider<AddTagPresenterView<AddTagView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SelectTagsActivity instance) {
    // The provider is asked once per injection, so each activity instance gets whatever get
    // returns at that time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SelectTagsActivity instance, AddTagPresenterView<AddTagView> presenter) {
    instance.presenter = presenter;
  }
}
