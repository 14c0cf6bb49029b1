/*
 * Replaces the phone field's input filters with a single LengthFilter, so an emitted 10 caps input
 * at ten characters.
 */
package com.payu.ui.view.fragments

import android.text.InputFilter
import androidx.lifecycle.Observer

internal class MaxLengthObserver<T>(private val fragment: WalletFragment) : Observer<T> {

    override fun onChanged(data: T) {
        fragment.phoneEditText?.filters = arrayOf(InputFilter.LengthFilter(data as Int))
    }
}
