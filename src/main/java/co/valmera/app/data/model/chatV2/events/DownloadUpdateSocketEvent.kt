/*
 * Bus event with a single flag, isDeleted, that is false unless the sender sets it.
 */
package co.valmera.app.data.model.chatV2.events

class DownloadUpdateSocketEvent : BaseSocketEvent {

    var isDeleted: Boolean = false

}
