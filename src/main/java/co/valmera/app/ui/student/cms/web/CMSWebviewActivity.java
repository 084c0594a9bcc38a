package co.valmera.app.ui.student.cms.web;

import co.valmera.app.ui.base.BaseActivity;

public class CMSWebviewActivity extends BaseActivity {
}
