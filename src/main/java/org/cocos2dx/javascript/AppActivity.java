/*
 * Launch activity of the game. On create it publishes itself in the static context field, then
 * shows the region notice, sets up billing and sets up ads, in that order.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.selnedor.check.RegionCheck;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    public static AppActivity context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        RegionCheck.showNoticeOnce(this);
        GooglePayUtil.init(this);
        UnityAdsUtil.init(this);
    }
}
