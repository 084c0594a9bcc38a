/*
 * Adds a single operation, loading tags, to the base presenter contract.
 */
package app.di.freeresources;

import app.ui.base.MvpView;
import app.ui.base.MvpView2;

public interface FreeResourcesPresenter <V extends MvpView2> extends MvpView<V> {
    void loadTags();
}
