/*
 * Shows coupons in a RecyclerView, one inflated row per CouponDetails2, filling its type, name,
 * validity, id and action text. Each row's action label toggles on click between two states
 * tracked by the holder's assigned flag, which is set from couponAction each time the row is
 * bound.
 */
package coupons.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import app.util.ViewUtils

import co.shield.lttok.R

class CouponOverviewAdapter(val items: ArrayList<CouponDetails2>): RecyclerView.Adapter<CouponOverviewAdapter.CouponViewHolder>() {

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        holder.bindCoupon(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.coupon_bottom_overview_item, parent, false)
        return CouponViewHolder(view)
    }

    class CouponViewHolder (itemView: View): RecyclerView.ViewHolder(itemView){
        var rootView: View = itemView
        /**
         * The flag belongs to the holder, not the coupon, so a recycled holder carries it to the
         * next row it binds.
         */
        var assigned = true
        /**
         * "REMOVE" sets the flag true and "ASSIGN" sets it false; any other action leaves whatever
         * value the last row bound to this holder had.
         */
        private fun updateButtonState(view: TextView, coupon: CouponDetails2){
            if(coupon.couponAction == "REMOVE")
                assigned = true
            if(coupon.couponAction == "ASSIGN")
                assigned = false

        }
        fun bindCoupon(userAll: CouponDetails2){
            val couponTypeTv = rootView.findViewById<View>(R.id.couponType) as TextView
            val coupontTv = rootView.findViewById<View>(R.id.couponName) as TextView
            val couponValidityTv = rootView.findViewById<View>(R.id.couponVaidity) as TextView
            val couponIDTv = rootView.findViewById<View>(R.id.couponId) as TextView
            val btnTv = rootView.findViewById<View>(R.id.couponAction) as TextView

            couponTypeTv.text = userAll.couponType
            coupontTv.text = userAll.couponName
            couponValidityTv.text = userAll.couponVaidity
            couponIDTv.text = userAll.couponId
            btnTv.text = userAll.couponAction
            updateButtonState(btnTv,userAll)
            // With couponAction "REMOVE" the flag starts true, so the first click shows blue
            // "Assign" and clears it, and the next click shows red "Remove". Clicks never change
            // the item in items, so rebinding restores the label from couponAction.
            btnTv.setOnClickListener {
                if (assigned) {
                    btnTv.text = "Assign"
                    ViewUtils.setTextColorSafe(btnTv, "#009AE0", "#009AE0")
                    Toast.makeText(
                            rootView.context, "Coupon code assigned! ", Toast.LENGTH_SHORT).show()
                    assigned = false
                }else{
                    btnTv.text = "Remove"
                    ViewUtils.setTextColorSafe(btnTv, "#cd0000", "#cd0000")
                    Toast.makeText(
                            rootView.context, "Coupon code removed! ", Toast.LENGTH_SHORT).show()
                    assigned = true
                }
            }
        }
    }
}
