/*
 * Edits the enquiry list filters and returns them to the caller. Status, follow-up, due-date and
 * date-range choices arrive in the intent and are shown as checkboxes and text fields. Centre,
 * tutor and counsellor options are loaded by the presenter and ticked to match the selections the
 * intent carried. Checkbox listeners write straight into the statuses list, the three option lists
 * and the two boolean arrays, so apply only packs them into the result, and clear unchecks every
 * box and empties the dates.
 */
package co.valmera.app.ui.tutor.enquiry.list.filter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.enquiry.EnquiryStatus;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.ui.tutor.enquiry.list.filter.mvp.EnquiryFilterMvpPresenter;
import app.ui.tutor.enquiry.list.filter.mvp.EnquiryFilterMvpView;

import java.util.ArrayList;

import javax.inject.Inject;

public class EnquiryFilterActivity extends BaseActivity implements EnquiryFilterMvpView {

    @Inject
    public EnquiryFilterMvpPresenter<EnquiryFilterMvpView> presenter;

    public LinearLayout rv_statuses;
    public LinearLayout ll_filter;
    public LinearLayout ll_tutor;
    public LinearLayout rv_assigned_to;
    public LinearLayout rv_followup;
    public LinearLayout rv_date;
    public EditText tv_start_date;
    public EditText tv_end_date;
    public TextView tv_apply;
    public TextView tv_clear;

