/*
 * Shows a list of test sections in a RecyclerView in one of two modes fixed at construction.
 * Editable rows have name and marks inputs and a delete icon. Read-only rows show each section's
 * name against its scored and maximum marks. Edits are written straight into the shared
 * sectionsList items through text watchers, so the caller reads results back from the same list
 * via getSections. Deletions and marks edits notify the SectionsListener, allSectionsValid checks
 * the list before use, and a maxMarks of -1 stands for a missing or unparsable value throughout.
 */
package app.injection.testdetails

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import co.valmera.app.data.model.tests.TestSections
import co.shield.lttok.R

import app.util.AppUtils

/**
 * isEditable can change later through setEditable, while isShowSectionsRow is fixed and decides
 * both the view type and the holder class of every row.
 */
class TestSectionsAdapter(
    internal val context: Context,
    internal val sectionsList: ArrayList<TestSections>,
    private var isEditable: Boolean,
    private val isShowSectionsRow: Boolean,
    internal val testSectionsListener: SectionsListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun getSections(): ArrayList<TestSections> {
        return sectionsList
    }

    /**
     * The layout resource id itself serves as the view type, so onCreateViewHolder can pass
     * viewType straight to inflate.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isShowSectionsRow) R.layout.item_single_row_two_texts else R.layout.item_test_section
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val section = sectionsList[position]
        if (isShowSectionsRow) bindStatsHolder(section, holder) else bindEditHolder(section, holder)
    }

    /**
     * Holder choice uses the same flag as getItemViewType, so the casts in the bind methods match
     * the holder each receives.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (isShowSectionsRow) {
            val view = LayoutInflater.from(context).inflate(viewType, parent, false)
            StatsViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(viewType, parent, false)
            EditViewHolder(view)
        }
    }

    override fun getItemCount() = sectionsList.size


    inner class EditViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val sectionNameInput: EditText = itemView.findViewById(R.id.et_section_name)
        val marksInput: EditText = itemView.findViewById(R.id.et_section_marks)
        val deleteIcon: ImageView = itemView.findViewById(R.id.iv_delete)


        init {
            deleteIcon.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // NO_POSITION means the row is being removed or is not laid out, so there is
                    // no list item to act on.
                    if (adapterPosition == RecyclerView.NO_POSITION) return

                    // Deletion is refused while the list holds two or fewer sections; with 3
                    // sections one can be removed, leaving 2.
                    if (sectionsList.size < 3) {
                        Toast.makeText(context, "Minimum 2 sections required!!", Toast.LENGTH_SHORT)
                            .show()
                        return
                    }
                    // The item is removed before notifyItemRemoved so the adapter count already
                    // matches when RecyclerView applies the removal.
                    sectionsList.removeAt(adapterPosition)
                    notifyItemRemoved(adapterPosition)
                    testSectionsListener.onSectionsChanged()
                }
            })

            sectionNameInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Only the name is stored here; name edits do not call onSectionsChanged, unlike
                // marks edits.
                override fun afterTextChanged(s: Editable?) {
                    if (adapterPosition == RecyclerView.NO_POSITION) return
                    sectionsList[adapterPosition].sectionName = s.toString()
                }
            })

            marksInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    if (adapterPosition == RecyclerView.NO_POSITION) return
                    // Any text that is not a whole number, including an empty field or "12.5",
                    // stores -1 and logs the exception; "40" stores 40.
                    try {
                        sectionsList[adapterPosition].maxMarks = s.toString().toInt()
                    } catch (e: Exception) {
                        sectionsList[adapterPosition].maxMarks = -1
                        AppUtils.logException(e)
                    }
                    // Runs after every marks change, parsed or not, so the listener also sees the
                    // -1 case.
                    testSectionsListener.onSectionsChanged()
                }
            })
        }


    }

    /**
     * Appends a default section at the end and notifies only that last index.
     */
    fun addSection() {
        sectionsList.add(TestSections())
        notifyItemInserted(sectionsList.size - 1)
    }

    class StatsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val firstText: TextView = itemView.findViewById(R.id.tv_first)
        val secondText: TextView = itemView.findViewById(R.id.tv_second)
    }

    /**
     * Rebinds every row so enabled state and delete icon visibility follow the new flag.
     */
    fun setEditable(isEditable: Boolean) {
        this.isEditable = isEditable
        notifyDataSetChanged()
    }

    private fun bindEditHolder(dataModel: TestSections, holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as EditViewHolder
        viewHolder.sectionNameInput.setText(
            dataModel.sectionName,
            TextView.BufferType.EDITABLE
        )
        // -1 is shown as an empty field rather than as a number, matching how the marks watcher
        // stores unparsable input.
        if (dataModel.maxMarks != -1) viewHolder.marksInput.setText(
            dataModel.maxMarks.toString(),
            TextView.BufferType.EDITABLE
        )
        else viewHolder.marksInput.setText("", TextView.BufferType.EDITABLE)
        // In read-only state the inputs are disabled and the delete icon is taken out of layout
        // with GONE, so no edits or deletions can start from these rows.
        if (isEditable) {
            viewHolder.sectionNameInput.isEnabled = true
            viewHolder.marksInput.isEnabled = true
            viewHolder.deleteIcon.visibility = View.VISIBLE
        } else {
            viewHolder.sectionNameInput.isEnabled = false
            viewHolder.marksInput.isEnabled = false
            viewHolder.deleteIcon.visibility = View.GONE
        }
    }

    private fun bindStatsHolder(dataModel: TestSections, holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as StatsViewHolder
        viewHolder.firstText.text = dataModel.sectionName
        // A null score shows N/A; otherwise whole scores drop the decimal, so 12.0 with maxMarks
        // 20 gives "12 / 20" and 12.5 gives "12.5 / 20".
        if(dataModel.scoredMarks == null) viewHolder.secondText.text = "N/A"
        else {
            try {
                val scoredMarks = dataModel.scoredMarks?.toDouble() ?: return
                if(scoredMarks %1 == 0.0) viewHolder.secondText.text = String.format("%d / %d", scoredMarks.toInt(), dataModel.maxMarks)
                else viewHolder.secondText.text = String.format("%.1f / %d", scoredMarks, dataModel.maxMarks)
            } catch (e: Exception) {
                viewHolder.secondText.text = String.format("%.1f / %d", dataModel.scoredMarks, dataModel.maxMarks)
            }
        }
    }

    /**
     * Stops at the first section with an empty name or a maxMarks of -1; an empty list returns
     * true.
     */
    fun allSectionsValid(): Boolean {
        sectionsList.forEach {
            if (TextUtils.isEmpty(it.sectionName)) return false
            if (it.maxMarks == -1) return false
        }
        return true
    }

    /**
     * Implemented by the host to react when a section is deleted or marks change.
     */
    interface SectionsListener {
        fun onSectionsChanged()
    }
}
