/*
 * Lists users page by page as checkbox rows. The ids of checked users are collected and sent to
 * the presenter for deletion. Pages are fetched with the selectedFilter string. Scrolling to the
 * bottom asks for the next page while the presenter reports more users and is not loading.
 * refreshUsers resets the offset, clears rows and selections, and fetches again. The filter
 * dialog's checkboxes get DeleteUserCheckedListener, which reaches this activity's state through
 * the static accessors.
 */
package co.valmera.app.ui.tutor.deleteuser;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.UserBaseModel;
import co.valmera.app.data.model.user.DeleteUserApiModel;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.ui.deleteuser.DeleteUserCheckedListener;
import app.ui.deleteuser.DeleteUserMvpView;
import app.ui.deleteuser.DeleteUserView;

import java.util.ArrayList;

import javax.inject.Inject;

public class DeleteUserActivity extends BaseActivity implements DeleteUserView {

    /**
     * filterPosition indexes this array, and its first entry is the starting filter label.
     */
    public static final String[] ROLES = {"ALL USERS", "STUDENTS", "PARENTS"};

    @Inject
    public DeleteUserMvpView<DeleteUserView> presenter;

    public RecyclerView rv_users;
    public TextView tv_filter;
    public TextView delete_button;
    public Dialog filterDialog;

    public String selectedFilter = ROLES[0];
    public int filterPosition = 0;
    public boolean selectionEnabled = true;
    public final ArrayList<UserBaseModel> users = new ArrayList<>();
    /**
     * selectedIds holds user ids across loaded pages and is cleared only by refreshUsers.
     */
    public final ArrayList<Integer> selectedIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_user);
        setTitle(R.string.delete_users);
        // The component injects the presenter, which must happen before attachView below.
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        rv_users = findViewById(R.id.rv_users);
        tv_filter = findViewById(R.id.tv_filter);
        delete_button = findViewById(R.id.delete_button);
        rv_users.setLayoutManager(new LinearLayoutManager(this));
        rv_users.setAdapter(new UsersAdapter());
        rv_users.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the list is at its bottom. The hasMoreUsers
                // and isLoading checks stop repeated scroll events from firing duplicate requests.
                if (!recyclerView.canScrollVertically(1) && presenter.hasMoreUsers() && !presenter.isLoading())
                    presenter.fetchUsers(selectedFilter);
            }
        });
        tv_filter.setText(selectedFilter);
        tv_filter.setOnClickListener(v -> showFilterDialog());
        delete_button.setOnClickListener(v -> {
            // A copy is handed over, so later checkbox changes do not alter the list passed to the
            // presenter. With no selection nothing is sent.
            if (!selectedIds.isEmpty())
                presenter.deleteUsers(new ArrayList<>(selectedIds));
        });

        presenter.fetchUsers(selectedFilter);
    }

    public void showFilterDialog() {
        // A new dialog is built on each call and kept in filterDialog so the listener can reach it
        // through getFilterDialog.
        filterDialog = new Dialog(this);
        LinearLayout options = new LinearLayout(this);
        options.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < ROLES.length; i++) {
            CheckBox option = new CheckBox(this);
            option.setText(ROLES[i]);
            // Only the option at filterPosition starts checked.
            option.setChecked(i == filterPosition);
            option.setOnCheckedChangeListener(new DeleteUserCheckedListener(this, option, i));
            options.addView(option);
        }
        filterDialog.setContentView(options);
        filterDialog.show();
    }

    /**
     * These static accessors let code that is handed this activity, such as
     * DeleteUserCheckedListener, read and change its fields.
     */
    public static boolean isSelectionEnabled(DeleteUserActivity activity) {
        return activity.selectionEnabled;
    }

    public static void setSelectionEnabled(DeleteUserActivity activity, boolean enabled) {
        activity.selectionEnabled = enabled;
    }

    /**
     * Stores the position, shows selectedFilter in the label, and reloads from the first page.
     */
    public static void updateSelectedFilter(DeleteUserActivity activity, int position) {
        activity.filterPosition = position;
        activity.tv_filter.setText(activity.selectedFilter);
        activity.refreshUsers();
    }

    public static Dialog getFilterDialog(DeleteUserActivity activity) {
        return activity.filterDialog;
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void showUsers(DeleteUserApiModel.DeleteUsersData deleteUsersData) {
        // Pages are appended, so the list grows with each fetch until refreshUsers clears it.
        users.addAll(deleteUsersData.getUsers());
        rv_users.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onUsersDeleted(boolean deleteSingleUser) {
        showToast(getString(deleteSingleUser ? R.string.user_deleted : R.string.users_deleted));
    }

    @Override
    public void refreshUsers() {
        // The offset is reset before fetching so the reload starts at the first page. Rows and
        // selected ids are cleared so none from the old result remain.
        presenter.resetOffset();
        users.clear();
        selectedIds.clear();
        rv_users.getAdapter().notifyDataSetChanged();
        presenter.fetchUsers(selectedFilter);
    }

    public class UsersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CheckBox row = new CheckBox(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            UserBaseModel user = users.get(position);
            CheckBox row = (CheckBox) holder.itemView;
            // A recycled row still carries the previous user's listener. Without clearing it,
            // setChecked below would add or remove that other user's id.
            row.setOnCheckedChangeListener(null);
            row.setText(user.getName());
            // The checked state comes from selectedIds, so a selection survives scrolling and
            // recycling.
            row.setChecked(selectedIds.contains(user.getId()));
            row.setOnCheckedChangeListener((button, checked) -> {
                if (checked)
                    selectedIds.add(user.getId());
                else
                    selectedIds.remove(Integer.valueOf(user.getId()));
            });
        }

        @Override
        public int getItemCount() {
            return users.size();
        }
    }
}
