/*
 * Shows one homework's topic, notes and deadline, with a list of student submissions filtered by a
 * row of status chips. The flow is presenter.loadDetails, then showDetails, which calls
 * loadStudents, then showStudents. loadStudents turns the selected chip position into a status
 * filter. Buttons open the edit screen, the bulk-approve picker and a per-student screen, and each
 * returns with its own request code. When any of them returns RESULT_OK, the screen reloads the
 * matching data. It also sets its own RESULT_OK, so the caller can tell that something changed.
 */
package co.valmera.app.ui.tutor.batchdetails.homework.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.shield.lttok.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.homework.AssignmentDetail;
import co.valmera.app.data.model.homework.AssignmentStudentDetailsModel;
import co.valmera.app.data.model.homework.AssignmentStudentInfoModel;
import co.valmera.app.data.model.homework.StatusFilterModel;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.batchdetails.homework.createupdate.update.EditHomeworkActivity;
import co.valmera.app.ui.tutor.batchdetails.homework.selectStudent.SelectHomeworkStudentActivity;
import co.valmera.app.ui.tutor.batchdetails.homework.studenthw.StudentHwActivity;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.util.CommonUtils;

import homework.detail.HomeworkDetailPresenterContract;
import homework.detail.HomeworkDetailView;
import homework.detail.StatusFilterAdapter;

import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

public class HomeworkDetailActivity extends BaseActivity implements HomeworkDetailView, StatusFilterAdapter.OnStatusSelectedListener {

    /**
     * The order of entries matters: chip position 0 means no filter, and any other position is
     * lowercased and sent as the status, so position 2 sends "pending".
     */
    public static final String[] STATUSES = {"All", "Submitted", "Pending", "Approved"};

    @Inject
    public HomeworkDetailPresenterContract<HomeworkDetailView> presenter;

