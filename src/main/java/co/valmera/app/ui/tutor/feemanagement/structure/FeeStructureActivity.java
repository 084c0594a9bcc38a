/*
 * First step of creating or editing a fee structure: its name, amount and the batches it applies
 * to. An existing structure arrives as a parcelable extra; without one, a blank structure with an
 * empty instalment list is created. The presenter loads batches for the caretaker tutor, and
 * showBatches lays them out as checkboxes, ticking those already linked. openInstalments checks
 * the fields, copies them and the ticked batches into the structure and opens the instalments
 * screen. When that screen returns OK, this one also closes with RESULT_OK, so the caller gets
 * back in one step.
 */
package co.valmera.app.ui.tutor.feemanagement.structure;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.batch.list.GetBatchesModel;
import co.valmera.app.data.model.payments.structure.FeeStructure;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.structures.StructuresSettingsActivity;
import co.valmera.app.ui.tutor.feemanagement.structure.installments.StructureInstallmentsActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

import fee.structure.FeeStructureMvpPresenter;
import fee.structure.FeeStructureMvpView;

import java.util.ArrayList;

import javax.inject.Inject;

public class FeeStructureActivity extends BaseActivity implements FeeStructureMvpView {

    public static final String PARAM_FEE_STRUCTURE = "PARAM_FEE_STRUCTURE";
    /**
     * Request code for the instalments screen; onActivityResult acts only on this code.
     */
    public static final int REQUEST_INSTALMENTS = 901;

    @Inject
    public FeeStructureMvpPresenter<FeeStructureMvpView> presenter;

    public FeeStructure feeStructure;
    public int caretakerTutorId;
    public EditText et_name;
    public EditText et_fee_amount;
    public LinearLayout ll_batches;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee_structure);
        setTitle(R.string.fee_structure);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);
        caretakerTutorId = getIntent().getIntExtra(StructuresSettingsActivity.CARETAKER_TUTOR_ID, -1);
        feeStructure = getIntent().getParcelableExtra(PARAM_FEE_STRUCTURE);
        if (feeStructure == null) {
            feeStructure = new FeeStructure();
            // A new structure gets an empty instalment list, so it carries a list rather than null
            // into the next screen.
            feeStructure.setInstalments(new ArrayList<>());
        }

        et_name = findViewById(R.id.et_name);
        et_fee_amount = findViewById(R.id.et_fee_amount);
        ll_batches = findViewById(R.id.ll_batches);
        // A name is taken as the sign of an existing structure, and only then are the name and
        // amount filled in, so a new form stays blank.
        if (feeStructure.getName() != null) {
            et_name.setText(feeStructure.getName());
            et_fee_amount.setText(String.valueOf(feeStructure.getAmount()));
        }
        findViewById(R.id.tv_next).setOnClickListener(v -> openInstalments());
        presenter.getBatches(caretakerTutorId);
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void showBatches(GetBatchesModel.BatchesModel batchesModel) {
        // Cleared first so a repeated callback does not duplicate checkboxes; a null model or null
        // list leaves the area empty.
        ll_batches.removeAllViews();
        if (batchesModel == null || batchesModel.getBatchesList() == null) return;
        for (BatchList batch : batchesModel.getBatchesList()) {
            CheckBox checkBox = new CheckBox(this);
            checkBox.setText(batch.getName());
            // The BatchList is kept as the tag so openInstalments can rebuild the selection from
            // the ticked boxes.
            checkBox.setTag(batch);
            // Matching is by batch id: a structure linked to batch 12 ticks the checkbox whose
            // BatchList has id 12.
            if (feeStructure.getBatchIds() != null)
                for (BatchBaseModel selected : feeStructure.getBatchIds())
                    if (selected.getBatchId() == batch.getBatchId()) checkBox.setChecked(true);
            ll_batches.addView(checkBox);
        }
    }

    public final void openInstalments() {
        // Both fields must be non-empty before anything is copied or the next screen is opened.
        if (TextUtils.isEmpty(et_name.getText()) || TextUtils.isEmpty(et_fee_amount.getText())) {
            showMessage(getString(R.string.enter_structure_name_amount));
            return;
        }
        feeStructure.setName(et_name.getText().toString());
        // The amount text is parsed as a double, so "2500" is stored as 2500.0.
        feeStructure.setAmount(Double.parseDouble(et_fee_amount.getText().toString()));
        ArrayList<BatchBaseModel> batches = new ArrayList<>();
        for (int i = 0; i < ll_batches.getChildCount(); i++) {
            // The cast relies on every child of ll_batches being a checkbox added by showBatches.
            CheckBox checkBox = (CheckBox) ll_batches.getChildAt(i);
            if (!checkBox.isChecked()) continue;
            BatchList batch = (BatchList) checkBox.getTag();
            // Each ticked batch is copied into a new BatchBaseModel with only its id and name, the
            // same shape showBatches matches against.
            BatchBaseModel selected = new BatchBaseModel();
            selected.setBatchId(batch.getBatchId());
            selected.setName(batch.getName());
            batches.add(selected);
        }
        // When no batches are ticked, null is stored instead of an empty list.
        feeStructure.setBatchIds(batches.isEmpty() ? null : batches);
        startActivityForResult(new Intent(this, StructureInstallmentsActivity.class)
                .putExtra(PARAM_FEE_STRUCTURE, feeStructure)
                .putExtra(StructuresSettingsActivity.CARETAKER_TUTOR_ID, caretakerTutorId), REQUEST_INSTALMENTS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as going back from the instalments screen, leaves this screen
        // open with the edits kept in feeStructure.
        if (requestCode == REQUEST_INSTALMENTS && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
