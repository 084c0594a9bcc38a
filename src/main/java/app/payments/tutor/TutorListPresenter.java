package app.payments.tutor;

import app.ui.base.MvpPresenter;

public interface TutorListPresenter<V extends TutorListView> extends MvpPresenter<V> {

  void selectTutor(int i);

  int getSelectedTutorId();

  void loadTutors();
}
