/*
 * Abstract holder for a session's Context, primary and secondary Settings and name. create builds
 * a DefaultSessionConfig from the four given values.
 */
package unnamed;

import android.content.Context;

public abstract class SessionConfig {

	public static SessionConfig create(Context context, Settings primarySettings, Settings secondarySettings,
	                                   String appContext) {
		return new DefaultSessionConfig(
				context,
				primarySettings,
				secondarySettings,
				appContext
		);
	}

	abstract public Context getContext();

	abstract public Settings getPrimary();

	abstract public Settings getSecondary();

	abstract public String getName();

}
