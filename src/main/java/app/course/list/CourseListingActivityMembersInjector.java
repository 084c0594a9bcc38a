package app.course.list;

import co.valmera.app.ui.common.videostore.courseListing.CourseListingActivity;

import dagger.MembersInjector;

public final class CourseListingActivityMembersInjector
    implements MembersInjector<CourseListingActivity> {
  public static void injectPresenter(CourseListingActivity instance,
      CourseListMvpPresenter<CourseListMvpView> presenter) {
    instance.presenter = presenter;
  }
}
