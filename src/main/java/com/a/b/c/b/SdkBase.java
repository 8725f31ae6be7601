/*
 * Abstract base that drives a channel SDK through a small state machine and reports results to
 * XXSDK. The public entry points initSDK, loginSDK, logoutSDK and paySDK log and then call
 * abstract hooks that a subclass implements. The subclass calls back the protected success, fail
 * and cancel methods when its SDK answers. State is shared with subclasses and compared by enum
 * ordinal. A login asked for before init succeeds is remembered in loginAfterInit and replayed by
 * initSucc.
 */
package com.a.b.c.b;

import android.app.Activity;
import android.util.Log;

import com.xinxin.game.sdk.XXPayParams;
import com.xinxin.game.sdk.XXSDK;
import com.xinxin.game.sdk.XXSDKParams;
import com.xinxin.game.sdk.XXSDKTools;
import com.xinxin.gamesdk.base.CommonFunctionUtils;
import com.xinxin.gamesdk.statistics.util.Util;

import org.json.JSONObject;

public abstract class SdkBase {
    /**
     * Declaration order matters because isInited, isInvokeLogin and isLogined compare ordinals, so
     * each state also counts as every state declared before it.
     */
    protected enum SDKState {
        StateDefault,
        StateIniting,
        StateInited,
        StateLogin,
        StateLogined,
    }

    protected Activity activity;
    /**
     * Set when loginSDK runs before init has succeeded, and cleared only by initSucc, which then
     * starts the login.
     */
    private boolean loginAfterInit;
    protected SDKState state;

    public SdkBase() {
        state = SDKState.StateDefault;
        // The context is read once here, so activity is whatever XXSDK held when the subclass
        // instance was built.
        activity = XXSDK.getInstance().getContext();
    }

    private boolean isInited() {
        return state.ordinal() >= SDKState.StateInited.ordinal();
    }

    private void parseSDKParams(XXSDKParams params) {
        Log.i("xinxin", "f get params");
        getParams(params);
    }

    protected abstract void exit();

    protected void exitSucc() {
        XXSDK.getInstance().onResult(
                34, "exit success");
    }

    protected abstract void getParams(XXSDKParams params);

    /**
     * Builds the login JSON handed to XXSDK. If a put throws, the exception is printed and the
     * keys added before it are still returned.
     */
    protected String getThirdLoginParam(String token, String sign) {
        JSONObject json = new JSONObject();
        try {
            json.put("userId", token);
            json.put("sign", sign);
            json.put("uuid", Util.getDeviceParams(XXSDK.getInstance().getContext()));
            json.put("agent_id", CommonFunctionUtils.getAgentId(XXSDK.getInstance().getContext()));
            json.put("site_id", CommonFunctionUtils.getSiteId(XXSDK.getInstance().getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    protected abstract void init();

    public void initSDK(XXSDKParams params) {
        parseSDKParams(params);
        Log.i("xinxin", "f init sdk");
        state = SDKState.StateIniting;
        init();
        // Covers a login requested earlier: with state now StateIniting, loginSDK only sets the
        // flag again and does not start a second init.
        if (loginAfterInit) {
            loginSDK();
        }
    }

    protected void initSucc() {
        state = SDKState.StateInited;
        XXSDK.getInstance().onResult(
                1, "init success");
        Log.i("xinxin", "init success");
        if (loginAfterInit) {
            loginAfterInit = false;
            loginSDK();
        }
    }

    public boolean isInvokeLogin() {
        return state.ordinal() >= SDKState.StateLogin.ordinal();
    }

    public boolean isLogined() {
        return state.ordinal() >= SDKState.StateLogined.ordinal();
    }

    protected abstract void login();

    public void loginSDK() {
        Log.i("xinxin", "f login sdk");
        // Below StateInited, init() starts unless it is running; initSucc then logs in.
        if (!isInited()) {
            loginAfterInit = true;
            if (state != SDKState.StateIniting) {
                state = SDKState.StateIniting;
                init();
            }
        } else {
            // Without network nothing happens and state is left unchanged, so logging in needs a
            // later call.
            if (XXSDKTools.isNetworkAvailable(XXSDK.getInstance().getContext())) {
                state = SDKState.StateLogin;
                login();
            }
        }
    }

    protected void loginSucc() {
        state = SDKState.StateLogined;
    }

    protected abstract void logout();

    public void logoutSDK() {
        Log.i("xinxin", "f logout sdk");
        logout();
    }

    /**
     * Only reports to XXSDK and does not change state, so isLogined stays true after a logout.
     */
    protected void logoutSucc() {
        XXSDK.getInstance().onResult(
                8, "logout success");
    }

    protected abstract void pay(XXPayParams params);

    protected void payCancel() {
        XXSDK.getInstance().onResult(
                33, "pay cancel");
    }

    protected void payFail() {
        XXSDK.getInstance().onResult(
                11, "pay fail");
    }

    public void paySDK(XXPayParams params) {
        Log.i("xinxin", "f pay sdk");
        pay(params);
    }

    protected void paySucc() {
        XXSDK.getInstance().onResult(
                10, "pay success");
    }
}
