/*
 * Presenter contract for loading caretaker tutors and choosing one.
 */
package app.payments.tutor;

import app.ui.base.MvpView;

public interface TutorListPresenter<V extends TutorListView> extends MvpView<V> {

  void selectTutor(int i);

  int getSelectedTutorId();

  void loadTutors();
}
