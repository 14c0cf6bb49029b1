// Stand-in for PayU CheckoutPro's payment flow state (payu-checkout-pro-base).
package com.payu.base.models;

public class PaymentFlowState {
    private PaymentState paymentState;

    public PaymentState getPaymentState() {
        return paymentState;
    }

    public void setPaymentState(PaymentState paymentState) {
        this.paymentState = paymentState;
    }
}
