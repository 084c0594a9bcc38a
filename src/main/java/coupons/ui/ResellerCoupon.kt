/*
 * Pairs a coupon name with its id for the reseller coupon list, with hand-written equality,
 * hashing and text form over both fields.
 */
package coupons.ui

data class ResellerCoupon (val couponName: String,
                           val couponId: String
                          ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResellerCoupon) return false
        if (couponName != other.couponName) return false
        if (couponId != other.couponId) return false
        return true
    }

    /**
     * The hash is 31 times the name's hash plus the id's hash, which matches equals, so equal
     * pairs hash alike.
     */
    override fun hashCode(): Int {
        var result = couponName.hashCode()
        result = 31 * result + couponId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ResellerCoupons(couponName=" + couponName + ", couponId=" + couponId + ")"
    }
}
