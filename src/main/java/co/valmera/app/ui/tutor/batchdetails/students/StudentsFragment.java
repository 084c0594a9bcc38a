/*
 * Lists a batch's students page by page, switching between current students and join requests, and
 * offers per-student actions in bottom sheets. The presenter keeps the paging offset and the
 * more-data flag. refreshStudents resets both and empties the list, loadStudents asks for the next
 * page, and showStudents appends it. Scrolling to the last row loads more, while pull-to-refresh
 * and the mode toggle start over. Any change to a student reloads the list and tells the host
 * activity through OnFragmentInteractionListener.
 */
package co.valmera.app.ui.tutor.batchdetails.students;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.studentlist.StudentListModel;
import co.valmera.app.ui.tutor.studentDetails.StudentDetailsActivity;
import co.shield.lttok.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.tutor.batchstudents.RemoveStudentListener;
import app.tutor.batchstudents.StudentsMvpPresenter;
import app.tutor.batchstudents.StudentsMvpView;
import app.tutor.batchstudents.ToggleStudentStatusListener;
import app.ui.base.BaseFragment;
import app.ui.dialog.MessageDialog;
import app.util.AnalyticsUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class StudentsFragment extends BaseFragment implements StudentsMvpView {

    public static final String TAB_NAME = "Students";

    @Inject
    public StudentsMvpPresenter<StudentsMvpView> presenter;

    public SwipeRefreshLayout swipe_refresh_layout;
    public TextView tv_join_requests;
    public RecyclerView rv_students;
    public TextView tv_no_students;

    public BatchList batch;
    /**
     * true lists join requests and false lists current students; both the row text and the tap
     * action depend on it.
     */
    public boolean isRequested;
    /**
     * Rows loaded so far across pages, shared with StudentsAdapter.
     */
    public final ArrayList<StudentBaseModel> students = new ArrayList<>();
    public OnFragmentInteractionListener listener;

    /**
     * Arguments go into the bundle so they survive fragment recreation; initView reads them back
     * under the same keys.
     */
    public static StudentsFragment newInstance(BatchList batch, boolean isRequested) {
        Bundle args = new Bundle();
        args.putParcelable("param_batch_details", batch);
        args.putBoolean("param_is_requested", isRequested);
        StudentsFragment fragment = new StudentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both accessors need initView to have run, since batch is null before that.
     */
    public static String accessBatchCode(StudentsFragment fragment) {
        return fragment.batch.getBatchCode();
    }

    public static int accessBatchId(StudentsFragment fragment) {
        return fragment.batch.getBatchId();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener; any other context fails here with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener)
            listener = (OnFragmentInteractionListener) context;
        else
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_batch_students, container, false);
        // The presenter field is filled here and attached before the view is handed to the base
        // class.
        getPresenter().inject(this);
        presenter.attachView(this);
        setParentView((ViewGroup) view);
        return view;
    }

    @Override
    public void initView(View view) {
        batch = getArguments().getParcelable("param_batch_details");
        isRequested = getArguments().getBoolean("param_is_requested");

        swipe_refresh_layout = view.findViewById(R.id.swipe_refresh_layout);
        tv_join_requests = view.findViewById(R.id.tv_join_requests);
        rv_students = view.findViewById(R.id.rv_students);
        tv_no_students = view.findViewById(R.id.tv_no_students);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rv_students.setLayoutManager(layoutManager);
        rv_students.setAdapter(new StudentsAdapter());
        rv_students.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // With 20 rows loaded, reaching position 19 triggers the next page, unless the
                // presenter reports it is refreshing or has no more data. With an empty list, a
                // last visible position of -1 also meets the test.
                if (!presenter.isRefreshing() && presenter.hasMoreData()
                        && layoutManager.findLastVisibleItemPosition() >= students.size() - 1) {
                    loadStudents();
                }
            }
        });
        swipe_refresh_layout.setOnRefreshListener(this::refreshStudents);
        tv_join_requests.setOnClickListener(v -> showRequested(!isRequested));
        // The first load goes through showRequested, which also sets the toggle label.
        showRequested(isRequested);
    }

    public void showRequested(boolean isRequested) {
        this.isRequested = isRequested;
        // The toggle shows the other mode, the one a tap switches to.
        tv_join_requests.setText(isRequested ? R.string.batch_students_current : R.string.batch_students_requests);
        refreshStudents();
    }

    public void refreshStudents() {
        // Offset, more-data flag and rows are all reset before the request, so the next page
        // starts from the beginning.
        presenter.resetOffset();
        presenter.setHasMoreData(true);
        students.clear();
        rv_students.getAdapter().notifyDataSetChanged();
        loadStudents();
    }

    public void loadStudents() {
        // The status value sent chooses requested or current students.
        presenter.loadBatchStudents(batch.getBatchCode(), isRequested ? AnalyticsUtils.StudentStatus.REQUESTED.getValue()
                : AnalyticsUtils.StudentStatus.CURRENT.getValue());
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the pull-to-refresh spinner whenever loading ends.
        swipe_refresh_layout.setRefreshing(false);
    }

    @Override
    public Integer getBatchId() {
        return batch.getBatchId();
    }

    @Override
    public void showStudents(StudentListModel.StudentList body) {
        // A page without a student list still updates the empty-state label.
        if (body.getStudents() != null)
            students.addAll(body.getStudents());
        rv_students.getAdapter().notifyDataSetChanged();
        tv_no_students.setVisibility(students.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStudentsChanged() {
        // The list is reloaded from the start and the host is told; in RequestedStudentsActivity
        // that sets RESULT_OK.
        refreshStudents();
        if (listener != null)
            listener.onStudentsChanged();
    }

    @Override
    public void showAcceptRejectResult(boolean isAccepted) {
    }

    /**
     * Request rows offer accept or reject. Each choice closes the sheet first and passes the
     * student ID, with true meaning accept.
     */
    public void showRequestOptions(StudentBaseModel student) {
        BottomSheetDialog sheet = new BottomSheetDialog(requireContext());
        @SuppressLint("InflateParams") View sheetView = getLayoutInflater().inflate(R.layout.layout_bottomsheet_2_option_new, null);
        sheet.setContentView(sheetView);
        TextView tvOptionHeader = sheetView.findViewById(R.id.tv_option_header);
        TextView tvOption1 = sheetView.findViewById(R.id.tv_option_1);
        TextView tvOption2 = sheetView.findViewById(R.id.tv_option_2);
        tvOptionHeader.setText(student.getName());
        tvOption1.setText(R.string.batch_students_accept);
        tvOption2.setText(R.string.batch_students_reject);
        tvOption1.setOnClickListener(v -> {
            sheet.dismiss();
            presenter.acceptRejectStudent(batch.getBatchCode(), student.getStudentId(), true);
        });
        tvOption2.setOnClickListener(v -> {
            sheet.dismiss();
            presenter.acceptRejectStudent(batch.getBatchCode(), student.getStudentId(), false);
        });
        sheetView.findViewById(R.id.tv_cancel).setOnClickListener(v -> sheet.dismiss());
        sheet.show();
    }

    public void showStudentOptions(StudentBaseModel student) {
        BottomSheetDialog sheet = new BottomSheetDialog(requireContext());
        @SuppressLint("InflateParams") View sheetView = getLayoutInflater().inflate(R.layout.layout_bottomsheet_2_option_new, null);
        sheet.setContentView(sheetView);
        TextView tvOptionHeader = sheetView.findViewById(R.id.tv_option_header);
        TextView tvOption1 = sheetView.findViewById(R.id.tv_option_1);
        TextView tvOption2 = sheetView.findViewById(R.id.tv_option_2);
        tvOptionHeader.setText(student.getName());
        tvOptionHeader.setVisibility(View.VISIBLE);
        // Tapping the name opens the student's details. Request code 435 lets onActivityResult
        // reload the list when that screen returns RESULT_OK.
        tvOptionHeader.setOnClickListener(v -> {
            sheet.dismiss();
            startActivityForResult(new Intent(getContext(), StudentDetailsActivity.class)
                    .putExtra(StudentDetailsActivity.PARAM_STUDENT_ID, student.getStudentId())
                    .putExtra(StudentDetailsActivity.PARAM_BATCH_CODE, batch.getBatchCode()), 435);
        });
        // The first action is labelled by the current state: active (1) offers deactivate, and any
        // other value offers activate. The label also becomes the dialog title.
        tvOption1.setText(student.getIsStudentActive() == 1 ? R.string.batch_students_deactivate : R.string.batch_students_activate);
        tvOption2.setText(R.string.batch_students_remove);
        tvOption1.setOnClickListener(v -> {
            sheet.dismiss();
            new MessageDialog(requireContext(), 1, R.drawable.ic_delete_dialog, tvOption1.getText().toString(),
                    getString(R.string.batch_students_status_confirm, student.getName()), getString(R.string.yes),
                    new ToggleStudentStatusListener(this, student), true, getString(R.string.cancel), true).show();
        });
        // Removal is confirmed in a dialog opened over the sheet, which stays open meanwhile; the
        // listener also receives the sheet.
        tvOption2.setOnClickListener(v -> new MessageDialog(requireContext(), 2, R.drawable.ic_delete_dialog,
                getString(R.string.batch_students_remove), getString(R.string.batch_students_remove_confirm, student.getName()),
                getString(R.string.yes), new RemoveStudentListener(this, sheet, student), true, getString(R.string.cancel), true).show());
        sheetView.findViewById(R.id.tv_cancel).setOnClickListener(v -> sheet.dismiss());
        sheet.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 435 && resultCode == Activity.RESULT_OK)
            onStudentsChanged();
    }

    public class StudentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setPadding(32, 24, 32, 24);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            StudentBaseModel student = students.get(position);
            TextView row = (TextView) holder.itemView;
            // Inactive current students get the inactive-format label; request rows always show
            // the plain name.
            row.setText(isRequested || student.getIsStudentActive() == 1 ? student.getName()
                    : getString(R.string.batch_students_inactive, student.getName()));
            row.setOnClickListener(v -> {
                if (isRequested)
                    showRequestOptions(student);
                else
                    showStudentOptions(student);
            });
        }

        @Override
        public int getItemCount() {
            return students.size();
        }
    }

    /**
     * Callback the host activity must implement; onAttach enforces it.
     */
    public interface OnFragmentInteractionListener {
        void onStudentsChanged();
    }
}
