/*
 * Hosts the notification panel fragment in "RECEIVED" mode and wires a mark-as-read text view to
 * it. The fragment is placed in fragment_container and kept in a field so that the click listener
 * can call markAllAsRead on it.
 */
package co.valmera.app.ui.common.notifications.recieve;

import android.os.Bundle;

import co.shield.lttok.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseActivity;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.notification.panel.NotificationPanelFragment;

public class NotificationPanelActivity extends BaseActivity {

    public NotificationPanelFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_panel);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        setTitle(R.string.notifications);

        fragment = NotificationPanelFragment.Companion.newInstance("RECEIVED");
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        // The listener reads the field at click time, so it acts on whichever fragment instance
        // was last assigned above.
        findViewById(R.id.text_mark_as_read).setOnClickListener(v -> fragment.markAllAsRead());
    }
}
