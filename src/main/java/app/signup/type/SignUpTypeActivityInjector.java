package app.signup.type;

import co.valmera.app.ui.common.signupType.SignUpTypeActivity;

import dagger.MembersInjector;

public final class SignUpTypeActivityInjector implements MembersInjector<SignUpTypeActivity> {
  public static void injectPresenter(SignUpTypeActivity instance,
      SignUpTypeMvpPresenter<SignUpTypeMvpView> presenter) {
    instance.presenter = presenter;
  }
}
