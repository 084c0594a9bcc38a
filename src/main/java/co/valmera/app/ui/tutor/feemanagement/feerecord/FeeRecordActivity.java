/*
 * Starts the creation of a fee record. The user picks one fee structure from a list the presenter
 * fetches, picks students in StudentListActivity, and taps next. onNextClicked turns the chosen
 * structure, the students and the current date into a FeeRecord with one instalment per structure
 * instalment, then hands it to PaymentsInstallmentsActivity. The presenter holds the shared state:
 * structures, the chosen structure and its index, the students and the calendar. A successful
 * result from the instalments screen closes this one with RESULT_OK.
 */
package co.valmera.app.ui.tutor.feemanagement.feerecord;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.payments.feerecord.FeeRecord;
import co.valmera.app.data.model.payments.feerecord.FeeRecordInstalment;
import co.valmera.app.data.model.payments.structure.FeeStructure;
import co.valmera.app.data.model.payments.structure.StructureInstalment;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.feemanagement.feerecord.installments.PaymentsInstallmentsActivity;
import co.valmera.app.ui.tutor.feemanagement.feerecord.studentlist.StudentListActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.payments.feerecord.FeeRecordPresenter;
import app.payments.feerecord.FeeRecordView;
import app.util.AnalyticsUtils.TriState;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

public class FeeRecordActivity extends BaseActivity implements FeeRecordView {

    public static final String CARETAKER_TUTOR_ID = "CARETAKER_TUTOR_ID";
    public static final int REQUEST_STUDENTS = 1;
    public static final int REQUEST_INSTALMENTS = 2;

    @Inject
    public FeeRecordPresenter<FeeRecordView> presenter;

    public LinearLayout ll_container;
    public TextView tv_students;
    public TextView tv_next;

    public int tutorId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee_record);
        setTitle(R.string.create_fee_record);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        ll_container = findViewById(R.id.ll_container);
        tv_students = findViewById(R.id.tv_students);
        tv_next = findViewById(R.id.tv_next);

        // -1 is used when the launcher passes no tutor id. The calendar and an empty student list
        // are set before any click handler can read them, so onNextClicked's isEmpty check has a
        // list to test.
        tutorId = getIntent().getIntExtra(CARETAKER_TUTOR_ID, -1);
        presenter.setCalendar(Calendar.getInstance());
        presenter.setStudents(new ArrayList<>());
        tv_students.setOnClickListener(v -> startActivityForResult(new Intent(this, StudentListActivity.class)
                .putExtra(StudentListActivity.CARETAKER_TUTOR_ID, tutorId), REQUEST_STUDENTS));
        tv_next.setOnClickListener(v -> onNextClicked());
        presenter.fetchStructures(tutorId);
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void showStructures() {
        ll_container.removeAllViews();
        // Views are cleared first so a repeated call does not duplicate rows, and with no
        // structures the list stays empty. Each row captures its own index, so view i maps to
        // structure i.
        if (presenter.getStructures() == null) return;
        for (int i = 0; i < presenter.getStructures().size(); i++) {
            FeeStructure structure = presenter.getStructures().get(i);
            TextView tv_structure_name = (TextView) LayoutInflater.from(this).inflate(R.layout.item_fee_record_structure, ll_container, false);
            tv_structure_name.setText(getString(R.string.fee_structure_row, structure.getName(), structure.getAmount()));
            final int index = i;
            tv_structure_name.setOnClickListener(v -> selectStructure(index));
            ll_container.addView(tv_structure_name);
        }
    }

    public void selectStructure(int index) {
        presenter.setStructureIndex(index);
        // Marks only the tapped row as selected; this relies on showStructures having added one
        // child per structure, in the same order.
        presenter.setSelectedStructure(presenter.getStructures().get(index));
        for (int i = 0; i < ll_container.getChildCount(); i++)
            ll_container.getChildAt(i).setSelected(i == index);
    }

    public void onNextClicked() {
        // Both a structure and at least one student are required; if either is missing, a toast is
        // shown and nothing is built.
        if (presenter.getSelectedStructure() == null) {
            showToast(R.string.select_fee_structure);
            return;
        }
        if (presenter.getStudents().isEmpty()) {
            showToast(R.string.select_students);
            return;
        }
        FeeStructure structure = presenter.getSelectedStructure();
        FeeRecord feeRecord = new FeeRecord();
        feeRecord.setStructureId(structure.getId());
        feeRecord.setName(structure.getName());
        feeRecord.setTaxType(structure.getTaxType());
        // The record starts from the structure's full amount, with GST type set to -1 and no
        // deselected students.
        feeRecord.setGstType(-1);
        feeRecord.setDiscountedAmount(structure.getAmount());
        feeRecord.setDateOfJoining(CommonUtils.formatDateOrNull(presenter.getCalendar().getTime(), "yyyy-MM-dd"));
        feeRecord.setLocalSelectedStudents(presenter.getStudents());
        feeRecord.setLocalDeselectedStudents(new ArrayList<>());
        ArrayList<FeeRecordInstalment> instalments = new ArrayList<>();
        if (structure.getInstalments() != null) {
            for (StructureInstalment structureInstalment : structure.getInstalments()) {
                // The calendar is cloned so that each due date is offset from the joining date
                // itself. Adding to the shared calendar would stack the offsets and also move the
                // date of joining. Offsets are in days and roll across months, e.g. joining on the
                // 20th of a 31-day month with a trigger value of 15 gives a due date on the 4th of
                // the next month.
                Calendar dueDate = (Calendar) presenter.getCalendar().clone();
                dueDate.add(Calendar.DAY_OF_MONTH, structureInstalment.getTriggerValue());
                FeeRecordInstalment instalment = new FeeRecordInstalment();
                instalment.setDiscountedAmount(structureInstalment.getAmount());
                instalment.setDueDate(CommonUtils.formatDateOrNull(dueDate.getTime(), "yyyy-MM-dd"));
                // Every generated instalment starts active and unpaid.
                instalment.setIsActive(TriState.YES.getValue());
                instalment.setIsPaid(TriState.NO.getValue());
                instalments.add(instalment);
            }
        }
        feeRecord.setInstalments(instalments);
        startActivityForResult(new Intent(this, PaymentsInstallmentsActivity.class)
                .putExtra(PaymentsInstallmentsActivity.PARAM_FEE_RECORD, feeRecord)
                .putExtra(PaymentsInstallmentsActivity.CARETAKER_TUTOR_ID, tutorId), REQUEST_INSTALMENTS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for both requests.
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_STUDENTS && data != null) {
            ArrayList<StudentBaseModel> students = data.getParcelableArrayListExtra(StudentListActivity.PARAM_SELECTED_STUDENTS);
            // A missing list becomes an empty one, and the label shows the count through a plurals
            // resource; e.g. 3 selected students picks the plural form and fills in 3.
            presenter.setStudents(students != null ? students : new ArrayList<>());
            tv_students.setText(getResources().getQuantityString(R.plurals.students_selected, presenter.getStudents().size(), presenter.getStudents().size()));
        } else if (requestCode == REQUEST_INSTALMENTS) {
            // Once the instalments screen reports success, this screen passes RESULT_OK to its own
            // caller and closes.
            setResult(RESULT_OK);
            finish();
        }
    }
}
