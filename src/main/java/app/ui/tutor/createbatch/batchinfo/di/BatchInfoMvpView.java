/*
 * Callbacks the presenter uses to report the batch code status and the results of course and
 * subject loads.
 */
package app.ui.tutor.createbatch.batchinfo.di;

import app.ui.base.MvpView2;

public interface BatchInfoMvpView extends MvpView2 {
  void setBatchCodeStatus(boolean codeUnavailable, boolean showStatus);

  void showCoursesError();

  void showCoursesList();

  void showSubjectsError();

  void showSubjectsList();
}
