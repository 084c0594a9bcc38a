package co.valmera.app.ui.tutor.createbatch.selectitem;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.batch.selectitem.SelectItemPresenter;
import app.batch.selectitem.SelectItemView;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

import java.util.ArrayList;

import javax.inject.Inject;

public class SelectActivity extends BaseActivity implements SelectItemView {

    public static final String PARAM_ITEMS = "param_items";
    public static final String PARAM_TYPE = "param_type";
    public static final String PARAM_PARENT_ID = "param_parent_id";
    public static final String PARAM_SELECTED = "param_selected";
    public static final int TYPE_COURSE = 1;
    public static final int TYPE_SUBJECT = 2;

    @Inject
    public SelectItemPresenter<SelectItemView> presenter;

    public RecyclerView rv_list;
    public EditText et_name;
    public TextView tv_add_new;

    public ArrayList<NameId> items;
    public int type;
    public int parentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_item);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        items = getIntent().getParcelableArrayListExtra(PARAM_ITEMS);
        if (items == null) items = new ArrayList<>();
        type = getIntent().getIntExtra(PARAM_TYPE, TYPE_COURSE);
        parentId = getIntent().getIntExtra(PARAM_PARENT_ID, 0);
        setTitle(type == TYPE_COURSE ? R.string.select_course : R.string.select_subject);
        presenter.setIdKey(type == TYPE_COURSE ? "categoryId" : "courseId");

        rv_list = findViewById(R.id.rv_list);
        et_name = findViewById(R.id.et_name);
        tv_add_new = findViewById(R.id.tv_add_new);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(new ItemsAdapter());
        tv_add_new.setOnClickListener(v -> onAddNewClicked());
    }

    public void onAddNewClicked() {
        String name = et_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            et_name.setError(getString(R.string.enter_name));
            return;
        }
        if (type == TYPE_COURSE)
            presenter.addCourse(name, parentId);
        else
            presenter.addSubject(name, parentId, -1, -1);
    }

    public void selectItem(NameId item) {
        setResult(RESULT_OK, new Intent().putExtra(PARAM_SELECTED, item));
        finish();
    }

    @Override
    public void onItemAdded(NameId item) {
        items.add(item);
        rv_list.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onCourseAdded() {
        selectItem(items.get(items.size() - 1));
    }

    @Override
    public void onSubjectAdded() {
        selectItem(items.get(items.size() - 1));
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    public class ItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setPadding(32, 24, 32, 24);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            NameId item = items.get(position);
            ((TextView) holder.itemView).setText(item.getName());
            holder.itemView.setOnClickListener(v -> selectItem(item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
