/*
 * Collects a bank account number, its confirmation, the holder name and an account type before a
 * net-banking payment. Every edit and focus change is forwarded to ButtonStateViewModel. The view
 * model's LiveData values are drawn by small observer classes, which restyle fields, show error
 * text, toggle the pay button and open or close the account-type bottom sheet. The fragment itself
 * keeps the chosen account type and its radio-button id, so reopening the sheet shows the earlier
 * choice. onCreate must read the PaymentModel argument before onCreateView runs. Pressing pay
 * either hands the values to the view model when connected, or registers a connectivity receiver
 * and shows a no-internet snackbar.
 */
package com.payu.ui.view.fragments

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.payu.base.models.PaymentModel
import com.payu.ui.R
import com.payu.ui.model.managers.NetworkManager
import com.payu.ui.model.utils.ConnectionHelper
import com.payu.ui.model.widgets.PayuBottomSheet
import com.payu.ui.viewmodel.AdditionalChargeViewModel
import com.payu.ui.viewmodel.ButtonStateViewModel
import com.payu.ui.viewmodel.WalletViewModelFactory
import java.util.HashMap

/**
 * The fragment is its own focus, click, sheet and text listener, so every field reports into the
 * same onFocusChange, onClick and afterTextChanged. Those methods tell the fields apart by view id
 * or by which field currently holds focus.
 */
