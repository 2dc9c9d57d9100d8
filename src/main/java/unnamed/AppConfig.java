package unnamed;

import android.content.Context;

/**
 * The worksheet's step limit for users without premium: once the solves of the day pass
 * inputLimitPremium, the worksheet shows only the first steps and a premium offer. Remote config
 * "premium_input_limit" sets the limit.
 */
public class AppConfig {

    public static int inputLimitPremium = 10;

    public static boolean isEnabled(Context context) {
        if (PremiumFragment.canRestartActivity(context))
            return false;
        return InputFragment.getPreferences(context).getInt("dailyStatsCounter", 0) > inputLimitPremium;
    }
}
