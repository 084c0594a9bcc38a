/*
 * Shows one study-material folder in a StudyMaterialFragment. onCreate reads the batch, co-owner
 * settings, free flag and id from the intent, titles the toolbar with the folder name and installs
 * the fragment. It keeps a reference to the fragment so refresh requests arriving through
 * StudyMaterialListener reach it. Back and the toolbar up button both finish the activity.
 */
package co.valmera.app.ui.common.freeresources.studymaterial

import android.os.Bundle
import android.view.MenuItem
import co.valmera.app.data.model.batch.list.BatchCoownerSettings
import co.valmera.app.data.model.batch.list.BatchList
import co.valmera.app.ui.base.BaseActivity
import co.valmera.app.ui.tutor.attendance.viewmark.AttendanceFragment
import co.shield.lttok.R

class StudyMaterialActivity : BaseActivity(), StudyMaterialFragment.StudyMaterialListener {

    private var studyMaterialFragment: StudyMaterialFragment? = null

    private fun setupToolbar(title: String) {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar!!.apply {
            this.title = title
            setDisplayHomeAsUpEnabled(true)
        }

    }

    /**
     * Skips the default handling, so the fragment back-stack entry from onCreate is not popped
     * first and one press closes the activity.
     */
    override fun onBackPressed() {
        this.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_study_material)
        val batchData: BatchList? =
            if (intent.hasExtra("param_batch_details")) intent.getParcelableExtra<BatchList>("param_batch_details") else null
        // Null when the extra is missing or holds null.
        val batchCoOwnerSettings: BatchCoownerSettings? =
            if (intent.hasExtra("param_coowner_settings") && intent.getParcelableExtra<BatchCoownerSettings>(
                    "param_coowner_settings"
                ) != null
            ) intent.getParcelableExtra<BatchCoownerSettings>("param_coowner_settings") else null
        // Defaults to true, so an intent without this flag is treated as free.
        val isFree = intent.getBooleanExtra("PARAM_IS_FREE_RESOURCE", true)
        val folderName = intent.getStringExtra("PARAM_FOLDER_NAME")
        val id = intent.getIntExtra("PARAM_ID", -1)
        // Throws if PARAM_FOLDER_NAME is absent, so every launching intent must include it. A
        // missing PARAM_ID arrives as -1.
        setupToolbar(folderName!!)
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.frame_layout,
                StudyMaterialFragment.newInstance(
                    batchData, batchCoOwnerSettings, isFree, id
                ).also { studyMaterialFragment = it }, AttendanceFragment.TAG
            )
            .addToBackStack(AttendanceFragment.TAG)
            .commit()

    }

    override fun shouldShowBackButton() = true

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRefreshRequested() {
        studyMaterialFragment?.refresh()
    }

}
