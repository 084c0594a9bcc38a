/*
 * Injects a ResellPermissionPresenter, typed to OnlineOverviewView2, into an
 * OnlineBatchDetailActivity. The Provider given at construction is queried on each injectMembers
 * call, and the result is written by the static injectPresenter.
 */
package app.ui.batchdetail.online;

import co.valmera.app.ui.common.videostore.batchdetail.OnlineBatchDetailActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineBatchDetailActivity_MembersInjector
    implements MembersInjector<OnlineBatchDetailActivity> {
  private final Provider<ResellPermissionPresenter<OnlineOverviewView2>> presenterProvider;

  public OnlineBatchDetailActivity_MembersInjector(
      Provider<ResellPermissionPresenter<OnlineOverviewView2>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OnlineBatchDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      OnlineBatchDetailActivity instance, ResellPermissionPresenter<OnlineOverviewView2> presenter) {
    // No null check is made on either argument. A null instance throws NullPointerException here,
    // while a null presenter is stored silently.
    instance.presenter = presenter;
  }
}
