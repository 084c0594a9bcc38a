/*
 * Shows chat users in a RecyclerView with optional checkboxes and role labels, and tracks
 * selection in one of two ways, chosen by type. For type "broadcast", a row counts as selected if
 * it is in includedUsers or, while invertSelection is set, if it is not in excludedUsers, so
 * selection can cover users not loaded yet. Other types use the selectedUsers map directly.
 * Checkbox changes flow from RecipientCheckListener through a per-row SelectionListener into those
 * maps, then out to the AdapterListener as a selected count or an all-selected flag.
 */
package app.chat.recipient

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.AnalyticsUtils.TriState
import app.util.ViewUtils
import co.valmera.app.data.model.chatV2.ChatUser
import co.shield.lttok.R
import com.github.siyamed.shapeimageview.CircularImageView

class RecipientAdapter(private val context: Context,
                       private val showCheckbox: Boolean,
                       private val type: String) :
        RecyclerView.Adapter<RecipientAdapter.RecipientViewHolder>() {

    val data = ArrayList<ChatUser>()
    private var listener: AdapterListener? = null
    /**
     * Selection for non-broadcast types, keyed by userId; a duplicate id overwrites its entry.
     */
    var selectedUsers = HashMap<Int, ChatUser>()
    /**
     * Broadcast selection: includedUsers holds explicit picks, and excludedUsers holds users left
     * out while invertSelection is set.
     */
    var includedUsers = HashMap<Int, ChatUser>()
    var excludedUsers = HashMap<Int, ChatUser>()
    /**
     * Changes how selectAll works: when true, it writes per-user entries for the loaded rows only.
     */
    var selectAllMode = false
    /**
     * When true, every broadcast user counts as selected unless listed in excludedUsers.
     */
    var invertSelection = false

    fun setListener(listener: AdapterListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Resets only the broadcast selection state; selectedUsers is left as it is.
     */
    fun clearSelection() {
        includedUsers.clear()
        excludedUsers.clear()
        invertSelection = false
        selectAllMode = false
        notifyDataSetChanged()
    }

    /**
     * With selectAllMode off, selectAll(true) sets invertSelection and clears exclusions, so users
     * loaded later also count as selected, while selectAll(false) empties both maps. With
     * selectAllMode on, only the rows in data are moved between the two maps.
     */
    fun selectAll(value: Boolean) {
        if (selectAllMode) {
            if (value) {
                data.forEach {
                    includedUsers[it.userId] = it
                    excludedUsers.remove(it.userId)
                }
            } else {
                data.forEach {
                    includedUsers.remove(it.userId)
                    excludedUsers[it.userId] = it
                }
            }
        } else {
            invertSelection = value
            if (value) {
                excludedUsers.clear()
            } else {
                includedUsers.clear()
                excludedUsers.clear()
            }
        }
        notifyDataSetChanged()
        notifySelectAllState()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipientViewHolder {
        return RecipientViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_item_chat_recipient, parent, false), showCheckbox)
    }

    /**
     * Fills only selectedUsers, the map read by non-broadcast rows, and triggers no redraw.
     */
    fun preselectUsers(selectedItems: java.util.ArrayList<ChatUser>) {
        selectedItems.forEach { selectedItem ->
            selectedUsers[selectedItem.userId] = selectedItem
        }
    }

    /**
     * With append false, the previous rows are dropped first; either way the whole list redraws.
     */
    fun loadUsers(append: Boolean, data: java.util.ArrayList<ChatUser>) {
        if (!append) {
            this.data.clear()
        }
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecipientViewHolder, position: Int) {
        // Broadcast rows ask isSelected, which honours invert mode; other types just check
        // selectedUsers. The comparison is case-sensitive, like the check in
        // RecipientCheckListener.
        var isSelected = if (type.equals("broadcast", false)) isSelected(data[position].userId)
        else selectedUsers.containsKey(data[position].userId)
        holder.bind(data[position], isSelected, type, object : SelectionListener {
            override fun onItemClicked(selectable: ChatUser) {
                listener?.onUserClicked(selectable)
            }

            override fun onItemSelectionChanged(selectable: ChatUser, selected: Boolean) {
                if (selected) {
                    selectedUsers[selectable.userId] = selectable
                } else {
                    selectedUsers.remove(selectable.userId)
                }
                // Reports the size of selectedUsers after each non-broadcast change.
                listener?.onSelectedCountChanged(selectedUsers.count())
            }

            override fun onUserSelectionChanged(selected: Boolean, user: ChatUser) {
                setUserSelected(selected, user)
                // After a broadcast change, the all-selected flag is recomputed over the loaded
                // rows.
                notifySelectAllState()
            }

        })

        // Admin status takes precedence over user type. User types 2 and 3 get the PARENT and
        // FACULTY labels, and any other row hides the label.
        if (data[position].permissions != null && data[position].permissions.isAdmin == TriState.YES.value) {
            holder.labelView?.visibility = View.VISIBLE
            holder.labelView?.text = "ADMIN"
            holder.labelView?.setBackgroundColor(context.resources.getColor(R.color.admin_background))
            holder.labelView?.setTextColor(context.resources.getColor(R.color.admin_text))
        } else if (data[position].userType == 2) {
            holder.labelView?.visibility = View.VISIBLE
            holder.labelView?.text = "PARENT"
            holder.labelView?.setBackgroundColor(context.resources.getColor(R.color.parent_background))
            holder.labelView?.setTextColor(context.resources.getColor(R.color.parent_text))
        } else if (data[position].userType == 3) {
            holder.labelView?.visibility = View.VISIBLE
            holder.labelView?.text = "FACULTY"
            holder.labelView?.setBackgroundColor(context.resources.getColor(R.color.faculty_background))
            holder.labelView?.setTextColor(context.resources.getColor(R.color.faculty_text))
        } else {
            holder.labelView?.visibility = View.GONE
        }
    }

    class RecipientViewHolder(itemView: View, val selectionMode: Boolean)
        : RecyclerView.ViewHolder(itemView) {

        val nameView: TextView? = itemView.findViewById(R.id.tv_recipient_name)

        val subtitleView: TextView? = itemView.findViewById(R.id.tv_sub_title)

        val labelView: TextView? = itemView.findViewById(R.id.tv_label)

        val imageView: CircularImageView? = itemView.findViewById(R.id.iv_user_image)

        val checkBox: CheckBox? = itemView.findViewById(R.id.cb_selectable)

        fun bind(user: ChatUser, selected: Boolean, type: String, listener: SelectionListener) {
            nameView?.text = user.name
            subtitleView?.text = user.subName
            ViewUtils.loadCircularImage(imageView, user.imageUrl, user.name)
            if (selectionMode) {
                checkBox?.visibility = View.VISIBLE
            } else {
                checkBox?.visibility = View.GONE
            }
            // The old listener is removed before isChecked is set, so restoring a recycled row's
            // state does not fire a selection change for it.
            checkBox?.setOnCheckedChangeListener(null)
            checkBox?.isChecked = selected
            checkBox?.setOnCheckedChangeListener(RecipientCheckListener(type, listener, user))
            // In selection mode, a row tap toggles the checkbox, which reaches the selection
            // callbacks through RecipientCheckListener; otherwise the tap is reported as an item
            // click.
            itemView.setOnClickListener {
                if (selectionMode) {
                    checkBox?.let { box -> box.isChecked = !box.isChecked }
                } else {
                    listener.onItemClicked(user)
                }
            }
        }

        class RecipientCheckListener(private val chatType: String,
                                     private val listener: SelectionListener,
                                     private val user: ChatUser) : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // Sends broadcast rows down the include/exclude path and other types down the
                // selectedUsers path.
                if (chatType == "broadcast") {
                    listener.onUserSelectionChanged(isChecked, user)
                } else {
                    listener.onItemSelectionChanged(user, isChecked)
                }
            }
        }
    }

    /**
     * Per-row callbacks built in onBindViewHolder; the two selection methods split non-broadcast
     * and broadcast handling.
     */
    interface SelectionListener {
        fun onItemClicked(user: ChatUser)
        fun onItemSelectionChanged(user: ChatUser, selected: Boolean)
        fun onUserSelectionChanged(selected: Boolean, user: ChatUser)
    }

    interface AdapterListener {
        fun onUserClicked(item: ChatUser)
        fun onSelectedCountChanged(count: Int)
        fun onSelectAllStateChanged(state: Boolean)
    }

    /**
     * True only when every loaded row is selected under the current mode; with no rows loaded it
     * reports true.
     */
    fun notifySelectAllState() {
        var allSelected = true
        data.forEach {
            if (!((!invertSelection && includedUsers.containsKey(it.userId)) || (invertSelection && !excludedUsers.containsKey(it.userId)))) {
                allSelected = false
            }
        }
        listener?.onSelectAllStateChanged(allSelected)
    }

    // In invert mode every user counts as selected unless excluded
    private fun isSelected(userId: Int): Boolean {
        return if (invertSelection) !excludedUsers.containsKey(userId) else includedUsers.containsKey(userId)
    }

    /**
     * Selecting adds the user to includedUsers and removes it from excludedUsers. Deselecting adds
     * it to excludedUsers in invert mode and otherwise removes it from includedUsers.
     */
    private fun setUserSelected(selected: Boolean, user: ChatUser) {
        if (selected) {
            includedUsers[user.userId] = user
            excludedUsers.remove(user.userId)
        } else {
            if (invertSelection)
                excludedUsers[user.userId] = user
            else
                includedUsers.remove(user.userId)
        }
    }
}
