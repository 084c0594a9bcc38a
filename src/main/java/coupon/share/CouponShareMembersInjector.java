/*
 * Gives Dagger a members-injection hook for CouponShare. Because injectMembers does nothing, its
 * presenter arrives only via injectPresenter.
 */
package coupon.share;

import co.valmera.app.ui.tutor.couponManagement.couponShare.CouponShare;

import dagger.MembersInjector;

public final class CouponShareMembersInjector implements MembersInjector<CouponShare> {
    @Override
    public void injectMembers(CouponShare instance) {

    }

    /**
     * Overwrites whatever presenter the share screen already holds.
     */
    public static void injectPresenter(CouponShare couponShare, StudentPresenter<StudentView> instance) {
        couponShare.presenter = instance;
    }

}
