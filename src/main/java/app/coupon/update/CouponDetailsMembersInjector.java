/*
 * Sets the presenter field of a CouponDetails instance from a Provider each time injectMembers
 * runs. The static injectPresenter assigns a presenter directly without the Provider and
 * overwrites any value set earlier.
 */
package app.coupon.update;

import co.valmera.app.ui.tutor.couponManagement.coupondetails.CouponDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponDetailsMembersInjector implements MembersInjector<CouponDetails> {
  private final Provider<FormFieldMvpView<CouponView>> presenterProvider;

  public CouponDetailsMembersInjector(Provider<FormFieldMvpView<CouponView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CouponDetails instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CouponDetails instance, FormFieldMvpView<CouponView> presenter) {
    instance.presenter = presenter;
  }
}
