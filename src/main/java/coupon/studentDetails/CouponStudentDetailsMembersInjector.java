/*
 * Gives Dagger a members-injection hook for CouponStudentDetails. injectMembers leaves the
 * instance unchanged, so wiring happens only through injectStudentDetails.
 */
package coupon.studentDetails;

import co.valmera.app.ui.tutor.couponManagement.couponStudentDetails.CouponStudentDetails;

import dagger.MembersInjector;

public final class CouponStudentDetailsMembersInjector implements MembersInjector<CouponStudentDetails> {
    @Override
    public void injectMembers(CouponStudentDetails instance) {

    }


    /**
     * Stores the given list view in the availableFilters field as it stands, replacing any earlier
     * value.
     */
    public static void injectStudentDetails(CouponStudentDetails couponStudentDetails, StudentListView<StudentListCallback> instance) {
        couponStudentDetails.availableFilters = instance;
    }

}