class NetBankingDetailsFragment : Fragment(), View.OnFocusChangeListener, View.OnClickListener, 
    PayuBottomSheet.Listener, TextWatcher {

    private var accountHolderNameLayout: RelativeLayout? = null
    /**
     * Shown whenever consentState is not true, and made INVISIBLE (keeping its layout space) when
     * it is true.
     */
    internal var transparentView: EditText? = null
    private var confirmAccountNumberLayout: RelativeLayout? = null
    private var accountNumberLayout: RelativeLayout? = null
    private var accountTypeLayout: RelativeLayout? = null
    private var accountNumberField: EditText? = null
    private var confirmAccountNumberField: EditText? = null
    private var accountHolderNameField: EditText? = null
    private var accountTypeField: EditText? = null
    private var confirmBankImage: ImageView? = null
    private var bankImage: ImageView? = null
    private var payButton: Button? = null
    private var accountNumberErrorView: TextView? = null
    private var minLengthErrorView: TextView? = null
    private var consentText: TextView? = null
    private var paymentModel: PaymentModel? = null
    private var bottomSheet: PayuBottomSheet? = null
    /**
     * Stays null if the activity was finishing when the view was built; every use goes through ?.
     * so the screen then renders but does not react to input.
     */
    internal var viewModel: ButtonStateViewModel? = null
    /**
     * Text of the radio button last checked in the sheet; onPayClicked reads it with !!, so paying
     * relies on a type having been picked.
     */
    private var selectedAccountType: String? = null
    /**
     * Radio-button id of that choice, used to re-check it when the sheet is opened again.
     */
    private var selectedAccountTypeId: Int? = null
    /**
     * Scoped to the activity rather than to this fragment, so the additional charge set here is
     * seen by anything else using the same activity's AdditionalChargeViewModel.
     */
    private var activityViewModel: AdditionalChargeViewModel? = null

    companion object {
        /**
         * Stores the model under "paymentModel", the exact key onCreate reads; a fragment built
         * without it reaches onCreateView with a null model and fails at the !! when the factory
         * map is filled.
         */
        fun newInstance(paymentModel: PaymentModel): NetBankingDetailsFragment {
            val fragment = NetBankingDetailsFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("paymentModel", paymentModel)
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments survive fragment recreation, so the model is re-read on every onCreate.
        arguments?.let { args ->
            paymentModel = args.getParcelable("paymentModel")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.add_net_banking_details_layout, container, false)
        accountNumberField = view?.findViewById(R.id.et_account_number)
        confirmAccountNumberField = view?.findViewById(R.id.et_confirm_account_number)
        accountHolderNameField = view?.findViewById(R.id.et_account_holder_name)
        accountTypeField = view?.findViewById(R.id.et_account_type)
        bankImage = view?.findViewById(R.id.iv_bank_image)
        confirmBankImage = view?.findViewById(R.id.iv_confirm_bank_image)
        accountNumberLayout = view?.findViewById(R.id.rlAccountNumber)
        accountNumberErrorView = view?.findViewById(R.id.tvAccountNumberError)
        confirmAccountNumberLayout = view?.findViewById(R.id.rlConfirmAccountNumber)
        payButton = view?.findViewById(R.id.btnPay)
        consentText = view?.findViewById(R.id.tv_consent_text)
        minLengthErrorView = view?.findViewById(R.id.tvAccountNumberMinLengthError)
        accountHolderNameLayout = view?.findViewById(R.id.rlAccountHolderName)
        accountTypeLayout = view?.findViewById(R.id.rlAccountType)
        // The pay button starts in the same dimmed, disabled state that ButtonEnabledObserver uses
        // for a non-true value, until all fields are valid.
        payButton?.alpha = 0.5f
        payButton?.isEnabled = false

        accountNumberField?.onFocusChangeListener = this
        confirmAccountNumberField?.onFocusChangeListener = this
        accountHolderNameField?.onFocusChangeListener = this
        // The account type field reacts to clicks rather than focus; a click opens the selection
        // sheet through the view model.
        accountTypeField?.setOnClickListener(this)
        accountNumberField?.addTextChangedListener(this)
        confirmAccountNumberField?.addTextChangedListener(this)
        accountHolderNameField?.addTextChangedListener(this)
        accountTypeField?.addTextChangedListener(this)
        payButton?.setOnClickListener(this)
        transparentView = view?.findViewById(R.id.et_transparentView)

        // The view model factory receives the payment model in this map under the "paymentModel"
        // key.
        val map = HashMap<String, Any>()
        map["paymentModel"] = paymentModel!!

        // View models are only created while the activity is alive; otherwise viewModel stays null
        // and the observer registrations below are skipped by the safe calls.
        if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed) {
            val factory = WalletViewModelFactory(activity!!.application, map)
            viewModel = ViewModelProvider(this, factory).get(ButtonStateViewModel::class.java)
            activityViewModel = activity?.let { ViewModelProvider(it).get(AdditionalChargeViewModel::class.java) }
                ?: throw Exception("Invalid Activity")
            // Publishes this payment option's additional charge to the activity-wide view model as
            // soon as the form opens.
            activityViewModel?.setAdditionalCharge(paymentModel?.paymentOption?.additionalCharge)
        }

        // Each observer runs only while this fragment is at least started and is removed when its
        // view is destroyed.
        viewModel?.accountNumberState?.observe(viewLifecycleOwner, AccountNumberObserver(this@NetBankingDetailsFragment))
        viewModel?.accountTypeDismissState?.observe(viewLifecycleOwner, AccountTypeObserver(this@NetBankingDetailsFragment))
        viewModel?.accountHolderState?.observe(viewLifecycleOwner, AccountHolderObserver(this@NetBankingDetailsFragment))
        viewModel?.bottomSheetLayoutState?.observe(viewLifecycleOwner, BottomSheetLayoutObserver(this@NetBankingDetailsFragment))
        viewModel?.confirmAccountState?.observe(viewLifecycleOwner, ConfirmAccountObserver(this@NetBankingDetailsFragment))
        viewModel?.buttonEnabledState?.observe(viewLifecycleOwner, ButtonEnabledObserver(this@NetBankingDetailsFragment))
        viewModel?.closeIconState?.observe(viewLifecycleOwner, CloseIconObserver(this@NetBankingDetailsFragment))
        viewModel?.minLengthState?.observe(viewLifecycleOwner, MinLengthObserver(this@NetBankingDetailsFragment))
        viewModel?.errorState?.observe(viewLifecycleOwner, ErrorStateObserver(this@NetBankingDetailsFragment))
        viewModel?.textState?.observe(viewLifecycleOwner, TextStateObserver(this@NetBankingDetailsFragment))
        viewModel?.consentState?.observe(viewLifecycleOwner, ConsentStateObserver(this@NetBankingDetailsFragment))
        viewModel?.errorVisibleState?.observe(viewLifecycleOwner, ErrorVisibleObserver(this@NetBankingDetailsFragment))
        viewModel?.focusReset?.observe(viewLifecycleOwner, FocusResetObserver(this@NetBankingDetailsFragment))

        // Focus starts on the account number. The view model is also told directly, so it starts
        // with this field focused even if requestFocus produces no focus change.
        accountNumberField?.requestFocus()
        viewModel?.onAccountNumberFocusChanged(true)
        return view
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Two steps, in order. First, focusReset clears focus from all three text fields. Then
            // bottomSheetLayoutState asks for the account-type sheet. Setting
            // accountTypeDismissState to false keeps AccountTypeObserver from closing a sheet. On
            // the main thread each setValue reaches active observers at once, so focus is cleared
            // before the sheet opens.
            R.id.et_account_type -> {
                viewModel?.apply {
                    accountTypeDismissState.value = false
                    focusReset.value = true
                }

                viewModel?.apply {
                    accountTypeDismissState.value = false
                    bottomSheetLayoutState.value = R.layout.account_type_bottom_sheet_layout
                }
            }
            R.id.btnPay -> {
                // Clicks only arrive while the fragment is attached, which the !! on context
                // relies on.
                if (ConnectionHelper.isConnected(context!!)) {
                    // A no-internet snackbar left over from an earlier offline attempt is
                    // dismissed, and ConnectionHelper's shared snackbar fields are cleared, before
                    // the payment goes ahead.
                    if (ConnectionHelper.snackbar != null && ConnectionHelper.snackbar!!.isShown) {
                        ConnectionHelper.snackbar?.dismiss()
                        ConnectionHelper.snackbar = null
                        ConnectionHelper.snackbarMessage = null
                        ConnectionHelper.snackbarAnchor = null
                    }
                    // The holder name and account number come straight from the fields, and the
                    // type comes from the sheet; the confirm field's text is not passed.
                    viewModel?.onPayClicked(
                        accountHolderNameField?.text.toString(),
                        accountNumberField?.text.toString(),
                        selectedAccountType!!
                    )
                } else {
                    // Registered on the application context, so the receiver is not tied to this
                    // fragment's lifetime.
                    val applicationContext = context!!.applicationContext
                    // Listen for connectivity changes while offline, with one receiver at a time
                    NetworkManager.connectivityReceiver?.let { applicationContext.unregisterReceiver(it) }
                    // The new receiver is stored in NetworkManager so the next offline attempt can
                    // unregister it first.
                    val receiver = NetworkManager.ConnectivityReceiver().also { NetworkManager.connectivityReceiver = it }
                    applicationContext?.registerReceiver(
                        receiver,
                        IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
                    )
                    ConnectionHelper.showSnackbar(
                        resources.getString(R.string.payu_no_internet_connection),
                        R.drawable.payu_no_internet,
                        activity
                    )
                }
            }
        }
    }

    /**
     * Sheet listener callback that receives the sheet's view. Focus is locked while the sheet is
     * open; the next onFocusChange unlocks it.
     */
    override fun onSheetCreated(view: View, dialog: PayuBottomSheet?) {
        viewModel?.setFocusLocked(true)
        view.findViewById<ImageView>(R.id.ivCloseIcon)?.setOnClickListener {
            viewModel?.closeIconState?.value = true
        }
        // The earlier choice is restored before the change listener is attached, so restoring it
        // does not fire the listener and close the sheet at once.
        selectedAccountTypeId?.let {
            view.findViewById<RadioGroup>(R.id.rg_account_type)?.check(it)
        }
        // A pick records the id and text and tells the view model. It then writes the text into
        // the type field, whose text watcher runs afterTextChanged and recomputes the pay button.
        // Finally it closes the sheet.
        view.findViewById<RadioGroup>(R.id.rg_account_type)?.setOnCheckedChangeListener { group, checkedId ->
            selectedAccountTypeId = checkedId
            val radioButton = group.findViewById<RadioButton>(checkedId)
            selectedAccountType = radioButton?.text?.toString()
            viewModel?.onAccountTypeSelected(selectedAccountType)
            accountTypeField?.setText(selectedAccountType)
            dialog?.dismiss()
        }
    }

    /**
     * Shared by all four fields; the Editable is ignored and the branch is chosen by whichever
     * text field has focus. A change made while none of the three is focused, such as the type
     * text set from the sheet, goes straight to the button check.
     */
    override fun afterTextChanged(s: Editable?) {
        if (accountNumberField!!.hasFocus()) {
            viewModel?.onAccountNumberTextChanged(accountNumberField?.text?.toString(), accountNumberField!!.hasFocus())
            // The account-number branch passes false as the last flag, and the confirm branch
            // below passes true.
            viewModel?.onAccountNumbersChanged(
                accountNumberField?.text?.toString(),
                confirmAccountNumberField?.text?.toString(),
                false
            )
        } else if (confirmAccountNumberField!!.hasFocus()) {
            viewModel?.onAccountNumbersChanged(
                accountNumberField?.text?.toString(),
                confirmAccountNumberField?.text?.toString(),
                true
            )
        } else if (accountHolderNameField!!.hasFocus()) {
            viewModel?.onHolderNameChanged(accountHolderNameField?.text?.toString())
        }

        // The button is enabled only when all four validity flags are true, and a null view model
        // counts as false. For example, with a valid number, holder and confirmation but no type
        // yet, the result is false and the button stays dimmed.
        val isEnabled = viewModel?.let {
            it.isNumberValid && it.isHolderValid && it.isConfirmValid && it.isTypeValid
        } ?: false
        viewModel?.buttonEnabledState?.value = isEnabled
    }

    /**
     * Called for both gaining and losing focus. Moving from account number to confirm runs the
     * account-number case with false, then the confirm case with true. Any focus change lifts the
     * lock set while the sheet was open.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        viewModel?.setFocusLocked(false)
        when (v?.id) {
            R.id.et_account_holder_name -> {
                viewModel?.onHolderFocusChanged(hasFocus)
            }
            R.id.et_confirm_account_number -> {
                viewModel?.onConfirmFocusChanged(hasFocus)
                viewModel?.onAccountNumbersChanged(
                    accountNumberField?.text?.toString(),
                    confirmAccountNumberField?.text?.toString(),
                    hasFocus
                )
            }
            R.id.et_account_number -> {
                viewModel?.onAccountNumberFocusChanged(hasFocus)
                viewModel?.onAccountNumberTextChanged(accountNumberField?.text?.toString(), hasFocus)
                viewModel?.onAccountNumbersChanged(
                    accountNumberField?.text?.toString(),
                    confirmAccountNumberField?.text?.toString(),
                    false
                )
            }
        }
    }

    /**
     * Reached only through BottomSheetLayoutObserver. The sheet is kept in bottomSheet so the
     * close-icon and account-type observers can dismiss it later.
     */
    private fun showBottomSheet(bottomSheetLayout: Int) {
        if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed) {
            bottomSheet = PayuBottomSheet.create(bottomSheetLayout)
            bottomSheet?.show(activity!!.supportFragmentManager, bottomSheet?.tag)
            bottomSheet?.setListener(this)
        }
    }

    /**
     * Sheet listener callback; keeps the soft keyboard hidden for the activity window.
     */
    override fun adjustSoftInput() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    /**
     * Required by TextWatcher; all work happens in afterTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * True shows the account number field's error background and error image, false restores the
     * normal ones, and null leaves them unchanged.
     */
    private class AccountNumberObserver(private val fragment: NetBankingDetailsFragment) : Observer<Boolean> {
        override fun onChanged(t: Boolean?) {
            if (t != null) {
                if (t) {
                    fragment.accountNumberLayout?.background = fragment.resources.getDrawable(R.drawable.payu_error_field_background)
                    fragment.bankImage?.setImageResource(R.drawable.payu_error_account)
                } else {
                    fragment.accountNumberLayout?.background = fragment.resources.getDrawable(R.drawable.payu_field_background)
                    fragment.bankImage?.setImageResource(R.drawable.payu_bank)
                }
            }
        }
    }

    /**
     * Closes the sheet only for true and only while the activity is alive; onClick sets this to
     * false before opening a sheet.
     */
    private class AccountTypeObserver(private val fragment: NetBankingDetailsFragment) : Observer<Boolean> {
        override fun onChanged(t: Boolean?) {
            if (t == true && fragment.activity != null && !fragment.activity!!.isFinishing && !fragment.activity!!.isDestroyed) {
                fragment.bottomSheet?.dismiss()
            }
        }
    }

    /**
     * Same true, false and null rule as the account number field, applied only to the holder name
     * background.
     */
    private class AccountHolderObserver(private val fragment: NetBankingDetailsFragment) : Observer<Boolean> {
        override fun onChanged(t: Boolean?) {
            if (t != null) {
                if (t) {
                    fragment.accountHolderNameLayout?.background = fragment.resources.getDrawable(R.drawable.payu_error_field_background)
                } else {
                    fragment.accountHolderNameLayout?.background = fragment.resources.getDrawable(R.drawable.payu_field_background)
                }
            }
        }
    }

    private class BottomSheetLayoutObserver(private val fragment: NetBankingDetailsFragment) : Observer<Int> {
        override fun onChanged(t: Int?) {
            if (t != null) {
                // The value is a layout resource id, set by onClick to the account-type sheet
                // layout.
                fragment.showBottomSheet(t)
                // Cleared once shown, so a new view's observer does not open the sheet again.
                fragment.viewModel?.bottomSheetLayoutState?.value = null
            }
        }
    }

    /**
     * Mirrors AccountNumberObserver for the confirm field, including its own bank image.
     */
    private class ConfirmAccountObserver(private val fragment: NetBankingDetailsFragment) : Observer<Boolean> {
        override fun onChanged(t: Boolean?) {
            if (t != null) {
                if (t) {
                    fragment.confirmAccountNumberLayout?.background = fragment.resources.getDrawable(R.drawable.payu_error_field_background)
                    fragment.confirmBankImage?.setImageResource(R.drawable.payu_error_account)
                } else {
                    fragment.confirmAccountNumberLayout?.background = fragment.resources.getDrawable(R.drawable.payu_field_background)
                    fragment.confirmBankImage?.setImageResource(R.drawable.payu_bank)
                }
            }
        }
    }

    /**
     * True shows the label followed by the amount; for example, a "Pay" label with an amount of
     * 500 gives "Pay 500". False and null both give the bare label, half alpha and a disabled
     * button.
     */
    private class ButtonEnabledObserver(private val fragment: NetBankingDetailsFragment) : Observer<Boolean> {
        override fun onChanged(t: Boolean?) {
            fragment.payButton?.text = if (t == true) {
                String.format(
                    "%s %s",
                    fragment.resources.getString(R.string.pay_button_text),
                    fragment.paymentModel?.paymentOption?.amount
                )
            } else {
                fragment.resources.getString(R.string.pay_button_text)
            }
            fragment.payButton?.alpha = if (t == true) 1.0f else 0.5f
            fragment.payButton?.isEnabled = t == true
        }
    }

    /**
     * Set to true by the sheet's close icon in onSheetCreated.
     */
    private class CloseIconObserver(private val fragment: NetBankingDetailsFragment) : Observer<Boolean> {
        override fun onChanged(t: Boolean?) {
            if (t == true) {
                fragment.bottomSheet?.dismiss()
            }
        }
    }

    /**
     * The value is a string resource id for the minimum-length message, and null hides the view.
     * ErrorVisibleObserver toggles the same view's visibility, so whichever of the two fires last
     * decides whether it shows.
     */
    private class MinLengthObserver(private val fragment: NetBankingDetailsFragment) : Observer<Int?> {
        override fun onChanged(t: Int?) {
            if (t != null) {
                fragment.minLengthErrorView?.visibility = View.VISIBLE
                fragment.minLengthErrorView?.text = fragment.resources.getString(t)
            } else {
                fragment.minLengthErrorView?.visibility = View.GONE
            }
        }
    }

    /**
     * Same rule as MinLengthObserver, but for the separate account number error view.
     */
    private class ErrorStateObserver(private val fragment: NetBankingDetailsFragment) : Observer<Int?> {
        override fun onChanged(t: Int?) {
            if (t != null) {
                fragment.accountNumberErrorView?.visibility = View.VISIBLE
                fragment.accountNumberErrorView?.text = fragment.resources.getString(t)
            } else {
                fragment.accountNumberErrorView?.visibility = View.GONE
            }
        }
    }

    /**
     * The string's content is unused; any non-null value resets the button label to the label plus
     * the amount, as an enabled button shows it.
     */
    private class TextStateObserver(private val fragment: NetBankingDetailsFragment) : Observer<String?> {
        override fun onChanged(t: String?) {
            t?.let {
                fragment.payButton?.text = "${fragment.resources.getString(R.string.pay_button_text)} ${fragment.paymentModel?.paymentOption?.amount}"
            }
        }
    }

    /**
     * A non-true value disables the consent text and shows the transparent overlay.
     */
    private class ConsentStateObserver(private val fragment: NetBankingDetailsFragment) : Observer<Boolean> {
        override fun onChanged(t: Boolean?) {
            fragment.consentText?.isEnabled = t == true
            fragment.transparentView?.visibility = if (t == true) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Changes visibility only, so the view keeps whatever text MinLengthObserver last set.
     */
    private class ErrorVisibleObserver(private val fragment: NetBankingDetailsFragment) : Observer<Boolean> {
        override fun onChanged(t: Boolean?) {
            if (t != null) {
                if (t) {
                    fragment.minLengthErrorView?.visibility = View.VISIBLE
                } else {
                    fragment.minLengthErrorView?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Only the field that actually held focus fires onFocusChange with false when cleared, which
     * lets the view model see that field lose focus.
     */
    private class FocusResetObserver(private val fragment: NetBankingDetailsFragment) : Observer<Boolean> {
        override fun onChanged(t: Boolean?) {
            if (t == true) {
                fragment.accountHolderNameField?.clearFocus()
                fragment.confirmAccountNumberField?.clearFocus()
                fragment.accountNumberField?.clearFocus()
            }
        }
    }
}
