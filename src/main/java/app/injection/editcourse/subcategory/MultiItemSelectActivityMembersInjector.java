/*
 * Sets the presenter field of a MultiItemSelectActivity for Dagger. injectMembers draws one
 * CategoryContract from the held Provider and passes it to the static injectPresenter, which
 * performs the single write and can also be called with an existing presenter.
 */
package app.injection.editcourse.subcategory;

import co.valmera.app.ui.common.videostore.editCourse.subcategorySelection.MultiItemSelectActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiItemSelectActivityMembersInjector
    implements MembersInjector<MultiItemSelectActivity> {
  public final Provider<CategoryContract<CategoryView>> presenterProvider;

  public MultiItemSelectActivityMembersInjector(Provider<CategoryContract<CategoryView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MultiItemSelectActivity> create(Provider<CategoryContract<CategoryView>> presenterProvider) {
    return new MultiItemSelectActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MultiItemSelectActivity instance) {
    // One get() call is made per injected activity.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MultiItemSelectActivity instance,
      CategoryContract<CategoryView> presenter) {
    // This assignment needs a public field, as the activity sits in a different package; null is
    // stored as given.
    instance.presenter = presenter;
  }
}
