/*
 * Holds the reply of a font size change, which carries only the status pair read by name from the
 * Root element. A missing element leaves its field null, and deciding success from ReturnCode is
 * up to the caller.
 */
package com.renmenix.siji.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Reply of op DYSetFontSize: only the status.
 */
@XStreamAlias("Root")
public class DYSetFontSize implements Serializable {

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
