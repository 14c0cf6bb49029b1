// Stand-in for PayU CheckoutPro's bottom sheet (payu-checkout-pro-ui): shows one layout and hands its views to the
// screen that opened it.
package com.payu.ui.model.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PayuBottomSheet : BottomSheetDialogFragment() {
    private var listener: Listener? = null

    interface Listener {
        fun onSheetCreated(view: View, dialog: PayuBottomSheet?)
        fun adjustSoftInput()
    }

    companion object {
        private const val LAYOUT_KEY = "layout"

        fun create(layoutRes: Int): PayuBottomSheet =
            PayuBottomSheet().apply { arguments = Bundle().apply { putInt(LAYOUT_KEY, layoutRes) } }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(requireArguments().getInt(LAYOUT_KEY), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener?.adjustSoftInput()
        listener?.onSheetCreated(view, this)
    }
}
