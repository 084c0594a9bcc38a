/*
 * Gson model holding a single optional name from the JSON.
 */
package app.coupon.student.presenter

import com.google.gson.annotations.SerializedName

class NamedItem { @SerializedName("name") var name: String? = null }
