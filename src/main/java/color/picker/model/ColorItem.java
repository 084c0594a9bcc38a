package color.picker.model;

import android.graphics.drawable.ShapeDrawable;

import color.picker.Selectable2;

/**
 * A selectable colour entry that pairs a ShapeDrawable with a selection flag. The flag starts
 * false and is changed through setSelected.
 */
public class ColorItem implements Selectable2 {

    public ShapeDrawable drawable;
    public boolean selected;

    public ColorItem(ShapeDrawable drawable) {
        this.drawable = drawable;
    }

    public ShapeDrawable getDrawable() {
        return drawable;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
