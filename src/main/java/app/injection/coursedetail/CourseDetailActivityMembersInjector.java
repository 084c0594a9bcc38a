package app.injection.coursedetail;

import co.valmera.app.ui.common.videostore.coursedetail.CourseDetailActivity;

import dagger.MembersInjector;

public final class CourseDetailActivityMembersInjector
    implements MembersInjector<CourseDetailActivity> {
  public static void injectPresenter(CourseDetailActivity instance,
      CourseDetailMvpPresenter<CourseDetailView> presenter) {
    instance.presenter = presenter;
  }
}
