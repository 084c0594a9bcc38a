/*
 * Shows a test's instructions before the student starts it. onCreate injects the presenter,
 * attaches this view, reads the test id and token extras, and asks the presenter to load the
 * instructions. The presenter's reply arrives in showInstructions. The start button passes the
 * same two extras on to TestTakingActivity and finishes this screen, and onDestroy tells the
 * presenter to stop.
 */
package co.valmera.app.ui.student.cms.instructions;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.cms.test.TestInstructions;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.student.cms.taketest.TestTakingActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.student.cms.instructions.InstructionsMvpPresenter;
import app.student.cms.instructions.InstructionsMvpView;

import javax.inject.Inject;

public class InstructionsActivity extends BaseActivity implements InstructionsMvpView {

    /**
     * Filled by the activity component in onCreate; injection has to happen before attachView and
     * loadInstructions are called on it.
     */
    @Inject
    public InstructionsMvpPresenter<InstructionsMvpView> presenter;

    public TextView tv_test_name;
    public TextView tv_total_ques;
    public TextView tv_total_marks;
    public TextView tv_duration;
    public TextView tv_instructions;

    public String testId;
    public String cmsToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructions);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        tv_test_name = findViewById(R.id.tv_test_name);
        tv_total_ques = findViewById(R.id.tv_total_ques);
        tv_total_marks = findViewById(R.id.tv_total_marks);
        tv_duration = findViewById(R.id.tv_duration);
        tv_instructions = findViewById(R.id.tv_instructions);

        // Both extras are kept in fields because the start button's click handler reads them
        // later, after onCreate has returned.
        testId = getIntent().getStringExtra("PARAM_TEST_ID");
        cmsToken = getIntent().getStringExtra("PARAM_CMS_ACT");
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // FLAG_ACTIVITY_FORWARD_RESULT hands this activity's result target to the test screen,
            // so whoever opened the instructions receives any result set further along the chain;
            // finish then removes the instructions from the back stack.
            startActivity(new Intent(this, TestTakingActivity.class)
                    .putExtra("PARAM_TEST_ID", testId)
                    .putExtra("PARAM_CMS_ACT", cmsToken)
                    .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
            finish();
        });
        presenter.loadInstructions(cmsToken, testId);
    }

    @Override
    public void showInstructions(TestInstructions testInstructions) {
        tv_test_name.setText(testInstructions.getName());
        // Each count is formatted into its own string resource, so the label wording lives in
        // resources and only the number comes from the model.
        tv_total_ques.setText(getString(R.string.test_total_questions, testInstructions.getTotalQuestions()));
        tv_total_marks.setText(getString(R.string.test_total_marks, testInstructions.getTotalMarks()));
        tv_duration.setText(getString(R.string.test_duration, testInstructions.getDuration()));
        tv_instructions.setText(testInstructions.getInstructions());
    }

    @Override
    protected void onDestroy() {
        // Called before super.onDestroy so the presenter is told to stop while this view still
        // exists.
        presenter.onStop();
        super.onDestroy();
    }
}
