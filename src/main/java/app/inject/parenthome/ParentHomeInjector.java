/*
 * Sets the presenter field of ParentHomeActivity. injectMembers takes one HomeView<SplashView>
 * from the stored provider and passes it to the static injectPresenter, which assigns it.
 */
package app.inject.parenthome;

import co.valmera.app.ui.parent.home.ParentHomeActivity;

import dagger.MembersInjector;

import app.home.HomeView;
import app.home.SplashView;

import javax.inject.Provider;

public final class ParentHomeInjector implements MembersInjector<ParentHomeActivity> {
    public final Provider<HomeView<SplashView>> presenterProvider;

    public ParentHomeInjector(Provider<HomeView<SplashView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ParentHomeActivity> create(Provider<HomeView<SplashView>> presenterProvider) {
        return new ParentHomeInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ParentHomeActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }


    /**
     * Static, so a presenter obtained elsewhere can be assigned directly; it replaces any earlier
     * value of the field.
     */
    public static void injectPresenter(ParentHomeActivity instance,
                                       HomeView<SplashView> presenter) {
        instance.presenter = presenter;
    }
}
