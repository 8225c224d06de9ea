/*
 * Holds a Root reply decoded by XStream into three text fields, ReturnCode, ReturnDesc and
 * LoginToken, each null when its element is missing.
 */
package com.renmenix.siji.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Reply of op GetLoginToken.
 */
@XStreamAlias("Root")
public class GetLoginTokenBean implements Serializable {

    private String ReturnCode;
    private String ReturnDesc;
    /**
     * The token is stored exactly as received, with no trimming or checks.
     */
    private String LoginToken;

    public String getReturnCode() {
        return ReturnCode;
    }

    public void setReturnCode(String ReturnCode) {
        this.ReturnCode = ReturnCode;
    }

    public String getReturnDesc() {
        return ReturnDesc;
    }

    public void setReturnDesc(String ReturnDesc) {
        this.ReturnDesc = ReturnDesc;
    }

    public String getLoginToken() {
        return LoginToken;
    }

    public void setLoginToken(String LoginToken) {
        this.LoginToken = LoginToken;
    }
}
