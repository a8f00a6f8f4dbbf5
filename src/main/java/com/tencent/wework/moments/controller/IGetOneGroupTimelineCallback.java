/*
 * A single-method callback that reports an error type and message together with the post's op key,
 * the replaced group's op key and the dispatch data.
 */
package com.tencent.wework.moments.controller;

import com.tencent.wework.foundation.model.pb.WxtimelineModel;

/**
 * Answer of WxTimelineService.GetOneGroupTimelineFromDB: the post's fresh dispatch data and the key
 * of the group it replaced.
 */
public interface IGetOneGroupTimelineCallback {
    void onResult(int errType, String errMsg, WxtimelineModel.SnsOpKey opKey,
            WxtimelineModel.SnsOpKey oldGroupOpKey, WxtimelineModel.MyDispatchDataL dispatchData);
}
