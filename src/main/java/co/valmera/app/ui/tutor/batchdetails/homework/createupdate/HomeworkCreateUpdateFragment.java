/*
 * Runs the form for creating or editing a homework assignment: topic, notes, deadline, recipient
 * students, three notification and late-submission flags, and photo, document and voice
 * attachments. newInstance stores the arguments and initView reads them; in edit mode
 * populateEditFields then fills the form from the stored AssignmentDetail. Attachments live in
 * three lists shared with their adapters and are filled from picker results in onActivityResult,
 * from held-button voice recordings, or from the edited assignment, with at most 20 across all
 * lists. Permission requests return through onPermissionResult, which reruns the blocked action.
 * Done validates the form, builds a new AssignmentDetail and passes it to the host activity's
 * AssignmentSubmitListener.
 */
package co.valmera.app.ui.tutor.batchdetails.homework.createupdate;

import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.valmera.app.data.model.homework.AssignmentDetail;
import co.valmera.app.data.model.notices.history.Attachment;
import co.valmera.app.ui.tutor.batchdetails.homework.HomeworkAttachmentAdapter;
import co.valmera.app.ui.tutor.batchdetails.homework.selectStudent.SelectHomeworkStudentActivity;
import co.shield.lttok.R;

import com.airbnb.lottie.LottieAnimationView;

import androidx.core.view.ViewCompat;

import app.analytics.BatchAnalytics;
import app.ui.base.BaseFragment;
import app.ui.dialog.DatePickerDialogFragment;
import app.ui.dialog.TimePickerDialogFragment;
import app.inject.homework.createupdate.HomeworkCreateUpdateMvpPresenter;
import app.inject.homework.createupdate.HomeworkCreateUpdateMvpView;
import app.util.AnalyticsUtils;
import app.util.AnalyticsUtils.TriState;
import app.util.AppUtils;
import app.util.CommonUtils;
import app.util.DownloadStorage;
import app.util.FileUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import droidninja.filepicker.models.sort.SortingTypes;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;

import javax.inject.Inject;

/**
 * Acts as the view half of the presenter contract. onAttach throws unless the host activity
 * implements AssignmentSubmitListener.
 */
public class HomeworkCreateUpdateFragment extends BaseFragment implements HomeworkCreateUpdateMvpView {

    public static final String TAG = HomeworkCreateUpdateFragment.class.getSimpleName();
    /**
     * Argument keys written by newInstance and read back by initView; both sides must use the same
     * keys.
     */
    private static final String PARAM_HOMEWORK = "PARAM_HOMEWORK";
    private static final String PARAM_EDIT = "PARAM_EDIT";
    private static final String PARAM_BATCH_CODE = "PARAM_BATCH_CODE";
    private static final String PARAM_BATCH_ID = "PARAM_BATCH_ID";
    private static final String PARAM_TOTAL_STUDENTS = "PARAM_TOTAL_STUDENTS";
    /**
     * Permission request codes. onPermissionResult maps each granted code back to the action that
     * asked for it: image picker, record dialog or document picker.
     */
    private static final int IMAGE_OPEN = 2346;
    private static final int AUDIO_OPEN = 101;
    private static final int DOCUMENT_OPEN = 2345;
    /**
     * Request code for the student selection screen, matched in onActivityResult to read back the
     * selection.
     */
    private static final int REQUEST_STUDENT_PICKER = 12345;
    /**
     * Request codes under which onActivityResult accepts picker results, read from the
     * SELECTED_DOCS and SELECTED_PHOTOS extras.
     */
    private static final int REQUEST_DOC_PICKER = 234;
    private static final int REQUEST_PHOTO_PICKER = 233;

    /**
     * Injected in bindViews and null before it. attachView there and detachView in onDestroy
     * bracket the presenter's link to this view.
     */
    @Inject
    public HomeworkCreateUpdateMvpPresenter<HomeworkCreateUpdateMvpView> presenter;

    @BindView(R.id.et_topic)
    public EditText et_topic;

    @BindView(R.id.et_notes)
    public EditText et_notes;

    @BindView(R.id.rv_attachments_docs)
    public RecyclerView rv_attachments_docs;

    @BindView(R.id.rv_attachments_audio)
    public RecyclerView rv_attachments_audio;

    @BindView(R.id.rv_attachments_photos)
    public RecyclerView rv_attachments_photos;

    @BindView(R.id.tv_submission_date_time)
    public TextView tv_submission_date_time;

    @BindView(R.id.cb_send_sms_homework)
    public CheckBox cb_send_sms_homework;

    @BindView(R.id.cb_send_sms_deadline)
    public CheckBox cb_send_sms_deadline;

    @BindView(R.id.cb_late_submission)
    public CheckBox cb_late_submission;

    @BindView(R.id.b_done)
    public Button b_done;

    @BindView(R.id.tv_change_deadline)
    public TextView tv_change_deadline;

    @BindView(R.id.tv_late_submission)
    public TextView tv_late_submission;

    @BindView(R.id.tv_send_sms_deadline)
    public TextView tv_send_sms_deadline;

    @BindView(R.id.tv_send_sms_homework)
    public TextView tv_send_sms_homework;

    @BindView(R.id.tv_selected)
    public TextView tv_selected;

    @BindView(R.id.ll_students)
    public LinearLayout ll_students;

    /**
     * Upper limit on photos, documents and voice notes together. Each limit message in this class
     * spells out 20, so the text must change along with this value.
     */
    public int maxAttachments = 20;
    /**
     * Set to the number of loaded items in edit mode, raised by one for each kept recording, and
     * lowered on removal. Photo and document removals lower it only when the attachment id is not
     * -1; audio removals always do. The pickers use it only when attachmentsLoaded is true.
     */
    public int attachmentCount = 0;

    /**
     * Read from the arguments in initView. When true, the deadline is not checked against the
     * current time, and the button is relabelled "Save changes".
     */
    public boolean isEditMode = false;

    public BottomSheetDialog attachDialog;
    public AssignmentDetail assignmentDetail;
    public AssignmentSubmitListener listener;

    public MediaRecorder recorder;
    public LottieAnimationView recordAnimation;

