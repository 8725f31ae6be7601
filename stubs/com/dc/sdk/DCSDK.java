package com.dc.sdk;

import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

/**
 * Stand-in for the DC platform SDK's activity hooks: each event the game forwards is logged.
 */
public class DCSDK {
    private static final String TAG = "DCSDK";
    private static DCSDK instance;

    public static DCSDK getInstance() {
        if (instance == null) {
            instance = new DCSDK();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        Log.i(TAG, "onConfigurationChanged");
    }

    public void onDestroy() {
        Log.i(TAG, "onDestroy");
    }

    public void onNewIntent(Intent intent) {
        Log.i(TAG, "onNewIntent");
    }

    public void onPause() {
        Log.i(TAG, "onPause");
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.i(TAG, "onRequestPermissionResult " + requestCode);
    }

    public void onRestart() {
        Log.i(TAG, "onRestart");
    }

    public void onResume() {
        Log.i(TAG, "onResume");
    }

    public void onStart() {
        Log.i(TAG, "onStart");
    }

    public void onStop() {
        Log.i(TAG, "onStop");
    }
}
