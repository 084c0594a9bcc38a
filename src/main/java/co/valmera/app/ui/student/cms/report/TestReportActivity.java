/*
 * Shows the score breakdown that the test screen passes in and links to the worked solutions. The
 * result arrives as a serializable extra. The solutions button copies the test id, token and
 * student test id from this activity's own intent into the SolutionsActivity intent. No presenter
 * is attached here; the component only injects this activity.
 */
package co.valmera.app.ui.student.cms.report;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.cms.submit.SubmitTestResponse;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.student.cms.solutions.SolutionsActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

public class TestReportActivity extends BaseActivity {

    public TextView tv_score;
    public TextView tv_correct_answers;
    public TextView tv_incorrect_answers;
    public TextView tv_ques_answered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_report);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);

        tv_score = findViewById(R.id.tv_score);
        tv_correct_answers = findViewById(R.id.tv_correct_answers);
        tv_incorrect_answers = findViewById(R.id.tv_incorrect_answers);
        tv_ques_answered = findViewById(R.id.tv_ques_answered);

        // When the result extra is missing, the four views keep whatever text the layout gives
        // them.
        SubmitTestResponse.TestResult result = (SubmitTestResponse.TestResult) getIntent().getSerializableExtra("PARAM_TEST_RESULT");
        if (result != null) {
            // Score and total marks go into one string, e.g. 7 and 10 for a score of seven out of
            // ten.
            tv_score.setText(getString(R.string.test_score, result.getScore(), result.getTotalMarks()));
            tv_correct_answers.setText(getString(R.string.test_correct, result.getCorrect()));
            tv_incorrect_answers.setText(getString(R.string.test_incorrect, result.getIncorrect()));
            // The unattempted count is written into the view named for answered questions.
            tv_ques_answered.setText(getString(R.string.test_unattempted, result.getUnattempted()));
        }
        findViewById(R.id.ll_check_solutions).setOnClickListener(v -> startActivity(new Intent(this, SolutionsActivity.class)
                .putExtra("PARAM_TEST_ID", getIntent().getStringExtra("PARAM_TEST_ID"))
                .putExtra("PARAM_CMS_ACT", getIntent().getStringExtra("PARAM_CMS_ACT"))
                .putExtra("PARAM_STUDENT_TEST_ID", getIntent().getStringExtra("PARAM_STUDENT_TEST_ID"))));
    }
}
