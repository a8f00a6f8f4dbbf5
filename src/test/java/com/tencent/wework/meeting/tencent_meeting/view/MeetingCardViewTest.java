/*
 * Builds a MeetingCardView directly in the Robolectric application context and checks what its
 * constructor sets up: one child title text, the card padding, the background drawable resource
 * and clickability.
 */
package com.tencent.wework.meeting.tencent_meeting.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.TextView;

import com.tencent.wework.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeetingCardViewTest {

    @Test
    public void holdsTheCardLayoutWithPaddingBackgroundAndClicks() {
        Context context = RuntimeEnvironment.getApplication();
        MeetingCardView card = new MeetingCardView(context);
        assertEquals(1, card.getChildCount());
        assertEquals(context.getString(R.string.meeting_card_title), ((TextView) card.getChildAt(0)).getText().toString());
        // The padding is 16dp turned into pixels with the display density and rounded. At density
        // 1.0 that is 16 px, and at 2.0 it is 32 px.
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        assertEquals(padding, card.getPaddingLeft());
        assertEquals(padding, card.getPaddingBottom());
        // The shadow reports which resource the background drawable was inflated from, so the
        // check does not depend on how it draws.
        assertEquals(R.drawable.card_background, shadowOf(card.getBackground()).getCreatedFromResId());
        assertTrue(card.isClickable());
    }
}
