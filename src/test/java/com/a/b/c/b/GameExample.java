/*
 * Runs the plug-in through a whole game session under Robolectric and prints what happens instead
 * of asserting. The session goes: hand XXSDK the activity, run the launcher hooks, init, forward a
 * few activity events, log in, pay twice, submit role data twice, log out, then exit and press the
 * exit dialog's positive button. Results come from Android log lines sent to standard output and
 * from the println calls. TsdkTest reuses order and role as builders for its own inputs.
 */
package com.a.b.c.b;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.xinxin.game.sdk.XXActivityCallbackAdapter;
import com.xinxin.game.sdk.XXPayParams;
import com.xinxin.game.sdk.XXSDK;
import com.xinxin.game.sdk.XXSDKParams;
import com.xinxin.game.sdk.XXUserExtraData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the game's part, as a game would, and prints the log: each job of the plug-in with its
 * result. Run it with mvn -q test -Dtest=GameExample.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    /**
     * Builds an order with ten coins per unit of price, cast to int, which truncates toward zero.
     * For example, 6.5f gives coinNum 65 and productName "65 gold", while 0.59f gives 5.9 and then
     * 5. The role id is always "r1".
     */
    static XXPayParams order(String orderId, float price) {
        XXPayParams params = new XXPayParams();
        params.orderID = orderId;
        params.price = price;
        params.coinNum = (int) (price * 10);
        params.productName = params.coinNum + " gold";
        params.roleId = "r1";
        return params;
    }

    /**
     * Takes server id, money and gender as text, as XXUserExtraData holds them, so a caller can
     * pass text that is not a number (TsdkTest passes "lots"). The role id is always "r1".
     */
    static XXUserExtraData role(int dataType, String serverId, String money, String gender) {
        XXUserExtraData data = new XXUserExtraData();
        data.dataType = dataType;
        data.roleID = "r1";
        data.serverID = serverId;
        data.moneyNum = money;
        data.gender = gender;
        return data;
    }

    @Test
    public void play() {
        // Set first so that every later Log call, including the launcher hooks' lines, is printed
        // to standard output.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Done before any plug-in call, so that XXSDK.getContext() returns this activity from then
        // on.
        XXSDK.getInstance().setContext(activity);
        ChannelPluginFactory factory = new ChannelPluginFactory();
        factory.onLauncherCreate(activity);
        factory.onLauncherNewIntent(activity.getIntent());

        Tsdk sdk = Tsdk.getInstance();
        sdk.initSDK(new XXSDKParams());
        // Read only after initSDK, because XXSDK's callback stays null until setActivityCallback
        // is called; onStart on a null callback would throw a NullPointerException.
        XXActivityCallbackAdapter callback = XXSDK.getInstance().getActivityCallback();
        callback.onStart();
        callback.onResume();
        callback.onPause();

        sdk.loginSDK();
        System.out.println("logged in: " + sdk.isLogined());
        sdk.paySDK(order("A1", 6.5f));
        sdk.paySDK(order("A2", 30f));
        // Type 2 lies in the range 1 to 5 that TsdkTest expects to be forwarded to DCPlatform,
        // while type 9 shows a type outside that range.
        sdk.submitExtraData(role(2, "7", "100", "2"));
        sdk.submitExtraData(role(9, "7", "100", "2"));
        sdk.logoutSDK();

        sdk.exit();
        // The exit dialog is found through Robolectric's record of the latest AlertDialog, so exit
        // has to have shown it before this line.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("exit dialog: " + shadowOf(dialog).getTitle() + " " + shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work queued on the main looper by the click, so that isShowing and isFinishing
        // report the state after the click.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("positive button pressed; dialog showing: " + dialog.isShowing()
                + "; game finishing: " + activity.isFinishing());
    }
}
