/*
 * Lists timetable events for the current date, lets the user delete one after confirming, and
 * opens the editor when a row is tapped. Events are requested in initView, on refresh, after a
 * delete, and when the editor returns RESULT_OK. The presenter answers through showEvents, which
 * fills the shared events list that the inner adapter reads. The empty-state layout is shown
 * whenever that list is empty after an update.
 */
package co.valmera.app.ui.tutor.home.timetable.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.data.model.student.TestLinkModel;
import co.valmera.app.data.model.timetable.TimetableEvent;
import co.valmera.app.ui.tutor.home.timetable.create.CreateEventActivity;
import co.valmera.app.ui.tutor.home.timetable.list.di.TimetablePresenter;
import co.valmera.app.ui.tutor.home.timetable.list.di.TimetableView;
import co.shield.lttok.R;

import app.ui.base.BaseFragment;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashSet;

import javax.inject.Inject;

public class TimeTableFragment extends BaseFragment implements TimetableView {

    /**
     * Request code for the editor; onActivityResult reloads only when this code comes back with
     * RESULT_OK.
     */
    public static final int REQUEST_EVENT = 1239;

    @Inject
    public TimetablePresenter<TimetableView> presenter;

    @BindView(R.id.rv_timetable)
    public RecyclerView rv_timetable;

    @BindView(R.id.ll_no_timetable_items)
    public LinearLayout ll_no_timetable_items;

    /**
     * The one list owned by the fragment; EventsAdapter reads it by position. Every change must be
     * followed by a notify, or the RecyclerView goes out of step with it.
     */
    public final ArrayList<TimetableEvent> events = new ArrayList<>();
    /**
     * Created along with the fragment, so it already exists when initView attaches it.
     */
    public final EventsAdapter adapter = new EventsAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_time_table, container, false);
        setUnbinder(ButterKnife.bind(this, rootView));
        getPresenter().inject(this);
        presenter.attachView(this);
        setParentView((ViewGroup) rootView);
        return rootView;
    }

    @Override
    public void initView(View view) {
        rv_timetable.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_timetable.setAdapter(adapter);
        loadEvents();
    }

    @Override
    public void onRefresh() {
        // The presenter is null until onCreateView has injected it.
        if (presenter != null)
            loadEvents();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EVENT && resultCode == Activity.RESULT_OK)
            loadEvents();
    }

    public void loadEvents() {
        // Always the same request: today's date in the date_format resource's pattern, plus fixed
        // remaining arguments, with the final flag set to true.
        presenter.loadEvents(AppUtils.formatCurrentDate(getString(R.string.date_format)), null, new HashSet<>(), 0, true);
    }

    @Override
    public void showEvents(ArrayList<TimetableEvent> timetableItemList, String date, Boolean resetSearch) {
        // resetSearch true replaces the list, while false appends: 3 existing events plus 2 new
        // ones gives 5 rows. It is unboxed, so it must not be null.
        if (resetSearch)
            events.clear();
        events.addAll(timetableItemList);
        adapter.notifyDataSetChanged();
        ll_no_timetable_items.setVisibility(events.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onEventDeleted() {
        loadEvents();
    }

    @Override
    public void showTestLink(TestLinkModel.TestLink testLinkModel, TestBaseModel batchTestModel) {
        // A null link opens nothing.
        if (testLinkModel != null)
            openWebPage(testLinkModel.getUrl());
    }

    /**
     * Nothing is removed locally. Deletion goes through the presenter, and onEventDeleted reloads
     * the whole list.
     */
    public void confirmDelete(TimetableEvent event) {
        new AlertDialog.Builder(getBaseActivity())
                .setMessage(R.string.delete_event_confirm)
                .setPositiveButton(R.string.delete, (dialog, which) -> presenter.deleteEvent(event.getId()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void onDestroy() {
        if (presenter != null)
            presenter.onStop();
        super.onDestroy();
    }

    public class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.EventHolder> {

        @Override
        public EventHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new EventHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timetable_event, parent, false));
        }

        @Override
        public void onBindViewHolder(EventHolder holder, int position) {
            TimetableEvent event = events.get(position);
            holder.event_name.setText(event.getName());
            holder.tv_event_time.setText(event.getStartTime());
            // Each row's lambdas capture the event bound to it, so a recycled holder gets new
            // listeners on every bind.
            holder.iv_delete.setOnClickListener(v -> confirmDelete(event));
            // Tapping a row opens the editor with the event's id, name and raw start time. That
            // time string must fit the editor's yyyy-MM-dd HH:mm:ss pattern, or the editor uses
            // the current moment. The result returns through REQUEST_EVENT.
            holder.itemView.setOnClickListener(v -> startActivityForResult(new Intent(getContext(), CreateEventActivity.class)
                    .putExtra(CreateEventActivity.PARAM_EVENT_ID, event.getId()).putExtra(CreateEventActivity.PARAM_EVENT_NAME, event.getName())
                    .putExtra(CreateEventActivity.PARAM_EVENT_TIME, event.getStartTime()), REQUEST_EVENT));
        }

        @Override
        public int getItemCount() {
            return events.size();
        }

        public class EventHolder extends RecyclerView.ViewHolder {
            public final TextView event_name;
            public final TextView tv_event_time;
            public final View iv_delete;

            public EventHolder(View itemView) {
                super(itemView);
                event_name = itemView.findViewById(R.id.event_name);
                tv_event_time = itemView.findViewById(R.id.tv_event_time);
                iv_delete = itemView.findViewById(R.id.iv_delete);
            }
        }
    }
}
