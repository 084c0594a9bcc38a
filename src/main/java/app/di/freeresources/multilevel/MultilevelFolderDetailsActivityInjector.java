/*
 * Sets the presenter field of a MultilevelFolderDetailsActivity. The injector keeps a provider of
 * MultilevelFolderDetailsPresenter<MultilevelFolderDetailsView>, and each injectMembers call
 * obtains one presenter from it and assigns it through injectPresenter.
 */
package app.di.freeresources.multilevel;

import co.valmera.app.ui.common.freeresources.multilevelFolderDetails.MultilevelFolderDetailsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultilevelFolderDetailsActivityInjector
        implements MembersInjector<MultilevelFolderDetailsActivity> {
    public final Provider<MultilevelFolderDetailsPresenter<MultilevelFolderDetailsView>> presenterProvider;

    public MultilevelFolderDetailsActivityInjector(Provider<MultilevelFolderDetailsPresenter<MultilevelFolderDetailsView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MultilevelFolderDetailsActivity> create(Provider<MultilevelFolderDetailsPresenter<MultilevelFolderDetailsView>> presenterProvider) {
        return new MultilevelFolderDetailsActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MultilevelFolderDetailsActivity instance) {
        // One provider lookup per injection; injecting the same activity twice replaces the field
        // with whatever the provider returns the second time.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static, so the field can be set without an injector instance.
     */
    public static void injectPresenter(MultilevelFolderDetailsActivity instance,
                                       MultilevelFolderDetailsPresenter<MultilevelFolderDetailsView> presenter) {
        instance.presenter = presenter;
    }
}
