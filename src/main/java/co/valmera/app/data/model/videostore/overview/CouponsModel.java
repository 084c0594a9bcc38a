/*
 * Wraps one coupon entry: the outer object has a single "coupon" key, read into Coupon. Coupon
 * carries code, name and label strings plus two CouponText parts, one for expiry and one for the
 * link. CouponText pairs a text with a colour string, so expire and link each carry their own
 * colour alongside the words. CourseCouponsModel.CouponsData holds a list of these wrappers.
 */
package co.valmera.app.data.model.videostore.overview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponsModel {

    @Expose
    @SerializedName("coupon")
    public Coupon coupon;

    public Coupon getCoupon() {
        return coupon;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public static class Coupon {

        /**
         * code, name and label are separate keys. Nothing here derives one from another, so each
         * is read through its own getter.
         */
        @Expose
        @SerializedName("code")
        public String code;

        @Expose
        @SerializedName("name")
        public String name;

        @Expose
        @SerializedName("label")
        public String label;

        @Expose
        @SerializedName("expire")
        public CouponText expire;

        @Expose
        @SerializedName("link")
        public CouponText link;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getLabel() {
            return label;
        }

        public CouponText getExpire() {
            return expire;
        }

        public CouponText getLink() {
            return link;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setExpire(CouponText expire) {
            this.expire = expire;
        }

        public void setLink(CouponText link) {
            this.link = link;
        }
    }

    public static class CouponText {

        /**
         * Both strings stay as sent. The colour is not parsed here, so an invalid value shows up
         * only where it is used.
         */
        @Expose
        @SerializedName("text")
        public String text;

        @Expose
        @SerializedName("color")
        public String color;

        public String getText() {
            return text;
        }

        public String getColor() {
            return color;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }
}
