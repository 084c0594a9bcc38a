/*
 * Binds a list of ResellerCoupon to RecyclerView rows, inflating the reseller row layout for each
 * holder and writing the name and id into its two text views. Rows have no click handling and keep
 * no state beyond the shown text.
 */
package coupons.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.shield.lttok.R

class ResellerCouponAdapter(val items: ArrayList<ResellerCoupon>): RecyclerView.Adapter<ResellerCouponAdapter.ResellerCouponViewHolder>() {

    override fun onBindViewHolder(holder: ResellerCouponViewHolder, position: Int) {
        holder.bindCoupon(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResellerCouponViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.reseller_coupons_item, parent, false)
        return ResellerCouponViewHolder(view)
    }

    class ResellerCouponViewHolder (itemView: View): RecyclerView.ViewHolder(itemView){

        /**
         * Looks up both text views on every bind instead of caching them in the holder; each call
         * overwrites whatever text the reused view showed for its previous coupon.
         */
        fun bindCoupon(coupon: ResellerCoupon){
            val couponNameTv = itemView.findViewById<View>(R.id.couponName) as TextView
            val couponIdTv = itemView.findViewById<View>(R.id.couponId) as TextView


            couponNameTv.text = coupon.couponName
            couponIdTv.text = coupon.couponId

        }
    }
}
