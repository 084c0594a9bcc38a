package co.valmera.app.ui.common.drawer;

import co.valmera.app.ui.base.BaseActivity;

public abstract class DrawerBaseActivity extends BaseActivity {
}
