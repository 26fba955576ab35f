/*
 * Replaces a fragment's arguments with one "text" string and reads it back, null when absent.
 */
package com.ch999.lib.common.extension

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

fun withArgument(fragment: Fragment, text: String) = fragment.apply { arguments = bundleOf("text" to text) }

fun Fragment.getTextParam() = arguments?.getString("text")
