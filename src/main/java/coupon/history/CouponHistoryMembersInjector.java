/*
 * Gives Dagger a members-injection hook for CouponHistory. injectMembers leaves the instance
 * unchanged, so the presenter is set only by injectPresenter.
 */
package coupon.history;

import co.valmera.app.ui.tutor.couponManagement.couponHistory.CouponHistory;

import dagger.MembersInjector;

public final class CouponHistoryMembersInjector implements MembersInjector<CouponHistory> {
    @Override
    public void injectMembers(CouponHistory instance) {

    }

    /**
     * Overwrites any earlier presenter with the one given, even if it is null.
     */
    public static void injectPresenter(CouponHistory couponHistory, CouponHistoryPresenter<CouponHistoryView> instance) {
        couponHistory.presenter = instance;
    }
}
