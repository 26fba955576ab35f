package com.ch999.lib.common.extension

import android.os.Bundle
import androidx.fragment.app.Fragment

private const val KEY_TEXT = "text"

fun withArgument(fragment: Fragment, text: String) = fragment.apply {
    arguments = (arguments ?: Bundle()).apply { putString(KEY_TEXT, text) }
}

fun Fragment.getTextParam(): String? = arguments?.getString(KEY_TEXT)
