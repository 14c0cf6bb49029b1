// Stand-in for PayU CheckoutPro's wallet view model (payu-checkout-pro-ui): checks the phone number locally (no wallet
// service is reached: a well-formed number counts as verified) and pays; paying answers unpaid (see PayUCheckoutPro).
package com.payu.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.payu.base.models.PaymentModel
import com.payu.checkoutpro.PayUCheckoutPro
import com.payu.ui.R

class WalletViewModel(application: Application, paymentModel: PaymentModel) : AndroidViewModel(application) {
    val paymentStatus = MutableLiveData<Boolean>()
    val walletBalance = MutableLiveData<String>()
    val phoneVerify = MutableLiveData<Boolean>()
    val otpState = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    val progress = MutableLiveData<Boolean>()
    val consent = MutableLiveData<Boolean>()
    val inputEnabled = MutableLiveData<Boolean>()
    val timer = MutableLiveData<String>()
    val result = MutableLiveData<String>()
    val navigation = MutableLiveData<Boolean>()
    val dialog = MutableLiveData<Boolean>()
    val snackbar = MutableLiveData<String>()
    val verifiedTextColor = MutableLiveData<Int>()
    val keyboardToggle = MutableLiveData<Boolean>()
    val buttonEnabled = MutableLiveData<Boolean>()
    val walletState = MutableLiveData<String>()
    val maxLength = MutableLiveData(PHONE_LENGTH)
    val saveWallet = MutableLiveData<Boolean>()
    var hintRequested = false

    private companion object {
        const val PHONE_LENGTH = 10
        val PHONE = Regex("[0-9]{$PHONE_LENGTH}")
    }

    init {
        walletState.value = paymentModel.paymentOption?.bankName
    }

    /** The keyboard shows while the phone field has the focus and hides when it leaves. */
    fun setPhoneFocus(hasFocus: Boolean) {
        keyboardToggle.value = !hasFocus
    }

    fun onPhoneTextChanged(phone: String) {
        buttonEnabled.value = PHONE.matches(phone)
        phoneVerify.value = false
        result.value = ""
    }

    fun onPhoneHintReceived(phone: String) {
        hintRequested = false
        verifyPhone(phone)
    }

    fun verifyPhone(phone: String) {
        val valid = PHONE.matches(phone)
        phoneVerify.value = valid
        verifiedTextColor.value = if (valid) R.color.payu_color_verified else R.color.payu_color_error
        result.value = getApplication<Application>().getString(
            if (valid) R.string.payu_number_verified else R.string.payu_invalid_number
        )
    }

    fun payWithWallet(phone: String) {
        if (!PHONE.matches(phone)) {
            errorMessage.value = getApplication<Application>().getString(R.string.payu_invalid_number)
            return
        }
        paymentStatus.value = PayUCheckoutPro.takePayment()
    }
}
