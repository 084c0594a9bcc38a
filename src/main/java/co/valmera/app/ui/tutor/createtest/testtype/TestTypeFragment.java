/*
 * Collects a test name, a test mode and one batch, then passes them to CreateTestActivity. Batches
 * come from the presenter and appear as radio buttons. The button whose batch code matches the
 * batch code argument is checked in advance. Next checks the name first and the batch second, and
 * stops at the first one missing.
 */
package co.valmera.app.ui.tutor.createtest.testtype;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.ui.tutor.createtest.CreateTestActivity;
import co.shield.lttok.R;

import app.tutor.createtest.testtype.TestTypeMvpPresenter;
import app.tutor.createtest.testtype.TestTypeMvpView;
import app.ui.base.BaseFragment;
import app.util.AnalyticsUtils;

import java.util.ArrayList;

public class TestTypeFragment extends BaseFragment implements TestTypeMvpView {

    public static final String PARAM_BATCH_CODE = "PARAM_BATCH_CODE";

    public TestTypeMvpPresenter<TestTypeMvpView> presenter;

    public RadioGroup rg_test_type;
    public EditText et_test_name;
    public RadioGroup rg_batches;
    public final ArrayList<BatchBaseModel> batches = new ArrayList<>();
    public final ArrayList<StudentBaseModel> students = new ArrayList<>();
    public String batchCode;

    public static TestTypeFragment newInstance(String batchCode) {
        TestTypeFragment fragment = new TestTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_BATCH_CODE, batchCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_type, container, false);
        getPresenter().inject(this);
        presenter.attachView(this);
        return view;
    }

    @Override
    public void initView(View view) {
        // With no arguments or no code, batchCode is null and no batch is checked in advance.
        batchCode = getArguments() != null ? getArguments().getString(PARAM_BATCH_CODE) : null;
        rg_test_type = view.findViewById(R.id.rg_test_type);
        et_test_name = view.findViewById(R.id.et_test_name);
        rg_batches = view.findViewById(R.id.rg_batches);
        view.findViewById(R.id.btn_next).setOnClickListener(v -> onNextClicked());
        presenter.loadBatches();
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showBatches(ArrayList<BatchBaseModel> data) {
        batches.clear();
        rg_batches.removeAllViews();
        // Null data leaves the group empty, so Next will report select_batch.
        if (data == null) return;
        batches.addAll(data);
        for (int i = 0; i < data.size(); i++) {
            RadioButton button = new RadioButton(getContext());
            button.setId(View.generateViewId());
            button.setText(data.get(i).getName());
            // The tag is the index into batches, which holds data in the same order. A checked
            // third button has tag 2 and maps to batches.get(2).
            button.setTag(i);
            rg_batches.addView(button);
            // RadioGroup keeps a single checked button, so if several batches share the code, the
            // last one wins.
            if (data.get(i).getBatchCode() != null && data.get(i).getBatchCode().equals(batchCode))
                rg_batches.check(button.getId());
        }
    }

    @Override
    public void showStudents(ArrayList<StudentBaseModel> body) {
        // Null is treated as an empty list, replacing whatever was stored.
        students.clear();
        if (body != null) students.addAll(body);
    }

    public final void onNextClicked() {
        String name = et_test_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showErrorRes(R.string.enter_test_name);
            return;
        }
        // With nothing checked the id is -1, findViewById returns null, and the error is shown.
        View checked = rg_batches.findViewById(rg_batches.getCheckedRadioButtonId());
        if (checked == null) {
            showErrorRes(R.string.select_batch);
            return;
        }
        // Any state other than rb_online being checked, including no choice at all, counts as
        // Offline.
        int type = rg_test_type.getCheckedRadioButtonId() == R.id.rb_online
                ? AnalyticsUtils.TestMode.Online.getValue() : AnalyticsUtils.TestMode.Offline.getValue();
        ((CreateTestActivity) requireActivity()).onTestTypeSelected(type, name, batches.get((Integer) checked.getTag()));
    }
}
