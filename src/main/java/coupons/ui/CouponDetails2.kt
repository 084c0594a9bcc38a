/*
 * Holds the five strings shown for one coupon row in the overview list, with hand-written
 * equality, hashing and text form that each cover every field.
 */
package coupons.ui

data class CouponDetails2 (val couponType: String,
                          val couponName: String,
                          val couponVaidity: String,
                          val couponId: String,
                          val couponAction: String){

    /**
     * Two coupons are equal only when all five strings match, and checking stops at the first
     * field that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CouponDetails2) return false
        if (couponType != other.couponType) return false
        if (couponName != other.couponName) return false
        if (couponVaidity != other.couponVaidity) return false
        if (couponId != other.couponId) return false
        if (couponAction != other.couponAction) return false
        return true
    }

    /**
     * Folds the field hashes in declaration order with multiplier 31, so equal coupons hash alike;
     * for example, two fields with hashes 1 and 2 give 31*1+2 = 33 before the later fields are
     * folded in.
     */
    override fun hashCode(): Int {
        var result = couponType.hashCode()
        result = 31 * result + couponName.hashCode()
        result = 31 * result + couponVaidity.hashCode()
        result = 31 * result + couponId.hashCode()
        result = 31 * result + couponAction.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserAll(couponType=" + couponType + ", couponName=" + couponName + ", couponVaidity=" + couponVaidity +
                ", couponId=" + couponId + ", couponAction=" + couponAction + ")"
    }
}
