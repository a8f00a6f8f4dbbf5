/*
 * Immutable page of dispatch data: the rows, the cursor to send for the next page, and whether
 * more pages follow. The three values are fixed when the object is built and read through accessor
 * functions.
 */
package unnamed

import com.tencent.wework.foundation.model.pb.WxtimelineModel

/** A page of the enterprise moments list, the cursor of the next page and whether there is one. */
class EnterpriseMomentsResult(
    private val dispatchList: List<WxtimelineModel.MyDispatchDataL>,
    private val nextCursor: String,
    private val hasMore: Boolean
) {
    fun dispatchList(): List<WxtimelineModel.MyDispatchDataL> = dispatchList

    fun nextCursor(): String = nextCursor

    fun hasMore(): Boolean = hasMore
}
