/*
 * Carries no fields; subscribers can act only on its type arriving on the bus.
 */
package co.valmera.app.data.model.chatV2.events

class ConversationSocketEvent : BaseSocketEvent
