/*
 * A plain LinearLayoutManager; its one constructor gives a vertical, non-reversed layout.
 */
package co.valmera.app.ui.custom;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomLinearLayoutManager extends LinearLayoutManager {

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }
}
