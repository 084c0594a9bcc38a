package co.valmera.app.ui.tutor.signups;

import co.valmera.app.ui.base.BaseActivity;

public class SignUpsActivity extends BaseActivity {
}
