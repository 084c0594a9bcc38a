package co.valmera.app.ui.tutor.home.dashboard.di;

import co.valmera.app.ui.tutor.home.dashboard.DashboardFragment;

import dagger.MembersInjector;

public final class DashboardFragmentMembersInjector implements MembersInjector<DashboardFragment> {

    public static void injectPresenter(DashboardFragment instance, DashboardPresenter<DashboardView> presenter) {
        instance.presenter = presenter;
    }
}
