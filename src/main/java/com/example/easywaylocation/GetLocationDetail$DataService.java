/*
 * Retrofit service that requests api/geocode/json with latlng, sensor and key query parameters,
 * typed as a String call.
 */
package com.example.easywaylocation;

import retrofit2.http.GET;
import retrofit2.http.Query;

import retrofit2.Call;

interface GetLocationDetail$DataService {
   @GET("api/geocode/json")
   Call<String> getData(@Query("latlng") String latLng, @Query("sensor") boolean sensor, @Query("key") String key);
}
