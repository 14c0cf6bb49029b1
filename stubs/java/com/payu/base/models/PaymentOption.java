// Stand-in for PayU CheckoutPro's payment option (payu-checkout-pro-base): a bank or wallet the user can pay with.
package com.payu.base.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentOption implements Parcelable {
    private String bankName;
    private PaymentType paymentType;
    private Double additionalCharge;
    private String amount;

    public PaymentOption(String bankName, PaymentType paymentType, String amount) {
        this.bankName = bankName;
        this.paymentType = paymentType;
        this.amount = amount;
    }

    protected PaymentOption(Parcel in) {
        bankName = in.readString();
        paymentType = (PaymentType) in.readSerializable();
        additionalCharge = (Double) in.readValue(Double.class.getClassLoader());
        amount = in.readString();
    }

    public static final Creator<PaymentOption> CREATOR = new Creator<PaymentOption>() {
        public PaymentOption createFromParcel(Parcel in) {
            return new PaymentOption(in);
        }

        public PaymentOption[] newArray(int size) {
            return new PaymentOption[size];
        }
    };

    public String getBankName() {
        return bankName;
    }

    public PaymentType getPaymentType() {
        return paymentType;
    }

    public Double getAdditionalCharge() {
        return additionalCharge;
    }

    public void setAdditionalCharge(Double additionalCharge) {
        this.additionalCharge = additionalCharge;
    }

    public String getAmount() {
        return amount;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bankName);
        dest.writeSerializable(paymentType);
        dest.writeValue(additionalCharge);
        dest.writeString(amount);
    }
}
