/*
 * Binds the SdkBase lifecycle to the DC platform SDK through a lazily created singleton. init
 * registers an activity callback that forwards each lifecycle event to DCSDK. It then starts
 * DCPlatform with one listener whose callbacks route init, login, logout, pay and exit outcomes
 * back into SdkBase state and result methods. The userId stored by a successful login is later put
 * on every pay request. pay and submitExtraData translate XX parameter objects into DC types,
 * adding a pipe-separated extension string to payments and parsing numeric role fields for
 * reports.
 */
package com.a.b.c.b;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.dc.sdk.DCSDK;
import com.dc.sdk.PayParams;
import com.dc.sdk.UserExtraData;
import com.dc.sdk.platform.DCExitListener;
import com.dc.sdk.platform.DCInitListener;
import com.dc.sdk.platform.DCPlatform;
import com.dc.sdk.verify.DCToken;
import com.xinxin.game.sdk.XXActivityCallbackAdapter;
import com.xinxin.game.sdk.XXPayParams;
import com.xinxin.game.sdk.XXSDK;
import com.xinxin.game.sdk.XXSDKParams;
import com.xinxin.game.sdk.XXUserExtraData;
import com.xinxin.game.sdk.utils.XXHttpUtils;
import com.xinxin.gamesdk.base.CommonFunctionUtils;
import com.xinxin.gamesdk.statistics.util.ToastUtils;

public class Tsdk extends SdkBase {

    /**
     * Created on the first getInstance call, after which every call returns this same object.
     */
    private static Tsdk mInstance;

    private final String TAG = "xinxin";

    /**
     * Set only by a code 4 login result. It is null until then and is not cleared on logout.
     */
    private String userId;

    private Tsdk() {
    }

    public static Tsdk getInstance() {
        if (mInstance == null) {
            mInstance = new Tsdk();
        }

        return mInstance;
    }

    @Override
    public void getParams(XXSDKParams params) {

    }

    @Override
    public void init() {
        Log.i(TAG, "s init sdk");
        // Each hook passes its arguments straight to the matching DCSDK method, so the DC SDK sees
        // the game activity's lifecycle.
        XXSDK.getInstance().setActivityCallback(new XXActivityCallbackAdapter() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                DCSDK.getInstance().onActivityResult(requestCode, resultCode, data);
            }

            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                DCSDK.getInstance().onConfigurationChanged(newConfig);
            }

            @Override
            public void onDestroy() {
                DCSDK.getInstance().onDestroy();
            }

            @Override
            public void onNewIntent(Intent intent) {
                DCSDK.getInstance().onNewIntent(intent);
            }

            @Override
            public void onPause() {
                DCSDK.getInstance().onPause();
            }

