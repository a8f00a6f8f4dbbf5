package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/** The services' task type: an RxJava 2 stream. */
typealias ServiceTask<T> = Observable<T>

typealias StreamSource<T> = ObservableSource<T>

typealias StreamTransformer<Upstream, Downstream> = ObservableTransformer<Upstream, Downstream>
