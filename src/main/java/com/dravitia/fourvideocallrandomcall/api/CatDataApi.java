package com.dravitia.fourvideocallrandomcall.api;

import com.dravitia.fourvideocallrandomcall.api.pojo.CatDataResponse;

import retrofit2.Call;
import retrofit2.http.POST;

/**
 * Retrofit interface: getCwgData posts with no body to get_cwg_data under the base URL.
 */
public interface CatDataApi {
    @POST("get_cwg_data")
    Call<CatDataResponse> getCwgData();
}
