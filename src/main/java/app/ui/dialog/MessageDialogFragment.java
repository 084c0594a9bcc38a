/*
 * Shows a titleless, full-width dialog with a message, an optional detail line and two labeled
 * buttons that report to a MessageDialogListener. newInstance stores the texts in the fragment
 * arguments; onCreateView runs initViews, which reads them back, binds the views and fills them.
 * Button clicks only notify the listener, and dismissing is left to it.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.TextView;

import co.shield.lttok.R;

import androidx.fragment.app.DialogFragment;

import app.ui.dialog.callback.MessageDialogListener;

public class MessageDialogFragment extends DialogFragment implements OnClickListener {

    public static final String TAG = MessageDialogFragment.class.getSimpleName();

    /**
     * Argument keys shared by newInstance and initViews.
     */
    private static final String LEFT_OPTION_LABEL = "LEFT_OPTION";

    private static final String RIGHT_OPTION_LABEL = "RIGHT_OPTION";

    private static final String DIALOG_MESSAGE = "DIALOG_MESSAGE";

    private static final String DIALOG_DETAIL_NOTICE = "DETAIL_MESSAGE";

    public String leftLabel, rightLabel, message, detail;

    public MessageDialogListener listener;

    public View rootView;

    public Button leftButton, rightButton;

    public TextView messageView, detailView;

    /**
     * Argument order is left label, right label, message, detail; the detail may be null or empty
     * to hide that line.
     */
    public static MessageDialogFragment newInstance(String leftOptionLabel, String rightOptionLabel, String dialogMessage, String messageDetail) {
        MessageDialogFragment fragment = new MessageDialogFragment();
        Bundle args = new Bundle();
        args.putString(LEFT_OPTION_LABEL, leftOptionLabel);
        args.putString(RIGHT_OPTION_LABEL, rightOptionLabel);
        args.putString(DIALOG_MESSAGE, dialogMessage);
        args.putString(DIALOG_DETAIL_NOTICE, messageDetail);
        fragment.setArguments(args);
        return fragment;
    }

    public final void initViews() {
        leftLabel = getArguments().getString(LEFT_OPTION_LABEL);
        rightLabel = getArguments().getString(RIGHT_OPTION_LABEL);
        message = getArguments().getString(DIALOG_MESSAGE);
        detail = getArguments().getString(DIALOG_DETAIL_NOTICE);
        messageView = rootView.findViewById(R.id.tv_message);
        detailView = rootView.findViewById(R.id.tv_detail);
        leftButton = rootView.findViewById(R.id.b_option_left);
        leftButton.setOnClickListener(this);
        rightButton = rootView.findViewById(R.id.b_option_right);
        rightButton.setOnClickListener(this);
        messageView.setText(message);
        // A null or empty detail collapses the view with GONE so it takes no space; otherwise it
        // is made visible explicitly and filled.
        if (TextUtils.isEmpty(detail)) {
            detailView.setVisibility(View.GONE);
        } else {
            detailView.setVisibility(View.VISIBLE);
            detailView.setText(detail);
        }
        leftButton.setText(leftLabel);
        rightButton.setText(rightLabel);
    }

    @Override
    public void onClick(View v) {
        // Matching by view id, each button calls its listener method if one is set; the dialog is
        // not dismissed here.
        if ((v.getId() == leftButton.getId())) {
            if (listener != null) listener.onLeftClicked();
        } else if ((v.getId() == rightButton.getId())) {
            if (listener != null) listener.onRightClicked();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_fragment_message, container);
        // The title feature must be dropped before the dialog's content is set, and touches
        // outside cannot cancel the dialog.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        initViews();
        return rootView;
    }

    @Override
    public void onResume() {
        // Width and height are applied on every resume so the dialog fills the screen width and
        // wraps its content's height.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
        super.onResume();
    }

    public void setListener(MessageDialogListener listener) {
        this.listener = listener;
    }
}
