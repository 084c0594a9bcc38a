// Stand-in for droidninja FilePicker (com.droidninja:filepicker, not served here): only the members this app calls. Picking opens
// FilePickerActivity for a result, as the library does: request code 233 for photos, 234 for documents unless the caller names one.
package droidninja.filepicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import droidninja.filepicker.models.sort.SortingTypes

class FilePickerBuilder {

    private val selectedFiles = ArrayList<String>()

    /**
     * The count is ignored here, so any number of files can be ticked; the library caps the
     * selection at it.
     */
    fun setMaxCount(maxCount: Int): FilePickerBuilder = this

    fun setActivityTheme(theme: Int): FilePickerBuilder = this

    fun setSelectedFiles(selectedPhotos: ArrayList<String>): FilePickerBuilder {
        selectedFiles.addAll(selectedPhotos)
        return this
    }

    fun enableDocSupport(status: Boolean): FilePickerBuilder = this

    /**
     * The type is ignored: the picker screen always sorts files by name, even for none.
     */
    fun sortDocumentsBy(type: SortingTypes): FilePickerBuilder = this

    fun pickPhoto(context: Activity) = pickPhoto(context, FilePickerActivity.REQUEST_CODE_PHOTO)

    fun pickPhoto(context: Fragment) {
        context.startActivityForResult(intent(context.requireContext(), FilePickerActivity.MEDIA_PICKER), FilePickerActivity.REQUEST_CODE_PHOTO)
    }

    fun pickPhoto(context: Activity, requestCode: Int) {
        context.startActivityForResult(intent(context, FilePickerActivity.MEDIA_PICKER), requestCode)
    }

    fun pickFile(context: Activity) = pickFile(context, FilePickerActivity.REQUEST_CODE_DOC)

    fun pickFile(context: Activity, requestCode: Int) {
        context.startActivityForResult(intent(context, FilePickerActivity.DOC_PICKER), requestCode)
    }

    private fun intent(context: Context, type: Int) = Intent(context, FilePickerActivity::class.java)
        .putExtra(FilePickerActivity.EXTRA_PICKER_TYPE, type)
        .putStringArrayListExtra(FilePickerActivity.KEY_SELECTED, selectedFiles)

    companion object {
        val instance: FilePickerBuilder
            get() = FilePickerBuilder()
    }
}
