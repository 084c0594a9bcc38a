/*
 * Lets a tutor attach a YouTube video to a batch in two passes of the Done button. The first pass
 * pulls a video ID from the typed link and asks the injected presenter to look it up. The
 * presenter answers through showYoutubeItem or showVideoNotFound. Once the presenter holds a
 * video, the next pass copies the edited title into it and submits the link. onResourceAdded then
 * closes the screen with RESULT_OK.
 */
package co.valmera.app.ui.tutor.batchdetails.resources.addresource;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.resources.YoutubeItem;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.util.CommonUtils;
import app.ui.addresource.AddResourceMvpPresenter;
import app.ui.addresource.AddResourceMvpView;

import java.util.ArrayList;

import javax.inject.Inject;

public class AddResourceActivity extends BaseActivity implements AddResourceMvpView {

    @Inject
    public AddResourceMvpPresenter<AddResourceMvpView> presenter;

    public EditText et_enter_link;
    public LinearLayout ll_video_metadata;
    public ImageView iv_video_thumbnail;
    public TextView tv_video_duration;
    public TextView tv_video_live;
    public EditText et_enter_title;
    public TextView tv_categories;
    public Button b_done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_resource);
        // The presenter must be injected before attachView and the setters below use it, so this
        // graph build comes right after the layout.
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);
        // The batch and free-resource flag come from the launching intent, and a missing flag
        // counts as false. The tag list starts empty and is replaced by showTags.
        presenter.setBatch(getIntent().getParcelableExtra("param_batch_details"));
        presenter.setFreeResource(getIntent().getBooleanExtra("PARAM_FREE_RESOURCE", false));
        presenter.setTagList(new ArrayList<>());
    }

    @Override
    protected void onDestroy() {
        // The presenter is stopped before the activity's own teardown.
        presenter.onStop();
        super.onDestroy();
    }

    /**
     * The branch depends on whether a lookup has already succeeded. With no video the link is only
     * resolved. With one, the typed title overrides the fetched title before the resource is
     * added, so title edits made after the lookup are kept.
     */
    public void onDoneClicked() {
        String link = et_enter_link.getText().toString().trim();
        if (presenter.getYoutubeItem() != null) {
            presenter.getYoutubeItem().getSnippet().setTitle(et_enter_title.getText().toString());
            presenter.addYoutubeResource(link);
        } else
            presenter.fetchYoutubeItem(CommonUtils.extractVideoId(link));
    }

    public void onSelectCategoryClicked() {
        presenter.fetchTags();
    }

    @Override
    public void showTags(ArrayList<NameId> tagList) {
        presenter.setTagList(tagList);
    }

    @Override
    public void showYoutubeItem(YoutubeItem youtubeItem) {
        // Reveals the metadata block and pre-fills the title field, which the user may edit before
        // pressing Done again.
        ll_video_metadata.setVisibility(View.VISIBLE);
        et_enter_title.setText(youtubeItem.getSnippet().getTitle());
        tv_video_duration.setText(youtubeItem.getContentDetails().getDuration());
    }

    @Override
    public void showVideoNotFound() {
        // Hides any metadata shown by an earlier lookup.
        ll_video_metadata.setVisibility(View.GONE);
        showToast(R.string.video_not_found);
    }

    @Override
    public void onResourceAdded() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }
}
