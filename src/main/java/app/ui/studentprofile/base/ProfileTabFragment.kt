/*
 * Base for student profile tabs that take metaData, tab and subTab from the fragment arguments
 * when attached. The companion keeps several aliases for the same argument keys, so callers can
 * use any of them. initView hands the inflated view to setUp, which subclasses override.
 */
package app.ui.studentprofile.base

import android.content.Context
import android.view.View
import app.ui.base.BaseFragment
import co.valmera.app.data.model.studentprofile.MetaData
import co.valmera.app.data.model.studentprofile.SubTabs
import co.valmera.app.data.model.studentprofile.Tab

abstract class ProfileTabFragment : BaseFragment() {

    companion object {
        /**
         * ARG_, PARAM_ and the getter aliases below all return these same three strings, so
         * changing one value changes every alias.
         */
        const val metaDataKey = "EXTRA_META_DATA"
        const val tabKey = "EXTRA_TAB"
        const val subTabKey = "EXTRA_SUB_TAB"
        const val openedBatchCodeKey = "EXTRA_OPENED_BATCH_CODE"
        const val ARG_META_DATA = metaDataKey
        const val ARG_TAB = tabKey
        const val PARAM_META_DATA = metaDataKey
        const val PARAM_TAB = tabKey
        const val PARAM_SUB_TAB = subTabKey
        fun getMetaDataKey() = metaDataKey
        fun getTabKey() = tabKey
        fun getOpenedBatchCodeKey() = openedBatchCodeKey
        fun metaDataKey() = metaDataKey
        fun tabKey() = tabKey
    }

    var metaData: MetaData? = null
    var tab: Tab? = null
    var subTab: SubTabs? = null

    /**
     * True only when the fragment is shown and its user-visible hint is set.
     */
    val isFragmentVisible: Boolean
        get() = isVisible && userVisibleHint

    override fun initView(view: View) {
        setUp(view)
    }

    /**
     * Empty by default; subclasses override it to bind their views.
     */
    open fun setUp(view: View) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Missing arguments or keys leave the fields null; they are set here, before any view
        // callback runs.
        arguments?.apply {
            metaData = getParcelable(metaDataKey)
            tab = getParcelable(tabKey)
            subTab = getParcelable(subTabKey)
        }
    }

}
