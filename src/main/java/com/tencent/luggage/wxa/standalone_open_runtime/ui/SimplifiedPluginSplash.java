/*
 * Shows a loading splash while a plugin starts: a simplified action bar sits over a background,
 * and both are colored from the version info's light-mode or dark-mode fields. Close and back end
 * the runtime, or, when there is no runtime, call the listener registered through onSplashClosed.
 * While the view is detached and the runtime is initializing in pre-render mode, post and
 * postDelayed send work to the main thread instead of the view. This lets animateHide's removal
 * still run in that state.
 */
package com.tencent.luggage.wxa.standalone_open_runtime.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.tencent.luggage.sdk.runtime.AppBrandRuntimeLU;
import com.tencent.luggage.util.UIUtilsCompat;
import com.tencent.luggage.wxa.standalone_open_runtime_sdk.R;
import com.tencent.mm.plugin.appbrand.AppBrandLifeCycle;
import com.tencent.mm.plugin.appbrand.AppBrandRuntime;
import com.tencent.mm.plugin.appbrand.config.WxaAttributes;
import com.tencent.mm.plugin.appbrand.ui.IAppBrandLoadingSplash;
import com.tencent.mm.plugin.appbrand.ui.IAppBrandLoadingSplashCloseable;
import com.tencent.mm.plugin.appbrand.ui.SimplifiedActionBarForPluginSplash;
import com.tencent.mm.plugin.appbrand.util.JsValueUtil;
import com.tencent.mm.plugin.appbrand.widget.actionbar.IAppBrandActionBar;
import com.tencent.mm.sdk.platformtools.MMHandlerThread;
import com.tencent.mm.sdk.platformtools.Util;
import com.tencent.mm.ui.statusbar.DrawStatusBarFrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SimplifiedPluginSplash extends DrawStatusBarFrameLayout implements IAppBrandLoadingSplash,
    IAppBrandLoadingSplashCloseable {
  private IAppBrandActionBar mActionBar;
  private AppBrandRuntime mRuntime;
  private WxaAttributes.WxaVersionInfo versionInfo;

  /**
   * Set by onSplashClosed and null until then; it is consulted only when no runtime was given.
   */
  private Function0<Unit> closeListener;

  /**
   * Both runtime and versionInfo may be null. They are assigned before init so that initNavi,
   * which init calls, can read them.
   */
  public SimplifiedPluginSplash(Context context, AppBrandRuntime runtime, WxaAttributes.WxaVersionInfo versionInfo) {
    super(context);
    this.mRuntime = runtime;
    this.versionInfo = versionInfo;
    init(context);
  }

  private void init(Context context) {
    setBackgroundColor(getResources().getColor(R.color.BG_2));
    mActionBar = new SimplifiedActionBarForPluginSplash(context);
    mActionBar.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
    addView(mActionBar.getActionView());
    initNavi();
  }

  public void applyNaviStyle(String title, int bgColor, String fgStyle, int fgColor) {
    mActionBar.setMainTitle(title);
    mActionBar.setForegroundStyle(fgStyle);
    mActionBar.setLoadingIconVisibility(true);
    mActionBar.setForegroundColor(fgColor);
    // The second argument is true only when fgStyle is exactly "black", which initNavi picks in
    // light mode.
    setStatusBarColor(bgColor, "black".equals(fgStyle));
  }

  @Override
  public void backgroundColor(int color) {
    // Overlays the given color on BG_2, so a translucent color blends with the default background.
    // For example, an alpha of 0 leaves plain BG_2, while a fully opaque color shows unchanged.
    setBackgroundColor(ColorUtils.compositeColors(color, getContext().getResources().getColor(R.color.BG_2)));
  }

  public void initNavi() {
    mActionBar.showCapsuleArea(false);
    final View.OnClickListener onClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A present runtime takes precedence: it is marked as paused by closing and finished, and
        // the listener is skipped.
        if (mRuntime != null) {
          AppBrandLifeCycle.setPauseType(mRuntime.getAppId(), AppBrandLifeCycle.PauseType.CLOSE);
          mRuntime.finish();
        } else if (closeListener != null) {
          closeListener.invoke();
        }
      }
    };
    mActionBar.setCloseButtonClickListener(onClickListener);
    mActionBar.setBackButtonClickListener(onClickListener);

    int bgColor = getContext().getResources().getColor(R.color.BG_2);
    int fgColor = getContext().getResources().getColor(R.color.normal_text_color);
    if (mRuntime != null) {
      mRuntime.getInitConfig();
    }
    // White stays when versionInfo is null or in dark mode; light mode switches it to black.
    String fgStyle = "white";
    if (versionInfo != null) {
      if (UIUtilsCompat.INSTANCE.isDarkMode()) {
        if (!Util.isNullOrNil(versionInfo.blackStyleBackgroundColor)) {
          // An unparsable color falls back to the BG_2 value passed as the default, and each field
          // is parsed only when non-empty.
          bgColor = JsValueUtil.parseH5Color(versionInfo.blackStyleBackgroundColor, getContext().getResources().getColor(R.color.BG_2));
        }
        if (!Util.isNullOrNil(versionInfo.blackStyleNavigationBarTextColor)) {
          fgColor = JsValueUtil.parseH5Color(versionInfo.blackStyleNavigationBarTextColor, getContext().getResources().getColor(R.color.normal_text_color));
        }
      } else {
        if (!Util.isNullOrNil(versionInfo.whiteStyleBackgroundColor)) {
          bgColor = JsValueUtil.parseH5Color(versionInfo.whiteStyleBackgroundColor, getContext().getResources().getColor(R.color.BG_2));
        }
        if (!Util.isNullOrNil(versionInfo.whiteStyleNavigationBarTextColor)) {
          fgColor = JsValueUtil.parseH5Color(versionInfo.whiteStyleNavigationBarTextColor, getContext().getResources().getColor(R.color.normal_text_color));
        }
        fgStyle = "black";
      }
    }
    // The title is always the plugin-loading string, whatever the version info holds.
    applyNaviStyle(getContext().getString(R.string.app_brand_action_plugin_splash_loading), bgColor, fgStyle, fgColor);

    // Gives the whole splash the same color as the status bar, composited over BG_2.
    backgroundColor(bgColor);
  }

  @Override
  public final boolean post(Runnable action) {
    if (null == action) {
      return false;
    }
    // The redirect applies only while detached, so an attached view keeps its normal message
    // queue.
    if (!isAttachedToWindow() && checkIsInitializingUnderPreRenderMode()) {
      MMHandlerThread.postToMainThread(action);
      return true;
    }
    return super.post(action);
  }

  @Override
  public final boolean postDelayed(Runnable action, long delayMillis) {
    if (null == action) {
      return false;
    }
    if (!isAttachedToWindow() && checkIsInitializingUnderPreRenderMode()) {
      MMHandlerThread.postToMainThreadDelayed(action, delayMillis);
      return true;
    }
    return super.postDelayed(action, delayMillis);
  }

  /**
   * Returns false for a null runtime or for any runtime that is not an AppBrandRuntimeLU.
   */
  private boolean checkIsInitializingUnderPreRenderMode() {
    if (null == mRuntime) {
      return false;
    }
    if (mRuntime instanceof AppBrandRuntimeLU) {
      return ((AppBrandRuntimeLU) mRuntime).checkIsInitializingUnderPreRenderMode();
    }
    return false;
  }

  @Override
  public void animateHide(Function0<Unit> listener) {
    // Uses the overridden post, so hiding still runs when the splash was never attached during
    // pre-render.
    post(new Runnable() {
      @Override
      public void run() {
        setVisibility(GONE);
        if (getParent() != null) {
          ((ViewGroup) getParent()).removeView(SimplifiedPluginSplash.this);
        }
        // The action bar is destroyed after the view leaves its parent, and the listener runs
        // last.
        mActionBar.destroy();
        if (listener != null) {
          listener.invoke();
        }
      }
    });
  }

  @Override
  public View getView() {
    return this;
  }

  @Override
  public void onSplashClosed(Function0<Unit> listener) {
    closeListener = listener;
  }

  @Override
  public void setAppInfo(String appid, String appName) {
    // The app name is ignored, so the title matches the one set by initNavi.
    mActionBar.setMainTitle(getContext().getString(R.string.app_brand_action_plugin_splash_loading));
  }

  @Override
  public void setProgress(int val) {

  }
}
