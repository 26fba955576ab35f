/*
 * Registers the IP lookup screen under the "function" router module and path. It hosts
 * IpQueryResultFragment as its content, sets the toolbar title, and reports the same path as its
 * statistics screen URL.
 */
package com.ch999.lib.tools.function.ip.view

import androidx.fragment.app.Fragment

import router.RouterModule
import router.RouterPath

import com.ch999.lib.statistics.core.StatisticsScreen
import com.ch999.lib.tools.base.fragment.CommonFragmentActivity

@RouterModule("function")
@RouterPath("app/native/tools/function/ipQuery")
class IpQueryActivity : CommonFragmentActivity(), StatisticsScreen {
    override val screenUrl: String = "app/native/tools/function/ipQuery"


    override fun initTitle() {
        super.initTitle()
        setToolbarTitle("IP查询")
    }

    override fun createContentFragment(): Fragment {
        return IpQueryResultFragment()
    }
}
