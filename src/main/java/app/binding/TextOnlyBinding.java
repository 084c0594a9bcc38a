/*
 * Base binding that holds a layout's single TextView in a final field; TextOnlyBindingImpl
 * supplies the bind logic.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {
    public final TextView textView;

    public TextOnlyBinding(Object binderForComponent, View rootView, int viewCount, TextView textView) {
        super(binderForComponent, rootView, viewCount);
        this.textView = textView;
    }
}
