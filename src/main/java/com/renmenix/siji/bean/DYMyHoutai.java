/*
 * Holds the reply that lists the rows of a page: a status pair and a HoutaiList element whose
 * listitem children XStream gathers into a list of listitem objects. Each row carries a title and
 * a remark, each with its own font size and four paddings, plus a link and two font fields. All
 * values are text, and absent elements leave their fields null. The class does no layout; it only
 * holds values for the code that draws the rows.
 */
package com.renmenix.siji.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of op DYMyHoutai: the rows of the "my" page; HoutaiList holds them as listitem elements.
 */
@XStreamAlias("Root")
public class DYMyHoutai implements Serializable {

    private String ReturnCode;
    private String ReturnDesc;
    /**
     * Null when the reply has no HoutaiList element, so the caller must check it before reading
     * the rows.
     */
    private HoutaiList HoutaiList;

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

    public HoutaiList getHoutaiList() {
        return HoutaiList;
    }

    public void setHoutaiList(HoutaiList HoutaiList) {
        this.HoutaiList = HoutaiList;
    }

    public static class HoutaiList implements Serializable {

        /**
         * The listitem elements sit directly inside HoutaiList with no extra wrapper. Since the
         * field has no initializer, a HoutaiList with no rows leaves it null rather than an empty
         * list.
         */
        @XStreamImplicit(itemFieldName = "listitem")
        private List<listitem> listitem;

        public List<listitem> getListitem() {
            return listitem;
        }

        public void setListitem(List<listitem> listitem) {
            this.listitem = listitem;
        }
    }

    /**
     * The row class has a lower-case name that matches the element name, but the mapping comes
     * from itemFieldName on the list. Renaming the class would therefore leave the XML it reads
     * unchanged.
     */
    public static class listitem implements Serializable {

        private String Title;
        /**
         * Title formatting is a font size followed by paddings in the order left, top, right,
         * bottom, all as text; a size of "16" must be parsed before use, and a missing one is
         * null.
         */
        private String TitleFontSize;
        private String TitlePaddingLeft;
        private String TitlePaddingTop;
        private String TitlePaddingRight;
        private String TitlePaddingBottom;
        private String Url;
        /**
         * Remark mirrors the title with its own font size and four paddings in the same order.
         * Each side is filled independently, so a row may have title formatting without remark
         * formatting.
         */
        private String Remark;
        private String RemarkFontSize;
        private String RemarkPaddingLeft;
        private String RemarkPaddingTop;
        private String RemarkPaddingRight;
        private String RemarkPaddingBottom;
        /**
         * IsSetFont and CurFont are plain strings. The class gives them no meaning and does not
         * tie CurFont to either font size field.
         */
        private String IsSetFont;
        private String CurFont;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getTitleFontSize() {
            return TitleFontSize;
        }

        public void setTitleFontSize(String TitleFontSize) {
            this.TitleFontSize = TitleFontSize;
        }

        public String getTitlePaddingLeft() {
            return TitlePaddingLeft;
        }

        public void setTitlePaddingLeft(String TitlePaddingLeft) {
            this.TitlePaddingLeft = TitlePaddingLeft;
        }

        public String getTitlePaddingTop() {
            return TitlePaddingTop;
        }

        public void setTitlePaddingTop(String TitlePaddingTop) {
            this.TitlePaddingTop = TitlePaddingTop;
        }

        public String getTitlePaddingRight() {
            return TitlePaddingRight;
        }

        public void setTitlePaddingRight(String TitlePaddingRight) {
            this.TitlePaddingRight = TitlePaddingRight;
        }

        public String getTitlePaddingBottom() {
            return TitlePaddingBottom;
        }

        public void setTitlePaddingBottom(String TitlePaddingBottom) {
            this.TitlePaddingBottom = TitlePaddingBottom;
        }

        /**
         * Returns the row's link as sent, with no check that it is well formed.
         */
        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getRemarkFontSize() {
            return RemarkFontSize;
        }

        public void setRemarkFontSize(String RemarkFontSize) {
            this.RemarkFontSize = RemarkFontSize;
        }

        public String getRemarkPaddingLeft() {
            return RemarkPaddingLeft;
        }

        public void setRemarkPaddingLeft(String RemarkPaddingLeft) {
            this.RemarkPaddingLeft = RemarkPaddingLeft;
        }

        public String getRemarkPaddingTop() {
            return RemarkPaddingTop;
        }

        public void setRemarkPaddingTop(String RemarkPaddingTop) {
            this.RemarkPaddingTop = RemarkPaddingTop;
        }

        public String getRemarkPaddingRight() {
            return RemarkPaddingRight;
        }

        public void setRemarkPaddingRight(String RemarkPaddingRight) {
            this.RemarkPaddingRight = RemarkPaddingRight;
        }

        public String getRemarkPaddingBottom() {
            return RemarkPaddingBottom;
        }

        public void setRemarkPaddingBottom(String RemarkPaddingBottom) {
            this.RemarkPaddingBottom = RemarkPaddingBottom;
        }

        /**
         * Text flag returned unparsed; null when the row element lacks it.
         */
        public String getIsSetFont() {
            return IsSetFont;
        }

        public void setIsSetFont(String IsSetFont) {
            this.IsSetFont = IsSetFont;
        }

        public String getCurFont() {
            return CurFont;
        }

        public void setCurFont(String CurFont) {
            this.CurFont = CurFont;
        }
    }
}
