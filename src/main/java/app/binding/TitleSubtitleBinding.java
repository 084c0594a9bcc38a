/*
 * Base binding for a layout with two TextViews and two string variables. The public title and
 * subtitle fields hold the last values passed in, and the abstract setters, implemented in
 * TitleSubtitleBindingImpl, store them and schedule a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;

    public String subtitle;

    public String title;

    public TitleSubtitleBinding(Object parentComponent, View view, int fieldCount, TextView titleView, TextView subtitleTextView) {
        super(parentComponent, view, fieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleTextView;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);
}
