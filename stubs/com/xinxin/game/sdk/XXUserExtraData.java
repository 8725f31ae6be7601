package com.xinxin.game.sdk;

/**
 * Stand-in for the xinxin SDK's role data: the game fills in the fields (server id, money and
 * gender as text), the plug-in reads them through the getters.
 */
public class XXUserExtraData {
    public int dataType;
    public String roleID;
    public String roleName;
    public String roleLevel;
    public String serverID;
    public String serverName;
    public String moneyNum;
    public long roleCreateTime;
    public long roleGradeUTime;
    public int vip;
    public String gender;
    public int professionid;
    public String profession;
    public long power;
    public String guildId;
    public String guildName;
    public int guildroleid;
    public String guildrolename;

    public int getDataType() {
        return dataType;
    }

    public String getRoleID() {
        return roleID;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public String getServerID() {
        return serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public String getMoneyNum() {
        return moneyNum;
    }

    public long getRoleCreateTime() {
        return roleCreateTime;
    }

    public long getRoleGradeUTime() {
        return roleGradeUTime;
    }

    public int getVip() {
        return vip;
    }

    public String getGender() {
        return gender;
    }

    public int getProfessionid() {
        return professionid;
    }

    public String getProfession() {
        return profession;
    }

    public long getPower() {
        return power;
    }

    public String getGuildId() {
        return guildId;
    }

    public String getGuildName() {
        return guildName;
    }

    public int getGuildroleid() {
        return guildroleid;
    }

    public String getGuildrolename() {
        return guildrolename;
    }
}
