package app.ui.tutor.createbatch.batchinfo.di;

import app.ui.base.MvpView;

public interface BatchInfoMvpView extends MvpView {
  void setBatchCodeStatus(boolean codeUnavailable, boolean showStatus);

  void showCoursesError();

  void showCoursesList();

  void showSubjectsError();

  void showSubjectsList();
}
