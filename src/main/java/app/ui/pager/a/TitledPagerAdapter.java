package app.ui.pager.a;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds fragment pages and their tab titles in two parallel lists for a FragmentPagerAdapter.
 * getItem and getPageTitle index the two lists by the same position, and the count comes from
 * fragments alone. Callers must keep titles at least as long as fragments, or getPageTitle throws
 * IndexOutOfBoundsException. The static helpers rebuild the tag the base adapter gives each
 * fragment it attaches.
 */
public class TitledPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;
    public List<String> titles;
    public float pageWidth;

    public TitledPagerAdapter(FragmentManager fm) {
        super(fm);
        // 1f makes each page take the pager's full width. The field is public and applies to every
        // position.
        pageWidth = 1f;

        fragments = new ArrayList<>();
        titles = new ArrayList<>();
    }

    public void setTitles(List<String> list) {
        // Replaces the list reference without copying it, then notifies the pager so that tab
        // titles redraw.
        titles = list;
        notifyDataSetChanged();
    }

    public int titleIndex(String string) {
        // Returns -1 when the title is absent. With duplicate titles it returns the first match.
        return titles.indexOf(string);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public float getPageWidth(int position) {
        return pageWidth;
    }

    /**
     * Keeps both lists in step at the same index. The pager is not notified, so adding pages after
     * it is attached takes effect only after notifyDataSetChanged.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    public void addFragmentOnly(Fragment fragment) {
        // Adds no title. Unless addTitle or setTitles fills the gap, getPageTitle at this position
        // fails.
        fragments.add(fragment);
    }

    public void addTitle(String title) {
        titles.add(title);
    }

    // Looks up a pager fragment by the tag the pager registered it under
    public static Fragment findFragment(FragmentManager fm, int viewPagerId, int id) {
        return fm.findFragmentByTag(makeFragmentName(viewPagerId, id));
    }

    /**
     * The base adapter uses getItemId, which defaults to the position because this class does not
     * override it. For example, pager id 5 and position 2 give "android:switcher:5:2".
     */
    public static String makeFragmentName(int viewPagerId, long id) {
        return "android:switcher:" + viewPagerId + ":" + id;
    }
}
