/*
 * Places a CreateCouponMvpPresenter in the presenter field of a CreateCoupon instance.
 * injectMembers takes one value from the Provider per call and passes it to the static
 * injectPresenter, which assigns it over any earlier presenter.
 */
package app.ui.tutor.createcoupon.di;

import co.valmera.app.ui.tutor.couponManagement.createCoupon.CreateCoupon;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateCouponMembersInjector implements MembersInjector<CreateCoupon> {
  private final Provider<CreateCouponMvpPresenter<CreateCouponView>> presenterProvider;

  public CreateCouponMembersInjector(Provider<CreateCouponMvpPresenter<CreateCouponView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CreateCoupon instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CreateCoupon instance, CreateCouponMvpPresenter<CreateCouponView> presenter) {
    instance.presenter = presenter;
  }
}
