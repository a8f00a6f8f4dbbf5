/*
 * Declares fifteen change callbacks and no behaviour of its own.
 */
package com.tencent.wework.foundation.observer;

/**
 * Stand-in for the native core's timeline observer: what the timeline service tells its observers
 * (see com.tencent.weworklocal.foundation.logic.WxTimelineService).
 */
public interface IWxTimelineServiceObserver {
    void OnCoverLikeChanged();

    void OnHasFailTimelineChanged(int failNum);

    void OnMyAdminServiceGroupsChanged();

    void OnNotifyMsgAdd();

    void OnNotifyMsgCountChange(int count);

    void OnOneGroupTimelineChanged(byte[] opKey);

    void OnOneTimelineChanged(byte[] opKey);

    void OnSelfSnsPermitUpdated(boolean permit);

    void OnServiceGroupListChanged();

    void OnSnsPermitUpdated(byte[] snsPermitRsp);

    void OnTaskSent(long sid);

    void OnTaskStoped(long sid);

    void OnTimelineDailySummaryCountChange(int count);

    void OnTimelineNotifyMsgCountChange(int count);

    void OnTotalSentFeedsCntChanged(int count);
}
