/*
 * Shows a searchable list of banks, or of offers, built from Bundle arguments set by one of two
 * companion factories. onCreate reads those arguments. onCreateView passes either the offer list
 * or the payment type and bank list to a fragment-scoped PaymentViewModel, asks it to load bank
 * data, and binds its LiveData fields to observer classes that take this fragment and update its
 * views. Typed search text goes to the current adapter's filter, and showSearchError switches
 * between the list and a no-results panel. Tapping the add-new header opens a wallet screen for a
 * VPA option through the activity-scoped AdditionalChargeViewModel.
 */
package com.payu.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.models.PayUOfferDetails
import com.payu.base.models.PaymentFlowState
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentModel
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentState
import com.payu.base.models.PaymentType
import com.payu.ui.R
import com.payu.ui.model.adapters.BankListAdapter
import com.payu.ui.model.adapters.SavedBanksAdapter
import com.payu.ui.viewmodel.AdditionalChargeViewModel
import com.payu.ui.viewmodel.PaymentViewModel
import com.payu.ui.viewmodel.WalletViewModelFactory

class BankListFragment : Fragment(), SavedBanksAdapter.OnOptionClickListener, View.OnClickListener,
    BankListAdapter.OnBankClickListener {

    /**
     * Read from ALL_BANK_LIST_KEY. It must be non-null whenever offersList is null or empty,
     * because onCreateView and the add-new click both dereference it with !!.
     */
    private var allBanks: ArrayList<PaymentOption>? = null

    /**
     * When non-empty, only this list is handed to the view model, and the payment type and bank
     * list are left out.
     */
    private var offersList: ArrayList<PayUOfferDetails>? = null

    private var paymentType: PaymentType? = null

    /**
     * Public so that BankListObserver can set a new adapter on it.
     */
    var bankList: RecyclerView? = null

    private var savedBanksAdapter: SavedBanksAdapter? = null

    /**
     * Replaced by BankListObserver on each emitted list. It stays null until the first emission,
     * so search text typed before then filters nothing.
     */
    var bankListAdapter: BankListAdapter? = null

    /**
     * Scoped to the activity, so fragments of the same activity share one instance. Here it is
     * only used to load the wallet screen.
     */
    var viewModel: AdditionalChargeViewModel? = null

    private var allBanksTitle: TextView? = null

    private var llNoResultFound: LinearLayout? = null

    private var tvResultsText: TextView? = null

    private var rlAddNewCard: RelativeLayout? = null

    private var llOtherOptions: LinearLayout? = null

    private var tvSavedPopularBanksTitle: TextView? = null

    private var tvSavedPopularBanksDetails: TextView? = null

    private var rlSearchView: RelativeLayout? = null

    private var paymentViewModel: PaymentViewModel? = null

    private var searchView: SearchView? = null

    private var searchEditText: EditText? = null

    private var searchIcon: ImageView? = null

    private var cancelSearchIcon: ImageView? = null

    /**
     * Factory methods that are used to create the fragment
     */
    companion object {
        /**
         * These keys must match between the two factories and onCreate, or the arguments read back
         * as null.
         */
        private const val SAVED_BANK_LIST_KEY = "savedBanksList"
        private const val ALL_BANK_LIST_KEY = "allBanksList"
        private const val OFFER_LIST_KEY = "offersList"
        private const val PAYMENT_TYPE_KEY = "paymentType"

        /**
         * The list must be non-empty. With a null or empty list, onCreateView takes the branch
         * that needs paymentType and allBanks, and this factory sets neither.
         */
        fun createOffersFragment(offersList: ArrayList<PayUOfferDetails>?): BankListFragment {
            val fragment = BankListFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(OFFER_LIST_KEY, offersList)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Both paymentType and bankList must be non-null, because no offer list is set and
         * onCreateView dereferences them with !!.
         */
        fun createPaymentFragment(
            savedBankList: ArrayList<PaymentMode>?,
            bankList: ArrayList<PaymentOption>?,
            paymentType: PaymentType?
        ): BankListFragment {

            val fragment = BankListFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(SAVED_BANK_LIST_KEY, savedBankList)
            bundle.putParcelableArrayList(ALL_BANK_LIST_KEY, bankList)
            // Stored as Serializable and read back in onCreate with get and a safe cast, so a
            // missing value yields null.
            bundle.putSerializable(PAYMENT_TYPE_KEY, paymentType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Applies a negative end margin to the search icon of the search view
     */
    private fun applySearchIconMargin() {
        // Assumes the icon's parent is a LinearLayout; the cast throws for any other kind of
        // layout params. Reassigning layoutParams makes the changed margin take effect.
        searchIcon?.let {
            (it.layoutParams as LinearLayout.LayoutParams).apply {
                marginEnd = it.resources.getDimension(R.dimen.payu_dimen_minus_12dp).toInt()
                it.layoutParams = this
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getParcelableArrayList<PaymentMode>(SAVED_BANK_LIST_KEY)
            allBanks = it.getParcelableArrayList(ALL_BANK_LIST_KEY)
            offersList = it.getParcelableArrayList(OFFER_LIST_KEY)
            // The safe cast yields null when the key is absent, for example in a fragment made by
            // createOffersFragment.
            paymentType = it.get(PAYMENT_TYPE_KEY) as? PaymentType
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_net_banking, container, false)

        // Throws when the fragment has no activity.
        viewModel = activity?.run {
            ViewModelProvider(this).get(AdditionalChargeViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        // Example: an offer list with two entries gives a map holding only OFFER_LIST_KEY. A null
        // or empty list gives a map with PAYMENT_TYPE_KEY and ALL_BANK_LIST_KEY, and both values
        // must be non-null.
        val cachedArgs = HashMap<String, Any>()
        if (!offersList.isNullOrEmpty())
            cachedArgs.put(OFFER_LIST_KEY, offersList!!)
        else {
            cachedArgs.put(PAYMENT_TYPE_KEY, paymentType!!)
            cachedArgs.put(ALL_BANK_LIST_KEY, allBanks!!)
        }
        // The provider is keyed to this fragment, so the PaymentViewModel belongs to this
        // fragment. The cached map reaches it only through this factory.
        val walletViewModelFactory = WalletViewModelFactory(activity!!.application, cachedArgs)
        paymentViewModel = ViewModelProvider(this, walletViewModelFactory).get(
            PaymentViewModel::class.java
        )

        bankList = view.findViewById(R.id.rvAllBanks)
        rlAddNewCard = view.findViewById(R.id.rlHeaderAddNewCard)

        rlSearchView = view.findViewById(R.id.rlSearchView)
        val rvQuickOptions = view.findViewById<RecyclerView>(R.id.rv_quick_options)
        val llSavedPopularBanks = view.findViewById<LinearLayout>(R.id.ll_quick_options)
        llOtherOptions = view.findViewById(R.id.llOtherOptions)
        val tvQuickOptions = view.findViewById<TextView>(R.id.tvQuickOptions)
        allBanksTitle = view.findViewById(R.id.tvAllBanks)
        llNoResultFound = view.findViewById(R.id.llSearchError)
        tvResultsText = view.findViewById(R.id.tvSearchErrorText)
        tvSavedPopularBanksTitle = view.findViewById(R.id.tvAccessSavedOption)
        tvSavedPopularBanksDetails = view.findViewById(R.id.tvAccessSavedOptionDetails)

        // Set here because the adapter arrives later, from BankListObserver.
        bankList?.layoutManager = LinearLayoutManager(context)

        searchView = view.findViewById(R.id.searchView)
        // These are child views of the AppCompat SearchView, looked up by id. If one is missing,
        // its field stays null and the safe calls below skip it.
        searchEditText = searchView?.findViewById(R.id.search_src_text)
        searchIcon = searchView?.findViewById(R.id.search_button)
        cancelSearchIcon = searchView?.findViewById(R.id.search_close_btn)
        applySearchIconMargin()

        cancelSearchIcon?.setOnClickListener {
        }
        searchEditText?.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
        }
        // Applies the negative margin again each time the search field is opened.
        searchView?.setOnSearchClickListener {
            applySearchIconMargin()
        }
        // Returning false on submit leaves submit handling to SearchView. Every text change goes
        // to the current adapter's filter and is reported as handled.
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                bankListAdapter?.filter?.filter(newText)
                return true
            }
        })

        // Starts with an empty query and does not submit it.
        searchView?.setQuery("", false)

        // Called before the observers below are attached. LiveData hands the latest value to an
        // observer once its owner is started, so values set during loading still arrive.
        paymentViewModel?.loadBankData()
        requestSearchLayoutFocus()
        llOtherOptions?.setOnClickListener(this)
        llNoResultFound?.setOnClickListener(this)
        rlAddNewCard?.setOnClickListener(this)

        // Tied to viewLifecycleOwner, so these observers stop when the view is destroyed and are
        // attached afresh when the view is recreated.
        paymentViewModel?.allBanksTitle?.observe(viewLifecycleOwner, AllBanksTitleObserver(this))
        paymentViewModel?.showSearchView?.observe(viewLifecycleOwner, SearchViewVisibilityObserver(this))
        paymentViewModel?.showAddNewHeader?.observe(viewLifecycleOwner, AddNewHeaderObserver(this))
        paymentViewModel?.showOtherOptions?.observe(viewLifecycleOwner, OtherOptionsObserver(this))
        paymentViewModel?.savedOptionTitle?.observe(viewLifecycleOwner, SavedOptionTitleObserver(this))
        paymentViewModel?.savedOptionDetails?.observe(viewLifecycleOwner, SavedOptionDetailsObserver(this))
        paymentViewModel?.showSavedOptionTitle?.observe(viewLifecycleOwner, SavedOptionTitleVisibilityObserver(this))
        paymentViewModel?.showSavedOptionDetails?.observe(viewLifecycleOwner, SavedOptionDetailsVisibilityObserver(this))
        paymentViewModel?.quickOptionsList?.observe(viewLifecycleOwner, QuickOptionsObserver(this))
        paymentViewModel?.offersList?.observe(viewLifecycleOwner, OffersListObserver(this))
        paymentViewModel?.showCancelSearchIcon?.observe(viewLifecycleOwner, CancelSearchIconObserver(this))
        paymentViewModel?.searchIconMargin?.observe(viewLifecycleOwner, SearchIconMarginObserver(this))
        paymentViewModel?.isLoading?.observe(viewLifecycleOwner, LoadingObserver(this))
        paymentViewModel?.bankErrorMsg?.observe(viewLifecycleOwner, BankErrorObserver(this))
        paymentViewModel?.bankList?.observe(viewLifecycleOwner, BankListObserver(this))
        paymentViewModel?.bankCodeForAppOffer?.observe(viewLifecycleOwner, AppOfferBankCodeObserver(this))
        paymentViewModel?.searchQuery?.observe(viewLifecycleOwner, SearchQueryObserver(this))

        return view
    }

    /**
     * Acts only while the search text holds focus. It then moves focus to the search container if
     * that container is focusable. onClick uses this to pull focus off the search field.
     */
    fun requestSearchLayoutFocus() {
        if (searchEditText?.hasFocus() == true) {
            rlSearchView?.apply {
                if (this.isFocusable)
                    this.requestFocus()
            }
        }
    }


    /**
     * Example: true with "abc" hides the list and shows the panel with the formatted message
     * containing "abc". False swaps the visibility back and leaves the old message text in place.
     */
    override fun showSearchError(showError: Boolean, searchText: String?) {
        if (showError) {
            bankList?.visibility = View.GONE
            llNoResultFound?.visibility = View.VISIBLE
            tvResultsText?.text = resources.getString(
                R.string.payu_no_results_found_related_to,
                searchText
            )
        } else {
            bankList?.visibility = View.VISIBLE
            llNoResultFound?.visibility = View.GONE
        }
    }

    /**
     * Dispatches on view id. A null view matches no branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.llSearchError -> {
                requestSearchLayoutFocus()
            }
            R.id.llOtherOptions -> {
                requestSearchLayoutFocus()
            }

            // Options with a null paymentType are skipped, because return@forEach moves on to the
            // next item. Each VPA match overwrites the last one, so for [netbanking, VPA a, VPA b]
            // the result is b. With no VPA option, nothing opens.
            R.id.rlHeaderAddNewCard -> {
                var paymentOption: PaymentOption? = null
                this.allBanks!!.forEach {
                    when (it.paymentType ?: return@forEach) {
                        PaymentType.VPA -> {
                            paymentOption = it
                        }
                        else -> {}
                    }
                }
                if (paymentOption != null) {
                    // Builds a model in the VPA state around the chosen option, to be handed to
                    // WalletFragment.
                    val paymentFlowState = PaymentFlowState().apply {
                        paymentState = PaymentState.VPA
                    }

                    val model = PaymentModel().apply {
                        this.paymentOption = paymentOption
                        this.paymentFlowState = paymentFlowState
                    }

                    // open the wallet screen with the selected option
                    val walletFragment = WalletFragment.newInstance(model)
                    viewModel?.loadFragment(walletFragment, "WalletFragment")
                }

            }
        }

    }

}
