/*
 * Builds a card container by inflating the card layout into itself, then applying equal padding on
 * every side, a card background and clickability, all once at construction.
 */
package com.tencent.wework.meeting.tencent_meeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.tencent.wework.common.utils.WwUtil

import unnamed.Drawables
import unnamed.Layouts

/**
 * 卡片容器：加载卡片布局，设置统一的内边距与背景，并且可点击。
 */
class MeetingCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val viewCache = mutableMapOf<Int, View>()

    init {
        // Passing this with attachToRoot true adds the inflated views directly to this
        // ConstraintLayout, so they become its children.
        LayoutInflater.from(context).inflate(Layouts.meetingCard, this, true)
        val padding = WwUtil.dpToPx(16f)
        // Replaces any padding set through XML attributes.
        setPadding(padding, padding, padding, padding)
        setBackgroundResource(Drawables.cardBackground)
        // Makes the card consume touch events even before any click listener is set.
        isClickable = true
    }
}
