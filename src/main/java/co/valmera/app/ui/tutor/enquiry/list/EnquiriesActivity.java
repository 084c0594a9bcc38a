package co.valmera.app.ui.tutor.enquiry.list;

import co.valmera.app.ui.base.BaseActivity;

public class EnquiriesActivity extends BaseActivity {
}
