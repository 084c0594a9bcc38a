/*
 * Assigns the given presenter, typed only by the base MvpView interface, directly to an
 * SMSurveyActivity's presenter field.
 */
package app.surveymonkey;

import co.valmera.app.ui.common.surveymonkey.SMSurveyActivity;

import app.ui.base.MvpView;
import app.ui.base.MvpView2;

public final class SMSurveyActivityInjector {
  public static void injectPresenter(SMSurveyActivity instance,
      MvpView<MvpView2> presenter) {
    instance.presenter=presenter;
  }
}
