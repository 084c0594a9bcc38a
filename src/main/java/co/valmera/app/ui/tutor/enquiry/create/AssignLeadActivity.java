/*
 * Assigns the enquiries named in the intent to one or more tutors. Tutors come from the presenter
 * and appear as checkboxes. Each checkbox adds or removes its tutor's id string in
 * selectedTutorIds. On Done, those ids and the enquiry ids are sent as a JSON body through the
 * presenter. The result is marked OK on success, and the screen closes once the saved callback
 * arrives.
 */
package co.valmera.app.ui.tutor.enquiry.create;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.base.Selectable;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.ui.addenquiry.AddEnquiryMvpView;
import app.ui.addenquiry.AddEnquiryView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import javax.inject.Inject;

public class AssignLeadActivity extends BaseActivity implements AddEnquiryView {

    /**
     * Same presenter type as AddEnquiryActivity, held here under the name filterView.
     */
    @Inject
    public AddEnquiryMvpView<AddEnquiryView> filterView;

    public LinearLayout rv_caretakers;
    public TextView tv_done;

    public final ArrayList<Selectable> tutors = new ArrayList<>();
    /**
     * Ids are kept as the strings that Selectable returns and are parsed only when the request
     * body is built.
     */
    public final ArrayList<String> selectedTutorIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assign_lead);
        setTitle(R.string.assign_lead);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        filterView.attachView(this);

        rv_caretakers = findViewById(R.id.rv_caretakers);
        tv_done = findViewById(R.id.tv_done);
        tv_done.setOnClickListener(v -> onAssignClicked());

        filterView.fetchTutors();
    }

    @Override
    protected void onDestroy() {
        filterView.onStop();
        super.onDestroy();
    }

    public void onAssignClicked() {
        if (selectedTutorIds.isEmpty()) {
            showMessage(R.string.select_caretaker);
            return;
        }
        JsonArray enquiryIds = new JsonArray();
        // If the int array extra is missing, enquiryIds stays an empty array and the request is
        // still sent.
        int[] ids = getIntent().getIntArrayExtra("PARAM_ENQUIRY_IDS");
        if (ids != null)
            for (int id : ids)
                enquiryIds.add(id);
        JsonArray tutorIds = new JsonArray();
        // Each id must parse as an int, or parseInt throws NumberFormatException. Enquiries 5 and
        // 9 with tutor "3" give {"enquiryIds":[5,9],"tutorIds":[3]}.
        for (String id : selectedTutorIds)
            tutorIds.add(Integer.parseInt(id));
        JsonObject body = new JsonObject();
        body.add("enquiryIds", enquiryIds);
        body.add("tutorIds", tutorIds);
        filterView.assignEnquiries(body);
    }

    @Override
    public void showTutors(ArrayList<? extends Selectable> tutors) {
        // The stored list is replaced and the rows are rebuilt on every call.
        this.tutors.clear();
        this.tutors.addAll(tutors);
        rv_caretakers.removeAllViews();
        for (Selectable tutor : tutors) {
            CheckBox box = new CheckBox(this);
            box.setText(tutor.getItemName());
            box.setOnCheckedChangeListener((v, checked) -> {
                if (checked)
                    selectedTutorIds.add(tutor.getItemId());
                else
                    selectedTutorIds.remove(tutor.getItemId());
            });
            rv_caretakers.addView(box);
        }
    }

    @Override
    public void onApiSuccess() {
        // Sets RESULT_OK without closing; onEnquirySaved sets it again and finishes.
        setResult(RESULT_OK);
    }

    @Override
    public void onEnquirySaved() {
        setResult(RESULT_OK);
        finish();
    }
}
