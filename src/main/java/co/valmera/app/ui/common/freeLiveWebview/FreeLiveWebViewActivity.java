package co.valmera.app.ui.common.freeLiveWebview;

import android.content.Context;
import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;

public class FreeLiveWebViewActivity extends AppCompatActivity {

    public static Intent newIntent(Context context, String url, boolean isTutor) {
        return new Intent(context, FreeLiveWebViewActivity.class)
                .putExtra("PARAM_URL", url)
                .putExtra("PARAM_IS_TUTOR", isTutor);
    }
}
