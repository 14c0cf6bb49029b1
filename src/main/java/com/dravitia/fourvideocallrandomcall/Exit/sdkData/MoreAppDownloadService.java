/*
 * A started service that fetches ad settings over the network once, on creation, and copies them
 * into AppPreferences. onCreate builds appPreferences first and then calls loadExitData, whose
 * asynchronous callback writes the ads-show flag and fourteen ad ids through that object. Failures
 * are logged and nothing else.
 */
package com.dravitia.fourvideocallrandomcall.Exit.sdkData;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreAppDownloadService extends Service {
    /**
     * Must be assigned before loadExitData runs, because the response callback dereferences it.
     */
    public AppPreferences appPreferences;


    public final void loadExitData() {
        // Builds a fresh Retrofit client and enqueues the call, so this returns at once; on
        // Android, Retrofit delivers both callbacks on the main thread.
        RetrofitClient.create().create(ExitDataApi.class).fetchExitData().enqueue(new Callback<SdkExitDataModel>() {
            @Override
            public void onFailure(Call<SdkExitDataModel> call, Throwable t) {
                // Network errors and responses that Gson cannot parse both end here, and every
                // stored preference stays unchanged.
                t.printStackTrace();
            }

            @Override

            public void onResponse(Call<SdkExitDataModel> call, Response<SdkExitDataModel> response) {
                try {
                    SdkExitDataModel model = response.body();
                    // The check is case-insensitive, so "ON", "on" or "On" turn ads on and any
                    // other text turns them off. A null body or null flag throws here, before
                    // anything is stored.
                    if (model.getAdsShowFlag().equalsIgnoreCase("ON")) {
                        appPreferences.setAdsShow(true);
                    } else {
                        appPreferences.setAdsShow(false);
                    }
                    // If json_data is missing this is null, and the first setter call below throws
                    // after the ads-show flag has already been stored.
                    final JsonData jsonData = model.getJsonData();
                    appPreferences.setAmAppId(jsonData.getAmAppId());
                    appPreferences.setAmInterstitial(jsonData.getAmInterstitial());
                    appPreferences.setAmAdaptiveBanner(jsonData.getAmAdaptiveBanner());
                    appPreferences.setAmNative(jsonData.getAmNative());
                    appPreferences.setAmRectangle(jsonData.getAmRectangle());
                    appPreferences.setAmReward(jsonData.getAmReward());
                    appPreferences.setAmBeta(jsonData.getAmBeta());

                    appPreferences.setFbAppId(jsonData.getFBAppID());
                    appPreferences.setFbBanner(jsonData.getFbBanner());
                    appPreferences.setFbInterstitial(jsonData.getFbInterstitial());
                    appPreferences.setFbNativeBanner(jsonData.getFbNativeBanner());
                    appPreferences.setFbNative(jsonData.getFbNative());
                    appPreferences.setFbRectangle(jsonData.getFbRectangle());
                    appPreferences.setFbRewardVideo(jsonData.getFBRewardVideo());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.e("Service", "Bind");
        // Returning null gives binders no interface, so the service works only when started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("Service", "Created");
        appPreferences = new AppPreferences(this);
        loadExitData();
    }

    @Override
    public void onDestroy() {
        Log.e("Service", "Destroyed");
        super.onDestroy();
        stopSelf();
    }
}
