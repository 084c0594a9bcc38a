/*
 * Gives Dagger a members-injection hook for CouponSelectedCourses. injectMembers leaves the
 * instance as is, so its filterView field is filled only by injectSelectedCourses.
 */
package coupon.courses.view;

import co.valmera.app.ui.tutor.couponManagement.couponSelectedCourses.CouponSelectedCourses;

import dagger.MembersInjector;

public final class CouponSelectedCoursesMembersInjector implements MembersInjector<CouponSelectedCourses> {
    @Override
    public void injectMembers(CouponSelectedCourses instance) {

    }

    /**
     * Assigns the given view to filterView, overwriting any value already there, a null one
     * included.
     */
    public static void injectSelectedCourses(CouponSelectedCourses couponSelectedCourses, CouponCoursesView<CouponStudentsView> instance) {
        couponSelectedCourses.filterView = instance;
    }
}
