/*
 * Links a wallet fragment's LiveData to its views. Each observer takes one value and updates one
 * view or triggers one action, and PhoneTextWatcher sends typed phone text back to the view model.
 * The one-line classes reuse ViewTextObserver or ViewShownObserver with a view id. The rest return
 * early when the fragment's context, view or value is null; the consent text and pay button treat
 * null as false, but the phone field treats it as true.
 */
package com.payu.ui.view.fragments

import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.lifecycle.Observer
import com.payu.ui.R
import com.payu.ui.model.utils.ConnectionHelper

internal class WalletBalanceObserver(fragment: WalletFragment) : ViewTextObserver(fragment, R.id.tvFooterWalletName)

internal class WalletStateObserver(fragment: WalletFragment) : ViewTextObserver(fragment, R.id.tvWalletName)

internal class ResultObserver(fragment: WalletFragment) : ViewTextObserver(fragment, R.id.tvVerifiedText)

/**
 * TimerObserver writes tvVerifyNumber's text, while OtpStateObserver below toggles the visibility
 * of the same view.
 */
internal class TimerObserver(fragment: WalletFragment) : ViewTextObserver(fragment, R.id.tvVerifyNumber)

/**
 * These four show their view for true and hide it (GONE) for false; a null value leaves the view
 * as it is.
 */
internal class PhoneVerifyObserver(fragment: WalletFragment) : ViewShownObserver(fragment, R.id.ivVerified)

internal class OtpStateObserver(fragment: WalletFragment) : ViewShownObserver(fragment, R.id.tvVerifyNumber)

internal class ProgressObserver(fragment: WalletFragment) : ViewShownObserver(fragment, R.id.pbVerify)

internal class SaveWalletObserver(fragment: WalletFragment) : ViewShownObserver(fragment, R.id.switchSaveWallet)

/**
 * Tells the user whether the wallet payment went through.
 */
internal class PaymentStatusObserver(private val fragment: WalletFragment) : Observer<Boolean?> {
    override fun onChanged(paid: Boolean?) {
        // A null status shows no toast, and the context check skips the toast once the fragment is
        // detached.
        paid ?: return
        val context = fragment.context ?: return
        Toast.makeText(
            context, if (paid) R.string.payu_payment_successful else R.string.payu_payment_failed, Toast.LENGTH_SHORT
        ).show()
    }
}

internal class ErrorMessageObserver(private val fragment: WalletFragment) : Observer<String?> {
    override fun onChanged(message: String?) {
        val context = fragment.context ?: return
        // Null and empty messages are both ignored.
        if (!message.isNullOrEmpty()) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

internal class ConsentObserver(private val fragment: WalletFragment) : Observer<Boolean?> {
    override fun onChanged(consent: Boolean?) {
        // A null value counts as no consent and disables the text.
        fragment.consentText?.isEnabled = consent == true
    }
}

internal class InputEnabledObserver(private val fragment: WalletFragment) : Observer<Boolean?> {
    override fun onChanged(enabled: Boolean?) {
        // Only an explicit false disables the phone field; null leaves it enabled.
        fragment.phoneEditText?.isEnabled = enabled != false
    }
}

/**
 * Enabled pay shows at full alpha, disabled at half.
 */
internal class ButtonEnabledObserver(private val fragment: WalletFragment) : Observer<Boolean?> {
    override fun onChanged(enabled: Boolean?) {
        fragment.payButton?.isEnabled = enabled == true
        // Alpha uses the same test as isEnabled, so null shows the button disabled at 0.5.
        fragment.payButton?.alpha = if (enabled == true) 1.0f else 0.5f
    }
}

/**
 * True leaves the wallet screen.
 */
internal class NavigationObserver(private val fragment: WalletFragment) : Observer<Boolean?> {
    override fun onChanged(back: Boolean?) {
        // popBackStack is asynchronous, so the fragment leaves after this returns; false and null
        // do nothing.
        if (back == true) fragment.parentFragmentManager.popBackStack()
    }
}

/**
 * True opens the phone-number hint picker.
 */
internal class DialogObserver(private val fragment: WalletFragment) : Observer<Boolean?> {
    override fun onChanged(show: Boolean?) {
        // false and null do nothing, so nothing here closes the hint picker.
        if (show == true) fragment.requestPhoneHint()
    }
}

internal class SnackbarObserver(private val fragment: WalletFragment) : Observer<String?> {
    override fun onChanged(message: String?) {
        // Null and empty messages show nothing; any other message goes to ConnectionHelper with
        // the no-internet icon and the fragment's activity.
        if (!message.isNullOrEmpty()) ConnectionHelper.showSnackbar(message, R.drawable.payu_no_internet, fragment.activity)
    }
}

/**
 * Hands each change of the phone number to the wallet view model.
 */
internal class PhoneTextWatcher(private val fragment: WalletFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Only afterTextChanged reports, once per edit, with the full text. A null Editable
        // becomes an empty string, and nothing is sent while walletViewModel is null.
        fragment.walletViewModel?.onPhoneTextChanged(s?.toString().orEmpty())
    }
}
