package app.calrelor;

import co.valmera.app.ui.common.calrelor.SMSurveyActivity;

import app.ui.base.MvpView;
import app.ui.base.MvpView2;

public final class SMSurveyActivityInjector {
  public static void injectPresenter(SMSurveyActivity instance,
      MvpView<MvpView2> presenter) {
    instance.presenter=presenter;
  }
}
