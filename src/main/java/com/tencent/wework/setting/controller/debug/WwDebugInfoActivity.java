/*
 * Builds a screen in code: a top bar above a scrollable, selectable text view that shows the
 * string passed in the intent's "info" extra. Callers package that string with createIntent.
 * onCreate calls init, which builds the views, reads and logs the extra, and wires the top bar.
 * The back button then closes the screen, and the copy button puts the same string on the
 * clipboard. Events delivered to onTPFEvent are forwarded to TPFEventHandler.
 */
package com.tencent.wework.setting.controller.debug;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.TopBarView;

import unnamed.TPFEvent;
import unnamed.Dimens;
import unnamed.Logger;
import unnamed.TPFEventHandler;
import unnamed.Drawables;

public class WwDebugInfoActivity extends SuperActivity {
    private final static String TAG = "WwDebugInfoActivity";
    /**
     * Extra key shared by createIntent, which writes it, and init, which reads it.
     */
    private final static String INTENT_KEY_INFO = "info";

    public final void init() {
        final TopBarView topBarView;
        final TextView debugInfoTextView;
        final ScrollView scrollView;
        final LinearLayout root;

        root = new LinearLayout(this);

        root.setOrientation(LinearLayout.VERTICAL);
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        topBarView = new TopBarView(this, null);

        topBarView.bindView();
        topBarView.initView();

        topBarView.setButton(1, Drawables.topBarBack, 0);
        topBarView.setButton(2, 0, "调试信息");
        topBarView.setButton(32, 0, "复制");

        // The bar gets a fixed height from the topBarHeight dimension, so the scroll view added
        // next fills the rest of the vertical layout.
        root.addView(topBarView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(Dimens.topBarHeight)));

        scrollView = new ScrollView(this);

        root.addView(scrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        debugInfoTextView = new TextView(this);

        debugInfoTextView.setTextSize(15);
        debugInfoTextView.setLineSpacing(0, 1.5f);
        // Selectable text lets the user copy parts of the info by hand, while the copy button
        // copies all of it.
        debugInfoTextView.setTextIsSelectable(true);

        // FrameLayout params are used because ScrollView is a FrameLayout; the margins of 20 are
        // in pixels, not dp.
        final FrameLayout.LayoutParams textViewLayoutParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        textViewLayoutParams.topMargin = 20;
        textViewLayoutParams.bottomMargin = 20;
        textViewLayoutParams.leftMargin = 20;
        textViewLayoutParams.rightMargin = 20;

        scrollView.addView(debugInfoTextView, textViewLayoutParams);

        final Intent intent = getIntent();
        // Stays empty only when there is no intent; if the extra is missing, getStringExtra
        // returns null, so null is logged (as "null"), shown and later copied.
        String info = "";

        if (intent != null) {
            info = intent.getStringExtra(INTENT_KEY_INFO);

            Logger.log(TAG, "debug info: " + info);

            debugInfoTextView.setText(info);
        }

        // info is reassigned above, so the anonymous listener needs this final copy.
        final String finalInfo = info;
        topBarView.setOnButtonClickedListener(new TopBarView.OnButtonClickedListener() {

            @Override
            public void onTopBarViewButtonClicked(View view, int buttonId) {
                // Ids 1 and 32 match the back and copy buttons set up above; any other id, such as
                // the title's 2, is ignored.
                switch (buttonId) {
                    // 左侧关闭按钮
                    case 1:

                        finish();

                        break;
                    // 右侧复制按钮
                    case 32:

                        WwUtil.copyToClipboard("debugInfo", finalInfo);
                        Toast.makeText(WwDebugInfoActivity.this, "复制成功", Toast.LENGTH_LONG).show();

                        break;
                    default:
                        break;
                }
            }
        });
    }

    public static Intent createIntent(final String info) {
        // FLAG_ACTIVITY_NEW_TASK lets this intent be started from a context that is not an
        // activity.
        return new Intent(WwUtil.appContext, WwDebugInfoActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(INTENT_KEY_INFO, info);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();
    }

    @Override
    public boolean isLoginActivity() {
        return true;
    }

    @Override
    public void onTPFEvent(final TPFEvent simpleEvent) {
        TPFEventHandler.handle(this, simpleEvent);
    }
}
