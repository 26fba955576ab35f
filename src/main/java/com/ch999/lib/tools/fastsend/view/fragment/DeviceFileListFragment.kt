/*
 * Shows the files of one device in a list, with a count label and a close button. newInstance
 * stores the Device and FileInfoList as JSON strings in the arguments, and onViewCreated parses
 * them back and fills the adapter through showFiles. After that, the host can replace the list
 * with showFiles or append to it with addFile. Both use the view binding, so they only work after
 * onCreateView has run.
 */
package com.ch999.lib.tools.fastsend.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ch999.lib.tools.fastsend.bean.Device
import com.ch999.lib.tools.fastsend.bean.FileInfo
import com.ch999.lib.tools.fastsend.bean.FileInfoList
import com.ch999.lib.tools.fastsend.databinding.FragmentDeviceChatFileListBinding
import com.ch999.lib.tools.fastsend.view.adapter.DeviceChatFileAdapter
import com.google.gson.Gson

@SuppressLint("SetTextI18n")
class DeviceFileListFragment : Fragment() {

    companion object Factory {

        /**
         * Both objects travel as JSON strings under the keys "device" and "files", and
         * onViewCreated reads them back with the same keys.
         */
        fun newInstance(device: Device, fileInfoList: FileInfoList): DeviceFileListFragment {
            return DeviceFileListFragment().apply {
                arguments = Bundle().apply {
                    putString("device", Gson().toJson(device))
                    putString("files", Gson().toJson(fileInfoList))
                }
            }
        }
    }

    private var device: Device? = null
    private var fileInfoList: FileInfoList? = null


    /**
     * One adapter exists per fragment instance, created on first access and shared by the
     * RecyclerView, showFiles and addFile.
     */
    private val adapter by lazy { DeviceChatFileAdapter() }

    private lateinit var binding: FragmentDeviceChatFileListBinding

    /**
     * Replaces the whole list and rewrites the count label; because it touches binding, calling it
     * before onCreateView throws UninitializedPropertyAccessException.
     */
    fun showFiles(files: List<FileInfo>) {
        adapter.setList(files)
        binding.tvFileCount.setText("共${files.size}个文件")
    }

    /**
     * Appends a single item but leaves the count label unchanged, so the label lags until the next
     * showFiles call.
     */
    fun addFile(fileInfo: FileInfo) {
        adapter.addData(fileInfo)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDeviceChatFileListBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener {
            // Hides rather than removes, so the fragment and its adapter contents stay in the
            // manager and can be shown again.
            this.parentFragmentManager.beginTransaction().hide(this).commit()
        }
        binding.rvFileList.adapter = this.adapter

        arguments?.let {
            // If "files" is missing, Gson parses the empty default to null, the !! throws and the
            // catch leaves the list empty.
            try {
                device = Gson().fromJson(it.getString("device", ""), Device::class.java)
                fileInfoList = Gson().fromJson(it.getString("files", ""), FileInfoList::class.java)
                showFiles(fileInfoList!!.files)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
