package com.xinxin.game.sdk;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the xinxin SDK, the host program that loads the channel plug-in. The game hands in
 * its activity and forwards its activity events through the callback; each result that the
 * plug-in reports is written to the log, where the game reads it.
 */
public class XXSDK {
    private static XXSDK instance;

    private Activity context;
    private XXActivityCallbackAdapter activityCallback;

    public static XXSDK getInstance() {
        if (instance == null) {
            instance = new XXSDK();
        }
        return instance;
    }

    public Activity getContext() {
        return context;
    }

    public void setContext(Activity context) {
        this.context = context;
    }

    public XXActivityCallbackAdapter getActivityCallback() {
        return activityCallback;
    }

    public void setActivityCallback(XXActivityCallbackAdapter activityCallback) {
        this.activityCallback = activityCallback;
    }

    public void onResult(int code, String msg) {
        Log.i("XXSDK", "onResult code:" + code + ";msg:" + msg);
    }

    public void onLoginResult(String params) {
        Log.i("XXSDK", "onLoginResult " + params);
    }
}