    public ArrayList<EnquiryStatus> statuses;
    public ArrayList<NameId> centres = new ArrayList<>();
    /**
     * Filled by showOptions with the loaded option objects, so each one's selection flag is
     * returned on apply.
     */
    public ArrayList<NameId> tutors = new ArrayList<>();
    public ArrayList<NameId> counsellors = new ArrayList<>();
    /**
     * One flag per follow-up name, in the same order as EnquiriesActivity's follow-up list.
     */
    public boolean[] followups;
    public boolean[] dueDates;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enquiry_filter);
        setTitle(R.string.enquiry_filters);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        rv_statuses = findViewById(R.id.rv_statuses);
        ll_filter = findViewById(R.id.ll_filter);
        ll_tutor = findViewById(R.id.ll_tutor);
        rv_assigned_to = findViewById(R.id.rv_assigned_to);
        rv_followup = findViewById(R.id.rv_followup);
        rv_date = findViewById(R.id.rv_date);
        tv_start_date = findViewById(R.id.tv_start_date);
        tv_end_date = findViewById(R.id.tv_end_date);
        tv_apply = findViewById(R.id.tv_apply);
        tv_clear = findViewById(R.id.tv_clear);

        statuses = getIntent().getParcelableArrayListExtra("PARAM_STATUSES");
        // An absent extra becomes an empty list, so the loops and the result still work.
        if (statuses == null)
            statuses = new ArrayList<>();
        for (EnquiryStatus status : statuses) {
            CheckBox box = new CheckBox(this);
            box.setText(status.getName());
            box.setChecked(status.isSelected());
            box.setOnCheckedChangeListener((v, checked) -> status.setSelected(checked));
            rv_statuses.addView(box);
        }

        String[] followupNames = getResources().getStringArray(R.array.enquiry_followup_names);
        followups = getIntent().getBooleanArrayExtra("PARAM_FOLLOWUPS");
        // Missing arrays start all unchecked, sized to the resource name arrays.
        if (followups == null)
            followups = new boolean[followupNames.length];
        // Starts at 1, so the first follow-up, the no-choice entry, gets no checkbox and its flag
        // keeps the value that came in.
        for (int i = 1; i < followupNames.length; i++)
            rv_followup.addView(choice(followupNames[i], followups, i));
        String[] dueDateNames = getResources().getStringArray(R.array.enquiry_due_date_names);
        dueDates = getIntent().getBooleanArrayExtra("PARAM_DUE_DATES");
        if (dueDates == null)
            dueDates = new boolean[dueDateNames.length];
        for (int i = 0; i < dueDateNames.length; i++)
            rv_date.addView(choice(dueDateNames[i], dueDates, i));
        // This field is filled from PARAM_START_DATE, which carries the list screen's sort value.
        tv_start_date.setText(getIntent().getStringExtra("PARAM_START_DATE"));
        tv_end_date.setText(getIntent().getStringExtra("PARAM_END_DATE"));

        tv_apply.setOnClickListener(v -> {
            // Empty date fields are returned as null. The lists returned are the same objects the
            // checkboxes ticked.
            setResult(RESULT_OK, new Intent()
                    .putExtra("PARAM_FOLLOWUPS", followups)
                    .putExtra("PARAM_DUE_DATES", dueDates)
                    .putExtra("PARAM_START_DATE", TextUtils.isEmpty(tv_start_date.getText()) ? null : tv_start_date.getText().toString().trim())
                    .putExtra("PARAM_END_DATE", TextUtils.isEmpty(tv_end_date.getText()) ? null : tv_end_date.getText().toString().trim())
                    .putParcelableArrayListExtra("PARAM_STATUSES", statuses)
                    .putParcelableArrayListExtra("PARAM_CENTRES", centres)
                    .putParcelableArrayListExtra("PARAM_TUTORS", tutors)
                    .putParcelableArrayListExtra("PARAM_COUNSELLORS", counsellors));
            finish();
        });
        tv_clear.setOnClickListener(v -> {
            // Status flags are cleared directly before the boxes are unchecked; unchecking the
            // other boxes fires their listeners, which clear option flags and array entries.
            for (EnquiryStatus status : statuses)
                status.setSelected(false);
            uncheck(rv_statuses);
            uncheck(ll_filter);
            uncheck(ll_tutor);
            uncheck(rv_assigned_to);
            uncheck(rv_followup);
            uncheck(rv_date);
            tv_start_date.setText(null);
            tv_end_date.setText(null);
        });

        presenter.loadAllFilters();
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    /**
     * Ties the box to one slot of the shared array, so its state is in the array when apply builds
     * the result.
     */
    public final CheckBox choice(String name, boolean[] selected, int index) {
        CheckBox box = new CheckBox(this);
        box.setText(name);
        box.setChecked(selected[index]);
        box.setOnCheckedChangeListener((v, checked) -> selected[index] = checked);
        return box;
    }

    /**
     * Every child of the list must be a CheckBox or the cast fails; all six lists here are filled
     * only with checkboxes.
     */
    public final void uncheck(LinearLayout list) {
        for (int i = 0; i < list.getChildCount(); i++)
            ((CheckBox) list.getChildAt(i)).setChecked(false);
    }

    /**
     * Rebuilds one option list. An option is ticked if the intent extra holds a selected entry
     * with the same id; for example, a selected tutor 7 and loaded options 5 and 7 tick only 7.
     * kept is emptied and refilled with the shown objects, and null options leave both the rows
     * and kept empty.
     */
    public final void showOptions(LinearLayout list, ArrayList<NameId> kept, ArrayList<NameId> options, String extra) {
        ArrayList<NameId> selected = getIntent().getParcelableArrayListExtra(extra);
        list.removeAllViews();
        kept.clear();
        if (options == null)
            return;
        for (NameId option : options) {
            if (selected != null)
                for (NameId s : selected)
                    if (s.getId() == option.getId() && s.isSelected())
                        option.setIsSelected(true);
            kept.add(option);
            CheckBox box = new CheckBox(this);
            box.setText(option.getName());
            box.setChecked(option.isSelected());
            box.setOnCheckedChangeListener((v, checked) -> option.setIsSelected(checked));
            list.addView(box);
        }
    }

    @Override
    public void showCentres(ArrayList<NameId> centres) {
        showOptions(ll_filter, this.centres, centres, "PARAM_CENTRES");
    }

    @Override
    public void showTutors(ArrayList<NameId> tutors) {
        showOptions(ll_tutor, this.tutors, tutors, "PARAM_TUTORS");
    }

    @Override
    public void showCounsellors(ArrayList<NameId> counsellors) {
        showOptions(rv_assigned_to, this.counsellors, counsellors, "PARAM_COUNSELLORS");
    }

    @Override
    public void showCentresError() {
        // All four load failures show the same message.
        showMessage(R.string.filters_not_loaded);
    }

    @Override
    public void showCounsellorsError() {
        showMessage(R.string.filters_not_loaded);
    }

    @Override
    public void showTutorsError() {
        showMessage(R.string.filters_not_loaded);
    }

    @Override
    public void showTutorsFilterError() {
        showMessage(R.string.filters_not_loaded);
    }
}
