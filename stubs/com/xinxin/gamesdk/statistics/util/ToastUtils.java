package com.xinxin.gamesdk.statistics.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the xinxin SDK's toast helper: shows a real Toast.
 */
public class ToastUtils {
    public static void toastShow(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
