package unnamed

import android.os.Bundle
import android.os.Parcel

object BundleUtil {
    /** Size in bytes of the bundle written to a Parcel. */
    fun getBundleSize(bundle: Bundle?): Int {
        val parcel = Parcel.obtain()
        try {
            parcel.writeBundle(bundle)
            return parcel.dataSize()
        } finally {
            // Recycling in finally returns the pooled Parcel even when writeBundle throws.
            parcel.recycle()
        }
    }
}
