// Stand-in for PayU CheckoutPro's saved payment mode (payu-checkout-pro-base): only handed around as a parcel.
package com.payu.base.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentMode implements Parcelable {
    public static final Creator<PaymentMode> CREATOR = new Creator<PaymentMode>() {
        public PaymentMode createFromParcel(Parcel in) {
            return new PaymentMode();
        }

        public PaymentMode[] newArray(int size) {
            return new PaymentMode[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
    }
}
