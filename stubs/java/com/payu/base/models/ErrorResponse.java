// Stand-in for PayU CheckoutPro's error response (payu-checkout-pro-base): the app only receives it, and the
// stand-in checkout never reports an error.
package com.payu.base.models;

public class ErrorResponse {
}
