// Plain stand-in for Unity Ads: every ad loads and is watched to the end.
package com.unity3d.ads;

public interface IUnityAdsShowListener {
    void onUnityAdsShowClick(String placementId);

    void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state);

    void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message);

    void onUnityAdsShowStart(String placementId);
}
