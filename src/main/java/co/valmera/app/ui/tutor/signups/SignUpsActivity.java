/*
 * Lists app sign-ups and the tutor's batches as two checkbox lists. From there the tutor adds the
 * ticked sign-ups, a typed name and mobile, or phone contacts to the ticked batches. Four lists
 * are shared between the activity and its inner CheckAdapter: signUps and batches are the data,
 * while selected holds user ids and selectedBatches holds batch objects. The sign-up list is
 * paged. The first fetch clears it, and reaching the bottom fetches more while the presenter
 * reports more data and no load in progress. finishAddingStudents resets the selections and inputs
 * after an add.
 */
package co.valmera.app.ui.tutor.signups;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.UserBaseModel;
import co.valmera.app.data.model.contact.ContactModel;
import co.valmera.app.data.model.signups.SignUpsModel;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.selectcontacts.SelectContactsFragment;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.ui.tutor.signups.SignUpsMvpPresenter;
import app.ui.tutor.signups.SignUpsMvpView;

import java.util.ArrayList;

import javax.inject.Inject;

public class SignUpsActivity extends BaseActivity implements SignUpsMvpView, SelectContactsFragment.ContactsSelectedListener {

    @Inject
    public SignUpsMvpPresenter<SignUpsMvpView> presenter;

    public RecyclerView rv_users;
    public RecyclerView rv_batches;
    public TextView tv_no_sign_ups;
    public TextView tv_select_all;
    public TextView tv_add_to_batch;
    public EditText et_name;
    public EditText et_mobile;
    public TextView tv_next;
    public View layout_add_from_contacts;

