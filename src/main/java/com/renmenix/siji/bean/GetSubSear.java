/*
 * Holds the parsed XML reply that lists sub-search buttons: a Root element with status text, a few
 * page-wide settings and a SubSearList wrapper whose repeated listitem children each become one
 * Listitem. XStream fills each field from the element of exactly the same name, case included, so
 * renaming a field changes which element it reads. Every value arrives as a String, so flags,
 * widths and sizes must be parsed by whoever reads them. The three classes only hold data and
 * validate nothing.
 */
package com.renmenix.siji.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of op GetSubSear: the sub-search buttons shown for a vehicle type.
 */
@XStreamAlias("Root")
public class GetSubSear implements Serializable {

    /**
     * Raw status text from the reply; this class stores it without checking its value, and it
     * stays null if the element is missing.
     */
    private String ReturnCode;
    private String ReturnDesc;
    /**
     * Kept as text rather than boolean, so callers compare it as a string; an element missing from
     * the reply leaves it null.
     */
    private String HasSubSear;
    private String SubSearStr;
    /**
     * Stored as raw text; turning it into a number or colour is left to the reader, which is where
     * malformed input would fail.
     */
    private String Width;
    private String BgColorSel;
    /**
     * Maps to the SubSearList element and stays null when the reply omits that element entirely.
     */
    private SubSearList SubSearList;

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

    public String getHasSubSear() {
        return HasSubSear;
    }

    public void setHasSubSear(String HasSubSear) {
        this.HasSubSear = HasSubSear;
    }

    public String getSubSearStr() {
        return SubSearStr;
    }

    public void setSubSearStr(String SubSearStr) {
        this.SubSearStr = SubSearStr;
    }

    public String getWidth() {
        return Width;
    }

    public void setWidth(String Width) {
        this.Width = Width;
    }

    public String getBgColorSel() {
        return BgColorSel;
    }

    public void setBgColorSel(String BgColorSel) {
        this.BgColorSel = BgColorSel;
    }

    public SubSearList getSubSearList() {
        return SubSearList;
    }

    public void setSubSearList(SubSearList SubSearList) {
        this.SubSearList = SubSearList;
    }

    /**
     * Wrapper for the SubSearList element. It is static, so it carries no hidden reference to the
     * outer reply, and Serializable, so the whole reply can be serialized as one object graph.
     */
    public static class SubSearList implements Serializable {

        /**
         * Implicit, so listitem elements sit directly under SubSearList with no extra list
         * element, and the list keeps their document order. With no listitem elements the field
         * stays null rather than empty, so check for null before iterating.
         */
        @XStreamImplicit(itemFieldName = "listitem")
        private List<Listitem> listitem;

        /**
         * Returns the live list, not a copy, so a caller that changes it changes this reply.
         */
        public List<Listitem> getListitem() {
            return listitem;
        }

        public void setListitem(List<Listitem> listitem) {
            this.listitem = listitem;
        }

        /**
         * The unsuffixed group and the group ending in 2 have the same shape: text, value, bold
         * flag, text size and four paddings. A reply may fill one group and leave the other null.
         */
        public static class Listitem implements Serializable {

            /**
             * Every attribute is text, sizes and paddings included. An element missing from one
             * listitem leaves only that field null, so items in the same list may differ in which
             * fields are set.
             */
            private String BgColor;
            private String ItemTxt;
            private String ItemValue;
            private String Bold;
            private String TxtSize;
            private String PaddingLeft;
            private String PaddingTop;
            private String PaddingRight;
            private String PaddingBottom;
            /**
             * The second group repeats the first one's eight attributes under names ending in 2,
             * and the reply's element names must match these field names exactly.
             */
            private String ItemTxt2;
            private String ItemValue2;
            private String Bold2;
            private String TxtSize2;
            private String PaddingLeft2;
            private String PaddingTop2;
            private String PaddingRight2;
            private String PaddingBottom2;

            public String getBgColor() {
                return BgColor;
            }

            public void setBgColor(String BgColor) {
                this.BgColor = BgColor;
            }

            public String getItemTxt() {
                return ItemTxt;
            }

            public void setItemTxt(String ItemTxt) {
                this.ItemTxt = ItemTxt;
            }

            public String getItemValue() {
                return ItemValue;
            }

            public void setItemValue(String ItemValue) {
                this.ItemValue = ItemValue;
            }

            public String getBold() {
                return Bold;
            }

            public void setBold(String Bold) {
                this.Bold = Bold;
            }

            public String getTxtSize() {
                return TxtSize;
            }

            public void setTxtSize(String TxtSize) {
                this.TxtSize = TxtSize;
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

            public String getItemTxt2() {
                return ItemTxt2;
            }

            public void setItemTxt2(String ItemTxt2) {
                this.ItemTxt2 = ItemTxt2;
            }

            public String getItemValue2() {
                return ItemValue2;
            }

            public void setItemValue2(String ItemValue2) {
                this.ItemValue2 = ItemValue2;
            }

            public String getBold2() {
                return Bold2;
            }

            public void setBold2(String Bold2) {
                this.Bold2 = Bold2;
            }

            public String getTxtSize2() {
                return TxtSize2;
            }

            public void setTxtSize2(String TxtSize2) {
                this.TxtSize2 = TxtSize2;
            }

            public String getPaddingLeft2() {
                return PaddingLeft2;
            }

            public void setPaddingLeft2(String PaddingLeft2) {
                this.PaddingLeft2 = PaddingLeft2;
            }

            public String getPaddingTop2() {
                return PaddingTop2;
            }

            public void setPaddingTop2(String PaddingTop2) {
                this.PaddingTop2 = PaddingTop2;
            }

            public String getPaddingRight2() {
                return PaddingRight2;
            }

            public void setPaddingRight2(String PaddingRight2) {
                this.PaddingRight2 = PaddingRight2;
            }

            public String getPaddingBottom2() {
                return PaddingBottom2;
            }

            public void setPaddingBottom2(String PaddingBottom2) {
                this.PaddingBottom2 = PaddingBottom2;
            }
        }
    }
}
