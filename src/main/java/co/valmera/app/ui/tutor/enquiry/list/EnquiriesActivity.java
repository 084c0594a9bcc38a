/*
 * Lists a tutor's enquiries with paging, search, sort order and filters, lets the user switch to
 * another caretaker tutor, and opens the details, add, assign and filter screens. The presenter
 * holds the query state: tutor, statuses, follow-ups, due dates, centres, tutors, counsellors,
 * search text, sort and page. This activity sets that state and calls reload, which resets paging,
 * clears the local list and loads the first page; each showEnquiries call appends a page and
 * redraws every row. The static builders turn resource arrays into the status, follow-up and
 * due-date lists, and the details screen uses them as well, so array order fixes the values stored
 * on enquiries.
 */
package co.valmera.app.ui.tutor.enquiry.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.caretaker.GetTutorsModel;
import co.valmera.app.data.model.enquiry.Enquiry;
import co.valmera.app.data.model.enquiry.EnquiryDate;
import co.valmera.app.data.model.enquiry.EnquiryFollowup;
import co.valmera.app.data.model.enquiry.EnquiryListModel;
import co.valmera.app.data.model.enquiry.EnquiryStatus;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.enquiry.create.AddEnquiryActivity;
import co.valmera.app.ui.tutor.enquiry.create.AssignLeadActivity;
import co.valmera.app.ui.tutor.enquiry.details.EnquiryDetailsActivity;
import co.valmera.app.ui.tutor.enquiry.list.filter.EnquiryFilterActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.ui.tutor.enquiry.list.mvp.EnquiryListMvpPresenter;
import app.ui.tutor.enquiry.list.mvp.EnquiryListMvpView;
import app.util.AnalyticsUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class EnquiriesActivity extends BaseActivity implements EnquiryListMvpView {

    public static final int REQUEST_FILTER = 101;
    /**
     * Shared by the add, assign and details screens; each of their RESULT_OK results only triggers
     * a reload, so they need not be told apart.
     */
    public static final int REQUEST_ENQUIRY = 102;

    @Inject
    public EnquiryListMvpPresenter<EnquiryListMvpView> presenter;

    public EditText et_search;
    public View iv_filter;
    public View fab_enquiry;
    public View ll_assign_to;
    public LinearLayout ll_enquiry;
    public LinearLayout rv_caretakers;
    public TextView tv_no_enquiries;
    public LinearLayout ll_filter_type;
    public TextView tv_view_enquiry;

    /**
     * Every page loaded since the last reload; the rows and enquiryIds read from it.
     */
    public final ArrayList<Enquiry> enquiries = new ArrayList<>();
    /**
     * Enquiry id from the intent to open automatically once a loaded page contains it; set to null
     * after it is opened.
     */
    public String enquiryToOpen;
    /**
     * Tutor whose enquiries are listed; a caretaker row changes it, and it is passed on to the
     * details screen.
     */
    public int tutorId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enquiries);
        setTitle(R.string.enquiries);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        et_search = findViewById(R.id.et_search);
        iv_filter = findViewById(R.id.iv_filter);
        fab_enquiry = findViewById(R.id.fab_enquiry);
        ll_assign_to = findViewById(R.id.ll_assign_to);
        ll_enquiry = findViewById(R.id.ll_enquiry);
        rv_caretakers = findViewById(R.id.rv_caretakers);
        tv_no_enquiries = findViewById(R.id.tv_no_enquiries);
        ll_filter_type = findViewById(R.id.ll_filter_type);
        tv_view_enquiry = findViewById(R.id.tv_view_enquiry);

        enquiryToOpen = getIntent().getStringExtra("PARAM_ENQUIRY_ID");
        tutorId = presenter.getTutorId();
        presenter.setTutorId(tutorId);
        presenter.setStatuses(enquiryStatuses(this));
        presenter.setFollowups(enquiryFollowups(this));
        presenter.setDueDates(enquiryDueDates(this));

        // One row per sort order; choosing one sets it and reloads from the first page.
        for (AnalyticsUtils.SortOrder order : AnalyticsUtils.SortOrder.values()) {
            TextView option = new TextView(this);
            option.setText(order.getName());
            option.setOnClickListener(v -> {
                presenter.setEnquiryType(order);
                reload();
            });
            ll_filter_type.addView(option);
        }
        // Loads the next page without a reset; showEnquiries appends it to the list.
        tv_view_enquiry.setOnClickListener(v -> presenter.loadEnquiries(tutorId));

        // Follow-ups and due dates travel as boolean arrays in list order, and onActivityResult
        // applies them back by index. The sort value is sent under PARAM_START_DATE and read back
        // under the same key.
        iv_filter.setOnClickListener(v -> startActivityForResult(new Intent(this, EnquiryFilterActivity.class)
                .putParcelableArrayListExtra("PARAM_STATUSES", presenter.getStatuses())
                .putParcelableArrayListExtra("PARAM_CENTRES", presenter.getSelectedCentres())
                .putParcelableArrayListExtra("PARAM_TUTORS", presenter.getSelectedTutors())
                .putParcelableArrayListExtra("PARAM_COUNSELLORS", presenter.getSelectedCounsellors())
                .putExtra("PARAM_FOLLOWUPS", selected(presenter.getFollowups()))
                .putExtra("PARAM_DUE_DATES", selectedDates(presenter.getDueDates()))
                .putExtra("PARAM_START_DATE", presenter.getSortBy())
                .putExtra("PARAM_END_DATE", presenter.getEndDate()), REQUEST_FILTER));
        fab_enquiry.setOnClickListener(v -> startActivityForResult(new Intent(this, AddEnquiryActivity.class), REQUEST_ENQUIRY));
        ll_assign_to.setOnClickListener(v -> startActivityForResult(new Intent(this, AssignLeadActivity.class)
                .putExtra("PARAM_ENQUIRY_IDS", enquiryIds()), REQUEST_ENQUIRY));
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is handled; returning false leaves other actions to default
            // handling. Empty text sets the query to null, and reload then starts from the first
            // page.
            if (actionId != EditorInfo.IME_ACTION_SEARCH)
                return false;
            presenter.setSearchQuery(TextUtils.isEmpty(v.getText()) ? null : v.getText().toString().trim());
            reload();
            return true;
        });

        presenter.loadCaretakerTutors();
        reload();
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from any child screen triggers a reload, and new filters are stored before it.
        // Each returned boolean array is expected and must be no longer than the presenter's list,
        // since it is applied index by index.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == REQUEST_FILTER && data != null) {
            presenter.setStatuses(data.getParcelableArrayListExtra("PARAM_STATUSES"));
            presenter.setSelectedCentres(data.getParcelableArrayListExtra("PARAM_CENTRES"));
            presenter.setSelectedTutors(data.getParcelableArrayListExtra("PARAM_TUTORS"));
            presenter.setSelectedCounsellors(data.getParcelableArrayListExtra("PARAM_COUNSELLORS"));
            boolean[] followups = data.getBooleanArrayExtra("PARAM_FOLLOWUPS");
            for (int i = 0; i < followups.length; i++)
                presenter.getFollowups().get(i).setSelected(followups[i]);
            boolean[] dueDates = data.getBooleanArrayExtra("PARAM_DUE_DATES");
            for (int i = 0; i < dueDates.length; i++)
                presenter.getDueDates().get(i).setSelected(dueDates[i]);
            presenter.setSortBy(data.getStringExtra("PARAM_START_DATE"));
            presenter.setEndDate(data.getStringExtra("PARAM_END_DATE"));
            presenter.setFilterApplied(true);
        }
        reload();
    }

    /**
     * Paging is reset and the local list cleared before the first page is requested, so the new
     * page is not appended to old results.
     */
    public void reload() {
        presenter.resetPagination();
        enquiries.clear();
        presenter.loadEnquiries(tutorId);
    }

    /**
     * Holds ids in list order; for example, loaded enquiries with ids 5, 8 and 9 give [5, 8, 9].
     */
    public final int[] enquiryIds() {
        int[] ids = new int[enquiries.size()];
        for (int i = 0; i < ids.length; i++)
            ids[i] = enquiries.get(i).getId();
        return ids;
    }

    @Override
    public void showEnquiries(EnquiryListModel data) {
        // The new page is appended, then all rows are rebuilt from the whole list.
        if (data.getEnquiryModel() != null && data.getEnquiryModel().getEnquiries() != null)
            enquiries.addAll(data.getEnquiryModel().getEnquiries());
        ll_enquiry.removeAllViews();
        for (Enquiry enquiry : enquiries) {
            TextView row = new TextView(this);
            row.setText(getString(R.string.enquiry_row, enquiry.getName(), enquiry.getMobile()));
            row.setOnClickListener(v -> openEnquiry(enquiry));
            ll_enquiry.addView(row);
            // The id is compared as text. enquiryToOpen is cleared before opening, so later pages
            // and redraws do not open the enquiry again.
            if (enquiryToOpen != null && enquiryToOpen.equals(String.valueOf(enquiry.getId()))) {
                enquiryToOpen = null;
                openEnquiry(enquiry);
            }
        }
        tv_no_enquiries.setVisibility(enquiries.isEmpty() ? View.VISIBLE : View.GONE);
        tv_view_enquiry.setVisibility(presenter.canLoadMore() ? View.VISIBLE : View.GONE);
    }

    /**
     * Opened for a result so that changes made in details come back as RESULT_OK and trigger a
     * reload.
     */
    public void openEnquiry(Enquiry enquiry) {
        startActivityForResult(new Intent(this, EnquiryDetailsActivity.class)
                .putExtra("param_enquiry", enquiry)
                .putExtra("ENQUIRY_CARETAKER_TUTOR_ID", tutorId), REQUEST_ENQUIRY);
    }

    /**
     * Rebuilds the caretaker rows, and a missing list leaves them empty. Tapping one switches the
     * listed tutor and reloads from the first page.
     */
    @Override
    public void showCaretakerTutors(GetTutorsModel data) {
        rv_caretakers.removeAllViews();
        if (data.getData() == null || data.getData().getList() == null)
            return;
        for (NameId tutor : data.getData().getList()) {
            TextView row = new TextView(this);
            row.setText(tutor.getName());
            row.setOnClickListener(v -> {
                tutorId = tutor.getId();
                presenter.setTutorId(tutorId);
                reload();
            });
            rv_caretakers.addView(row);
        }
    }

    /**
     * One flag per follow-up in list order; for example, three follow-ups with only the second
     * selected give {false, true, false}.
     */
    public static boolean[] selected(ArrayList<EnquiryFollowup> followups) {
        boolean[] selected = new boolean[followups.size()];
        for (int i = 0; i < selected.length; i++)
            selected[i] = followups.get(i).isSelected();
        return selected;
    }

    public static boolean[] selectedDates(ArrayList<EnquiryDate> dates) {
        boolean[] selected = new boolean[dates.size()];
        for (int i = 0; i < selected.length; i++)
            selected[i] = dates.get(i).isSelected();
        return selected;
    }

    /**
     * Each due date takes its value from one resource array; the filter screen shows names from a
     * separate array, matched by index.
     */
    public static ArrayList<EnquiryDate> enquiryDueDates(Context context) {
        ArrayList<EnquiryDate> dates = new ArrayList<>();
        for (String value : context.getResources().getStringArray(R.array.enquiry_due_date_values)) {
            EnquiryDate date = new EnquiryDate();
            date.setValue(value);
            dates.add(date);
        }
        return dates;
    }

    /**
     * Name i gets value i + 1, so the third name has value 3. The colour array must be at least as
     * long as the name array.
     */
    public static ArrayList<EnquiryStatus> enquiryStatuses(Context context) {
        String[] names = context.getResources().getStringArray(R.array.enquiry_status_names);
        String[] colors = context.getResources().getStringArray(R.array.enquiry_status_colors);
        ArrayList<EnquiryStatus> statuses = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            EnquiryStatus status = new EnquiryStatus();
            status.setName(names[i]);
            status.setColorCode(colors[i]);
            status.setValue(i + 1);
            statuses.add(status);
        }
        return statuses;
    }

    /**
     * Each value is the follow-up's index, so index 0 is the no-choice entry in the details
     * spinner and the filter screen shows no box for it. Every entry gets the same icon.
     */
    public static ArrayList<EnquiryFollowup> enquiryFollowups(Context context) {
        String[] names = context.getResources().getStringArray(R.array.enquiry_followup_names);
        ArrayList<EnquiryFollowup> followups = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            EnquiryFollowup followup = new EnquiryFollowup();
            followup.setName(names[i]);
            followup.setIcon(R.drawable.ic_logo);
            followup.setValue(i);
            followups.add(followup);
        }
        return followups;
    }
}
