/*
 * Opens the detail screen for one member's task record. Callers build the intent with
 * createIntent, which serializes the record to bytes; initData parses it back, and initView then
 * places a detail fragment built from it into the fragment container. initData must run before
 * initView, because showDetailFragment reads the lateinit record.
 */
package com.tencent.wework.moments.controller

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.google.protobuf.nano.MessageNano
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.foundation.model.pb.Wxtimeline

import unnamed.Layouts
import unnamed.TPFEvent
import unnamed.TPFEventDispatcher
import unnamed.ViewIds

/**
 * {Name}的发表
 */
class MomentsEnterpriseMembersMomentsDetailActivity: SuperActivity() {
    private val TAG: String = "MomentsEnterpriseMembersMomentsDetailActivity"

    private lateinit var taskRecord: Wxtimeline.MemberTaskRecord

    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)

        // If the extra is missing, taskRecord is never assigned.
        intent.getByteArrayExtra(EXTRA_KEY_TASK_RECORD)?.let {
            taskRecord = Wxtimeline.MemberTaskRecord.parseFrom(it)
        }
    }

    override fun initView() {
        super.initView()

        showDetailFragment()
    }

    override fun initLayout(inflater: LayoutInflater?): View? {
        setContentView(Layouts.momentsEnterpriseMembersDetail)
        return null
    }

    override fun onTPFEvent(event: TPFEvent?) {
        // Hands each TPF event to the shared dispatcher together with this activity.
        TPFEventDispatcher.dispatch(this, event)
    }

    private fun showDetailFragment() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()

        // 详情页面
        fragmentTransaction.replace(
            ViewIds.fragmentContainer, MomentsEnterpriseMembersMomentsDetailFragment().apply {
                // The fragment receives both the record's info and the whole record.
                this.setSnsInfo(taskRecord.info)
                this.setTaskRecord(taskRecord)
            })

        fragmentTransaction.commit()
    }

    companion object {
        private val EXTRA_KEY_TASK_RECORD = "extra_key_task_record"

        @JvmStatic
        fun createIntent(context: Activity?, taskRecord: Wxtimeline.MemberTaskRecord): Intent {
            return Intent(context, MomentsEnterpriseMembersMomentsDetailActivity::class.java).apply {
                // The record is stored as nano protobuf bytes under the same key that initData
                // reads.
                putExtra(EXTRA_KEY_TASK_RECORD, MessageNano.toByteArray(taskRecord))
            }
        }
    }
}
