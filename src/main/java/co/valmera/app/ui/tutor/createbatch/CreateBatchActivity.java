/*
 * Hosts a two-step batch creation flow in one fragment container. BatchInfoFragment is shown
 * first, and when it reports the entered details through onBatchInfoAdded, the activity keeps that
 * batch and swaps in SelectStudentsFragment on the back stack. onStudentsSelected hands the kept
 * batch and the chosen students to the presenter. onBatchCreated posts a BatchCreatedEvent on the
 * application bus and sets RESULT_OK.
 */
package co.valmera.app.ui.tutor.createbatch;

import android.os.Bundle;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.createbatch.batchinfo.BatchInfoFragment;
import co.valmera.app.ui.tutor.createbatch.selectstudents.SelectStudentsFragment;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.main.core.util.events.BatchCreatedEvent;
import app.ui.tutor.createbatch.di.CreateBatchMvpPresenter;
import app.ui.tutor.createbatch.di.CreateBatchMvpView;

import java.util.ArrayList;

import javax.inject.Inject;

public class CreateBatchActivity extends BaseActivity implements CreateBatchMvpView,
        BatchInfoFragment.BatchInfoListener, SelectStudentsFragment.SelectStudentsListener {

    @Inject
    public CreateBatchMvpPresenter<CreateBatchMvpView> presenter;

    public BatchBaseModel batch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_batch);
        setTitle(R.string.create_batch);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);
        // Only on a fresh start, so a recreated activity keeps the fragment the fragment manager
        // restored instead of going back to the first step.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new BatchInfoFragment()).commit();
    }

    @Override
    public void onBatchInfoAdded(BatchBaseModel batch) {
        // Kept because onStudentsSelected needs this batch when it calls the presenter.
        this.batch = batch;
        // addToBackStack lets Back return from student selection to the batch info step.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, SelectStudentsFragment.newInstance(batch.getBatchCode()))
                .addToBackStack(null).commit();
    }

    @Override
    public void onStudentsSelected(ArrayList<StudentBaseModel> students) {
        presenter.createBatch(batch, students);
    }

    @Override
    public void onBatchCreated(String batchCode, boolean editMode) {
        ((ValmeraApplication) getApplication()).getBus().post(new BatchCreatedEvent());
        setResult(RESULT_OK);
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }
}
