// Stand-in for PayU CheckoutPro's offer details (payu-checkout-pro-base): only handed around as a parcel.
package com.payu.base.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PayUOfferDetails implements Parcelable {
    public static final Creator<PayUOfferDetails> CREATOR = new Creator<PayUOfferDetails>() {
        public PayUOfferDetails createFromParcel(Parcel in) {
            return new PayUOfferDetails();
        }

        public PayUOfferDetails[] newArray(int size) {
            return new PayUOfferDetails[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
    }
}
