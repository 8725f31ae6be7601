package com.dc.sdk.verify;

/**
 * Stand-in for the DC platform's login token: the account's user id and the session's sign.
 */
public class DCToken {
    private final String userID;
    private final String sign;

    public DCToken(String userID, String sign) {
        this.userID = userID;
        this.sign = sign;
    }

    public String getUserID() {
        return userID;
    }

    public String getSign() {
        return sign;
    }
}
