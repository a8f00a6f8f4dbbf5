/*
 * Holds one repository object that every caller shares. Each request asks the timeline service for
 * a page of the current user's dispatch data, starting at the given cursor and holding up to the
 * given limit of rows. The callback then gets that page as an EnterpriseMomentsResult.
 */
package unnamed

import com.tencent.weworklocal.foundation.logic.WxTimelineService

/**
 * The repository of the enterprise moments list: it pages the timeline service's enterprise
 * dispatch data by cursor and limit.
 */
object EnterpriseMomentsRepositoryProvider {
    private val repository = object : EasyRepository<EnterpriseMomentsParam, EnterpriseMomentsResult> {
        override fun request(param: EnterpriseMomentsParam, callback: (EnterpriseMomentsResult) -> Unit) {
            WxTimelineService.getWxTimelineService().GetMyDispatchDataList(param.cursor, param.limit) { errCode, list, nextCursor, hasMore ->
                Logger.info("EnterpriseMomentsRepository", "GetMyDispatchDataList", errCode, list.size, nextCursor, hasMore)
                // toList() copies the service's list into a Kotlin List, so the result does not
                // share the service's collection.
                callback(EnterpriseMomentsResult(list.toList(), nextCursor, hasMore))
            }
        }
    }

    @JvmStatic
    fun get(): EasyRepository<EnterpriseMomentsParam, EnterpriseMomentsResult> = repository
}
