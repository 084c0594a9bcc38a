/*
 * Gives StudentCoursesFragment its presenter: injectMembers takes one
 * CoursesPresenter<CoursesView> from the stored provider and writes it into the fragment's
 * presenter field.
 */
package app.di.pages.c;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabMembersInjector implements MembersInjector<StudentCoursesFragment> {
  public final Provider<CoursesPresenter<CoursesView>> presenterProvider;

  public TabMembersInjector(Provider<CoursesPresenter<CoursesView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StudentCoursesFragment> create(Provider<CoursesPresenter<CoursesView>> presenterProvider) {
    return new TabMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StudentCoursesFragment instance) {
    // The provider is queried on each injection. A second injection of the same fragment replaces
    // the earlier reference.
    injectPresenter(instance, presenterProvider.get());
  }


  public static void injectPresenter(StudentCoursesFragment instance,
      CoursesPresenter<CoursesView> presenter) {
    instance.presenter = presenter;
  }
}
