/*
 * Pairs a sign-in coordinator with a response, so that running the task passes both to the
 * coordinator's static handleSignInResponse.
 */
package unnamed;

import com.google.android.gms.signin.internal.zaj;

/**
 * Hands a sign-in response to its coordinator when run.
 */
public final class ServiceCallbackTask implements Runnable {
   public final SignInCoordinator coordinator;
   public final zaj response;

   public ServiceCallbackTask(SignInCoordinator coordinator, zaj response) {
      this.coordinator = coordinator;
      this.response = response;
   }

   @Override
   public final void run() {
      SignInCoordinator.handleSignInResponse(this.coordinator, this.response);
   }
}
