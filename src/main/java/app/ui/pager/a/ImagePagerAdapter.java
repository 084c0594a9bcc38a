/*
 * Feeds a ViewPager one image page per entry in imageIds. Each page is inflated from
 * layout_view_pager_item, and its image_view shows the drawable resource at that position. The
 * inflated view is both added to the container and returned as the page key, which is why
 * isViewFromObject compares by identity and destroyItem casts the key back to a View.
 */
package app.ui.pager.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import co.shield.lttok.R;

import java.util.ArrayList;

public class ImagePagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public Context context;
    public LayoutInflater inflater;
    public ArrayList<Integer> imageIds;

    public ImagePagerAdapter(Context context, ArrayList<Integer> imageIds){
        this.context = context;
        // The list reference is kept, not copied. If the caller changes it later, the pager learns
        // of it only after notifyDataSetChanged.
        this.imageIds = imageIds;
        inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null imageIds fails here with a NullPointerException. An empty list gives a pager with
        // no pages.
        return imageIds.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false so the view can be added explicitly on the next lines. The
        // container's layout params are still used to size it.
        View view1 = inflater.inflate(R.layout.layout_view_pager_item, container,  false);
        ImageView imageView = view1.findViewById(R.id.image_view);
        // Each entry is treated as a drawable resource id. For example, position 2 shows
        // imageIds.get(2).
        imageView.setImageResource(imageIds.get(position));
        container.addView(view1);
        return view1;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the page view itself as the key.
        return view == object;
    }
}
