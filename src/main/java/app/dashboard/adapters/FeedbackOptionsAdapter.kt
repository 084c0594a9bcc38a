/*
 * Shows feedback options as selectable chips, styled by each option's selection state and by a
 * selection limit passed in at construction. Tapping a row flips the model's isSelected in place
 * and reports the position and model through updateModel. The adapter never notifies itself of
 * changes, so selectedCount and maxSelections stay as they were passed in until the caller
 * refreshes or replaces the adapter. createBackground builds the rounded-rectangle drawable used
 * in every state.
 */
package app.dashboard.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.ViewUtils
import co.valmera.app.data.model.dynamiccards.FeedbackOptionsModel
import co.shield.lttok.R
import java.util.ArrayList

class FeedbackOptionsAdapter(
    private val mContext: Context,
    private val items: ArrayList<FeedbackOptionsModel>?,
    val updateModel: ((Int, FeedbackOptionsModel) -> Unit),
    private val selectedCount: Int,
    private val maxSelections: Int,
    private val readOnly: Boolean
) : RecyclerView.Adapter<FeedbackOptionsAdapter.FeedbackOptionViewHolder>() {
    private val inflater = LayoutInflater.from(mContext)

    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: FeedbackOptionViewHolder, position: Int) {
        val item = items?.get(position)
        if(item == null) return
        holder.helpText.text = item.text

        // The cases are checked in order. A selected option stays enabled with a filled
        // background, even when the limit is reached. Once selectedCount >= maxSelections (for
        // example 3 of 3), an unselected option is disabled and drawn with a grey outline.
        // Otherwise the option is enabled, outlined, and uses the model's color with a fixed hex
        // fallback.
        when {
            item.isSelected -> {
                holder.itemView.isEnabled = true
                holder.helpText.background =
                    createBackground(false, Color.parseColor("#008DEA"))
                ViewUtils.setTextColorSafe(
                    holder.helpText,
                    "#FFFFFF",
                    "#FFFFFF"
                )
            }

            selectedCount >= maxSelections -> {
                holder.itemView.isEnabled = false
                holder.helpText.background =
                    createBackground(true, mContext.resources.getColor(R.color.grayE5))
                ViewUtils.setTextColorSafe(
                    holder.helpText,
                    "#E5E5E5",
                    "#E5E5E5"
                )
            }

            else -> {
                holder.itemView.isEnabled = true
                holder.helpText.background =
                    createBackground(true, Color.parseColor("#008DEA"))
                ViewUtils.setTextColorSafe(
                    holder.helpText,
                    item.color,
                    "#008DEA"
                )
            }
        }

        // This runs after the state styling, so a read-only row keeps the look of its state but is
        // disabled.
        if (readOnly) {
            holder.itemView.isEnabled = false
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = FeedbackOptionViewHolder(
        inflater.inflate(
            R.layout.item_feedbackoptions,
            parent,
            false
        )
    )

    /**
     * The eight values are x/y radius pairs for the four corners, each 4 pixels. The 3f stroke
     * width only shows when isStroked sets STROKE; an unstroked shape keeps the paint's default
     * fill.
     */
    fun createBackground(isStroked: Boolean, color: Int): ShapeDrawable {
        val shape = floatArrayOf(4f, 4f, 4f, 4f, 4f, 4f, 4f, 4f)
        val shapeDrawable = ShapeDrawable()
        shapeDrawable.shape = RoundRectShape(shape, null, null)
        shapeDrawable.paint.color = color
        shapeDrawable.paint.strokeWidth = 3f
        if (isStroked) shapeDrawable.paint.style = Paint.Style.STROKE
        return shapeDrawable
    }

    inner class FeedbackOptionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val helpText: TextView = itemView.findViewById(R.id.tv_help_text)

        init {
            itemView.setOnClickListener {
                // The shared model is changed before the callback runs, so updateModel receives
                // the value that is already toggled.
                items?.get(adapterPosition)?.apply {
                    this.isSelected = this.isSelected.not()
                     updateModel.invoke(adapterPosition, this)
                }
            }
        }
    }
}
