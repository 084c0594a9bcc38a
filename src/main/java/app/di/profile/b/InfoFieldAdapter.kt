/*
 * Binds a list of profile info entries to rows of one shared layout, deciding for each entry which
 * icons, buttons and sub-layouts are visible. Each bind first resets shared row state, then
 * InfoFieldViewHolder.bindActions chooses between the action strip and the document button by
 * entry type. After that, one of two branches styles the row: a parent-contact style when the
 * adapter's viewType is 2 and the entry is PARENT, or a generic field style with type-specific
 * actions. Taps go to InfoFieldListener, and several contact taps log an analytics event through
 * AnalyticsTracker first.
 */
package app.di.profile.b

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.util.AnalyticsUtils
import app.util.StringUtils
import app.util.ViewUtils
import co.valmera.app.data.model.studentprofile.info.InfoItemModel
import co.shield.lttok.R
import com.github.siyamed.shapeimageview.CircularImageView
import java.io.File

/**
 * canEdit, isParentRestricted and isPreview control which contact icons show. viewType is a value
 * fixed for the whole adapter, not RecyclerView's per-row type, and it selects the parent style.
 * sectionId is passed back with upload requests, and subSections is the list read by adapter
 * position.
 */
class InfoFieldAdapter(
    private val canEdit: Boolean,
    private val isParentRestricted: Boolean,
    private val isPreview: Boolean,
    private val viewType: Int,
    private val sectionId: Int,
    private val subSections: ArrayList<InfoItemModel>,
    private val listener: InfoFieldListener
) : RecyclerView.Adapter<InfoFieldAdapter.InfoFieldViewHolder>() {

    /**
     * Every row inflates the same layout, so the viewType parameter, which shadows the constructor
     * property here, is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoFieldViewHolder {
        return InfoFieldViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_info_field, parent, false)
        )
    }

    /**
     * Recycled holders keep whatever a previous bind set, so each visual property this method can
     * change must be set again on every path.
     */
    override fun onBindViewHolder(holder: InfoFieldViewHolder, position: Int) {
        val item = subSections[position]

        holder.titleView.text = item.subSectionName
        // These resets undo state from an earlier bind, for example a row hidden at position 1 or
        // a visible mail icon, before any branch runs.
        holder.valueField.isEnabled = false
        holder.itemView.visibility = View.VISIBLE
        holder.mailIcon.visibility = View.GONE

        // A null or empty value shows a row of underscores in a separate colour instead of blank
        // text.
        if (!TextUtils.isEmpty(item.value)) {
            holder.valueField.setText(item.value)
            holder.valueField.setTextColor(Color.parseColor("#D9000000"))
        } else {
            holder.valueField.setText("_ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _")
            holder.valueField.setTextColor(Color.parseColor("#E5E5E5"))
        }

        // This runs before the branches below, which may change documentUploadButton's visibility
        // again.
        holder.bindActions(item.type)

        // Document entries show only the button, so the value text is hidden.
        if (item.type == AnalyticsUtils.FieldType.DOCUMENT_UPLOAD.value) {
            holder.valueField.visibility = View.GONE
        } else {
            holder.valueField.visibility = View.VISIBLE
        }

        // This reads the adapter-level viewType property, so the parent style applies only when
        // the adapter was built with 2 and the entry type is PARENT.
        if (viewType == 2 && item.type == AnalyticsUtils.FieldType.PARENT.value) {
            holder.moreIcon.visibility = View.VISIBLE

            // Call and chat icons appear only when the parent entry has a value and the user can
            // edit. Otherwise the call, chat and more icons are all hidden, which overrides the
            // visible more icon set above.
            if(!TextUtils.isEmpty(item.value) && canEdit) {
                holder.callIcon.visibility = View.VISIBLE
                holder.callIcon.setOnClickListener {
                    // The event map always carries ACTION. It adds subSectionId only when
                    // sectionId is not -1 and type only when the type is non-empty, then the map
                    // is logged before the listener is called.
                    val map = HashMap<String, Any>()
                    map["ACTION"] = "Parent Call Clicked"
                    if (item.sectionId != -1) {
                        map["subSectionId"] = item.sectionId
                    }
                    if (!TextUtils.isEmpty(item.type)) {
                        map["type"] = item.type.toString()
                    }
                    AnalyticsTracker.trackEvent(holder.itemView.context, map, -1)
                    // The parent's value is sent with the MOBILE type, so the listener treats it
                    // like a mobile field.
                    listener.onContactRequested(AnalyticsUtils.FieldType.MOBILE.value, item.value)
                }

                holder.smsIcon.visibility = View.VISIBLE
                holder.smsIcon.setOnClickListener {
                    val map = HashMap<String, Any>()
                    map["ACTION"] = "Parent Chat Clicked"
                    if (item.sectionId != -1) {
                        map["subSectionId"] = item.sectionId
                    }
                    if (!TextUtils.isEmpty(item.type)) {
                        map["type"] = item.type.toString()
                    }
                    AnalyticsTracker.trackEvent(holder.itemView.context, map, -1)
                    listener.onChatClicked(item)
                }
            } else {
                holder.callIcon.visibility = View.GONE
                holder.smsIcon.visibility = View.GONE
                holder.moreIcon.visibility = View.GONE
            }

            // This listener is attached even when the more icon was hidden above.
            holder.moreIcon.setOnClickListener {
                val map = HashMap<String, Any>()
                map["ACTION"] = "Parent More Info Clicked"
                if (item.sectionId != -1) {
                    map["subSectionId"] = item.sectionId
                }
                if (!TextUtils.isEmpty(item.type)) {
                    map["type"] = item.type.toString()
                }
                AnalyticsTracker.trackEvent(holder.itemView.context, map, -1)
                listener.onMoreInfoClicked(item)
            }

            // The parent style reverses the generic sizes: title 16 and value 14 here, value 16
            // and title 14 in the generic branch.
            holder.titleView.textSize = 16f
            holder.titleView.setTextColor(Color.parseColor("#D9000000"))
            holder.valueField.textSize = 14f
            holder.valueField.setTextColor(Color.parseColor("#90000000"))
            holder.listIcon.visibility = View.GONE
            holder.userIcon.visibility = View.VISIBLE
            // Avatar taps are forwarded only when the user can edit.
            holder.userIcon.setOnClickListener {
                if(canEdit) {
                    listener.onStudentClicked(item.id)
                }
            }
            ViewUtils.loadCircularImage(
                holder.userIcon,
                item.iconUrl,
                item.subSectionName
            )

            // Only the first two positions get special empty handling. An empty value at position
            // 0 shows the message view. An empty value at position 1 shows the add-parent layout
            // when canEdit is true, and otherwise hides the whole row.
            if (position == 0) {
                if (!TextUtils.isEmpty(item.value)) {
                    holder.dataLayout.visibility = View.VISIBLE
                    holder.messageView.visibility = View.GONE
                    holder.addParentLayout.visibility = View.GONE
                } else {
                    holder.dataLayout.visibility = View.GONE
                    holder.addParentLayout.visibility = View.GONE
                    holder.messageView.visibility = View.VISIBLE
                    // When parents are restricted, the message keeps whatever text it already has.
                    if (!isParentRestricted) {
                        holder.messageView.text = "No parents added."
                    }
                }
            } else if (position == 1) {
                if (!TextUtils.isEmpty(item.value)) {
                    holder.dataLayout.visibility = View.VISIBLE
                    holder.addParentLayout.visibility = View.GONE
                    holder.messageView.visibility = View.GONE
                } else {
                    if (canEdit) {
                        holder.dataLayout.visibility = View.GONE
                        holder.messageView.visibility = View.GONE
                        holder.addParentLayout.visibility = View.VISIBLE
                    } else {
                        holder.itemView.visibility = View.GONE
                    }
                }
            }
            holder.addParentLayout.setOnClickListener {
                listener.onAddParentClicked()
            }

        } else {
            // Generic style: the avatar and the call and chat icons are hidden. The mail, call and
            // chat icons are turned on again only by the type cases below.
            holder.moreIcon.visibility = View.GONE
            holder.titleView.textSize = 14f
            holder.titleView.setTextColor(Color.parseColor("#90000000"))
            holder.valueField.textSize = 16f
            // The whole row is clickable, but a tap does something only for STUDENT entries.
            holder.itemView.setOnClickListener {
                if(item.type == AnalyticsUtils.FieldType.STUDENT.value) {
                    listener.onStudentClicked(item.id)
                }
            }
            holder.listIcon.visibility = View.VISIBLE
            holder.userIcon.visibility = View.GONE
            holder.callIcon.visibility = View.GONE
            holder.smsIcon.visibility = View.GONE

            // With an icon URL, the icon loads with ic_user as placeholder. Without one it becomes
            // INVISIBLE rather than GONE, so the row keeps its indent.
            val showListIcon: Boolean = StringUtils.isTextNotEmpty(item.iconUrl)
            if (showListIcon) {
                holder.listIcon.visibility = View.VISIBLE
                    ViewUtils.loadImageWithPlaceholder(
                            holder.listIcon,
                            item.iconUrl,
                            ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_user)
                    )
            } else {
                holder.listIcon.visibility = View.INVISIBLE
            }

            when (item.type) {
                AnalyticsUtils.FieldType.EMAIL.value -> {
                    // && binds tighter than ||. With viewType 1, isPreview false,
                    // isParentRestricted true and canEdit false, the icon is hidden. Changing
                    // canEdit to true shows it.
                    if ((viewType == 1 && (isPreview || isParentRestricted && !canEdit))) {
                        holder.mailIcon.visibility = View.GONE
                    } else {
                        holder.mailIcon.visibility = View.VISIBLE
                    }
                    holder.mailIcon.setOnClickListener {
                        val map = HashMap<String, Any>()
                        map["ACTION"] = "Profile Email Clicked"
                        if (item.sectionId != -1) {
                            map["subSectionId"] = item.sectionId
                        }
                        if (!TextUtils.isEmpty(item.type)) {
                            map["type"] = item.type.toString()
                        }
                        AnalyticsTracker.trackEvent(holder.itemView.context, map, -1)
                        // The entry's own type is passed, which in this branch is the EMAIL value.
                        listener.onContactRequested(item.type!!, item.value)
                    }
                }

                AnalyticsUtils.FieldType.MOBILE.value -> {
                    // This uses the same condition as the email case and hides both call and chat
                    // together.
                    if ((viewType == 1) && (isPreview || isParentRestricted && !canEdit)) {
                        holder.callIcon.visibility = View.GONE
                        holder.smsIcon.visibility = View.GONE
                    } else {
                        holder.callIcon.visibility = View.VISIBLE
                        // A call tap goes straight to the listener without an event. A chat tap
                        // logs an event and then requests SMS with the same value.
                        holder.callIcon.setOnClickListener {
                            listener.onContactRequested(AnalyticsUtils.FieldType.MOBILE.value, item.value)
                        }
                        holder.smsIcon.visibility = View.VISIBLE
                        holder.smsIcon.setOnClickListener {
                            val map = HashMap<String, Any>()
                            map["ACTION"] = "Profile Call Clicked"
                            if (item.sectionId != -1) {
                                map["subSectionId"] = item.sectionId
                            }
                            if (!TextUtils.isEmpty(item.type)) {
                                map["type"] = item.type.toString()
                            }
                            AnalyticsTracker.trackEvent(holder.itemView.context, map, -1)
                            listener.onContactRequested(AnalyticsUtils.FieldType.SMS.value, item.value)
                        }
                    }
                }

                AnalyticsUtils.FieldType.DOCUMENT_UPLOAD.value -> {
                    // The row offers upload when the value is neither a valid URL nor an existing
                    // local file path, and view otherwise. A null value becomes the string "null"
                    // before the file check.
                    if (!URLUtil.isValidUrl(item.value) && !File(item.value.toString()).exists()) {
                        //show upload button here
                        holder.documentUploadButton.text = "Upload File"
                        holder.documentUploadButton.visibility = View.VISIBLE
                    } else {
                        holder.documentUploadButton.text = "View File"
                        //show view button here
                        holder.documentUploadButton.visibility = View.VISIBLE
                    }
                }

                // Student entries swap the list icon for the circular avatar and pass the entry's
                // value where the parent branch passes the title.
                AnalyticsUtils.FieldType.STUDENT.value -> {
                    holder.listIcon.visibility = View.GONE
                    holder.userIcon.visibility = View.VISIBLE
                    ViewUtils.loadCircularImage(
                            holder.userIcon,
                            item.iconUrl,
                            item.value
                    )
                }
            }
        }
    }

    /**
     * The count includes rows that are bound but hidden, such as position 1 for a parent with no
     * value when the user cannot edit.
     */
    override fun getItemCount(): Int {
        return subSections.size
    }

    /**
     * It is inner so it can reach listener, sectionId and subSections from the adapter.
     */
    inner class InfoFieldViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val mainLayout: LinearLayoutCompat = root.findViewById(R.id.llMain)
        val titleView: AppCompatTextView = root.findViewById(butterknife.R.id.title)
        val valueField: AppCompatEditText = root.findViewById(R.id.value)
        val dataLayout: LinearLayout = root.findViewById(R.id.ll_data)
        val messageView: TextView = root.findViewById(R.id.tv_message)
        val addParentLayout: LinearLayout = root.findViewById(R.id.ll_add_parent)
        val listIcon: AppCompatImageView = root.findViewById(R.id.list_icon)
        val userIcon: CircularImageView = root.findViewById(R.id.user_icon)
        val actionsLayout: LinearLayoutCompat = root.findViewById(R.id.llActions)
        val mailIcon: AppCompatImageView = root.findViewById(R.id.iv_mail)
        val callIcon: AppCompatImageView = root.findViewById(R.id.iv_call)
        val smsIcon: AppCompatImageView = root.findViewById(R.id.iv_sms)
        val moreIcon: AppCompatImageView = root.findViewById(R.id.iv_more)
        val documentUploadButton: AppCompatButton = root.findViewById(R.id.documentUploadButton)
        val inputLayout: LinearLayoutCompat = root.findViewById(R.id.inputLayout)


        /**
         * The listener is set once per holder and reads adapterPosition at tap time, so it reports
         * the entry the holder is currently bound to.
         */
        init {
            documentUploadButton.setOnClickListener {
                listener.onDocumentUploadRequested(sectionId, subSections[adapterPosition])
            }
        }

        /**
         * Both views are hidden first, then exactly one is shown, so a recycled holder never shows
         * both.
         */
        fun bindActions(type: String?) {
            actionsLayout.visibility = View.GONE
            documentUploadButton.visibility = View.GONE
            if (type == AnalyticsUtils.FieldType.DOCUMENT_UPLOAD.value) {
                // document uploads show only the upload button, no action icons
                documentUploadButton.visibility = View.VISIBLE
            } else {
                actionsLayout.visibility = View.VISIBLE
            }
        }
    }

}
