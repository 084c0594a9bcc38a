/*
 * Passes every click on to the wrapped fragment's onAddToBatchClick. The fragment must be a
 * BatchProgressFragment, or the cast throws.
 */
package app.tabs.mvp

import android.view.View
import androidx.fragment.app.Fragment
import app.di.pages.b.BatchProgressFragment

class FragmentClickListener(
    private val fragment: Fragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        (fragment as (BatchProgressFragment)).onAddToBatchClick()
    }

}
