/*
 * View binding for the device chat file list: inflate builds the layout and resolves the count
 * text, close icon and list, failing at once if an id is missing.
 */
package com.ch999.lib.tools.fastsend.databinding

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat.requireViewById
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ch999.lib.tools.fastsend.R

// Hand-written view binding.
class FragmentDeviceChatFileListBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    val tvFileCount: TextView = requireViewById(rootView, R.id.tvFileCount)
    val ivClose: ImageView = requireViewById(rootView, R.id.ivClose)
    val rvFileList: RecyclerView = requireViewById(rootView, R.id.rvFileList)

    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * Inflated with no parent, so the root's layout parameters aren't applied until a
         * container attaches it.
         */
        fun inflate(inflater: LayoutInflater) = FragmentDeviceChatFileListBinding(
            inflater.inflate(R.layout.fragment_device_chat_file_list, null) as LinearLayout)
    }
}
