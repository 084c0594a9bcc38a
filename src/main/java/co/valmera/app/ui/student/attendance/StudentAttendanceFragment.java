/*
 * Shows one batch's attendance records as a list, with a month label taken from the presenter's
 * calendar and a feedback editor on each row. The presenter is injected and attached when the view
 * is created. initView then gives it the batch id, student and current calendar, and triggers a
 * load. Results land in showAttendance, which fills the shared attendances list that the inner
 * adapter reads. Editing feedback changes the record in place and sends it through the presenter,
 * and the list is redrawn when showFeedbackSaved confirms.
 */
package co.valmera.app.ui.student.attendance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.shield.lttok.R;
import co.valmera.app.data.model.attendance.StudentAttendance;
import co.valmera.app.data.model.attendance.StudentAttendanceModel;
import co.valmera.app.data.model.base.StudentBaseModel;

import app.attendance.AttendancePresenter;
import app.attendance.AttendanceView;
import app.ui.base.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

public class StudentAttendanceFragment extends BaseFragment implements AttendanceView {

    /**
     * Argument keys read back in initView; newInstance sets both.
     */
    public static final String PARAM_BATCH_ID = "PARAM_BATCH_ID";
    public static final String PARAM_STUDENT = "PARAM_STUDENT";

    @Inject
    public AttendancePresenter<AttendanceView> presenter;

    public int batchId;
    /**
     * Backing list owned by the fragment and read directly by the adapter, so every change must be
     * followed by notifyDataSetChanged.
     */
    public ArrayList<StudentAttendance> attendances = new ArrayList<>();
    public RecyclerView rvAttendance;
    public TextView tvMonth;

    public static StudentAttendanceFragment newInstance(int batchId, StudentBaseModel student) {
        Bundle args = new Bundle();
        args.putInt(PARAM_BATCH_ID, batchId);
        args.putParcelable(PARAM_STUDENT, student);
        StudentAttendanceFragment fragment = new StudentAttendanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is injected and attached when the view is created, and stopped again in
        // onDestroyView.
        getPresenter().inject(this);
        presenter.attachView(this);
        return inflater.inflate(R.layout.fragment_student_attendance, container, false);
    }

    @Override
    public void initView(View view) {
        batchId = requireArguments().getInt(PARAM_BATCH_ID);
        // The student may be null; the batch details screen creates this fragment with no student.
        presenter.setStudent(requireArguments().getParcelable(PARAM_STUDENT));
        // The calendar must be set before onRefresh, which reads it back for the month label.
        presenter.setCalendar(Calendar.getInstance());
        tvMonth = view.findViewById(R.id.tv_month);
        rvAttendance = view.findViewById(R.id.rv_attendance);
        rvAttendance.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAttendance.setAdapter(new AttendanceAdapter());
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Formats as the full month name and four-digit year in US English, whatever the device
        // locale.
        tvMonth.setText(new SimpleDateFormat("MMMM yyyy", Locale.US).format(presenter.getCalendar().getTime()));
        presenter.loadAttendance(batchId, true);
    }

    @Override
    public void showAttendance(StudentAttendanceModel.AttendanceData attendanceData, boolean clear) {
        // When clear is set, old rows are dropped before new ones are added. A null result or null
        // record list adds nothing, so a cleared load can leave the list empty.
        if (clear) attendances.clear();
        if (attendanceData != null && attendanceData.getStudentAttendances() != null)
            attendances.addAll(attendanceData.getStudentAttendances());
        if (rvAttendance.getAdapter() != null) rvAttendance.getAdapter().notifyDataSetChanged();
    }

    public void openFeedbackDialog(StudentAttendance item) {
        EditText input = new EditText(requireContext());
        input.setId(R.id.et_feedback);
        // The text box starts with the current feedback; the record only changes if the save
        // button is pressed.
        input.setText(item.getFeedback());
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.attendance_feedback)
                .setView(input)
                .setPositiveButton(R.string.attendance_save_remark, (dialog, which) -> {
                    // The record is updated in place before saving, so the list already holds the
                    // new text when showFeedbackSaved redraws it.
                    item.setFeedback(input.getText().toString());
                    presenter.saveFeedback(batchId, item);
                })
                .show();
    }

    @Override
    public void showFeedbackSaved(StudentAttendance studentAttendance) {
        showToast(getString(R.string.attendance_feedback_sent));
        if (rvAttendance.getAdapter() != null) rvAttendance.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        presenter.onStop();
        super.onDestroyView();
    }

    public class AttendanceAdapter extends RecyclerView.Adapter<AttendanceAdapter.AttendanceViewHolder> {

        @Override
        public AttendanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AttendanceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_student_attendance, parent, false));
        }

        @Override
        public void onBindViewHolder(AttendanceViewHolder holder, int position) {
            StudentAttendance item = attendances.get(position);
            holder.tvDate.setText(presenter.formatDate(item.getAttDate()));
            // Only an isPresent value of 1 counts as present; any other value shows as absent.
            holder.tvStatus.setText(item.getIsPresent() == 1 ? R.string.attendance_present : R.string.attendance_absent);
            // Null or empty feedback shows the feedback title as a prompt instead of text.
            holder.tvFeedback.setText(item.getFeedback() == null || item.getFeedback().isEmpty() ? getString(R.string.attendance_feedback) : item.getFeedback());
            // The listener is reset on each bind so a recycled holder opens the dialog for its
            // current record.
            holder.tvFeedback.setOnClickListener(v -> openFeedbackDialog(item));
        }

        @Override
        public int getItemCount() {
            return attendances.size();
        }

        public class AttendanceViewHolder extends RecyclerView.ViewHolder {
            public final TextView tvDate;
            public final TextView tvStatus;
            public final TextView tvFeedback;

            public AttendanceViewHolder(View itemView) {
                super(itemView);
                tvDate = itemView.findViewById(R.id.tv_date);
                tvStatus = itemView.findViewById(R.id.tv_status);
                tvFeedback = itemView.findViewById(R.id.tv_feedback);
            }
        }
    }
}
