package app.dashboard.adapters

import android.content.Context
import co.valmera.app.data.model.wellenia.CardResponseModel

class ContinueLearningAdapter(context: Context, items: ArrayList<CardResponseModel>?) : CarouselCardsWithTextAdapter(context, items)