    /**
     * The adapters read these lists directly by position, so every change to them is followed by
     * notifyDataSetChanged.
     */
    public final ArrayList<UserBaseModel> signUps = new ArrayList<>();
    /**
     * Ids of ticked sign-ups. They are written by the row checkbox listeners and by select all.
     */
    public final ArrayList<Integer> selected = new ArrayList<>();
    public final ArrayList<BatchBaseModel> batches = new ArrayList<>();
    /**
     * Holds batch objects, so contains and remove depend on BatchBaseModel equality.
     */
    public final ArrayList<BatchBaseModel> selectedBatches = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_ups);
        setTitle(R.string.app_downloads);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        rv_users = findViewById(R.id.rv_users);
        rv_batches = findViewById(R.id.rv_batches);
        tv_no_sign_ups = findViewById(R.id.tv_no_sign_ups);
        tv_select_all = findViewById(R.id.tv_select_all);
        tv_add_to_batch = findViewById(R.id.tv_add_to_batch);
        et_name = findViewById(R.id.et_name);
        et_mobile = findViewById(R.id.et_mobile);
        tv_next = findViewById(R.id.tv_next);
        layout_add_from_contacts = findViewById(R.id.layout_add_from_contacts);

        rv_users.setLayoutManager(new LinearLayoutManager(this));
        rv_users.setAdapter(new CheckAdapter(true));
        rv_users.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the list is at its bottom. The hasMore and
                // loading checks stop repeated requests while a page is in flight;
                // fetchSignUps(false, ...) appends.
                if (!recyclerView.canScrollVertically(1) && presenter.getHasMore() && !presenter.getLoading())
                    presenter.fetchSignUps(false, 0, null);
            }
        });
        rv_batches.setLayoutManager(new LinearLayoutManager(this));
        rv_batches.setAdapter(new CheckAdapter(false));

        tv_select_all.setOnClickListener(v -> {
            // Cleared first so ids are not duplicated. Only sign-ups loaded so far are selected;
            // pages not yet fetched are left out.
            selected.clear();
            for (UserBaseModel user : signUps)
                selected.add(user.getId());
            rv_users.getAdapter().notifyDataSetChanged();
        });
        tv_add_to_batch.setOnClickListener(v -> addSelectedToBatches());
        // The name is trimmed and the mobile is not. The batch list is copied, so later ticks do
        // not change what was sent.
        tv_next.setOnClickListener(v -> presenter.addStudent(et_name.getText().toString().trim(),
                et_mobile.getText().toString(), new ArrayList<>(selectedBatches)));

        layout_add_from_contacts.setOnClickListener(v -> {
            // The contacts picker opens only when at least one batch is ticked, which
            // onContactsSelected relies on. commitNow runs the transaction at once.
            if (selectedBatches.isEmpty())
                showToast(getString(R.string.select_sign_ups_and_batch));
            else
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new SelectContactsFragment()).commitNow();
        });

        presenter.fetchSignUps(true, 0, null);
        presenter.fetchBatches();
    }

    /**
     * Needs at least one sign-up and one batch. One batch uses the single-batch call with its id.
     * Several batches send the batch ids plus the loaded sign-ups left unticked, with a flag that
     * is true when none are unticked. For example, 3 loaded and 3 ticked gives true and an empty
     * list.
     */
    public void addSelectedToBatches() {
        if (selected.isEmpty() || selectedBatches.isEmpty()) {
            showToast(getString(R.string.select_sign_ups_and_batch));
            return;
        }
        if (selectedBatches.size() == 1) {
            presenter.addMultipleStudentsInSingleBatch(0, new ArrayList<>(selected), selectedBatches.get(0).getBatchId());
        } else {
            ArrayList<Integer> batchIds = new ArrayList<>();
            ArrayList<Integer> unselected = new ArrayList<>();
            for (BatchBaseModel batch : selectedBatches)
                batchIds.add(batch.getBatchId());
            for (UserBaseModel user : signUps)
                if (!selected.contains(user.getId()))
                    unselected.add(user.getId());
            presenter.addMultipleStudentsInMultipleBatches(0, unselected.isEmpty(), new ArrayList<>(selected), unselected, batchIds);
        }
    }

    @Override
    public void onContactsSelected(ArrayList<ContactModel> contacts) {
        // The picker fragment is removed before the contacts go to the presenter. Only the first
        // ticked batch's code is used.
        getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentById(R.id.fragment_container)).commitNow();
        presenter.addStudentContacts(contacts, selectedBatches.get(0).getBatchCode());
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void showSignUps(boolean clear, SignUpsModel resp) {
        // Clearing the flag lets the scroll listener request the next page.
        presenter.setLoading(false);
        // A clear request replaces the list; otherwise the new page is appended.
        if (clear)
            signUps.clear();
        signUps.addAll(resp.getSignUps().getUsersList());
        tv_no_sign_ups.setVisibility(signUps.isEmpty() ? View.VISIBLE : View.GONE);
        rv_users.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showBatches(ArrayList<BatchBaseModel> body) {
        batches.clear();
        batches.addAll(body);
        rv_batches.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void finishAddingStudents() {
        selected.clear();
        selectedBatches.clear();
        et_name.setText("");
        et_mobile.setText("");
        rv_users.getAdapter().notifyDataSetChanged();
        rv_batches.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void setEmptyStateVisible(boolean b) {
        // The empty label shows only when requested and no sign-ups are loaded.
        tv_no_sign_ups.setVisibility(b && signUps.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refreshStudentList() {
        presenter.fetchSignUps(true, 0, null);
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    public void showInvalidInputError() {
        showToast(getString(R.string.enter_valid_mobile));
    }

    @Override
    public void onSuccess() {
        // Only records the result; the activity stays open for further adds.
        setResult(RESULT_OK);
    }

    /**
     * One adapter class serves both lists. The users flag picks both the data list and the
     * selection list it edits. Each row is a bare full-width CheckBox.
     */
    public class CheckAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final boolean users;

        public CheckAdapter(boolean users) {
            this.users = users;
        }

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
            CheckBox row = (CheckBox) holder.itemView;
            // The old listener is removed before setChecked. Otherwise restoring a recycled row's
            // state would fire the previous item's listener and change its selection.
            row.setOnCheckedChangeListener(null);
            if (users) {
                UserBaseModel user = signUps.get(position);
                row.setText(user.getName());
                row.setChecked(selected.contains(user.getId()));
                row.setOnCheckedChangeListener((button, checked) -> {
                    if (checked)
                        selected.add(user.getId());
                    else
                        selected.remove(Integer.valueOf(user.getId()));
                });
            } else {
                BatchBaseModel batch = batches.get(position);
                row.setText(batch.getName());
                row.setChecked(selectedBatches.contains(batch));
                row.setOnCheckedChangeListener((button, checked) -> {
                    if (checked)
                        selectedBatches.add(batch);
                    else
                        selectedBatches.remove(batch);
                });
            }
        }

        @Override
        public int getItemCount() {
            return users ? signUps.size() : batches.size();
        }
    }
}
