// Stand-in for PayU CheckoutPro's entry point (payu-checkout-pro). There is no payment service here: every payment,
// a checkout opened by the app or a pay tap in the checkout fragments, answers unpaid. Only a test's own call to
// setNextPaymentPaid() makes the next payment, and that one only, succeed.
package com.payu.checkoutpro;

import android.app.Activity;

import com.payu.base.models.PayUPaymentParams;
import com.payu.ui.model.listeners.PayUCheckoutProListener;

import java.util.HashMap;

public final class PayUCheckoutPro {
    private static boolean nextPaymentPaid;

    private PayUCheckoutPro() {
    }

    /** Settles the checkout at once through the listener: the failure path, or success after the test hook. */
    public static void open(Activity activity, PayUPaymentParams params, PayUCheckoutProListener listener) {
        HashMap<String, Object> response = new HashMap<>();
        response.put("txnid", params.getTransactionId());
        response.put("amount", params.getAmount());
        // Answers before open() returns; the library opens its checkout screen and calls back
        // later.
        if (takePayment()) {
            response.put("status", "success");
            listener.onPaymentSuccess(response);
        } else {
            response.put("status", "failure");
            listener.onPaymentFailure(response);
        }
    }

    /** Whether one payment went through; consumes the test hook. */
    public static synchronized boolean takePayment() {
        boolean paid = nextPaymentPaid;
        nextPaymentPaid = false;
        return paid;
    }

    /** Test hook: the next payment succeeds. */
    public static synchronized void setNextPaymentPaid() {
        nextPaymentPaid = true;
    }
}
