/*
 * Declares the one asynchronous request an easy list sends for each page it loads.
 */
package unnamed

/**
 * Where an easy list's pages come from: one request per parameter, answered through the callback.
 */
interface EasyRepository<P, R> {
    fun request(param: P, callback: (R) -> Unit)
}
