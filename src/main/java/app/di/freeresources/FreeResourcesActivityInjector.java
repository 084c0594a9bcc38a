/*
 * Injects a FreeResourcesPresenter<FreeResourcesView> into the presenter field of a
 * FreeResourcesActivity. create stores the provider, and injectMembers fetches one presenter from
 * it on each call and assigns it through the static injectPresenter.
 */
package app.di.freeresources;

import co.valmera.app.ui.common.freeresources.FreeResourcesActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeResourcesActivityInjector implements MembersInjector<FreeResourcesActivity> {
    public final Provider<FreeResourcesPresenter<FreeResourcesView>> presenterProvider;

    public FreeResourcesActivityInjector(Provider<FreeResourcesPresenter<FreeResourcesView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FreeResourcesActivity> create(Provider<FreeResourcesPresenter<FreeResourcesView>> presenterProvider) {
        return new FreeResourcesActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FreeResourcesActivity instance) {
        // The provider is read only here, at injection time, never in the constructor.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(FreeResourcesActivity instance, FreeResourcesPresenter<FreeResourcesView> presenter) {
        instance.presenter = presenter;
    }
}
