/*
 * A single callback that tells the screen a batch was saved, and in which mode.
 */
package app.ui.tutor.createbatch.di;

import app.ui.base.MvpView2;

public interface CreateBatchMvpView extends MvpView2 {
  void onBatchCreated(String batchCode, boolean editMode);
}
