/*
 * Launcher hooks for the channel plugin that only write an info log when the launcher activity is
 * created or receives a new intent.
 */
package com.a.b.c.b;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.xinxin.game.sdk.ChannelPluginAdapter;

public class ChannelPluginFactory extends ChannelPluginAdapter {
    @Override
    public void onLauncherCreate(Activity activity) {
        Log.i("xinxin", "ChannelPluginFactory onLauncherCreate");
    }

    @Override
    public void onLauncherNewIntent(Intent intent) {
        Log.i("xinxin", "ChannelPluginFactory onLauncherNewIntent");
    }
}
