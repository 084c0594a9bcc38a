/*
 * Gives Dagger a members-injection hook for CouponCourseDetails. Since injectMembers leaves the
 * instance unchanged, the presenter field is set only through injectDetails.
 */
package app.coupon.courses;

import co.valmera.app.ui.tutor.couponManagement.couponCourseDetails.CouponCourseDetails;

import dagger.MembersInjector;

public final class CouponCourseDetailsMembersInjector implements MembersInjector<CouponCourseDetails> {

    @Override
    public void injectMembers(CouponCourseDetails instance) {

    }


    /**
     * Overwrites any presenter already stored, and a null argument is stored as null.
     */
    public static void injectDetails(CouponCourseDetails baseCourseDetails, CouponCourseView<CouponView> instance) {
        baseCourseDetails.presenter = instance;
    }
}
