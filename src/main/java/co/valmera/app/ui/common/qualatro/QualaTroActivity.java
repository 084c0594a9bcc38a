package co.valmera.app.ui.common.qualatro;

import co.valmera.app.ui.base.BaseActivity;

public class QualaTroActivity extends BaseActivity {
}
