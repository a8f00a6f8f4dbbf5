/*
 * Two values naming an end of a list; EasyListFragment's scroll listener passes DOWN.
 */
package com.tencent.wework.common.list

/** Which end of a list a load-more was asked at. */
enum class LoadMoreDirection {
    UP, DOWN
}
