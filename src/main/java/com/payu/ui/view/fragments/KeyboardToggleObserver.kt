/*
 * Turns a Boolean LiveData value into a soft keyboard action for WalletFragment. True hides the
 * keyboard from the phone field's window, and false toggles it with a forced show. Neither branch
 * does anything once the host activity is finishing or destroyed.
 */
package com.payu.ui.view.fragments

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer

internal class KeyboardToggleObserver<T>(private val fragment: WalletFragment) : Observer<T> {

    override fun onChanged(data: T) {
        // The value is cast to Boolean, so this observer suits only Boolean LiveData.
        // WalletFragment.onActivityResult posts false here after a cancelled or empty phone hint.
        if (data as Boolean) {
            val fragmentActivity = fragment.activity!!
            if (!fragmentActivity.isFinishing && !fragmentActivity.isDestroyed) {
                val inputMethodManager =
                    fragmentActivity
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(fragment.phoneEditText?.windowToken, 0)
            }
        } else {
            val fragmentActivity = fragment.activity!!
            if (!fragmentActivity.isFinishing && !fragmentActivity.isDestroyed) {
                val inputMethodManager =
                    fragmentActivity
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                inputMethodManager?.toggleSoftInput(
                    InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY
                )
            }
        }
    }
}
