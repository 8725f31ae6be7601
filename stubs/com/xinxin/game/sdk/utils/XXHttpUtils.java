package com.xinxin.game.sdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the xinxin SDK's helper that reads an int from the application's manifest
 * meta-data; 0 when it is missing.
 */
public class XXHttpUtils {
    public static int getIntFromMateData(Context context, String name) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getInt(name);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
