/*
 * Shows coupons as selectable rows, keeping exactly one row highlighted and reporting taps to a
 * CouponSelectListener. Binding fills each row with the coupon's code and label, and picks the
 * background by comparing the row's position with selectedPosition. A tap moves selectedPosition,
 * redraws the old and new rows, then calls the listener. setCoupons and addCoupons replace or
 * extend the backing list and redraw everything, but neither resets the selection.
 */
package app.course.overview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.valmera.app.data.model.videostore.overview.CouponsModel
import co.shield.lttok.R

class CouponAdapter(
    context: Context,
    couponsList: ArrayList<CouponsModel>,
    overviewFragmentInteraction: CouponSelectListener
) : RecyclerView.Adapter<CouponAdapter.CouponViewHolder>() {
    /**
     * This is the caller's list, not a copy, so addCoupons also grows the list that was passed in.
     */
    private var coupons: ArrayList<CouponsModel> = couponsList
    private var listener : CouponSelectListener = overviewFragmentInteraction
    /**
     * Starting at 0 means the first coupon is drawn as selected before any tap, although the
     * listener has not been called for it.
     */
    private var selectedPosition = 0
    override fun getItemCount(): Int = coupons.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.coupon_overview_item, parent, false)
        return CouponViewHolder(view)
    }

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        val couponData = coupons.get(position).coupon
        holder.nameView.text = couponData?.code
        holder.discountView.text = couponData?.label
        // Both branches set a background because holders are recycled, and a reused row would
        // otherwise keep the highlighted look.
        if(position == selectedPosition){
            holder.container.setBackgroundResource(R.drawable.shape_rectangle_filled_lightblue_outline_blue_r6)
        } else {
            holder.container.setBackgroundResource(R.drawable.shape_rectangle_filled_white_outline_gray_r6)
        }
        holder.container.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Both rows are rebound so the old highlight is cleared and the new one drawn. For
                // example, with row 0 selected, tapping row 3 redraws rows 0 and 3 and sets
                // selectedPosition to 3.
                val oldPosition = selectedPosition;
                selectedPosition = position
                notifyItemChanged(oldPosition);
                notifyItemChanged(selectedPosition);
                listener.onCouponSelected(coupons[position])
            }

        })
    }

    /**
     * A null argument keeps the current coupons but still triggers a full redraw.
     */
    fun setCoupons(newCoupons: ArrayList<CouponsModel>?) {
        newCoupons?.let {
            coupons = it
        }
        notifyDataSetChanged()
    }

    fun addCoupons(list: ArrayList<CouponsModel>?) {
        list?.let {
            coupons.addAll(list)
        }
        notifyDataSetChanged()
    }


    interface CouponSelectListener {
        fun onCouponSelected(coupon: CouponsModel)
    }

    class CouponViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.coupon_name)
        val discountView: TextView = itemView.findViewById(R.id.coupon_discount)
        val container : LinearLayout = itemView.findViewById(R.id.content_coupon)
    }
}
