/*
 * Composes a course recommendation made of a title, a text and a list of recipient user ids.
 * Recipients are picked in RecommendReceiptActivity, which is started for a result and returns ids
 * to onActivityResult. Done hands the course, title, text and ids to the presenter, which reports
 * through onCourseRecommended or showError. Success closes the screen with RESULT_OK.
 */
package co.valmera.app.ui.common.videostore.recommendCourse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.recommend.course.RecommendCourseMvpPresenter;
import app.recommend.course.RecommendCourseView;

import co.shield.lttok.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.videostore.recommendCourse.selectReceipt.RecommendReceiptActivity;

import java.util.ArrayList;

import javax.inject.Inject;

public class RecommendCourseActivity extends BaseActivity implements RecommendCourseView {

    public static final String PARAM_COURSE_ID = "PARAM_COURSE_ID";
    /**
     * Request code that marks the recipient picker's result in onActivityResult.
     */
    public static final int REQUEST_SELECT_RECEIPTS = 1236;

    @Inject
    public RecommendCourseMvpPresenter<RecommendCourseView> presenter;

    public EditText etTitle;
    public EditText etText;
    public TextView tvRecipients;
    public int courseId;
    /**
     * Recipient ids from the last successful pick; Done refuses to send while this list is empty.
     */
    public ArrayList<Integer> userIds = new ArrayList<>();

    public static Intent newIntent(Context context, int courseId) {
        return new Intent(context, RecommendCourseActivity.class).putExtra(PARAM_COURSE_ID, courseId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_course);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        // -1 when the extra is missing; the value is passed on to the recipient picker and the
        // presenter.
        courseId = getIntent().getIntExtra(PARAM_COURSE_ID, -1);
        etTitle = findViewById(R.id.et_recommend_title);
        etText = findViewById(R.id.et_recommend_text);
        tvRecipients = findViewById(R.id.tv_recipient_select_all);
        findViewById(R.id.ll_select_recipients).setOnClickListener(v ->
                startActivityForResult(RecommendReceiptActivity.newIntent(this, courseId), REQUEST_SELECT_RECEIPTS));
        findViewById(R.id.btn_done).setOnClickListener(v -> {
            // Only recipients are checked here; an empty title or text is sent as is.
            if (userIds.isEmpty()) {
                showToast(getString(R.string.select_recipients));
                return;
            }
            presenter.recommendCourse(courseId, etTitle.getText().toString(), etText.getText().toString(), userIds);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_RECEIPTS && resultCode == RESULT_OK && data != null) {
            ArrayList<Integer> selected = data.getIntegerArrayListExtra(RecommendReceiptActivity.PARAM_SELECTED_IDS);
            // Each successful pick replaces the previous one, and a result without the list clears
            // it; e.g. picking users 4 and 9 sets the label's count to 2.
            userIds.clear();
            if (selected != null) userIds.addAll(selected);
            tvRecipients.setText(getString(R.string.recipients_selected, userIds.size()));
        }
    }

    @Override
    public void onCourseRecommended(String message) {
        showToast(message);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showError(String errorMessage) {
        showToast(errorMessage);
    }

    @Override
    protected void onDestroy() {
        // The presenter is stopped before the activity is torn down.
        presenter.onStop();
        super.onDestroy();
    }
}
