/*
 * Base for list cells that carry one fixed data item and inflate their own row layout.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * A row holding one data item.
 */
abstract class DataCell<T>(private val data: T) : ListCell<T>() {
    override fun getData(): T = data

    fun inflateLayout(layoutId: Int, parent: ViewGroup): CellViewHolder {
        // Passing false lets RecyclerView attach the view itself, while the parent still supplies
        // the layout params.
        return CellViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }
}
