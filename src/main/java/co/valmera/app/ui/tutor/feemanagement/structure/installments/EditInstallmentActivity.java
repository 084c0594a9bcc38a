/*
 * Edits one fee instalment's amount and trigger value and returns it to the caller as an activity
 * result. The instalment and its list position arrive as Intent extras, and onCreate prefills two
 * text fields from them. The done button checks the fields, writes both numbers onto the
 * instalment and returns it with the unchanged position. A missing instalment extra is replaced
 * with a new StructureInstalment, so the same screen also serves for adding.
 */
package co.valmera.app.ui.tutor.feemanagement.structure.installments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.payments.structure.StructureInstalment;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

public class EditInstallmentActivity extends BaseActivity {

    /**
     * Extra keys shared with the calling screen, which reads the same keys back from the result
     * Intent.
     */
    public static final String PARAM_INSTALMENT = "PARAM_INSTALMENT";
    public static final String PARAM_POSITION = "PARAM_POSITION";

    public StructureInstalment instalment;
    public EditText et_fee_amount;
    public EditText et_num_days_months;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_installment);
        setTitle(R.string.edit_instalment);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        instalment = getIntent().getParcelableExtra(PARAM_INSTALMENT);
        if (instalment == null) instalment = new StructureInstalment();

        et_fee_amount = findViewById(R.id.et_fee_amount);
        et_num_days_months = findViewById(R.id.et_num_days_months);
        // Fields are prefilled only for a positive amount, so an instalment with a zero or
        // negative amount opens with both fields empty.
        if (instalment.getAmount() > 0) {
            et_fee_amount.setText(String.valueOf(instalment.getAmount()));
            et_num_days_months.setText(String.valueOf(instalment.getTriggerValue()));
        }
        findViewById(R.id.tv_done).setOnClickListener(v -> {
            // Both fields must be non-empty; otherwise a message is shown and the instalment is
            // left untouched.
            if (TextUtils.isEmpty(et_fee_amount.getText()) || TextUtils.isEmpty(et_num_days_months.getText())) {
                showMessage(getString(R.string.enter_instalment_amount_days));
                return;
            }
            instalment.setAmount(Double.parseDouble(et_fee_amount.getText().toString()));
            instalment.setTriggerValue(Integer.parseInt(et_num_days_months.getText().toString()));
            // The position is echoed back unchanged (-1 when none was passed), so the caller can
            // tell an added instalment from an edited one.
            setResult(RESULT_OK, new Intent()
                    .putExtra(PARAM_INSTALMENT, instalment)
                    .putExtra(PARAM_POSITION, getIntent().getIntExtra(PARAM_POSITION, -1)));
            finish();
        });
    }
}
