package app.di.grading.a;

import co.valmera.app.ui.common.customgrading.CustomGradingActivity;

import dagger.MembersInjector;

public final class CustomGradingMembersInjector implements MembersInjector<CustomGradingActivity> {

  public static void injectPresenter(CustomGradingActivity instance,
      GradingPresenter<GradingView> presenter) {
    instance.presenter = presenter;
  }
}
