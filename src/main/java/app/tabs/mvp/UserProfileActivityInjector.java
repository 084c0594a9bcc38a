/*
 * Assigns the given tabs presenter directly to a UserProfileActivity instance's presenter field.
 */
package app.tabs.mvp;

import co.valmera.app.ui.common.userprofile.UserProfileActivity;

public final class UserProfileActivityInjector {
  public static void injectPresenter(UserProfileActivity instance,
      TabsMvpPresenter<TabsMvpView> presenter) {
    instance.presenter=presenter;
  }
}
