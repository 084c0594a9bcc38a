/*
 * Sets the presenter field of a CourseTabFragment for Dagger. injectMembers gets one
 * CourseListContract from the held Provider and passes it to the static injectPresenter for the
 * assignment.
 */
package app.injection.coursepresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoursePresenterMembersInjector implements MembersInjector<CourseTabFragment> {
  public final Provider<CourseListContract<CourseListView>> presenterProvider;

  public CoursePresenterMembersInjector(Provider<CourseListContract<CourseListView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseTabFragment> create(Provider<CourseListContract<CourseListView>> presenterProvider) {
    return new CoursePresenterMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseTabFragment instance) {
    // Exactly one get() call per fragment injected.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CourseTabFragment instance,
      CourseListContract<CourseListView> presenter) {
    // CourseTabFragment is referenced without an import, so it is in this package and a
    // package-private field is enough for this write.
    instance.presenter = presenter;
  }
}
