/*
 * Describes a coupon for Gson to map: name, code, discount settings, validity window, limits,
 * flags and filter objects, each with a getter and setter. Numeric fields use boxed Integer and
 * Double, so a field left unset stays null, and Gson by default omits null fields from its output,
 * so the JSON carries only what was set. The filter fields are raw JsonObjects, so their shape is
 * decided by whoever builds them, not by this class.
 */
package co.valmera.app.data.model.coupon;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponCreateModel {

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("code")
    public String code;

    /**
     * A string, unlike the integer codes in creditMode and couponType; its allowed values are not
     * checked here.
     */
    @Expose
    @SerializedName("discountType")
    public String discountType;

    @Expose
    @SerializedName("creditMode")
    public Integer creditMode;

    /**
     * No relation between amount and maxAmount is enforced here; either can be set or left null on
     * its own.
     */
    @Expose
    @SerializedName("amount")
    public Double amount;

    @Expose
    @SerializedName("maxAmount")
    public Double maxAmount;

    /**
     * Date-times are plain strings; this class applies no format check and no ordering check
     * between start and end.
     */
    @Expose
    @SerializedName("startDateTime")
    public String startDateTime;

    @Expose
    @SerializedName("endDateTime")
    public String endDateTime;

    @Expose
    @SerializedName("minimumCartValueAllowed")
    public Double minimumCartValueAllowed;

    @Expose
    @SerializedName("couponType")
    public Integer couponType;

    /**
     * Flag fields such as this one are Integer rather than Boolean, so they serialize as numbers
     * and can also be null, giving a third state.
     */
    @Expose
    @SerializedName("isApplicableToAllCourses")
    public Integer isApplicableToAllCourses;

    @Expose
    @SerializedName("isApplicableToAllStudents")
    public Integer isApplicableToAllStudents;

    /**
     * Limits are Integer; null leaves the key out of Gson output under default settings.
     */
    @Expose
    @SerializedName("totalLimit")
    public Integer totalLimit;

    @Expose
    @SerializedName("userLimit")
    public Integer userLimit;

    @Expose
    @SerializedName("isVisible")
    public Integer isVisible;

    /**
     * Held as an untyped JsonObject, so its keys pass through unchanged whatever they contain; the
     * setter stores the caller's object itself, so later changes to it show up here.
     */
    @Expose
    @SerializedName("appliedFiltersCourses")
    public JsonObject appliedFiltersCourses;

    /**
     * Handled the same way as appliedFiltersCourses.
     */
    @Expose
    @SerializedName("appliedFiltersUsers")
    public JsonObject appliedFiltersUsers;

    /**
     * Integer, like the other flags, so it may be null as well as any number.
     */
    @Expose
    @SerializedName("isActive")
    public Integer isActive;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public Integer getCreditMode() {
        return creditMode;
    }

    public void setCreditMode(Integer creditMode) {
        this.creditMode = creditMode;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(Double maxAmount) {
        this.maxAmount = maxAmount;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public Double getMinimumCartValueAllowed() {
        return minimumCartValueAllowed;
    }

    public void setMinimumCartValueAllowed(Double minimumCartValueAllowed) {
        this.minimumCartValueAllowed = minimumCartValueAllowed;
    }

    public Integer getCouponType() {
        return couponType;
    }

    public void setCouponType(Integer couponType) {
        this.couponType = couponType;
    }

    public Integer getIsApplicableToAllCourses() {
        return isApplicableToAllCourses;
    }

    public void setIsApplicableToAllCourses(Integer isApplicableToAllCourses) {
        this.isApplicableToAllCourses = isApplicableToAllCourses;
    }

    public Integer getIsApplicableToAllStudents() {
        return isApplicableToAllStudents;
    }

    public void setIsApplicableToAllStudents(Integer isApplicableToAllStudents) {
        this.isApplicableToAllStudents = isApplicableToAllStudents;
    }

    public Integer getTotalLimit() {
        return totalLimit;
    }

    public void setTotalLimit(Integer totalLimit) {
        this.totalLimit = totalLimit;
    }

    public Integer getUserLimit() {
        return userLimit;
    }

    public void setUserLimit(Integer userLimit) {
        this.userLimit = userLimit;
    }

    public Integer getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(Integer isVisible) {
        this.isVisible = isVisible;
    }

    public JsonObject getAppliedFiltersCourses() {
        return appliedFiltersCourses;
    }

    public void setAppliedFiltersCourses(JsonObject appliedFiltersCourses) {
        this.appliedFiltersCourses = appliedFiltersCourses;
    }

    public JsonObject getAppliedFiltersUsers() {
        return appliedFiltersUsers;
    }

    public void setAppliedFiltersUsers(JsonObject appliedFiltersUsers) {
        this.appliedFiltersUsers = appliedFiltersUsers;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }
}
