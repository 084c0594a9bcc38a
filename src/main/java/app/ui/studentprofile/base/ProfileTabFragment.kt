package app.ui.studentprofile.base

import android.content.Context
import app.ui.base.BaseFragment
import co.valmera.app.data.model.studentprofile.MetaData
import co.valmera.app.data.model.studentprofile.SubTabs
import co.valmera.app.data.model.studentprofile.Tab

abstract class ProfileTabFragment : BaseFragment() {

    companion object {
        val metaDataKey = "EXTRA_META_DATA"
        val tabKey = "EXTRA_TAB"
        val subTabKey = "EXTRA_SUB_TAB"
        val openedBatchCodeKey = "EXTRA_OPENED_BATCH_CODE"
    }

    var metaData: MetaData? = null
    var tab: Tab? = null
    var subTab: SubTabs? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.apply {
            metaData = getParcelable(metaDataKey)
            tab = getParcelable(tabKey)
            subTab = getParcelable(subTabKey)
        }
    }

}
