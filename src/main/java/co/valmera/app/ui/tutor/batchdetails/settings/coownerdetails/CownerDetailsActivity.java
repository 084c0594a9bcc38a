/*
 * Adds or shows one helper of a batch, of one of three kinds chosen by an intent flag: a batch
 * co-owner, a fee caretaker or an enquiry caretaker. TYPE_ADD, the default, shows name and mobile
 * fields with an add button. Any other type shows the passed person's name with a remove action.
 * Clicks go to the matching presenter call, and the presenter answers through the on...Added and
 * on...Deleted callbacks, most of which close the screen with RESULT_OK.
 */
package co.valmera.app.ui.tutor.batchdetails.settings.coownerdetails;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.batch.settings.BatchOwner;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.batch.settings.cowner.CownerDetailsMvpPresenter;
import app.batch.settings.cowner.CownerDetailsMvpView;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

import javax.inject.Inject;

public class CownerDetailsActivity extends BaseActivity implements CownerDetailsMvpView {

    public static final String PARAM_BATCH = "param_batch_details";
    public static final String PARAM_COWNER_TYPE = "param_cowner_type";
    public static final String PARAM_COWNER_DETAILS = "param_cowner_details";
    public static final String PARAM_CARETAKER_TYPE = "param_caretaker_type";
    /**
     * Screen modes; only TYPE_ADD is tested, so any other value shows the details layout.
     */
    public static final int TYPE_ADD = 78;
    public static final int TYPE_DETAILS = 79;
    /**
     * caretakerType values; 0, the default, or any other value means a batch co-owner.
     */
    public static final int CARETAKER_FEE = 1;
    public static final int CARETAKER_ENQUIRY = 2;

    @Inject
    public CownerDetailsMvpPresenter<CownerDetailsMvpView> presenter;

    public EditText et_name;
    public EditText et_mobile;
    public Button button_add;
    public TextView tv_name;
    public TextView tv_remove;

    public BatchList batch;
    public BatchOwner cowner;
    public int cownerType;
    public int caretakerType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cowner_details);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        batch = getIntent().getParcelableExtra(PARAM_BATCH);
        cowner = getIntent().getParcelableExtra(PARAM_COWNER_DETAILS);
        cownerType = getIntent().getIntExtra(PARAM_COWNER_TYPE, TYPE_ADD);
        caretakerType = getIntent().getIntExtra(PARAM_CARETAKER_TYPE, 0);

        et_name = findViewById(R.id.et_name);
        et_mobile = findViewById(R.id.et_mobile);
        button_add = findViewById(R.id.button_add);
        tv_name = findViewById(R.id.tv_name);
        tv_remove = findViewById(R.id.tv_remove);

        // Add mode and details mode show disjoint sets of views.
        boolean adding = cownerType == TYPE_ADD;
        setTitle(adding ? R.string.add_faculty : R.string.faculty_details);
        et_name.setVisibility(adding ? View.VISIBLE : View.GONE);
        et_mobile.setVisibility(adding ? View.VISIBLE : View.GONE);
        button_add.setVisibility(adding ? View.VISIBLE : View.GONE);
        tv_name.setVisibility(adding ? View.GONE : View.VISIBLE);
        tv_remove.setVisibility(adding ? View.GONE : View.VISIBLE);
        // The name is filled in only when a person was passed; in add mode the label stays hidden
        // anyway.
        if (cowner != null)
            tv_name.setText(cowner.getName());
        button_add.setOnClickListener(v -> onAddClicked());
        tv_remove.setOnClickListener(v -> onRemoveClicked());
    }

    public void onAddClicked() {
        String name = et_name.getText().toString().trim();
        String mobile = et_mobile.getText().toString().trim();
        // Validation stops at the first problem and marks that field with an error.
        if (TextUtils.isEmpty(name)) {
            et_name.setError(getString(R.string.enter_name));
            return;
        }
        // Only digits are counted, so "+91 98765-43210" has 12 and passes, while "98765 4321" has
        // 9 and fails. The presenter receives the trimmed text, not the stripped digits.
        if (mobile.replaceAll("[^0-9]", "").length() < 10) {
            et_mobile.setError(getString(R.string.enter_valid_mobile));
            return;
        }
        // The co-owner branch reads the batch code, so a batch must be present there; caretakers
        // are added without it.
        if (caretakerType == CARETAKER_FEE)
            presenter.addCaretaker(name, mobile);
        else if (caretakerType == CARETAKER_ENQUIRY)
            presenter.addEnquiryCaretaker(name, mobile);
        else
            presenter.addCowner(batch.getBatchCode(), name, mobile);
    }

    /**
     * Removal uses the person from the intent, and for a co-owner also the batch ID.
     */
    public void onRemoveClicked() {
        if (caretakerType == CARETAKER_FEE)
            presenter.deleteCaretaker(cowner.getId());
        else if (caretakerType == CARETAKER_ENQUIRY)
            presenter.deleteEnquiryCaretaker(cowner.getId());
        else
            presenter.deleteCowner(batch.getBatchId(), cowner.getId());
    }

    /**
     * Shared exit for the callbacks that end the flow.
     */
    public void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showNewCowner(NameId coOwner) {
        showToast(getString(R.string.faculty_added, coOwner.getName()));
    }

    @Override
    public void onCownerAdded() {
        finishWithResult();
    }

    @Override
    public void onCownerDeleted() {
        // Unlike the other success callbacks, this one records RESULT_OK but leaves the screen
        // open.
        setResult(RESULT_OK);
    }

    @Override
    public void onCownerRemoved() {
        finishWithResult();
    }

    @Override
    public String getCountryCode() {
        // The country code is fixed at 91 for every number entered here.
        return "91";
    }

    @Override
    public void onCaretakerAdded() {
        finishWithResult();
    }

    @Override
    public void onCaretakerDeleted() {
        finishWithResult();
    }

    @Override
    public void onAssignAdded() {
        finishWithResult();
    }

    @Override
    public void onEnquiryCaretakerAdded() {
        finishWithResult();
    }

    @Override
    public void onEnquiryCaretakerDeleted() {
        finishWithResult();
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }
}
