/*
 * Keeps the activity's selected-item list in step with the multi-select adapter. Selecting adds an
 * item once, deselecting removes it, and selection-change events are ignored. Membership uses the
 * list's contains check, so duplicates are avoided only as far as Selectable equality allows.
 */
package app.ui.freeresources.selecttags;

import co.valmera.app.ui.base.Selectable;
import co.valmera.app.ui.common.freeresources.selecttags.SelectTagsActivity;
import co.valmera.app.ui.common.utils.multiitemselector.SelectMultiItemAdapter;

public class TagSelectionListener implements SelectMultiItemAdapter.ItemSelectionListener {

    public final SelectTagsActivity activity;

    public TagSelectionListener(SelectTagsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectionChanged(Selectable item, boolean isFirstItem) {

    }

    @Override
    public void onItemSelected(Selectable object) {
        if (!SelectTagsActivity.getSelectedItems(activity).contains(object))
            SelectTagsActivity.getSelectedItems(activity).add(object);
    }

    @Override
    public void onItemDeselected(Selectable object) {
        if (SelectTagsActivity.getSelectedItems(activity).contains(object))
            SelectTagsActivity.getSelectedItems(activity).remove(object);
    }
}
