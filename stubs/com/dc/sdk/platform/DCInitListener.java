package com.dc.sdk.platform;

import com.dc.sdk.verify.DCToken;

/**
 * Stand-in for the DC platform's listener, which gets every answer of the platform.
 */
public interface DCInitListener {
    void exitSuc();

    void onInitResult(int code, String msg);

    void onLoginResult(int code, DCToken token);

    void onLogout();

    void onPayResult(int code, String msg);

    void onSwitchAccount(DCToken token);
}
