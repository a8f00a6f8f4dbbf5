/*
 * A tap action for debug app items. It keeps the settings activity and the DebugAppItem it acts
 * on, and the constructor sets both.
 */
package com.tencent.wework.setting.controller.debugswitch;

import android.app.Activity;

import com.tencent.wework.setting.api.ClickDebugItemFactory;

import unnamed.DebugAppItem;

/**
 * Click callback for a debug list item, holding the settings activity that created it.
 */
class AppItemClickCallback 
  implements ClickDebugItemFactory.IOnItemClickCallback {  

  /**
   * Not final, unlike settingActivity, so the item can be replaced after construction.
   */
  public DebugAppItem appItem;
  public final LocalDebugFlagSettingActivity settingActivity;

  public AppItemClickCallback(LocalDebugFlagSettingActivity settingActivity, DebugAppItem appItem) {
    this.settingActivity = settingActivity;
    this.appItem = appItem;
  }
  
  @Override
  public void onClick(final Activity activity) {
    throw null;
  }
}
