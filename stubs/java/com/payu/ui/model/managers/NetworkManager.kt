// Stand-in for PayU CheckoutPro's network manager (payu-checkout-pro-ui): the connectivity receiver a payment screen
// registers while offline.
package com.payu.ui.model.managers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.payu.ui.model.utils.ConnectionHelper

object NetworkManager {
    var connectivityReceiver: ConnectivityReceiver? = null

    /** Once the connection is back, closes the "no internet" snackbar and stops listening. */
    class ConnectivityReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (!ConnectionHelper.isConnected(context)) return
            ConnectionHelper.snackbar?.dismiss()
            ConnectionHelper.snackbar = null
            ConnectionHelper.snackbarMessage = null
            ConnectionHelper.snackbarAnchor = null
            context.applicationContext.unregisterReceiver(this)
            if (connectivityReceiver === this) connectivityReceiver = null
        }
    }
}
