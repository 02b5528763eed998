// Plain stand-in for Google Mobile Ads query signals (an ad service is not rebuilt here).
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {
    public abstract void onSuccess(QueryInfo queryInfo);

    public abstract void onFailure(String error);
}
