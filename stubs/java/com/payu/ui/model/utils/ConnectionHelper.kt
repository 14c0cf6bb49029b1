// Stand-in for PayU CheckoutPro's connection helper (payu-checkout-pro-ui): the network check of the payment screens
// and the one "no internet" snackbar they share.
package com.payu.ui.model.utils

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar

object ConnectionHelper {
    var snackbar: Snackbar? = null
    var snackbarMessage: String? = null
    var snackbarAnchor: View? = null
    var snackbarAction: View.OnClickListener? = null
    var snackbarCallback: Snackbar.Callback? = null
    var savedOptionId: String? = null
    var savedCardId: String? = null

    @Suppress("DEPRECATION")
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }

    /** Shows the message with its icon at the bottom of the activity until it is dismissed. */
    fun showSnackbar(message: String, iconRes: Int, activity: Activity?) {
        val anchor = activity?.findViewById<View>(android.R.id.content) ?: return
        snackbar?.dismiss()
        snackbar = Snackbar.make(anchor, message, Snackbar.LENGTH_INDEFINITE).apply {
            view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                ?.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
            show()
        }
        snackbarMessage = message
        snackbarAnchor = anchor
    }
}
