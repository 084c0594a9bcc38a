/*
 * Lists a student's coupons with label, name, code, an optional expiry and an action link. Taps on
 * the action become apply or remove calls on a StudentCouponInteraction. The call chosen depends
 * only on the text the action view shows, so each coupon's link text decides what its tap does.
 * setCoupons swaps the backing list, addCoupons appends to it, and both redraw everything.
 */
package app.course.overview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.ViewUtils
import co.valmera.app.data.model.videostore.overview.CouponsModel
import co.shield.lttok.R

class StudentCouponAdapter(
    couponsList: ArrayList<CouponsModel>,
    studentCouponSheetInteraction: StudentCouponInteraction
) :
    RecyclerView.Adapter<StudentCouponAdapter.StudentCouponViewHolder>() {
    var interaction: StudentCouponInteraction = studentCouponSheetInteraction
    private var coupons: ArrayList<CouponsModel> = couponsList
    override fun getItemCount(): Int = coupons.size

    override fun onBindViewHolder(holder: StudentCouponViewHolder, position: Int) {
        val couponData = coupons.get(position).coupon
        holder.typeView.text = couponData?.label
        holder.nameView.text = couponData?.name
        // Expiry is hidden first because holders are recycled. Only coupons with an expire object
        // show it, coloured from its color or else the fallback passed here.
        holder.expireContainer.visibility = View.GONE
        couponData?.expire?.let {
            holder.expireContainer.visibility = View.VISIBLE
            holder.validityView.text = it.text
            ViewUtils.setTextColorSafe(holder.validityView,it.color,"#cd0000");
        }
        holder.idView.text = couponData?.code
        // Without a link, the action view keeps the text and colour it already had from the layout
        // or a recycled row, and a tap acts on that text.
        couponData?.link?.let {
            holder.actionView.text = it.text
            ViewUtils.setTextColorSafe(holder.actionView,it.color,"#009AE0");
        }
        holder.actionView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The comparison ignores case, so "Apply" and "apply" both apply the coupon; any
                // other text makes the tap do nothing.
                if(holder.actionView.text.toString().equals("APPLY",true)){
                    interaction?.onApplyCoupon(coupons[position])
                } else if(holder.actionView.text.toString().equals("REMOVE",true)){
                    interaction?.onRemoveCoupon(coupons[position])
                }
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudentCouponViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.coupon_bottom_overview_student_item, parent, false)
        return StudentCouponViewHolder(view)
    }

    /**
     * A null argument keeps the current coupons but still redraws.
     */
    fun setCoupons(newCoupons: ArrayList<CouponsModel>?) {
        newCoupons?.let {
            coupons = it
        }
        notifyDataSetChanged()
    }

    /**
     * This appends to the list given to the constructor or setCoupons, so that caller's list grows
     * too.
     */
    fun addCoupons(list: ArrayList<CouponsModel>?) {
        list?.let {
            coupons.addAll(list)
        }
        notifyDataSetChanged()
    }

    class StudentCouponViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val typeView: TextView = itemView.findViewById(R.id.couponType)
        val nameView: TextView = itemView.findViewById(R.id.couponName)
        val expireContainer: RelativeLayout = itemView.findViewById(R.id.llCouponExpire)
        val validityView: TextView = itemView.findViewById(R.id.couponValidity)
        val idView: TextView = itemView.findViewById(R.id.couponId)
        val actionView: TextView = itemView.findViewById(R.id.couponAction)
    }

    interface StudentCouponInteraction {
        fun onRemoveCoupon(coupon: CouponsModel)
        fun onApplyCoupon(coupon: CouponsModel)
    }
}
