package com.renmenix.siji.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Reply of op ApplyVIP: PayStr is the WeChat field list joined by ";" or the Alipay order string.
 */
@XStreamAlias("Root")
public class ApplyVIP implements Serializable {

    private String ReturnCode;
    private String ReturnDesc;
    private String PayStr;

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

    public String getPayStr() {
        return PayStr;
    }

    public void setPayStr(String PayStr) {
        this.PayStr = PayStr;
    }
}
