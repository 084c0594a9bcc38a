package co.valmera.app.ui.student.testdetails;

import co.valmera.app.ui.base.BaseActivity;

public class StudentTestPerformanceActivity extends BaseActivity {
    public static final String PARAM_FETCH_FROM_NETWORK = "PARAM_FETCH_FROM_NETWORK";
}
