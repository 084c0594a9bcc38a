/*
 * Shows three counts from a dashboard response: batches, students and unread chats. The injected
 * presenter is attached in onCreateView and asked to load in initView, then again on each later
 * resume or refresh. It answers through showDashboard, which formats each count into its string
 * resource.
 */
package co.valmera.app.ui.tutor.home.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.valmera.app.data.model.tutordashboard.TutorDashboardModel;
import co.valmera.app.ui.tutor.home.dashboard.di.DashboardPresenter;
import co.valmera.app.ui.tutor.home.dashboard.di.DashboardView;
import co.shield.lttok.R;

import app.ui.base.BaseFragment;

import javax.inject.Inject;

public class DashboardFragment extends BaseFragment implements DashboardView {

    @Inject
    public DashboardPresenter<DashboardView> presenter;

    @BindView(R.id.tv_dashboard_batches)
    public TextView tv_dashboard_batches;

    @BindView(R.id.tv_dashboard_students)
    public TextView tv_dashboard_students;

    @BindView(R.id.tv_dashboard_unread_chats)
    public TextView tv_dashboard_unread_chats;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tutor_dashboard, container, false);
        setUnbinder(ButterKnife.bind(this, rootView));
        getPresenter().inject(this);
        presenter.attachView(this);
        setParentView((ViewGroup) rootView);
        return rootView;
    }

    @Override
    public void initView(View view) {
        presenter.loadDashboard();
    }

    @Override
    public void onRefresh() {
        // Guards against a refresh arriving before injection.
        if (presenter != null)
            presenter.loadDashboard();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only records the flag, since initView has already loaded; each later
        // resume reloads.
        if (isDataLoaded())
            onRefresh();
        setDataLoaded(true);
    }

    @Override
    public void showDashboard(TutorDashboardModel tutorDashboardModel) {
        TutorDashboardModel.TutorDashboard dashboard = tutorDashboardModel.getTutorDashboard();
        // If the response carries no dashboard, the three labels keep their previous text.
        if (dashboard == null)
            return;
        tv_dashboard_batches.setText(getString(R.string.tutor_dashboard_batches, dashboard.getBatchCount()));
        tv_dashboard_students.setText(getString(R.string.tutor_dashboard_students, dashboard.getStudentCount()));
        tv_dashboard_unread_chats.setText(getString(R.string.tutor_dashboard_unread_chats, dashboard.getUnreadChats()));
    }

    @Override
    public void onDestroy() {
        // Stops the presenter only if injection happened.
        if (presenter != null)
            presenter.onStop();
        super.onDestroy();
    }
}
