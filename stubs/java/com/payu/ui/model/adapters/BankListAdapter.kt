// Stand-in for PayU CheckoutPro's bank list adapter (payu-checkout-pro-ui): one row a bank or wallet, filtered by the
// search text, telling its listener when a search finds nothing.
package com.payu.ui.model.adapters

import android.content.Context
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.models.PaymentOption

class BankListAdapter(
    private val context: Context,
    private val listener: OnBankClickListener,
    private val allOptions: ArrayList<PaymentOption>
) : RecyclerView.Adapter<BankListAdapter.BankViewHolder>(), Filterable {

    private var shownOptions: List<PaymentOption> = allOptions

    interface OnBankClickListener {
        fun showSearchError(showError: Boolean, searchText: String?)
    }

    class BankViewHolder(val nameView: TextView) : RecyclerView.ViewHolder(nameView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder =
        BankViewHolder(TextView(context).apply { minHeight = (48 * resources.displayMetrics.density).toInt() })

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        holder.nameView.text = shownOptions[position].bankName
    }

    override fun getItemCount(): Int = shownOptions.size

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint?.toString()?.trim().orEmpty()
            val matches = allOptions.filter { it.bankName?.contains(query, ignoreCase = true) == true }
            return FilterResults().apply { values = matches; count = matches.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            shownOptions = results.values as List<PaymentOption>
            notifyDataSetChanged()
            listener.showSearchError(shownOptions.isEmpty(), constraint?.toString())
        }
    }
}
