/*
 * Fills the presenter field of a DynamicScreenActivity from a provider of
 * ProfilePresenter<ProfileView>. create wraps the provider, and each injectMembers call asks it
 * for one presenter and passes it to injectPresenter, which assigns the field directly.
 */
package app.di.dynamicscreen;

import co.valmera.app.ui.common.dynamicscreen.DynamicScreenActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicScreenActivityInjector implements MembersInjector<DynamicScreenActivity> {
    public final Provider<ProfilePresenter<ProfileView>> profilePresenterProvider;

    public DynamicScreenActivityInjector(Provider<ProfilePresenter<ProfileView>> profilePresenterProvider) {
        this.profilePresenterProvider = profilePresenterProvider;
    }

    public static MembersInjector<DynamicScreenActivity> create(Provider<ProfilePresenter<ProfileView>> profilePresenterProvider) {
        return new DynamicScreenActivityInjector(profilePresenterProvider);
    }

    @Override
    public void injectMembers(DynamicScreenActivity instance) {
        // The provider is queried here rather than at construction, so the presenter is resolved
        // when the activity is injected, not when the injector is built.
        injectPresenter(instance, profilePresenterProvider.get());
    }

    public static void injectPresenter(DynamicScreenActivity instance, ProfilePresenter<ProfileView> profilePresenter) {
        instance.presenter = profilePresenter;
    }
}
