/*
 * Drives a paged list. initView wires the top bar, the recycler view and a scroll listener, then
 * builds the view model, observes its result and asks for the first page. Each result goes through
 * onDataLoaded, which turns it into cells with createCells and then replaces or appends rows.
 * Three flags shared with the scroll listener decide when another page may be asked for.
 */
package com.tencent.wework.common.list.easy

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wework.common.controller.SuperFragment
import com.tencent.wework.common.list.LoadMoreDirection
import com.tencent.wework.common.views.TopBarView
import unnamed.EmptyCell
import unnamed.Layouts
import unnamed.ListCell
import unnamed.Logger
import unnamed.ViewIds

/**
 * A list under a top bar that shows the pages its view model gets: the first page from
 * refreshParam, and, with load-more on, the next page from loadMoreParam once the list is scrolled
 * to its end, until checkNoMore says there is none. With no rows it shows the empty cell.
 */
abstract class EasyListFragment<P, R> : SuperFragment() {
    val emptyCell = EmptyCell()
    val adapter = EasyListAdapter(emptyCell)
    lateinit var viewModel: EasyViewModel<P, R>
    lateinit var recyclerView: RecyclerView

    /**
     * This is off by default, so no page beyond the first is asked for until a subclass turns it
     * on.
     */
    private var enableLoadMore = false
    private var noMore = false
    private var loadingMore = false

    fun setEnableLoadMore(enable: Boolean) {
        enableLoadMore = enable
    }

    abstract fun initViewModel(): EasyViewModel<P, R>

    abstract fun refreshParam(): P

    abstract fun loadMoreParam(scrollDirection: LoadMoreDirection): P

    abstract fun createCells(data: R, fromLoadMore: Boolean): MutableList<ListCell<*>>

    /**
     * The default true ends paging after one answer: noMore is set after the first page, and the
     * scroll listener never fires unless a subclass overrides this.
     */
    open fun checkNoMore(data: R, fromLoadMore: Boolean, scrollDirection: LoadMoreDirection): Boolean = true

    /**
     * This value is read only for the log line in onDataLoaded.
     */
    open fun getOffset(data: R, fromLoadMore: Boolean): Any = 0

    open fun initTopBar(topBarView: TopBarView) {
        // An override that skips super must make these two calls itself.
        topBarView.bindView()
        topBarView.initView()
    }

    override fun initLayout(inflater: LayoutInflater): View {
        return inflater.inflate(Layouts.easyListFragment, null)
    }

    override fun initView() {
        super.initView()
        initView(rootView)
    }

    open fun initView(view: View) {
        initTopBar(view.findViewById<TopBarView>(ViewIds.easyListTopBar))
        recyclerView = view.findViewById<RecyclerView>(ViewIds.easyListRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false at the bottom, and also when the rows don't fill
                // the screen. loadingMore is set before asking, so later scroll events send no
                // second request.
                if (enableLoadMore && !noMore && !loadingMore && !recyclerView.canScrollVertically(1)) {
                    loadingMore = true
                    viewModel.loadMore(loadMoreParam(LoadMoreDirection.DOWN))
                }
            }
        })

        viewModel = initViewModel()
        viewModel.result.observe(this) { (data, fromLoadMore) -> onDataLoaded(data, fromLoadMore) }
        viewModel.requestData(refreshParam())
    }

    private fun onDataLoaded(data: R, fromLoadMore: Boolean) {
        val cells = createCells(data, fromLoadMore)
        if (fromLoadMore) {
            adapter.addCells(cells)
        } else {
            adapter.setCells(cells)
        }
        loadingMore = false
        noMore = checkNoMore(data, fromLoadMore, LoadMoreDirection.DOWN)
        // For example, a refresh with no rows sets an empty list, isEmpty is true for it, and the
        // empty cell is shown. An empty load-more onto existing rows changes nothing.
        if (adapter.isEmpty()) {
            adapter.showEmptyCell()
        }
        Logger.info("EasyListFragment", "onDataLoaded", cells.size, fromLoadMore, noMore, getOffset(data, fromLoadMore))
    }
}
