package com.xinxin.game.sdk;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the xinxin SDK's launcher hooks, which the host calls on a channel plug-in.
 */
public class ChannelPluginAdapter {
    public void onLauncherCreate(Activity activity) {
    }

    public void onLauncherNewIntent(Intent intent) {
    }
}
