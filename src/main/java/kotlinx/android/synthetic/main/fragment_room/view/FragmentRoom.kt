/*
 * Finds room_list inside any View's own subtree, needing no fragment.
 */
package kotlinx.android.synthetic.main.fragment_room.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.shield.lttok.R

val View.room_list: RecyclerView get() = findViewById(R.id.room_list)
