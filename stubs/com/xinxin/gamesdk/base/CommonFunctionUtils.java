package com.xinxin.gamesdk.base;

import android.content.Context;

import com.xinxin.game.sdk.utils.XXHttpUtils;

/**
 * Stand-in for the xinxin SDK's common helpers: the agent and site ids are manifest meta-data.
 */
public class CommonFunctionUtils {
    public static String getAgentId(Context context) {
        return String.valueOf(XXHttpUtils.getIntFromMateData(context, "XINXIN_AGENT_ID"));
    }

    public static String getSiteId(Context context) {
        return String.valueOf(XXHttpUtils.getIntFromMateData(context, "XINXIN_SITE_ID"));
    }
}
