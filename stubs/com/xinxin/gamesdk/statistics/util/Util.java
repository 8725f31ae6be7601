package com.xinxin.gamesdk.statistics.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the xinxin SDK's statistics helper: the device id is made once and kept on the
 * device.
 */
public class Util {
    public static String getDeviceParams(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("xinxin_device", Context.MODE_PRIVATE);
        String uuid = prefs.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }
}
