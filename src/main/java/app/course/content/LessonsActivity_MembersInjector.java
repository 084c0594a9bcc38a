/*
 * Injects a presenter into a CourseContentFragment. injectMembers takes one value from the stored
 * Provider and passes it to the static injectPresenter, which writes the fragment's presenter
 * field.
 */
package app.course.content;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LessonsActivity_MembersInjector
    implements MembersInjector<CourseContentFragment> {
  private final Provider<ContentPresenter<ContentView>> presenterProvider;

  public LessonsActivity_MembersInjector(
      Provider<ContentPresenter<ContentView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CourseContentFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      CourseContentFragment instance, ContentPresenter<ContentView> presenter) {
    // This is a plain field write, so a null instance throws NullPointerException.
    instance.presenter = presenter;
  }
}
