package co.valmera.app.ui.common.videostore.categoryListing;

import android.content.Context;
import android.content.Intent;

import co.valmera.app.ui.base.BaseActivity;

public class CategoryListingActivity extends BaseActivity {

    public static Intent launchIntent(Context context, int categoryId) {
        return new Intent(context, CategoryListingActivity.class).putExtra("PARAM_TAG_CAT_ID", categoryId);
    }
}
