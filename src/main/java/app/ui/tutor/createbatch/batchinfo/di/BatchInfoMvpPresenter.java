/*
 * Declares what the batch-info screen asks of its presenter: getters and setters for the chosen
 * category, subjects, start date, batch model and edit flag, plus three remote calls for the batch
 * code check, courses and subjects. In BatchInfoPresenter the list getters return whatever list
 * was last set or loaded.
 */
package app.ui.tutor.createbatch.batchinfo.di;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.NameId;

import app.ui.base.MvpView;

import java.util.ArrayList;
import java.util.Calendar;

public interface BatchInfoMvpPresenter<V extends BatchInfoMvpView> extends MvpView<V> {
  boolean isBatchEditable();

  ArrayList<NameId> getSelectedSubjects();

  void checkBatchCode(String batchCode);

  NameId getSelectedCategory();

  Calendar getStartDate();

  void loadCourses(NameId category, boolean showList);

  void loadSubjects(NameId course, boolean showList);

  void setBatchEditable(boolean editable);

  ArrayList<NameId> getCategories();

  ArrayList<NameId> getCourses();

  ArrayList<NameId> getSubjects();

  void setSelectedCategory(NameId category);

  void setCategories(ArrayList<NameId> categories);

  void setCourses(ArrayList<NameId> courses);

  void setBatchModel(BatchBaseModel batchModel);

  BatchBaseModel getBatchModel();

  void setSelectedSubjects(ArrayList<NameId> subjects);

  void setSubjects(ArrayList<NameId> subjects);

  void setStartDate(Calendar startDate);
}
