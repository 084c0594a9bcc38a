/*
 * Declares what the add-resource screen can ask of its presenter: look up a video by id, load and
 * hold the selectable tags, hold the batch, folder id and free flag, and post the chosen video as
 * a resource.
 */
package app.ui.addresource;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.resources.YoutubeItem;

import app.ui.base.MvpView;

import java.util.ArrayList;

public interface AddResourceMvpPresenter <V extends AddResourceMvpView> extends MvpView<V> {
        public void fetchYoutubeItem(String videoId);

        public void setTagList(ArrayList<NameId> mTagList);

        public ArrayList<NameId> getTagList();

        public String getSelectedTagNames();

        public void fetchTags();

        public void setBatch(BatchBaseModel batchData);

        public BatchBaseModel getBatch();

        public String formatTime(String time);

        public YoutubeItem getYoutubeItem();

        public void setYoutubeItem(YoutubeItem youtubeItem);

        /**
         * The implementation builds the request body from the item stored by setYoutubeItem, so
         * that item must be set first.
         */
        public void addYoutubeResource(String url);

        public void setParentFolderId(int parentFolderId);

        public boolean isFreeResource();

        public void setFreeResource(boolean freeResource);
}
