/*
 * Lets a counselling screen page through videos and query the paging and loading state.
 */
package app.counselling;

import app.ui.base.MvpView;

public interface CounsellingPresenterContract<V extends CounsellingView> extends MvpView<V>
{
    void loadVideos();

    boolean isLoading();

    boolean getHasMore();

    void resetOffset();
}
