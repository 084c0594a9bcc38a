/*
 * Bus event carrying one nullable id string, null until a sender assigns it.
 */
package co.valmera.app.data.model.chatV2.events

class DownloadSocketEvent : BaseSocketEvent {

    var id: String? = null

}
