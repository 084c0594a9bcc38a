/*
 * Screen callbacks that ResourcesPresenterImpl invokes on the ui scheduler once a request
 * finishes. These cover results for tags, paged items and folders, notices after folder and video
 * changes, and the activity used for format strings.
 */
package app.tutor.resources.presenter;

import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.resources.FreeResourceV2ApiModel;
import co.valmera.app.data.model.resources.ResourceItem;
import co.valmera.app.ui.base.BaseActivity;

import app.ui.base.MvpView2;

import java.util.ArrayList;

public interface ResourcesView extends MvpView2 {
    void showTags(ArrayList<NameId> list);

    /**
     * The list holds one page of items. total is the server's overall count, for deciding whether
     * more pages exist.
     */
    void showResources(ArrayList<ResourceItem> resourceItems, int total);

    void showFreeResources(FreeResourceV2ApiModel resourceV2ApiModel);

    void onFolderChanged();

    void onVideoStatusChanged(boolean active);

    BaseActivity getActivity2();

    void refreshList();

    void onDeleteComplete();

}
