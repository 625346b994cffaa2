/*
 * Handles the result of a location-settings check task, with one instance registered as both
 * success and failure listener. On success it tells the owning EasyWayLocation that settings are
 * satisfied. On a resolvable failure it launches the resolution through the owner's activity, so
 * the outcome returns to that activity's result callback under request code 5. Other failures are
 * ignored.
 */
package com.example.easywaylocation;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.location.LocationSettingsResponse;

public final class ResolvableApiCallbacks implements OnSuccessListener, OnFailureListener {
   public final EasyWayLocation owner;

   public ResolvableApiCallbacks(EasyWayLocation owner) {
      this.owner = owner;
   }

   @Override
   public void onSuccess(Object result) {
      // Any result that is not a LocationSettingsResponse fails here with ClassCastException.
      LocationSettingsResponse response = (LocationSettingsResponse) result;
      EasyWayLocation owner = this.owner;
      owner.onSettingsSatisfied();
   }

   @Override
   public void onFailure(Exception e) {
      EasyWayLocation owner = this.owner;
      // Only a ResolvableApiException carries a resolution; any other exception is dropped without
      // notifying the owner.
      if (e instanceof ResolvableApiException) {
         try {
            ApiException resolvable = (ResolvableApiException) e;
            Activity activity = owner.activity;
            PendingIntent resolution = resolvable.getStatus().getResolution();
            // Starts the resolution flow with request code 5
            if (resolution != null) {
               Preconditions.checkNotNull(resolution);
               activity.startIntentSenderForResult(resolution.getIntentSender(), 5, null, 0, 0, 0);
            }
         } catch (IntentSender.SendIntentException sendException) {
            // A failed launch is only logged, and the owner is not told.
            sendException.printStackTrace();
         }
      }
   }
}
