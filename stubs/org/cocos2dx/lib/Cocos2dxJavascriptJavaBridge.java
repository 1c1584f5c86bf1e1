// Stand-in for the cocos2d-x engine's JS bridge (org.cocos2dx.lib): there is no JS engine here, so
// each script the game sends to the JS layer is written to Android's log under this class's name.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String value) {
        Log.d(TAG, value);
    }
}
