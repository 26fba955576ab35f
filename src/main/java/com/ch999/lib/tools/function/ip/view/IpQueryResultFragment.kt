/*
 * Shows IP lookup results as a fixed five-row list of labels and values. A query can come from the
 * launch text parameter, the keyboard's Go action or the query button. Each of these goes through
 * onSearch, which trims the input, rejects blank input, hides the keyboard and asks the view model
 * inside a launched request. Only the first returned record is displayed, and showResult rebuilds
 * the whole adapter list each time.
 */
package com.ch999.lib.tools.function.ip.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.ch999.lib.common.extension.getTextParam
import com.ch999.lib.statistics.StatisticsTracker
import com.ch999.lib.tools.base.fragment.BaseViewBindingFragment
import com.ch999.lib.tools.function.databinding.FragmentIpQueryResultBinding
import com.ch999.lib.tools.function.ip.model.data.IpQueryData
import com.ch999.lib.tools.function.ip.model.data.IpQueryItemData
import com.ch999.lib.tools.function.ip.view.adapter.IpQueryAdapter
import com.ch999.lib.tools.function.ip.viewmodel.IpQueryViewModel

import keyboard.KeyboardHelper

class IpQueryResultFragment : BaseViewBindingFragment<FragmentIpQueryResultBinding>() {
    private val viewModel by viewModels<IpQueryViewModel>()
    private val adapter: IpQueryAdapter by lazy { IpQueryAdapter() }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentIpQueryResultBinding {
        return FragmentIpQueryResultBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        super.initData()
        val ip = getTextParam()
        requireBinding().etIp.setText(ip)
        // Fills the list with labels and empty values before any query, so the rows are visible
        // even when no IP was passed in.
        showResult(null)
        // A null or empty parameter skips the automatic search, but a blank non-empty one still
        // reaches onSearch and triggers its toast.
        if (ip?.isNotEmpty() == true){
            onSearch(ip)
        }

    }

    override fun initView() {
        super.initView()
        requireBinding().etIp.imeOptions = EditorInfo.IME_ACTION_GO
        requireBinding().etIp.setImeActionLabel("查询", EditorInfo.IME_ACTION_GO)
        // Returning true consumes only the Go action; every other action falls through to default
        // handling.
        requireBinding().etIp.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                onSearch(view.text.toString())
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }
        requireBinding().etIp.requestFocus()
        requireBinding().btnQuery.setOnClickListener {
            // The event records the raw, untrimmed text, while onSearch works on the trimmed
            // value.
            StatisticsTracker.trackEvent("IPQuery", requireBinding().etIp.text.toString(), "IP查询")
            onSearch(requireBinding().etIp.text.toString())
        }
        requireBinding().rvResult.layoutManager = LinearLayoutManager(context)
        requireBinding().rvResult.adapter = adapter
    }

    private fun onSearch(ip: String) {
        val ipString = ip.trim()
        if (ipString.isEmpty()) {
            showToast("请先输入ip地址")
            return
        }
        KeyboardHelper.hide(requireBinding().etIp)
        launchRequest {
            val result = handleResult(viewModel.search(ipString))
            // Failures are left to handleResult; on success an empty list gives firstOrNull a
            // null, which shows the row labels with no values.
            result.onSuccess {
                showResult(it.firstOrNull())
            }
        }
    }

    private fun showResult(data: IpQueryData?) {
        val list = ArrayList<IpQueryItemData>()
        list.add(IpQueryItemData("IP", data?.ip))
        // A reserved address has no real location, so a dash is shown instead
        list.add(IpQueryItemData("地址", if (data?.area == "保留") "-" else data?.area))
        list.add(IpQueryItemData("运营商", data?.operator))
        list.add(IpQueryItemData("纬度", data?.latitude))
        list.add(IpQueryItemData("经度", data?.longitude))
        adapter.setList(list)
    }
}
