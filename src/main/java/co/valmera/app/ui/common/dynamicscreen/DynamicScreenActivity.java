package co.valmera.app.ui.common.dynamicscreen;

import co.valmera.app.ui.base.BaseActivity;

public class DynamicScreenActivity extends BaseActivity {
}
