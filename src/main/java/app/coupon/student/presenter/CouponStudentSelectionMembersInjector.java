/*
 * Gives Dagger a members-injection hook for CouponStudentSelection. injectMembers changes nothing,
 * so the only wiring happens through injectStudentSelection.
 */
package app.coupon.student.presenter;

import co.valmera.app.ui.tutor.couponManagement.couponStudentSelection.CouponStudentSelection;

import dagger.MembersInjector;

public final class CouponStudentSelectionMembersInjector implements MembersInjector<CouponStudentSelection> {

    /**
     * Stores the create view in the coursesCountText field as it stands, replacing any earlier
     * value.
     */
    public static void injectStudentSelection(CouponStudentSelection instance, CouponCreateView<CouponStudentView> createView) {
        instance.coursesCountText = createView;
    }

    @Override
    public void injectMembers(CouponStudentSelection instance) {

    }
}
