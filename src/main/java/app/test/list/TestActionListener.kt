/*
 * Callbacks for row clicks and attempt-button clicks, plus a gate on attempts.
 */
package app.test.list

import co.valmera.app.data.model.base.TestBaseModel

interface TestActionListener {
    fun onItemClick(model: TestBaseModel)
    fun onAttemptClick(model: TestBaseModel)
    fun isAttemptAllowed(): Boolean
}
