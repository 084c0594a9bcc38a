/*
 * Adds no members and only extends MvpView with the same type parameter.
 */
package app.batches.list.allbatches

import app.ui.base.MvpView
import app.ui.base.MvpView2

interface BatchListingView<V : MvpView2> : MvpView<V>
