package app.di.pages.c;

import dagger.MembersInjector;

public final class TabMembersInjector implements MembersInjector<StudentCoursesFragment> {

  public static void injectPresenter(StudentCoursesFragment instance,
      CoursesPresenter<CoursesView> presenter) {
    instance.presenter = presenter;
  }
}
