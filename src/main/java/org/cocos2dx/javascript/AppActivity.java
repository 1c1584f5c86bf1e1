package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The activity Android launches: it hands itself to MySDKHelper and tells the JS layer when the
 * game comes to the front or goes to the back.
 */
public class AppActivity extends Cocos2dxActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MySDKHelper.init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MySDKHelper.doEnterForegroundCallback();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MySDKHelper.doEnterBackgroundCallback();
    }
}
