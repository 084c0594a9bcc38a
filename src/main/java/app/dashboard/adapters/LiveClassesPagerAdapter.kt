/*
 * Card pager that builds pages exactly like its parent and also carries a DynamicCardsView,
 * possibly null, as listener.
 */
package app.dashboard.adapters

import android.content.Context
import app.carousel.DynamicCardsView
import co.valmera.app.data.model.dynamiccards.CardResponseModel

class LiveClassesPagerAdapter(context: Context, items: ArrayList<CardResponseModel>?, val listener: DynamicCardsView?) : CarouselCardsWithTextAdapter(context, items)
