/*
 * Writes a CourseUpdatesPresenterContract into the presenter field of a CourseUpdatesFragment.
 * injectMembers pulls a single value from the Provider and routes it through the static
 * injectPresenter.
 */
package app.ui.batchdetail.online.notes;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotesActivity_MembersInjector
    implements MembersInjector<CourseUpdatesFragment> {
  private final Provider<CourseUpdatesPresenterContract<CourseUpdatesView>> presenterProvider;

  public NotesActivity_MembersInjector(
      Provider<CourseUpdatesPresenterContract<CourseUpdatesView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CourseUpdatesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      CourseUpdatesFragment instance, CourseUpdatesPresenterContract<CourseUpdatesView> presenter) {
    // The field is assigned without checks, so a null fragment throws NullPointerException and a
    // null presenter is stored as is.
    instance.presenter = presenter;
  }
}
