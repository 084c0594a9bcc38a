package app.login.checkuser;

import co.valmera.app.ui.common.checkUser.CheckUserActivity;

import dagger.MembersInjector;

public final class CheckUserMembersInjector implements MembersInjector<CheckUserActivity> {
  public static void injectPresenter(CheckUserActivity instance,
      CheckUserMvpPresenter<CheckUserMvpView> presenter) {
    instance.presenter = presenter;
  }
}
