/*
 * Maps a Root reply with a return code, a description and a GuideList element whose repeated
 * listitem children each become one Listitem of eight text fields. XStream fills the fields by
 * reflection from same-named elements and gathers the listitem children into the list in document
 * order. Nothing here sorts the list by OrderByNo, so callers needing that order must sort it
 * themselves.
 */
package com.renmenix.siji.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of op GetGuideCommon: guide lines, each placed by OrderByNo "1" to "6".
 */
@XStreamAlias("Root")
public class GetGuideCommon implements Serializable {

    private String ReturnCode;
    private String ReturnDesc;
    private GuideList GuideList;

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

    public GuideList getGuideList() {
        return GuideList;
    }

    public void setGuideList(GuideList GuideList) {
        this.GuideList = GuideList;
    }

    public static class GuideList implements Serializable {

        /**
         * Implicit mapping: listitem children sit directly inside GuideList with no wrapper
         * element, and a GuideList without any leaves this list null rather than empty.
         */
        @XStreamImplicit(itemFieldName = "listitem")
        private List<Listitem> listitem;

        /**
         * Returns the live list, not a copy; sorting it in place reorders it for every holder of
         * this reply.
         */
        public List<Listitem> getListitem() {
            return listitem;
        }

        public void setListitem(List<Listitem> listitem) {
            this.listitem = listitem;
        }

        public static class Listitem implements Serializable {

            /**
             * OrderByNo is text: a String comparison orders single digits correctly, 1 before 6,
             * but would put 10 before 2, so it has to be parsed before any numeric sort.
             */
            private String OrderByNo;
            private String Title;
            private String Url;
            /**
             * FontSize and the four Padding fields are raw text; each needs parsing, and a missing
             * element gives null, which Integer.parseInt rejects with NumberFormatException.
             */
            private String FontSize;
            private String PaddingLeft;
            private String PaddingTop;
            private String PaddingRight;
            private String PaddingBottom;

            public String getOrderByNo() {
                return OrderByNo;
            }

            public void setOrderByNo(String OrderByNo) {
                this.OrderByNo = OrderByNo;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getUrl() {
                return Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            public String getFontSize() {
                return FontSize;
            }

            public void setFontSize(String FontSize) {
                this.FontSize = FontSize;
            }

            public String getPaddingLeft() {
                return PaddingLeft;
            }

            public void setPaddingLeft(String PaddingLeft) {
                this.PaddingLeft = PaddingLeft;
            }

            public String getPaddingTop() {
                return PaddingTop;
            }

            public void setPaddingTop(String PaddingTop) {
                this.PaddingTop = PaddingTop;
            }

            public String getPaddingRight() {
                return PaddingRight;
            }

            public void setPaddingRight(String PaddingRight) {
                this.PaddingRight = PaddingRight;
            }

            public String getPaddingBottom() {
                return PaddingBottom;
            }

            public void setPaddingBottom(String PaddingBottom) {
                this.PaddingBottom = PaddingBottom;
            }
        }
    }
}