    public int homeworkId;
    public int batchId;
    public String batchCode;
    public StatusFilterAdapter filterAdapter;
    /**
     * Backing list for studentsAdapter; only showStudents changes it, and the complete button
     * reads it.
     */
    public final ArrayList<AssignmentStudentInfoModel> students = new ArrayList<>();
    public RecyclerView.Adapter<RecyclerView.ViewHolder> studentsAdapter;
    public TextView tvTopic, tvNotes, tvDeadline, tvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_detail);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        homeworkId = getIntent().getIntExtra("PARAM_HOMEWORK_ID", -1);
        batchId = getIntent().getIntExtra("PARAM_BATCH_ID", -1);
        batchCode = getIntent().getStringExtra("PARAM_BATCH_CODE");
        tvTopic = findViewById(R.id.tv_topic);
        tvNotes = findViewById(R.id.tv_notes);
        tvDeadline = findViewById(R.id.tv_deadline);
        tvEmpty = findViewById(R.id.tv_empty);

        // One filter model per STATUSES entry, in the same order, so a chip position indexes
        // STATUSES directly.
        ArrayList<StatusFilterModel> filters = new ArrayList<>();
        for (String status : STATUSES) {
            StatusFilterModel filter = new StatusFilterModel();
            filter.setValue(status);
            filters.add(filter);
        }
        filterAdapter = new StatusFilterAdapter(filters, this);
        RecyclerView rvFilter = findViewById(R.id.rv_status_filter);
        rvFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvFilter.setAdapter(filterAdapter);

        studentsAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated row.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homework_submission, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                AssignmentStudentInfoModel student = students.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(student.getName());
                ((TextView) holder.itemView.findViewById(R.id.tv_answers)).setText(getString(R.string.homework_answers, student.getAttachments()));
                // The lambda captures the student bound at this position, so a tap opens that
                // row's student.
                holder.itemView.setOnClickListener(v -> openStudent(student));
            }

            @Override
            public int getItemCount() {
                return students.size();
            }
        };
        RecyclerView rvStudents = findViewById(R.id.rv_students);
        rvStudents.setLayoutManager(new LinearLayoutManager(this));
        rvStudents.setAdapter(studentsAdapter);

        findViewById(R.id.b_edit).setOnClickListener(v -> {
            Intent intent = new Intent(this, EditHomeworkActivity.class);
            intent.putExtra("PARAM_HOMEWORK_ID", homeworkId);
            intent.putExtra("PARAM_BATCH_ID", batchId);
            intent.putExtra("PARAM_BATCH_CODE", batchCode);
            // Request code 3772 marks the edit result; onActivityResult reloads the whole detail
            // only for this code.
            startActivityForResult(intent, 3772);
        });
        findViewById(R.id.b_bulk_approve).setOnClickListener(v -> {
            Intent intent = new Intent(this, SelectHomeworkStudentActivity.class);
            intent.putExtra(SelectHomeworkStudentActivity.EXTRA_HOMEWORK_ID, homeworkId);
            intent.putExtra(SelectHomeworkStudentActivity.EXTRA_BATCH_CODE, batchCode);
            // Request code 3773; an OK result from the picker reloads only the student list.
            startActivityForResult(intent, 3773);
        });
        findViewById(R.id.b_complete).setOnClickListener(v -> {
            ArrayList<Integer> ids = new ArrayList<>();
            // Collects ids only from the students currently loaded, so the active status filter
            // limits which students are sent.
            for (AssignmentStudentInfoModel student : students) ids.add(student.getStudentId());
            presenter.changeStatus(ids, homeworkId, false);
        });
        findViewById(R.id.b_delete).setOnClickListener(v -> presenter.deleteHomework(homeworkId));

        // Only the details are requested here; students are fetched once showDetails runs.
        presenter.loadDetails(homeworkId, batchCode);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    public void loadStudents() {
        // Position 0 ("All") sends null, meaning no status filter; position 3 sends "approved".
        String status = filterAdapter.getSelectedPosition() == 0 ? null : STATUSES[filterAdapter.getSelectedPosition()].toLowerCase();
        // true asks for the list to be cleared first, so the reply replaces rather than appends.
        presenter.loadStudents(true, homeworkId, null, status);
    }

    public void openStudent(AssignmentStudentInfoModel student) {
        Intent intent = new Intent(this, StudentHwActivity.class);
        intent.putExtra("PARAM_HW_ID", homeworkId);
        intent.putExtra("PARAM_BATCH_ID", batchId);
        intent.putExtra("PARAM_STUDENT_HW_ID", student.getStudentId());
        // The student's id travels under PARAM_STUDENT_HW_ID, which StudentHwActivity reads as its
        // student id.
        startActivityForResult(intent, 3774);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results change nothing; any OK result is passed upward by setting this
        // screen's own result.
        if (resultCode != RESULT_OK) return;
        setResult(RESULT_OK);
        // An edit can change topic, notes and deadline, so the full detail is reloaded; the other
        // request codes only reload students.
        if (requestCode == 3772) presenter.loadDetails(homeworkId, batchCode);
        else loadStudents();
    }

    @Override
    public void onSelected(int position) {
        loadStudents();
    }

    @Override
    public void showDetails(AssignmentDetail assignmentDetail) {
        if (assignmentDetail == null) return;
        setTitle(assignmentDetail.getTopic());
        tvTopic.setText(assignmentDetail.getTopic());
        tvNotes.setText(assignmentDetail.getNotes());
        // The submission date is read as epoch milliseconds into a Date before formatting.
        tvDeadline.setText(CommonUtils.formatDateOrNull(new Date(assignmentDetail.getSubmissionDate()), "dd MMM yyyy, hh:mm aa"));
        // Students load after the details arrive, using whichever chip is selected at that moment.
        loadStudents();
    }

    @Override
    public void showLoadError() {
        tvEmpty.setText(R.string.error_loading);
        tvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showStudents(boolean clear, AssignmentStudentDetailsModel studentDetailsModel) {
        // clear=true replaces the list; false appends the new page to the rows already shown.
        if (clear) students.clear();
        // A reply with a null student list leaves the current rows as they are.
        if (studentDetailsModel.getStudents() != null) students.addAll(studentDetailsModel.getStudents());
        studentsAdapter.notifyDataSetChanged();
        tvEmpty.setText(R.string.no_submissions);
        // The empty view's text is switched from the error message to no_submissions, and it only
        // shows when the list is empty.
        tvEmpty.setVisibility(students.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStatusChanged() {
        // A status change marks the result OK before refreshing, so the caller also reloads.
        setResult(RESULT_OK);
        loadStudents();
    }

    @Override
    public void showDeleteSuccess() {
        showToast(getString(R.string.homework_deleted));
    }

    @Override
    public void finishAfterDelete() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onStatusUpdated(boolean sendSms) {
        showToast(getString(R.string.homework_completed));
    }
}
