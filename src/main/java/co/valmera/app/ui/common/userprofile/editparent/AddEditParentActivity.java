package co.valmera.app.ui.common.userprofile.editparent;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.di.profile.a.ContactPresenter;
import app.di.profile.a.ContactView;
import app.util.StringUtils;

import javax.inject.Inject;

public class AddEditParentActivity extends BaseActivity implements ContactView {

    public static final String PARAM_STUDENT_ID = "PARAM_STUDENT_ID";
    public static final String PARAM_USER_ID = "PARAM_USER_ID";
    public static final String PARAM_USER_TYPE = "PARAM_USER_TYPE";
    public static final String PARAM_NAME = "PARAM_NAME";
    public static final String PARAM_MOBILE = "PARAM_MOBILE";

    @Inject
    public ContactPresenter<ContactView> presenter;

    public EditText et_name;
    public EditText et_mobile;
    public int studentId;
    public int userId;
    public int userType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_edit_parent);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);
        studentId = getIntent().getIntExtra(PARAM_STUDENT_ID, -1);
        userId = getIntent().getIntExtra(PARAM_USER_ID, -1);
        userType = getIntent().getIntExtra(PARAM_USER_TYPE, -1);
        et_name = findViewById(R.id.et_name);
        et_mobile = findViewById(R.id.et_mobile);
        et_name.setText(getIntent().getStringExtra(PARAM_NAME));
        et_mobile.setText(getIntent().getStringExtra(PARAM_MOBILE));
        setTitle(userId != -1 ? "Edit Parent" : "Add Parent");
        findViewById(R.id.btn_done).setOnClickListener(v -> onDoneClicked());
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    public void onDoneClicked() {
        String name = et_name.getText().toString().trim();
        String mobile = et_mobile.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            et_name.setError(getString(R.string.err_msg_empty));
            return;
        }
        if (userId != -1) presenter.editProfile(name, mobile, userId, userType);
        else presenter.addParentContact(name, mobile, studentId);
    }

    @Override
    public void dismissDialog() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public String getCountryCode() {
        return StringUtils.getCountryZipCode(this);
    }
}
