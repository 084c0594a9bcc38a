package app.deeplink;

import n.b.l_2;

/**
 * Simple event bus backed by a subject.
 * */
public class EventBus {
    public n.b.i0.a<Object> subject;

    public EventBus() {
        subject = n.b.i0.a.b();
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
    public l_2<Object> observe() {
        return subject;
    }
}