    /**
     * The same list instances are handed to the adapters in setupAttachmentLists. Every change
     * made here is followed by notifyDataSetChanged on the matching adapter.
     */
    public ArrayList<Attachment> photoAttachments;
    public ArrayList<Attachment> docAttachments;
    public ArrayList<Attachment> audioAttachments;

    public HomeworkAttachmentAdapter photoAdapter;
    public HomeworkAttachmentAdapter docAdapter;
    public HomeworkAttachmentAdapter audioAdapter;

    /**
     * submissionCalendar holds the chosen deadline. nowCalendar sets the pickers' starting date
     * and time and the earliest selectable date; in edit mode it is moved back to a deadline that
     * has already passed.
     */
    public Calendar submissionCalendar, nowCalendar;
    /**
     * Becomes true only when populateEditFields loads an existing assignment's attachments. It
     * decides how openFilePicker and openImagePicker compute the picker's maximum count.
     */
    public boolean attachmentsLoaded;

    public int totalStudents = 0;
    public String batchCode;
    public int batchId;
    /**
     * Two-way selection model. When allStudentsSelected is true, unselectedStudentIds lists the
     * exclusions; otherwise selectedStudentIds lists the inclusions. The student picker reads and
     * returns both lists.
     */
    public boolean allStudentsSelected = true;
    public ArrayList<Integer> selectedStudentIds = new ArrayList<>();
    public ArrayList<Integer> unselectedStudentIds = new ArrayList<>();

    /**
     * Set by startRecording and read by stopRecording. recordStartTime decides whether a recording
     * is too short, and currentRecording is the attachment added when it is kept.
     */
    public long recordStartTime = 0;
    public boolean isRecording = false;
    public Attachment currentRecording;


    /**
     * The AssignmentDetail is always stored, but initView reads it back only when isHomeworkEdit
     * is true, so in create mode it is ignored.
     */
    public static HomeworkCreateUpdateFragment newInstance(AssignmentDetail assignmentDetail, String batchCode,
                                                           boolean isHomeworkEdit, int totalStudents, int batchId) {
        HomeworkCreateUpdateFragment fragment = new HomeworkCreateUpdateFragment();
        Bundle args = new Bundle();
        args.putParcelable(PARAM_HOMEWORK, assignmentDetail);
        args.putString(PARAM_BATCH_CODE, batchCode);
        args.putBoolean(PARAM_EDIT, isHomeworkEdit);
        args.putInt(PARAM_BATCH_ID, batchId);
        args.putInt(PARAM_TOTAL_STUDENTS, totalStudents);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views are bound and the presenter attached before the view is returned, so later setup
        // can use both.
        View view = inflater.inflate(R.layout.fragment_homework_create, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void initView(View view) {
        // Arguments are required here; a fragment created without newInstance has no Bundle to
        // read.
        isEditMode = getArguments().getBoolean(PARAM_EDIT);
        totalStudents = getArguments().getInt(PARAM_TOTAL_STUDENTS);
        if (isEditMode) {
            assignmentDetail = getArguments().getParcelable(PARAM_HOMEWORK);
        }

        batchCode = getArguments().getString(PARAM_BATCH_CODE);
        batchId = getArguments().getInt(PARAM_BATCH_ID);
        // The presenter takes the batch id as a string, so the int argument is converted.
        presenter.setBatchId(String.valueOf(batchId));
        // Both calendars start at the current moment and the label shows that moment, so the
        // deadline text is not empty until the user changes it.
        submissionCalendar = Calendar.getInstance();
        nowCalendar = Calendar.getInstance();
        tv_submission_date_time.setText(CommonUtils.formatDateOrNull(submissionCalendar.getTime(), "dd MMM yyyy, hh:mm aa"));
        // Lets the notes field scroll its own text. Nested scrolling is turned off for it and for
        // the three lists so that they do not pass scroll gestures to a scrolling parent.
        et_notes.setMovementMethod(new ScrollingMovementMethod());
        ViewCompat.setNestedScrollingEnabled(et_notes, false);
        ViewCompat.setNestedScrollingEnabled(rv_attachments_photos, false);
        ViewCompat.setNestedScrollingEnabled(rv_attachments_docs, false);
        ViewCompat.setNestedScrollingEnabled(rv_attachments_audio, false);
        // The lists must exist before populateEditFields adds attachments to them.
        // setupAttachSheet needs the injected presenter to read the voice-note flag.
        setupAttachmentLists();
        updateStudentsLabel();
        setupAttachSheet();
        // Runs after updateStudentsLabel, so in edit mode the label text computed from the saved
        // assignment replaces the default.
        if (isEditMode) {
            populateEditFields();
        }
        et_topic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Tapping the text next to each checkbox toggles that checkbox, so the whole row works as
        // a touch target.
        tv_late_submission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cb_late_submission.setChecked(!cb_late_submission.isChecked());
            }
        });

