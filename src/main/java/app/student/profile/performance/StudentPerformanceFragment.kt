/*
 * Shows one profile tab's sub-tabs as swipeable pages, each a PerformanceFilterFragment. loadData
 * builds the pager adapter from the Tab argument, reusing page fragments the child fragment
 * manager already holds, attaches the tab strip and then loads the current page. setUp adds a page
 * listener so other pages load only when they are first selected.
 */
package app.student.profile.performance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.ui.base.BaseFragment
import app.ui.pager.a.TitledPagerAdapter
import app.ui.studentprofile.base.ProfileTabFragment
import app.di.pages.d.PerformanceFilterFragment
import co.valmera.app.data.model.studentprofile.MetaData
import co.valmera.app.data.model.studentprofile.Tab
import co.shield.lttok.R
import kotlinx.android.synthetic.main.fragment_student_performance.*

class StudentPerformanceFragment : ProfileTabFragment() {
    // Null until loadData runs; the listener uses safe calls, so selecting a page before then does
    // nothing.
    private var pagerAdapter: TitledPagerAdapter? = null

    override fun setUp(view: View) {
        viewPagerPerformanceTabs.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // The selected page loads its data the first time it is shown
                val fragment = pagerAdapter?.getItem(position) as BaseFragment?
                if (fragment != null && !fragment.isDataLoaded()) {
                    fragment.loadData()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })
        // The loaded flag keeps a second setUp from rebuilding the adapter.
        if (isFragmentVisible && !isDataLoaded()) {
            loadData()
        }
    }

    override fun loadData() {
        // The cast throws if the arguments hold no Tab, so instances should come from newInstance.
        val tab = arguments?.getParcelable<Tab>(ProfileTabFragment.tabKey()) as Tab
        pagerAdapter = TitledPagerAdapter(childFragmentManager)
        val subTabs = tab.subTabs
        if (subTabs != null) {
            for (subTab in subTabs) {
                // Reuse a fragment the fragment manager already holds for this tab
                var fragment = TitledPagerAdapter.findFragment(
                    childFragmentManager,
                    viewPagerPerformanceTabs.id,
                    pagerAdapter!!.titleIndex(subTab.name)
                ) as PerformanceFilterFragment?
                if (fragment == null) {
                    // A new page gets the metaData, the parent tab and its own sub-tab.
                    fragment = PerformanceFilterFragment.newInstance(metaData, tab, subTab)
                }
                pagerAdapter?.addFragment(fragment, subTab.name)
            }
            viewPagerPerformanceTabs.adapter = pagerAdapter
            // A single sub-tab needs no tab strip, so its container is hidden.
            if (subTabs.size == 1) {
                cvTabContainer.visibility = View.GONE
            }
            tabs.setupWithViewPager(viewPagerPerformanceTabs)
            // Set only when subTabs is non-null; a null list leaves the flag false.
            setDataLoaded(true)
            // onPageSelected does not fire for the page shown first, so that page is loaded here.
            if (pagerAdapter != null && pagerAdapter!!.count > 0) {
                val fragment = pagerAdapter?.getItem(viewPagerPerformanceTabs.currentItem) as BaseFragment?
                if (fragment != null && !fragment.isDataLoaded()) {
                    fragment.loadData()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_student_performance, container, false)
    }

    companion object {
        /**
         * The tab is stored under tabKey, the key loadData reads back.
         */
        fun newInstance(metaData: MetaData?, tab: Tab) = StudentPerformanceFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ProfileTabFragment.metaDataKey(), metaData)
                putParcelable(ProfileTabFragment.tabKey(), tab)
            }
        }
    }
}
