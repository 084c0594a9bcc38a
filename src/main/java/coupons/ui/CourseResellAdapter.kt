/*
 * Shows ResellPermissionModel rows, each with a label, a description and a switch whose visibility
 * and checked state come from the model's status. Binding detaches the switch listener, sets the
 * switch from status, then attaches a fresh listener, so the initial setting does not fire it. In
 * resellMode 1 a toggle writes 1 or 0 straight into the model. In any other mode the switch is
 * reset to the stored status and the model is passed to CourseResellListener. replacePermissions
 * swaps the contents and redraws every row.
 */
package coupons.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.valmera.app.data.model.videostore.overview.ResellPermissionModel
import co.shield.lttok.R

class CourseResellAdapter (
    context: Context,
    var permissionList: ArrayList<ResellPermissionModel>,
    private var listener: CourseResellListener,
    private var resellMode: Int = 0,
    private var inflater: LayoutInflater = LayoutInflater.from(context)
) : RecyclerView.Adapter<CourseResellAdapter.PermissionViewHolder>() {

    override fun getItemCount(): Int {
        return permissionList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder {
        val view: View = inflater.inflate(R.layout.item_course_resell_permission, parent, false)
        return PermissionViewHolder(view)
    }

    /**
     * Refills the existing list object instead of reassigning it, and notifyDataSetChanged rebinds
     * every row.
     */
    fun replacePermissions(permission: ArrayList<ResellPermissionModel>){
        permissionList.clear()
        permissionList.addAll(permission)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) {
        val permission = permissionList[position]
        holder.nameView.text = permission.label
        holder.descriptionView.text = permission.description
        // Cleared first because a reused holder may still carry a listener for another row;
        // otherwise updateSwitch's isChecked change would fire that listener with the old
        // permission.
        holder.permissionSwitch.setOnCheckedChangeListener(null)
        updateSwitch(holder,permission.status)

        holder.permissionSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (resellMode == 1) {
                if (isChecked) {
                    permission.status = 1
                } else {
                    permission.status =0
                }
                updateSwitch(holder,permission.status)
            }else if (isChecked != (permission.status == 1)) {
                updateSwitch(holder, permission.status)
                listener.onPermissionChanged(permission)
            }
        }
    }

    /**
     * Status 1 shows a checked switch and 0 an unchecked one; -1 or any other value hides the
     * switch while keeping its space in the layout.
     */
    private fun updateSwitch(holder: PermissionViewHolder, status: Int) {
        when (status) {
            -1 -> {
                holder.permissionSwitch.visibility = View.INVISIBLE
            }
            0 -> {
                holder.permissionSwitch.visibility = View.VISIBLE
                holder.permissionSwitch.isChecked = false

            }
            1 -> {
                holder.permissionSwitch.visibility = View.VISIBLE
                holder.permissionSwitch.isChecked = true

            }
            else -> {
                holder.permissionSwitch.visibility = View.INVISIBLE

            }
        }
    }

    /**
     * Declared inner so it can reach the adapter's members, and it looks up its three views once,
     * when the holder is created.
     */
    inner class PermissionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tv_permission_name)
        val descriptionView: TextView = itemView.findViewById(R.id.tv_permission_description)
        val permissionSwitch: Switch = itemView.findViewById(R.id.permission_switch)

    }

    interface CourseResellListener {
        fun onPermissionChanged(permission: ResellPermissionModel)
    }



}
