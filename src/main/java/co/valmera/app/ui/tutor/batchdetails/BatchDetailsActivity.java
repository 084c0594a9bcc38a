package co.valmera.app.ui.tutor.batchdetails;

import co.valmera.app.ui.base.BaseActivity;

public class BatchDetailsActivity extends BaseActivity {
}
