// Stand-in for PayU CheckoutPro's net-banking form view model (payu-checkout-pro-ui): judges the account number, its
// confirmation, the holder name and the account type, and says which fields show an error. Paying answers unpaid
// (see PayUCheckoutPro).
package com.payu.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.payu.checkoutpro.PayUCheckoutPro
import com.payu.ui.R

class ButtonStateViewModel(application: Application) : AndroidViewModel(application) {
    val accountNumberState = MutableLiveData<Boolean>()
    val accountTypeDismissState = MutableLiveData<Boolean>()
    val accountHolderState = MutableLiveData<Boolean>()
    val bottomSheetLayoutState = MutableLiveData<Int>()
    val confirmAccountState = MutableLiveData<Boolean>()
    val buttonEnabledState = MutableLiveData<Boolean>()
    val closeIconState = MutableLiveData<Boolean>()
    val minLengthState = MutableLiveData<Int?>()
    val errorState = MutableLiveData<Int?>()
    val textState = MutableLiveData<String?>()
    val consentState = MutableLiveData<Boolean>()
    val errorVisibleState = MutableLiveData<Boolean>()
    val focusReset = MutableLiveData<Boolean>()

    var isNumberValid = false
        private set
    var isHolderValid = false
        private set
    var isConfirmValid = false
        private set
    var isTypeValid = false
        private set
    private var holderName: String? = null

    private companion object {
        val ACCOUNT_NUMBER = Regex("[0-9]{9,18}")
    }

    /** A field being edited shows no error. */
    fun onAccountNumberFocusChanged(hasFocus: Boolean) {
        if (hasFocus) accountNumberState.value = false
    }

    fun onAccountNumberTextChanged(number: String?, hasFocus: Boolean) {
        isNumberValid = number != null && ACCOUNT_NUMBER.matches(number)
        val tooShort = !hasFocus && !number.isNullOrEmpty() && !isNumberValid
        minLengthState.value = if (tooShort) R.string.payu_account_number_min_length else null
        accountNumberState.value = tooShort
    }

    /** A mismatch shows once the confirmation field is left. */
    fun onAccountNumbersChanged(number: String?, confirmNumber: String?, confirmHasFocus: Boolean) {
        isConfirmValid = !confirmNumber.isNullOrEmpty() && confirmNumber == number
        val mismatch = !confirmHasFocus && !confirmNumber.isNullOrEmpty() && !isConfirmValid
        errorState.value = if (mismatch) R.string.payu_account_numbers_mismatch else null
        confirmAccountState.value = mismatch
    }

    fun onConfirmFocusChanged(hasFocus: Boolean) {
        if (hasFocus) confirmAccountState.value = false
    }

    fun onHolderNameChanged(name: String?) {
        holderName = name
        isHolderValid = !name.isNullOrBlank()
    }

    fun onHolderFocusChanged(hasFocus: Boolean) {
        accountHolderState.value = !hasFocus && holderName != null && !isHolderValid
    }

    fun onAccountTypeSelected(accountType: String?) {
        isTypeValid = !accountType.isNullOrEmpty()
        accountTypeDismissState.value = true
    }

    /** While the account type sheet holds the focus, the minimum-length error is hidden. */
    fun setFocusLocked(locked: Boolean) {
        errorVisibleState.value = !locked && minLengthState.value != null
    }

    fun setPayEnabled(enabled: Boolean) {
        buttonEnabledState.value = enabled
    }

    /** The net-banking form has no verify step and no phone field: nothing to switch. */
    fun setVerifyEnabled(enabled: Boolean) {}

    fun setPhoneEnabled(enabled: Boolean) {}

    /** Pays only a fully valid form; the outcome's message goes to textState. */
    fun onPayClicked(holderName: String, accountNumber: String, accountType: String) {
        if (!(isNumberValid && isHolderValid && isConfirmValid && isTypeValid)) return
        val paid = PayUCheckoutPro.takePayment()
        textState.value = getApplication<Application>().getString(
            if (paid) R.string.payu_payment_successful else R.string.payu_payment_failed
        )
    }
}
