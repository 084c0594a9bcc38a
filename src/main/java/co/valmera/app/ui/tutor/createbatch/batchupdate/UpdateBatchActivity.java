package co.valmera.app.ui.tutor.createbatch.batchupdate;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.batch.update.UpdateBatchPresenter;
import app.batch.update.UpdateBatchView;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

import javax.inject.Inject;

public class UpdateBatchActivity extends BaseActivity implements UpdateBatchView {

    public static final String PARAM_BATCH = "param_batch_details";

    @Inject
    public UpdateBatchPresenter<UpdateBatchView> presenter;

    public EditText et_batch_name;
    public TextView btn_done;

    public BatchList batch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_batch);
        setTitle(R.string.edit_batch_details);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        batch = getIntent().getParcelableExtra(PARAM_BATCH);
        if (batch == null) {
            finish();
            return;
        }
        et_batch_name = findViewById(R.id.et_batch_name);
        btn_done = findViewById(R.id.btn_done);
        et_batch_name.setText(batch.getName());
        btn_done.setOnClickListener(v -> onDoneClicked());
    }

    public void onDoneClicked() {
        String name = et_batch_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            et_batch_name.setError(getString(R.string.enter_batch_name));
            return;
        }
        batch.setName(name);
        presenter.updateBatch(batch.getBatchCode(), batch);
    }

    @Override
    public void showBatch(BatchBaseModel data) {
        setResult(RESULT_OK, new Intent().putExtra(PARAM_BATCH, data));
    }

    @Override
    public void finishScreen() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.onStop();
        super.onDestroy();
    }
}
