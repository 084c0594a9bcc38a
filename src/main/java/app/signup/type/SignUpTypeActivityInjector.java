/*
 * Sets the presenter field of a SignUpTypeActivity with a SignUpTypeMvpPresenter from a Dagger
 * Provider. injectMembers gets one presenter for each call and forwards it to injectPresenter.
 */
package app.signup.type;

import co.valmera.app.ui.common.signupType.SignUpTypeActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpTypeActivityInjector implements MembersInjector<SignUpTypeActivity> {
  public final Provider<SignUpTypeMvpPresenter<SignUpTypeMvpView>> presenterProvider;

  public SignUpTypeActivityInjector(Provider<SignUpTypeMvpPresenter<SignUpTypeMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignUpTypeActivity> create(Provider<SignUpTypeMvpPresenter<SignUpTypeMvpView>> presenterProvider) {
    return new SignUpTypeActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignUpTypeActivity instance) {
    // The provider is asked anew for each injection, and its binding decides whether presenters
    // are shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SignUpTypeActivity instance,
      SignUpTypeMvpPresenter<SignUpTypeMvpView> presenter) {
    // SignUpTypeActivity is in another package, so its presenter field has to be public for this
    // write.
    instance.presenter = presenter;
  }
}
