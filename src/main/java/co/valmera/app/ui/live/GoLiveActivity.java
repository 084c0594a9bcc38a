package co.valmera.app.ui.live;

import android.content.Context;
import android.content.Intent;

import co.valmera.app.ui.base.BaseActivity;

public class GoLiveActivity extends BaseActivity {

    public static Intent returnIntent(Context context, Integer liveSessionId, boolean fromDeeplink, String deeplinkData, boolean isTutor) {
        return new Intent(context, GoLiveActivity.class)
                .putExtra("EXTRA_LIVE_SESSION_ID", liveSessionId)
                .putExtra("EXTRA_FROM_DEEPLINK", fromDeeplink)
                .putExtra("EXTRA_DEEPLINK_DATA", deeplinkData)
                .putExtra("EXTRA_IS_TUTOR", isTutor);
    }
}
