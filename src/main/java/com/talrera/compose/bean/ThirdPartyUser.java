/*
 * Plain holder for the profile of a third-party account, read and written only through its getters
 * and setters. The QQ branch of ComposeManager.login fills the token, open id, union id, nick and
 * avatar, then posts the user inside a ThirdPartyRespond with code 1.
 */
package com.talrera.compose.bean;

/**
 * Profile returned by a third-party sign-in.
 */
public class ThirdPartyUser {
    private String nick;
    /**
     * A bare int; nothing in this class maps its values to a meaning.
     */
    private int sex;
    private String avatar;
    private String unionId;
    private String openId;
    private String accessToken;
    private String country;
    private String province;
    private String city;

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public String toString() {
        // Prints only nick, unionId and openId; the access token, avatar, sex and location fields
        // never appear in the text.
        return "ThirdPartyUser{nick='" + nick + "', unionId='" + unionId + "', openId='" + openId + "'}";
    }
}
