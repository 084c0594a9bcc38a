/*
 * Lists students as tappable rows in the payments section, loading them through the presenter for
 * the tutor chosen in the hosting PaymentsActivity. onCreateView injects and attaches the
 * presenter. initView resets pagination and requests the first load, and the presenter returns
 * students through showStudents. Tapping a row opens StudentPaymentDetailsActivity with that
 * student and the same tutor id.
 */
package co.valmera.app.ui.tutor.feemanagement.students.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.batch.list.GetBatchesModel;
import co.valmera.app.ui.tutor.feemanagement.PaymentsActivity;
import co.valmera.app.ui.tutor.feemanagement.students.paymentdetails.StudentPaymentDetailsActivity;
import co.shield.lttok.R;

import app.feemanagement.studentlist.StudentListPresenter;
import app.feemanagement.studentlist.StudentListView;
import app.ui.base.BaseFragment;

import java.util.ArrayList;

import javax.inject.Inject;

public class PaymentStudentsFragment extends BaseFragment implements StudentListView {

    @Inject
    public StudentListPresenter<StudentListView> presenter;

    public LinearLayout ll_students;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_payment_students, container, false);
        getPresenter().inject(this);
        presenter.attachView(this);
        setParentView((ViewGroup) rootView);
        return rootView;
    }

    @Override
    public void initView(View view) {
        ll_students = view.findViewById(R.id.ll_students);
        // Pagination is reset before the load, so the list starts from its first page each time
        // the view is set up.
        presenter.resetPagination();
        presenter.loadStudents(getSelectedTutorId(), null);
    }

    @Override
    public void onDestroyView() {
        presenter.onStop();
        super.onDestroyView();
    }

    public int getSelectedTutorId() {
        // Falls back to -1 when the fragment is hosted by any activity other than
        // PaymentsActivity.
        return getActivity() instanceof PaymentsActivity ? ((PaymentsActivity) getActivity()).presenter.getSelectedTutorId() : -1;
    }

    /**
     * Required by StudentListView; batch data has no effect on this screen.
     */
    @Override
    public void showBatches(GetBatchesModel allStudents) {
    }

    @Override
    public void showStudents(ArrayList<StudentBaseModel> students) {
        // Rows are appended without clearing, so each call adds its students below those already
        // shown.
        for (StudentBaseModel student : students) {
            TextView tv_student = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_fee_student, ll_students, false);
            tv_student.setText(student.getName());
            // The tutor id is read again at click time, so it follows the host's selection at that
            // moment.
            tv_student.setOnClickListener(v -> startActivity(new Intent(getContext(), StudentPaymentDetailsActivity.class)
                    .putExtra(StudentPaymentDetailsActivity.PARAM_STUDENT, student)
                    .putExtra(StudentPaymentDetailsActivity.CARETAKER_TUTOR_ID, getSelectedTutorId())));
            ll_students.addView(tv_student);
        }
    }
}
