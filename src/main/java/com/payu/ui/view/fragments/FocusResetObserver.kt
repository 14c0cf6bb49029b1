/*
 * Whenever its LiveData emits, this observer ignores the value. It disables pay, verify and phone
 * input on the NetBankingDetailsFragment view model, moves focus to the transparent view and hides
 * the soft keyboard.
 */
package com.payu.ui.view.fragments

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer

internal class FocusResetObserver<T>(private val fragment: NetBankingDetailsFragment) : Observer<T> {

    override fun onChanged(data: T) {
        fragment.viewModel?.setPayEnabled(false)
        fragment.viewModel?.setVerifyEnabled(false)
        fragment.viewModel?.setPhoneEnabled(false)
        fragment.transparentView?.requestFocus()
        (fragment.context!!
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            fragment.view!!.windowToken,
            0
        )
    }
}
