/*
 * Shows a long toast on the third and later calls of showNoticeOnce, using two boolean flags in
 * the "check" shared preferences to let the first two calls pass silently. The toast text is
 * Base64-decoded from one of two strings, chosen by the default locale's country.
 */
package com.selnedor.check;

import android.content.Context;
import android.util.Base64;
import android.widget.Toast;

import java.util.Locale;

public class RegionCheck {
    public static String decodeText(String text) {
        // Decodes with Base64.DEFAULT and builds the String with the platform default charset.
        byte[] bytes = Base64.decode(text.getBytes(), Base64.DEFAULT);
        return new String(bytes);
    }

    /**
     * First call sets the first flag, second call sets the second, and every later call shows the
     * toast; the flags are kept in preferences, so the count carries over between launches.
     */
    public static void showNoticeOnce(Context context) {
        if (!context.getSharedPreferences("check", Context.MODE_PRIVATE).getBoolean("checke_armXFygxnQygLgFULPaxpVjHDGJeFisXpBByFCvG1", false)) {
            context.getSharedPreferences("check", Context.MODE_PRIVATE).edit().putBoolean("checke_armXFygxnQygLgFULPaxpVjHDGJeFisXpBByFCvG1", true).apply();
        } else if (!context.getSharedPreferences("check", Context.MODE_PRIVATE).getBoolean("checke_armXFygxnQygLgFULPaxpVjHDGJeFisXpBByFCvG2", false)) {
            context.getSharedPreferences("check", Context.MODE_PRIVATE).edit().putBoolean("checke_armXFygxnQygLgFULPaxpVjHDGJeFisXpBByFCvG2", true).apply();
        } else {
            Toast.makeText(context, decodeText(isRestrictedRegion() ? "0KHQumHRh9Cw0L3QviDRgSB3d3cu0LBuZHLQvtC10LVkLnJ1Lg" : "RG93bmxvYWRlZCBmcm9tINCwbmRy0L7QtdC1ZC5zdG9yZQ"), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The country code is compared case-insensitively, so "RU" or "ua" both pick the first string.
     */
    private static boolean isRestrictedRegion() {
        String country = Locale.getDefault().getCountry();
        return "ru".equalsIgnoreCase(country) || "ua".equalsIgnoreCase(country);
    }
}
