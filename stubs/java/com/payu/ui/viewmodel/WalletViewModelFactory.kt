// Stand-in for PayU CheckoutPro's view model factory (payu-checkout-pro-ui): builds each payment screen's view model
// from the arguments the screen hands over.
package com.payu.ui.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.payu.base.models.PaymentModel

class WalletViewModelFactory(
    private val application: Application,
    private val args: HashMap<String, Any>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(
        when (modelClass) {
            PaymentViewModel::class.java -> PaymentViewModel(application, args)
            ButtonStateViewModel::class.java -> ButtonStateViewModel(application)
            WalletViewModel::class.java -> WalletViewModel(application, args["paymentModel"] as PaymentModel)
            else -> throw IllegalArgumentException("Unknown view model $modelClass")
        }
    )!!
}
