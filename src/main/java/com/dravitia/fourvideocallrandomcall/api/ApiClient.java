/*
 * Builds the Retrofit instance for the app's server calls. It uses an OkHttp client that logs full
 * requests and responses, Gson for JSON, and a base URL read from the stored preferences.
 */
package com.dravitia.fourvideocallrandomcall.api;

import android.content.Context;

import com.dravitia.fourvideocallrandomcall.AppController;
import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    public static Retrofit retrofit = null;

    /**
     * Builds a new instance on every call and also keeps it in the static field, so the last build
     * wins. The base URL is read when the call is made, not cached.
     */
    public static Retrofit createRetrofit(Context context) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY level logs the headers and the whole body of each request and response.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(logging);

        OkHttpClient client = httpClient.build();

        Retrofit.Builder builder =
                new Retrofit.Builder();

        AppPreferences appPreferences = new AppPreferences(AppController.getInstance());
        // Every occurrence of "/chooseServer" is removed, not only a trailing one. Retrofit
        // requires the resulting URL's path to end in a slash, or the build throws.
        builder.baseUrl(appPreferences.getServerUrl().replace("/chooseServer",""));
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.client(client);
        retrofit = builder.build();
        return retrofit;
    }
}
