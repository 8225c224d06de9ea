/*
 * Holds the parsed notice reply: status text, a title, the notice body and labels for two buttons,
 * of which only the second has a target address. All values are raw strings that XStream fills
 * from elements named exactly like the fields.
 */
package com.renmenix.siji.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Reply of op GetVersionInfo: the notice shown by MyActivity.showNotice.
 */
@XStreamAlias("Root")
public class GetVersionInfo implements Serializable {

    private String ReturnCode;
    private String ReturnDesc;
    private String Title;
    private String NoticeInfo;
    /**
     * Button labels are plain text. A missing element leaves its label null, so a reader deciding
     * whether to show a button must handle null.
     */
    private String Btn1Str;
    private String Btn2Str;
    /**
     * Only the second button has an address field; nothing here links Btn1Str to a target.
     */
    private String Btn2Url;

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

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getNoticeInfo() {
        return NoticeInfo;
    }

    public void setNoticeInfo(String NoticeInfo) {
        this.NoticeInfo = NoticeInfo;
    }

    public String getBtn1Str() {
        return Btn1Str;
    }

    public void setBtn1Str(String Btn1Str) {
        this.Btn1Str = Btn1Str;
    }

    public String getBtn2Str() {
        return Btn2Str;
    }

    public void setBtn2Str(String Btn2Str) {
        this.Btn2Str = Btn2Str;
    }

    public String getBtn2Url() {
        return Btn2Url;
    }

    public void setBtn2Url(String Btn2Url) {
        this.Btn2Url = Btn2Url;
    }
}
