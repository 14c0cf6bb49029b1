// Stand-in for PayU CheckoutPro's saved options screen (payu-checkout-pro-ui), absent from this tree: only the members
// its observer (SavedOptionObserver) reads, which its layout and saved options would fill.
package com.payu.ui.view.fragments

import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import com.payu.ui.viewmodel.SavedOptionViewModel

open class SavedOptionFragment : Fragment() {
    var savedOptionId: String? = null
    var viewModel: SavedOptionViewModel? = null
    var isSavedOption = false
    var optionsLayout: View? = null
    val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {}

    open fun isSavedBankAvailable(): Boolean = false
}
