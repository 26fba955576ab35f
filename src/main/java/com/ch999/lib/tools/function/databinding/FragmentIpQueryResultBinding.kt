package com.ch999.lib.tools.function.databinding

import android.view.*
import android.widget.*
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ch999.lib.tools.function.R

class FragmentIpQueryResultBinding(
    private val rootView: View, val etIp: EditText, val btnQuery: Button, val rvResult: RecyclerView,
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentIpQueryResultBinding {
            val root = inflater.inflate(R.layout.fragment_ip_query_result, parent, false)
            if (attachToParent) parent?.addView(root)
            return FragmentIpQueryResultBinding(
                root, root.findViewById(R.id.etIp)!!, root.findViewById(R.id.btnQuery)!!, root.findViewById(R.id.rvResult)!!
            )
        }
    }
}
