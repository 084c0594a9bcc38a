package co.valmera.app.ui.tutor.createbatch.batchinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.ui.tutor.createbatch.selectitem.SelectActivity;
import co.shield.lttok.R;

import app.ui.base.BaseFragment;
import app.ui.tutor.createbatch.batchinfo.di.BatchInfoMvpPresenter;
import app.ui.tutor.createbatch.batchinfo.di.BatchInfoMvpView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

/**
 * First step of batch creation: collects a name, code, course and subject, checks that the code is
 * free, then hands a BatchBaseModel to the host activity. The presenter loads the course and
 * subject lists, SelectActivity shows them, and the picks come back through onActivityResult. Next
 * validates the fields, sets nextPending and asks for a code check. setBatchCodeStatus is the
 * presenter's reply; it builds the batch and calls listener only when the code is available and
 * the check came from Next, while a check started by leaving the code field only marks that field.
 */
public class BatchInfoFragment extends BaseFragment implements BatchInfoMvpView {

    /**
     * These request codes let onActivityResult tell a course pick from a subject pick.
     */
    public static final int REQUEST_COURSE = 501;
    public static final int REQUEST_SUBJECT = 502;

    @Inject
    public BatchInfoMvpPresenter<BatchInfoMvpView> presenter;

    public EditText et_batch_name;
    public EditText et_batch_code;
    public TextView tv_select_course;
    public TextView tv_select_subject;
    public TextView tv_next;

    public NameId selectedCourse;
    public boolean codeAvailable;
    /**
     * Set only by onNextClicked and cleared on every status reply, so a check started by focus
     * loss never advances the flow.
     */
    public boolean nextPending;
    public BatchInfoListener listener;

    public interface BatchInfoListener {
        void onBatchInfoAdded(BatchBaseModel batch);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // BatchInfoListener; CreateBatchActivity does.
        listener = (BatchInfoListener) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_batch_info, container, false);
        // Injection has to come before attachView, because presenter is null until inject fills
        // it.
        getPresenter().inject(this);
        presenter.attachView(this);
        setParentView((ViewGroup) view);
        return view;
    }

    @Override
    public void initView(View view) {
        et_batch_name = view.findViewById(R.id.et_batch_name);
        et_batch_code = view.findViewById(R.id.et_batch_code);
        tv_select_course = view.findViewById(R.id.tv_select_course);
        tv_select_subject = view.findViewById(R.id.tv_select_subject);
        tv_next = view.findViewById(R.id.tv_next);

        // The starting category NameId(null, 0) gives the parent id 0 that showCoursesList sends.
        presenter.setSelectedCategory(new NameId(null, 0));
        presenter.setBatchEditable(true);
        et_batch_code.setOnFocusChangeListener((v, hasFocus) -> {
            // A check runs only when the field loses focus and holds non-blank text.
            if (!hasFocus && !TextUtils.isEmpty(batchCode()))
                presenter.checkBatchCode(batchCode());
        });
        tv_select_course.setOnClickListener(v -> presenter.loadCourses(presenter.getSelectedCategory(), true));
        // A course is required first, because the subject list is loaded for the selected course
        // and its id is sent as the parent id.
        tv_select_subject.setOnClickListener(v -> {
            if (selectedCourse == null)
                showToast(R.string.select_course_first);
            else
                presenter.loadSubjects(selectedCourse, true);
        });
        tv_next.setOnClickListener(v -> onNextClicked());
    }

    public String batchCode() {
        return et_batch_code.getText().toString().trim();
    }

    /**
     * Checks run in order name, code, course, and the first failure stops; no subject is required
     * here.
     */
    public void onNextClicked() {
        if (TextUtils.isEmpty(et_batch_name.getText().toString().trim())) {
            et_batch_name.setError(getString(R.string.enter_batch_name));
            return;
        }
        if (TextUtils.isEmpty(batchCode())) {
            et_batch_code.setError(getString(R.string.enter_batch_code));
            return;
        }
        if (selectedCourse == null) {
            showToast(R.string.select_course_first);
            return;
        }
        nextPending = true;
        presenter.checkBatchCode(batchCode());
    }

    @Override
    public void setBatchCodeStatus(boolean codeUnavailable, boolean showStatus) {
        // The code counts as available only when both flags are false: (false, false) is
        // available, while (true, false) and (false, true) are not.
        codeAvailable = !codeUnavailable && !showStatus;
        if (!codeAvailable) {
            // Clearing nextPending here means a later check started by focus loss cannot advance
            // the flow by itself.
            nextPending = false;
            et_batch_code.setError(getString(R.string.batch_code_unavailable));
            return;
        }
        et_batch_code.setError(null);
        if (nextPending) {
            // Cleared before building, so one press of Next produces at most one batch.
            nextPending = false;
            BatchBaseModel batch = new BatchBaseModel();
            batch.setName(et_batch_name.getText().toString().trim());
            batch.setBatchCode(batchCode());
            batch.setCourseName(selectedCourse.getName());
            batch.setSubjects(presenter.getSelectedSubjects());
            // The created date is the presenter's start date, formatted with the pattern from
            // resources in the default locale.
            batch.setCreatedDate(new SimpleDateFormat(getString(R.string.date_format_Z_gmt), Locale.getDefault())
                    .format(presenter.getStartDate().getTime()));
            presenter.setBatchModel(batch);
            listener.onBatchInfoAdded(batch);
        }
    }

    @Override
    public void showCoursesError() {
        showToast(R.string.courses_load_error);
    }

    @Override
    public void showCoursesList() {
        Intent intent = new Intent(getContext(), SelectActivity.class);
        intent.putExtra(SelectActivity.PARAM_ITEMS, presenter.getCourses());
        intent.putExtra(SelectActivity.PARAM_TYPE, SelectActivity.TYPE_COURSE);
        // The parent id is the selected category's id, which is 0 for the starting category.
        intent.putExtra(SelectActivity.PARAM_PARENT_ID, presenter.getSelectedCategory().getId());
        startActivityForResult(intent, REQUEST_COURSE);
    }

    @Override
    public void showSubjectsError() {
        showToast(R.string.subjects_load_error);
    }

    @Override
    public void showSubjectsList() {
        Intent intent = new Intent(getContext(), SelectActivity.class);
        intent.putExtra(SelectActivity.PARAM_ITEMS, presenter.getSubjects());
        intent.putExtra(SelectActivity.PARAM_TYPE, SelectActivity.TYPE_SUBJECT);
        intent.putExtra(SelectActivity.PARAM_PARENT_ID, selectedCourse.getId());
        startActivityForResult(intent, REQUEST_SUBJECT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data returns early and leaves the current selection
        // unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        NameId item = data.getParcelableExtra(SelectActivity.PARAM_SELECTED);
        if (requestCode == REQUEST_COURSE) {
            // A new course clears any chosen subjects and resets the subject label.
            selectedCourse = item;
            tv_select_course.setText(item.getName());
            presenter.setSelectedSubjects(null);
            tv_select_subject.setText(R.string.select_subject);
        } else if (requestCode == REQUEST_SUBJECT) {
            // Only the single picked subject is stored, replacing any earlier choice.
            ArrayList<NameId> subjects = new ArrayList<>();
            subjects.add(item);
            presenter.setSelectedSubjects(subjects);
            tv_select_subject.setText(item.getName());
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is stopped before super.onDestroyView, while the fragment's views still
        // exist.
        presenter.onStop();
        super.onDestroyView();
    }
}
