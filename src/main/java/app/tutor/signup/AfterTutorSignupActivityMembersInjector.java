/*
 * Writes the given SignUpTypeMvpPresenter into the activity's presenter field; this single
 * assignment is the whole job of the helper.
 */
package app.tutor.signup;

import co.valmera.app.ui.common.registrationtutor.AfterTutorSignupActivity;

import app.signup.type.SignUpTypeMvpPresenter;
import app.signup.type.SignUpTypeMvpView;

public final class AfterTutorSignupActivityMembersInjector  {
  public static void injectProvider(AfterTutorSignupActivity instance,
      SignUpTypeMvpPresenter<SignUpTypeMvpView> presenter) {
    instance.presenter = presenter;
  }
}
