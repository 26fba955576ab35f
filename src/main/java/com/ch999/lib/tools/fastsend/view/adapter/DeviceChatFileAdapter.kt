/*
 * Shows each file as one text line of name and byte size.
 */
package com.ch999.lib.tools.fastsend.view.adapter

import com.ch999.lib.tools.fastsend.bean.FileInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DeviceChatFileAdapter : BaseQuickAdapter<FileInfo, BaseViewHolder>(android.R.layout.simple_list_item_1) {
    override fun convert(holder: BaseViewHolder, item: FileInfo) {
        // E.g. a.txt of 42 bytes shows as "a.txt  42B".
        holder.setText(android.R.id.text1, "${item.name}  ${item.size}B")
    }
}
