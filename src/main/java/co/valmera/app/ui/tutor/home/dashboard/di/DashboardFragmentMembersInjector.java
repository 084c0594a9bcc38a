/*
 * Gives a DashboardFragment its presenter through Dagger. injectMembers takes one presenter from
 * the stored provider and passes it to injectPresenter, which writes it straight into the
 * fragment's presenter field. The constructor and create only store the provider; nothing is
 * fetched until injection runs.
 */
package co.valmera.app.ui.tutor.home.dashboard.di;

import co.valmera.app.ui.tutor.home.dashboard.DashboardFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragmentMembersInjector implements MembersInjector<DashboardFragment> {
    public final Provider<DashboardPresenter<DashboardView>> presenterProvider;

    public DashboardFragmentMembersInjector(Provider<DashboardPresenter<DashboardView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DashboardFragment> create(Provider<DashboardPresenter<DashboardView>> presenterProvider) {
        return new DashboardFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DashboardFragment instance) {
        // Each call to injectMembers asks the provider for a value, so whether fragments share a
        // presenter depends on how that provider is bound.
        injectPresenter(instance, presenterProvider.get());
    }


    /**
     * This class is in a different package from DashboardFragment and assigns the field directly,
     * so DashboardFragment.presenter has to stay public.
     */
    public static void injectPresenter(DashboardFragment instance, DashboardPresenter<DashboardView> presenter) {
        instance.presenter = presenter;
    }
}
