/*
 * Lets a user edit one student's marks for a test. newInstance packs the test, student id, name,
 * optional current marks and maximum marks into the arguments, and initView reads them back to
 * fill the name, the maximum and the marks field. The save button runs onSaveClicked, which checks
 * the input and hands the result to the hosting TestPerformanceActivity. The presenter only
 * receives the test model; it is attached in onCreateView and detached in onDestroyView.
 */
package co.valmera.app.ui.tutor.testdetails.editmarks;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.data.model.student.TestLinkModel;
import co.valmera.app.data.model.tests.student.StudentTestStatsv2;
import co.valmera.app.ui.tutor.testdetails.TestPerformanceActivity;
import co.shield.lttok.R;

import app.ui.base.BaseFragment;
import app.ui.tutor.testdetails.TestDetailsMvpPresenter;
import app.ui.tutor.testdetails.TestDetailsMvpView;

public class EditTestMarksFragment extends BaseFragment implements TestDetailsMvpView {

    public static final String PARAM_TEST = "PARAM_TEST";
    public static final String PARAM_STUDENT_ID = "PARAM_STUDENT_ID";
    public static final String PARAM_STUDENT_NAME = "PARAM_STUDENT_NAME";
    public static final String PARAM_MARKS = "PARAM_MARKS";
    public static final String PARAM_MAX_MARKS = "PARAM_MAX_MARKS";

    public TestDetailsMvpPresenter<TestDetailsMvpView> presenter;

    public TextView tv_name;
    public TextView tv_max_marks;
    public EditText et_marks;
    public int studentId;
    public int maxMarks;

    public static EditTestMarksFragment newInstance(TestBaseModel test, int studentId, String name, Double marks, int maxMarks) {
        EditTestMarksFragment fragment = new EditTestMarksFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(PARAM_TEST, test);
        bundle.putInt(PARAM_STUDENT_ID, studentId);
        bundle.putString(PARAM_STUDENT_NAME, name);
        // Marks are stored only when non-null, so "no marks yet" shows up as a missing key rather
        // than 0.0. initView tells the two apart with containsKey.
        if (marks != null) bundle.putDouble(PARAM_MARKS, marks);
        bundle.putInt(PARAM_MAX_MARKS, maxMarks);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_test_marks, container, false);
        getPresenter().inject(this);
        presenter.attachView(this);
        return view;
    }

    @Override
    public void initView(View view) {
        // requireArguments throws IllegalStateException when no arguments were set, so the
        // fragment must be built through newInstance.
        Bundle arguments = requireArguments();
        presenter.setTestModel(arguments.getParcelable(PARAM_TEST));
        studentId = arguments.getInt(PARAM_STUDENT_ID);
        // studentId and maxMarks are copied into fields because onSaveClicked reads them later. A
        // missing key yields 0, and a maxMarks of 0 turns off the upper-bound check.
        maxMarks = arguments.getInt(PARAM_MAX_MARKS);
        tv_name = view.findViewById(R.id.tv_name);
        tv_max_marks = view.findViewById(R.id.tv_max_marks);
        et_marks = view.findViewById(R.id.et_student_marks);
        tv_name.setText(arguments.getString(PARAM_STUDENT_NAME));
        tv_max_marks.setText(getString(R.string.test_max_marks, maxMarks));
        if (arguments.containsKey(PARAM_MARKS))
            et_marks.setText(TestPerformanceActivity.formatMarks(arguments.getDouble(PARAM_MARKS)));
        view.findViewById(R.id.btn_save_marks).setOnClickListener(v -> onSaveClicked());
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    /**
     * The host activity is cast to TestPerformanceActivity, so hosting this fragment anywhere else
     * throws ClassCastException on save.
     */
    public final void onSaveClicked() {
        // The text is trimmed first. Empty text becomes null marks and is still sent to the
        // activity. Unparsable text refocuses the field and stops without a message. A value above
        // the maximum shows an error instead of being sent.
        String text = et_marks.getText().toString().trim();
        Double marks;
        try {
            // Double.valueOf accepts forms such as "42", "42.5" or "4.2e1". Text like "abc" throws
            // NumberFormatException and lands in the catch below.
            marks = TextUtils.isEmpty(text) ? null : Double.valueOf(text);
        } catch (NumberFormatException e) {
            et_marks.requestFocus();
            return;
        }
        // The cap is strict and applies only when maxMarks is positive. With maxMarks 50, "50"
        // passes and "50.5" is rejected. With maxMarks 0, any number passes.
        if (marks != null && maxMarks > 0 && marks > maxMarks) {
            showErrorRes(R.string.marks_above_max);
            return;
        }
        ((TestPerformanceActivity) requireActivity()).onStudentMarksEdited(studentId, marks);
    }

    /**
     * This screen never asks the presenter for links or stats, so these view callbacks are left
     * empty.
     */
    @Override
    public void showTestLink(TestLinkModel.TestLink testLink, TestBaseModel baseModel) {
    }

    @Override
    public void showStudentTestStats(StudentTestStatsv2 studentTestStats) {
    }

    @Override
    public void showNoStats() {
    }
}
