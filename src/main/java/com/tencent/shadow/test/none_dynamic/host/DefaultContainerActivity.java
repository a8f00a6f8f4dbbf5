package com.tencent.shadow.test.none_dynamic.host;

import com.tencent.shadow.core.runtime.container.PluginContainerActivity;

/**
 * Declares no members of its own; all behaviour is inherited from PluginContainerActivity.
 */
public class DefaultContainerActivity extends PluginContainerActivity {

}
