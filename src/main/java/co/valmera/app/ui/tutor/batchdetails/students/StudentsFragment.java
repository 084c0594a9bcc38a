package co.valmera.app.ui.tutor.batchdetails.students;

import android.view.View;

import app.ui.base.BaseFragment;

public class StudentsFragment extends BaseFragment {

    public static final String TAB_NAME = "Students";

    @Override
    public void initView(View view) {
    }
}
