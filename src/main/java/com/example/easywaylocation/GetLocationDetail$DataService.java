package com.example.easywaylocation;

import api.Endpoint;
import api.QueryParam;

import retrofit2.Call;

interface GetLocationDetail$DataService {
   /**
    * The response body comes back as a raw String; parsing is left to the caller.
    */
   @Endpoint("api/geocode/json")
   Call<String> getData(@QueryParam("latlng") String latLng, @QueryParam("sensor") boolean sensor, @QueryParam("key") String key);
}
