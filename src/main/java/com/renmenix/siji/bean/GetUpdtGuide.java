/*
 * Holds the parsed guide reply: status text plus a GuideInfo element whose repeated listitem
 * children each carry one image reference in Guideimg. Element names must match the field names
 * exactly for XStream to fill them.
 */
package com.renmenix.siji.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of op GetUpdtGuide: the first-run guide pages, one image per listitem.
 */
@XStreamAlias("Root")
public class GetUpdtGuide implements Serializable {

    private String ReturnCode;
    private String ReturnDesc;
    private GuideInfo GuideInfo;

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

    public GuideInfo getGuideInfo() {
        return GuideInfo;
    }

    public void setGuideInfo(GuideInfo GuideInfo) {
        this.GuideInfo = GuideInfo;
    }

    public static class GuideInfo implements Serializable {

        /**
         * Implicit collection: listitem elements appear straight under GuideInfo and keep their
         * order. With none present the list is null, not empty.
         */
        @XStreamImplicit(itemFieldName = "listitem")
        private List<listitem> listitem;

        public List<listitem> getListitem() {
            return listitem;
        }

        public void setListitem(List<listitem> listitem) {
            this.listitem = listitem;
        }

        /**
         * The element name comes from the implicit item name above, not from this class name.
         */
        public static class listitem implements Serializable {

            private String Guideimg;

            public String getGuideimg() {
                return Guideimg;
            }

            public void setGuideimg(String Guideimg) {
                this.Guideimg = Guideimg;
            }
        }
    }
}
