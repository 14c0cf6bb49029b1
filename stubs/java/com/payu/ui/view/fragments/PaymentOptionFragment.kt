// Stand-in for PayU CheckoutPro's payment option screen (payu-checkout-pro-ui), absent from this tree: only the fields
// its observers (PaymentOptionMaxLengthObserver, TextColorObserver) set, which its layout would fill.
package com.payu.ui.view.fragments

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment

open class PaymentOptionFragment : Fragment() {
    var editText: EditText? = null
    var titleText: TextView? = null
}
