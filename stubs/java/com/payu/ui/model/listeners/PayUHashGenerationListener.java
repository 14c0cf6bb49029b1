// Stand-in for PayU CheckoutPro's hash callback (payu-checkout-pro-ui): the merchant hands back the hashes it made.
package com.payu.ui.model.listeners;

import java.util.HashMap;

public interface PayUHashGenerationListener {
    void onHashGenerated(HashMap<String, String> map);
}
