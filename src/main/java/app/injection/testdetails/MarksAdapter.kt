/*
 * Lists test sections as marks fields and writes each typed value back into its TestSections
 * entry. Binding fills a field from scoredMarks, or shows "-" when the adapter is disabled. Each
 * holder is its own TextWatcher: it parses edits, rejects values above maxMarks and calls
 * MarksListener.onMarksChanged once a value is stored or reset. Because setText in bind also runs
 * the watcher, bind and watcher act on the same field.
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
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ui.base.BaseViewHolder

import co.valmera.app.data.model.tests.TestSections
import co.shield.lttok.R

class MarksAdapter(
    private val context: Context,
    private val sectionsList: ArrayList<TestSections>,
    private val sectionsMarksListener: MarksListener,
) : RecyclerView.Adapter<MarksAdapter.MarksViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * When false, every field is disabled and shows "-" instead of marks; setEnabled2 changes it
     * and rebinds all rows.
     */
    private var enabled = true


    /**
     * Appends to the list given to the constructor, so the caller's list grows as well.
     */
    fun addSections(sections: ArrayList<TestSections>) {
        sectionsList.addAll(sections)
        notifyDataSetChanged()
    }

    fun setEnabled2(enabled: Boolean) {
        this.enabled = enabled
        notifyDataSetChanged()
    }

    fun clearSections() {
        sectionsList.clear()
        notifyDataSetChanged()
    }

    fun onSectionChanged(currentSectionPosition: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarksViewHolder =
        MarksViewHolder(inflater.inflate(R.layout.item_edittext_gray_outline_marks, parent, false))

    override fun onBindViewHolder(holder: MarksViewHolder, position: Int) {
        val section = sectionsList[position]
        holder.marksField.hint = section.sectionName
        holder.marksField.isEnabled = enabled
        if (enabled) {
            if (section.scoredMarks == null) {
                holder.marksField.setText("", TextView.BufferType.EDITABLE)
            } else {
                holder.marksField.setText(
                    section.scoredMarks.toString(),
                    TextView.BufferType.EDITABLE
                )
            }
        } else {
            // The watcher ignores a lone "-", so a disabled row keeps its stored mark.
            holder.marksField.setText("-", TextView.BufferType.EDITABLE)
        }
    }

    override fun getItemCount(): Int = sectionsList.size

    inner class MarksViewHolder(itemView: View) : BaseViewHolder(context, itemView),
        TextWatcher {
        val marksField: EditText = itemView.findViewById(R.id.et_marks)

        init {
            marksField.addTextChangedListener(this)
        }

        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // -1 is RecyclerView.NO_POSITION, meaning the holder is not tied to a row and there is
            // no section to update.
            if (adapterPosition == -1) {
                return
            }
            val testSections = sectionsList[adapterPosition]
            // An emptied field clears the mark and returns before onMarksChanged, so listeners are
            // not told about it.
            if (TextUtils.isEmpty(s)) {
                testSections.scoredMarks = null
                return
            } else if (s.toString() == ".") {
                marksField.setText("")
                testSections.scoredMarks = null
                return
            } else if (s.toString() == "-") {
                return
            }
            // Text that does not parse, such as "1-", stops here without touching the stored mark.
            val inputMarks = s.toString().toDoubleOrNull() ?: return
            // With maxMarks 50, input "55" shows the error, then clears the field and the mark;
            // "50" passes and is stored as 50.0.
            if (inputMarks > testSections.maxMarks) {
                showErrorMessage("Marks cannot be greater than total(max) marks !!")
                hideKeyboard()
                marksField.setText("")
                testSections.scoredMarks = null
            } else {
                if (inputMarks == 0.0) {
                    testSections.scoredMarks = 0.0
                } else {
                    testSections.scoredMarks = inputMarks
                }
            }
            // Both an over-limit reset and a stored value reach this line, so listeners hear about
            // both.
            sectionsMarksListener.onMarksChanged()
        }
    }

    interface MarksListener {
        fun onMarksChanged()
    }
}
