package app.batches.list.allbatches

import app.ui.base.MvpView

interface BatchListingView<V : Any> : MvpView<V>
