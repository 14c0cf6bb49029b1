// Stand-in for PayU CheckoutPro's bank list view model (payu-checkout-pro-ui): turns the banks, wallets or offers the
// screen was opened with into the list, its title and which parts of the screen show.
package com.payu.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.payu.base.models.PayUOfferDetails
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.ui.R

class PaymentViewModel(application: Application, private val args: HashMap<String, Any>) :
    AndroidViewModel(application) {

    val allBanksTitle = MutableLiveData<String>()
    val showSearchView = MutableLiveData<Boolean>()
    val showAddNewHeader = MutableLiveData<Boolean>()
    val showOtherOptions = MutableLiveData<Boolean>()
    val savedOptionTitle = MutableLiveData<String>()
    val savedOptionDetails = MutableLiveData<String>()
    val showSavedOptionTitle = MutableLiveData<Boolean>()
    val showSavedOptionDetails = MutableLiveData<Boolean>()
    val quickOptionsList = MutableLiveData<ArrayList<PaymentMode>>()
    val offersList = MutableLiveData<ArrayList<PayUOfferDetails>>()
    val showCancelSearchIcon = MutableLiveData<Boolean>()
    val searchIconMargin = MutableLiveData<Int>()
    val isLoading = MutableLiveData<Boolean>()
    val bankErrorMsg = MutableLiveData<String>()
    val bankList = MutableLiveData<ArrayList<PaymentOption>>()
    val bankCodeForAppOffer = MutableLiveData<String>()
    val searchQuery = MutableLiveData<String>()

    @Suppress("UNCHECKED_CAST")
    fun loadBankData() {
        val context = getApplication<Application>()
        val offers = args["offersList"] as ArrayList<PayUOfferDetails>?
        if (offers != null) {
            offersList.value = offers
            showSearchView.value = false
            return
        }
        val banks = args["allBanksList"] as ArrayList<PaymentOption>
        allBanksTitle.value = context.getString(
            if (args["paymentType"] == PaymentType.WALLET) R.string.payu_all_wallets else R.string.payu_all_banks
        )
        showSearchView.value = banks.isNotEmpty()
        showAddNewHeader.value = banks.any { it.paymentType == PaymentType.VPA }
        if (banks.isEmpty()) bankErrorMsg.value = context.getString(R.string.payu_no_options_available)
        bankList.value = banks
        isLoading.value = false
    }
}
