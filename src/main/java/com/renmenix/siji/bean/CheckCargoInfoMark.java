/*
 * Holds an XML reply whose root element is Root: a mark memo, a mark result, and the return code
 * and description. XStream fills each field from the child element with the same name and case, so
 * renaming a field changes which element it reads.
 */
package com.renmenix.siji.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Root")
public class CheckCargoInfoMark {
    /**
     * MarkMemo : 备注
     * MarkResult : 1
     * ReturnCode : 1
     * ReturnDesc : Success
     */

    private String MarkMemo;
    private String MarkResult;
    private String ReturnCode;
    private String ReturnDesc;

    public String getMarkMemo() {
        return MarkMemo;
    }

    public void setMarkMemo(String value) {
        this.MarkMemo  = value;
    }

    public String getMarkResult() {
        return MarkResult;
    }

    public void setMarkResult(String value) {
        this.MarkResult  = value;
    }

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
