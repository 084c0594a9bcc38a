package co.valmera.app.ui.tutor.composemessage;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;

import co.shield.lttok.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.batchdetails.announcements.sendservice.SendNewNoticeService;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

public class CreateMessageActivity extends BaseActivity {

    public EditText etMessage;
    public CheckBox cbSendSms;

    public String messageType;
    public String batchCode;
    public int courseId;
    public boolean isOnlineCourse;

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
        batchCode = getIntent().hasExtra("PARAM_BATCH_CODE") ? getIntent().getStringExtra("PARAM_BATCH_CODE")
                : getIntent().getStringExtra("PARAM_TWO");
        courseId = getIntent().getIntExtra("PARAM_COURSE_ID", -1);
        isOnlineCourse = getIntent().getBooleanExtra("PARAM_IS_ONLINE_COURSE", false);

        etMessage = findViewById(R.id.et_message);
        cbSendSms = findViewById(R.id.cb_send_sms);
        findViewById(R.id.iv_send_message).setOnClickListener(v -> sendMessage());
    }

    public final void sendMessage() {
        Intent intent = new Intent(this, SendNewNoticeService.class)
                .putExtra("param_message", etMessage.getText().toString().trim())
                .putExtra("PARAM_SEND_SMS", cbSendSms.isChecked());
        if (isOnlineCourse) {
            intent.putExtra("PARAM_COURSE_ID", courseId);
            intent.putExtra("PARAM_IS_ONLINE_COURSE", true);
        } else {
            intent.putExtra("PARAM_BATCH_CODE", batchCode);
        }
        startService(intent);
        setResult(RESULT_OK);
        finish();
    }
}
