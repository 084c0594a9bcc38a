/*
 * View callback that receives the loaded caretaker tutors model.
 */
package app.payments.tutor;

import co.valmera.app.data.model.caretaker.GetTutorsModel;

import app.ui.base.MvpView2;

public interface TutorListView extends MvpView2 {
  void showTutors(GetTutorsModel getTutorsModel);
}
