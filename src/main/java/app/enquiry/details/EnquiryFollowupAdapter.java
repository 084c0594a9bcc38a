/*
 * Turns a list of enquiry follow-ups into selection rows whose closed and drop-down forms look
 * alike. The ArrayAdapter superclass holds only the names produced by toNameList. Each row is
 * filled from the same index of the followups list with that follow-up's name and themed icon, so
 * both lists must keep the same order and length.
 */
package app.enquiry.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.valmera.app.data.model.enquiry.EnquiryFollowup;
import co.shield.lttok.R;

import app.util.AppUtils;

import java.util.ArrayList;

public class EnquiryFollowupAdapter extends ArrayAdapter<String> {

    public Context context;
    public ArrayList<EnquiryFollowup> followups;

    public EnquiryFollowupAdapter(Context context, ArrayList<EnquiryFollowup> enquiryFollowupList) {
        super(context, R.layout.item_enquiry_options, toNameList(enquiryFollowupList));
        this.context = context;
        this.followups = enquiryFollowupList;
    }

    public final View getOptionView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and a new one is inflated only when none is given.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_enquiry_options, null);
        }

        EnquiryFollowup followup = followups.get(position);

        TextView tvOption = convertView.findViewById(R.id.tv_option);
        tvOption.setText(followup.getName());

        ImageView ivOption = convertView.findViewById(R.id.iv_option);
        ivOption.setImageDrawable(AppUtils.loadThemedDrawable(followup.getIcon(),context));
        // Visibility is set in both branches because rows are recycled: a view first used at
        // position 0 and later reused for another position would otherwise keep its icon hidden.
        LinearLayout llImage = convertView.findViewById(R.id.ll_image);

        // The first option has no icon
        if(position == 0)
            llImage.setVisibility(View.GONE);
        else
            llImage.setVisibility(View.VISIBLE);

        return convertView;
    }



    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getOptionView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getOptionView(position, convertView, parent);
    }

    /**
     * Keeps input order, so name i belongs to follow-up i, and an empty list gives an empty
     * adapter.
     */
    public static ArrayList<String> toNameList(ArrayList<EnquiryFollowup> enquiryFollowupList) {
        ArrayList<String> stringList = new ArrayList<>();
        for (EnquiryFollowup s : enquiryFollowupList) {
            stringList.add(s.getName());
        }
        return stringList;
    }
}
