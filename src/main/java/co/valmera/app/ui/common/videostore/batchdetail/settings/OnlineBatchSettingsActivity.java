/*
 * Settings screen for one batch, named by a code from the intent, whose delete row asks the
 * presenter to act on that code. The presenter answers through showMessage: a non-null message is
 * only shown, while a null message means the action succeeded, so the screen shows the
 * batch-deleted text, returns RESULT_OK and closes.
 */
package co.valmera.app.ui.common.videostore.batchdetail.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.batch.details.BatchDetailsMvpPresenter;
import app.batch.details.BatchDetailsMvpView;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

import co.shield.lttok.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseActivity;

import javax.inject.Inject;

public class OnlineBatchSettingsActivity extends BaseActivity implements BatchDetailsMvpView {

    public static final String PARAM_BATCH_CODE = "PARAM_BATCH_CODE";

    @Inject
    public BatchDetailsMvpPresenter<BatchDetailsMvpView> presenter;

    public String batchCode;

    public static Intent newIntent(Context context, String batchCode) {
        return new Intent(context, OnlineBatchSettingsActivity.class).putExtra(PARAM_BATCH_CODE, batchCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_batch_settings);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        batchCode = getIntent().getStringExtra(PARAM_BATCH_CODE);
        // The click handler uses the batch code stored just above.
        findViewById(R.id.deleteLayout).setOnClickListener(v -> presenter.fetchBatchDetails(batchCode));
        // With no batch code the row is hidden, so it can't be tapped with a null code.
        findViewById(R.id.deleteLayout).setVisibility(batchCode == null ? View.GONE : View.VISIBLE);
    }

    /**
     * A null message means success. Any text, including an error, leaves the screen open.
     */
    @Override
    public void showMessage(String message) {
        if (message != null) {
            super.showMessage(message);
            return;
        }
        super.showMessage(getString(R.string.batch_deleted));
        // RESULT_OK tells the caller the batch is gone.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }
}