            @Override
            public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                DCSDK.getInstance().onRequestPermissionResult(requestCode, permissions, grantResults);
            }

            @Override
            public void onRestart() {
                DCSDK.getInstance().onRestart();
            }

            @Override
            public void onResume() {
                DCSDK.getInstance().onResume();
            }

            @Override
            public void onStart() {
                DCSDK.getInstance().onStart();
            }

            @Override
            public void onStop() {
                DCSDK.getInstance().onStop();
            }
        });

        // State moves past StateIniting only when this listener's onInitResult calls initSucc.
        DCPlatform.getInstance().init(activity, new DCInitListener() {

            @Override
            public void exitSuc() {
                // Reports the exit to XXSDK before finishing the activity and ending the process
                // with status 0.
                exitSucc();
                activity.finish();
                System.exit(0);
            }

            @Override
            public void onInitResult(int code, String msg) {
                Log.d("DCSDK", "init result.code:" + code + ";msg:" + msg);
                // Only code 1 moves state to StateInited. Code 2 logs and lets loginSDK start init
                // again, and any other code is ignored, so state stays below inited.
                switch (code) {
                    case 1:
                        initSucc();
                        break;
                    case 2:
                        Log.e(TAG, "初始化失败: " + msg);
                        state = SDKState.StateDefault;
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onLoginResult(int code, DCToken token) {
                // Only code 4 counts as success. On code 5 a toast is shown and state stays at
                // StateLogin, and other codes are ignored.
                switch (code) {
                    case 4:
                        Log.i(TAG, "userid : " + token.getUserID());
                        userId = token.getUserID();
                        loginSucc();
                        // The JSON carries the DC user ID under userId, plus the token's sign and
                        // the device, agent and site values.
                        XXSDK.getInstance().onLoginResult(getThirdLoginParam(userId, token.getSign()));
                        break;
                    case 5:
                        ToastUtils.toastShow(activity, "登录失败");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onLogout() {
                // A logout from the DC side is reported to XXSDK, but SdkBase state is not reset
                // here.
                logoutSucc();
            }

            @Override
            public void onPayResult(int code, String msg) {
                Log.d("DCSDK", "pay result. code:" + code + ";msg:" + msg);
                // Unlisted codes fall through to default and report nothing, so the game gets no
                // pay result for them.
                switch (code) {
                    case 10:
                        paySucc();
                        break;
                    case 11:
                        payFail();
                        break;
                    case 33:
                        payCancel();
                        break;
                    case 34:
                        payFail();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onSwitchAccount(DCToken token) {
                // A switch is reported only as a logout. The new token is not used, and userId
                // keeps the previous account's value.
                logoutSucc();
            }

        });
    }

    @Override
    public void exit() {
        Log.i(TAG, "exit sdk");
        // When the DC SDK invokes onGameExit, a dialog asks the player to confirm instead of
        // exiting at once.
        DCPlatform.getInstance().exitSDK(new DCExitListener() {

            @Override
            public void onGameExit() {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("退出确认");
                builder.setMessage("主公，现在还早，要不要再玩一会？");
                builder.setCancelable(true);
                // The positive button's handler is empty, so choosing it only closes the dialog
                // and the game keeps running.
                builder.setPositiveButton("好吧", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.setNeutralButton("一会再玩", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The neutral button is the one that quits: it finishes the activity and
                        // ends the process without calling exitSucc.
                        activity.finish();
                        System.exit(0);
                    }
                });
                builder.show();
            }
        });
    }

    @Override
    public void login() {
        Log.i(TAG, "s login sdk");
        DCPlatform.getInstance().login(activity);
    }

    @Override
    public void logout() {
        Log.i(TAG, "s logout sdk");
        DCPlatform.getInstance().logout();
    }

    @Override
    public void pay(XXPayParams params) {
        // The extension packs five key:value pairs joined by pipes from manifest metadata, agent
        // and site IDs and the order ID, e.g. mtype:7|appid:100|agent_id:a|site_id:s|order_id:o1.
        StringBuilder sb = new StringBuilder();
        sb.append("mtype:").append(XXHttpUtils.getIntFromMateData(activity, "XINXIN_CHANNELID") + "|")
                .append("appid:").append(XXHttpUtils.getIntFromMateData(activity, "XINXIN_GAME_ID") + "|")
                .append("agent_id:").append(CommonFunctionUtils.getAgentId(activity) + "|")
                .append("site_id:").append(CommonFunctionUtils.getSiteId(activity) + "|")
                .append("order_id:").append(params.getOrderID());
        Log.i(TAG, "Extension:" + sb);
        PayParams payParams = new PayParams();
        payParams.setCpOrderId(params.getOrderID());
        payParams.setBuyNum(params.getBuyNum());
        payParams.setCoinNum(params.getCoinNum());
        payParams.setExtension(sb.toString());
        // Price is sent in hundredths, rounded to the nearest, so 0.59 becomes 59.
        payParams.setPrice(Math.round(params.getPrice() * 100));
        payParams.setProductId(params.getProductId());
        payParams.setProductName(params.getProductName());
        payParams.setProductDesc(params.getProductDesc());
        payParams.setRoleId(params.getRoleId());
        payParams.setRoleLevel(params.getRoleLevel());
        payParams.setRoleName(params.getRoleName());
        payParams.setServerId(params.getServerId());
        payParams.setServerName(params.getServerName());
        payParams.setVip(params.getVip());
        payParams.setSignType("MD5");
        // userId comes from the last successful login, so a pay made before any login sends null.
        payParams.setUserId(userId);
        payParams.setPayNotifyUrl(params.getNtfUrl());
        DCPlatform.getInstance().pay(activity, payParams);
    }

    public void submitExtraData(XXUserExtraData params) {
        // Only data types 1 to 5 are forwarded, and any other type returns without reporting.
        if (params.getDataType() == 1 ||
                params.getDataType() == 3 ||
                params.getDataType() == 4 ||
                params.getDataType() == 2 ||
                params.getDataType() == 5) {
            int serverId = 0;
            int moneyNum = 0;
            int gender = 1;
            // All three parses share one try, so the first failure skips the rest. A server ID of
            // "s1" leaves serverId at 0 and also keeps moneyNum at 0 and gender at 1, even when
            // those strings are valid.
            try {
                serverId = Integer.valueOf(params.getServerID());
                moneyNum = Integer.valueOf(params.getMoneyNum());
                gender = Integer.valueOf(params.getGender());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            try {
                UserExtraData userExtraData = new UserExtraData();
                userExtraData.setDataType(params.getDataType());
                userExtraData.setRoleID(params.getRoleID());
                userExtraData.setRoleName(params.getRoleName());
                userExtraData.setRoleLevel(params.getRoleLevel());
                userExtraData.setServerID(serverId);
                userExtraData.setServerName(params.getServerName());
                userExtraData.setMoneyNum(moneyNum);
                userExtraData.setRoleCreateTime(params.getRoleCreateTime());
                userExtraData.setRoleLevelUpTime(params.getRoleGradeUTime());
                // Concatenating with an empty string turns the vip, profession ID, power and guild
                // master ID values into the strings the DC type takes.
                userExtraData.setVip(""+params.getVip());
                userExtraData.setRoleGender(gender);
                userExtraData.setProfessionID(""+params.getProfessionid());
                userExtraData.setProfessionName(params.getProfession());
                userExtraData.setPower(""+params.getPower());
                userExtraData.setPartyID(params.getGuildId());
                userExtraData.setPartyName(params.getGuildName());
                userExtraData.setPartyMasterID(""+params.getGuildroleid());
                userExtraData.setPartyMasterName(params.getGuildrolename());
                DCPlatform.getInstance().submitExtraData(userExtraData);
                Log.i(TAG, params.getDataType() + " report success");
            } catch (Exception e) {
                Log.e(TAG, "submitExtraData: " + e.getMessage());
            }
        }
    }

}
