/*
 * Sets the presenter field of an EditCourseActivity for Dagger. injectMembers fetches one
 * OverviewContract from the held Provider and hands it to the static injectPresenter, which does
 * the assignment.
 */
package app.injection.editcourse;

import co.valmera.app.ui.common.videostore.editCourse.EditCourseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCourseActivityMembersInjector implements MembersInjector<EditCourseActivity> {
  public final Provider<OverviewContract<OverviewView>> presenterProvider;

  public EditCourseActivityMembersInjector(Provider<OverviewContract<OverviewView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditCourseActivity> create(Provider<OverviewContract<OverviewView>> presenterProvider) {
    return new EditCourseActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditCourseActivity instance) {
    // The provider's get() runs once per injection.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditCourseActivity instance,
      OverviewContract<OverviewView> presenter) {
    // The activity is in another package, so its presenter field must be public; an existing value
    // is overwritten.
    instance.presenter = presenter;
  }
}
