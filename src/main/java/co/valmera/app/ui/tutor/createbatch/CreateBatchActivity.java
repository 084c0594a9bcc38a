package co.valmera.app.ui.tutor.createbatch;

import co.valmera.app.ui.base.BaseActivity;

public class CreateBatchActivity extends BaseActivity {
}
