/*
 * Shows a paged list of dispatch records as rows, fetched through a view model whose repository
 * comes from a provider, and keeps those rows in step with timeline changes. The list base class
 * asks refreshParam for the first page and loadMoreParam for later ones. createCells turns each
 * result into DispatchDataCell rows and stores the result's next cursor, so each load more
 * continues from the page that set it. Two sources push updates: an event-center listener that
 * removes a row or reloads the list, and a timeline-service observer that reads one group from the
 * database and then replaces or deletes rows by post id. Both are registered in onAttach and
 * removed in onDetach, so they only act while the fragment is attached.
 */
package com.tencent.wework.moments.controller

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.lifecycle.ViewModelProviders

import com.tencent.wework.common.list.LoadMoreDirection
import com.tencent.wework.common.list.easy.EasyListFragment
import com.tencent.wework.common.list.easy.EasyViewModel
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.TopBarView
import com.tencent.wework.foundation.model.pb.WxtimelineModel
import com.tencent.wework.foundation.observer.IWxTimelineServiceObserver
import com.tencent.wework.moments.views.MomentsListCommonContentView
import com.tencent.weworklocal.foundation.logic.WxTimelineService

import java.util.Arrays

import unnamed.BuildFlags
import unnamed.ByteArrayUtil
import unnamed.CellViewHolder
import unnamed.Colors
import unnamed.DataCell
import unnamed.DebugServiceProvider
import unnamed.Drawables
import unnamed.EasyRepository
import unnamed.EnterpriseMomentsParam
import unnamed.EnterpriseMomentsRepositoryProvider
import unnamed.EnterpriseMomentsResult
import unnamed.Layouts
import unnamed.ListCell
import unnamed.Logger
import unnamed.ResourceUtil
import unnamed.Strings
import unnamed.TimeFormatter
import unnamed.TopicEventListener
import unnamed.ViewIds
import unnamed.toContentString

class MomentsEnterpriseListFragment : EasyListFragment<EnterpriseMomentsParam, EnterpriseMomentsResult>() {
    /**
     * Topic array handed to the event center on both register and unregister; the listener itself
     * checks the topic string again before acting.
     */
    private var eventTopics: Array<String> = arrayOf(
        "event_topic_moments_changed"
    )

    /**
     * Acts only when the topic matches, the main task type is 4 and the payload is an op key. It
     * then removes the row whose post id equals the key's, or asks for a fresh first page when no
     * row matches.
     */
    private val momentsEventListener: TopicEventListener =
        TopicEventListener { topic, mainTaskType, mainMomentTaskType, subTaskType, obj ->
            if (topic == "event_topic_moments_changed" && mainTaskType == 4 && obj is WxtimelineModel.SnsOpKey) {
                val position = findMomentsItemPosition(obj)

                // 没找到，那么，刷新全部
                if (-1 != position) {
                    // The position comes from the adapter's own getPosition, so it can be passed
                    // straight to remove.
                    adapter.remove(position)
                    Logger.info("MomentsListActivity", "ENTERPRISE_MOMENTS_DELETED done")
                } else {
                    // Builds the same param as refreshParam, an empty cursor and pageSize, but
                    // sends it straight to the view model rather than through the base class's
                    // refresh.
                    viewModel.requestData(
                        EnterpriseMomentsParam(cursor = "", limit = pageSize))
                    Logger.info("MomentsListActivity", "MOMENTS_MODIFIED refresh whole list")
                }
            }
        }

    /**
     * Holds the next cursor from the last page received; loadMoreParam sends it. refreshParam asks
     * for the first page with an empty cursor.
     */
    private var cursor = ""
    /**
     * Page limit used for both first-page and load-more requests.
     */
    private val pageSize = 30

    init {
        // Load more is switched on in the constructor, so the base list can ask loadMoreParam for
        // further pages from the start.
        setEnableLoadMore(true)
    }

    override fun initTopBar(topBarView: TopBarView) {
        super.initTopBar(topBarView)

        // Button id 2 gets the title text and no icon; id 1 gets the back drawable and no text,
        // and only id 1 is handled in the click listener below.
        topBarView.setButton(
            2, 0,
            Strings.momentsEnterpriseListTitle
        )
        topBarView.setButton(
            1, Drawables.topBarBack,
            0
        )
        topBarView.setOnButtonClickedListener { view, buttonId ->
            if (buttonId == 1) {
                // When the fragment has no activity the safe call does nothing.
                this.activity?.finish()
            }
        }
    }

