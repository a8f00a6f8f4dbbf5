package unnamed

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

object TaskSchedulers {

    /** Requests run on RxJava's I/O pool, off the caller's thread. */
    fun background(): Scheduler = Schedulers.io()
}
