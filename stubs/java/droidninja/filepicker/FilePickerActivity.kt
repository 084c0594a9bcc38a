// Stand-in for droidninja FilePicker's picker screen: lists the files of the device's shared Download folder (images for
// photos, the others for documents), the user ticks them and Done hands their paths back as the library does
// (SELECTED_PHOTOS or SELECTED_DOCS, with the files the caller had already selected).
package droidninja.filepicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView

class FilePickerActivity : Activity() {

    private val selected = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val photos = intent.getIntExtra(EXTRA_PICKER_TYPE, DOC_PICKER) == MEDIA_PICKER
        intent.getStringArrayListExtra(KEY_SELECTED)?.let { selected.addAll(it) }
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles() ?: arrayOf()
        for (file in files.filter { it.isFile && (it.extension.lowercase() in IMAGES) == photos }.sortedBy { it.name }) {
            list.addView(CheckBox(this).apply {
                text = file.name
                isChecked = file.absolutePath in selected
                setOnCheckedChangeListener { _, checked -> if (checked) selected.add(file.absolutePath) else selected.remove(file.absolutePath) }
            })
        }
        list.addView(Button(this).apply {
            text = "Done"
            setOnClickListener {
                setResult(RESULT_OK, Intent().putStringArrayListExtra(if (photos) "SELECTED_PHOTOS" else "SELECTED_DOCS", selected))
                finish()
            }
        })
        setContentView(ScrollView(this).apply { addView(list) })
    }

    companion object {
        const val REQUEST_CODE_PHOTO = 233
        const val REQUEST_CODE_DOC = 234
        const val EXTRA_PICKER_TYPE = "EXTRA_PICKER_TYPE"
        const val KEY_SELECTED = "SELECTED_FILES"
        const val MEDIA_PICKER = 0x11
        const val DOC_PICKER = 0x12
        private val IMAGES = setOf("jpg", "jpeg", "png", "gif", "webp")
    }
}
