/*
 * Fragment base that inflates its view from a subclass binding, keeps it, then calls initView and
 * initData once the view exists; it also shows toasts, launches coroutines on the view lifecycle
 * and toasts failed results.
 */
package com.ch999.lib.tools.base.fragment

import android.os.Bundle
import android.view.*
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.*

abstract class BaseViewBindingFragment<VB : ViewBinding> : Fragment() {
    // Set in onCreateView; reading it before then throws.
    private lateinit var binding: VB

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        createBinding(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    open fun initView() {}

    open fun initData() {}

    fun getBinding() = binding

    fun requireBinding() = binding

    fun showToast(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

    // Scoped to the view lifecycle, so the job is cancelled when the view is destroyed.
    fun launchRequest(block: suspend CoroutineScope.() -> Unit) = viewLifecycleOwner.lifecycleScope.launch(block = block)

    // Shows the error's toString when it has no message; returns the result unchanged.
    fun <T> handleResult(result: Result<T>) = result.onFailure { showToast(it.message ?: it.toString()) }
}
