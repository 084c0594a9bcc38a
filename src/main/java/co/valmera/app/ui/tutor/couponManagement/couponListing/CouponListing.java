package co.valmera.app.ui.tutor.couponManagement.couponListing;

import co.valmera.app.ui.base.BaseActivity;

public class CouponListing extends BaseActivity {
}
