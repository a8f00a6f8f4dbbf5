/*
 * Shows one member's post in the same layout as MomentsEnterpriseDetailActivity. The caller sets
 * the post through setSnsInfo before the view is set up, because initView reads the field only
 * once. A later call to a setter does not refresh the shown content.
 */
package com.tencent.wework.moments.controller

import android.view.LayoutInflater
import android.view.View
import com.tencent.wework.common.controller.SuperFragment
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.TopBarView
import com.tencent.wework.foundation.model.pb.Wxtimeline
import com.tencent.wework.foundation.model.pb.WxtimelineModel
import com.tencent.wework.moments.views.MomentsListCommonContentView
import unnamed.Layouts
import unnamed.TimeFormatter
import unnamed.ViewIds

/** A member's post of an enterprise task: its content and time. */
class MomentsEnterpriseMembersMomentsDetailFragment : SuperFragment() {
    private var snsInfo: WxtimelineModel.SnsInfo? = null
    private var taskRecord: Wxtimeline.MemberTaskRecord? = null

    fun setSnsInfo(info: WxtimelineModel.SnsInfo?) {
        snsInfo = info
    }

    fun setTaskRecord(record: Wxtimeline.MemberTaskRecord?) {
        taskRecord = record
    }

    override fun initLayout(inflater: LayoutInflater): View {
        // Inflated with no parent, so the view is not attached here; the fragment host attaches
        // it.
        return inflater.inflate(Layouts.momentsEnterpriseDetail, null)
    }

    override fun initView() {
        super.initView()
        val view = rootView
        // The shared back button finishes the whole hosting activity, not just this fragment.
        MomentsEnterpriseDetailActivity.initTopBar(view.findViewById<TopBarView>(ViewIds.momentsDetailTopBar), requireActivity())
        view.findViewById<MomentsListCommonContentView>(ViewIds.contentView).setContentData(snsInfo)
        view.findViewById<ConfigurableTextView>(ViewIds.timeText).text =
            snsInfo?.let { TimeFormatter.format(it.time * 1000L, false, false, false, false) } ?: ""
    }
}
