/*
 * Binds a list of profile sub-section items to editable rows and picks the input widget for each
 * field type. onBindViewHolder fills in the text, mandatory marker, icon and enabled state. It
 * then switches on item.type to show a radio group, spinner, date picker, document buttons or a
 * text field with a matching input type. Edits flow back through the lambda given to each
 * ProfileFieldViewHolder, which writes the new text into the shared subSections list and notifies
 * the InfoFieldView listener with the position.
 */
package app.di.editprofile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.AnalyticsUtils
import app.util.ViewUtils
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.studentprofile.info.InfoItemModel
import co.valmera.app.ui.common.edituserprofile.EditUserProfile
import co.shield.lttok.R
import java.io.File

/**
 * subSections is changed in place by row edits, so the list instance passed in always holds the
 * latest values when it is saved.
 */
class InfoItemAdapter(
    private val subSections: ArrayList<InfoItemModel>,
    val listener: InfoFieldView,
    private val editUserProfile: EditUserProfile
) :
    RecyclerView.Adapter<ProfileFieldViewHolder>() {

    override fun getItemCount(): Int {
        return subSections.size
    }

    override fun onBindViewHolder(holder: ProfileFieldViewHolder, position: Int) {
        val item = subSections[position]
        holder.title.text = item.subSectionName
        holder.value.setText(item.value)
        holder.mandatoryTitle.visibility = if (item.isMandatory == AnalyticsUtils.TriState.YES.value) View.VISIBLE else View.GONE
        holder.datePicker.text = item.value
        holder.datePicker.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_calendar, 0)
        holder.showUploadSection(item.type)

        ViewUtils.loadImageWithPlaceholder(
            holder.listIcon,
            item.iconUrl,
            ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_edit)
        )
        // An isValueEditable of 0 disables the text field and gives it the disabled background;
        // any other value enables it.
        if (item.isValueEditable == 0) {
            holder.value.isEnabled = false
            holder.value.setBackgroundResource(R.drawable.shape_rectangle_disabled)
        } else {
            holder.value.isEnabled = true
            holder.value.setBackgroundResource(R.drawable.shape_rectangle_gray_outline_r2)
        }
        // Padding is set again after setBackgroundResource, because setting a background drawable
        // can replace the view's padding with the drawable's own.
        val paddingLeft =
            ValmeraApplication.context.resources.getDimension(R.dimen.ayp_16dp)
                .toInt()
        val paddingTop =
            ValmeraApplication.context.resources.getDimension(R.dimen.ayp_12dp)
                .toInt()
        holder.value.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop)
        
        when (item.type) {

            AnalyticsUtils.FieldType.RADIO.value -> {
                // The text field is replaced by radio options only for editable items; a read-only
                // radio item keeps the disabled text field showing its value.
                if (item.isValueEditable == 1){

                    holder.etLayout.visibility = View.GONE
                    holder.radioLayout.visibility = View.VISIBLE
                    holder.populateRadioOptions(item.options, item.value)
                }
            }

            AnalyticsUtils.FieldType.DROP_DOWN.value -> {
                holder.etLayout.visibility = View.GONE
                holder.spinner.visibility = View.VISIBLE
                holder.setCountryOptions(item.options, item.value, item.subSectionName)
            }

            AnalyticsUtils.FieldType.EMAIL.value -> {
                holder.value.inputType = android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }

            AnalyticsUtils.FieldType.NUMBER.value -> {
                holder.value.inputType = android.text.InputType.TYPE_CLASS_NUMBER
            }

            AnalyticsUtils.FieldType.PERCENT.value -> {
                holder.value.inputType = android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL
            }

            AnalyticsUtils.FieldType.MOBILE.value -> {
                holder.value.inputType = android.text.InputType.TYPE_CLASS_NUMBER
            }

            AnalyticsUtils.FieldType.DOCUMENT_UPLOAD.value -> {
                // The field needs an upload when its value is neither a valid URL nor the path of
                // an existing file. In that case the button reads Upload; otherwise it reads View
                // File.
                val isUpload =
                    !URLUtil.isValidUrl(item.value) && !File(item.value.toString()).exists()
                holder.documentUploadButton.text = if (isUpload) {
                    "Upload"
                } else {
                    "View File"
                }
                // A file that can be viewed keeps the button enabled even on a read-only item,
                // while an empty read-only field gets a disabled Upload button.
                holder.documentUploadButton.isEnabled = !isUpload || item.isValueEditable == 1

                if (!item.value.isNullOrEmpty() && item.isValueEditable ==1) {
                    holder.delete.visibility = View.VISIBLE
                    holder.reupload.visibility = View.VISIBLE
                } else {
                    // INVISIBLE rather than GONE keeps the space of delete and re-upload in the
                    // row layout.
                    holder.delete.visibility = View.INVISIBLE
                    holder.reupload.visibility = View.INVISIBLE

                }

                holder.documentUploadButton.setOnClickListener {
                    (holder).apply {
                        // On tap, an existing URL or local file opens through onDocumentView, and
                        // anything else opens the holder's bottom sheet.
                        if (!item.value.isNullOrEmpty() && (URLUtil.isValidUrl(item.value) || File(
                                item.value.toString()
                            ).exists())){
                            listener.onDocumentView(item)
                        }else{
                            bottomSheetDialog.show()
                        }

                    }
                }

            }

            AnalyticsUtils.FieldType.DATE.value -> {
                holder.etLayout.visibility = View.GONE
                holder.datePicker.visibility = View.VISIBLE
            }

            else -> {
                // Types not matched above get plain text input.
                holder.value.inputType = android.text.InputType.TYPE_CLASS_TEXT
            }
        }
    }

    /**
     * Each holder receives the listener, the EditUserProfile and a callback that takes the row
     * position, the new text and the consent flag.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileFieldViewHolder {
        return ProfileFieldViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_info_field_edit, parent, false), listener, editUserProfile
        ) { position, text, isConsentField ->
            // Reference comparison: every newly delivered string counts as a change
            if (subSections[position].value !== text) {
                subSections[position].value = text
                listener.onItemValueChanged(position, subSections[position], isConsentField)
            }
        }
    }
}
