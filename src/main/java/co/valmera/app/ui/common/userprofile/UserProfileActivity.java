package co.valmera.app.ui.common.userprofile;

import co.valmera.app.ui.base.BaseActivity;

public class UserProfileActivity extends BaseActivity {
}
