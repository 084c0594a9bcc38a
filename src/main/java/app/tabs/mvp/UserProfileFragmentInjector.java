/*
 * Assigns the given tabs presenter directly to a UserProfileFragment's presenter field.
 */
package app.tabs.mvp;

public final class UserProfileFragmentInjector {
  public static void injectPresenter(UserProfileFragment instance,
      TabsMvpPresenter<TabsMvpView> presenter) {
    instance.presenter=presenter;
  }
}
