package co.valmera.app.ui.common.zoom;

import co.valmera.app.ui.base.BaseActivity;

public class ZoomWebViewActivity extends BaseActivity {
}
