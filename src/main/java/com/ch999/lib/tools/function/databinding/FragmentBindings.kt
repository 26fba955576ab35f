/*
 * Two hand-built view bindings, for a search row and for an IP query form with a result list, each
 * resolving its views by id at construction so a missing id fails at once.
 */
package com.ch999.lib.tools.function.databinding

import android.view.*
import android.widget.*
import androidx.core.view.ViewCompat.requireViewById
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ch999.lib.tools.function.R

class FragmentCommonSearchBinding(private val rootView: View) : ViewBinding {
    val ivImage: ImageView = requireViewById(rootView, R.id.ivImage)
    val etInput: EditText = requireViewById(rootView, R.id.etInput)
    val tvSearch: TextView = requireViewById(rootView, R.id.tvSearch)

    override fun getRoot() = rootView

    companion object {
        /**
         * Inflates unattached but with the parent's layout parameters, so the new view is the
         * root, then adds it to the parent when asked; a null parent leaves it detached.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentCommonSearchBinding(inflater.inflate(R.layout.fragment_common_search, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}

class FragmentIpQueryResultBinding(private val rootView: View) : ViewBinding {
    val etIp: EditText = requireViewById(rootView, R.id.etIp)
    val btnQuery: Button = requireViewById(rootView, R.id.btnQuery)
    val rvResult: RecyclerView = requireViewById(rootView, R.id.rvResult)

    override fun getRoot() = rootView

    companion object {
        /**
         * Same rule: inflated unattached, then added to the parent only when asked.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentIpQueryResultBinding(inflater.inflate(R.layout.fragment_ip_query_result, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}
