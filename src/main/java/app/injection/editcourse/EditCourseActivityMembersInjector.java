package app.injection.editcourse;

import co.valmera.app.ui.common.videostore.editCourse.EditCourseActivity;

import dagger.MembersInjector;

public final class EditCourseActivityMembersInjector implements MembersInjector<EditCourseActivity> {
  public static void injectPresenter(EditCourseActivity instance,
      OverviewContract<OverviewView> presenter) {
    instance.presenter = presenter;
  }
}
