/*
 * Shows a bottom sheet of three checkbox lists (recipients, batches and courses) and keeps one map
 * of checked items per list, keyed by item id. The constructor copies the lists but keeps the
 * caller's selection maps by reference. Each adapter reports a check back through onFilterChecked,
 * which edits the matching map and refreshes the batch and course counters. Batches and courses
 * can also be picked in ShowAllFiltersActivity; onActivityResult then replaces that map with the
 * result and reorders the list. Apply passes all six collections to the host
 * SelectRecipientActivity and dismisses, while clear empties all three maps in place.
 */
package app.chat.conversation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.data.model.chatV2.filters.UserType;
import co.valmera.app.ui.common.chat.chatwindow.FilterCheckboxAdapter;
import co.valmera.app.ui.common.chat.chatwindow.ShowAllFiltersActivity;
import co.valmera.app.ui.common.chatV2.selectrecipient.SelectRecipientActivity;
import co.shield.lttok.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilterBottomSheet extends BottomSheetDialogFragment implements FilterCheckboxAdapter.OnFilterCheckedListener {

    /**
     * These are this sheet's own copies of the caller's lists. Positions reported by the adapters
     * index into them, and onActivityResult reorders the batch and course lists.
     */
    public List<UserType> recipients = new ArrayList<>();
    public List<UserType> batches = new ArrayList<>();
    public List<UserType> courses = new ArrayList<>();

    /**
     * Selected items are keyed by UserType id, so checking the same item twice leaves one entry.
     * At first these are the caller's own maps, not copies.
     */
    public HashMap<Integer, UserType> selectedRecipients;
    public HashMap<Integer, UserType> selectedBatches;
    public HashMap<Integer, UserType> selectedCourses;

    public ImageView closeIcon;
    public TextView clearFilters, batchesSelectedText, coursesSelectedText, viewAllBatches, viewAllCourses;
    public RecyclerView recipientsRecyclerView, batchesRecyclerView, coursesRecyclerView;
    public Button applyButton;

    /**
     * onActivityResult matches these request codes to tell which full list sent the result.
     */
    public static int REQUEST_CODE_BATCHES = 200;
    public static int REQUEST_CODE_COURSES = 201;
    /**
     * These extra keys are shared with ShowAllFiltersActivity. The type value is 1 for batches and
     * 2 for courses, the same codes the adapters report.
     */
    public static String EXTRA_SELECTED_IDS = "SELECTED_IDS";
    public static String EXTRA_FILTER_TYPE = "EXTRA_TYPE";
    public FilterCheckboxAdapter recipientsAdapter, batchesAdapter, coursesAdapter;
    public Dialog dialog;

    public FilterBottomSheet(List<UserType> recipients, List<UserType> batches, List<UserType> courses,
                             HashMap<Integer, UserType> selectedRecipients,
                             HashMap<Integer, UserType> selectedBatches,
                             HashMap<Integer, UserType> selectedCourses) {
        // The lists are copied, but the selection maps below are kept by reference. Checkbox
        // changes and clear therefore write straight into the caller's maps.
        this.recipients.addAll(recipients);
        this.batches.addAll(batches);
        this.courses.addAll(courses);
        this.selectedRecipients = selectedRecipients;
        this.selectedBatches = selectedBatches;
        this.selectedCourses = selectedCourses;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_filter_bottom_sheet, container, false);
        // The close and apply handlers dismiss the sheet through this field.
        dialog = getDialog();
        closeIcon = (ImageView) v.findViewById(R.id.close);
        clearFilters = (TextView) v.findViewById(R.id.clear_filters);
        batchesSelectedText = (TextView) v.findViewById(R.id.batches_selected);
        coursesSelectedText = (TextView) v.findViewById(R.id.courses_selected);
        viewAllBatches = (TextView) v.findViewById(R.id.view_all_batches);
        viewAllCourses = (TextView) v.findViewById(R.id.view_all_courses);
        recipientsRecyclerView = (RecyclerView) v.findViewById(R.id.recipients_recyclerview);
        batchesRecyclerView = (RecyclerView) v.findViewById(R.id.batches_recyclerview);
        coursesRecyclerView = (RecyclerView) v.findViewById(R.id.courses_recyclerview);
        applyButton = (Button) v.findViewById(R.id.apply_button);

        // The views must be bound first, because both helpers read the fields set above.
        setupRecyclerViews();
        setClickListeners();

        // Open the sheet fully expanded
        getDialog().setOnShowListener(dialog -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog;
            // design_bottom_sheet is the Material library's own sheet container. The behavior
            // attached to it controls the sheet's state.
            FrameLayout sheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
            CoordinatorLayout coordinator = (CoordinatorLayout) sheet.getParent();
            BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(sheet);
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });

        return v;
    }

    public final void setClickListeners() {

        // Closing does not roll anything back. The maps were edited live, so checks made before
        // closing stay in whatever maps the fields point to.
        closeIcon.setOnClickListener(view -> dialog.dismiss());

        // Opens the full batch list with the current selection. The host activity starts it under
        // REQUEST_CODE_BATCHES, the code that onActivityResult matches.
        viewAllBatches.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ShowAllFiltersActivity.class);
            intent.putExtra(EXTRA_FILTER_TYPE, 1);
            intent.putExtra(EXTRA_SELECTED_IDS, selectedBatches);
            getActivity().startActivityForResult(intent, REQUEST_CODE_BATCHES);
        });

        viewAllCourses.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ShowAllFiltersActivity.class);
            intent.putExtra(EXTRA_FILTER_TYPE, 2);
            intent.putExtra(EXTRA_SELECTED_IDS, selectedCourses);
            getActivity().startActivityForResult(intent, REQUEST_CODE_COURSES);
        });

        clearFilters.setOnClickListener(view -> {

            // Each map is cleared in place and handed back to its adapter. Recipients have no
            // counter, so only the batch and course texts are reset.
            selectedRecipients.clear();
            recipientsAdapter.setSelectedItems(selectedRecipients);

            selectedBatches.clear();
            batchesAdapter.setSelectedItems(selectedBatches);

            selectedCourses.clear();
            coursesAdapter.setSelectedItems(selectedCourses);

            batchesSelectedText.setText(getString(R.string.batches_selected, selectedBatches.size()));
            coursesSelectedText.setText(getString(R.string.courses_selected, selectedCourses.size()));

        });

        // The host activity must be a SelectRecipientActivity, or this cast throws
        // ClassCastException.
        applyButton.setOnClickListener(view -> {
            ((SelectRecipientActivity)getActivity()).applyFilters(recipients, batches, courses,
                    selectedRecipients, selectedBatches, selectedCourses);
            dialog.dismiss();
        });
    }

    public final void setupRecyclerViews() {

        // The type codes 0, 1 and 2 given to the adapters come back as the type argument of
        // onFilterChecked.
        recipientsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recipientsAdapter = new FilterCheckboxAdapter(getActivity(), recipients, 0, true
                , this);

        recipientsAdapter.setSelectedItems(selectedRecipients);

        recipientsRecyclerView.setAdapter(recipientsAdapter);

        batchesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        batchesAdapter = new FilterCheckboxAdapter(getActivity(), batches, 1, false, this);
        batchesAdapter.setSelectedItems(selectedBatches);
        batchesRecyclerView.setAdapter(batchesAdapter);

        coursesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        coursesAdapter = new FilterCheckboxAdapter(getActivity(), courses, 2, false, this);
        coursesAdapter.setSelectedItems(selectedCourses);
        coursesRecyclerView.setAdapter(coursesAdapter);

        // The counters start from the selections passed in. For example, two preselected batches
        // show a count of 2.
        batchesSelectedText.setText(getString(R.string.batches_selected, selectedBatches.size()));
        coursesSelectedText.setText(getString(R.string.courses_selected, selectedCourses.size()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == REQUEST_CODE_BATCHES) {
            if (resultCode == Activity.RESULT_OK) {
                // This replaces the field with the map from the result. From here on, clear,
                // checks and apply work on that map, not on the one passed to the constructor.
                selectedBatches = (HashMap<Integer, UserType>) data.
                        getSerializableExtra(EXTRA_SELECTED_IDS);

                batchesSelectedText.setText(getString(R.string.batches_selected, selectedBatches.size()));

                // Move each selected batch to the top of the list
                if (selectedBatches.size() > 0) {
                    for (Integer c : selectedBatches.keySet()) {

                        // Matches are collected first and removed after the loop, because removing
                        // during the for-each would throw ConcurrentModificationException.
                        List<UserType> typesToRemove = new ArrayList<>();

                        for (UserType recipient : batches) {
                            if (recipient.getId() == c)
                                typesToRemove.add(recipient);
                        }

                        batches.removeAll(typesToRemove);
                        // Example: batches [A(1), B(2), C(3)] with selection {3} become [C, A, B].
                        // With several ids, the order follows the map's key iteration, and the
                        // last id processed ends up first.
                        batches.add(0, selectedBatches.get(c));
                    }
                }

                batchesAdapter.setSelectedItems(selectedBatches);
            }
        }
        else if (requestCode == REQUEST_CODE_COURSES) {
            if (resultCode == Activity.RESULT_OK) {
                selectedCourses = (HashMap<Integer, UserType>) data.
                        getSerializableExtra(EXTRA_SELECTED_IDS);

                coursesSelectedText.setText(getString(R.string.courses_selected, selectedCourses.size()));

                if (selectedCourses.size() > 0) {
                    for (Integer c : selectedCourses.keySet()) {

                        // Courses are moved to the end instead: the first equal item is removed
                        // and the selected one is appended. So [A, B, C] with A selected becomes
                        // [B, C, A].
                        if (courses.contains(selectedCourses.get(c)))
                            courses.remove(selectedCourses.get(c));
                        courses.add(selectedCourses.get(c));

                    }
                }

                coursesAdapter.setSelectedItems(selectedCourses);

            }
        }
    }

    @Override
    public void onFilterChecked(int pos, int type, boolean isSelected) {

        // pos indexes the list for the reported type, so it must match the list's current order.
        // For example, checking batch position 0 with id 7 puts 7 -> that item, and unchecking
        // removes key 7. Unknown types fall through unchanged.
        switch (type) {
            case 0:
                if (isSelected) {
                    selectedRecipients.put(recipients.get(pos).getId(), recipients.get(pos));
                }
                else {
                    selectedRecipients.remove(recipients.get(pos).getId());
                }
                break;
            case 1:
                if (isSelected) {
                    selectedBatches.put(batches.get(pos).getId(), batches.get(pos));
                }
                else {
                    selectedBatches.remove(batches.get(pos).getId());
                }
                batchesSelectedText.setText(getString(R.string.batches_selected, selectedBatches.size()));
                break;
            case 2:
                if (isSelected) {
                    selectedCourses.put(courses.get(pos).getId(), courses.get(pos));
                }
                else {
                    selectedCourses.remove(courses.get(pos).getId());
                }
                coursesSelectedText.setText(getString(R.string.courses_selected, selectedCourses.size()));
                break;
        }
    }
}
