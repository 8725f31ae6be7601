package com.xinxin.game.sdk;

import android.content.Intent;
import android.content.res.Configuration;

/**
 * Stand-in for the xinxin SDK's activity callback: the game forwards its activity events here,
 * and a plug-in overrides the ones it needs.
 */
public class XXActivityCallbackAdapter {
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onDestroy() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onPause() {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onStart() {
    }

    public void onStop() {
    }
}
