/*
 * Hosts MomentsEnterpriseListFragment and passes it this activity's intent when the view is set
 * up.
 */
package com.tencent.wework.moments.controller

import com.tencent.wework.common.controller.SuperActivity

/** The screen of the enterprise moments list. */
class MomentsEnterpriseListActivity : SuperActivity() {
    override fun initView() {
        super.initView()
        changeToFragment(MomentsEnterpriseListFragment(), intent)
    }
}
