package com.payu.ui.view.fragments

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import com.payu.base.models.PayUOfferDetails
import com.payu.base.models.PaymentMode
import com.payu.ui.R

class AllBanksTitleObserver(fragment: BankListFragment) : ViewTextObserver(fragment, R.id.tvAllBanks)

/**
 * Both observers below drive the same view: one sets its text, the other its visibility.
 */
class SearchViewVisibilityObserver(fragment: BankListFragment) : ViewShownObserver(fragment, R.id.rlSearchView)

class AddNewHeaderObserver(fragment: BankListFragment) : ViewShownObserver(fragment, R.id.rlHeaderAddNewCard)

class OtherOptionsObserver(fragment: BankListFragment) : ViewShownObserver(fragment, R.id.llOtherOptions)

class SavedOptionTitleObserver(fragment: BankListFragment) : ViewTextObserver(fragment, R.id.tvAccessSavedOption)

class SavedOptionDetailsObserver(fragment: BankListFragment) :
    ViewTextObserver(fragment, R.id.tvAccessSavedOptionDetails)

class SavedOptionTitleVisibilityObserver(fragment: BankListFragment) :
    ViewShownObserver(fragment, R.id.tvAccessSavedOption)

class SavedOptionDetailsVisibilityObserver(fragment: BankListFragment) :
    ViewShownObserver(fragment, R.id.tvAccessSavedOptionDetails)

/**
 * search_close_btn is the SearchView's own close button, found inside it.
 */
class CancelSearchIconObserver(fragment: BankListFragment) : ViewShownObserver(fragment, R.id.search_close_btn)

/**
 * The quick options row shows only when there are quick options.
 */
class QuickOptionsObserver(private val fragment: BankListFragment) : Observer<ArrayList<PaymentMode>?> {
    override fun onChanged(options: ArrayList<PaymentMode>?) {
        // Null and empty lists both hide the row.
        fragment.view?.findViewById<View>(R.id.ll_quick_options)?.visibility =
            if (options.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}

/**
 * A list of offers has no "add new" header and no other options.
 */
class OffersListObserver(private val fragment: BankListFragment) : Observer<ArrayList<PayUOfferDetails>?> {
    override fun onChanged(offers: ArrayList<PayUOfferDetails>?) {
        // Null or empty leaves both views as they were and does not show them again.
        if (offers.isNullOrEmpty()) return
        fragment.view?.findViewById<View>(R.id.rlHeaderAddNewCard)?.visibility = View.GONE
        fragment.view?.findViewById<View>(R.id.llOtherOptions)?.visibility = View.GONE
    }
}

/**
 * The value is the search icon's end margin in pixels.
 */
class SearchIconMarginObserver(private val fragment: BankListFragment) : Observer<Int?> {
    override fun onChanged(margin: Int?) {
        val icon = fragment.view?.findViewById<View>(R.id.search_button) ?: return
        // The cast needs the icon's parent to be a LinearLayout. A null margin becomes 0.
        icon.layoutParams = (icon.layoutParams as LinearLayout.LayoutParams).apply { marginEnd = margin ?: 0 }
    }
}

/**
 * A message in place of the list when the banks could not be had.
 */
class BankErrorObserver(private val fragment: BankListFragment) : Observer<String?> {
    override fun onChanged(message: String?) {
        message ?: return
        // The list is hidden even when the fragment has no view yet.
        fragment.bankList?.visibility = View.GONE
        val view = fragment.view ?: return
        view.findViewById<View>(R.id.llSearchError)?.visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.tvSearchErrorText)?.text = message
    }
}

/**
 * An app offer for one bank narrows the list to that bank.
 */
class AppOfferBankCodeObserver(private val fragment: BankListFragment) : Observer<String?> {
    override fun onChanged(bankCode: String?) {
        // A null or empty code leaves the current filter in place.
        if (!bankCode.isNullOrEmpty()) fragment.bankListAdapter?.filter?.filter(bankCode)
    }
}

/**
 * Puts the query into the search view, which filters the list as if it had been typed.
 */
class SearchQueryObserver(private val fragment: BankListFragment) : Observer<String?> {
    override fun onChanged(query: String?) {
        // false fills in the query without submitting it.
        fragment.view?.findViewById<SearchView>(R.id.searchView)?.setQuery(query, false)
    }
}
