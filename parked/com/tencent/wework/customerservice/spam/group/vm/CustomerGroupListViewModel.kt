/*
 * Drives a room list whose data come from the injected repository through EasyViewModel, and
 * tracks a mode, a search keyword and which rooms are selected. Selection is stored on the
 * adapter's RoomListItem objects, not in this view model, and the helpers read or set it there.
 * fetchRoomIdList turns those items into room ids, which deleteRooms sends to the repository
 * together with the current remoteId and filterType.
 */
package com.tencent.wework.customerservice.spam.group.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.tencent.wework.common.list.CommonListAdapter
import com.tencent.wework.common.list.easy.EasyViewModel
import com.tencent.wework.customerservice.spam.group.base.BaseCustomerGroupListRepository
import com.tencent.wework.customerservice.spam.group.entity.ApiException
import unnamed.ListQuery
import unnamed.ListRepository
import unnamed.ListState
import unnamed.RoomData
import unnamed.RoomListItem
import unnamed.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CustomerGroupListViewModel(currentRepository: BaseCustomerGroupListRepository) : EasyViewModel<ListQuery, ListState>() {
    enum class Mode {
        DISPLAY,
        DELETE,
        SEARCH,
        FINISH,
    }

    private val repository: BaseCustomerGroupListRepository = currentRepository

    var allSelected = false

    val remoteId: MutableLiveData<Long> = MutableLiveData()
    val filterType: MutableLiveData<Int> = MutableLiveData()

    val mode: MutableLiveData<Mode> = MutableLiveData()

    val searchKeyword:MutableLiveData<String> = MutableLiveData()

    // True while loading or once the loaded list has entries
    val hasSelectedItems: LiveData<Boolean> = Transformations.map(getData()) { resource ->
            when {
                // A resource that is not a Success maps to false before the loading check is
                // reached.
                resource !is Success<*> -> false
                resource.isLoading() -> true
                (resource.data() as ListState).items().isNotEmpty() -> true
                else -> false
            }
        }

    /**
     * Only DELETE gives true; every other mode gives false.
     */
    val deleteMode: LiveData<Boolean> = Transformations.map(mode) {
        when (it) {
            Mode.DELETE -> true
            else -> false
        }
    }

    /**
     * Starts in DISPLAY mode with an empty keyword, so isSearchActive stays false until the mode
     * becomes SEARCH.
     */
    init {
        mode.value = Mode.DISPLAY
        searchKeyword.value = ""
    }

    override fun initEaysRepository(): ListRepository<ListQuery, ListState> = repository


    fun isSearchActive(): Boolean {
        // An empty keyword still counts as active; only a null keyword is rejected.
        return mode.value ==Mode.SEARCH && searchKeyword.value!==null
    }

    /**
     * Collects the ids of unselected rooms and checks that none are left, so a list with no room
     * items also gives true.
     */
    suspend fun isDataListAllSelected(adapter: CommonListAdapter) = fetchRoomIdList(adapter) { !it.isSelected() }.isEmpty()

    suspend fun performAllSelection(adapter: CommonListAdapter, isSelected: Boolean) {
        // The flag is set before the items change, and the items are then updated on the main
        // dispatcher.
        allSelected = isSelected
        withContext(Dispatchers.Main) {
            adapter.items().filterIsInstance<RoomListItem>()
                .forEach { it.setSelected(isSelected) }
        }
    }

    fun unselectByLocalId(adapter: CommonListAdapter, localId: Long) {
        adapter.items().filterIsInstance<RoomListItem>()
            .filter{it.data.info()!!.localId == localId}
            .map { it.setSelected(false) }
    }

    @Throws(ApiException::class)
    suspend fun deleteRooms(roomIDList: LongArray) {
        // A missing filterType or remoteId is sent as 0, and an ApiException from the repository
        // passes on to the caller.
        repository.removeRooms(
            filterType.value ?: 0,
            remoteId.value ?: 0L, roomIDList
        )
    }

    suspend fun fetchRoomIdList(
        adapter: CommonListAdapter,
        filter: (RoomData) -> Boolean = { true }
    ): LongArray {
        // Runs on the Default dispatcher. Ids keep the adapter's order, and the default filter
        // keeps every room.
        return withContext(Dispatchers.Default) {
            adapter.items().filterIsInstance<RoomListItem>()
                .filter { filter(it.data) }
                .map { it.data.roomId() }
                .toLongArray()
        }
    }
}
