/*
 * Asks for a broadcast name and creates a broadcast for the recipient ids passed in the intent,
 * then opens the chat window for it. Done requires a trimmed, non-empty name and shows a toast
 * otherwise. A missing recipient list is sent as an empty list. When the presenter reports the new
 * conversation, the chat window opens with its id and the typed name, and this screen finishes.
 */
package co.valmera.app.ui.common.chatV2.createBroadcast;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.chat.chatwindow.ChatWindowActivity;
import co.shield.lttok.R;

import app.chat.broadcast.CreateBroadcastMvpPresenter;
import app.chat.broadcast.CreateBroadcastMvpView;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

import java.util.ArrayList;

import javax.inject.Inject;

public class CreateBroadcastActivity extends BaseActivity implements CreateBroadcastMvpView {

    /**
     * Intent key for the integer list of recipients, read only when Done is tapped.
     */
    public static final String PARAM_CONVERSATION_LIST = "PARAM_CONVERSATION_LIST";

    @Inject
    public CreateBroadcastMvpPresenter<CreateBroadcastMvpView> presenter;

    public EditText et_name;
    public View btn_done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_broadcast);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        et_name = findViewById(R.id.et_name);
        btn_done = findViewById(R.id.btn_done);
        btn_done.setOnClickListener(v -> {
            String name = et_name.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                showToast(R.string.enter_broadcast_name);
                return;
            }
            ArrayList<Integer> users = getIntent().getIntegerArrayListExtra(PARAM_CONVERSATION_LIST);
            presenter.createBroadcast(name, users == null ? new ArrayList<>() : users);
        });
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void onBroadcastCreated(int conversationId) {
        // The name is read from the field again and trimmed, so it is the name sent unless the
        // field changed in between.
        startActivity(new Intent(this, ChatWindowActivity.class).putExtra("PARAM_CONVERSATION_ID", conversationId)
                .putExtra("PARAM_CONVERSATION_NAME", et_name.getText().toString().trim()));
        finish();
    }
}
