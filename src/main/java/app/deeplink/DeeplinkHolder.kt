package app.deeplink

import co.valmera.app.data.model.common.deeplink.DeeplinkModel

/**
 * Holds deeplink data.
 */
class DeeplinkHolder(
    val deeplink: DeeplinkModel
)
