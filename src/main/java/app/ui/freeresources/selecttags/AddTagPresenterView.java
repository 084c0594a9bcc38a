/*
 * Presenter contract for the add-tag screen, with one tag-creation call.
 */
package app.ui.freeresources.selecttags;

import app.ui.base.MvpView;

public interface AddTagPresenterView<V extends AddTagView> extends MvpView<V> {

    void addTag(String tagName);
}
