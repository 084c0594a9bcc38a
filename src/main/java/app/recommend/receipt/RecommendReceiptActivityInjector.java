/*
 * Supplies a RecommendReceiptActivity with its presenter, a RecommendUsersMvpPresenter.
 * injectMembers takes one from the provider each time it runs, and injectPresenter sets a value
 * the caller already has.
 */
package app.recommend.receipt;

import co.valmera.app.ui.common.videostore.recommendCourse.selectReceipt.RecommendReceiptActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendReceiptActivityInjector implements MembersInjector<RecommendReceiptActivity> {
  private final Provider<RecommendUsersMvpPresenter<RecommendUsersView>> presenterProvider;

  public RecommendReceiptActivityInjector(
      Provider<RecommendUsersMvpPresenter<RecommendUsersView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RecommendReceiptActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      RecommendReceiptActivity instance, RecommendUsersMvpPresenter<RecommendUsersView> presenter) {
    // Overwrites any presenter set earlier on the activity.
    instance.presenter = presenter;
  }
}
