/*
 * Plain holder for a user token string, a user key string and an int identiys, with a full
 * constructor and a getter and setter for each field. UserTokenDao uses the three-argument
 * constructor when reading rows and the setters when refilling an entity.
 */
package com.xb.wxj.dev.videoedit.net.bean;

public class UserToken {
    private String userToken;
    private String userKey;
    private int identiys;

    public UserToken(String userToken, String userKey, int identiys) {
        this.userToken = userToken;
        this.userKey = userKey;
        this.identiys = identiys;
    }

    public UserToken() {
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public int getIdentiys() {
        return identiys;
    }

    public void setIdentiys(int identiys) {
        this.identiys = identiys;
    }
}
