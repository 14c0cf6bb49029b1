/*
 * When the view model reports a saved option loaded, copies its id into the host. The id is stored
 * on ConnectionHelper as a saved option id if the host is a saved option or has a saved bank, and
 * as a saved card id otherwise. The host's layout listener is then removed, the matching title is
 * set, and the option is selected. False does nothing, and a null id throws.
 */
package com.payu.ui.view.fragments

import androidx.lifecycle.Observer
import com.payu.ui.R
import com.payu.ui.model.utils.ConnectionHelper

class SavedOptionObserver(private val host: SavedOptionFragment) : Observer<Boolean> {
    override fun onChanged(savedOptionLoaded: Boolean) {
        if (savedOptionLoaded) {
            host.savedOptionId = host.viewModel?.savedOptionId

            if (host.isSavedOption || (host.isSavedBankAvailable()))
                ConnectionHelper.savedOptionId = host.savedOptionId!!
            else
                ConnectionHelper.savedCardId = host.savedOptionId!!

            host.optionsLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(
                host.layoutListener
            )
            if (host.viewModel != null) {
                if (host.isSavedOption)
                    host.viewModel?.savedOptionsTitle?.value = host.viewModel?.context?.getString(R.string.payu_saved_option)
                else
                    host.viewModel?.savedOptionsTitle?.value = host.viewModel?.context?.getString(R.string.payu_saved_card)
            }
            host.viewModel?.selectSavedOption(host.savedOptionId!!)
        }
    }
}
