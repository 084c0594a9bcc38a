/*
 * Shows one enquiry's change history, one page at a time. loadHistory asks the presenter for the
 * next page, using the enquiry id and tutor id from the intent. showEnquiryHistory appends rows
 * and shows the view-more control only while the presenter reports more pages. Loading and paging
 * state live in the presenter, and this view clears the loading flag when a page arrives.
 */
package co.valmera.app.ui.tutor.enquiry.details.history;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.enquiry.EnquiryHistory;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.enquiry.history.EnquiryHistoryMvpPresenter;
import app.enquiry.history.EnquiryHistoryMvpView;

import java.util.ArrayList;

import javax.inject.Inject;

public class EnquiryHistoryActivity extends BaseActivity implements EnquiryHistoryMvpView {

    @Inject
    public EnquiryHistoryMvpPresenter<EnquiryHistoryMvpView> presenter;

    public LinearLayout rv_enquiry_history;
    public TextView tv_view_more_assigned;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enquiry_history);
        setTitle(R.string.enquiry_history);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        rv_enquiry_history = findViewById(R.id.rv_enquiry_history);
        tv_view_more_assigned = findViewById(R.id.tv_view_more_assigned);
        tv_view_more_assigned.setOnClickListener(v -> loadHistory());
        loadHistory();
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    /**
     * Makes no request while one is running or when no pages remain, so repeated taps do not
     * duplicate a page. A missing enquiry id extra is sent as -1.
     */
    public void loadHistory() {
        if (presenter.isLoading() || !presenter.getHasMore())
            return;
        presenter.loadEnquiryHistory(getIntent().getIntExtra("PARAM_ENQUIRY_ID", -1),
                getIntent().getIntExtra("ENQUIRY_CARETAKER_TUTOR_ID", presenter.getTutorId()));
    }

    @Override
    public void showEnquiryHistory(ArrayList<EnquiryHistory> enquiryHistory) {
        // Clearing the flag lets the next view-more tap ask for another page. Rows are appended,
        // not replaced, so earlier pages stay on screen.
        presenter.setLoading(false);
        for (EnquiryHistory history : enquiryHistory) {
            TextView row = new TextView(this);
            row.setText(getString(R.string.enquiry_history_row, presenter.formatText(history.getMessage()), history.getCreatedAt()));
            rv_enquiry_history.addView(row);
        }
        tv_view_more_assigned.setVisibility(presenter.getHasMore() ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
