/*
 * Writes two string variables into two TextViews. setTitle and setSubtitle each store a value, set
 * their own dirty bit (1 or 2) and request a rebind. executeBindings later clears the flags under
 * the lock and updates only the views whose bit, or the invalidate bit 4, is set. The three slots
 * it reads are not listed in any id table.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleSubtitleBindingImpl extends TitleSubtitleBinding {
    public final LinearLayout rootLayout;
    public long mDirtyFlags;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public TitleSubtitleBindingImpl(DataBindingComponent component, View root) {
        this(component, root, TitleSubtitleBindingImpl.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    public TitleSubtitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[1], (TextView)bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void executeBindings() {
        long dirtyFlags;
        String title;
        String subtitle;
        // Copy-and-clear happens under the lock, so a setter that runs mid-bind sets a bit that
        // survives for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a value set during the bind may be
        // written now and again on the next pass.
        title = this.title;
        subtitle = this.subtitle;
        // Bit 4 from invalidateAll is in both masks, so a full invalidate rewrites both views. For
        // example, after setTitle alone the flags are 1: 1 & 5 = 1 and 1 & 6 = 0, so only the
        // branch guarded by dirtyMask1 runs.
        long dirtyMask1 = dirtyFlags & 5;
        long dirtyMask2 = dirtyFlags & 6;
        if (dirtyMask2 != 0) {
            TextViewBindingAdapter.setText(this.titleView, subtitle);
        }
        if (dirtyMask1 != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, title);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This overwrites any pending 1 or 2, but both views still update because 4 is in each
            // mask.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // 4 is the subtitle's variable id, matching setVariable; setTitle uses 3.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Ids 3 and 4 route to the typed setters and other ids return false. A non-String value
        // throws ClassCastException.
        if (variableId == 3) setTitle((String) variable);
        else if (variableId == 4) setSubtitle((String) variable);
        else return false;
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
