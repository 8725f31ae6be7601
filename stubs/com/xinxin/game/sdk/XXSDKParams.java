package com.xinxin.game.sdk;

/**
 * Stand-in for the xinxin SDK's init parameters; the plug-in reads none of them.
 */
public class XXSDKParams {
}
