/*
 * A text view that adds no behavior to AppCompatTextView; its constructors pass straight through,
 * so it can be created in code or inflated from XML with attributes and a style.
 */
package co.valmera.app.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CommonTextWithIconButton extends AppCompatTextView {

    public CommonTextWithIconButton(Context context) {
        super(context);
    }

    public CommonTextWithIconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonTextWithIconButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
