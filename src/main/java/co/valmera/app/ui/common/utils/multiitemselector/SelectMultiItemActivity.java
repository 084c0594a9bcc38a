package co.valmera.app.ui.common.utils.multiitemselector;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.base.Selectable;
import co.shield.lttok.R;

import java.util.ArrayList;

public class SelectMultiItemActivity extends BaseActivity {

    public static final String PARAM_SELECTABLE_LIST = "param_selectable_list";
    public static final String PARAM_SELECTED_ITEMS = "param_selected_items";

    public ArrayList<Parcelable> items;
    public ArrayList<Parcelable> selectedItems = new ArrayList<>();
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_multi_item);
        items = getIntent().getParcelableArrayListExtra(PARAM_SELECTABLE_LIST);
        if (items == null) items = new ArrayList<>();
        for (Parcelable item : items)
            if (item instanceof Selectable && ((Selectable) item).isSelected()) selectedItems.add(item);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ItemAdapter());
        findViewById(R.id.btn_done).setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(PARAM_SELECTED_ITEMS, selectedItems));
            finish();
        });
    }

    public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CheckBox checkBox = new CheckBox(parent.getContext());
            checkBox.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(checkBox) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Parcelable item = items.get(position);
            CheckBox checkBox = (CheckBox) holder.itemView;
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setText(item instanceof Selectable ? ((Selectable) item).getItemName() : item.toString());
            checkBox.setChecked(selectedItems.contains(item));
            checkBox.setOnCheckedChangeListener((button, checked) -> {
                if (checked && !selectedItems.contains(item)) selectedItems.add(item);
                else if (!checked) selectedItems.remove(item);
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
