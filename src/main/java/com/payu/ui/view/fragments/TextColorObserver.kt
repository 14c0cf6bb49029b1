/*
 * Reads the emitted Int as a color resource, resolves it against the fragment's context and
 * applies it to the title text.
 */
package com.payu.ui.view.fragments

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

internal class TextColorObserver<T>(private val fragment: PaymentOptionFragment) : Observer<T> {

    override fun onChanged(data: T) {
        fragment.titleText?.setTextColor(ContextCompat.getColor(fragment.context!!, data as Int))
    }
}
