/*
 * Shows free study material with a tag filter. On creation it injects and attaches the presenter,
 * asks it to load tags, and places a ResourcesFragment in the frame. Loaded tags come back through
 * showTags, which also fills the tag summary text. Tapping that text opens SelectTagsActivity with
 * the current tags. Its result is shown and then forwarded to the fragment through
 * updateSelectedTags.
 */
package co.valmera.app.ui.common.freeresources;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.freeresources.selecttags.SelectTagsActivity;
import co.valmera.app.ui.tutor.batchdetails.resources.ResourcesFragment;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.di.freeresources.FreeResourcesPresenter;
import app.di.freeresources.FreeResourcesView;

import java.util.ArrayList;

import javax.inject.Inject;

public class FreeResourcesActivity extends BaseActivity implements FreeResourcesView, ResourcesFragment.FacultyAccessListener {

    private static final int RC_SELECT_TAGS = 1234;

    @Inject
    public FreeResourcesPresenter<FreeResourcesView> presenter;

    public TextView tv_tags;
    public ArrayList<NameId> tags = new ArrayList<>();
    public ResourcesFragment resourcesFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_resources);
        setTitle(R.string.free_study_material);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);
        tv_tags = findViewById(R.id.tv_tags);
        tv_tags.setOnClickListener(v -> startActivityForResult(new Intent(this, SelectTagsActivity.class)
                .putParcelableArrayListExtra("param_selectable_list", tags), RC_SELECT_TAGS));
        presenter.loadTags();
        resourcesFragment = ResourcesFragment.newInstance(null, null, true);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, resourcesFragment, ResourcesFragment.TAG).commit();
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void showTags(ArrayList<NameId> tagsList) {
        // A null list becomes an empty one, so tags is never null when handed to
        // SelectTagsActivity or the fragment.
        tags = tagsList != null ? tagsList : new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        for (NameId tag : tags) if (tag.isSelected()) names.add(tag.getName());
        // When nothing is selected, every tag name is shown. For example, tags A, B, C with only B
        // selected show "B", and with none selected show "A, B, C".
        if (names.isEmpty()) for (NameId tag : tags) names.add(tag.getName());
        tv_tags.setText(TextUtils.join(", ", names));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SELECT_TAGS && resultCode == RESULT_OK) {
            // showTags must run first because it replaces the tags field that the fragment then
            // receives.
            showTags(data.getParcelableArrayListExtra("PARAM_ITEMS"));
            resourcesFragment.updateSelectedTags(tags);
        }
    }

    @Override
    public boolean isFaculty() {
        // Faculty access for the fragment is decided by the presenter's admin check.
        return presenter.isAdmin();
    }
}
