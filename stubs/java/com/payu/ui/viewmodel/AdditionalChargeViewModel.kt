// Stand-in for PayU CheckoutPro's checkout-wide view model (payu-checkout-pro-ui): shared by the payment screens of one
// activity. The hosting activity observes fragmentToLoad and shows each fragment under its tag.
package com.payu.ui.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AdditionalChargeViewModel : ViewModel() {
    val additionalCharge = MutableLiveData<Double?>()
    val fragmentToLoad = MutableLiveData<Pair<Fragment, String>>()

    fun setAdditionalCharge(charge: Double?) {
        additionalCharge.value = charge
    }

    fun loadFragment(fragment: Fragment, tag: String) {
        fragmentToLoad.value = Pair(fragment, tag)
    }
}
