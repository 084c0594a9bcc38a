/*
 * Gives Dagger a members-injection hook for CouponHelp. injectMembers does nothing, so the
 * presenter arrives only through injectPresenter.
 */
package coupon.help;

import co.valmera.app.ui.tutor.couponManagement.couponHelp.CouponHelp;

import dagger.MembersInjector;

public final class CouponHelpMembersInjector implements MembersInjector<CouponHelp> {
    @Override
    public void injectMembers(CouponHelp instance) {

    }

    /**
     * Replaces any presenter already stored.
     */
    public static void injectPresenter(CouponHelp couponHelp, CouponHelpPresenter<CouponHelpView> instance) {
        couponHelp.presenter = instance;
    }
}
