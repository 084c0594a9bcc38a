package co.valmera.app.ui.tutor.createbatch.selectstudents;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.studentlist.StudentListModel;
import co.shield.lttok.R;

import app.batch.selectstudents.SelectStudentsPresenter;
import app.batch.selectstudents.SelectStudentsView;
import app.ui.base.BaseFragment;

import java.util.ArrayList;

import javax.inject.Inject;

public class SelectStudentsFragment extends BaseFragment implements SelectStudentsView {

    @Inject
    public SelectStudentsPresenter<SelectStudentsView> presenter;

    public RecyclerView rv_select_students;
    public TextView btn_done;

    public final ArrayList<StudentBaseModel> students = new ArrayList<>();
    public final ArrayList<StudentBaseModel> selected = new ArrayList<>();
    public SelectStudentsListener listener;

    public interface SelectStudentsListener {
        void onStudentsSelected(ArrayList<StudentBaseModel> students);
    }

    public static SelectStudentsFragment newInstance(String batchCode) {
        Bundle args = new Bundle();
        args.putString("param_batch_code", batchCode);
        SelectStudentsFragment fragment = new SelectStudentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (SelectStudentsListener) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_students, container, false);
        getPresenter().inject(this);
        presenter.attachView(this);
        setParentView((ViewGroup) view);
        return view;
    }

    @Override
    public void initView(View view) {
        rv_select_students = view.findViewById(R.id.rv_select_students);
        btn_done = view.findViewById(R.id.btn_done);
        rv_select_students.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_select_students.setAdapter(new SelectStudentsAdapter());
        btn_done.setOnClickListener(v -> listener.onStudentsSelected(selected));
        presenter.fetchStudents(getArguments().getString("param_batch_code"));
    }

    @Override
    public void showStudents(StudentListModel.StudentList list) {
        students.clear();
        if (list != null && list.getStudents() != null)
            students.addAll(list.getStudents());
        rv_select_students.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        presenter.onStop();
        super.onDestroyView();
    }

    public class SelectStudentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CheckBox row = new CheckBox(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            StudentBaseModel student = students.get(position);
            CheckBox row = (CheckBox) holder.itemView;
            row.setOnCheckedChangeListener(null);
            row.setText(student.getName());
            row.setChecked(selected.contains(student));
            row.setOnCheckedChangeListener((v, checked) -> {
                if (checked) selected.add(student);
                else selected.remove(student);
            });
        }

        @Override
        public int getItemCount() {
            return students.size();
        }
    }
}
