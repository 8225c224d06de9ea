/*
 * Holds an XStream-decoded reply whose root element is Root as three text fields, ReturnCode,
 * ReturnDesc and LinkMob, each filled from the child element of the same name and left null when
 * that element is absent.
 */
package com.renmenix.siji.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Reply of op GetCSLink: the customer-service phone number.
 */
@XStreamAlias("Root")
public class GetCSLink implements Serializable {

    /**
     * XStream writes this field by reflection from an element spelled exactly ReturnCode, so
     * renaming the field changes which element is read, while renaming the getter does not.
     */
    private String ReturnCode;
    private String ReturnDesc;
    private String LinkMob;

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

    public String getLinkMob() {
        return LinkMob;
    }

    public void setLinkMob(String LinkMob) {
        this.LinkMob = LinkMob;
    }
}
