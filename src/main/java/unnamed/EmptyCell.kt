/*
 * Builds the placeholder row an easy list shows when it has no data. config sets the image and the
 * text, createViewHolder inflates the empty-cell layout, and onBindViewHolder copies both values
 * into its views. The cell carries null as its data.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

/**
 * The row an easy list shows when it has no data: an image over a text, set in its config block.
 */
class EmptyCell : DataCell<Any?>(null) {
    /**
     * Both values start as null, so a cell bound before config shows no image and no text.
     */
    private var emptyImage: Drawable? = null
    private var descText: CharSequence? = null

    fun config(block: EmptyCell.() -> Unit) {
        // The block runs with this cell as its receiver, so it can call setEmptyImage and
        // setDescText directly; the new values appear at the next bind.
        block()
    }

    fun setEmptyImage(image: Drawable?) {
        emptyImage = image
    }

    fun setDescText(text: CharSequence?) {
        descText = text
    }

    override fun createViewHolder(parent: ViewGroup): CellViewHolder {
        return inflateLayout(Layouts.easyListEmptyCell, parent)
    }

    override fun onBindViewHolder(viewHolder: CellViewHolder) {
        // Both views must exist in the inflated layout; otherwise findViewById returns null and
        // the call on it throws.
        viewHolder.itemView.findViewById<ImageView>(ViewIds.emptyCellImage).setImageDrawable(emptyImage)
        viewHolder.itemView.findViewById<TextView>(ViewIds.emptyCellText).text = descText
    }
}
