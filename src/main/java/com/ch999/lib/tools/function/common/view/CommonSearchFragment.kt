/*
 * Base class for a search screen. Subclasses supply an image, a hint string resource and the
 * fragment that shows results. initView lets both the keyboard's Go action and the search button
 * trigger search with the current input. search trims the text and either passes it to
 * performSearch or shows the hint as a toast. performSearch asks the hosting
 * CommonFragmentActivity to show the result fragment with the keyword attached, then hides the
 * soft keyboard.
 */
package com.ch999.lib.tools.function.common.view

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ch999.lib.common.extension.withArgument
import com.ch999.lib.tools.base.fragment.BaseViewBindingFragment
import com.ch999.lib.tools.base.fragment.CommonFragmentActivity
import com.ch999.lib.tools.function.databinding.FragmentCommonSearchBinding

abstract class CommonSearchFragment:BaseViewBindingFragment<FragmentCommonSearchBinding>() {

    /**
     * For example, "  abc " is searched as "abc", while "   " trims to empty and the hint text is
     * shown as a toast instead.
     */
    protected open fun search(keyWord: String) {
        keyWord.trim().let {
            if(it.isNotEmpty()){
                performSearch(it)
            }else{
                showToast(getBinding().etInput.hint.toString())
            }
        }

    }

    /**
     * If the host is not a CommonFragmentActivity, the safe cast yields null and no result
     * fragment is shown, but the keyboard is still hidden.
     */
    protected open fun performSearch(keyWord:String){
        (activity as? CommonFragmentActivity)?.showFragment(
            withArgument(getResultFragment(), keyWord)
        )
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(getBinding().etInput.windowToken, 0)
    }

    abstract val imageResId: Int
    abstract val etInputHintResId: Int
    abstract fun getResultFragment(): Fragment

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCommonSearchBinding {
        return FragmentCommonSearchBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun initView() {
        super.initView()
        getBinding().ivImage.setImageResource(
            imageResId
        )

        getBinding().etInput.hint = requireContext().getString(etInputHintResId)
        // The listener reacts only to IME_ACTION_GO and returns true to consume it; any other
        // action returns false so the default handling runs.
        getBinding().etInput.imeOptions = EditorInfo.IME_ACTION_GO
        getBinding().etInput.setOnEditorActionListener { view: TextView, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                search(view.text.toString())
                true
            } else false
        }
        getBinding().tvSearch.setOnClickListener {
            search(getBinding().etInput.text.toString())
        }

    }
}
