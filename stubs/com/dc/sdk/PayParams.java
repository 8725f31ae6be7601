package com.dc.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the DC platform's order: the values set are kept, in order, so that the log
 * shows them.
 */
public class PayParams {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void setCpOrderId(String cpOrderId) {
        values.put("cpOrderId", cpOrderId);
    }

    public void setBuyNum(int buyNum) {
        values.put("buyNum", buyNum);
    }

    public void setCoinNum(int coinNum) {
        values.put("coinNum", coinNum);
    }

    public void setExtension(String extension) {
        values.put("extension", extension);
    }

    public void setPrice(int price) {
        values.put("price", price);
    }

    public void setProductId(String productId) {
        values.put("productId", productId);
    }

    public void setProductName(String productName) {
        values.put("productName", productName);
    }

    public void setProductDesc(String productDesc) {
        values.put("productDesc", productDesc);
    }

    public void setRoleId(String roleId) {
        values.put("roleId", roleId);
    }

    public void setRoleLevel(String roleLevel) {
        values.put("roleLevel", roleLevel);
    }

    public void setRoleName(String roleName) {
        values.put("roleName", roleName);
    }

    public void setServerId(String serverId) {
        values.put("serverId", serverId);
    }

    public void setServerName(String serverName) {
        values.put("serverName", serverName);
    }

    public void setVip(String vip) {
        values.put("vip", vip);
    }

    public void setSignType(String signType) {
        values.put("signType", signType);
    }

    public void setUserId(String userId) {
        values.put("userId", userId);
    }

    public void setPayNotifyUrl(String payNotifyUrl) {
        values.put("payNotifyUrl", payNotifyUrl);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
