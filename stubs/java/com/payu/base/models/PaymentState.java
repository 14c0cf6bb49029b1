// Stand-in for PayU CheckoutPro's payment state (payu-checkout-pro-base): the entry state a payment screen opens in.
package com.payu.base.models;

public enum PaymentState {
    VPA
}
