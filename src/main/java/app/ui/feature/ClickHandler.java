/*
 * Subclass of BaseFragment whose initView does nothing, so it adds no view setup.
 */
package app.ui.feature;

import android.view.View;

import app.ui.base.BaseFragment;

public class ClickHandler extends BaseFragment {

    @Override
    public void initView(View view) {

    }
}
