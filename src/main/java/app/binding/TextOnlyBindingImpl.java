/*
 * Binds a layout made of a LinearLayout root and one TextView, with no variables. The constructor
 * resolves two view slots, stores the root and requests a first bind. executeBindings only clears
 * the dirty flags, so the TextView is never written by this class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.shield.lttok.R;

public class TextOnlyBindingImpl extends TextOnlyBinding {
    public final LinearLayout rootLayout;
    public long mDirtyFlags;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the TextView has an id-mapped slot, at index 1; slot 0 is the root, read in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        TextOnlyBindingImpl.sViewsWithIds.put(R.id.textView, 1);
    }

    public TextOnlyBindingImpl(DataBindingComponent composite, View view) {
        this(composite, view, TextOnlyBindingImpl.mapBindings(composite, view, 2, sIncludes, sViewsWithIds));
    }

    public TextOnlyBindingImpl(DataBindingComponent complexLayoutBinderComponent, View view, Object[] recyclerViewComponent) {
        super(complexLayoutBinderComponent, view, 0, (TextView)recyclerViewComponent[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout)recyclerViewComponent[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void executeBindings() {
        // Nothing is bound, so clearing the flags under the lock is the whole pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag used; executeBindings resets it to 0 without reading it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused with false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