    override fun initView(view: View) {
        super.initView(view)

        // Sets the empty-state image and text once the base view is set up.
        this.refreshEmptyCell()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // 注册通知提醒
        WxTimelineService.getWxTimelineService().addObserver(this.timelineObserver)
        // The listener and topic array given here must be the same objects passed to unregister in
        // onDetach.
        WwUtil.getEventCenter().register(this.momentsEventListener, this.eventTopics)
    }

    override fun onDetach() {
        super.onDetach()

        // 取消注册通知提醒
        WxTimelineService.getWxTimelineService().removeObserver(this.timelineObserver)
        WwUtil.getEventCenter().unregister(this.momentsEventListener, this.eventTopics)
    }

    /**
     * Maps each dispatch record in the page to one row, in list order. An empty page gives an
     * empty list but still moves the cursor.
     */
    override fun createCells(data : EnterpriseMomentsResult, fromLoadMore: Boolean): MutableList<ListCell<*>> {
        val cellList = mutableListOf<ListCell<*>>()

        for (dispatchDataL in data.dispatchList()) {
            cellList.add(DispatchDataCell(dispatchDataL))
        }

        // Every page, whether from refresh or load more, moves the cursor forward for the next
        // load more.
        this.cursor = data.nextCursor()

        return cellList
    }

    override fun refreshParam(): EnterpriseMomentsParam {
        return EnterpriseMomentsParam(
            cursor = "", limit = this.pageSize
        )
    }

