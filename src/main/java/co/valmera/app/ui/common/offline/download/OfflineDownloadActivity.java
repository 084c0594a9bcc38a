package co.valmera.app.ui.common.offline.download;

import co.valmera.app.ui.base.BaseActivity;

public class OfflineDownloadActivity extends BaseActivity {
}
