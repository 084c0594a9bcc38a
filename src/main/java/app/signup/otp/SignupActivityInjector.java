package app.signup.otp;

import co.valmera.app.ui.common.signup.SignupActivity;

import dagger.MembersInjector;

public final class SignupActivityInjector implements MembersInjector<SignupActivity> {
  public static void injectPresenter(SignupActivity instance,
      SignupPresenter<SignupMvpView> presenter) {
    instance.presenter = presenter;
  }
}
