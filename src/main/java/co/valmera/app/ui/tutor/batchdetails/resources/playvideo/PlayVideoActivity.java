package co.valmera.app.ui.tutor.batchdetails.resources.playvideo;

import co.valmera.app.ui.base.BaseActivity;

public class PlayVideoActivity extends BaseActivity {
}
