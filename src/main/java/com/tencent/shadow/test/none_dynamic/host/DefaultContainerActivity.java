/*
 * Container activity that takes all plugin-hosting behaviour from PluginContainerActivity and adds
 * nothing.
 */
package com.tencent.shadow.test.none_dynamic.host;

import com.tencent.shadow.core.runtime.container.PluginContainerActivity;

public class DefaultContainerActivity extends PluginContainerActivity {

}
