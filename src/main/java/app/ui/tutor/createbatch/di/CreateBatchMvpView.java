package app.ui.tutor.createbatch.di;

import app.ui.base.MvpView;

public interface CreateBatchMvpView extends MvpView {
  void onBatchCreated(String batchCode, boolean editMode);
}
