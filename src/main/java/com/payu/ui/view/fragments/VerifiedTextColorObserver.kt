package com.payu.ui.view.fragments

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

/**
 * The value is a color resource id. It throws when the fragment has no context.
 */
internal class VerifiedTextColorObserver(private val fragment: WalletFragment) :
    Observer<Int> {
    /**
     * A raw ARGB value is not a resource id, so it fails the lookup. context!! is evaluated only
     * when verifiedText exists.
     */
    override fun onChanged(color: Int) {
        fragment.verifiedText?.setTextColor(
            ContextCompat.getColor(
                fragment.context!!,
                color
            )
        )
    }
}
