/*
 * Started service that fetches category data once on creation and stores it in preferences. It
 * saves the S3 URL, sets a loaded flag, and writes the country list as a JSON string. It then
 * stops itself on success, on a network failure, and on a failure to build the call. Nothing is
 * returned to the caller, so readers must check the stored loaded flag.
 */
package com.dravitia.fourvideocallrandomcall.api;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.api.pojo.CatDataResponse;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CatDataModelService extends Service {
    public AppPreferences appPreferences;
    @Override
    public void onCreate() {
        super.onCreate();
        appPreferences = new AppPreferences(this);
        // onCreate runs once per service instance, so starting it again while it is still running
        // does not fetch again.
        fetchCatData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it only works when started.
        return null;
    }

    public void fetchCatData() {
        try {
            Retrofit retrofit = ApiClient.createRetrofit(this);
            CatDataApi catDataApi = retrofit.create(CatDataApi.class);
            Call<CatDataResponse> data = catDataApi.getCwgData();
            // enqueue runs the request asynchronously, and the service stays alive until a
            // callback calls stopSelf.
            data.enqueue(new Callback<CatDataResponse>() {
                @Override
                public void onFailure(Call<CatDataResponse> call, Throwable t) {
                    t.printStackTrace();
                    stopSelf();
                }

                @Override
                public void onResponse(Call<CatDataResponse> call, Response<CatDataResponse> response) {
                    try{
                        // The body is null for a non-success status, so the next line throws and
                        // is caught below. In that case nothing is stored and the loaded flag
                        // stays unchanged.
                        CatDataResponse catDataResponse = response.body();
                        appPreferences.setS3Url(catDataResponse.getS3Url());
                        appPreferences.setCatDataLoaded(true);
                        Gson gson = new Gson();
                        // If "Country" was absent, getCountries is null and Gson writes the string
                        // "null".
                        String jsonString = gson.toJson(catDataResponse.getCountries());
                        appPreferences.setCountryJson(jsonString);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // Runs whether storing succeeded or failed, so the service never outlives the
                    // response.
                    stopSelf();
                }
            });
        } catch (Exception e) {
            // Catches failures that happen before the request is queued, such as building the
            // client from the stored URL.
            e.printStackTrace();
            stopSelf();
        }
    }
}
