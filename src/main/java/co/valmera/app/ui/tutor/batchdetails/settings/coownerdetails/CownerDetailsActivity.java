package co.valmera.app.ui.tutor.batchdetails.settings.coownerdetails;

import co.valmera.app.ui.base.BaseActivity;

public class CownerDetailsActivity extends BaseActivity {
}
