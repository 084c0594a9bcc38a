/*
 * Fills the presenter field of a CourseOverviewFragment. injectMembers asks the Provider for one
 * CourseContentView value on each call and delegates the write to injectPresenter.
 */
package app.course.overview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideosActivity_MembersInjector
    implements MembersInjector<CourseOverviewFragment> {
  private final Provider<CourseContentView<OverviewView>> presenterProvider;

  public VideosActivity_MembersInjector(
      Provider<CourseContentView<OverviewView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CourseOverviewFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      CourseOverviewFragment instance, CourseContentView<OverviewView> presenter) {
    // The value is stored as given with no check, so a null from the provider ends up in the
    // field.
    instance.presenter = presenter;
  }
}
