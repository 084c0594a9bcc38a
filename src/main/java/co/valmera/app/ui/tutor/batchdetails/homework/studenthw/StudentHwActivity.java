package co.valmera.app.ui.tutor.batchdetails.homework.studenthw;

import co.valmera.app.ui.base.BaseActivity;

public class StudentHwActivity extends BaseActivity {
}
