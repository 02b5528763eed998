/*
 * Wraps rewarded Unity Ads. init starts the SDK with one shared listener instance whose
 * onInitializationComplete loads the placement, and the load listener sets unityAdsLoaded.
 * showUnityAds shows an ad only when the SDK is initialized and that flag is set. It clears the
 * flag first, and after a completed view calls Platform.adRewardCb on the GL thread and loads the
 * next ad. All state is static, so there is one ad slot per process.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class UnityAdsUtil implements IUnityAdsInitializationListener {
    private static String GameId = "YOUR_UNITY_GAME_ID";
    private static String PlacementId = "Rewarded_Android";
    /**
     * True only between a successful load and the next show or load call, so one loaded ad is
     * shown at most once.
     */
    private static boolean unityAdsLoaded = false;
    private static UnityAdsUtil sharedUtil = null;
    public static AppActivity context = null;

    public static boolean canShowUnityAds() {
        return UnityAds.isInitialized() && unityAdsLoaded;
    }

    public static void init(AppActivity _context) {
        context = _context;
        // Keeps one listener instance across repeated init calls, such as those made by
        // showUnityAds.
        if (sharedUtil == null) {
            sharedUtil = new UnityAdsUtil();
        }
        // The false argument turns off test mode in UnityAds.initialize.
        UnityAds.initialize(context, GameId, false, sharedUtil);
    }

    public static void loadUnityAds() {
        // Cleared before loading so canShowUnityAds stays false while the request runs; a failed
        // load only logs and leaves it false until loadUnityAds is called again.
        unityAdsLoaded = false;
        UnityAds.load(PlacementId, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                unityAdsLoaded = true;
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                String str = "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message;
                Log.e( "UnityAdsUtil", str);
            }
        });
    }

    public static boolean showUnityAds() {
        // If the SDK is not yet initialized, this starts init and returns false, so the caller
        // must try again later.
        if (!UnityAds.isInitialized()) {
            init(context);
            return false;
        }
        if (canShowUnityAds()) {
            unityAdsLoaded = false;
            UnityAds.show(context, PlacementId, new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowClick(String placementId) {
                    Log.v("UnityAdsUtil", "onUnityAdsShowClick: " + placementId);
                }

                @Override
                public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                    Log.v("UnityAdsUtil", "onUnityAdsShowComplete: " + placementId);
                    // Only a COMPLETED view rewards the player; a skipped view still triggers the
                    // next load below.
                    if (state.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)) {
                        context.runOnGLThread(new Runnable() {
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("Platform.adRewardCb('0');");
                            }
                        });
                    }
                    loadUnityAds();
                }

                @Override
                public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                    String str = "Unity Ads failed to show ad for " + placementId + " with error: [" + error + "] " + message;
                    // A show failure only logs: unityAdsLoaded is already false and no new load
                    // starts here.
                    Log.e("UnityAdsUtil", str);
                }

                @Override
                public void onUnityAdsShowStart(String placementId) {
                    Log.v("UnityAdsUtil", "onUnityAdsShowStart: " + placementId);
                }
            });
            return true;
        }
        return false;
    }

    @Override
    public void onInitializationComplete() {
        loadUnityAds();
    }

    /**
     * A failed initialization is ignored; showUnityAds tries init again on its next call.
     */
    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {}
}
