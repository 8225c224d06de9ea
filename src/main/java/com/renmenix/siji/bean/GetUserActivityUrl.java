/*
 * Holds the parsed reply carrying one Url next to the status text, each filled by XStream from the
 * same-named element under Root.
 */
package com.renmenix.siji.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Reply of op GetUserActivityUrl: the page to open.
 */
@XStreamAlias("Root")
public class GetUserActivityUrl implements Serializable {

    private String ReturnCode;
    private String ReturnDesc;
    /**
     * Kept as unchecked text; null when the reply has no Url element.
     */
    private String Url;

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

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }
}
