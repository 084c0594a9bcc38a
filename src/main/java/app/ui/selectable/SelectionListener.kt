/*
 * Reports that a row's item was checked or unchecked.
 */
package app.ui.selectable

import co.valmera.app.ui.base.Selectable

interface SelectionListener {
    fun onItemChecked(selectable: Selectable,checked:Boolean)
}