    /**
     * Load more stops once the result reports no further pages; the source and scroll direction
     * are not consulted.
     */
    override fun checkNoMore(data: EnterpriseMomentsResult, fromLoadMore: Boolean, scrollDirection: LoadMoreDirection): Boolean {
        return !data.hasMore()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Of these callbacks only OnNotifyMsgAdd, which just logs, and OnOneGroupTimelineChanged do
     * anything; all others have empty bodies.
     */
    private val timelineObserver = object: IWxTimelineServiceObserver {
        override fun OnCoverLikeChanged() {
        }

        override fun OnHasFailTimelineChanged(failNum: Int) {
        }

        override fun OnMyAdminServiceGroupsChanged() {
        }

        override fun OnNotifyMsgAdd() {
            Logger.info(TAG, "OnNotifyMsgAdd()")
        }

        override fun OnNotifyMsgCountChange(count: Int) {
        }

        override fun OnOneGroupTimelineChanged(opKeyBytes: ByteArray?) {
            Logger.info(TAG, "OnOneGroupTimelineChanged()")
            // Parses the op key from the raw bytes and asks the service to read that group from
            // the database, with the answer arriving in OneGroupTimelineCallback. Any exception, a
            // parse failure included, is logged and the list is left as it was.
            try {
                val opKey = WxtimelineModel.SnsOpKey.parseFrom(opKeyBytes)
                if (opKey == null) {
                    return
                }
                WxTimelineService.getWxTimelineService()
                    .GetOneGroupTimelineFromDB(opKey, OneGroupTimelineCallback(opKey))
            } catch (e: Exception) {
                Logger.error(TAG, "OnOneGroupTimelineChanged() Exception.", e)
            }
        }

        override fun OnOneTimelineChanged(opKey: ByteArray?) {
        }

        override fun OnSelfSnsPermitUpdated(permit: Boolean) {
        }

        override fun OnServiceGroupListChanged() {
        }

        override fun OnSnsPermitUpdated(snsPermitRsp: ByteArray?) {
        }

        override fun OnTaskSent(sid: Long) {
        }

        override fun OnTaskStoped(sid: Long) {
        }

        override fun OnTimelineDailySummaryCountChange(count: Int) {
        }

        override fun OnTimelineNotifyMsgCountChange(count: Int) {
        }

        override fun OnTotalSentFeedsCntChanged(count: Int) {
        }
    }

    /**
     * Receives the database read for one group. Nothing happens unless both the op key and the
     * dispatch data are present; otherwise the matching row's task data is replaced first, and
     * then the row matching the old group's op key is deleted.
     */
    private inner class OneGroupTimelineCallback(snsOpKey: WxtimelineModel.SnsOpKey?): IGetOneGroupTimelineCallback {
        private var mOpKey: WxtimelineModel.SnsOpKey? = snsOpKey

        override fun onResult(errType: Int, errMsg: String?, opKey: WxtimelineModel.SnsOpKey?,
                              oldGroupOpKey: WxtimelineModel.SnsOpKey?,
                              dispatchData: WxtimelineModel.MyDispatchDataL?) {
            if (opKey == null) {
                return
            }

            if (dispatchData == null) {
                return
            }

            this@MomentsEnterpriseListFragment.refreshOneMomentsItemCell(dispatchData)
            this@MomentsEnterpriseListFragment.deleteOnMomentsItemCell(oldGroupOpKey!!)
        }
    }

    override fun initViewModel(): EasyViewModel<EnterpriseMomentsParam, EnterpriseMomentsResult> {
        // ViewModelProviders returns the view model already held for this fragment when there is
        // one, so loaded state is reused rather than rebuilt.
        return ViewModelProviders.of(this).get(MomentsEnterpriseViewModel::class.java)
    }

    class MomentsEnterpriseViewModel : EasyViewModel<EnterpriseMomentsParam, EnterpriseMomentsResult>() {

        override fun initEaysRepository(): EasyRepository<EnterpriseMomentsParam, EnterpriseMomentsResult> {
            return EnterpriseMomentsRepositoryProvider.get()
        }
    }

    override fun loadMoreParam(scrollDirection: LoadMoreDirection): EnterpriseMomentsParam {
        // Uses the cursor left by the last createCells call; for example, after a page whose next
        // cursor is C, the next request is cursor C with limit 30.
        return EnterpriseMomentsParam(cursor, this.pageSize)
    }

    override fun getOffset(data: EnterpriseMomentsResult, fromLoadMore: Boolean): Any {
        // The offset passed back for each page is the adapter's current item count.
        return adapter.itemCount
    }

    /**
     * One row per dispatch record; each bind reads the record's task data afresh.
     */
    private inner class DispatchDataCell(dispatchDataL: WxtimelineModel.MyDispatchDataL):
            DataCell<WxtimelineModel.MyDispatchDataL>(dispatchDataL) {
        override fun createViewHolder(parent: ViewGroup): CellViewHolder {
            return inflateLayout(Layouts.momentsEnterpriseListItem, parent)
        }

        override fun onBindViewHolder(viewHolder: CellViewHolder) {
            val itemView = viewHolder.itemView
            run {
                val snsInfoL = WxtimelineModel.SnsInfoL()
                snsInfoL.sns = this.getData().taskData.info
                itemView.findViewById<MomentsListCommonContentView>(ViewIds.contentView).setContentData(snsInfoL.sns)

                // State 2 shows only the sending label; any other state shows the time and a sent
                // or unsent count. Each branch sets the visibility of all three views, since a
                // recycled view keeps whatever the previous row set.
                if (this.getData().state == 2) {
                    itemView.findViewById<ConfigurableTextView>(ViewIds.sendStatusText).setVisibility(View.GONE)
                    itemView.findViewById<ConfigurableTextView>(ViewIds.timeText).setVisibility(View.GONE)
                    itemView.findViewById<ConfigurableTextView>(ViewIds.sendingText).setVisibility(View.VISIBLE)
                }
                else {
                    itemView.findViewById<ConfigurableTextView>(ViewIds.sendingText).setVisibility(View.GONE)
                    itemView.findViewById<ConfigurableTextView>(ViewIds.timeText).setVisibility(View.VISIBLE)
                    itemView.findViewById<ConfigurableTextView>(ViewIds.timeText).setText(
                        TimeFormatter.format(this.getData().taskData.info.time * 1000L, false, false, false, false))
                    itemView.findViewById<ConfigurableTextView>(ViewIds.sendStatusText).setVisibility(View.VISIBLE)
                    // Only when both unsent counts are zero does the row show the member and
                    // customer totals; otherwise it shows the two unsent counts in the other
                    // color.
                    if (this.getData().taskData.unsendMemCnt == 0L && this.getData().taskData.unsendCustomerCnt == 0L) {
                        itemView.findViewById<ConfigurableTextView>(ViewIds.sendStatusText).setText(
                            ResourceUtil.formatString(Strings.momentsSentCount, this.getData().taskData.totalMemCnt, this.getData().taskData.totalCustomerCnt))
                        itemView.findViewById<ConfigurableTextView>(ViewIds.sendStatusText).setTextColor(
                            WwUtil.getColor(Colors.sentCountText))
                    }
                    else {
                        itemView.findViewById<ConfigurableTextView>(ViewIds.sendStatusText).setText(
                            ResourceUtil.formatString(Strings.momentsUnsentCount, this.getData().taskData.unsendMemCnt, this.getData().taskData.unsendCustomerCnt))
                        itemView.findViewById<ConfigurableTextView>(ViewIds.sendStatusText).setTextColor(
                            Color.parseColor("#F5A623"))
                    }
                }

                // Tapping opens the detail activity for this record; activity!! requires the
                // fragment to still be attached when the click arrives.
                itemView.findViewById<RelativeLayout>(ViewIds.itemContainer).setOnClickListener { view ->
                    Logger.debug(TAG,
                        "onClickItem",
                        getData()?.taskData?.info?.sid,
                        getData()?.taskData?.info?.content?.toContentString(),
                        getData()?.taskData?.info?.time,
                    );

                    // 跳转到详情页面
                    activity!!.startActivity(
                        MomentsEnterpriseDetailActivity.createIntent(activity, getData()))
                }

                // The debug long-press exists only in non-release builds.
                if (!BuildFlags.isRelease) {
                    itemView.findViewById<RelativeLayout>(ViewIds.itemContainer).setOnLongClickListener { view ->
                        DebugServiceProvider.get().startDebugInfoActivity(
                            activity,
                            this@DispatchDataCell.getData().taskData.toString())
                        // Returning true consumes the long press, so no click is fired after it.
                        true
                    }
                }

            }

        }

    }

    private fun refreshEmptyCell() {
        emptyCell.config {
            setEmptyImage(WwUtil.getDrawable(Drawables.emptyMoments))
            setDescText(WwUtil.getString(Strings.momentsEnterpriseListEmpty))
        }
    }

    /**
     * Walks every row and, for each DispatchDataCell whose post id equals the new record's, swaps
     * the new task data into the existing data object and redraws the list. A null record, or one
     * without task data, changes nothing.
     */
    private fun refreshOneMomentsItemCell(momentsItem: WxtimelineModel.MyDispatchDataL?) {
        momentsItem?.let {
            if (it.taskData == null) {
                return
            }

            Logger.info(TAG, "refreshOneMomentsItemCell()", momentsItem)
            for (i in this.adapter.getCells().withIndex()) {
                val cell = i.value

                if (cell is DispatchDataCell) {
                    val itemData = cell.getData()

                    if (Arrays.equals(itemData.taskData.info.postid, momentsItem.taskData.info.postid)) {
                        Logger.info(TAG, "refreshOneMomentsItemCell() success")

                        // 替换一下
                        itemData.taskData = momentsItem.taskData
                        // The redraw runs once for each matching row, not once per call.
                        this.adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Removes the first row whose post id equals the op key's, shows the empty cell if that left
     * the adapter empty, and then refreshes the cells; with no match the list is unchanged.
     */
    private fun deleteOnMomentsItemCell(snsOpKey: WxtimelineModel.SnsOpKey) {
        Logger.info(TAG, "deleteOnMomentsItemCell()", snsOpKey.id, ByteArrayUtil.toLogString(snsOpKey.postid))
        for (i in this.adapter.getCells().withIndex()) {
            val cell = i.value

            if (cell is DispatchDataCell) {
                // Only the first matching row is removed.
                if (Arrays.equals(cell.getData().taskData.info.postid, snsOpKey.postid)) {
                    this.adapter.prepareForChange()
                    this.adapter.remove(i.index)

                    if (this.adapter.isEmpty()) {
                        this.adapter.showEmptyCell()
                    }

                    this.adapter.refreshCells(true)
                    Logger.info(TAG, "deleteOnMomentsItemCell done", i.index)
                    // Returning here also stops the walk before any later indices would be shifted
                    // by the removal.
                    return
                }
            }
        }
    }

    /**
     * Matches on the cell's data type rather than its class, so any cell holding a dispatch record
     * counts. Returns the adapter position of the first match, or -1, which the event listener
     * takes as the signal to reload the whole list.
     */
    private fun findMomentsItemPosition(momentsItem: WxtimelineModel.SnsOpKey): Int {
        this.adapter.getCells().forEach { cell ->
            if (cell.getData() is WxtimelineModel.MyDispatchDataL) {
                val dispatchDataL = cell.getData() as WxtimelineModel.MyDispatchDataL

                if (Arrays.equals(dispatchDataL.taskData.info.postid!!, momentsItem.postid)) {
                    return this.adapter.getPosition(cell)
                }
            }
        }

        return -1
    }

    companion object {
        const val TAG = "MomentsEnterpriseListFragment"
    }
}
