package co.valmera.app.ui.student.cms.instructions;

import co.valmera.app.ui.base.BaseActivity;

public class InstructionsActivity extends BaseActivity {
}
