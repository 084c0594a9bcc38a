/*
 * Gives Dagger a members-injection hook for CouponListing. injectMembers changes nothing, so the
 * presenter field is filled only by injectPresenter.
 */
package coupon.listing;

import co.valmera.app.ui.tutor.couponManagement.couponListing.CouponListing;

import dagger.MembersInjector;

public final class CouponListingMembersInjector implements MembersInjector<CouponListing> {
    @Override
    public void injectMembers(CouponListing instance) {

    }

    /**
     * Sets the listing's presenter through the parameter named couponCreation, replacing any
     * previous value.
     */
    public static void injectPresenter(CouponListing couponCreation, CouponListingPresenter<CouponListingView> instance) {
        couponCreation.presenter = instance;
    }
}
