/*
 * Holds the shared type-0 SignInClientFactory; the other objects created in the static block are
 * not stored anywhere.
 */
package app.signin;

import com.google.android.gms.common.api.Scope;

public abstract class SignInScopes
{
	public static final SignInClientFactory factory;

	static {
	    factory = new SignInClientFactory(0);
	    new SignInClientFactory(1);
	    new Scope(1, "profile");
	    new Scope(1, "email");
	}
}
