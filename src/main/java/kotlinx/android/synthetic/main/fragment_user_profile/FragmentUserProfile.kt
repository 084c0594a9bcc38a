/*
 * Reads the user-profile layout's name text, picture views, tabs, pager and floating action button
 * from any Fragment, calling requireView() and findViewById on every access. A read before the
 * fragment has a view throws.
 */
package kotlinx.android.synthetic.main.fragment_user_profile

import android.widget.ImageView
import com.github.siyamed.shapeimageview.CircularImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import co.shield.lttok.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout

val Fragment.userName: TextView get() = requireView().findViewById(R.id.userName)
val Fragment.ediProfilePicture: ImageView get() = requireView().findViewById(R.id.ediProfilePicture)
/**
 * Typed as the shapeimageview library's CircularImageView, so the view under this id must be that
 * class.
 */
val Fragment.profilePicture: CircularImageView get() = requireView().findViewById(R.id.profilePicture)
val Fragment.profileTabs: TabLayout get() = requireView().findViewById(R.id.profileTabs)
val Fragment.viewPagerProfileTabs: ViewPager get() = requireView().findViewById(R.id.viewPagerProfileTabs)
val Fragment.fabUserProfile: FloatingActionButton get() = requireView().findViewById(R.id.fabUserProfile)
