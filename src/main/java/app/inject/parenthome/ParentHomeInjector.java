package app.inject.parenthome;

import co.valmera.app.ui.parent.home.ParentHomeActivity;

import dagger.MembersInjector;

import app.home.HomeView;
import app.home.SplashView;

public final class ParentHomeInjector implements MembersInjector<ParentHomeActivity> {

    public static void injectPresenter(ParentHomeActivity instance,
                                       HomeView<SplashView> presenter) {
        instance.presenter = presenter;
    }
}
