// Stand-in for the cocos2d-x engine's script bridge (the engine is not part of this project):
// evalString writes the script that the game would run to the log, so a run shows what the game was told.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String value) {
        Log.i("Cocos2dxJavascriptJavaBridge", value);
    }
}
