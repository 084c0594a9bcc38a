/*
 * Shows a total credit figure, a list of credit history entries and a link to the credit info
 * screen. onCreate sets activityLoading and then asks the presenter to load the history. The
 * presenter calls showCreditHistory with the total as text and with the entries, each of which
 * becomes one TextView row.
 */
package co.valmera.app.ui.common.qualatro;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.credit.CreditsHistory;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.qualatro.info.CreditInfoActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.qualatro.QualaTroPresenterContract;
import app.qualatro.QualaTroView;

import java.util.ArrayList;

import javax.inject.Inject;

public class QualaTroActivity extends BaseActivity implements QualaTroView {

    @Inject
    public QualaTroPresenterContract<QualaTroView> presenter;

    public TextView totalCreditsText;
    public LinearLayout ll_history;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quala_tro);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        totalCreditsText = findViewById(R.id.totalCreditsText);
        ll_history = findViewById(R.id.ll_history);
        findViewById(R.id.tv_credit_terms).setOnClickListener(v -> startActivity(new Intent(this, CreditInfoActivity.class)));

        // Set before the load is requested, so the flag is already true while the presenter works.
        activityLoading = true;
        presenter.loadCreditHistory();
    }

    @Override
    public void showCreditHistory(String credits, ArrayList<CreditsHistory> creditsHistoryList) {
        totalCreditsText.setText(credits);
        // Rows are appended to whatever ll_history already holds; the container is not cleared
        // first.
        for (CreditsHistory history : creditsHistoryList) {
            TextView row = new TextView(this);
            // Each row reads title · credits · date, with the creation date formatted by the
            // presenter.
            row.setText(history.getTitle() + " · " + history.getCredits() + " · " + presenter.formatDate(history.getCreatedAt()));
            ll_history.addView(row);
        }
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }
}
