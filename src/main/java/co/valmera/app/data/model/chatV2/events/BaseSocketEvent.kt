/*
 * Empty marker type that lets SocketEventRxBus carry every event class here as one type.
 */
package co.valmera.app.data.model.chatV2.events

interface BaseSocketEvent
