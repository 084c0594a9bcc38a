/*
 * Fragment with no view setup of its own, since initView is empty.
 */
package co.valmera.app.ui.tutor.batchdetails.students;

import android.view.View;

import app.ui.base.BaseFragment;

public class BatchStudentFragment extends BaseFragment {

    @Override
    public void initView(View view) {
    }
}
