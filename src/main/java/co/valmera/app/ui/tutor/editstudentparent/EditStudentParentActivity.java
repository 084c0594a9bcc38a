/*
 * Edits the name and mobile of a user passed in the intent and can delete that user when it is a
 * parent. Edited values are trimmed and pushed into the presenter before updateProfile is called.
 * onApiSuccess marks the result OK, and the update and delete callbacks close the screen.
 */
package co.valmera.app.ui.tutor.editstudentparent;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.UserBaseModel;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.ui.editstudentparent.EditStudentParentMvpView;
import app.ui.editstudentparent.EditStudentParentView;

import javax.inject.Inject;

public class EditStudentParentActivity extends BaseActivity implements EditStudentParentView {

    public static final String PARAM_USER = "PARAM_USER";
    /**
     * A user type equal to this value shows the delete action; every other type hides it.
     */
    public static final int TYPE_PARENT = 2;

    @Inject
    public EditStudentParentMvpView<EditStudentParentView> presenter;

    public EditText et_name;
    public EditText et_mobile;
    public TextView tv_done;
    public TextView tv_delete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_student_parent);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        et_name = findViewById(R.id.et_name);
        et_mobile = findViewById(R.id.et_mobile);
        tv_done = findViewById(R.id.tv_done);
        tv_delete = findViewById(R.id.tv_delete);

        // The user extra is required; the getName call below fails without it.
        UserBaseModel user = getIntent().getParcelableExtra(PARAM_USER);
        presenter.setUser(user);
        presenter.setBatchCode(getIntent().getStringExtra("PARAM_BATCH_CODE"));
        et_name.setText(user.getName());
        et_mobile.setText(user.getMobile());
        tv_delete.setVisibility(user.getType() == TYPE_PARENT ? View.VISIBLE : View.GONE);

        // The current field text is copied into the presenter on each tap, just ahead of
        // updateProfile.
        tv_done.setOnClickListener(v -> {
            presenter.setName(et_name.getText().toString().trim());
            presenter.setMobile(et_mobile.getText().toString().trim());
            presenter.updateProfile();
        });
        // A missing student id extra is sent as -1.
        tv_delete.setOnClickListener(v -> presenter.deleteParent(getIntent().getIntExtra("PARAM_STUDENT_ID", -1), user.getId()));
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void onApiSuccess() {
        // onApiSuccess sets RESULT_OK without closing; onProfileUpdated and onParentDeleted are
        // the ones that finish.
        setResult(RESULT_OK);
    }

    @Override
    public void onProfileUpdated(String name, String mobile) {
        finish();
    }

    @Override
    public void onParentDeleted() {
        finish();
    }
}
