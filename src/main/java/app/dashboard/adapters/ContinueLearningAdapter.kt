/*
 * Card pager that reuses its parent's page building and deeplink taps without changes.
 */
package app.dashboard.adapters

import android.content.Context
import co.valmera.app.data.model.dynamiccards.CardResponseModel

class ContinueLearningAdapter(context: Context, items: ArrayList<CardResponseModel>?) : CarouselCardsWithTextAdapter(context, items)
