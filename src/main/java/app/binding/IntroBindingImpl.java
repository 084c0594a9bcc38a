/*
 * Binds an intro layout that has no variables. The constructor resolves eight view slots, fills
 * the parent's fields and schedules a bind. Each bind only clears the single dirty bit that
 * invalidateAll sets. setVariable and onFieldChange refuse every input, so no method here other
 * than invalidateAll sets a dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import co.shield.lttok.R;

import com.rd.PageIndicatorView;

public class IntroBindingImpl
extends IntroBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_page_info, 1);
        sViewsWithIds.put(R.id.tv_page_info_subheading, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.view_pager_indicator, 4);
        sViewsWithIds.put(R.id.skip_button, 5);
        sViewsWithIds.put(R.id.getStarted, 6);
        sViewsWithIds.put(R.id.tv_next, 7);
    }

    public IntroBindingImpl(DataBindingComponent f2, View view) {
        // Eight slots: the root at 0 plus the seven id-mapped views at 1 to 7.
        this(f2, view, IntroBindingImpl.mapBindings(f2, view, 8, sIncludes, sViewsWithIds));
    }

    public IntroBindingImpl(DataBindingComponent f2, View view, Object[] arrobject) {
        // Slot order differs from the parent's parameter order: slot 6 is the start button, 5 the
        // skip text and 7 the next text, matching sViewsWithIds.
        super(f2, view, 0, (Button)arrobject[6], (TextView)arrobject[5], (TextView)arrobject[7], (TextView)arrobject[1], (TextView)arrobject[2], (ViewPager)arrobject[3], (PageIndicatorView)arrobject[4]);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout)arrobject[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a bind only clears the flags; hasPendingBindings then
        // reports false until invalidateAll runs again.
        synchronized (this) {
            this.mDirtyFlags = 0;
            return;
        }
    }

    @Override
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public long mDirtyFlags;

    public final LinearLayout rootLayout;

    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because the layout declares no variables.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
