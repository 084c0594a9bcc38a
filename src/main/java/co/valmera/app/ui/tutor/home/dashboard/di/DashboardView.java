/*
 * View contract for the dashboard screen; it adds one callback that receives the loaded dashboard
 * model.
 */
package co.valmera.app.ui.tutor.home.dashboard.di;

import co.valmera.app.data.model.tutordashboard.TutorDashboardModel;

import app.ui.base.MvpView2;

public interface DashboardView extends MvpView2 {

    void showDashboard(TutorDashboardModel tutorDashboardModel);
}
