/*
 * Shows a searchable country list in a RecyclerView. Entries flagged isHeader render as section
 * labels and all others as tappable country rows. Two lists are held: countryListSearch is the
 * full source and countryList is what is currently displayed. The Filter builds a new displayed
 * list from the source, and resetList points the display back at the source. Taps report the item
 * from the displayed list at the tapped position through CountryListener.
 */
package app.signup.otp

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.StringUtils
import co.valmera.app.data.model.signups.CountryResponse
import co.shield.lttok.R

class CountryAdapter(
    context: Context,
    countryList: ArrayList<CountryResponse>,
    countryListSearch: ArrayList<CountryResponse>,
    countryListListner: CountryListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    private var context: Context = context
    /**
     * The list on screen. getItemCount, getItemViewType, binding and clicks all index into it, and
     * in this class it is only ever replaced as a whole.
     */
    private var countryList: ArrayList<CountryResponse> = countryList
    /**
     * Full source list that every search runs against; the filter reads it and never changes it.
     */
    private var countryListSearch: ArrayList<CountryResponse> = countryListSearch
    private var inflater: LayoutInflater = LayoutInflater.from(context)
    private var listener: CountryListener = countryListListner

    companion object {
        const val NORMAL_VIEW = 1
        const val HEADER_VIEW = 2
    }

    override fun getFilter(): Filter {
        return object : Filter() {

            /**
             * Keeps, in source order, each entry for which
             * StringUtils.containsIgnoreCase(countryname, typed text) is true. Header entries
             * survive only if their own name matches. An empty but non-null constraint still runs
             * the loop, while a null constraint leaves results.values unset.
             */
            override fun performFiltering(v: CharSequence?): FilterResults {
                val results = FilterResults()
                val list = ArrayList<CountryResponse>()
                v?.let {

                    if (countryListSearch.size > 0) {
                        countryListSearch.forEach {
                            if (StringUtils.containsIgnoreCase(it.countryname, v.toString())) {
                                list.add(it)
                            }
                        }
                    }


                    results.values = list
                }
                return results


            }

            /**
             * Only a non-null result replaces the displayed list, so a null constraint leaves the
             * current list on screen. Otherwise the whole list is redrawn, because rows can move
             * anywhere.
             */
            override fun publishResults(constraint: CharSequence, filterResults: FilterResults) {
                if (filterResults.values != null) {
                    countryList = filterResults.values as ArrayList<CountryResponse>
                    notifyDataSetChanged()
                }
            }

        }

    }


    /**
     * Restores the full list after a search. Afterwards countryList and countryListSearch refer to
     * the same ArrayList.
     */
    fun resetList() {
        countryList = countryListSearch
        notifyDataSetChanged()
    }


    inner class DefaultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val initialView: TextView = itemView.findViewById(R.id.tv_countryInitial)
    }

    inner class NormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val countryNameView: TextView = itemView.findViewById(R.id.tv_country_name)

        init {

            itemView.setOnClickListener {
                // A holder whose position is no longer valid reports NO_POSITION (-1); returning
                // here keeps countryList from being indexed with it.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                listener.onCountryClick(countryList[adapterPosition])
            }
        }
    }

    interface CountryListener {
        fun onCountryClick(country: CountryResponse)
    }

    override fun getItemCount(): Int {
        return countryList.size
    }

    /**
     * onCreateViewHolder and onBindViewHolder both switch on this value, so header entries get
     * item_country_header and every other entry gets item_country.
     */
    override fun getItemViewType(position: Int): Int {
        return if (countryList[position].isHeader) HEADER_VIEW else NORMAL_VIEW
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType: Int = holder.itemViewType
        when (viewType) {
            NORMAL_VIEW -> bindNormalViewHolder(holder, position)
            HEADER_VIEW -> bindHeaderViewHolder(holder, position)
            else -> throw IllegalArgumentException()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            NORMAL_VIEW -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_country, parent, false)
                NormalViewHolder(itemView)


            }

            HEADER_VIEW -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_country_header, parent, false)
                DefaultViewHolder(itemView)
            }

            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    private fun bindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as DefaultViewHolder
        val countryResponse = countryList[position]
        viewHolder.initialView.text = countryResponse.countryname
    }


    @SuppressLint("SetTextI18n")
    private fun bindNormalViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as NormalViewHolder
        val countryResponse = countryList[position]
        // A row lacking a name or ISO code is hidden with GONE so it takes no space. Otherwise the
        // text is the flag, three spaces, the name, then the ISO code in brackets.
        if (!TextUtils.isEmpty(countryResponse.countryname) && !TextUtils.isEmpty(countryResponse.countryISO)) {

            viewHolder.countryNameView.visibility = View.VISIBLE
            viewHolder.countryNameView.text = countryResponse.countryFlag+"   "+countryResponse.countryname + " (" + countryResponse.countryISO + ")"
        }else {
            viewHolder.countryNameView.visibility = View.GONE
        }

    }


}
