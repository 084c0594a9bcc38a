/*
 * Sets the presenter field of a CourseListingActivity for Dagger. injectMembers draws one
 * CourseListMvpPresenter from the held Provider and hands it to the static injectPresenter, which
 * performs the single assignment and can also be called directly.
 */
package app.course.list;

import co.valmera.app.ui.common.videostore.courseListing.CourseListingActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseListingActivityMembersInjector
    implements MembersInjector<CourseListingActivity> {
  public final Provider<CourseListMvpPresenter<CourseListMvpView>> presenterProvider;

  public CourseListingActivityMembersInjector(Provider<CourseListMvpPresenter<CourseListMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseListingActivity> create(Provider<CourseListMvpPresenter<CourseListMvpView>> presenterProvider) {
    return new CourseListingActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseListingActivity instance) {
    // One get() call per injection; any sharing of presenters comes from the provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CourseListingActivity instance,
      CourseListMvpPresenter<CourseListMvpView> presenter) {
    // Requires a public field because the activity is in another package; an existing presenter is
    // replaced.
    instance.presenter = presenter;
  }
}
