/*
 * Edits an existing batch passed as a Parcelable: its name, its course and a single subject. Two
 * presenters use this activity as their view. infoPresenter loads course and subject lists and
 * calls back showCoursesList or showSubjectsList, which open SelectActivity for a result.
 * presenter sends the edited batch. Selections come back in onActivityResult and are written into
 * the batch, which onDoneClicked sends after validating the name. showBatch returns the saved
 * batch as the result, and finishScreen closes.
 */
package co.valmera.app.ui.tutor.createbatch.batchupdate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.createbatch.selectitem.SelectActivity;
import co.shield.lttok.R;

import app.batch.update.UpdateBatchPresenter;
import app.batch.update.UpdateBatchView;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.ui.tutor.createbatch.batchinfo.di.BatchInfoMvpPresenter;
import app.ui.tutor.createbatch.batchinfo.di.BatchInfoMvpView;

import java.util.ArrayList;

import javax.inject.Inject;

public class UpdateBatchActivity extends BaseActivity implements UpdateBatchView, BatchInfoMvpView {

    /**
     * The same key carries the batch in the launching intent and the saved batch in the result.
     */
    public static final String PARAM_BATCH = "param_batch_details";
    public static final int REQUEST_COURSE = 501;
    public static final int REQUEST_SUBJECT = 502;

    @Inject
    public UpdateBatchPresenter<UpdateBatchView> presenter;

    @Inject
    public BatchInfoMvpPresenter<BatchInfoMvpView> infoPresenter;

    public EditText et_batch_name;
    public TextView tv_select_course;
    public TextView tv_select_subject;
    public TextView btn_done;

    public BatchList batch;
    /**
     * Null until a course is known, and subject picking refuses to start while it is null.
     */
    public NameId selectedCourse;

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
        infoPresenter.attachView(this);

        batch = getIntent().getParcelableExtra(PARAM_BATCH);
        // Without a batch there is nothing to edit, so the screen closes before any view is bound.
        if (batch == null) {
            finish();
            return;
        }
        et_batch_name = findViewById(R.id.et_batch_name);
        tv_select_course = findViewById(R.id.tv_select_course);
        tv_select_subject = findViewById(R.id.tv_select_subject);
        btn_done = findViewById(R.id.btn_done);
        et_batch_name.setText(batch.getName());
        // A category with a null name and id 0 is set before any course load. Course loading reads
        // it back, and showCoursesList sends its id as the parent id.
        infoPresenter.setSelectedCategory(new NameId(null, 0));
        // The course is prefilled only when the batch has a course name.
        if (!TextUtils.isEmpty(batch.getCourseName())) {
            selectedCourse = new NameId(batch.getCourseName(), batch.getCourseId());
            tv_select_course.setText(batch.getCourseName());
        }
        if (batch.getSubjects() != null && !batch.getSubjects().isEmpty())
            tv_select_subject.setText(batch.getSubjects().get(0).getName());
        tv_select_course.setOnClickListener(v -> infoPresenter.loadCourses(infoPresenter.getSelectedCategory(), true));
        tv_select_subject.setOnClickListener(v -> {
            if (selectedCourse == null)
                showToast(R.string.select_course_first);
            else
                infoPresenter.loadSubjects(selectedCourse, true);
        });
        btn_done.setOnClickListener(v -> onDoneClicked());
    }

    public void onDoneClicked() {
        // The name is trimmed, so "  A  " becomes "A". An all-whitespace name sets an error on the
        // field and sends nothing.
        String name = et_batch_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            et_batch_name.setError(getString(R.string.enter_batch_name));
            return;
        }
        batch.setName(name);
        // The batch code identifies the batch to update, and the batch object carries the new name
        // and subjects.
        presenter.updateBatch(batch.getBatchCode(), batch);
    }

    @Override
    public void setBatchCodeStatus(boolean codeUnavailable, boolean showStatus) {
    }

    @Override
    public void showCoursesError() {
        showToast(R.string.courses_load_error);
    }

    @Override
    public void showCoursesList() {
        Intent intent = new Intent(this, SelectActivity.class);
        intent.putExtra(SelectActivity.PARAM_ITEMS, infoPresenter.getCourses());
        intent.putExtra(SelectActivity.PARAM_TYPE, SelectActivity.TYPE_COURSE);
        intent.putExtra(SelectActivity.PARAM_PARENT_ID, infoPresenter.getSelectedCategory().getId());
        startActivityForResult(intent, REQUEST_COURSE);
    }

    @Override
    public void showSubjectsError() {
        showToast(R.string.subjects_load_error);
    }

    @Override
    public void showSubjectsList() {
        Intent intent = new Intent(this, SelectActivity.class);
        intent.putExtra(SelectActivity.PARAM_ITEMS, infoPresenter.getSubjects());
        intent.putExtra(SelectActivity.PARAM_TYPE, SelectActivity.TYPE_SUBJECT);
        intent.putExtra(SelectActivity.PARAM_PARENT_ID, selectedCourse.getId());
        startActivityForResult(intent, REQUEST_SUBJECT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without data are ignored.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        NameId item = data.getParcelableExtra(SelectActivity.PARAM_SELECTED);
        if (requestCode == REQUEST_COURSE) {
            // Picking a course clears the batch's subjects and resets the subject label, so a
            // subject chosen under the earlier course is not kept.
            selectedCourse = item;
            tv_select_course.setText(item.getName());
            batch.setSubjects(new ArrayList<>());
            tv_select_subject.setText(R.string.select_subject);
        } else if (requestCode == REQUEST_SUBJECT) {
            // The subject list is replaced by the single chosen subject.
            ArrayList<NameId> subjects = new ArrayList<>();
            subjects.add(item);
            batch.setSubjects(subjects);
            tv_select_subject.setText(item.getName());
        }
    }

    @Override
    public void showBatch(BatchBaseModel data) {
        // This only sets the result; closing is left to finishScreen.
        setResult(RESULT_OK, new Intent().putExtra(PARAM_BATCH, data));
    }

    @Override
    public void finishScreen() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.onStop();
        if (infoPresenter != null) infoPresenter.onStop();
        super.onDestroy();
    }
}
