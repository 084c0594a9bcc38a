/*
 * Lists the callbacks the add-resource presenter drives on its screen: the tag list, the video
 * preview or a not-found notice, success, and access to the hosting activity.
 */
package app.ui.addresource;

import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.resources.YoutubeItem;
import co.valmera.app.ui.base.BaseActivity;

import app.ui.base.MvpView2;

import java.util.ArrayList;

public interface AddResourceMvpView extends MvpView2 {

    public void showTags(ArrayList<NameId> tagList);

    public void showYoutubeItem(YoutubeItem youtubeItem);

    public void showVideoNotFound();

    public void onResourceAdded();

    public BaseActivity getBaseActivity();
}
