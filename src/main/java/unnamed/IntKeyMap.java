package unnamed;

import android.util.SparseArray;

/** A map from int keys to values, in ascending key order. */
public class IntKeyMap<V> extends SparseArray<V> {
}
