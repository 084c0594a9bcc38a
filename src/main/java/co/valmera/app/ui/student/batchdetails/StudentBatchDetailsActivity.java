package co.valmera.app.ui.student.batchdetails;

import co.valmera.app.ui.base.BaseActivity;

public class StudentBatchDetailsActivity extends BaseActivity {
}
