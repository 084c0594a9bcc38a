package app.coupon.update;

import co.valmera.app.ui.tutor.couponManagement.coupondetails.CouponDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponDetailsMembersInjector implements MembersInjector<CouponDetails> {
  private final Provider<CouponMvpPresenter<CouponView>> presenterProvider;

  public CouponDetailsMembersInjector(Provider<CouponMvpPresenter<CouponView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CouponDetails instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CouponDetails instance, CouponMvpPresenter<CouponView> presenter) {
    instance.presenter = presenter;
  }
}
