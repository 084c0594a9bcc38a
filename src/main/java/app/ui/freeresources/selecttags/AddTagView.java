/*
 * Callbacks the add-tag presenter uses to show the created tag and finish.
 */
package app.ui.freeresources.selecttags;

import co.valmera.app.data.model.base.NameId;

import app.ui.base.MvpView2;

public interface AddTagView extends MvpView2 {
    void showAddedTag(NameId nameId);

    void onActionCompleted();
}
