/*
 * Wires an inflated layout into a HomeworkCreateUpdateFragment: sixteen views are stored in its
 * fields, and seven views get debounced click listeners that call its handlers. Two handlers have
 * two triggers each: onSelectDateTimeClicked fires from tv_submission_date_time and ll_date_time,
 * and onAddRecipientsClicked fires from ll_students and iv_add_recipient. The constructor needs
 * every listed id present in source with the expected type, and unbind reverses all of this
 * exactly once.
 */
package co.valmera.app.ui.tutor.batchdetails.homework.createupdate;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.shield.lttok.R;

/**
 * Each view* field keeps a clickable view so unbind can clear its listener; four of them, for
 * ll_date_time, iv_add_recipient, ll_attach and iv_info_late, have no matching fragment field at
 * all.
 */
public class HomeworkCreateUpdateFragment_ViewBinding implements Unbinder {
    /**
     * Set for the life of the binding; null here means unbind has already run.
     */
    public HomeworkCreateUpdateFragment target;
    public View viewSubmissionDateTime;
    public View viewDone;
    public View viewStudents;
    public View viewDateTime;
    public View viewAddRecipient;
    public View viewAttach;
    public View viewInfoLate;

    /**
     * Lookups run in the order written, so a missing id or wrong view type throws at that point,
     * leaving earlier fragment fields set and later ones untouched.
     */
    public HomeworkCreateUpdateFragment_ViewBinding(final HomeworkCreateUpdateFragment target, View source) {
        this.target = target;

        target.et_topic = Utils.findRequiredViewAsType(source, R.id.et_topic, "field 'et_topic'", EditText.class);
        // The view is found as a plain View and then cast for the field, saved for unbind and
        // given a listener, so one lookup serves all three uses.
        View view = Utils.findRequiredView(source, R.id.tv_submission_date_time, "field 'tv_submission_date_time' and method 'onSelectDateTimeClicked'");
        target.tv_submission_date_time = Utils.castView(view, R.id.tv_submission_date_time, "field 'tv_submission_date_time'", TextView.class);
        viewSubmissionDateTime = view;
        // The listener captures target, so the view holds the fragment until unbind removes it;
        // debouncing drops a click that arrives while another debounced click is pending.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectDateTimeClicked();
            }
        });
        target.tv_change_deadline = Utils.findRequiredViewAsType(source, R.id.tv_change_deadline, "field 'tv_change_deadline'", TextView.class);
        target.et_notes = Utils.findRequiredViewAsType(source, R.id.et_notes, "field 'et_notes'", EditText.class);
        target.rv_attachments_photos = Utils.findRequiredViewAsType(source, R.id.rv_attachments_photos, "field 'rv_attachments_photos'", RecyclerView.class);
        target.rv_attachments_docs = Utils.findRequiredViewAsType(source, R.id.rv_attachments_docs, "field 'rv_attachments_docs'", RecyclerView.class);
        target.rv_attachments_audio = Utils.findRequiredViewAsType(source, R.id.rv_attachments_audio, "field 'rv_attachments_audio'", RecyclerView.class);
        target.cb_send_sms_homework = Utils.findRequiredViewAsType(source, R.id.cb_send_sms_homework, "field 'cb_send_sms_homework'", CheckBox.class);
        target.tv_send_sms_homework = Utils.findRequiredViewAsType(source, R.id.tv_send_sms_homework, "field 'tv_send_sms_homework'", TextView.class);
        target.cb_send_sms_deadline = Utils.findRequiredViewAsType(source, R.id.cb_send_sms_deadline, "field 'cb_send_sms_deadline'", CheckBox.class);
        target.tv_send_sms_deadline = Utils.findRequiredViewAsType(source, R.id.tv_send_sms_deadline, "field 'tv_send_sms_deadline'", TextView.class);
        // b_done is the only binding that leads to onDoneClicked.
        View view2 = Utils.findRequiredView(source, R.id.b_done, "field 'b_done' and method 'onDoneClicked'");
        target.b_done = Utils.castView(view2, R.id.b_done, "field 'b_done'", Button.class);
        viewDone = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDoneClicked();
            }
        });
        target.tv_late_submission = Utils.findRequiredViewAsType(source, R.id.tv_late_submission, "field 'tv_late_submission'", TextView.class);
        target.cb_late_submission = Utils.findRequiredViewAsType(source, R.id.cb_late_submission, "field 'cb_late_submission'", CheckBox.class);
        target.tv_selected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tv_selected'", TextView.class);
        // ll_students and iv_add_recipient below both lead to onAddRecipientsClicked, so a change
        // to that handler affects both.
        View view3 = Utils.findRequiredView(source, R.id.ll_students, "field 'll_students' and method 'onAddRecipientsClicked'");
        target.ll_students = Utils.castView(view3, R.id.ll_students, "field 'll_students'", LinearLayout.class);
        viewStudents = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddRecipientsClicked();
            }
        });
        // Click-only binding: this row is looked up just to attach the listener and is kept only
        // in viewDateTime, never on the fragment; taps here and on tv_submission_date_time reach
        // the same handler.
        View view4 = Utils.findRequiredView(source, R.id.ll_date_time, "method 'onSelectDateTimeClicked'");
        viewDateTime = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectDateTimeClicked();
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.iv_add_recipient, "method 'onAddRecipientsClicked'");
        viewAddRecipient = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddRecipientsClicked();
            }
        });
        // Like the two rows above, ll_attach and iv_info_late are bound for clicks alone, so the
        // fragment cannot reach these views through its own fields.
        View view6 = Utils.findRequiredView(source, R.id.ll_attach, "method 'onAttachClicked'");
        viewAttach = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAttachClicked();
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.iv_info_late, "method 'onLateInfo'");
        viewInfoLate = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLateInfo();
            }
        });
    }

    @Override
    public void unbind() {
        // Taking a local copy before nulling this.target makes any later unbind fail the check
        // below, while this call can still reach the fragment.
        HomeworkCreateUpdateFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the sixteen field bindings are nulled here; the four click-only views never had
        // fragment fields.
        target.et_topic = null;
        target.tv_submission_date_time = null;
        target.tv_change_deadline = null;
        target.et_notes = null;
        target.rv_attachments_photos = null;
        target.rv_attachments_docs = null;
        target.rv_attachments_audio = null;
        target.cb_send_sms_homework = null;
        target.tv_send_sms_homework = null;
        target.cb_send_sms_deadline = null;
        target.tv_send_sms_deadline = null;
        target.b_done = null;
        target.tv_late_submission = null;
        target.cb_late_submission = null;
        target.tv_selected = null;
        target.ll_students = null;

        // All seven listeners are removed through the saved view references, because the
        // fragment's fields are already null and four views had none; this also drops the fragment
        // captured by each listener.
        viewSubmissionDateTime.setOnClickListener(null);
        viewSubmissionDateTime = null;
        viewDone.setOnClickListener(null);
        viewDone = null;
        viewStudents.setOnClickListener(null);
        viewStudents = null;
        viewDateTime.setOnClickListener(null);
        viewDateTime = null;
        viewAddRecipient.setOnClickListener(null);
        viewAddRecipient = null;
        viewAttach.setOnClickListener(null);
        viewAttach = null;
        viewInfoLate.setOnClickListener(null);
        viewInfoLate = null;
    }
}
