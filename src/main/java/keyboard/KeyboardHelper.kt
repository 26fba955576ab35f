/*
 * Hides the soft keyboard for a view's window; nothing happens if the input service is
 * unavailable.
 */
package keyboard

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService

object KeyboardHelper {
    fun hide(view: View) {
        view.context.getSystemService<InputMethodManager>()?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
