/*
 * Presenter contract for creating or editing a batch. The edit settings are set first, and then
 * createBatch sends the batch together with its chosen students.
 */
package app.ui.tutor.createbatch.di;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.StudentBaseModel;

import app.ui.base.MvpView;

import java.util.ArrayList;

public interface CreateBatchMvpPresenter<V extends CreateBatchMvpView> extends MvpView<V> {
  void createBatch(BatchBaseModel batch, ArrayList<StudentBaseModel> students);

  void setEditBatchId(String batchId);

  void setEditMode(boolean editMode);
}
