/*
 * Binds a Root XML element into three text fields, ReturnCode, ReturnDesc and infocontent. Each
 * field is filled by XStream by name and stays null when its element is absent.
 */
package com.renmenix.siji.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Root")
public class GetAppAboutUs {

    private String ReturnCode;

    public String getReturnCode() {
        return ReturnCode;
    }

    public void setReturnCode(String value) {
        this.ReturnCode = value;
    }

    private String ReturnDesc;

    public String getReturnDesc() {
        return ReturnDesc;
    }

    public void setReturnDesc(String value) {
        this.ReturnDesc = value;
    }

    /**
     * Unlike the other fields it is lowercase, so only an element spelled infocontent in lowercase
     * fills it.
     */
    private String infocontent;

    public String getInfocontent() {
        return infocontent;
    }

    public void setInfocontent(String infocontent) {
        this.infocontent = infocontent;
    }
}
