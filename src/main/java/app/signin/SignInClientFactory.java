/*
 * Builds Play services API clients, with the kind of client chosen by the apiType passed at
 * construction. Through d, type 0 creates a SignInClientImpl with a Bundle of sign-in defaults,
 * type 1 throws, and type 3 creates a RemoteServiceClient. Through e, type 2 creates a
 * LoggingClient. Any other pairing of type and method falls through to the superclass.
 */
package app.signin;

import settings.ClientSettings;

import app.util.FileNameUtils;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import api.ApiClient;
import api.ConnectionCallbacks;
import api.ConnectionFailedListener;

import auth.SignInClientImpl;

import common.LoggingOptions;

import connection.ConnectionListener;

import logging.LoggingClient;

import remote.RemoteServiceClient;

public final class SignInClientFactory extends android.support.v4.media.session.a_2
{
	public final int apiType;

	public SignInClientFactory(int i) {
		super();
		apiType = i;
	}

	@Override
	public ApiClient d(final Context context, final Looper looper, final ClientSettings clientSettings, final Object o, final ConnectionCallbacks connectionCallbacks, final ConnectionFailedListener failedListener) {
		switch (apiType) {
		case 0:
			final EmptyApiOptions emptyApiOptions = (EmptyApiOptions) o;
			// Throws NullPointerException at once if clientSettings is null. A null sessionId is
			// allowed, and its key is then left out of the Bundle.
			clientSettings.getClass();
			final Integer sessionId = (Integer) clientSettings.sessionId;
			Bundle bundle = new Bundle();
			// Every sign-in option is written explicitly: no requested account, no offline access
			// or ID token, no server client id, hosted domain or log session id, and prompt mode
			// for auth codes on.
			bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", null);
			if (sessionId != null) {
				bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", (int) sessionId);
			}
			bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false);
			bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false);
			bundle.putString("com.google.android.gms.signin.internal.serverClientId", null);
			bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true);
			bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false);
			bundle.putString("com.google.android.gms.signin.internal.hostedDomain", null);
			bundle.putString("com.google.android.gms.signin.internal.logSessionId", null);
			bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false);
			return new SignInClientImpl(context, looper, clientSettings, bundle, connectionCallbacks, failedListener);
		case 1:
			// Always throws for this client type.
			FileNameUtils.checkOptions(o);
			// throw null raises a NullPointerException whenever checkOptions returns normally.
			throw null;
		case 3:
			// Both callbacks are cast to ConnectionListener, so objects of any other type throw
			// ClassCastException here.
			return new RemoteServiceClient(context, looper, (ConnectionListener) connectionCallbacks, (ConnectionListener) failedListener, clientSettings);

		default:
			return super.d(context, looper, clientSettings, o, connectionCallbacks, failedListener);
		}
	}

	@Override
	public ApiClient e(final Context context, final Looper looper, final ClientSettings clientSettings, final Object o, final ConnectionListener connectionListener, final ConnectionListener failedConnectionListener) {
		switch (apiType) {
		case 2:
			// The options object must be a LoggingOptions, otherwise the cast throws
			// ClassCastException.
			return new LoggingClient(context, looper, clientSettings, (LoggingOptions) o, connectionListener, failedConnectionListener);

		default:
			return super.e(context, looper, clientSettings, o, connectionListener, failedConnectionListener);
		}
	}
}
