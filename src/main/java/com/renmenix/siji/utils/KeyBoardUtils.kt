/*
 * Hides the soft keyboard shown for a given edit field.
 */
package com.renmenix.siji.utils

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyBoardUtils {
    /**
     * 关闭软键盘
     */
    @JvmStatic
    fun closeKeybord(mEditText: EditText?, mContext: Context) {
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A null field, or one not attached to a window, has no token, so nothing is hidden.
        val token = mEditText?.windowToken ?: return
        imm.hideSoftInputFromWindow(token, 0)
    }
}
