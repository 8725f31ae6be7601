package com.dc.sdk.platform;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.dc.sdk.PayParams;
import com.dc.sdk.UserExtraData;
import com.dc.sdk.verify.DCToken;

import java.util.UUID;

/**
 * Stand-in for the DC platform, a sign-in and billing service. It answers through the listener
 * that init keeps: init succeeds, login signs in a local account made once on the device, logout
 * answers, and pay logs the order and answers unpaid. Exit hands over to the game's exit.
 */
public class DCPlatform {
    private static final String TAG = "DCPlatform";
    private static DCPlatform instance;

    private DCInitListener listener;

    public static DCPlatform getInstance() {
        if (instance == null) {
            instance = new DCPlatform();
        }
        return instance;
    }

    public void init(Activity activity, DCInitListener listener) {
        this.listener = listener;
        listener.onInitResult(1, "init success");
    }

    public void login(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("dc_account", Context.MODE_PRIVATE);
        String userId = prefs.getString("userId", null);
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            prefs.edit().putString("userId", userId).apply();
        }
        listener.onLoginResult(4, new DCToken(userId, UUID.randomUUID().toString()));
    }

    public void logout() {
        listener.onLogout();
    }

    public void pay(Activity activity, PayParams params) {
        Log.i(TAG, "pay order " + params);
        listener.onPayResult(11, "unpaid");
    }

    public void exitSDK(DCExitListener exitListener) {
        exitListener.onGameExit();
    }

    public void submitExtraData(UserExtraData data) {
        Log.i(TAG, "submitExtraData " + data);
    }
}
