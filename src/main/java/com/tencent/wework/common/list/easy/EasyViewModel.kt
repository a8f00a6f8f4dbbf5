/*
 * Turns requestData and loadMore into one repository request each. Each answer is tagged with a
 * flag that tells the observer whether to replace or append rows.
 */
package com.tencent.wework.common.list.easy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.EasyRepository

/**
 * Asks its repository for pages and hands each result, with whether it came from a load-more, to
 * the list through [result]. The repository is asked for lazily, since a subclass may return a
 * field set after this constructor.
 */
abstract class EasyViewModel<P, R> : ViewModel() {
    private val repository by lazy { initEaysRepository() }

    val result = MutableLiveData<Pair<R, Boolean>>()

    abstract fun initEaysRepository(): EasyRepository<P, R>

    fun requestData(param: P) {
        request(param, false)
    }

    fun loadMore(param: P) {
        request(param, true)
    }

    private fun request(param: P, fromLoadMore: Boolean) {
        // result.value uses LiveData's setValue, which must run on the main thread, so the
        // repository's callback has to arrive there.
        repository.request(param) { data -> result.value = Pair(data, fromLoadMore) }
    }
}