        tv_send_sms_deadline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cb_send_sms_deadline.setChecked(!cb_send_sms_deadline.isChecked());
            }
        });

        tv_send_sms_homework.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cb_send_sms_homework.setChecked(!cb_send_sms_homework.isChecked());
            }
        });
    }

    public final void bindViews(View view) {
        // The presenter must be injected before attachView, and the ButterKnife binder is handed
        // to the base class, which keeps it.
        getPresenter().inject(this);
        setUnbinder(ButterKnife.bind(this, view));
        presenter.attachView(this);
    }

    @SuppressLint("SetTextI18n")
    public final void updateStudentsLabel() {
        tv_selected.setVisibility(View.VISIBLE); // Ensure visibility is on
        if (allStudentsSelected) {
            if (unselectedStudentIds.size() > 0) {
                int selectedCount = totalStudents - unselectedStudentIds.size();
                tv_selected.setText(selectedCount + " Students");
            } else {
                tv_selected.setText("All Students");
            }
        } else {
            // In include mode, a selection as large as the whole batch, for example 30 of 30, is
            // also shown as "All Students".
            if (selectedStudentIds.size() == totalStudents) {
                tv_selected.setText("All Students");
            } else {
                tv_selected.setText(selectedStudentIds.size() + " Students");
            }
        }
    }


    /**
     * Builds the attach bottom sheet once and reuses it; onAttachClicked only shows it. Each
     * option dismisses the sheet before its permission check, so a permission prompt or picker
     * does not open on top of it.
     */
    public final void setupAttachSheet() {
        attachDialog = new BottomSheetDialog(getBaseActivity());
        View rootView = getLayoutInflater().inflate(R.layout.layout_bottom_sheet_attach_new, null);
        LinearLayout ll_voice_memo = rootView.findViewById(R.id.ll_voice_memo);
        LinearLayout ll_doc = rootView.findViewById(R.id.ll_doc);
        LinearLayout ll_image = rootView.findViewById(R.id.ll_image);
        Button tv_cancel = rootView.findViewById(R.id.tv_cancel);
        ImageView iv_close = rootView.findViewById(R.id.iv_close);

        // The voice memo row gets a click handler, and is shown, only when the presenter's
        // voice-note setting equals TriState.YES. Otherwise it keeps whatever visibility the
        // layout gives it.
        if (presenter.getVoiceNoteEnabled() == TriState.YES.getValue()) {
            ll_voice_memo.setVisibility(View.VISIBLE);
            ll_voice_memo.setOnClickListener(v -> {
                attachDialog.dismiss();
                checkRecordPermission();
            });
        }

        ll_doc.setOnClickListener(v -> {
            attachDialog.dismiss();
            checkDocPermission();
        });

        ll_image.setOnClickListener(v -> {
            attachDialog.dismiss();
            checkPhotoPermission();
        });

        iv_close.setOnClickListener(v -> attachDialog.dismiss());
        tv_cancel.setOnClickListener(v -> attachDialog.dismiss());

        attachDialog.setContentView(rootView);
    }

    /**
     * Sets up one list, adapter and listener for each attachment kind. Each listener removes the
     * item from its own list and refreshes its own adapter, and "add" requests in any list go
     * through refreshAttachmentsAccess.
     */
    public final void setupAttachmentLists() {
        rv_attachments_photos.setHasFixedSize(true);
        rv_attachments_photos.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        photoAttachments = new ArrayList<>();
        photoAdapter = new HomeworkAttachmentAdapter(getBaseActivity(), photoAttachments, presenter, false, true);
        rv_attachments_photos.setAdapter(photoAdapter);
        photoAdapter.setListener(new HomeworkAttachmentAdapter.OnAttachmentActionListener() {
            @Override
            public void onAttachmentRemoved(Attachment attachment) {
                // Only photo and document attachments whose id is not -1 lower attachmentCount
                // when removed.
                if (attachment.getId() != -1) {
                    attachmentCount -= 1;
                }
                photoAttachments.remove(attachment);
                photoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddClicked() {
                refreshAttachmentsAccess();
            }
        });


        rv_attachments_docs.setHasFixedSize(true);
        rv_attachments_docs.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        docAttachments = new ArrayList<>();
        docAdapter = new HomeworkAttachmentAdapter(getBaseActivity(), docAttachments, presenter, false, true);
        rv_attachments_docs.setAdapter(docAdapter);
        docAdapter.setListener(new HomeworkAttachmentAdapter.OnAttachmentActionListener() {
            @Override
            public void onAttachmentRemoved(Attachment attachment) {
                if (attachment.getId() != -1) {
                    attachmentCount -= 1;
                }
                docAttachments.remove(attachment);
                docAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddClicked() {
                refreshAttachmentsAccess();
            }
        });

        rv_attachments_audio.setHasFixedSize(true);
        rv_attachments_audio.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        audioAttachments = new ArrayList<>();
        audioAdapter = new HomeworkAttachmentAdapter(getBaseActivity(), audioAttachments, presenter, false, true);
        rv_attachments_audio.setAdapter(audioAdapter);
        audioAdapter.setListener(new HomeworkAttachmentAdapter.OnAttachmentActionListener() {
            @Override
            public void onAttachmentRemoved(Attachment attachment) {
                // Audio removals lower attachmentCount without checking the id, unlike the photo
                // and document lists.
                attachmentCount -= 1;
                audioAttachments.remove(attachment);
                audioAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddClicked() {
                refreshAttachmentsAccess();
            }
        });
    }


    /**
     * Delete controls are enabled only while the storage permission is held. Otherwise they are
     * disabled and the permission is requested with code 2131, and onPermissionResult turns them
     * back on when it is granted.
     */
    public final void refreshAttachmentsAccess() {
        if (hasPermission(WRITE_EXTERNAL_STORAGE)) {
            photoAdapter.setDeleteEnabled(true);
            docAdapter.setDeleteEnabled(true);
            audioAdapter.setDeleteEnabled(true);
        } else {
            photoAdapter.setDeleteEnabled(false);
            docAdapter.setDeleteEnabled(false);
            audioAdapter.setDeleteEnabled(false);
            requestPermissions(2131, presenter.getPermissions(WRITE_EXTERNAL_STORAGE));
        }
    }

    /**
     * The photo picker needs both camera and storage permission; if either is missing, both are
     * requested together under IMAGE_OPEN.
     */
    public final void checkPhotoPermission() {
        hideKeyboard();
        if (hasPermission(WRITE_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.CAMERA)) {
            openImagePicker();
        } else {
            requestPermissions(IMAGE_OPEN, presenter.getPermissions(Manifest.permission.CAMERA, WRITE_EXTERNAL_STORAGE));
        }
    }

    public final void checkDocPermission() {
        hideKeyboard();
        if (hasPermission(WRITE_EXTERNAL_STORAGE)) {
            openFilePicker();
        } else {
            requestPermissions(DOCUMENT_OPEN, presenter.getPermissions(WRITE_EXTERNAL_STORAGE));
        }
    }


    /**
     * The analytics event fires first, so it is logged even when the 20-file limit then blocks the
     * recording. The limit is checked before any permission prompt.
     */
    public final void checkRecordPermission() {
        AnalyticsUtils.trackEvent(getContext(), "Voice Note Assignment");
        if ((photoAttachments.size() + docAttachments.size() + audioAttachments.size()) >= maxAttachments) {
            showErrorMessage("Can not add more than 20 files");
            return;
        }
        if (hasPermission(RECORD_AUDIO) && hasPermission(WRITE_EXTERNAL_STORAGE)) {
            showRecordDialog();
        } else {
            requestPermissions(AUDIO_OPEN, presenter.getPermissions(RECORD_AUDIO, WRITE_EXTERNAL_STORAGE));
        }
    }

    /**
     * Passes the current selection state so the picker opens with it. The same extra keys are read
     * back in onActivityResult.
     */
    public final void openStudentPicker() {
        Intent intent = new Intent(getActivity(), SelectHomeworkStudentActivity.class);
        intent.putExtra("EXTRA_BATCH_CODE", batchCode);
        intent.putExtra("EXTRA_IS_ALL_SELECTED", allStudentsSelected);
        intent.putExtra("EXTRA_SELECTED_ITEMS", selectedStudentIds);
        intent.putExtra("EXTRA_UNSELECTED_ITEMS", unselectedStudentIds);
        intent.putExtra("EXTRA_TOTAL_STUDENTS_COUNT", totalStudents);
        startActivityForResult(intent, REQUEST_STUDENT_PICKER);
    }

    /**
     * Opens the document picker with the local paths of the current photos and documents
     * preselected, so the result can be reconciled against them in onActivityResult.
     */
    public final void openFilePicker() {
        if ((photoAttachments.size() + docAttachments.size() + audioAttachments.size()) >= maxAttachments) {
            showErrorMessage("Can not add more than 20 files");
            return;
        }

        if (attachmentsLoaded) {
            ArrayList<String> mSelectedImages = new ArrayList<>();
            mSelectedImages.addAll(getLocalPaths(photoAttachments));
            mSelectedImages.addAll(getLocalPaths(docAttachments));
            droidninja.filepicker.FilePickerBuilder builder = droidninja.filepicker.FilePickerBuilder.Companion.getInstance();
            // Example: when editing an assignment that loaded 5 attachments, attachmentCount is 5
            // and the picker allows 15.
            builder.setMaxCount(maxAttachments - attachmentCount);
            builder.setSelectedFiles(mSelectedImages);
            builder.setActivityTheme(R.style.FilePickerTheme);
            builder.enableDocSupport(true);
            builder.sortDocumentsBy(SortingTypes.name);
            builder.pickFile(requireActivity());
        } else {
            ArrayList<String> mSelectedImages = new ArrayList<>();
            mSelectedImages.addAll(getLocalPaths(photoAttachments));
            mSelectedImages.addAll(getLocalPaths(docAttachments));
            droidninja.filepicker.FilePickerBuilder builder = droidninja.filepicker.FilePickerBuilder.Companion.getInstance();
            // Without loaded attachments, the limit subtracts only the audio items. Example: 2
            // recordings give a limit of 18.
            builder.setMaxCount(maxAttachments - audioAdapter.getItemCount());
            builder.setSelectedFiles(mSelectedImages);
            builder.enableDocSupport(true);
            builder.sortDocumentsBy(SortingTypes.name);
            builder.setActivityTheme(R.style.FilePickerTheme);
            builder.pickFile(requireActivity());
        }
    }


    /**
     * Same limit check, preselection and count rules as openFilePicker, but pickPhoto opens the
     * photo picker.
     */
    public final void openImagePicker() {
        if ((photoAttachments.size() + docAttachments.size() + audioAttachments.size()) >= maxAttachments) {
            showErrorMessage("Can not add more than 20 files");
            return;
        }

        if (attachmentsLoaded) {
            ArrayList<String> mSelectedImages = new ArrayList<>();
            mSelectedImages.addAll(getLocalPaths(photoAttachments));
            mSelectedImages.addAll(getLocalPaths(docAttachments));
            droidninja.filepicker.FilePickerBuilder builder = droidninja.filepicker.FilePickerBuilder.Companion.getInstance();
            builder.setMaxCount(maxAttachments - attachmentCount);
            builder.setSelectedFiles(mSelectedImages);
            builder.setActivityTheme(R.style.FilePickerTheme);
            builder.enableDocSupport(true);
            builder.sortDocumentsBy(SortingTypes.name);
            builder.pickPhoto(requireActivity());
        } else {
            ArrayList<String> mSelectedImages = new ArrayList<>();
            mSelectedImages.addAll(getLocalPaths(photoAttachments));
            mSelectedImages.addAll(getLocalPaths(docAttachments));
            droidninja.filepicker.FilePickerBuilder builder = droidninja.filepicker.FilePickerBuilder.Companion.getInstance();
            builder.setMaxCount(maxAttachments - audioAdapter.getItemCount());
            builder.setSelectedFiles(mSelectedImages);
            builder.enableDocSupport(true);
            builder.sortDocumentsBy(SortingTypes.name);
            builder.setActivityTheme(R.style.FilePickerTheme);
            builder.pickPhoto(requireActivity());
        }
    }

    /**
     * The time dialog starts at nowCalendar's hour and minute. The date part of submissionCalendar
     * has already been set by the date picker listener in onSelectDateTimeClicked.
     */
    public final void showTimePicker() {
        TimePickerDialogFragment timePickerDialogFragment = new TimePickerDialogFragment();
        timePickerDialogFragment.setTime(nowCalendar.get(Calendar.HOUR_OF_DAY), nowCalendar.get(Calendar.MINUTE),
                false);
        timePickerDialogFragment.setListener((hour, minute) -> {
            if (isEditMode) {
                submissionCalendar.set(Calendar.HOUR_OF_DAY, hour);
                submissionCalendar.set(Calendar.MINUTE, minute);
                tv_submission_date_time.setText(CommonUtils.formatDateOrNull(submissionCalendar.getTime(), "dd MMM yyyy, hh:mm aa"));
                tv_change_deadline.setVisibility(TextUtils.isEmpty(tv_submission_date_time.getText()) ? View.GONE : View.VISIBLE);
            } else {
                // In create mode, a time the presenter judges to be past shows an error and
                // reopens the picker. This repeats until a later time is chosen or the dialog is
                // dismissed.
                if (presenter.isPastTime(submissionCalendar, hour, minute)) {
                    showErrorMessage("Submission date can't be current date and time.");
                    showTimePicker();
                } else {
                    submissionCalendar.set(Calendar.HOUR_OF_DAY, hour);
                    submissionCalendar.set(Calendar.MINUTE, minute);
                    tv_submission_date_time.setText(CommonUtils.formatDateOrNull(submissionCalendar.getTime(), "dd MMM yyyy, hh:mm aa"));
                    tv_change_deadline.setVisibility(TextUtils.isEmpty(tv_submission_date_time.getText()) ? View.GONE : View.VISIBLE);
                }
            }

        });

        timePickerDialogFragment.show(getChildFragmentManager(), TimePickerDialogFragment.TAG);
    }

    /**
     * Copies the stored assignment into the form. Nothing happens if no detail was passed, which
     * is the case in create mode.
     */
    public final void populateEditFields() {
        if (assignmentDetail != null) {
            et_topic.setText(assignmentDetail.getTopic() == null ? "" : assignmentDetail.getTopic());
            et_notes.setText(assignmentDetail.getNotes() != null ? assignmentDetail.getNotes() : "");

            // A submission date of -1 leaves the deadline at the current time set in initView.
            if (assignmentDetail.getSubmissionDate() != -1) {
                submissionCalendar.setTimeInMillis(assignmentDetail.getSubmissionDate());

                // If the saved deadline has already passed, nowCalendar moves back to it, so the
                // date picker's minimum date and starting values still include that deadline.
                if (assignmentDetail.getSubmissionDate() < System.currentTimeMillis()) {
                    nowCalendar.setTimeInMillis(assignmentDetail.getSubmissionDate());
                }
            }

            tv_submission_date_time.setText(CommonUtils.formatDateOrNull(submissionCalendar.getTime(), "dd MMM yyyy, hh:mm aa"));
            tv_change_deadline.setVisibility(TextUtils.isEmpty(tv_submission_date_time.getText()) ? View.GONE : View.VISIBLE);

            totalStudents = assignmentDetail.getTotalStudentsInBatch();

            // When all students were selected, the label subtracts the exclusions. Example: 30 in
            // the batch with 3 excluded shows "26 Students"? No: it shows "27 Students"; with no
            // exclusions it shows "All Students".
            if (assignmentDetail.getAllSelected() == 1) {
                allStudentsSelected = true;
                if (assignmentDetail.getUnselectedStudents() != null && assignmentDetail.getUnselectedStudents().size() > 0) {
                    int excludedCount = assignmentDetail.getUnselectedStudents().size();
                    int activeCount = totalStudents - excludedCount;
                    tv_selected.setVisibility(View.VISIBLE);
                    tv_selected.setText(activeCount + " Students");
                } else {
                    tv_selected.setVisibility(View.VISIBLE);
                    tv_selected.setText("All Students");
                }
            } else {
                allStudentsSelected = false;
                int specificCount = (assignmentDetail.getSelectedStudents() != null && assignmentDetail.getSelectedStudents().size() > 0)
                        ? assignmentDetail.getSelectedStudents().size() : 0;
                int excludedCount = (assignmentDetail.getUnselectedStudents() != null && assignmentDetail.getUnselectedStudents().size() > 0)
                        ? assignmentDetail.getUnselectedStudents().size() : 0;

                // Example: 8 selected and 0 excluded shows "8 Students". The count comes from the
                // list sizes, not from totalStudents.
                int activeCount = specificCount - excludedCount;

                tv_selected.setVisibility(View.VISIBLE);
                tv_selected.setText(activeCount + " Students");

            }
            // The fragment's selection lists are replaced by the detail's lists, so later picker
            // calls and submitHomework use those list objects.
            selectedStudentIds = assignmentDetail.getSelectedStudents();
            unselectedStudentIds = assignmentDetail.getUnselectedStudents();

            // Load attachments
            if (assignmentDetail.getAttachments() != null) {
                // Each attachment is sorted by the extension of its localized URL. Anything that
                // is neither an image nor a document goes into the audio list.
                for (Attachment attachment : assignmentDetail.getAttachments()) {
                    String localizedUrl = presenter.localize(attachment.getUrl());
                    if (FileUtils.isImageExtension(localizedUrl)) {
                        photoAttachments.add(attachment);
                    } else if (FileUtils.isDocumentExtension(localizedUrl)) {
                        docAttachments.add(attachment);
                    } else {
                        audioAttachments.add(attachment);
                    }
                }
                attachmentsLoaded = true;
                photoAdapter.notifyDataSetChanged();
                docAdapter.notifyDataSetChanged();
                audioAdapter.notifyDataSetChanged();
                // attachmentCount is taken from the adapters' counts after they have been notified
                // of the loaded lists.
                attachmentCount = photoAdapter.getItemCount() + docAdapter.getItemCount() + audioAdapter.getItemCount();
            }

            // A value of -1 leaves the checkbox at its layout default. Any other value checks the
            // box only when it equals TriState.YES.
            if (assignmentDetail.getNotifyAfterDeadline() != -1) {
                cb_send_sms_deadline.setChecked(assignmentDetail.getNotifyAfterDeadline() == TriState.YES.getValue());
            }
            if (assignmentDetail.getLateSubmission() != -1) {
                cb_late_submission.setChecked(assignmentDetail.getLateSubmission() == TriState.YES.getValue());
            }
            if (assignmentDetail.getSendSms() != -1) {
                cb_send_sms_homework.setChecked(assignmentDetail.getSendSms() == TriState.YES.getValue());
            }
            b_done.setText("Save changes");
        }
    }

    /**
     * Attachments with an empty local path are skipped. Server-side attachments loaded in edit
     * mode are therefore not preselected in the pickers.
     */
    public final ArrayList<String> getLocalPaths(ArrayList<Attachment> attachments) {
        ArrayList<String> localPaths = new ArrayList<>();
        for (Attachment attachment : attachments) {
            if (!TextUtils.isEmpty(attachment.getLocalPath())) {
                localPaths.add(attachment.getLocalPath());
            }
        }

        return localPaths;
    }

    /**
     * An attachment whose trimmed URL is empty counts as not yet uploaded, and its local path is
     * collected.
     */
    public final ArrayList<String> getUnuploadedPaths(ArrayList<Attachment> attachments) {
        ArrayList<String> localPaths = new ArrayList<>();
        for (Attachment attachment : attachments) {
            if (TextUtils.isEmpty(attachment.getUrl().trim())) {
                localPaths.add(attachment.getLocalPath());
            }
        }

        return localPaths;
    }

    /**
     * Collects the pending paths in the order photos, audio, documents; getAllAttachments uses the
     * same order.
     */
    public ArrayList<String> getPendingUploadPaths() {
        ArrayList<String> localPaths = new ArrayList<>();
        localPaths.addAll(getUnuploadedPaths(photoAttachments));
        localPaths.addAll(getUnuploadedPaths(audioAttachments));
        localPaths.addAll(getUnuploadedPaths(docAttachments));
        return localPaths;
    }

    public ArrayList<Attachment> getAllAttachments() {
        ArrayList<Attachment> allAttachments = new ArrayList<>();
        allAttachments.addAll(photoAttachments);
        allAttachments.addAll(audioAttachments);
        allAttachments.addAll(docAttachments);
        return allAttachments;
    }

    /**
     * Checks run in order, and each runs only if the earlier ones passed, so at most one error
     * message is shown. A one-character topic fails; "ab" passes.
     */
    public final boolean validateForm() {
        boolean hasError = false;

        // Fails when the recipients label is hidden. updateStudentsLabel and populateEditFields
        // make it visible.
        if (tv_selected.getVisibility() == View.GONE) {
            hasError = true;
            showErrorMessage("Please select student(s)");
        }

        if (!hasError) {
            if (!TextUtils.isEmpty(et_topic.getText())) {
                if (String.valueOf(et_topic.getText()).length() < 2) {
                    showErrorMessage("Topic name should be more than 2 chars");
                    hasError = true;
                }
            } else {
                hasError = true;
                showErrorMessage("Topic name required");
            }
        }

        if (!hasError) {
            // The deadline label is filled from submissionCalendar in initView, so in practice it
            // is empty only if formatDateOrNull returns nothing.
            if (TextUtils.isEmpty(tv_submission_date_time.getText())) {
                showErrorMessage("Please select submission date");
                hasError = true;
            }
        }
        return !hasError;
    }

    /**
     * Returns silently when DownloadStorage cannot create the output file. recordAnimation must
     * already be set by showRecordDialog, because playAnimation is called on success.
     */
    public final void startRecording() {
        File filePath = DownloadStorage.createVoiceMemoFile();
        if (filePath == null) {
            return;
        }

        recorder = new MediaRecorder();
        // MediaRecorder requires the audio source, then the output format, then the output file
        // and encoder, all before prepare.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setOutputFile(filePath.getPath());
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setAudioChannels(1);
        // 300000 ms caps a recording at five minutes. The audio is mono AAC at 16 kbps and 48 kHz.
        recorder.setMaxDuration(300000);
        recorder.setAudioEncodingBitRate(16000);
        recorder.setAudioSamplingRate(48000);

        // On any failure, isRecording stays false and no new currentRecording is made, so
        // releasing the button does not call stopRecording.
        try {
            recorder.prepare();
            recorder.start();
            recordStartTime = System.currentTimeMillis();
            isRecording = true;
            currentRecording = new Attachment();
            currentRecording.setLocalPath(filePath.getPath());
            recordAnimation.playAnimation();

            final Vibrator vibrator = (Vibrator) requireContext().getSystemService(Context.VIBRATOR_SERVICE);

            if (vibrator != null) {
                // The VibrationEffect API exists only from Android O; older versions use the
                // deprecated duration overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(100);
                }
            }
            showErrorMessage("Recording started");
        } catch (Exception e) {
            showErrorMessage("Recording failed");
            Log.e("AUDIO", "prepare() failed " + e.getMessage());
        }
    }

    /**
     * Called only while isRecording is true. It stops the animation, gives haptic feedback,
     * finalizes the file, and adds it as an audio attachment unless it was too short.
     */
    public final void stopRecording() {
        isRecording = false;
        recordAnimation.cancelAnimation();

        final Vibrator vibrator = (Vibrator) requireContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(100);
        }

        // MediaRecorder.stop throws a RuntimeException when no valid audio was captured. The
        // exception is caught, and finally always releases the recorder and clears the field.
        try {
            recorder.stop();

            if (System.currentTimeMillis() - recordStartTime <= 1000) {
                showErrorMessage("Recording too short");
                currentRecording = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            recorder.release();
            recorder = null;
        }

        // Example: a press held for 800 ms is discarded with "Recording too short"; one held for
        // 1500 ms is kept.
        if (System.currentTimeMillis() - recordStartTime <= 1000) {
            showErrorMessage("Recording too short");
            currentRecording = null;
        }

        // A kept recording has only its local path set. It raises attachmentCount, joins the audio
        // list, and is reported with a null due date.
        if (currentRecording != null) {
            attachmentCount++;
            audioAttachments.add(currentRecording);
            audioAdapter.notifyDataSetChanged();
            trackAssignmentEvent("Assignment Voice Note", batchCode, batchId, et_topic.getText().toString(), null);
            Toast.makeText(requireContext(), "Recording completed", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Creates a new dialog each time and points recordAnimation at that dialog's animation view,
     * which startRecording and stopRecording then drive.
     */
    public final void showRecordDialog() {
        Dialog recordDialog = new Dialog(requireContext());
        recordDialog.setContentView(R.layout.layout_dialog_audio_record);
        recordAnimation = recordDialog.findViewById(R.id.lavVoice);
        Button btnStartStopRecording = recordDialog.findViewById(R.id.btnStartStopRecording);

        // Recording runs while the button is held down
        btnStartStopRecording.setOnTouchListener((v, event) -> {
            // Returning true consumes the down and up events so the button keeps receiving the
            // gesture. Other actions return false and are not handled here.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startRecording();
                    return true;

                // The dialog is dismissed before stopRecording adds the attachment and shows the
                // completion toast.
                case MotionEvent.ACTION_UP:
                    if (isRecording) {
                        if (recordDialog != null && recordDialog.isShowing()) {
                            recordDialog.dismiss();
                        }
                        stopRecording();
                    }
                    return true;
            }
            return false;
        });


        recordDialog.show();
    }


    /**
     * Builds a new detail from the form rather than changing the stored one. Only the id carries
     * over when editing. Attachments are not set on this object.
     */
    public final void submitHomework() {
        AssignmentDetail assignmentDetail = new AssignmentDetail();
        if (this.assignmentDetail != null) {
            assignmentDetail.setId(this.assignmentDetail.getId());
        }
        assignmentDetail.setTopic(String.valueOf(et_topic.getText()));
        assignmentDetail.setSubmissionDate(submissionCalendar.getTimeInMillis());
        // Empty notes are sent as null instead of an empty string.
        assignmentDetail.setNotes(TextUtils.isEmpty(et_notes.getText()) ? null : String.valueOf(et_notes.getText()));
        assignmentDetail.setSendSms(cb_send_sms_homework.isChecked() ? TriState.YES.getValue() : TriState.NO.getValue());
        assignmentDetail.setNotifyAfterDeadline(cb_send_sms_deadline.isChecked() ? TriState.YES.getValue() : TriState.NO.getValue());
        assignmentDetail.setLateSubmission(cb_late_submission.isChecked() ? TriState.YES.getValue() : TriState.NO.getValue());
        assignmentDetail.setSelectedStudents(selectedStudentIds);
        assignmentDetail.setUnselectedStudents(unselectedStudentIds);
        // The selection lists go out as they are, with allStudentsSelected encoded as 1 or 0,
        // matching the getAllSelected() == 1 check in populateEditFields.
        assignmentDetail.setAllSelected(allStudentsSelected ? 1 : 0);
        trackAssignmentEvent("Assignment click", batchCode, batchId, assignmentDetail.getTopic(),
                tv_submission_date_time.getText().toString()
        );

        // listener is set in onAttach and cleared in onDestroy.
        listener.onSubmit(assignmentDetail);
    }

    /**
     * Picks the list by the extension of the localized local path and replaces the first item with
     * the same local path through the adapter. If no item matches, or the extension is none of the
     * three kinds, nothing changes.
     */
    public void updateAttachment(Attachment attachment) {
        String localizedPath = presenter.localize(attachment.getLocalPath());
        if (FileUtils.isImageExtension(localizedPath)) {
            for (int i = 0; i < photoAttachments.size(); i++) {
                if (photoAttachments.get(i).getLocalPath().equals(attachment.getLocalPath())) {
                    photoAdapter.updateItem(i, attachment);
                    break;
                }
            }
        } else if (FileUtils.isDocumentExtension(localizedPath)) {
            for (int i = 0; i < docAttachments.size(); i++) {
                if (docAttachments.get(i).getLocalPath().equals(attachment.getLocalPath())) {
                    docAdapter.updateItem(i, attachment);
                    break;
                }
            }
        } else if (FileUtils.isMediaExtension(localizedPath)) {
            for (int i = 0; i < audioAttachments.size(); i++) {
                if (audioAttachments.get(i).getLocalPath().equals(attachment.getLocalPath())) {
                    audioAdapter.updateItem(i, attachment);
                    break;
                }
            }
        }
    }

    /**
     * New picker items get only a local path and an upload flag of 0; their empty URL marks them
     * as pending in getUnuploadedPaths.
     */
    public final Attachment createAttachment(String path) {
        Attachment attachment = new Attachment();
        attachment.setLocalPath(path);
        attachment.setIsUploaded(0);
        return attachment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result keeps the previous selection. Otherwise all three selection
        // fields are replaced and the label is recomputed.
        if (requestCode == REQUEST_STUDENT_PICKER) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                allStudentsSelected = data.getBooleanExtra("EXTRA_IS_ALL_SELECTED", false);
                selectedStudentIds = data.getIntegerArrayListExtra("EXTRA_SELECTED_ITEMS");
                unselectedStudentIds = data.getIntegerArrayListExtra("EXTRA_UNSELECTED_ITEMS");
                updateStudentsLabel();
            }
        } else if (requestCode == REQUEST_DOC_PICKER) {
            // Reconciles the document list with the picker's full selection. Paths without a
            // document extension are dropped, and attachments without a local path (loaded from
            // the server) are never touched.
            if (resultCode == Activity.RESULT_OK && data != null && data.getStringArrayListExtra("SELECTED_DOCS") != null && data.getStringArrayListExtra("SELECTED_DOCS").size() > 0) {
                ArrayList<String> selectedFiles = data.getStringArrayListExtra("SELECTED_DOCS");
                HashSet<String> uploadNeeded = new HashSet<>();
                for (String path : selectedFiles) {
                    if (FileUtils.isDocumentExtension(presenter.localize(path)))
                        uploadNeeded.add(path);

                }

                // Example: existing local a.pdf and b.pdf, picker returns b.pdf and c.pdf. Then
                // a.pdf is removed, b.pdf is kept (and taken out of the set so it is not added
                // twice), and c.pdf is added.
                ArrayList<Attachment> removeAttachments = new ArrayList<>();
                for (Attachment attachment : docAttachments) {
                    if (!TextUtils.isEmpty(attachment.getLocalPath())) {
                        if (uploadNeeded.contains(attachment.getLocalPath())) {
                            uploadNeeded.remove(attachment.getLocalPath());
                        } else {
                            removeAttachments.add(attachment);
                        }
                    }
                }

                docAttachments.removeAll(removeAttachments);
                // The remaining paths come from a HashSet, so new attachments are appended in no
                // fixed order.
                for (String path : uploadNeeded) {
                    docAttachments.add(createAttachment(path));
                }
                docAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == REQUEST_PHOTO_PICKER) {
            // Same reconciliation as the document branch, applied to photos filtered by image
            // extension.
            if (resultCode == Activity.RESULT_OK && data != null && data.getStringArrayListExtra("SELECTED_PHOTOS") != null && data.getStringArrayListExtra("SELECTED_PHOTOS").size() > 0) {
                ArrayList<String> selectedFiles = data.getStringArrayListExtra("SELECTED_PHOTOS");
                HashSet<String> uploadNeeded = new HashSet<>();
                if (selectedFiles != null) {
                    for (String path : selectedFiles) {
                        if (FileUtils.isImageExtension(presenter.localize(path)))
                            uploadNeeded.add(path);
                    }
                }


                ArrayList<Attachment> removeAttachments = new ArrayList<>();
                for (Attachment attachment : this.photoAttachments) {
                    if (!TextUtils.isEmpty(attachment.getLocalPath())) {
                        if (uploadNeeded.contains(attachment.getLocalPath())) {
                            uploadNeeded.remove(attachment.getLocalPath());
                        } else {
                            removeAttachments.add(attachment);
                        }
                    }
                }

                this.photoAttachments.removeAll(removeAttachments);
                for (String path : uploadNeeded) {
                    this.photoAttachments.add(createAttachment(path));
                }
                this.photoAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A denial does nothing here beyond the base class call. A grant reruns the action that was
     * blocked, and 2131 re-enables the delete controls requested by refreshAttachmentsAccess.
     */
    @Override
    public void onPermissionResult(int permissionCode, boolean isGranted) {
        super.onPermissionResult(permissionCode, isGranted);
        if (isGranted) {
            switch (permissionCode) {
                case IMAGE_OPEN:
                    openImagePicker();
                    break;
                case DOCUMENT_OPEN:
                    openFilePicker();
                    break;
                case 2131:
                    photoAdapter.setDeleteEnabled(true);
                    docAdapter.setDeleteEnabled(true);
                    audioAdapter.setDeleteEnabled(true);
                    break;
                case AUDIO_OPEN:
                    showRecordDialog();
                    break;
            }
        }
    }

    /**
     * The host activity must implement AssignmentSubmitListener; any other host makes attaching
     * fail with a RuntimeException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AssignmentSubmitListener) {
            listener = (AssignmentSubmitListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * After validation passes, a new assignment must have a deadline later than the moment Done is
     * pressed. Edited assignments may keep a past deadline.
     */
    @OnClick(R.id.b_done)
    public void onDoneClicked() {
        Calendar now = Calendar.getInstance();
        if (validateForm()) {
            if (!isEditMode && now.getTimeInMillis() > submissionCalendar.getTimeInMillis()) {
                showErrorMessage("Submission date can't be current date and time.");
            } else {
                submitHomework();
            }
        }
    }

    /**
     * Picking a date only sets year, month and day, then chains straight into showTimePicker.
     * Dates before nowCalendar cannot be chosen.
     */
    @OnClick(R.id.tv_change_deadline)
    public void onSelectDateTimeClicked() {
        clearFocusAndHideKeyboard();
        DatePickerDialogFragment datePickerDialogFragment = new DatePickerDialogFragment();
        datePickerDialogFragment.setDate(nowCalendar.get(Calendar.YEAR), nowCalendar.get(Calendar.MONTH), nowCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialogFragment.setMinDate(nowCalendar.getTimeInMillis());
        datePickerDialogFragment.setListener((year, month, day) -> {
            submissionCalendar.set(Calendar.YEAR, year);
            submissionCalendar.set(Calendar.MONTH, month);
            submissionCalendar.set(Calendar.DAY_OF_MONTH, day);
            showTimePicker();
        });
        datePickerDialogFragment.show(getChildFragmentManager(), DatePickerDialogFragment.TAG);
    }

    /**
     * Shows an informational sheet; its only button closes it.
     */
    @OnClick(R.id.iv_late_info)
    public void onLateInfo() {
        BottomSheetDialog lateDialog = new BottomSheetDialog(getBaseActivity());
        View rootView = getLayoutInflater().inflate(R.layout.layout_bottom_sheet_late_submission, null);
        Button tv_cancel = rootView.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(view -> lateDialog.dismiss());
        lateDialog.setContentView(rootView);
        lateDialog.show();
    }

    /**
     * Clears focus from both text fields before the keyboard is hidden.
     */
    public final void clearFocusAndHideKeyboard() {
        et_topic.clearFocus();
        et_notes.clearFocus();
        hideKeyboard();
    }

    @OnClick(R.id.b_add_recipients)
    public void onAddRecipientsClicked() {
        openStudentPicker();
    }

    /**
     * The limit is checked before the sheet opens, so a full list never shows the attach options.
     */
    @OnClick(R.id.b_attach)
    public void onAttachClicked() {
        clearFocusAndHideKeyboard();
        if ((photoAttachments.size() + docAttachments.size() + audioAttachments.size()) >= maxAttachments) {
            showErrorMessage("Can not add more than 20 files");
            return;
        }

        attachDialog.show();

    }

    /**
     * Builds the analytics properties map and sends it. Any exception is logged and swallowed, so
     * tracking never interrupts a recording or a submit.
     */
    public final void trackAssignmentEvent(
            String action,
            String batchCode,
            int batchId,
            String assignmentName,
            String assignmentDueDate
    ) {

        try {
            HashMap<String, Object> props = new HashMap<>();

            props.put("ACTION", action);
            props.put("batchId", batchId);
            props.put("batchCode", batchCode);
            props.put("assignmentName", assignmentName);

            // The due date is included only when given. The voice-note event passes null.
            if (assignmentDueDate != null) {
                props.put("assignmentDueDate", assignmentDueDate);
            }

            BatchAnalytics.INSTANCE.trackBatchEvent(props, requireContext());

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Detaches the presenter and drops the host listener so that neither keeps a reference after
     * the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        listener = null;
        super.onDestroy();
    }

    /**
     * Implemented by the host activity, which receives the built assignment from submitHomework.
     */
    public interface AssignmentSubmitListener {
        void onSubmit(AssignmentDetail item);
    }
}
