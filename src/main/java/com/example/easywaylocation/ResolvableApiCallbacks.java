package com.example.easywaylocation;

import tasks.DatePickerListener;
import tasks.SuccessListener;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import errors.SavedItemRowClickListener;
import errors.StatusException;

import checks.Checks;

import settings.SettingsResponse;

/**
 * One instance serves as both the success and the failure listener for owner's settings check.
 */
public final class ResolvableApiCallbacks implements SuccessListener, DatePickerListener {
   public final LocationHelper owner;

   public ResolvableApiCallbacks(LocationHelper owner) {
      this.owner = owner;
   }

   @Override
   public void onSuccess(Object result) {
      // Any result that is not a SettingsResponse fails here with ClassCastException.
      SettingsResponse response = (SettingsResponse) result;
      LocationHelper owner = this.owner;
      owner.onSettingsSatisfied();
   }

   @Override
   public void onFailure(Exception e) {
      LocationHelper owner = this.owner;
      // Any other exception type is dropped without action.
      if (e instanceof SavedItemRowClickListener) {
         try {
            StatusException resolvable = (SavedItemRowClickListener) e;
            Activity activity = owner.activity;
            PendingIntent resolution = resolvable.status.pendingIntent;
            // Starts the resolution flow with request code 5
            if (resolution != null) {
               Checks.checkNotNull(resolution);
               // The outcome arrives in the activity's onActivityResult, which must check the same
               // code.
               activity.startIntentSenderForResult(resolution.getIntentSender(), 5, null, 0, 0, 0);
            }
         } catch (IntentSender.SendIntentException sendException) {
            // A failed launch is only logged; onSettingsSatisfied is not called.
            sendException.printStackTrace();
         }
      }
   }
}
