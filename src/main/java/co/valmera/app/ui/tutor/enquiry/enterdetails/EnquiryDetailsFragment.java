/*
 * Schedules an event for an enquiry follow-up. It shows an editable event name and the start time
 * from its arguments, lists batches as checkboxes, and on done asks the timetable
 * CreateEventPresenter to create the event. Batches loaded by the presenter are kept in the
 * batches list, and their checkboxes mark them selected in place. createEvent receives that same
 * list, so it sees the user's choices. Instances come from newInstance, which stores both strings
 * that initView reads back.
 */
package co.valmera.app.ui.tutor.enquiry.enterdetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.ui.tutor.home.timetable.create.di.CreateEventPresenter;
import co.valmera.app.ui.tutor.home.timetable.create.di.CreateEventView;
import co.shield.lttok.R;

import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

public class EnquiryDetailsFragment extends BaseFragment implements CreateEventView {

    public static final String PARAM_EVENT_NAME = "param_event_name";
    public static final String PARAM_START_TIME = "param_date_time";

    @Inject
    public CreateEventPresenter<CreateEventView> presenter;

    public EditText et_event_name;
    public TextView tv_event_time;
    public LinearLayout ll_events;
    public TextView tv_done;

    /**
     * Holds the same batch objects the checkboxes change, so the list passed to createEvent
     * carries each selection flag.
     */
    public final ArrayList<BatchBaseModel> batches = new ArrayList<>();

    /**
     * Both values go into the arguments bundle, which the fragment system keeps when it recreates
     * the fragment.
     */
    public static EnquiryDetailsFragment newInstance(String eventName, String startTime) {
        EnquiryDetailsFragment fragment = new EnquiryDetailsFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_EVENT_NAME, eventName);
        args.putString(PARAM_START_TIME, startTime);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_enquiry_details, container, false);
        getPresenter().inject(this);
        presenter.attachView(this);
        setParentView((ViewGroup) rootView);
        return rootView;
    }

    @Override
    public void initView(View view) {
        et_event_name = view.findViewById(R.id.et_event_name);
        tv_event_time = view.findViewById(R.id.tv_event_time);
        ll_events = view.findViewById(R.id.ll_events);
        tv_done = view.findViewById(R.id.tv_done);
        et_event_name.setText(getArguments().getString(PARAM_EVENT_NAME));
        tv_event_time.setText(getArguments().getString(PARAM_START_TIME));
        // The start time sent is the argument string, not the text on screen, so the time cannot
        // be changed from this form.
        tv_done.setOnClickListener(v -> presenter.createEvent(et_event_name.getText().toString().trim(), batches,
                getArguments().getString(PARAM_START_TIME), false));
        presenter.loadBatches();
    }

    @Override
    public void onDestroyView() {
        presenter.onStop();
        super.onDestroyView();
    }

    /**
     * Clears the kept list and the rows, then refills both; a null list leaves them empty. Each
     * checkbox sets the flag on the batch object held in this.batches.
     */
    @Override
    public void showBatches(ArrayList<BatchBaseModel> batches) {
        this.batches.clear();
        ll_events.removeAllViews();
        if (batches == null)
            return;
        this.batches.addAll(batches);
        for (BatchBaseModel batch : batches) {
            CheckBox box = new CheckBox(getContext());
            box.setText(batch.getName());
            box.setOnCheckedChangeListener((v, checked) -> batch.setIsSelected(checked));
            ll_events.addView(box);
        }
    }

    @Override
    public void onEventCreated(boolean smsSent, boolean batchSelected) {
        showMessage(R.string.enquiry_event_scheduled);
    }

    @Override
    public void showInvalidInputError() {
        showMessage(R.string.enquiry_event_needs_batch);
    }

    @Override
    public void onEventUpdated() {
    }

    @Override
    public void closeScreen() {
        // Removes this form from the host's container, leaving the details screen as it was.
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
