/*
 * Shows a fee structure's instalments as a list of text rows and saves the structure through the
 * presenter. Each row, and the add button, opens EditInstallmentActivity for a result.
 * onActivityResult appends or replaces the returned instalment in feeStructure's list and redraws
 * all rows. The done button creates the structure when its id is 0 and updates it otherwise, and
 * the presenter's created or updated callback ends the screen with RESULT_OK.
 */
package co.valmera.app.ui.tutor.feemanagement.structure.installments;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.payments.structure.FeeStructure;
import co.valmera.app.data.model.payments.structure.StructureInstalment;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.structures.StructuresSettingsActivity;
import co.valmera.app.ui.tutor.feemanagement.structure.FeeStructureActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

import fee.structure.installments.StructureInstallmentsMvpPresenter;
import fee.structure.installments.StructureInstallmentsMvpView;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

public class StructureInstallmentsActivity extends BaseActivity implements StructureInstallmentsMvpView {

    /**
     * Request code that ties EditInstallmentActivity results to this screen in onActivityResult.
     */
    public static final int REQUEST_EDIT_INSTALMENT = 902;

    @Inject
    public StructureInstallmentsMvpPresenter<StructureInstallmentsMvpView> presenter;

    public FeeStructure feeStructure;
    /**
     * Tutor id passed to the presenter on save; -1 when the extra is absent.
     */
    public int caretakerTutorId;
    public LinearLayout ll_container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_structure_installments);
        setTitle(R.string.instalments);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);
        feeStructure = getIntent().getParcelableExtra(FeeStructureActivity.PARAM_FEE_STRUCTURE);
        caretakerTutorId = getIntent().getIntExtra(StructuresSettingsActivity.CARETAKER_TUTOR_ID, -1);
        // A null instalment list is replaced with an empty one, so showInstalments and
        // onActivityResult can read it and add to it without further checks.
        if (feeStructure.getInstalments() == null) feeStructure.setInstalments(new ArrayList<>());

        ll_container = findViewById(R.id.ll_container);
        // Position -1 marks a new instalment, which onActivityResult appends instead of replacing.
        findViewById(R.id.tv_fee_record_add_instalment).setOnClickListener(v -> editInstalment(-1, new StructureInstalment()));
        findViewById(R.id.tv_done).setOnClickListener(v -> {
            if (feeStructure.getId() == 0) presenter.createFeeStructure(feeStructure, caretakerTutorId);
            else presenter.updateFeeStructure(feeStructure, caretakerTutorId, false);
        });
        showInstalments();
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    /**
     * Rebuilds every row from scratch, so it can be called after any change to the list.
     */
    public final void showInstalments() {
        ll_container.removeAllViews();
        for (int i = 0; i < feeStructure.getInstalments().size(); i++) {
            StructureInstalment instalment = feeStructure.getInstalments().get(i);
            TextView row = new TextView(this);
            // Rows are numbered from 1. For example, a first instalment of amount 1500 shows
            // number 1 and the rupee symbol followed by 1500.00; Locale.ENGLISH keeps the decimal
            // point.
            row.setText(getString(R.string.structure_instalment_row, i + 1,
                    String.format(Locale.ENGLISH, "%s%.2f", getString(R.string.rupee_symbol), instalment.getAmount()), instalment.getTriggerValue()));
            // A per-iteration copy of the index, because the click lambda needs an effectively
            // final value.
            int position = i;
            row.setOnClickListener(v -> editInstalment(position, instalment));
            ll_container.addView(row);
        }
    }

    public final void editInstalment(int position, StructureInstalment instalment) {
        startActivityForResult(new Intent(this, EditInstallmentActivity.class)
                .putExtra(EditInstallmentActivity.PARAM_INSTALMENT, instalment)
                .putExtra(EditInstallmentActivity.PARAM_POSITION, position), REQUEST_EDIT_INSTALMENT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, cancelled edits and results without data.
        if (requestCode != REQUEST_EDIT_INSTALMENT || resultCode != RESULT_OK || data == null) return;
        StructureInstalment instalment = data.getParcelableExtra(EditInstallmentActivity.PARAM_INSTALMENT);
        int position = data.getIntExtra(EditInstallmentActivity.PARAM_POSITION, -1);
        // With -1 the instalment is added at the end; any other position replaces the entry at
        // that index.
        if (position == -1) feeStructure.getInstalments().add(instalment);
        else feeStructure.getInstalments().set(position, instalment);
        showInstalments();
    }

    @Override
    public void onFeeStructureUpdated(FeeStructure feeStructure) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onFeeStructureCreated(FeeStructure feeStructure) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showAutoStructureMessage() {
        showMessage(getString(R.string.auto_structure_message));
    }

    @Override
    public void notifySuccess() {
        showMessage(getString(R.string.fee_structure_created));
    }
}
