/*
 * Static helpers built on AppActivity.context, which must be set before any of them runs. Ad
 * checks delegate to UnityAdsUtil. Others return the device id, the version string and uptime,
 * request permissions, or open a QQ group link.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class UtilFunc {
    public static boolean canWatchAd() {
        return UnityAdsUtil.canShowUnityAds();
    }
    public static boolean watchAd() {
        return UnityAdsUtil.showUnityAds();
    }
    public static String getDeviceId() {
        return Settings.Secure.getString(AppActivity.context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getVersion() {
	try {
            PackageManager pm = AppActivity.context.getPackageManager();
            String mPakName = AppActivity.context.getPackageName();
            // For example, versionName "1.2" with versionCode 5 gives "1.2(5)"; any exception,
            // such as an unknown package, makes the method return an empty string.
            String verName = pm.getPackageInfo(mPakName, 0).versionName;
            int verCode = pm.getPackageInfo(mPakName, 0).versionCode;
            return verName+"("+verCode+")";
	} catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    public static void requestPermission(String[] pms) {
        List<String> permissionList = new ArrayList<>();
        // Only permissions not yet granted are collected, so a fully granted set only logs and
        // requests nothing.
        for (int i = 0; i < pms.length ; i++) {
            if (ContextCompat.checkSelfPermission(AppActivity.context,pms[i]) != PackageManager.PERMISSION_GRANTED){
                permissionList.add(pms[i]);
            }
        }
        if(permissionList.isEmpty()){
            Log.d("QRP","all permission is OK!");
        }else {
            String[] permissons = new String[permissionList.size()];
            // toArray fills the pre-sized array, and request code 1 is the code the activity's
            // permission result callback will receive.
            ActivityCompat.requestPermissions(AppActivity.context,permissionList.toArray(permissons),1);
        }
    }

    public static void initUmeng(String s) {};
    public static void addNotice(int id, String time, String content) {};
    /**
     * Whole seconds since boot, including deep sleep; an int holds this for about 68 years before
     * it overflows.
     */
    public static int getSystemUpTime() { return (int)(SystemClock.elapsedRealtime()/1000); }
    public static void followFB(String link) {}
    public static void openWebView(String link, String name) {}
    public static void joinQQGroup(String key) { 
	Intent intent = new Intent();
        // The key is added as given to the end of the link; if no app handles the scheme,
        // startActivity throws and the exception is only logged.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            AppActivity.context.startActivity(intent);
        } catch (Exception e) {
            Log.d("joinQQGroup", "getException", e);
        }
    }
    public static boolean isDrmCheckOK() { return false; }
    public static void drmCheck() {}
    public static void showApp(String app) {}
}
