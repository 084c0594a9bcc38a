/*
 * Fills the presenter field of a BaseActivity with a CommonMvpPresenter, either taken from a
 * provider through injectMembers or passed ready-made to injectPresenter.
 */
package app.common.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterInjector implements MembersInjector<BaseActivity> {
  private final Provider<CommonMvpPresenter<CommonView>> presenterProvider;

  public PresenterInjector(Provider<CommonMvpPresenter<CommonView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      BaseActivity instance, CommonMvpPresenter<CommonView> presenter) {
    // Replaces whatever presenter the activity held before.
    instance.presenter = presenter;
  }
}
