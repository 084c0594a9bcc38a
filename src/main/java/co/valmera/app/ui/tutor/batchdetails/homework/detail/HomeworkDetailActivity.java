package co.valmera.app.ui.tutor.batchdetails.homework.detail;

import co.valmera.app.ui.base.BaseActivity;

public class HomeworkDetailActivity extends BaseActivity {
}
