/*
 * Hosts StudentsFragment in join-request mode for one batch and reports back when its student list
 * changes. The batch comes from the intent; without it the screen closes. onStudentsChanged only
 * sets RESULT_OK so the caller can refresh.
 */
package co.valmera.app.ui.tutor.batchdetails.students;

import android.os.Bundle;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

public class RequestedStudentsActivity extends BaseActivity implements StudentsFragment.OnFragmentInteractionListener {

    public static final String PARAM_BATCH = "param_batch_details";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_requested_students);
        setTitle(R.string.batch_students_requests);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);

        BatchList batch = getIntent().getParcelableExtra(PARAM_BATCH);
        if (batch == null) {
            finish();
            return;
        }
        // After recreation the fragment manager restores the fragment, so adding it only on a
        // fresh start avoids a second copy.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, StudentsFragment.newInstance(batch, true)).commit();
    }

    @Override
    public void onStudentsChanged() {
        setResult(RESULT_OK);
    }
}
