/*
 * Retrofit service interface with two POST calls, each sending its model object as the JSON
 * request body and decoding the reply into the same model type.
 */
package com.zallerel.kisancam.ethiopia.Retrofit;

import com.zallerel.kisancam.ethiopia.Model.LoginResponse;
import com.zallerel.kisancam.ethiopia.Model.SiteInsertResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface Apiretro {

    @POST("InsertFarmerDetails")
    Call<LoginResponse> InsertFarmerDetails(@Body LoginResponse loginResponse);

    @POST("InsertCropSites")
    Call<SiteInsertResponse> InsertCropSites(@Body SiteInsertResponse SiteInsertResponse);
}
