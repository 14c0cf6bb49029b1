// Stand-in for PayU CheckoutPro's saved options view model (payu-checkout-pro-ui): the saved option a user picks.
package com.payu.ui.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SavedOptionViewModel(val context: Context) : ViewModel() {
    var savedOptionId: String? = null
    val savedOptionsTitle = MutableLiveData<String?>()
    val selectedOptionId = MutableLiveData<String>()

    fun selectSavedOption(id: String) {
        selectedOptionId.value = id
    }
}
