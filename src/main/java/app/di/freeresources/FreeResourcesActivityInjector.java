package app.di.freeresources;

import co.valmera.app.ui.common.freeresources.FreeResourcesActivity;

import dagger.MembersInjector;

public final class FreeResourcesActivityInjector implements MembersInjector<FreeResourcesActivity> {
    public static void injectPresenter(FreeResourcesActivity instance, FreeResourcesPresenter<FreeResourcesView> presenter) {
        instance.presenter = presenter;
    }
}
