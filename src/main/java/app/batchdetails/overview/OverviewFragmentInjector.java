/*
 * Sets the presenter field of an OverviewFragment from a Dagger Provider when Dagger performs
 * member injection.
 */
package app.batchdetails.overview;

import co.valmera.app.ui.tutor.batchdetails.overview.OverviewFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverviewFragmentInjector implements
        MembersInjector<OverviewFragment> {

    public final Provider<OverviewMvpPresenter<OverviewMvpView>> presenterProvider;

    public OverviewFragmentInjector(Provider<OverviewMvpPresenter<OverviewMvpView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(OverviewFragment instance) {
        // The provider is asked again on every injectMembers call, and the result is written
        // straight into the fragment's presenter field.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(OverviewFragment f, OverviewMvpPresenter<OverviewMvpView> p) {
        f.presenter = p;
    }
}
