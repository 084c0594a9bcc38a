/*
 * Shows coupon redemptions as a RecyclerView list with one row per redemption. setUsages replaces
 * the rows and addUsages appends a page; both redraw every row. Each row shows the student name
 * and mobile, the amount after a rupee sign, the joined course names and the redemption time. A
 * tap on the row passes that redemption to the OnUsageClickListener.
 */
package app.coupons.usage

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponRedemptionModel
import co.valmera.app.ui.tutor.couponManagement.couponModels.CourseAttributesModel
import co.shield.lttok.R
import kotlinx.android.synthetic.main.coupon_usage_details_item.view.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CouponUsageAdapter(private var mContext: Context, private var listener: OnUsageClickListener) :
    RecyclerView.Adapter<CouponUsageAdapter.UsageViewHolder>() {

    private var usages = ArrayList<CouponRedemptionModel>()


    /**
     * Keeps the given list itself as the backing storage, so later addUsages calls append into
     * that same list. A null list keeps the current rows but still redraws.
     */
    fun setUsages(usages: ArrayList<CouponRedemptionModel>?) {
        if (usages != null) {
            this.usages = usages
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return this.usages.size

    }

    /**
     * Joins course names with ", ". A null or empty list gives "", and one course gives its name
     * or "". For example Math, Physics, Chem gives "Math, Physics, Chem": the loop adds every name
     * but the last with a separator, then appends the last one bare.
     */
    private fun joinCourseNames(list: ArrayList<CourseAttributesModel>?): String {
        var result = ""

        if (list?.size == 0)
            return result

        if(list?.size==1)
        {
           return list[0].name ?: ""
        }


        if (list?.size ?: 0 >= 2) {
            for (i in 0..(list?.size ?: 0) - 2) {
                result += list?.get(i)?.name + ", "
            }
            result += list?.get(list.size - 1)?.name
        }

        return result
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsageViewHolder {
        return UsageViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.coupon_usage_details_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: UsageViewHolder, position: Int) {
        holder.bind(usages[position])
    }

    inner class UsageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SimpleDateFormat")
        fun bind(usage: CouponRedemptionModel?) {
            val photo = itemView.iv_photo
            val studentName = itemView.studentName
            val studentNumber = itemView.studentNumber
            val dateTime = itemView.dateTime
            val courseName = itemView.courseName
            val courseAmount = itemView.courseAmount
            val parent = itemView.itemParentLayout


            // setting user details
            studentName.text = usage?.user?.name
            studentNumber.text = usage?.user?.mobile
            courseAmount.text = mContext.getString(R.string.rupee_symbol) + " " + usage?.amount
            courseName.text = joinCourseNames(usage?.courses)

            // changing to readable time format
            dateTime.text = usage?.redeemedAt?.let {
                // The value -1 is shown as the text Unlimited. Any other value is read as epoch
                // milliseconds, and a missing time leaves the field empty.
                if (it == "-1"){
                    "Unlimited"
                } else {
                    formatDate(it.toLong())
                }
            } ?: ""

            parent.setOnClickListener {
                listener.onUsageClick(usage)
            }

        }
    }

    /**
     * Adds the page after the existing rows. A null list adds nothing but still redraws.
     */
    fun addUsages(list: ArrayList<CouponRedemptionModel>?) {
        if (list != null) {
            usages.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * Formats in the device's default locale as day, short month and year, then 12-hour time with
     * an AM/PM marker.
     */
    fun formatDate(date: Long): String {
        val currentDate = Date(date)

        return SimpleDateFormat("dd MMM,yyyy hh:mm aa", Locale.getDefault()).format(currentDate)

    }



    interface OnUsageClickListener {
        fun onUsageClick(usages: CouponRedemptionModel?)
    }
}
