/*
 * Shows notification recipients as checkboxes and sends the IDs of the ticked ones back to the
 * caller. onCreate injects the presenter, attaches this view and asks for recipients of the
 * requested type. The presenter answers through showRecipients, which rebuilds the checkbox
 * container and the parallel recipients list together. When Done is tapped, returnSelection walks
 * both in step and finishes with the chosen IDs as the result.
 */
package co.valmera.app.ui.common.notifications.create.notificationRecipients;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import co.shield.lttok.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.notifications.NotificationRecipientsModel;
import co.valmera.app.ui.base.BaseActivity;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.notifications.recipients.RecipientsPresenter;
import app.notifications.recipients.RecipientsView;

import java.util.ArrayList;

import javax.inject.Inject;

public class NotificationRecipientsActivity extends BaseActivity implements RecipientsView {

    @Inject
    public RecipientsPresenter<RecipientsView> presenter;

    public LinearLayout llContainer;
    /**
     * Kept in the same order as the checkboxes in llContainer, so item i here belongs to child
     * view i; returnSelection depends on that pairing.
     */
    public final ArrayList<NotificationRecipientsModel.Recipient> recipients = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_recipients);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);
        llContainer = findViewById(R.id.ll_container);
        findViewById(R.id.btn_done).setOnClickListener(v -> returnSelection());
        String type = getIntent().getStringExtra("PARAM_TYPE");
        // Falls back to "batch" when the caller passed no PARAM_TYPE extra.
        presenter.fetchRecipients(type != null ? type : "batch");
    }

    @Override
    public void showRecipients(NotificationRecipientsModel model, String type) {
        // Both are cleared together so a repeat call cannot leave the list and the views out of
        // step.
        recipients.clear();
        llContainer.removeAllViews();
        // With no data or no receivers the screen stays empty, and Done then returns an empty
        // list.
        if (model.getData() == null || model.getData().getReceivers() == null) return;
        for (NotificationRecipientsModel.Recipient recipient : model.getData().getReceivers()) {
            CheckBox checkBox = new CheckBox(this);
            checkBox.setText(recipient.getName());
            llContainer.addView(checkBox);
            recipients.add(recipient);
        }
    }

    public final void returnSelection() {
        ArrayList<Integer> selected = new ArrayList<>();
        // Example: with three recipients and only the second box ticked, only the ID of
        // recipients.get(1) is added.
        for (int i = 0; i < recipients.size(); i++)
            if (((CheckBox) llContainer.getChildAt(i)).isChecked()) selected.add(recipients.get(i).getId());
        setResult(RESULT_OK, new Intent().putIntegerArrayListExtra("PARAM_RECIPIENTS", selected));
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }
}
