/*
 * Gives Dagger a members-injection hook for CouponCreateDiscountType, which takes a presenter and
 * a DatePickerDialogFragment. Each is set by its own static method, because injectMembers changes
 * nothing.
 */
package coupon.createDiscountType;

import co.valmera.app.ui.tutor.couponManagement.couponCreationDiscountType.CouponCreateDiscountType;

import dagger.MembersInjector;

import app.ui.dialog.DatePickerDialogFragment;

public final class CouponCreateDiscountTypeMembersInjector implements MembersInjector<CouponCreateDiscountType> {
    @Override
    public void injectMembers(CouponCreateDiscountType instance) {

    }


    public static void injectPresenter(CouponCreateDiscountType couponCreateDiscountType, CouponCreateDiscountTypePresenter<CouponCreateDiscountTypeView> instance) {
        couponCreateDiscountType.presenter = instance;
    }

    /**
     * Independent of injectPresenter: either may run first, and each overwrites only its own
     * field.
     */
    public static void injectDiscountOptions(CouponCreateDiscountType couponCreateDiscountType,DatePickerDialogFragment instance) {
        couponCreateDiscountType.dialogFragment = instance;
    }

}
