/*
 * Compose screen for an announcement. The message goes to one of three targets: an online course,
 * the single batch passed in, or batches the user picks. The message text and SMS flag are handed
 * to SendNewNoticeService, and the screen then closes with RESULT_OK. To pick batches, the tutor's
 * batches are fetched through dataManager on the io scheduler and shown in
 * SelectMultiItemActivity. The picked items come back through onActivityResult into
 * selectedBatches. compositeDisposable ties the fetch to this activity's lifetime.
 */
package co.valmera.app.ui.tutor.composemessage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import co.shield.lttok.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.utils.multiitemselector.SelectMultiItemActivity;
import co.valmera.app.ui.tutor.batchdetails.announcements.sendservice.SendNewNoticeService;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

import java.util.ArrayList;

import io.reactivex.disposables.CompositeDisposable;

public class CreateMessageActivity extends BaseActivity {

    public static final int REQUEST_BATCHES = 558;

    public EditText etMessage;
    public CheckBox cbSendSms;
    public TextView tvSelectBatch;

    public String messageType;
    public String batchCode;
    public int courseId;
    public boolean isOnlineCourse;
    public ArrayList<BatchBaseModel> selectedBatches;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_message);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);

        messageType = getIntent().getStringExtra("param_message_type");
        // PARAM_BATCH_CODE wins whenever the key is present, even with a null value; PARAM_TWO is
        // read only when that key is absent.
        batchCode = getIntent().hasExtra("PARAM_BATCH_CODE") ? getIntent().getStringExtra("PARAM_BATCH_CODE")
                : getIntent().getStringExtra("PARAM_TWO");
        // Defaults to -1 when absent. It is forwarded only for online courses.
        courseId = getIntent().getIntExtra("PARAM_COURSE_ID", -1);
        isOnlineCourse = getIntent().getBooleanExtra("PARAM_IS_ONLINE_COURSE", false);

        etMessage = findViewById(R.id.et_message);
        cbSendSms = findViewById(R.id.cb_send_sms);
        tvSelectBatch = findViewById(R.id.tv_select_batch);
        // The batch picker is shown only when there is no batch code and the course is not online,
        // which is the same case in which sendMessage needs selectedBatches.
        tvSelectBatch.setVisibility(TextUtils.isEmpty(batchCode) && !isOnlineCourse ? View.VISIBLE : View.GONE);
        tvSelectBatch.setOnClickListener(v -> chooseBatches());
        findViewById(R.id.iv_send_message).setOnClickListener(v -> sendMessage());
    }

    /**
     * Each tap starts a new fetch. The result is handled on the UI thread and opens the
     * multi-select screen with the fetched list under REQUEST_BATCHES. A failed fetch shows a
     * generic message and opens nothing.
     */
    public final void chooseBatches() {
        compositeDisposable.add(dataManager.getBatchesByType(dataManager.getAccessToken(), null, null)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(batches -> startActivityForResult(new Intent(this, SelectMultiItemActivity.class)
                                .putParcelableArrayListExtra(SelectMultiItemActivity.PARAM_SELECTABLE_LIST, batches.getData()), REQUEST_BATCHES),
                        throwable -> showMessage(R.string.something_went_wrong)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests, cancelled picks and missing data leave any earlier selection untouched.
        if (requestCode != REQUEST_BATCHES || resultCode != RESULT_OK || data == null)
            return;
        selectedBatches = data.getParcelableArrayListExtra(SelectMultiItemActivity.PARAM_SELECTED_ITEMS);
        // The label shows how many batches were chosen, for example 3 when three were ticked.
        tvSelectBatch.setText(getString(R.string.batches_selected, selectedBatches.size()));
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a pending fetch from opening the picker after the activity is gone.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Targets are checked in order: online course first, then a missing batch code (which needs
     * picked batches), and otherwise the single batch code. The text is trimmed before sending.
     */
    public final void sendMessage() {
        Intent intent = new Intent(this, SendNewNoticeService.class)
                .putExtra("param_message", etMessage.getText().toString().trim())
                .putExtra("PARAM_SEND_SMS", cbSendSms.isChecked());
        if (isOnlineCourse) {
            intent.putExtra("PARAM_COURSE_ID", courseId);
            intent.putExtra("PARAM_IS_ONLINE_COURSE", true);
        } else if (TextUtils.isEmpty(batchCode)) {
            // Without a picked batch, only a prompt appears. The service is not started and the
            // screen stays open.
            if (selectedBatches == null || selectedBatches.isEmpty()) {
                showMessage(R.string.event_select_batch);
                return;
            }
            intent.putParcelableArrayListExtra("param_batches", selectedBatches);
        } else {
            intent.putExtra("PARAM_BATCH_CODE", batchCode);
        }
        startService(intent);
        setResult(RESULT_OK);
        finish();
    }
}
