/*
 * Writes a CouponUsageMvpPresenter into the presenter field of a CouponUsageDetails instance.
 * injectMembers asks the Provider for a value on every call and passes it to the static
 * injectPresenter, which can also be called directly with a presenter already at hand.
 */
package app.coupons.usage;

import co.valmera.app.ui.tutor.couponManagement.couponUsageDetails.CouponUsageDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponUsageDetailsMembersInjector implements MembersInjector<CouponUsageDetails> {
  private final Provider<CouponUsageMvpPresenter<CouponUsageMvpView>> presenterProvider;

  public CouponUsageDetailsMembersInjector(Provider<CouponUsageMvpPresenter<CouponUsageMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CouponUsageDetails instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CouponUsageDetails instance, CouponUsageMvpPresenter<CouponUsageMvpView> presenter) {
    instance.presenter = presenter;
  }
}
