/*
 * Keeps an activity's collection of selected items in step with adapter callbacks. An added item
 * goes in only if it is not already there, and a removal takes the item out and always ends
 * selection mode.
 */
package app.ui.multiselect;

import co.valmera.app.ui.base.Selectable;
import co.valmera.app.ui.common.utils.multiitemselector.SelectMultiItemActivity;
import co.valmera.app.ui.common.utils.multiitemselector.SelectMultiItemAdapter;

public class SelectMultiItemListener implements SelectMultiItemAdapter.ItemSelectionListener {

    public final SelectMultiItemActivity activity;

    public SelectMultiItemListener(SelectMultiItemActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onItemSelectionChanged(Selectable selectable, boolean selected) {
    }

    @Override
    public void onItemAdded(Selectable selectable) {
        // The contains check means that repeating an add for an equal item leaves the collection
        // unchanged.
        if (!SelectMultiItemActivity.getSelectedItems(activity).contains(selectable)) {
            SelectMultiItemActivity.getSelectedItems(activity).add(selectable);
        }
    }

    @Override
    public void onItemRemoved(Selectable selectable) {
        if (SelectMultiItemActivity.getSelectedItems(activity).contains(selectable)) {
            SelectMultiItemActivity.getSelectedItems(activity).remove(selectable);
        }
        // This runs even when the item was not in the collection, so every removal turns selection
        // mode off, and the activity is then asked to rebuild its options menu to match.
        SelectMultiItemActivity.setSelectionMode(activity, false);
        activity.invalidateOptionsMenu();
    }
}
