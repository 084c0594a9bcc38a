/*
 * Defines a Dagger members injector for ResourcesFragment whose only working path is the static
 * setPresenter, which writes the presenter straight into the fragment's field.
 */
package app.tutor.resources.presenter;

import co.valmera.app.ui.tutor.batchdetails.resources.ResourcesFragment;

import dagger.MembersInjector;

public final class ResourcesFragmentMembersInjector implements MembersInjector<ResourcesFragment> {
  // The presenter is assigned through setPresenter.
  @Override
  public void injectMembers(ResourcesFragment instance) {
    // injectMembers always throws UnsupportedOperationException, so nothing may inject a fragment
    // through this instance.
    throw new UnsupportedOperationException();
  }

  public static void setPresenter(ResourcesFragment instance,
      ResourcesPresenter<ResourcesView> presenter) {
    instance.presenter = presenter;
  }
}
