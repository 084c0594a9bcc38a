/*
 * Base holder whose bind fills a row from a TestUiModel and routes its clicks to the listener.
 */
package app.test.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class TestViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(uiModel: TestUiModel, interactionListener: TestActionListener)
}
