/*
 * Runs a test one question at a time and submits the chosen answers. The presenter's startTest
 * reply arrives in showTest, which stores the student test id and the questions and shows the
 * first question. showQuestion swaps in a SingleQuesFragment and toggles the next and submit
 * buttons, and each fragment reports choices to onOptionSelected. submitTest builds a JSON body
 * from the stored answers for evaluateTest, and showResult opens the report and finishes this
 * screen.
 */
package co.valmera.app.ui.student.cms.taketest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.cms.submit.SubmitTestResponse;
import co.valmera.app.data.model.cms.test.TestGetResponse;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.student.cms.question.SingleQuesFragment;
import co.valmera.app.ui.student.cms.report.TestReportActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.student.cms.taketest.TestTakingMvpPresenter;
import app.student.cms.taketest.TestTakingMvpView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

public class TestTakingActivity extends BaseActivity implements TestTakingMvpView, SingleQuesFragment.OnOptionSelectedListener {

    @Inject
    public TestTakingMvpPresenter<TestTakingMvpView> presenter;

    public TextView tv_num_ques;
    public View tv_next;
    public View tv_submit;

    public String testId;
    public String cmsToken;
    public String studentTestId;
    /**
     * Questions and answers are held here rather than in the fragments, so they persist while
     * fragments are replaced.
     */
    public ArrayList<TestGetResponse.Question> questions = new ArrayList<>();
    /**
     * Keyed by question id, so picking another option overwrites the earlier choice; insertion
     * order fixes the order of the submitted answers list.
     */
    public LinkedHashMap<String, String> answers = new LinkedHashMap<>();
    /**
     * Index into questions of the fragment on screen; the next button advances from it.
     */
    public int currentQuestion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_taking);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        tv_num_ques = findViewById(R.id.tv_num_ques);
        tv_next = findViewById(R.id.tv_next);
        tv_submit = findViewById(R.id.tv_submit);
        // The next button is hidden on the last question, so position + 1 stays inside the list
        // whenever the button can be tapped.
        tv_next.setOnClickListener(v -> showQuestion(currentQuestion + 1));
        tv_submit.setOnClickListener(v -> submitTest());

        testId = getIntent().getStringExtra("PARAM_TEST_ID");
        cmsToken = getIntent().getStringExtra("PARAM_CMS_ACT");
        presenter.startTest(cmsToken, testId);
    }

    @Override
    public void showTest(TestGetResponse.TestData testData) {
        studentTestId = testData.getStudentTestId();
        if (testData.getQuestions() != null) questions.addAll(testData.getQuestions());
        // With no questions, nothing is shown and the count label keeps its layout text.
        if (!questions.isEmpty()) showQuestion(0);
    }

    public void showQuestion(int position) {
        currentQuestion = position;
        // The label is one-based, e.g. position 0 of 5 questions passes 1 and 5.
        tv_num_ques.setText(getString(R.string.test_question_count, position + 1, questions.size()));
        // For 5 questions, position 4 is the last: next is hidden and submit is shown.
        boolean last = position == questions.size() - 1;
        tv_next.setVisibility(last ? View.GONE : View.VISIBLE);
        tv_submit.setVisibility(last ? View.VISIBLE : View.GONE);
        // commitAllowingStateLoss lets the replacement run even after the activity has saved its
        // state, such as when a response arrives late, at the cost of that change not being saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_ques_container, SingleQuesFragment.newInstance(questions.get(position)))
                .commitAllowingStateLoss();
    }

    @Override
    public void onOptionSelected(String questionId, String optionId) {
        answers.put(questionId, optionId);
    }

    public void submitTest() {
        // Unanswered questions have no map entry and so are left out of the body.
        JsonArray answerList = new JsonArray();
        for (Map.Entry<String, String> answer : answers.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("questionId", answer.getKey());
            item.addProperty("optionId", answer.getValue());
            answerList.add(item);
        }
        // The resulting body holds testId, studentTestId and answers, an array of objects that
        // each carry questionId and optionId.
        JsonObject body = new JsonObject();
        body.addProperty("testId", testId);
        body.addProperty("studentTestId", studentTestId);
        body.add("answers", answerList);
        presenter.evaluateTest(cmsToken, body);
    }

    @Override
    public void showResult(SubmitTestResponse.TestResult testResult) {
        // The same extras plus the result are forwarded so the report can open solutions;
        // FLAG_ACTIVITY_FORWARD_RESULT passes the result target on, and finish keeps the test off
        // the back stack.
        startActivity(new Intent(this, TestReportActivity.class)
                .putExtra("PARAM_TEST_ID", testId)
                .putExtra("PARAM_CMS_ACT", cmsToken)
                .putExtra("PARAM_STUDENT_TEST_ID", studentTestId)
                .putExtra("PARAM_TEST_RESULT", testResult)
                .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }
}
