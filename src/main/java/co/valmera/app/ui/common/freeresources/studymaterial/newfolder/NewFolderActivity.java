/*
 * Creates or edits a study or video folder with a name and a set of tags. The caller picks the
 * operation with PARAM_TYPE and supplies the ids that operation needs, and onDoneClicked
 * dispatches on that type. The tags are held by the presenter. Tags passed in the intent start out
 * selected, a list chosen in SelectTagsActivity replaces them, and the full list from loadTags is
 * merged in so earlier selections stay marked. Each success callback ends in onFolderSaved, which
 * returns RESULT_OK and closes the screen.
 */
package co.valmera.app.ui.common.freeresources.studymaterial.newfolder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.freeresources.selecttags.SelectTagsActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.freeresources.newfolder.NewFolderMvpPresenter;
import app.freeresources.newfolder.NewFolderMvpView;

import java.util.ArrayList;

import javax.inject.Inject;

public class NewFolderActivity extends BaseActivity implements NewFolderMvpView {

    /**
     * Request code for the tag picker, matched in onActivityResult.
     */
    private static final int RC_SELECT_TAGS = 1235;

    @Inject
    public NewFolderMvpPresenter<NewFolderMvpView> presenter;

    public EditText et_folder_name;
    public TextView tv_tags;
    public Button b_done;
    /**
     * Operation selector read in onCreate; onDoneClicked holds the mapping.
     */
    public int type;
    /**
     * This id and the ones below are -1 or null when the intent lacks them, and each is read only
     * by the branches that need it.
     */
    public int parentFolderId;
    public int folderId;
    public int batchId;
    public String batchCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_folder);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);
        et_folder_name = findViewById(R.id.et_folder_name);
        tv_tags = findViewById(R.id.tv_tags);
        b_done = findViewById(R.id.b_done);
        // The default of 2 falls to the default branch of onDoneClicked, which adds a free study
        // folder.
        type = getIntent().getIntExtra("PARAM_TYPE", 2);
        parentFolderId = getIntent().getIntExtra("PARAM_PARENT_FOLDER", -1);
        folderId = getIntent().getIntExtra("PARAM_ID", -1);
        batchId = getIntent().getIntExtra("PARAM_BATCH_ID", -1);
        batchCode = getIntent().getStringExtra("PARAM_BATCH_RESOURCE");
        // The name is prefilled only when the caller sends one, as for an edit.
        if (getIntent().hasExtra("PARAM_NAME")) et_folder_name.setText(getIntent().getStringExtra("PARAM_NAME"));
        ArrayList<NameId> tags = getIntent().getParcelableArrayListExtra("PARAM_TAGS");
        // A missing tag list becomes an empty one, so later loops over getTags never meet null.
        presenter.setTags(tags != null ? tags : new ArrayList<>());
        for (NameId tag : presenter.getTags()) tag.setIsSelected(true);
        tv_tags.setText(presenter.getTagNames());
        // The current tags are sent along so the picker can show which ones are already chosen.
        tv_tags.setOnClickListener(v -> startActivityForResult(new Intent(this, SelectTagsActivity.class)
                .putParcelableArrayListExtra("param_selectable_list", presenter.getTags()).putExtra("PARAM_SHOW_ADD_OPTION", true), RC_SELECT_TAGS));
        // Types 4 and up get the edit title. For example, type 5 shows "Edit Folder" and calls
        // editFreeVideosFolder.
        setTitle(type >= 4 ? "Edit Folder" : "New Folder");
        b_done.setOnClickListener(v -> onDoneClicked());
        // Requested after the intent tags are set, so onTagsLoaded can carry their selection over.
        presenter.loadTags();
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    public void onDoneClicked() {
        // The name is trimmed first, so a name of only spaces counts as empty and shows the toast.
        String name = et_folder_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("Enter folder name");
            return;
        }
        ArrayList<NameId> tags = presenter.getTags();
        // 1 adds a batch study folder, 3 adds a batch videos folder, 4 edits a folder, 5 edits a
        // free videos folder and 6 edits a batch videos folder. Any other value, including 2, adds
        // a free study folder.
        switch (type) {
            case 1:
                presenter.addBatchStudyFolder(name, tags, parentFolderId, batchId);
                break;
            case 3:
                presenter.addBatchVideosFolder(name, tags, parentFolderId, batchCode);
                break;
            case 4:
                presenter.editFolder(folderId, name, tags, batchId);
                break;
            case 5:
                presenter.editFreeVideosFolder(folderId, name, tags);
                break;
            case 6:
                presenter.editBatchVideosFolder(folderId, name, tags, batchCode);
                break;
            default:
                presenter.addFreeStudyFolder(name, tags, parentFolderId);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SELECT_TAGS && resultCode == RESULT_OK) {
            ArrayList<NameId> picked = data.getParcelableArrayListExtra("PARAM_ITEMS");
            // The picked list replaces the presenter's tags. selectTag then reapplies each picked
            // tag's flag by id and refreshes the label.
            presenter.setTags(picked);
            for (NameId tag : picked) selectTag(tag.getId(), tag.isSelected());
        }
    }

    /**
     * Sets the flag on every tag with a matching id, so tags that share an id change together,
     * then redraws the label.
     */
    public void selectTag(int tagId, boolean selected) {
        for (NameId tag : presenter.getTags())
            if (tag.getId() == tagId) tag.setIsSelected(selected);
        tv_tags.setText(presenter.getTagNames());
    }

    /**
     * Common end point of every success callback below; their arguments are not used.
     */
    public final void onFolderSaved() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onTagsLoaded(ArrayList<NameId> tags) {
        // A loaded tag is marked selected when a selected current tag has the same id; loaded tags
        // with no match keep the flag they arrived with. Example: with current selected ids 3 and
        // 7 and loaded ids 1, 3 and 5, only 3 is marked here.
        for (NameId tag : tags)
            for (NameId chosen : presenter.getTags())
                if (chosen.isSelected() && chosen.getId() == tag.getId()) tag.setIsSelected(true);
        // The loaded list then replaces the current one, so a selected tag that is absent from the
        // loaded list is dropped.
        presenter.setTags(tags);
        tv_tags.setText(presenter.getTagNames());
    }

    @Override
    public void onFreeStudyFolderAdded(String folderName, ArrayList<NameId> tags, int parentId) {
        onFolderSaved();
    }

    @Override
    public void onBatchStudyFolderAdded(String folderName, ArrayList<NameId> tags) {
        onFolderSaved();
    }

    @Override
    public void onBatchVideosFolderAdded(String folderName, ArrayList<NameId> tags) {
        onFolderSaved();
    }

    @Override
    public void onFreeVideosFolderEdited(String folderName, ArrayList<NameId> tags) {
        onFolderSaved();
    }

    @Override
    public void onBatchVideosFolderEdited(String folderName, ArrayList<NameId> tags) {
        onFolderSaved();
    }

    @Override
    public void onFolderEdited(String folderName, ArrayList<NameId> tags) {
        onFolderSaved();
    }
}
