package co.valmera.app.ui.tutor.couponManagement.couponCreationDiscountType;

import co.valmera.app.ui.base.BaseActivity;

public class CouponCreateDiscountType extends BaseActivity {
}
