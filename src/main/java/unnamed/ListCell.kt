/*
 * Base of every easy-list row: a cell exposes its data, creates a CellViewHolder for a parent, and
 * fills that holder when it is bound.
 */
package unnamed

import android.view.ViewGroup

/**
 * One row of an easy list: it makes its view holder and binds its data to it.
 */
abstract class ListCell<T> {
    abstract fun getData(): T

    abstract fun createViewHolder(parent: ViewGroup): CellViewHolder

    abstract fun onBindViewHolder(viewHolder: CellViewHolder)
}
