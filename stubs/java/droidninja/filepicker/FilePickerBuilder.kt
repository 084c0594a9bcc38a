// Stand-in for droidninja FilePicker (com.droidninja:filepicker, not served here): only the members this app calls. Picking does nothing.
package droidninja.filepicker

import android.app.Activity
import androidx.fragment.app.Fragment
import droidninja.filepicker.models.sort.SortingTypes

class FilePickerBuilder {

    fun setMaxCount(maxCount: Int): FilePickerBuilder = this

    fun setActivityTheme(theme: Int): FilePickerBuilder = this

    fun setSelectedFiles(selectedPhotos: ArrayList<String>): FilePickerBuilder = this

    fun enableDocSupport(status: Boolean): FilePickerBuilder = this

    fun sortDocumentsBy(type: SortingTypes): FilePickerBuilder = this

    fun pickPhoto(context: Activity) {
    }

    fun pickPhoto(context: Fragment) {
    }

    fun pickPhoto(context: Activity, requestCode: Int) {
    }

    fun pickFile(context: Activity) {
    }

    fun pickFile(context: Activity, requestCode: Int) {
    }

    companion object {
        val instance: FilePickerBuilder
            get() = FilePickerBuilder()
    }
}
