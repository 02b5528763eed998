// Plain stand-in for Google Mobile Ads query signals (an ad service is not rebuilt here).
// generate answers a query string made from the ad format and a fresh random id, so each request's signal differs.
package com.google.android.gms.ads.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

import java.util.UUID;

public class QueryInfo {
    private final String query;

    private QueryInfo(String query) {
        this.query = query;
    }

    public static void generate(Context context, AdFormat adFormat, AdRequest adRequest, QueryInfoGenerationCallback callback) {
        // This calls back synchronously and never fails, whereas the real generate answers later
        // and can report failure.
        callback.onSuccess(new QueryInfo(adFormat.name().toLowerCase() + ":" + UUID.randomUUID()));
    }

    public String getQuery() {
        return query;
    }
}
