package com.renmenix.siji.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * The status every reply carries: ReturnCode "0" or "-1" is a failure whose ReturnDesc is shown.
 */
@XStreamAlias("Root")
public class RootBean implements Serializable {

    private String ReturnCode;
    private String ReturnDesc;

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
}
