/*
 * Static setup of two sign-in APIs, each pairing a name with a client builder and a client key.
 * Only the keys and builders are kept in fields. The static block constructs the profile and email
 * scopes and an ApiDescriptor for SignIn.API and for SignIn.INTERNAL_API without storing them.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public final class SignInApi {
    public static final ApiDescriptor.ClientKey<SignInClient> signInClientKey = new ApiDescriptor.ClientKey<>();
    public static final ApiDescriptor.ClientKey<SignInClient> internalClientKey = new ApiDescriptor.ClientKey<>();
    public static final ApiDescriptor.ClientBuilder<SignInClient, SignInResult> signInClientBuilder = new SignInClientFactory();
    public static final ApiDescriptor.ClientBuilder<SignInClient, Object> internalClientBuilder = new SignInSettingsFactory();

    static {
        new Scope("profile");
        new Scope("email");
        new ApiDescriptor<>("SignIn.API", signInClientBuilder, signInClientKey);
        new ApiDescriptor<>("SignIn.INTERNAL_API", internalClientBuilder, internalClientKey);
    }
}
