package com.tencent.shadow.core.runtime.container;

import android.app.Activity;

/**
 * Stand-in for the plugin framework's container activity: a plain Activity, since the framework
 * that would load a plugin into it is not part of this program.
 */
public class PluginContainerActivity extends Activity {
}
