package co.valmera.app.ui.tutor.attendance.viewmark;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.shield.lttok.R;
import co.valmera.app.data.model.attendance.AttendanceItem;

import app.attendance.mark.AttendanceMarkPresenter;
import app.attendance.mark.AttendanceMarkView;
import app.ui.base.BaseFragment;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import javax.inject.Inject;

public class AttendanceFragment extends BaseFragment implements AttendanceMarkView {

    public static final String TAG = AttendanceFragment.class.getSimpleName();
    public static final String PARAM_STUDENTS = "PARAM_STUDENTS";
    public static final String PARAM_BATCH_ID = "PARAM_BATCH_ID";
    public static final String PARAM_CLASS_ID = "PARAM_CLASS_ID";

    @Inject
    public AttendanceMarkPresenter<AttendanceMarkView> presenter;

    public RecyclerView rvStudents;
    public ArrayList<AttendanceItem> oldList = new ArrayList<>();
    public ArrayList<AttendanceItem> students = new ArrayList<>();
    public int batchId;
    public int classId;
    public AttendanceItem remarkItem;
    public String pendingRemark;

    public static AttendanceFragment newInstance(ArrayList<AttendanceItem> students, int batchId, int classId) {
        Bundle args = new Bundle();
        args.putString(PARAM_STUDENTS, new Gson().toJson(students));
        args.putInt(PARAM_BATCH_ID, batchId);
        args.putInt(PARAM_CLASS_ID, classId);
        AttendanceFragment fragment = new AttendanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getPresenter().inject(this);
        presenter.attachView(this);
        return inflater.inflate(R.layout.fragment_attendance_mark, container, false);
    }

    @Override
    public void initView(View view) {
        Bundle args = requireArguments();
        batchId = args.getInt(PARAM_BATCH_ID);
        classId = args.getInt(PARAM_CLASS_ID, -1);
        ArrayList<AttendanceItem> items = new Gson().fromJson(args.getString(PARAM_STUDENTS), new TypeToken<ArrayList<AttendanceItem>>() { }.getType());
        if (items != null) {
            oldList = items;
            for (AttendanceItem item : items) {
                try {
                    students.add((AttendanceItem) item.clone());
                } catch (CloneNotSupportedException e) {
                    students.add(item);
                }
            }
        }
        rvStudents = view.findViewById(R.id.rv_students);
        rvStudents.setLayoutManager(new LinearLayoutManager(getContext()));
        rvStudents.setAdapter(new StudentAdapter());
    }

    public JsonArray getAttendanceParams() {
        return presenter.getAttendanceParams(students);
    }

    public JsonArray getChangedAttendance() {
        return presenter.getChangedAttendance(students, oldList);
    }

    public void saveRemark(AttendanceItem item, String remark) {
        remarkItem = item;
        pendingRemark = remark;
        presenter.updateRemark(item.getStudentId(), item.getAttendanceId(), remark, batchId, classId);
    }

    public void openRemarkDialog(AttendanceItem item) {
        EditText input = new EditText(requireContext());
        input.setId(R.id.et_remark);
        input.setText(item.getRemark());
        new AlertDialog.Builder(requireContext())
                .setTitle(item.getName())
                .setView(input)
                .setPositiveButton(R.string.attendance_save_remark, (dialog, which) -> saveRemark(item, input.getText().toString()))
                .show();
    }

    @Override
    public void onRemarkSaved() {
        if (remarkItem != null) remarkItem.setRemark(pendingRemark);
        if (rvStudents.getAdapter() != null) rvStudents.getAdapter().notifyDataSetChanged();
        showToast(getString(R.string.attendance_remark_saved));
    }

    @Override
    public void onDestroyView() {
        presenter.onStop();
        super.onDestroyView();
    }

    public class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.StudentViewHolder> {

        @Override
        public StudentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new StudentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendance_student, parent, false));
        }

        @Override
        public void onBindViewHolder(StudentViewHolder holder, int position) {
            AttendanceItem item = students.get(position);
            holder.tvName.setText(item.getName());
            holder.tvRemark.setText(item.getRemark() == null || item.getRemark().isEmpty() ? getString(R.string.attendance_add_remark) : item.getRemark());
            holder.cbPresent.setOnCheckedChangeListener(null);
            holder.cbPresent.setChecked(item.getIsPresent() == 1);
            holder.cbPresent.setOnCheckedChangeListener((button, checked) -> item.setIsPresent(checked ? 1 : 0));
            holder.tvRemark.setOnClickListener(v -> openRemarkDialog(item));
        }

        @Override
        public int getItemCount() {
            return students.size();
        }

        public class StudentViewHolder extends RecyclerView.ViewHolder {
            public final TextView tvName;
            public final TextView tvRemark;
            public final CheckBox cbPresent;

            public StudentViewHolder(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_name);
                tvRemark = itemView.findViewById(R.id.tv_remark);
                cbPresent = itemView.findViewById(R.id.cb_present);
            }
        }
    }
}
