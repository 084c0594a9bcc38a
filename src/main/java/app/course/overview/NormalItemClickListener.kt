/*
 * Forwards a click on a StateAdapter row to that row's radio button, so both routes run the same
 * selection handler.
 */
package app.course.overview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class NormalItemClickListener(
    private val holder: RecyclerView.ViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        val normalViewholder: StateAdapter.NormalViewHolder = holder as StateAdapter.NormalViewHolder
        normalViewholder.radioButton.performClick()
    }
}
