package co.valmera.app.ui.tutor.feemanagement;

import co.valmera.app.ui.base.BaseActivity;

public class PaymentsActivity extends BaseActivity {
}
