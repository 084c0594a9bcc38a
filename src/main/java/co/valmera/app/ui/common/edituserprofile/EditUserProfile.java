/*
 * Edits one profile section whose fields arrive as JSON in the launching intent, shows them
 * through an adapter, and uploads them all when the done button is tapped. Field rows and picker
 * results share the subSections list by index: a picker result is matched to a field by using its
 * request code as that field's position. The returned path is stored in the field and flagged for
 * file upload. On a successful update the activity returns RESULT_OK and closes.
 */
package co.valmera.app.ui.common.edituserprofile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.URLUtil;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.studentprofile.info.InfoAdapterModel;
import co.valmera.app.data.model.studentprofile.info.InfoItemModel;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.di.editprofile.InfoFieldView;
import app.di.editprofile.InfoItemAdapter;
import app.di.editprofile.InfoUploadTask;
import app.di.editprofile.SectionUploadPresenter;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

public class EditUserProfile extends BaseActivity implements InfoFieldView {

    public static final String PARAM_USER_ID = "PARAM_USER_ID";
    public static final String PARAM_SECTION = "PARAM_SECTION";
    public static final int PERMISSION_REQUEST_DOCUMENT = 1301;
    public static final int PERMISSION_REQUEST_IMAGE = 1302;

    @Inject
    public SectionUploadPresenter<InfoFieldView> presenter;

    public int userId;
    public InfoAdapterModel section;
    public ArrayList<InfoItemModel> subSections = new ArrayList<>();
    public InfoItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user_profile);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);
        // -1 when the extra is missing.
        userId = getIntent().getIntExtra(PARAM_USER_ID, -1);
        // With no PARAM_SECTION extra Gson yields null, so the list stays empty and the default
        // title is kept.
        section = new Gson().fromJson(getIntent().getStringExtra(PARAM_SECTION), InfoAdapterModel.class);
        if (section != null && section.getSubSections() != null) {
            subSections = section.getSubSections();
            setTitle(section.getSectionName());
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds this same list, so fields changed in place below show up after
        // notifyItemChanged.
        adapter = new InfoItemAdapter(subSections, this, this);
        recyclerView.setAdapter(adapter);
        // Each tap starts a new upload task over the current list with the presenter and user id.
        findViewById(R.id.btn_done).setOnClickListener(v -> new InfoUploadTask(subSections, presenter, userId).execute());
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    public SectionUploadPresenter<InfoFieldView> permissionHelper() {
        return presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code doubles as the field index. For example, with three fields a result for
        // code 2 updates the third row. Cancelled picks, missing data and codes outside 0 to
        // size-1 are ignored.
        if (resultCode != RESULT_OK || data == null || requestCode < 0 || requestCode >= subSections.size()) return;
        ArrayList<String> paths = data.getStringArrayListExtra("SELECTED_DOCS");
        // Document picks are checked first; the photo list is read only when the document list is
        // missing or empty.
        if (paths == null || paths.isEmpty()) paths = data.getStringArrayListExtra("SELECTED_PHOTOS");
        if (paths == null || paths.isEmpty()) return;
        InfoItemModel item = subSections.get(requestCode);
        // Only the first selected path is kept.
        item.setValue(paths.get(0));
        item.setUploadFile(true);
        adapter.notifyItemChanged(requestCode);
    }

    @Override
    public void onItemValueChanged(int sectionIndex, InfoItemModel item, boolean isConsentField) {
        // Only consent fields cause their row to be redrawn here.
        if (isConsentField) adapter.notifyItemChanged(sectionIndex);
    }

    @Override
    public void onUpdateSuccess(BaseResponseModel baseResponseModel) {
        showToast("Profile Updated Successfully");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDocumentView(InfoItemModel item) {
        // Valid URLs open directly. Any other value is treated as a local file path and shared
        // through FileProvider with the app's authority; the read grant lets the viewer open it.
        Uri uri = URLUtil.isValidUrl(item.getValue()) ? Uri.parse(item.getValue()) : FileProvider.getUriForFile(this, getString(R.string.valmera_provider_authority), new File(item.getValue()));
        startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    @Override
    public void removeItem(int position) {
        // Clearing resets the field to an empty value that is not uploaded.
        InfoItemModel item = subSections.get(position);
        item.setValue("");
        item.setUploadFile(false);
        adapter.notifyItemChanged(position);
    }
}
