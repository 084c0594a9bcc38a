/*
 * Builds a titleless, full-width dialog with a heading, one text field and two labeled buttons,
 * passing the field's text to an InputDialogListener. newInstance stores every label and option in
 * the fragment arguments, so they survive recreation. onCreateView then runs initViews, which
 * reads them back into fields and binds the views, and updateViews pushes the fields into those
 * views. Neither button dismisses the dialog, leaving that to the listener.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.EditText;
import android.widget.TextView;

import co.shield.lttok.R;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;

import app.ui.dialog.callback.InputDialogListener;

public class InputDialogFragment extends DialogFragment implements OnClickListener {

    public static final String TAG = InputDialogFragment.class.getSimpleName();

    /**
     * Argument keys written by newInstance and read back in initViews; both sides must use the
     * same constants.
     */
    private static final String DIALOG_HEADING = "DIALOG_HEADING";

    private static final String LEFT_OPTION_LABEL = "LEFT_OPTION";

    private static final String RIGHT_OPTION_LABEL = "RIGHT_OPTION";

    private static final String INPUT_HINT_TEXT = "INPUT_HINT";

    private static final String PRE_FILL_TXT_EDIT = "PRE_FILL_MESSAGE";

    private static final String ACCEPT_MULTILINE = "ACCEPT_MULTILINE";

    public String leftLabel, rightLabel, inputHint, heading, preFillMessage;

    public boolean acceptMultiline;

    public View rootView;

    public InputDialogListener listener;

    public TextView leftButton, rightButton, headingView;

    public EditText inputField;

    /**
     * Null strings are stored as they are; an empty or null hint is skipped later, while the
     * labels and heading go straight to setText.
     */
    public static InputDialogFragment newInstance(String dialogHeading, String leftOption, String rightOption, String inputHint, boolean acceptMultiline,
            String preFillMessage) {
        InputDialogFragment fragment = new InputDialogFragment();
        Bundle args = new Bundle();
        args.putString(DIALOG_HEADING, dialogHeading);
        args.putString(LEFT_OPTION_LABEL, leftOption);
        args.putString(RIGHT_OPTION_LABEL, rightOption);
        args.putString(INPUT_HINT_TEXT, inputHint);
        args.putBoolean(ACCEPT_MULTILINE, acceptMultiline);
        args.putString(PRE_FILL_TXT_EDIT, preFillMessage);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Single-line mode caps the field at one line and uses a plain text input type with sentence
     * capitalization; multiline keeps the layout's own settings. A null preFillMessage leaves the
     * current text untouched.
     */
    public final void updateViews() {
        if (!TextUtils.isEmpty(inputHint)) {
            inputField.setHint(inputHint);
        }
        leftButton.setText(leftLabel);
        rightButton.setText(rightLabel);
        headingView.setText(heading);
        if (!acceptMultiline) {
            inputField.setMaxLines(1);
            inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        }
        if (preFillMessage != null) inputField.setText(preFillMessage);
    }

    public final void initViews() {
        heading = getArguments().getString(DIALOG_HEADING);
        leftLabel = getArguments().getString(LEFT_OPTION_LABEL);
        rightLabel = getArguments().getString(RIGHT_OPTION_LABEL);
        inputHint = getArguments().getString(INPUT_HINT_TEXT);
        acceptMultiline = getArguments().getBoolean(ACCEPT_MULTILINE);
        preFillMessage = getArguments().getString(PRE_FILL_TXT_EDIT);
        inputField = rootView.findViewById(R.id.et_input);
        // Nested scrolling is turned off on the field so it takes no part in the parent's nested
        // scroll handling.
        ViewCompat.setNestedScrollingEnabled(inputField, false);
        headingView = rootView.findViewById(R.id.tv_heading);
        leftButton = rootView.findViewById(R.id.b_option_left);
        leftButton.setOnClickListener(this);
        rightButton = rootView.findViewById(R.id.b_option_right);
        rightButton.setOnClickListener(this);
        updateViews();
    }

    /**
     * Sends the field's current text to the matching listener method; the dialog stays open either
     * way.
     */
    @Override
    public void onClick(View v) {
        if ((v.getId() == leftButton.getId())) {
            if (listener != null) listener.onLeftClicked(String.valueOf(inputField.getText()));
        } else if ((v.getId() == rightButton.getId())) {
            if (listener != null) listener.onRightClicked(String.valueOf(inputField.getText()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_fragment_input, container);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        initViews();
        return rootView;
    }

    @Override
    public void onResume() {
        // The window size is set on each resume so the dialog spans the screen width and grows
        // only as tall as its content.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
        super.onResume();
    }

    /**
     * Refreshes the views at once through updateViews, so it is meant for use after onCreateView
     * has bound them.
     */
    public void setPreFillMessage(String text) {
        this.preFillMessage = text;
        updateViews();
    }

    public void setListener(InputDialogListener listener) {
        this.listener = listener;
    }
}
