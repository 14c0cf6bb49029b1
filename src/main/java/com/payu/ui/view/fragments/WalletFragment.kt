/*
 * Shows the wallet payment screen. newInstance stores a PaymentModel in the arguments, and
 * onCreate reads it back. onCreateView inflates the layout and wires the listeners. It gets an
 * activity-scoped AdditionalChargeViewModel and a fragment-scoped WalletViewModel built from that
 * model. It then binds observers that receive this fragment and drive its internal views. Verify
 * and pay taps go to the WalletViewModel while the device is connected; otherwise a no-internet
 * snackbar is shown. Phone hints come from the Google credentials API through requestPhoneHint and
 * onActivityResult.
 */
package com.payu.ui.view.fragments

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.payu.base.models.PaymentModel
import com.payu.ui.R
import com.payu.ui.model.managers.NetworkManager
import com.payu.ui.model.utils.ConnectionHelper
import com.payu.ui.viewmodel.AdditionalChargeViewModel
import com.payu.ui.viewmodel.WalletViewModel
import com.payu.ui.viewmodel.WalletViewModelFactory
import java.util.HashMap

/**
 * The fragment is its own click and focus listener and its own GoogleApiClient callback target,
 * but the connection callbacks below are empty.
 */
internal class WalletFragment : Fragment(), View.OnClickListener, View.OnFocusChangeListener,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    var paymentModel: PaymentModel? = null

    /**
     * This stays null when the activity is finishing or destroyed during onCreateView, and then
     * every later safe call on it does nothing.
     */
    var walletViewModel: WalletViewModel? = null
    private var sharedViewModel: AdditionalChargeViewModel? = null

    private var walletNameText: TextView? = null
    private var phoneNumberLabel: TextView? = null
    private var verifyNumberText: TextView? = null
    /**
     * The internal views are read and changed by the observers bound in onCreateView, which live
     * in the same package.
     */
    internal var verifiedText: TextView? = null
    private var footerWalletNameText: TextView? = null
    internal var payButton: Button? = null
    internal var walletFooter: LinearLayout? = null
    private var phoneNumberLayout: RelativeLayout? = null
    private var walletIcon: ImageView? = null
    internal var phoneEditText: EditText? = null
    internal var verifyProgressBar: ProgressBar? = null
    internal var verifiedIcon: ImageView? = null

    private var credentialsClient: GoogleApiClient? = null
    /**
     * onActivityResult matches this code to tell the hint picker's result apart from any other
     * result.
     */
    private val hintRequestCode = 1000

    /**
     * This is the elapsedRealtime of the last accepted pay tap and is used for the one-second
     * debounce in onClick.
     */
    private var lastClickTime = 0L

    internal var consentText: TextView? = null

    companion object {
        /**
         * The model is stored under the "paymentModel" key, which onCreate reads back. Fragment
         * arguments are restored when the fragment is recreated.
         */
        fun newInstance(model: PaymentModel): WalletFragment {
            val fragment = WalletFragment()
            val args = Bundle()
            args.putParcelable("paymentModel", model)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null without arguments, yet onCreateView needs it non-null when it fills the
        // factory map.
        paymentModel =
            arguments?.getParcelable("paymentModel")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_wallet, container, false)
        walletNameText = view.findViewById(R.id.tvWalletName)
        phoneNumberLabel = view.findViewById(R.id.tvPhoneNumberLabel)
        verifyNumberText = view.findViewById(R.id.tvVerifyNumber)
        verifiedText = view.findViewById(R.id.tvVerifiedText)
        footerWalletNameText = view.findViewById(R.id.tvFooterWalletName)
        payButton = view.findViewById(R.id.btnPay)
        walletFooter = view.findViewById(R.id.llWalletFooter)
        walletIcon = view.findViewById(R.id.ivWallet)
        val saveWalletSwitch = view.findViewById<SwitchCompat>(R.id.switchSaveWallet)
        verifyProgressBar = view.findViewById(R.id.pbVerify)
        verifiedIcon = view.findViewById(R.id.ivVerified)

        phoneNumberLayout = view.findViewById(R.id.rlPhoneNumber)
        phoneEditText = view.findViewById(R.id.etPhone)

        // Focus changes on the phone field reach onFocusChange, which forwards them to the view
        // model.
        phoneEditText?.onFocusChangeListener = this
        verifyNumberText?.setOnClickListener(this)
        payButton?.setOnClickListener(this)

        phoneEditText?.addTextChangedListener(PhoneTextWatcher(this))

        consentText = view.findViewById(R.id.tv_consent_text)

        // Scoping to the host activity gives every fragment of that activity the same
        // AdditionalChargeViewModel instance.
        val parent = activity ?: throw Exception("Invalid Activity")
        sharedViewModel = ViewModelProvider(parent).get(
            AdditionalChargeViewModel::class.java
        ) ?: throw Exception("Invalid Activity")
        // The charge passed is null when either the model or its payment option is null.
        sharedViewModel?.setAdditionalCharge(paymentModel?.paymentOption?.additionalCharge)

        val map = HashMap<String, Any>()
        // The map is handed to WalletViewModelFactory, and the !! requires onCreate to have found
        // a model in the arguments.
        map["paymentModel"] = paymentModel!!

        // No WalletViewModel is built for a dying activity, so none of the observers below get
        // bound.
        if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed) {
            val walletViewModelFactory = WalletViewModelFactory(
                activity!!.application,
                map
            )
            walletViewModel = ViewModelProvider(this, walletViewModelFactory).get(
                WalletViewModel::class.java
            )
        }

        // Observers are bound to the view's lifecycle, so they are removed when the view is
        // destroyed and each new view gets one set.
        walletViewModel?.paymentStatus?.observe(viewLifecycleOwner, PaymentStatusObserver(this))
        walletViewModel?.walletBalance?.observe(viewLifecycleOwner, WalletBalanceObserver(this))
        walletViewModel?.phoneVerify?.observe(viewLifecycleOwner, PhoneVerifyObserver(this))
        walletViewModel?.otpState?.observe(viewLifecycleOwner, OtpStateObserver(this))
        walletViewModel?.errorMessage?.observe(viewLifecycleOwner, ErrorMessageObserver(this))
        walletViewModel?.loading?.observe(viewLifecycleOwner, LoadingObserver(this))
        walletViewModel?.progress?.observe(viewLifecycleOwner, ProgressObserver(this))
        walletViewModel?.consent?.observe(viewLifecycleOwner, ConsentObserver(this))
        walletViewModel?.inputEnabled?.observe(viewLifecycleOwner, InputEnabledObserver(this))
        walletViewModel?.timer?.observe(viewLifecycleOwner, TimerObserver(this))
        walletViewModel?.result?.observe(viewLifecycleOwner, ResultObserver(this))
        walletViewModel?.navigation?.observe(viewLifecycleOwner, NavigationObserver(this))
        walletViewModel?.dialog?.observe(viewLifecycleOwner, DialogObserver(this))
        walletViewModel?.snackbar?.observe(viewLifecycleOwner, SnackbarObserver(this))
        walletViewModel?.verifiedTextColor?.observe(viewLifecycleOwner, VerifiedTextColorObserver(this))
        walletViewModel?.keyboardToggle?.observe(viewLifecycleOwner, KeyboardToggleObserver(this))
        walletViewModel?.buttonEnabled?.observe(viewLifecycleOwner, ButtonEnabledObserver(this))
        walletViewModel?.walletState?.observe(viewLifecycleOwner, WalletStateObserver(this))
        walletViewModel?.maxLength?.observe(viewLifecycleOwner, MaxLengthObserver(this))
        walletViewModel?.saveWallet?.observe(viewLifecycleOwner, SaveWalletObserver(this))

        // The screen opens with the phone field focused. The view model is told directly, through
        // the same call onFocusChange makes.
        phoneEditText?.requestFocus()
        walletViewModel?.setPhoneFocus(true)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only the phone field reports focus changes. Views with any other id are ignored.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v?.id) {
            R.id.etPhone -> {
                walletViewModel?.setPhoneFocus(hasFocus)
            }
        }
    }

    /**
     * The client is auto-managed against the activity and must be released through
     * disconnectCredentialsClient, which runs before a new client is built, after a hint result
     * and in onStop.
     */
    fun requestPhoneHint() {
        // Stopping auto-management of any earlier client first lets the new client be auto-managed
        // on the same activity.
        disconnectCredentialsClient()
        credentialsClient = GoogleApiClient.Builder(context!!)
            .addConnectionCallbacks(this)
            .enableAutoManage(activity!!, this)
            .addApi(Auth.CREDENTIALS_API).build()
        // The request asks the picker for phone numbers and shows a cancel button.
        val hintRequest = HintRequest.Builder()
            .setHintPickerConfig(CredentialPickerConfig.Builder().setShowCancelButton(true).build())
            .setPhoneNumberIdentifierSupported(true)
            .build()
        val intent = Auth.CredentialsApi.getHintPickerIntent(credentialsClient, hintRequest)
        try {
            // The result comes back to onActivityResult under hintRequestCode; a send failure is
            // only logged, leaving the client connected until the next request or onStop.
            startIntentSenderForResult(intent.intentSender, hintRequestCode, null, 0, 0, 0, null)
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    private fun disconnectCredentialsClient() {
        // Both calls do nothing when no client has been built yet.
        credentialsClient?.stopAutoManage(activity!!)
        credentialsClient?.disconnect()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other request codes reach only the superclass handler.
        if (requestCode == hintRequestCode) {
            if (resultCode == RESULT_OK && data != null) {
                val credential = data.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
                // Only a non-empty credential id, which is the picked phone number, is passed on.
                // An empty pick changes nothing.
                if (credential != null && credential.id.isNotEmpty()) {
                    val phone = credential.id
                    walletViewModel?.onPhoneHintReceived(phone)
                }
            } else {
                // A cancelled picker or a result without data clears the hint flag. It also posts
                // false so that KeyboardToggleObserver brings the keyboard back.
                walletViewModel?.hintRequested = false
                walletViewModel?.keyboardToggle?.value = false
            }
            // The client is released for every hint outcome, picked or cancelled.
            disconnectCredentialsClient()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvVerifyNumber -> {
                // Moving focus to the layout takes it off the phone field, so onFocusChange
                // reports false before verification starts.
                phoneNumberLayout?.requestFocus()
                // A stale no-internet snackbar is dismissed and ConnectionHelper's stored snackbar
                // state is cleared, but only when the snackbar is still shown.
                if (ConnectionHelper.isConnected(context!!)) {
                    if (ConnectionHelper.snackbar != null) {
                        if (ConnectionHelper.snackbar!!.isShown) {
                            ConnectionHelper.snackbar?.dismiss()
                            ConnectionHelper.snackbar = null
                            ConnectionHelper.snackbarAction = null
                            ConnectionHelper.snackbarCallback = null
                        }
                    }
                    walletViewModel?.verifyPhone(phoneEditText?.text.toString())
                } else {
                    showNoInternetSnackbar()
                }
            }
            R.id.btnPay -> {
                // Ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000)
                    return
                lastClickTime = SystemClock.elapsedRealtime()
                if (ConnectionHelper.isConnected(context!!)) {
                    if (ConnectionHelper.snackbar != null) {
                        if (ConnectionHelper.snackbar!!.isShown) {
                            ConnectionHelper.snackbar?.dismiss()
                            ConnectionHelper.snackbar = null
                            ConnectionHelper.snackbarAction = null
                            ConnectionHelper.snackbarCallback = null
                        }
                    }
                    walletViewModel?.payWithWallet(phoneEditText?.text.toString())
                } else {
                    showNoInternetSnackbar()
                }
            }
        }
    }

    /**
     * The snackbar is raised on the host activity with the no-internet string and icon.
     */
    private fun showNoInternetSnackbar() {
        // Each call unregisters the stored connectivity receiver and registers a new one on the
        // application context, so it outlives this fragment.
        NetworkManager.connectivityReceiver?.let { context!!.applicationContext.unregisterReceiver(it) }
        // The receiver is kept in NetworkManager so that the next call can unregister it before
        // registering another.
        NetworkManager.connectivityReceiver = NetworkManager.ConnectivityReceiver().also {
            context!!.applicationContext?.registerReceiver(
                it, IntentFilter(
                    ConnectivityManager.CONNECTIVITY_ACTION
                )
            )
        }
        ConnectionHelper.showSnackbar(
            context!!.resources.getString(R.string.payu_no_internet_connection),
            R.drawable.payu_no_internet,
            activity!!
        )
    }

    /**
     * The connection result is not used, because the hint intent is requested straight after the
     * client is built.
     */
    override fun onConnected(bundle: Bundle?) {

    }

    override fun onConnectionSuspended(cause: Int) {

    }

    override fun onConnectionFailed(result: ConnectionResult) {

    }

    /**
     * Stopping releases the credentials client together with its auto-management on the activity.
     */
    override fun onStop() {
        super.onStop()
        disconnectCredentialsClient()
    }
}
