/*
 * Declares the view callbacks that set a named form field to a string, float, boolean or int
 * value, or clear it.
 */
package app.coupon.update

import app.ui.base.MvpView

interface FormFieldMvpView<V :CouponView> : MvpView<V> {

    fun setStringField(fieldName : String?)
    fun setFloatField(fieldName: String?, value: Float?)
    fun setBooleanField(fieldName: String?, value: Boolean)
    fun setIntField(fieldName: String?, value: Int?)
    fun setIntFieldValue(s: String?, value: Int?)

    fun clearField(fieldName: String?)
}
