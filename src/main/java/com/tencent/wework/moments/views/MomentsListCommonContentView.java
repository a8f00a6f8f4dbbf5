/*
 * A text view whose text is the post content turned into a string by
 * ContentStrings.toContentString. A null post sets empty text instead of keeping the old text.
 */
package com.tencent.wework.moments.views;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.wework.common.views.ConfigurableTextView;
import com.tencent.wework.foundation.model.pb.WxtimelineModel;

import unnamed.ContentStrings;

/** Shows a post's content. */
public class MomentsListCommonContentView extends ConfigurableTextView {
    /**
     * Only the constructor that layout inflation calls is provided.
     */
    public MomentsListCommonContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContentData(WxtimelineModel.SnsInfo sns) {
        setText(sns == null ? "" : ContentStrings.toContentString(sns.content));
    }
}
