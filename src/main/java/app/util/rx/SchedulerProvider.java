/*
 * Lets presenters pick threads for RxJava work without naming concrete schedulers.
 */
package app.util.rx;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

    Scheduler ui();

    Scheduler computation();

    Scheduler io();
}
