/*
 * Backs a RecyclerView with cells that each create and bind their own holder. A view type is an
 * index into the list of cell classes seen so far. A shared empty cell stands in when there are no
 * data rows.
 */
package com.tencent.wework.common.list.easy

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.CellViewHolder
import unnamed.ListCell

/**
 * The rows of an easy list. Between prepareForChange and refreshCells, removals are not reported
 * one by one; refreshCells(true) redraws the whole list.
 */
class EasyListAdapter(private val emptyCell: ListCell<*>) : RecyclerView.Adapter<CellViewHolder>() {
    private val cells = mutableListOf<ListCell<*>>()
    /**
     * This list only grows, so a class keeps its index and each type number means one cell class
     * for the adapter's whole life.
     */
    private val cellTypes = mutableListOf<Class<*>>()
    private var changing = false

    fun getCells(): List<ListCell<*>> = cells

    fun setCells(newCells: List<ListCell<*>>) {
        cells.clear()
        cells.addAll(newCells)
        notifyDataSetChanged()
    }

    fun addCells(newCells: List<ListCell<*>>) {
        // The placeholder is removed first, so a page added to an empty list doesn't sit below the
        // empty row.
        cells.remove(emptyCell)
        cells.addAll(newCells)
        notifyDataSetChanged()
    }

    fun getPosition(cell: ListCell<*>): Int = cells.indexOf(cell)

    fun remove(position: Int) {
        cells.removeAt(position)
        if (!changing) {
            notifyItemRemoved(position)
        }
    }

    fun prepareForChange() {
        changing = true
    }

    fun refreshCells(notifyAll: Boolean) {
        changing = false
        if (notifyAll) {
            notifyDataSetChanged()
        }
    }

    /** True when no data row is left (the empty row does not count). */
    fun isEmpty(): Boolean = cells.all { it === emptyCell }

    fun showEmptyCell() {
        setCells(listOf(emptyCell))
    }

    override fun getItemCount(): Int = cells.size

    override fun getItemViewType(position: Int): Int {
        val type = cells[position].javaClass
        if (!cellTypes.contains(type)) {
            cellTypes.add(type)
        }
        // For example, cells of classes X, Y, X give types 0, 1, 0.
        return cellTypes.indexOf(type)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellViewHolder {
        // The first cell of the matching class makes the holder, so all cells of one class must
        // create the same kind of holder.
        return cells.first { it.javaClass == cellTypes[viewType] }.createViewHolder(parent)
    }

    override fun onBindViewHolder(holder: CellViewHolder, position: Int) {
        cells[position].onBindViewHolder(holder)
    }
}
