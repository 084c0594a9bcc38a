/*
 * Lists the fee structures of a caretaker tutor and lets the user add, edit or delete them.
 * Structures are refetched on every resume, so changes made in the structure editor show on
 * return, and showStructures rebuilds the list from scratch. Each row is tagged with its structure
 * id, which lets removeStructure drop a single row after a delete without reloading. The
 * empty-state view shows whenever the container has no rows.
 */
package co.valmera.app.ui.tutor.feemanagement.settings.structures;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.payments.structure.FeeStructure;
import co.valmera.app.data.model.payments.structure.FeeStructureModel;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.feemanagement.structure.FeeStructureActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.feemanagement.structures.mvp.StructuresMvpPresenter;
import app.feemanagement.structures.mvp.StructuresMvpView;

import java.util.Locale;

import javax.inject.Inject;

public class StructuresSettingsActivity extends BaseActivity implements StructuresMvpView {

    /**
     * Other fee screens use this same key to pass the tutor id between them.
     */
    public static final String CARETAKER_TUTOR_ID = "CARETAKER_TUTOR_ID";

    @Inject
    public StructuresMvpPresenter<StructuresMvpView> presenter;

    public int caretakerTutorId;
    public LinearLayout ll_container;
    public View ll_no_structures;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_structures_settings);
        setTitle(R.string.fee_structures);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);
        // -1 when the caller passes no id; the same value goes to every fetch, edit and delete
        // from this screen.
        caretakerTutorId = getIntent().getIntExtra(CARETAKER_TUTOR_ID, -1);

        ll_container = findViewById(R.id.ll_container);
        ll_no_structures = findViewById(R.id.ll_no_structures);
        findViewById(R.id.tv_add_new).setOnClickListener(v -> startActivity(new Intent(this, FeeStructureActivity.class)
                .putExtra(CARETAKER_TUTOR_ID, caretakerTutorId)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.fetchStructures(caretakerTutorId);
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void showStructures(FeeStructureModel dataList) {
        // Clearing first stops repeated resumes from stacking duplicate rows.
        ll_container.removeAllViews();
        if (dataList.structures != null)
            for (FeeStructure structure : dataList.structures)
                ll_container.addView(structureRow(structure));
        ll_no_structures.setVisibility(ll_container.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public final View structureRow(FeeStructure structure) {
        View row = getLayoutInflater().inflate(R.layout.item_fee_structure, ll_container, false);
        // The int id is boxed to an Integer tag, and findViewWithTag compares tags with equals, so
        // removeStructure's int argument, boxed the same way, finds the row.
        row.setTag(structure.getId());
        ((TextView) row.findViewById(R.id.tv_structure_name)).setText(structure.getName());
        ((TextView) row.findViewById(R.id.tv_fee_amount)).setText(String.format(Locale.ENGLISH, "%s%.2f", getString(R.string.rupee_symbol), structure.getAmount()));
        row.findViewById(R.id.tv_edit).setOnClickListener(v -> startActivity(new Intent(this, FeeStructureActivity.class)
                .putExtra(FeeStructureActivity.PARAM_FEE_STRUCTURE, structure)
                .putExtra(CARETAKER_TUTOR_ID, caretakerTutorId)));
        // The row stays on screen until the presenter calls removeStructure back.
        row.findViewById(R.id.tv_delete).setOnClickListener(v -> presenter.deleteStructure(structure.getId(), caretakerTutorId));
        return row;
    }

    @Override
    public void showStructuresError() {
        // On a fetch error the list is emptied and the empty state is shown, so no old rows
        // remain.
        ll_container.removeAllViews();
        ll_no_structures.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeStructure(int structureId) {
        View row = ll_container.findViewWithTag(structureId);
        // If no row has that tag, nothing is removed, but the empty-state check still runs.
        if (row != null) ll_container.removeView(row);
        ll_no_structures.setVisibility(ll_container.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSuccess() {
        showMessage(getString(R.string.fee_structure_deleted));
    }
}
