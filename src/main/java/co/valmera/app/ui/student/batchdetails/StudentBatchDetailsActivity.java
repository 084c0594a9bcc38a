package co.valmera.app.ui.student.batchdetails;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.batch.settings.BatchOwner;
import co.valmera.app.data.model.batch.settings.BatchTabsOrderSettings;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.student.batchdetails.BatchDetailsMvpPresenter;
import app.student.batchdetails.BatchDetailsMvpView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import javax.inject.Inject;

public class StudentBatchDetailsActivity extends BaseActivity implements BatchDetailsMvpView {

    public static final String PARAM_BATCH_CODE = "PARAM_BATCH_CODE";

    @Inject
    public BatchDetailsMvpPresenter<BatchDetailsMvpView> presenter;

    public Toolbar toolbar;
    public TabLayout tabLayout;
    public TextView tvBatchName;
    public TextView tvBatchCode;
    public TextView tvCourseName;
    public TextView tvFaculties;
    public TextView tvStudentsCount;

    public BatchTabsOrderSettings tabSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_batch_details);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        toolbar = findViewById(R.id.toolbar);
        tabLayout = findViewById(R.id.tab_layout_batch_details);
        tvBatchName = findViewById(R.id.tv_batch_name);
        tvBatchCode = findViewById(R.id.tv_batch_code);
        tvCourseName = findViewById(R.id.tv_course_name);
        tvFaculties = findViewById(R.id.tv_faculties);
        tvStudentsCount = findViewById(R.id.tv_students_count);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.batch_info));

        String batchCode = getIntent().getStringExtra(PARAM_BATCH_CODE);
        if (TextUtils.isEmpty(batchCode)) {
            finish();
            return;
        }
        presenter.loadBatchDetail(batchCode);
        presenter.loadTabSettings(batchCode);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void showBatchDetail(BatchList batch) {
        setTitle(batch.getName());
        tvBatchName.setText(batch.getName());
        tvBatchCode.setText(getString(R.string.student_batch_code, batch.getBatchCode()));
        tvCourseName.setText(TextUtils.isEmpty(batch.getSubjectName()) ? batch.getCourseName()
                : getString(R.string.student_batch_course_subject, batch.getCourseName(), batch.getSubjectName()));
        ArrayList<String> faculties = new ArrayList<>();
        if (batch.getFaculties() != null) {
            for (BatchOwner faculty : batch.getFaculties()) faculties.add(faculty.getName());
        }
        tvFaculties.setText(getString(R.string.student_batch_faculties, TextUtils.join(", ", faculties)));
        tvStudentsCount.setText(getString(R.string.student_batch_students, batch.getCurrentStudentsCount()));
    }

    @Override
    public void showTabSettings(BatchTabsOrderSettings tabSettings) {
        this.tabSettings = tabSettings;
    }
}
