/*
 * Reads the performance screen's tab container, TabLayout and ViewPager from any Fragment, through
 * requireView() and findViewById on each access.
 */
package kotlinx.android.synthetic.main.fragment_student_performance

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import co.shield.lttok.R
import com.google.android.material.tabs.TabLayout

val Fragment.cvTabContainer: FrameLayout get() = requireView().findViewById(R.id.cvTabContainer)
val Fragment.tabs: TabLayout get() = requireView().findViewById(R.id.tabs)
val Fragment.viewPagerPerformanceTabs: ViewPager get() = requireView().findViewById(R.id.viewPagerPerformanceTabs)
