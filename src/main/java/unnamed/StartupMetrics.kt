/*
 * One shared instance holds the SDK-ready time; it is 0 until recordSdkReadyTime sets it, and each
 * later call overwrites it.
 */
package unnamed

/** Times of the app's start-up steps, in uptime milliseconds. */
class StartupMetrics {

    var sdkReadyTime = 0L
        private set

    fun recordSdkReadyTime(uptimeMillis: Long) {
        sdkReadyTime = uptimeMillis
    }

    companion object {
        @JvmField
        val instance = StartupMetrics()
    }
}
