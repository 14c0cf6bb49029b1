/*
 * Declares one POST with a fixed query string; the leading slash replaces any path in the base
 * URL.
 */
package com.dravitia.fourvideocallrandomcall.Exit.sdkData;

import retrofit2.Call;
import retrofit2.http.POST;

public interface ExitDataApi {

    @POST("/ads_sdk/Web-services/Displayrecord.php?PackageName=com.dravitia.fourvideocallrandomcall&&DAId=167")
    Call<SdkExitDataModel> fetchExitData();
}
