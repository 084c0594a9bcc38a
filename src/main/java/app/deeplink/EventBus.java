package app.deeplink;

import io.reactivex.Observable;

/**
 * Simple event bus backed by a subject.
 * */
public class EventBus {
    public io.reactivex.subjects.PublishSubject<Object> subject;

    public EventBus() {
        subject = io.reactivex.subjects.PublishSubject.create();
    }

    /**
     * post an event to bus with any generic type
     * */
    public void post(Object obj) {
        subject.onNext(obj);
    }

    /**
     * listen to the events passed to bus
     * */
    public Observable<Object> toObservable() {
        return subject;
    }
}
