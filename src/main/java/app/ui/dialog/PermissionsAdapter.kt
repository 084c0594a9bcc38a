/*
 * Fills a RecyclerView with one row per Permissions entry, showing its icon, title and text.
 * onCreateViewHolder inflates the row layout into a PermissionViewHolder that looks up its three
 * views once. onBindViewHolder then fills those views from the entry at the bound position. The
 * list is read at bind time, so replacing or changing permissions shows only once the adapter is
 * notified.
 */
package app.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import co.valmera.app.data.model.base.Permissions
import co.shield.lttok.R

class PermissionsAdapter(var permissions: ArrayList<Permissions>? = ArrayList()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so nothing is ever bound.
        return permissions?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates PermissionViewHolder.
        val viewHolder = holder as PermissionViewHolder
        val permission = permissions?.get(position)
        // A null entry sets a null drawable and null texts, which clears whatever a recycled row
        // showed before.
        viewHolder.icon.setImageDrawable(permission?.let { AppUtils.loadThemedDrawable(it.permissionImage, holder.itemView.context) })
        viewHolder.titleView.text = permission?.permissionTitle
        viewHolder.descriptionView.text = permission?.permissionText
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_permmision, parent, false)
        return PermissionViewHolder(view)
    }

    inner class PermissionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById<ImageView>(R.id.iv_permissions)
        val titleView: TextView = itemView.findViewById<TextView>(R.id.tv_permissions_title)
        val descriptionView: TextView = itemView.findViewById<TextView>(R.id.tv_permissions_desc)
    }
}
