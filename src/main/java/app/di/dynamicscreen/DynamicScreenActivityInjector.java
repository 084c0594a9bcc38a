package app.di.dynamicscreen;

import co.valmera.app.ui.common.dynamicscreen.DynamicScreenActivity;

import dagger.MembersInjector;

public final class DynamicScreenActivityInjector implements MembersInjector<DynamicScreenActivity> {
    public static void injectPresenter(DynamicScreenActivity instance, ProfilePresenter<ProfileView> profilePresenter) {
        instance.presenter = profilePresenter;
    }
}
