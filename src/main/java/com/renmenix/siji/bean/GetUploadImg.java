/*
 * Holds the parsed upload reply: status text and ImgUrl, all raw strings that XStream fills from
 * same-named elements under Root.
 */
package com.renmenix.siji.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Reply of op UploadMemberUserImg: the address of the uploaded image.
 */
@XStreamAlias("Root")
public class GetUploadImg implements Serializable {

    private String ReturnCode;
    private String ReturnDesc;
    /**
     * Null when the reply has no ImgUrl element; nothing here checks that it is a valid address.
     */
    private String ImgUrl;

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

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }
}
