/*
 * Displays a single-choice list of states with radio buttons and lets them be filtered by name.
 * countryListSearch holds the full set the filter searches, while countryList holds the rows
 * currently shown and is replaced whenever a filter result is published. Until the user taps a
 * row, the checked row is the one whose key matches savedSelectedState; after a tap,
 * selectedPosition decides it. A tap on a row or its radio button records the position, reports
 * the state to StateSelectionListener and rebinds every row.
 */
package app.course.overview

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.CommonUtils
import co.valmera.app.data.model.videostore.overview.GetOverviewModel
import co.valmera.app.data.model.videostore.overview.GetOverviewModel.States
import co.shield.lttok.R

class StateAdapter constructor(
    private var countryList: ArrayList<GetOverviewModel.States>,
    private var countryListSearch: ArrayList<GetOverviewModel.States>,
    private var savedSelectedState: GetOverviewModel.States,
    private var countryListListner: StateSelectionListener
): RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Index into the current countryList of the row the user last tapped. -1 means there has been
     * no tap yet, so the saved state's key decides which row is checked.
     */
    var selectedPosition = -1

    companion object {

        /**
         * The only view type: getItemViewType always returns it, and the else branches below are
         * reached only for other values.
         */
        private const val ITEM = 1

    }

    interface StateSelectionListener {

        fun onStateSelected(state: States)

    }

    inner class NormalViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {

        val radioButton: RadioButton = itemView.findViewById(R.id.rb_option_select)
        val label: TextView = itemView.findViewById(R.id.tv_option_select)
        val container: LinearLayout = itemView.findViewById(R.id.ll_option_select)
    }

    override fun getItemCount(): Int {
        return countryList.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on a worker thread, as the Filter class arranges. A null constraint leaves
             * values null, so publishResults changes nothing and the current rows stay.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                val tempList = java.util.ArrayList<States>()
                //constraint is the result from text you want to filter against.
                //countryListSearch is your data set you will filter from
                if (constraint != null) {
                    if (countryListSearch.size > 0 ) {
                        for (states in countryListSearch) {
                            if (CommonUtils.containsIgnoreCase(states.name, constraint.toString())){
                                tempList.add(states)
                            }
                        }
                    }

                    filterResults.values = tempList
                }


                return filterResults
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // Runs on the main thread. The matched list replaces countryList outright, so
                // selectedPosition now indexes into the filtered rows.
                if (results.values != null) {
                    countryList = results.values as ArrayList<States>
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder.itemViewType) {

            ITEM -> bindNormalViewHolder(holder, position)
            else -> throw IllegalArgumentException()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val mView: View

        when (viewType) {

            ITEM -> {
                mView = LayoutInflater.from(parent.context).inflate(R.layout.item_radio, parent, false)
                return NormalViewHolder(mView)
            }
            else -> throw IllegalArgumentException()
        }
    }


    @SuppressLint("SetTextI18n")
    fun bindNormalViewHolder (holder: RecyclerView.ViewHolder, position: Int) {

        val normalViewHolder = holder as NormalViewHolder

        val stateItem = countryList[position]

        if(!TextUtils.isEmpty(stateItem.name)) {
            normalViewHolder.label.text = stateItem.name
            normalViewHolder.container.visibility = View.VISIBLE
        }
        else
            normalViewHolder.container.visibility = View.GONE

        // Example: with no tap yet and a non-empty saved key, the row whose key equals that key is
        // checked. Once the row at position 2 is tapped, only position 2 is checked.
        if( (selectedPosition == -1) && (!TextUtils.isEmpty(savedSelectedState.key)) ) {
            normalViewHolder.radioButton.isChecked = (countryList[position].key == savedSelectedState.key)
        }
        else {
            normalViewHolder.radioButton.isChecked = (selectedPosition == position)
        }

        normalViewHolder.container.setOnClickListener(NormalItemClickListener(holder))

        // notifyDataSetChanged rebinds every row, so the previously checked button is cleared and
        // only the tapped one stays checked.
        normalViewHolder.radioButton.setOnClickListener {
            selectedPosition = position
            countryListListner.onStateSelected(countryList[position])
            notifyDataSetChanged()
        }

    }


    override fun getItemViewType(position: Int): Int {

        return ITEM
    }
}
