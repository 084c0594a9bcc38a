package co.valmera.app.ui.student.testdetails.givetest;

import co.valmera.app.ui.base.BaseActivity;

public class WebTestActivity extends BaseActivity {
}
