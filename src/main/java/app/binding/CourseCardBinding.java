/*
 * Abstract data-binding class for a course card layout, holding final references to the layout's
 * views and a bound Key model. The constructor stores each view passed to it after handing the
 * bound component, root view and local field count to ViewDataBinding. A concrete subclass
 * implements setModel, and getModel returns whatever is held in key. Callers reach the views
 * through the public fields rather than by id lookups.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.valmera.app.data.model.bundlerecommendation.Key;

import com.github.siyamed.shapeimageview.RoundedImageView;

public abstract class CourseCardBinding extends ViewDataBinding {
    public final LinearLayout courseTitle;
    public final TextView descriptionView;
    public final ImageView imgIcon;
    public final RoundedImageView imgCourse;
    public final ImageView imgAddRemove;
    public final ImageView imgTriangle;
    public final LinearLayout llEmblem;
    public final LinearLayout llTag;
    public final LinearLayout llSubheading;
    public final LinearLayout llTitle;
    public final LinearLayout priceLayout;
    public final LinearLayout rlAddition;
    public final RelativeLayout rvMain;
    public final TextView tvAddRemove;
    public final TextView tvLabel;
    public final TextView tvTag;
    public final TextView tvOffPercentText;
    public final TextView pricePaid;
    public final TextView tvStrikedPriceText;
    public final TextView nameView;

    /**
     * Public and never assigned in this class; it stays null until a subclass or caller stores a
     * model.
     */
    public Key key;

    /**
     * The view arguments are assigned to the fields one for one. Their order must match the order
     * in which a subclass passes them, or views land in the wrong fields.
     */
    public CourseCardBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout courseTitle, TextView descriptionView,
                             ImageView imgIcon, RoundedImageView imgCourse, ImageView imgAddRemove, ImageView imgTriangle, LinearLayout llEmblem,
                             LinearLayout llTag, LinearLayout llSubheading, LinearLayout llTitle, LinearLayout priceLayout, LinearLayout rlAddition,
                             RelativeLayout rvMain, TextView tvAddRemove, TextView tvLabel, TextView tvTag, TextView tvOffPercentText,
                             TextView pricePaid, TextView tvStrikedPriceText, TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.courseTitle = courseTitle;
        this.descriptionView = descriptionView;
        this.imgIcon = imgIcon;
        this.imgCourse = imgCourse;
        this.imgAddRemove = imgAddRemove;
        this.imgTriangle = imgTriangle;
        this.llEmblem = llEmblem;
        this.llTag = llTag;
        this.llSubheading = llSubheading;
        this.llTitle = llTitle;
        this.priceLayout = priceLayout;
        this.rlAddition = rlAddition;
        this.rvMain = rvMain;
        this.tvAddRemove = tvAddRemove;
        this.tvLabel = tvLabel;
        this.tvTag = tvTag;
        this.tvOffPercentText = tvOffPercentText;
        this.pricePaid = pricePaid;
        this.tvStrikedPriceText = tvStrikedPriceText;
        this.nameView = nameView;
    }

    public Key getModel() {
        return key;
    }

    /**
     * Subclasses decide how a new model reaches the views, and whether they also keep it in key so
     * that getModel returns it.
     */
    public abstract void setModel(Key model);
}
