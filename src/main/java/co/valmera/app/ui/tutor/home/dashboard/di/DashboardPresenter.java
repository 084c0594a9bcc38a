/*
 * Presenter contract for the dashboard: two header text getters and a call that starts loading the
 * dashboard data.
 */
package co.valmera.app.ui.tutor.home.dashboard.di;

import app.ui.base.MvpView;

public interface DashboardPresenter<V extends DashboardView> extends MvpView<V> {

    String getHeaderTitle();

    String getHeaderSubtitle();

    void loadDashboard();
}
