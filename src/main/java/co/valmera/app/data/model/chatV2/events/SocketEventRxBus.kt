/*
 * Relays socket events through an RxJava PublishSubject: send pushes one event to current
 * subscribers, and toObservable exposes the same subject, so a subscriber sees only events sent
 * after it subscribes.
 */
package co.valmera.app.data.model.chatV2.events

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class SocketEventRxBus {

    private val bus = PublishSubject.create<BaseSocketEvent>()

    fun send(event: BaseSocketEvent) {
        bus.onNext(event)
    }

    fun toObservable(): Observable<BaseSocketEvent> = bus

}
