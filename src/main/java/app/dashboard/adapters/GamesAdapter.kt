/*
 * Displays a list of game models as image-only cards, loading each model's icon into the row's
 * ImageView with a drawable placeholder.
 */
package app.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.util.ViewUtils
import co.valmera.app.data.model.dynamiccards.gamesListing.GamesModel
import co.shield.lttok.R
import java.util.ArrayList

class GamesAdapter(
    private val mContext: Context,
    private val optionsList: ArrayList<GamesModel.GamesData>
) :
    RecyclerView.Adapter<GamesAdapter.GameViewHolder>() {

    private val inflater = LayoutInflater.from(mContext)

    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        // The list is non-null and indexed directly, and getItemCount returns its size, so each
        // position passed to binding is within range.
        val item = optionsList[position]
        ViewUtils.loadImageWithColorPlaceholder(holder.icon,item.icon,R.drawable.ic_dummy_bkg)
    }

    override fun getItemCount(): Int {
        return optionsList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        return GameViewHolder(inflater.inflate(R.layout.item_game_card, parent, false))
    }

    fun ignoreText(data: String?) {}

    /**
     * This is a nested class, not an inner one, because it reads no adapter state; this adapter
     * sets no click handling.
     */
    class GameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.iv_icon)
    }
}
