/*
 * Declares the plain RecyclerView view holder that list cells create and bind; it is open, so
 * cells may extend it.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class CellViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
