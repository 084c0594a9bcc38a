package co.valmera.app.ui.tutor.composemessage;

import co.valmera.app.ui.base.BaseActivity;

public class CreateMessageActivity extends BaseActivity {
}
