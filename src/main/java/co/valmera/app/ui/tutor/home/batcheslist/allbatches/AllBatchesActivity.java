package co.valmera.app.ui.tutor.home.batcheslist.allbatches;

import android.content.Context;
import android.content.Intent;

import co.valmera.app.ui.base.BaseActivity;

public class AllBatchesActivity extends BaseActivity {

    public static Intent getIntent(Context context, int batchStatus) {
        return new Intent(context, AllBatchesActivity.class).putExtra("PARAM_BATCH_STATUS", batchStatus);
    }
}
