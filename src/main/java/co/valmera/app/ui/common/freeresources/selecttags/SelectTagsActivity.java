/*
 * Lets the user tick tags from a list passed in the intent and, optionally, create new ones, then
 * returns the full list with updated selection flags. selectedItems starts from the tags already
 * flagged as selected and is kept in step with the check boxes. showTags rebuilds every box from
 * tags and selectedItems, and is rerun when a tag is added. onDoneClicked writes each tag's flag
 * from selectedItems and returns all tags under PARAM_ITEMS.
 */
package co.valmera.app.ui.common.freeresources.selecttags;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.base.Selectable;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.ui.freeresources.selecttags.AddTagPresenterView;
import app.ui.freeresources.selecttags.AddTagView;

import java.util.ArrayList;

import javax.inject.Inject;

public class SelectTagsActivity extends BaseActivity implements AddTagView {

    @Inject
    public AddTagPresenterView<AddTagView> presenter;

    public LinearLayout ll_container;
    public EditText et_name;
    public TextView tv_add_new;
    public Button b_done;
    public ArrayList<NameId> tags = new ArrayList<>();
    public ArrayList<Selectable> selectedItems = new ArrayList<>();

    /**
     * Returns the live selection list itself, so callers see later changes.
     */
    public static ArrayList<Selectable> getSelectedItems(SelectTagsActivity activity) {
        return activity.selectedItems;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_tags);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);
        setTitle(R.string.select_tags);
        ll_container = findViewById(R.id.ll_container);
        et_name = findViewById(R.id.et_name);
        tv_add_new = findViewById(R.id.tv_add_new);
        b_done = findViewById(R.id.b_done);
        ArrayList<NameId> list = getIntent().getParcelableArrayListExtra("param_selectable_list");
        if (list != null) tags = list;
        for (NameId tag : tags)
            if (tag.isSelected()) selectedItems.add(tag);
        // Adding tags is hidden unless the caller asks for it with PARAM_SHOW_ADD_OPTION.
        int addOption = getIntent().getBooleanExtra("PARAM_SHOW_ADD_OPTION", false) ? View.VISIBLE : View.GONE;
        et_name.setVisibility(addOption);
        tv_add_new.setVisibility(addOption);
        tv_add_new.setOnClickListener(v -> {
            // Blank or whitespace-only names are ignored; only the trimmed name is sent to the
            // presenter.
            if (!TextUtils.isEmpty(et_name.getText().toString().trim()))
                presenter.addTag(et_name.getText().toString().trim());
        });
        b_done.setOnClickListener(v -> onDoneClicked());
        showTags();
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    public final void showTags() {
        // Existing boxes are removed first, so a rebuild after adding a tag does not duplicate
        // rows.
        ll_container.removeAllViews();
        for (NameId tag : tags) {
            CheckBox checkBox = new CheckBox(this);
            checkBox.setText(tag.getName());
            checkBox.setChecked(selectedItems.contains(tag));
            checkBox.setOnCheckedChangeListener((button, checked) -> {
                tag.setIsSelected(checked);
                // The contains check keeps a tag from entering selectedItems twice, and the tag's
                // own flag is updated alongside.
                if (checked && !selectedItems.contains(tag)) selectedItems.add(tag);
                else if (!checked) selectedItems.remove(tag);
            });
            ll_container.addView(checkBox);
        }
    }

    public void onDoneClicked() {
        ArrayList<NameId> items = new ArrayList<>();
        for (NameId tag : tags) {
            // Every tag's flag is rewritten from selectedItems. The result therefore lists all
            // tags, selected or not, with each flag matching what is ticked.
            tag.setIsSelected(selectedItems.contains(tag));
            items.add(tag);
        }
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("PARAM_ITEMS", items));
        finish();
    }

    @Override
    public void showAddedTag(NameId nameId) {
        // A newly added tag is selected at once and the list is redrawn. The name field is cleared
        // for the next entry.
        nameId.setIsSelected(true);
        tags.add(nameId);
        selectedItems.add(nameId);
        et_name.setText("");
        showTags();
    }

    @Override
    public void onActionCompleted() {
        showToast("Tag added");
    }
}
