/*
 * Shows recommend users in a RecyclerView and tracks which ones are checked in a map keyed by user
 * id, so the selection survives row recycling. Each bind fills a row from the users list and
 * restores its checkbox from that map. Row clicks are forwarded to the checkbox, so one listener
 * handles both. Callers fill the list through updateUsers, preselect through selectUsers and read
 * the result through the getters.
 */
package app.recommend.receipt

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import app.util.AnalyticsUtils
import app.util.ViewUtils
import co.valmera.app.data.model.videostore.recommendCourse.RecommendUser
import co.shield.lttok.R
import com.github.siyamed.shapeimageview.CircularImageView

class RecommendUsersAdapter(context: Context, private val selectable: Boolean) :
    RecyclerView.Adapter<RecommendUsersAdapter.RecommendUserViewHolder>() {
    private val users: ArrayList<RecommendUser> = ArrayList()
    /**
     * Only non-null ids are ever inserted, so a user without an id can never be stored as
     * selected.
     */
    private val selectedUsers = HashMap<Int?, RecommendUser>()

    fun clearSelection() {
        selectedUsers.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns the live map, so changes made by the caller alter the adapter's selection directly.
     */
    fun getSelectedUsers(): HashMap<Int?, RecommendUser> {
        return selectedUsers
    }

    fun getSelectedUserList(): ArrayList<RecommendUser> {
        // Copies the values into a new list, so later selection changes do not alter it; the order
        // follows the HashMap, not the display order.
        return ArrayList(selectedUsers.values)
    }

    override fun getItemCount(): Int {
        return users.size
    }

    override fun onBindViewHolder(holder: RecommendUserViewHolder, position: Int) {
        val user = users[position]
        holder.ivDots.visibility = View.GONE

        holder.tvName.text = user.name
        holder.tvDate.text = user.joinDate
        holder.tvNumber.text = user.mobile
        ViewUtils.loadCircularImage(holder.imageViewUser, user.imageUrl, user.name)
        // The badge shows only when isNew() equals the YES value of AnalyticsUtils.TriState.
        holder.ivBadge.visibility = if (user.isNew() == AnalyticsUtils.TriState.YES.value) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (selectable) {
            holder.cbSelect.visibility = View.VISIBLE
        } else {
            holder.cbSelect.visibility = View.GONE
        }

        holder.itemView.setOnClickListener(ViewHolderClickListener(holder))

        // The holder may be recycled from another user; removing the old listener first stops the
        // isChecked assignment below from changing that user's selection.
        holder.cbSelect?.setOnCheckedChangeListener(null)
        user.id?.let {
            // For a user with a null id, the stored isSelected flag is shown unchanged.
            user.setIsSelected(selectedUsers.containsKey(it))
        }
        holder.cbSelect?.isChecked = user.isSelected

        holder.cbSelect?.setOnCheckedChangeListener { _, isChecked ->
            if (selectable) {
                user.setIsSelected(isChecked)
                if (user.isSelected) {
                    user.id?.let { selectedUsers.put(it, user) }
                } else {
                    selectedUsers.remove(user.id)
                }
            }
        }
    }

    private class ViewHolderClickListener internal constructor(private val mViewHolder: RecommendUserViewHolder) : View.OnClickListener {
        override fun onClick(v: View) {
            // performClick toggles the checkbox, which fires the checked-change listener set in
            // onBindViewHolder.
            mViewHolder.cbSelect?.performClick()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendUserViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_signups, parent, false)
        return RecommendUserViewHolder(view, selectable)
    }

    fun updateUsers(mToClear: Boolean, users: ArrayList<RecommendUser>) {
        // The list is cleared only when mToClear is false: false replaces the list, true appends
        // the new users.
        if (!mToClear) {
            this.users.clear()
        }
        this.users.addAll(users)
        notifyDataSetChanged()
    }

    /**
     * Adds to the existing selection without clearing it or refreshing rows; checkboxes show it
     * when rows are next bound.
     */
    fun selectUsers(selectedUsers: ArrayList<RecommendUser>) {
        for (user in selectedUsers) {
            user.id?.let { this.selectedUsers.put(it, user) }
        }
    }

    class RecommendUserViewHolder(itemView: View, selectable: Boolean) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(ViewIds.tv_name)
        val tvNumber: TextView = itemView.findViewById(ViewIds.tv_number)
        val tvDate: TextView = itemView.findViewById(ViewIds.tv_date)
        val imageViewUser: CircularImageView = itemView.findViewById(ViewIds.imageViewUser)
        val ivBadge: ImageView = itemView.findViewById(ViewIds.rl_badge)
        val cbSelect: CheckBox = itemView.findViewById(ViewIds.cb_select)
        private val llSelect: LinearLayout = itemView.findViewById(ViewIds.ll_select)
        val ivDots: ImageView = itemView.findViewById(ViewIds.iv_dots)
    }
}
