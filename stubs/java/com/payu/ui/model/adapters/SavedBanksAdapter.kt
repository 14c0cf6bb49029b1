// Stand-in for PayU CheckoutPro's saved-banks adapter (payu-checkout-pro-ui). The bank list screen only names its
// listener type and never builds one, so only that type is here.
package com.payu.ui.model.adapters

class SavedBanksAdapter {
    interface OnOptionClickListener
}
