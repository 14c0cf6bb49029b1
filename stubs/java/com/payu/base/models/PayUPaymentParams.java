// Stand-in for PayU CheckoutPro's payment parameters (payu-checkout-pro-base): the builder the app fills in.
package com.payu.base.models;

import java.util.HashMap;

public class PayUPaymentParams {
    private final HashMap<String, Object> values;

    private PayUPaymentParams(HashMap<String, Object> values) {
        this.values = values;
    }

    public String getAmount() {
        return (String) values.get("amount");
    }

    public String getTransactionId() {
        return (String) values.get("txnid");
    }

    public static class Builder {
        private final HashMap<String, Object> values = new HashMap<>();

        private Builder put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public Builder setAmount(String amount) {
            return put("amount", amount);
        }

        public Builder setIsProduction(boolean isProduction) {
            return put("isProduction", isProduction);
        }

        public Builder setProductInfo(String productInfo) {
            return put("productinfo", productInfo);
        }

        public Builder setKey(String key) {
            return put("key", key);
        }

        public Builder setPhone(String phone) {
            return put("phone", phone);
        }

        public Builder setTransactionId(String transactionId) {
            return put("txnid", transactionId);
        }

        public Builder setFirstName(String firstName) {
            return put("firstname", firstName);
        }

        public Builder setEmail(String email) {
            return put("email", email);
        }

        public Builder setSurl(String surl) {
            return put("surl", surl);
        }

        public Builder setFurl(String furl) {
            return put("furl", furl);
        }

        public Builder setUserCredential(String userCredential) {
            return put("user_credentials", userCredential);
        }

        public Builder setAdditionalParams(HashMap<String, Object> additionalParams) {
            return put("additionalParams", additionalParams);
        }

        public PayUPaymentParams build() {
            return new PayUPaymentParams(new HashMap<>(values));
        }
    }
}
