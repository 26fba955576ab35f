/*
 * Two-line list adapter showing each item's name above its value.
 */
package com.ch999.lib.tools.function.ip.view.adapter

import com.ch999.lib.tools.function.ip.model.data.IpQueryItemData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class IpQueryAdapter : BaseQuickAdapter<IpQueryItemData, BaseViewHolder>(android.R.layout.simple_list_item_2) {
    override fun convert(holder: BaseViewHolder, item: IpQueryItemData) {
        // setText returns the holder, so both lines are set in one chain.
        holder.setText(android.R.id.text1, item.name).setText(android.R.id.text2, item.value)
    }
}
