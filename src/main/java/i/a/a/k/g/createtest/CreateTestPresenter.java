/*
 * Presenter contract for the create-test screen: assign a test, load batch settings and subjects,
 * and read the batch id and code.
 */
package i.a.a.k.g.createtest;

import co.valmera.app.data.model.base.TestBaseModel;

import app.ui.base.MvpView;

public interface CreateTestPresenter<V extends CreateTestView> extends MvpView<V> {

    void assignTest(TestBaseModel test);

    void fetchBatchSettings(String batchId);

    void fetchSubjects(int batchId, int page);

    int getBatchId();

    String getBatchCode();
}
