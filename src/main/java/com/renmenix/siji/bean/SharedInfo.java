/*
 * Holds the parsed share reply: status text plus a title, body text, image address and page
 * address. Each is a raw string that XStream fills from the element of the same name under Root.
 */
package com.renmenix.siji.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Reply of op SharedInfo: the content of the share sheet.
 */
@XStreamAlias("Root")
public class SharedInfo implements Serializable {

    private String ReturnCode;
    private String ReturnDesc;
    private String Title;
    /**
     * Any of these may be null when its element is absent. Nothing here checks that ImageUrl or
     * Url is a well-formed address, so a reader must handle both cases.
     */
    private String Content;
    private String ImageUrl;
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

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }
}
