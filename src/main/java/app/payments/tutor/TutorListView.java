package app.payments.tutor;

import co.valmera.app.data.model.caretaker.GetTutorsModel;

import app.ui.base.MvpView;

public interface TutorListView extends MvpView {
  void showTutors(GetTutorsModel getTutorsModel);
}
