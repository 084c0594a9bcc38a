/*
 * Callbacks the item-picking presenter uses to report an added item and which kind was added.
 */
package app.batch.selectitem;

import co.valmera.app.data.model.base.NameId;

import app.ui.base.MvpView2;

public interface SelectItemView extends MvpView2 {
    void onItemAdded(NameId item);

    void onCourseAdded();

    void onSubjectAdded();
}
