/*
 * Supplies the RxJava schedulers for UI and background I/O work.
 */
package com.britetro.tigerott.utils.rx;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

    Scheduler ui();

    Scheduler io();

}
