/*
 * Holds the seven views of an intro screen (a pager, a page indicator, and skip, next and start
 * controls) as final fields set once by the constructor. IntroBindingImpl supplies the bind logic.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

public abstract class IntroBinding
extends ViewDataBinding {

    /**
     * n is passed to ViewDataBinding as the count of observable fields. The views must arrive in
     * this fixed order: for example, textView is the skip control and textView2 is the next text.
     */
    public IntroBinding(Object object, View view, int n, Button button, TextView textView, TextView textView2, TextView textView3, TextView textView4, ViewPager viewPager, PageIndicatorView pageIndicatorView) {
        super(object, view, n);
        this.getStartedButton = button;
        this.skipButton = textView;
        this.nextText = textView2;
        this.pageInfo = textView3;
        this.pageInfoSubheading = textView4;
        this.viewPager = viewPager;
        this.viewPagerIndicator = pageIndicatorView;
    }

    public final Button getStartedButton;
    public final TextView nextText;
    public final TextView pageInfo;
    public final TextView pageInfoSubheading;
    public final TextView skipButton;
    public final ViewPager viewPager;
    public final PageIndicatorView viewPagerIndicator;
}
