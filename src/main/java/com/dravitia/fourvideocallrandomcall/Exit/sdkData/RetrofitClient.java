/*
 * Builds a Retrofit instance whose base URL comes from a string resource, with Gson conversion and
 * full body logging.
 */
package com.dravitia.fourvideocallrandomcall.Exit.sdkData;

import com.dravitia.fourvideocallrandomcall.AppController;
import com.dravitia.fourvideocallrandomcall.R;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * Holds the most recent instance; each create call builds a new client and overwrites it.
     */
    public static Retrofit retrofit;

    public static Retrofit create() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(loggingInterceptor);
        OkHttpClient client = clientBuilder.build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path does not end in "/", and AppController must
        // already exist when this runs.
        retrofitBuilder.baseUrl(AppController.getInstance().getString(R.string.ad_settings_url));
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder.client(client);
        return retrofit = retrofitBuilder.build();
    }

}
