package app.injection.coursepresenter;

import dagger.MembersInjector;

public final class CoursePresenterMembersInjector implements MembersInjector<CourseTabFragment> {
  public static void injectPresenter(CourseTabFragment instance,
      CourseListContract<CourseListView> presenter) {
    instance.presenter = presenter;
  }
}
