/*
 * Sets the presenter field of a SignupActivity with a SignupPresenter from a Dagger Provider.
 * injectMembers takes one presenter for each call and passes it to injectPresenter.
 */
package app.signup.otp;

import co.valmera.app.ui.common.signup.SignupActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupActivityInjector implements MembersInjector<SignupActivity> {
  public final Provider<SignupPresenter<SignupMvpView>> presenterProvider;

  public SignupActivityInjector(Provider<SignupPresenter<SignupMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignupActivity> create(Provider<SignupPresenter<SignupMvpView>> presenterProvider) {
    return new SignupActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignupActivity instance) {
    // Each injection triggers its own provider lookup, so whether presenters are shared depends on
    // the binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SignupActivity instance,
      SignupPresenter<SignupMvpView> presenter) {
    // SignupActivity sits in another package, so its presenter field must be public for this
    // write.
    instance.presenter = presenter;
  }
}
