/*
 * Presenter contract for loading a batch and its tab settings by code, plus a check on the
 * resources feature.
 */
package app.student.batchdetails;

import app.ui.base.MvpView;

public interface BatchDetailsMvpPresenter<V extends BatchDetailsMvpView> extends MvpView<V> {
    void loadBatchDetail(String batchCode);
    void loadTabSettings(String batchCode);
    boolean isResourcesEnabled();
}
