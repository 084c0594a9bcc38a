/*
 * Binds one editable profile field row in a RecyclerView, showing a text input, country spinner,
 * radio group, date picker or document upload section depending on the field. Every edit the user
 * makes is sent to viewHolderLister with the row's adapterPosition and the new string. Removing a
 * row goes to listener.removeItem instead. Attachments go through a bottom sheet that checks
 * permissions on editUserProfile and then opens the file picker with the row position as request
 * code. The bottom sheet is built in init, so it exists before any click reaches onClick.
 */
package app.di.editprofile

import android.Manifest
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.HorizontalScrollView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import app.ui.dialog.DatePickerDialogFragment
import app.ui.dialog.callback.DateSelectListener
import app.util.AnalyticsUtils
import app.util.CommonUtils

import co.valmera.app.ValmeraApplication
import co.valmera.app.ui.common.edituserprofile.EditUserProfile
import co.shield.lttok.R

import com.google.android.material.bottomsheet.BottomSheetDialog

import droidninja.filepicker.FilePickerBuilder
import droidninja.filepicker.models.sort.SortingTypes

import java.util.Calendar
import java.util.Locale

import org.json.JSONArray

/**
 * The Boolean passed to viewHolderLister is true only when the value comes from the date picker;
 * typed text, radio and spinner changes pass false.
 */
