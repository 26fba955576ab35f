package com.ch999.lib.tools.function.databinding

import android.view.*
import android.widget.*
import androidx.viewbinding.ViewBinding
import com.ch999.lib.tools.function.R

class FragmentCommonSearchBinding(
    private val rootView: View, val ivImage: ImageView, val etInput: EditText, val tvSearch: TextView,
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCommonSearchBinding {
            val root = inflater.inflate(R.layout.fragment_common_search, parent, false)
            if (attachToParent) parent?.addView(root)
            return FragmentCommonSearchBinding(
                root, root.findViewById(R.id.ivImage)!!, root.findViewById(R.id.etInput)!!, root.findViewById(R.id.tvSearch)!!
            )
        }
    }
}
