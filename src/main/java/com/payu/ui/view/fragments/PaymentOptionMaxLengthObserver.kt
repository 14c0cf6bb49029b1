/*
 * Replaces all input filters on the host's edit text with one length limit set to the emitted
 * value. A null value throws.
 */
package com.payu.ui.view.fragments

import android.text.InputFilter
import androidx.lifecycle.Observer

class PaymentOptionMaxLengthObserver(private val host: PaymentOptionFragment) : Observer<Int?> {

    override fun onChanged(maxLength: Int?) {
        //set max length
        host.editText?.filters = arrayOf(InputFilter.LengthFilter(maxLength!!))
    }
}
