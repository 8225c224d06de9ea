/*
 * Maps an XML Root reply carrying a collect status beside the return code and description; all
 * three are strings that XStream fills from elements of the same name, with "0" as the sample
 * status.
 */
package com.renmenix.siji.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Root")
public class GetCollectStatus {
    /**
     * CollectStatus : 0
     * ReturnCode : 1
     * ReturnDesc : Success
     */

    private String ReturnCode;
    private String ReturnDesc;
    private String CollectStatus;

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

    public String getCollectStatus() {
        return CollectStatus;
    }

    public void setCollectStatus(String CollectStatus) {
        this.CollectStatus = CollectStatus;
    }
}