class ProfileFieldViewHolder(root: View,
                             val listener: InfoFieldView,
                             val editUserProfile: EditUserProfile,
                             val viewHolderLister: (Int, String, Boolean) -> Unit) : RecyclerView.ViewHolder(root), View.OnClickListener {

    val listIcon = root.findViewById<AppCompatImageView>(R.id.list_icon)
    val title = root.findViewById<AppCompatTextView>(R.id.title)
    val value = root.findViewById<AppCompatEditText>(R.id.value)
    val mandatoryTitle = root.findViewById<AppCompatTextView>(R.id.mandatoryTitle)
    val documentUploadButton = root.findViewById<AppCompatButton>(R.id.documentUploadButton)
    val reupload =  root.findViewById<AppCompatTextView>(R.id.reupload)
    val delete =  root.findViewById<AppCompatTextView>(R.id.delete)
    val etLayout: LinearLayoutCompat = root.findViewById(R.id.inputLayout)
    val spinner: Spinner = root.findViewById(R.id.spinner)
    val countryCodeLayout: LinearLayoutCompat = root.findViewById(R.id.countryCodeLayout)
    val documentUploadLayout = root.findViewById<LinearLayoutCompat>(R.id.documentUploadLayout)
    val radioLayout = root.findViewById<HorizontalScrollView>(R.id.radioLayout)
    val radio = root.findViewById<RadioGroup>(R.id.radio)
    val datePicker = root.findViewById<AppCompatTextView>(R.id.datePicker)
    /**
     * Assigned by setupBottomSheet, which init always calls, so onClick never sees it
     * uninitialised.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog


    init {
        value.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Reports every change with the current adapterPosition, including text set from code,
            // since a TextWatcher fires for any change to the field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewHolderLister(adapterPosition,s.toString(),false)
            }
        })

        // checkedId is looked up under the row's root; when no button matches, such as after the
        // group is cleared, the lookup yields null and nothing is reported.
        radio.setOnCheckedChangeListener{ group, checkedId ->
            val radioButton = root.findViewById<RadioButton>(checkedId)
            radioButton?.let {
                viewHolderLister(adapterPosition,radioButton.text.toString(),false)
            }
        }

        reupload.setOnClickListener(this)
        datePicker.setOnClickListener(this)
        delete.setOnClickListener(this)
        setupBottomSheet()
    }

    /**
     * Each array element must be an object with a "value" string, otherwise getJSONObject or
     * getString throws. An exact match with selectedCountry wins; "indian" (any case) is picked
     * only while the selection is absent from the options collected so far. For [American, Indian]
     * with "French", index 1 is chosen; with "American", index 0 stays.
     */
    fun setCountryOptions(countryList: String?, selectedCountry: String?, countryCodeStr: String?) {
        val jsonArray = JSONArray(countryList)
        var selectedPosition = 0
        val options = emptyList<String>().toMutableList()
        // An empty array skips the loop, leaving an empty adapter and selectedPosition 0.
        for(index in 0..jsonArray.length()-1) {
            val value = jsonArray.getJSONObject(index).getString("value")
            if(value == selectedCountry) {
                selectedPosition = index
            }else if(value.lowercase() == "indian" && !options.contains(selectedCountry)){
                // falls back to this entry when nothing matches the selection
                selectedPosition = index
            }
            options.add(value)
        }

        var adapter = ArrayAdapter(ValmeraApplication.context, android.R.layout.simple_spinner_dropdown_item, options.toList())
        spinner.adapter = adapter
        spinner.setSelection(selectedPosition)
        // The listener reads from the captured options list, so a spinner position maps straight
        // back to its country string.
        spinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                viewHolderLister(adapterPosition,options[position],false)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }

        }
    }

    /**
     * Serves both the row's own views and the bottom sheet entries, because all of them register
     * this holder as click listener.
     */
    override fun onClick(view: View?) {

        when(view?.id){
            R.id.datePicker ->{
                val cal = Calendar.getInstance()
                val datePicker = DatePickerDialogFragment()
                // Restricts picking to dates from the epoch up to the present moment.
                datePicker.setMinDate(0)
                datePicker.setMaxDate(System.currentTimeMillis())
                datePicker.setListener(object : DateSelectListener {
                    override fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {

                        val cal = Calendar.getInstance()
                        // Only year, month and day are set, so the time of day stays at the moment
                        // of selection.
                        cal.set(year, month, dayOfMonth)
                        val dateString = CommonUtils.formatDate(cal.time, view!!.resources.getString(R.string.date_format_day_month_year_slash))
                        viewHolderLister(adapterPosition, dateString,true)
                    }
                })

                // Shown on the hosting activity's fragment manager, so the dialog is owned by the
                // screen rather than by this row.
                datePicker.show(editUserProfile.supportFragmentManager,DatePickerDialogFragment.TAG)
            }

            R.id.tv_cancel->{
                bottomSheetDialog.dismiss()
            }

            R.id.tv_attach_doc -> {
                // The sheet is dismissed before the permission check or picker launch, so it does
                // not remain open behind them.
                bottomSheetDialog.dismiss()
                onAttachDocument()
            }
            R.id.tv_attach_image ->{
                bottomSheetDialog.dismiss()
                onAttachImage()
            }
            R.id.reupload ->{
                // Re-upload only opens the sheet; the actual pick starts from its document or
                // image entry.
                bottomSheetDialog.show()
            }

            R.id.delete ->{
                // The row is removed by its current adapter position.
                listener.removeItem(adapterPosition)
            }

        }
    }

    fun onAttachDocument() {
        editUserProfile.hideKeyboard()
        if (editUserProfile.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            launchDocumentPicker()
        } else {
            // When permission is missing, this only asks for it with the document request code;
            // nothing here opens the picker after a grant.
            editUserProfile.requestPermissions(EditUserProfile.PERMISSION_REQUEST_DOCUMENT, *editUserProfile.permissionHelper().getPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        }
    }

    fun onAttachImage() {
        editUserProfile.hideKeyboard()
        // Images need both camera and storage permission; if either is missing, both are requested
        // together under the image request code.
        if (editUserProfile.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && editUserProfile.hasPermission(Manifest.permission.CAMERA)) {
            launchImagePicker()
        } else {
            editUserProfile.requestPermissions(EditUserProfile.PERMISSION_REQUEST_IMAGE, *editUserProfile.permissionHelper().getPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))
        }
    }

    // the adapter position is used as request code so the result maps back to this row
    fun launchDocumentPicker(){
        // Limits the pick to one file, with document support on and documents sorted by name.
        FilePickerBuilder.instance.apply {
            setMaxCount(1)
            setActivityTheme(R.style.FilePickerTheme)
            enableDocSupport(true)
            sortDocumentsBy(SortingTypes.name)
        }.pickFile(editUserProfile,adapterPosition)
    }

    fun launchImagePicker(){
        // Same settings as the document picker but without document support, and it opens the
        // photo picker instead.
        FilePickerBuilder.instance.apply {
            setMaxCount(1)
            setActivityTheme(R.style.FilePickerTheme)
            sortDocumentsBy(SortingTypes.name)
        }.pickPhoto(editUserProfile,adapterPosition)
    }

    fun setupBottomSheet() {
        bottomSheetDialog = BottomSheetDialog(editUserProfile)
        // Inflated with no parent because the dialog supplies its own container through
        // setContentView.
        val mView = LayoutInflater.from(itemView.context).inflate(R.layout.layout_bottom_sheet_attach, null)
        val audio: TextView = mView.findViewById(R.id.tv_attach_audio)
        val document: TextView = mView.findViewById(R.id.tv_attach_doc)
        val image: TextView = mView.findViewById(R.id.tv_attach_image)
        val cancel: TextView = mView.findViewById(R.id.tv_cancel)
        audio.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_audiotrack, 0, 0, 0)
        document.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_doc_black, 0, 0, 0)
        image.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_image_black, 0, 0, 0)
        // Only the document, image and cancel entries get this holder as listener; onClick tells
        // them apart by id.
        document.setOnClickListener(this)
        image.setOnClickListener(this)
        cancel.setOnClickListener(this)
        bottomSheetDialog.setContentView(mView)
    }

    /**
     * Each array element needs a "label" string. Buttons are appended to the group, one per
     * element, in array order.
     */
    fun populateRadioOptions(radioOptions: String?,value: String?){
        val jsonArray = JSONArray(radioOptions)
        for (index in 0..jsonArray.length()-1) {
            val jsonObject = jsonArray.getJSONObject(index)
            val radioButton = RadioButton(radio.context)
            radioButton.text = jsonObject.getString("label")
            // ids derived from the row position keep buttons of different rows apart
            radioButton.id = adapterPosition * 10 + index
            // Matching ignores case under the English locale, so "YES" checks a button labelled
            // "Yes"; a null value checks none.
            radioButton.isChecked = jsonObject.getString("label").lowercase(Locale.ENGLISH) == value?.lowercase(Locale.ENGLISH)
            radio.addView(radioButton)
        }
    }

    /**
     * Both sections are hidden first, then exactly one is shown: the upload layout for the
     * document upload type, the text input for any other type including null.
     */
    fun showUploadSection(type: String?){
        etLayout.visibility = View.GONE
        documentUploadLayout.visibility = View.GONE
        if(type == AnalyticsUtils.FieldType.DOCUMENT_UPLOAD.value){
            documentUploadLayout.visibility = View.VISIBLE
        }else{
            etLayout.visibility = View.VISIBLE
        }
    }
}
