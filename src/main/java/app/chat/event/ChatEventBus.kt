/*
 * Broadcasts chat events to subscribers through one hot subject. Observers receive only events
 * published after they subscribe, because nothing is replayed.
 */
package app.chat.event

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ChatEventBus {

    private val eventSubject = PublishSubject.create<ChatEvent>()

    fun publish(socketEvent: ChatEvent) {
        eventSubject.onNext(socketEvent)
    }

    fun observe(): Observable<ChatEvent> {
        return eventSubject
    }
}
