/*
 * Turns a list of enquiry statuses into selection rows whose closed and drop-down forms look
 * alike. The superclass holds the names from toNameList. Each row takes the status at the same
 * index in statuses and shows its name beside a small circle tinted with that status's colour
 * code.
 */
package app.enquiry.details;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import co.valmera.app.data.model.enquiry.EnquiryStatus;
import co.shield.lttok.R;

import app.util.AppUtils;
import app.util.ViewUtils;

import java.util.ArrayList;

public class EnquiryStatusAdapter extends ArrayAdapter<String> {

    public Context context;
    public ArrayList<EnquiryStatus> statuses;

    public EnquiryStatusAdapter(Context context, ArrayList<EnquiryStatus> enquiryStatusList) {
        super(context, R.layout.item_enquiry_options, toNameList(enquiryStatusList));
        this.context = context;
        this.statuses = enquiryStatusList;
    }

    public final View getOptionView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_enquiry_options, null);
        }

        EnquiryStatus followup = statuses.get(position);

        TextView tvOption = convertView.findViewById(R.id.tv_option);
        tvOption.setText(followup.getName());


        ImageView ivOption = convertView.findViewById(R.id.iv_option);
        // The icon is forced to a 15 dp square on every bind, fresh or recycled, so the circle
        // keeps one size whatever the layout declares.
        ViewGroup.LayoutParams params = ivOption.getLayoutParams();
        params.width =  ViewUtils.dpToPx(15.0F);
        params.height = ViewUtils.dpToPx(15.0F);
        ivOption.setLayoutParams(params);
        ivOption.setImageDrawable(AppUtils.loadThemedDrawable(R.drawable.shape_circle_color_primary,context));
        // The colour code must be a string Color.parseColor accepts, such as #RRGGBB or #AARRGGBB.
        // For example, "#FF8800" tints the circle orange, and an unparseable code throws
        // IllegalArgumentException.
        ivOption.setColorFilter(Color.parseColor(followup.getColorCode()));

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
     * Keeps input order, so position i names the status at index i of statuses.
     */
    public static ArrayList<String> toNameList(ArrayList<EnquiryStatus> enquiryFollowupList) {
        ArrayList<String> stringList = new ArrayList<>();
        for (EnquiryStatus s : enquiryFollowupList) {
            stringList.add(s.getName());
        }
        return stringList;
    }
}
