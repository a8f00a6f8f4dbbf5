/*
 * Shows one enterprise post from a serialized MyDispatchDataL. createIntent writes the post as
 * bytes under EXTRA_KEY_DISPATCH_DATA, and initView parses those bytes back. initLayout sets the
 * layout itself and returns null, so initView looks up its views in the activity's content.
 * initTopBar is shared with MomentsEnterpriseMembersMomentsDetailFragment, which uses the same
 * layout.
 */
package com.tencent.wework.moments.controller

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.google.protobuf.nano.MessageNano
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.TopBarView
import com.tencent.wework.foundation.model.pb.WxtimelineModel
import com.tencent.wework.moments.views.MomentsListCommonContentView
import unnamed.Drawables
import unnamed.Layouts
import unnamed.ResourceUtil
import unnamed.Strings
import unnamed.TimeFormatter
import unnamed.ViewIds

/** One enterprise post: its content, time and send counts. */
class MomentsEnterpriseDetailActivity : SuperActivity() {

    override fun initLayout(inflater: LayoutInflater?): View? {
        setContentView(Layouts.momentsEnterpriseDetail)
        return null
    }

    override fun initView() {
        super.initView()
        // If the extra is missing, an empty byte array parses to a default message, and its
        // taskData is null under nano protobuf defaults.
        val data = WxtimelineModel.MyDispatchDataL.parseFrom(intent.getByteArrayExtra(EXTRA_KEY_DISPATCH_DATA) ?: ByteArray(0))
        initTopBar(findViewById<TopBarView>(ViewIds.momentsDetailTopBar), this)
        // The top bar is set up before this early return, so back still works when there is no
        // task data and the rest of the screen stays unfilled.
        val taskData = data.taskData ?: return
        findViewById<MomentsListCommonContentView>(ViewIds.contentView).setContentData(taskData.info)
        findViewById<ConfigurableTextView>(ViewIds.timeText).text =
            TimeFormatter.format((taskData.info?.time ?: 0) * 1000L, false, false, false, false)
        var counts = ResourceUtil.formatString(Strings.momentsSentCount, taskData.totalMemCnt, taskData.totalCustomerCnt)
        // The unsent line is added when either count is non-zero; for example, 0 members and 3
        // customers still adds it.
        if (taskData.unsendMemCnt != 0L || taskData.unsendCustomerCnt != 0L) {
            counts += "\n" + ResourceUtil.formatString(Strings.momentsUnsentCount, taskData.unsendMemCnt, taskData.unsendCustomerCnt)
        }
        findViewById<ConfigurableTextView>(ViewIds.sendStatusText).text = counts
    }

    companion object {
        private const val EXTRA_KEY_DISPATCH_DATA = "extra_key_dispatch_data"

        @JvmStatic
        fun createIntent(context: Activity?, dispatchData: WxtimelineModel.MyDispatchDataL): Intent {
            return Intent(context, MomentsEnterpriseDetailActivity::class.java)
                .putExtra(EXTRA_KEY_DISPATCH_DATA, MessageNano.toByteArray(dispatchData))
        }

        /** The detail screens' top bar: the title and a back button that closes the screen. */
        internal fun initTopBar(topBarView: TopBarView, activity: Activity) {
            topBarView.bindView()
            topBarView.initView()
            topBarView.setButton(1, Drawables.topBarBack, 0)
            topBarView.setButton(2, 0, Strings.momentsDetailTitle)
            // Only button 1, the back button, reacts to a tap, and it closes the hosting activity;
            // taps on any other button id are ignored.
            topBarView.setOnButtonClickedListener { _, buttonId ->
                if (buttonId == 1) {
                    activity.finish()
                }
            }
        }
    }
}
