/*
 * Binds PaymentViewModel's bank list to BankListFragment. Each non-null list gets a new
 * BankListAdapter on the recycler, so later search filtering works on the latest list. Null
 * emissions are ignored.
 */
package com.payu.ui.view.fragments

import androidx.lifecycle.Observer
import com.payu.base.models.PaymentOption
import com.payu.ui.model.adapters.BankListAdapter

class BankListObserver(private val fragment: BankListFragment) :
    Observer<ArrayList<PaymentOption>?> {
    override fun onChanged(paymentOptions: ArrayList<PaymentOption>?) {

        paymentOptions?.let {
            // a new adapter is created for every emitted list
            fragment.bankListAdapter = BankListAdapter(
                fragment.activity!!,
                fragment,
                paymentOptions
            )

            fragment.bankList?.adapter = fragment.bankListAdapter

        }
    }
}
