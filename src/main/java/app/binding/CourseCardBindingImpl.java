/*
 * Binds a Key model to a course card layout. The constructor maps the inflated view tree into 21
 * slots, hands them to the parent binding and schedules a first bind. setModel, or setVariable
 * with id 2, stores the Key, sets dirty bit 4 and requests a rebind. executeBindings later reads
 * and clears the dirty bits under the instance lock, then writes the name, label text and
 * description into three TextViews. Only bits 4 and 8 lead to any view being written.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.valmera.app.data.model.bundlerecommendation.Key;
import co.valmera.app.data.model.bundlerecommendation.Label;
import co.shield.lttok.R;

import com.github.siyamed.shapeimageview.RoundedImageView;

public class CourseCardBindingImpl extends CourseCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 3 are not in this table, yet the constructor still reads slot 0 as the root and
     * slots 1 to 3 as TextViews.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_main, 4);
        sViewsWithIds.put(R.id.img_Thumbnail, 5);
        sViewsWithIds.put(R.id.ll_title, 6);
        sViewsWithIds.put(R.id.course_title, 7);
        sViewsWithIds.put(R.id.ll_subheading, 8);
        sViewsWithIds.put(R.id.img_subheading_icon, 9);
        sViewsWithIds.put(R.id.ll_emblem, 10);
        sViewsWithIds.put(R.id.price_layout, 11);
        sViewsWithIds.put(R.id.tv_price_text, 12);
        sViewsWithIds.put(R.id.tv_striked_price_text, 13);
        sViewsWithIds.put(R.id.tv_off_percent_text, 14);
        sViewsWithIds.put(R.id.rl_Addition, 15);
        sViewsWithIds.put(R.id.iv_course_cart_status, 16);
        sViewsWithIds.put(R.id.tv_course_cart_status, 17);
        sViewsWithIds.put(R.id.ll_left_label, 18);
        sViewsWithIds.put(R.id.tv_left_label, 19);
        sViewsWithIds.put(R.id.iv_left_label_triangle, 20);
    }

    public CourseCardBindingImpl(DataBindingComponent component, View view) {
        // 21 is the slot count: the highest index used, 20, plus one.
        this(component, view, CourseCardBindingImpl.mapBindings(component, view, 21, sIncludes, sViewsWithIds));
    }

    public CourseCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on the slot numbers in sViewsWithIds. If a view moves to another index
        // without both places changing, this line throws ClassCastException or passes a null view.
        super(bindingComponent, root, 0, (LinearLayout) bindings[7], (TextView) bindings[1], (ImageView) bindings[9], (RoundedImageView) bindings[5], (ImageView) bindings[16], (ImageView) bindings[20], (LinearLayout) bindings[10], (LinearLayout) bindings[18], (LinearLayout) bindings[8], (LinearLayout) bindings[6], (LinearLayout) bindings[11], (LinearLayout) bindings[15], (RelativeLayout) bindings[4], (TextView) bindings[17], (TextView) bindings[3], (TextView) bindings[19], (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[2]);
        // Every bit is set at first, but the invalidateAll call at the end replaces this with 8,
        // so construction leaves exactly one pending bit.
        this.mDirtyFlags = -1L;
        // Tags are cleared on the three TextViews that executeBindings writes and on the root;
        // setRootTag then links the root view back to this binding.
        this.nameView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLabel.setTag(null);
        this.descriptionView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void executeBindings() {
        String desc;
        long dirtyFlags;
        Label label;
        String name;
        // Copying and clearing the flags in one locked step means a setModel that lands during the
        // bind sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // key is read once, outside the lock. A null key leaves the name and description null
        // before String.valueOf.
        Key key = this.key;
        String title = null;
        // Bit 4 comes from setModel and bit 8 from invalidateAll, and mask 12 accepts either. For
        // example, flags of 8 after construction give 8 & 12 = 8, so the first bind runs.
        if ((dirtyFlags & 12) != 0) {
            label = null;
            name = null;
            desc = null;
            if (key != null) {
                label = key.getLabel();
                name = key.getName();
                desc = key.getCourseDescription();
            }
            if (label != null) {
                title = label.getText();
            }
            // String.valueOf turns a null String into the four-letter text "null", so a null key
            // shows that word in the name and description views. The label text is not converted
            // and is passed through as null.
            name = String.valueOf(name);
            desc = String.valueOf(desc);
        } else {
            name = null;
            desc = null;
        }
        // Views are written only when a bit in mask 12 is set; the nulls from the else branch are
        // never applied to any view.
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.tvLabel, title);
            TextViewBindingAdapter.setText(this.descriptionView, desc);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that executeBindings clears them under.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, so any pending bit 4 is dropped. The model is still
            // applied, because mask 12 selects bit 8 and the Key is re-read from key either way.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    public void setModel(Key object) {
        this.key = object;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        // 2 is the same variable id that setVariable accepts; registered property listeners are
        // told that the model changed.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 2 returns false, telling the caller this layout has no such variable.
        // A non-Key value with id 2 throws ClassCastException.
        if (variableId != 2) return false;
        setModel((Key) variable);
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    /**
     * Read and written under the instance lock everywhere except the constructor's first
     * assignment.
     */
    public long mDirtyFlags;
    public final RelativeLayout rootLayout;
}
