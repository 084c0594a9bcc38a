package app.dashboard.adapters

import android.content.Context
import app.carousel.WelleNiaView
import co.valmera.app.data.model.wellenia.CardResponseModel

class LiveClassesPagerAdapter(context: Context, items: ArrayList<CardResponseModel>?, val listener: WelleNiaView?) : CarouselCardsWithTextAdapter(context, items)
