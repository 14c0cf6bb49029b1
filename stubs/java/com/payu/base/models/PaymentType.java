// Stand-in for PayU CheckoutPro's payment type (payu-checkout-pro-base): the types the checkout fragments read.
package com.payu.base.models;

public enum PaymentType {
    NB, WALLET, VPA
}
