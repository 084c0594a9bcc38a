/*
 * Maps four data-binding layout resources to their binding classes. A static SparseIntArray turns
 * each layout resource id into a local index from 1 to 4. getDataBinder switches on that index,
 * checks the root view's tag against the expected tag string, and builds the matching binding. It
 * throws when the tag is missing or different. getLayoutId does the reverse lookup from tag string
 * to resource id, and collectDependencies lists one further mapper from the base adapters library.
 */
package app.ui.ids;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.shield.lttok.R;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.binding.IntroBindingImpl;
import app.binding.TitleSubtitleBindingImpl;
import app.binding.CourseCardBindingImpl;
import app.binding.TextOnlyBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class LayoutBinderMapper extends androidx.databinding.DataBinderMapper {
    /**
     * Sized for the four entries below. An id that is not listed reads back as SparseIntArray's
     * default of 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(4);

    static {
        layoutIds.put(R.layout.activity_new_onboarding, 1);
        layoutIds.put(R.layout.item_header_bundle_layout, 2);
        layoutIds.put(R.layout.item_recommend_course, 3);
        layoutIds.put(R.layout.item_section_layout, 4);
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout that is not listed yields 0, so it skips the tag checks and returns null
        // instead of throwing.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A root view without a tag is rejected before any case is chosen, even for a layout
            // this mapper knows.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // For example, R.layout.item_recommend_course maps to 3, so the view's tag must be
            // exactly "layout/item_recommend_course_0". Any other tag throws an
            // IllegalArgumentException that includes the tag received.
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/activity_new_onboarding_0".equals(tag)) {
                        return new IntroBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_onboarding is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/item_header_bundle_layout_0".equals(tag)) {
                        return new TitleSubtitleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_header_bundle_layout is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/item_recommend_course_0".equals(tag)) {
                        return new CourseCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recommend_course is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/item_section_layout_0".equals(tag)) {
                        return new TextOnlyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_section_layout is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The multi-view overload answers a null or empty array with null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // For a listed layout only the first view's tag is checked. A missing tag throws, and
        // otherwise the method still ends with null.
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        ArrayList<androidx.databinding.DataBinderMapper> mappers = new ArrayList<androidx.databinding.DataBinderMapper>(1);
        mappers.add(new DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null is answered with 0 before the switch, because switching on a null String would
        // throw a NullPointerException.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_new_onboarding_0":
                return R.layout.activity_new_onboarding;
            case "layout/item_header_bundle_layout_0":
                return R.layout.item_header_bundle_layout;
            case "layout/item_recommend_course_0":
                return R.layout.item_recommend_course;
            case "layout/item_section_layout_0":
                return R.layout.item_section_layout;
        }
        // Unknown tags also give 0, the same value returned for a null tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No id names are provided, so every id gives null.
        return null;
    }
}
