package com.payu.ui.view.fragments

import android.view.View
import com.payu.ui.R
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

/**
 * Shows the fragment's view with this id for true and hides it for false; null is ignored.
 */
open class ViewShownObserver(private val fragment: Fragment, private val viewId: Int) : Observer<Boolean> {
    /**
     * Typed Boolean, but null can still arrive from Java, so it is checked.
     */
    override fun onChanged(shown: Boolean?) {
        shown ?: return
        // GONE, not INVISIBLE, so a hidden view gives up its space.
        fragment.view?.findViewById<View>(viewId)?.visibility = if (shown) View.VISIBLE else View.GONE
    }
}

/**
 * Puts each text into the fragment's text view with this id.
 */
open class ViewTextObserver(private val fragment: Fragment, private val viewId: Int) : Observer<String?> {
    override fun onChanged(text: String?) {
        // Null clears the text. With no view yet, nothing happens.
        fragment.view?.findViewById<TextView>(viewId)?.text = text
    }
}

/**
 * Shows the fragment's loading indicator while loading.
 */
class LoadingObserver(fragment: Fragment) : ViewShownObserver(fragment, R.id.pbLoading)
