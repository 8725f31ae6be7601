package com.xinxin.game.sdk;

/**
 * Stand-in for the xinxin SDK's pay parameters: the game fills in the fields, the plug-in reads
 * them through the getters.
 */
public class XXPayParams {
    public String orderID;
    public int buyNum;
    public int coinNum;
    public float price;
    public String productId;
    public String productName;
    public String productDesc;
    public String roleId;
    public String roleLevel;
    public String roleName;
    public String serverId;
    public String serverName;
    public String vip;
    public String ntfUrl;

    public String getOrderID() {
        return orderID;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public int getCoinNum() {
        return coinNum;
    }

    public float getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getVip() {
        return vip;
    }

    public String getNtfUrl() {
        return ntfUrl;
    }
}
