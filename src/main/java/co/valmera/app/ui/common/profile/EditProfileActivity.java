/*
 * Edits the user's name and bio and, when presenter.isAdmin() is true, bank details, then saves
 * them through the presenter. onCreate fills the fields from values the presenter already holds.
 * For admins it also shows the bank section and requests fresh bank details, which arrive through
 * showBankDetails and overwrite those fields. Done validates the name and sends all fields to
 * updateProfile. onUpdateSuccess then returns RESULT_OK and closes the screen.
 */
package co.valmera.app.ui.common.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.payments.TutorBankDetailsModel;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.ui.profile.ProfilePresenter;
import app.ui.profile.ProfileView;

import javax.inject.Inject;

public class EditProfileActivity extends BaseActivity implements ProfileView {

    @Inject
    public ProfilePresenter<ProfileView> presenter;

    public EditText et_name;
    public EditText et_bio;
    public EditText et_beneficiary_name;
    public EditText et_account_no;
    public EditText et_ifsc_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);
        setTitle("Edit Profile");
        et_name = findViewById(R.id.et_name);
        et_bio = findViewById(R.id.et_bio);
        et_beneficiary_name = findViewById(R.id.et_beneficiary_name);
        et_account_no = findViewById(R.id.et_account_no);
        et_ifsc_code = findViewById(R.id.et_ifsc_code);
        et_name.setText(presenter.getName());
        et_bio.setText(presenter.getBio());
        // For non-admins the bank section keeps its layout visibility, but its fields are still
        // read and sent on Done.
        if (presenter.isAdmin()) {
            findViewById(R.id.ll_bank_details).setVisibility(View.VISIBLE);
            et_beneficiary_name.setText(presenter.getBeneficiaryName());
            et_ifsc_code.setText(presenter.getIfscCode());
            // The account number is not filled in from the presenter here; it is set only when
            // showBankDetails delivers a result.
            presenter.fetchBankDetails();
        }
        findViewById(R.id.btn_done).setOnClickListener(v -> onDoneClicked());
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    public void onDoneClicked() {
        // validateNotEmpty receives the EditText itself; when it returns false, nothing is sent.
        if (!presenter.validateNotEmpty(et_name)) return;
        // Name and bio are trimmed, while the three bank fields are sent exactly as typed; the
        // third argument is always null from this screen.
        presenter.updateProfile(et_name.getText().toString().trim(), et_bio.getText().toString().trim(), null,
                et_beneficiary_name.getText().toString(), et_account_no.getText().toString(), et_ifsc_code.getText().toString());
    }

    @Override
    public void onUpdateSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showBankDetails(TutorBankDetailsModel.TutorBankDetails tutorBankDetails) {
        // A null result leaves the values that onCreate placed in the fields.
        if (tutorBankDetails == null) return;
        et_beneficiary_name.setText(tutorBankDetails.beneficiaryName);
        et_account_no.setText(tutorBankDetails.accountNumber);
        et_ifsc_code.setText(tutorBankDetails.ifscCode);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }
}
