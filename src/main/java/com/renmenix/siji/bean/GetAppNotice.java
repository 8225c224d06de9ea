/*
 * Binds a Root XML element into text fields: ReturnCode, ReturnDesc, UniqueID, HasMsg, MsgID,
 * Title, Contents and Url. XStream fills each field from the element of the same name. Nothing is
 * parsed or validated, and an absent element leaves its field null.
 */
package com.renmenix.siji.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Root")
public class GetAppNotice {

    private String ReturnCode;

    private String ReturnDesc;

    private String UniqueID;

    public String getUniqueID() {
        return UniqueID;
    }

    public void setUniqueID(String value) {
        this.UniqueID = value;
    }

    /**
     * Flag-like text, not a boolean. A caller must handle null as well as whatever spelling the
     * XML uses.
     */
    private String HasMsg;

    public String getHasMsg() {
        return HasMsg;
    }

    public void setHasMsg(String value) {
        this.HasMsg = value;
    }

    private String MsgID;

    public String getMsgID() {
        return MsgID;
    }

    public void setMsgID(String value) {
        this.MsgID = value;
    }

    private String Title;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String value) {
        this.Title = value;
    }

    private String Contents;

    public String getContents() {
        return Contents;
    }

    public void setContents(String value) {
        this.Contents = value;
    }

    private String Url;

    public String getUrl() {
        return Url;
    }

    public void setUrl(String value) {
        this.Url = value;
    }
}
