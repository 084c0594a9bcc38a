/*
 * Callbacks driven by the create-test presenter: batch settings, then subjects followed by
 * onDataLoaded, and after assignment showTestCreated then showTestSaved with the same cloned test.
 */
package i.a.a.k.g.createtest;

import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.data.model.batch.settings.BatchSettingsModel;

import app.ui.base.MvpView2;

import java.util.ArrayList;

public interface CreateTestView extends MvpView2 {
    void showBatchSettings(BatchSettingsModel.BatchSettings batchSettings);

    void showSubjects(ArrayList<NameId> subjects);

    void showTestCreated(TestBaseModel model);

    void showTestSaved(TestBaseModel tbm);

    void onDataLoaded();
}
