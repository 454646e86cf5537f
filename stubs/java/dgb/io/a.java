/*
 * getTK stores a random 32-hex-digit token on the first call and returns that same token
 * afterwards.
 */
package dgb.io;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the device token SDK (not served): getTK gives a per-install token, made once
 * and kept in the app's preferences on the device.
 */
public class a {

    private static final String PREFS = "dgb_io_token";

    public static synchronized String getTK(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String tk = prefs.getString("tk", null);
        if (tk == null) {
            tk = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("tk", tk).apply();
        }
        return tk;
    }

    /**
     * The token lives as long as the install, and so do the stored events, so no reset is ever
     * seen here: null.
     */
    public static Object detectTokenReset(Context context) {
        return null;
    }
}
