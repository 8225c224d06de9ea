/*
 * Maps an XStream-decoded reply rooted at Root onto plain objects: the root carries a return code
 * and description plus two nested elements, one wrapping a single item of 59 text fields and one
 * holding a repeated list of two-field log entries. With XStream's default reflection converter,
 * each field is written directly from the child element of the same name and the declared field
 * type picks the class to build, so the setters play no part in decoding. Every value arrives as a
 * String, so sizes, margins, counts and flags stay text until a caller parses them. Every class
 * here implements Serializable, so the whole decoded tree can go through Java serialization as one
 * graph.
 */
package com.renmenix.siji.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of op GetCargoDetail2: CargoDetail holds one listitem with the cargo, DtLog the scrolling
 * log lines.
 */
@XStreamAlias("Root")
public class GetCargoDetail implements Serializable {

    /**
     * ReturnCode and ReturnDesc are read from elements with exactly these names; XStream matches
     * case, so an element spelled returnCode would not fill them and, unless the XStream instance
     * is set to ignore unknown elements, would make decoding throw.
     */
    private String ReturnCode;
    private String ReturnDesc;
    /**
     * The field and the nested class share the name CargoDetail; Java resolves the bare name to
     * the field in expressions and to the class in type positions, so return CargoDetail returns
     * the field. The field stays null when the reply has no CargoDetail element, so check it
     * before calling getListitem on it.
     */
    private CargoDetail CargoDetail;
    /**
     * Null when the reply carries no DtLog element; a DtLog that is present but has no listitem
     * children decodes to an object whose list is null, so callers face two separate null cases.
     */
    private DtLog DtLog;

    public String getReturnCode() {
        return ReturnCode;
    }

    /**
     * XStream's default reflection converter does not call setters while decoding, so logic added
     * to a setter here would run only for code that builds or edits a reply by hand, never for
     * decoded data.
     */
    public void setReturnCode(String ReturnCode) {
        this.ReturnCode = ReturnCode;
    }

    public String getReturnDesc() {
        return ReturnDesc;
    }

    public void setReturnDesc(String ReturnDesc) {
        this.ReturnDesc = ReturnDesc;
    }

    /**
     * Returns the decoded object itself, not a copy, so changes made through it show up in this
     * reply.
     */
    public CargoDetail getCargoDetail() {
        return CargoDetail;
    }

    /**
     * Replacing CargoDetail also replaces the single listitem under it, since the item is held by
     * the wrapper and not by this class.
     */
    public void setCargoDetail(CargoDetail CargoDetail) {
        this.CargoDetail = CargoDetail;
    }

    public DtLog getDtLog() {
        return DtLog;
    }

    public void setDtLog(DtLog DtLog) {
        this.DtLog = DtLog;
    }

    /**
     * Wrapper for one listitem child; its field is a single object rather than a list, so only one
     * such child maps here. It implements Serializable because Java serialization of the outer
     * reply walks into it, and a nested class without the interface would make that throw
     * NotSerializableException.
     */
    public static class CargoDetail implements Serializable {

        /**
         * The field name listitem is what ties it to the listitem element, and its declared type,
         * the nested class of the same name, tells XStream what to build.
         */
        private listitem listitem;

        /**
         * Returns null when CargoDetail was present but had no listitem child, so a full read is
         * getCargoDetail() then getListitem(), each needing its own null check.
         */
        public listitem getListitem() {
            return listitem;
        }

        public void setListitem(listitem listitem) {
            this.listitem = listitem;
        }

        /**
         * All 59 fields are Strings copied from the element text with no parsing or validation: a
         * missing element leaves its field null, while an empty element yields an empty string. No
         * serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
         * removing a field makes previously serialized instances unreadable.
         */
        public static class listitem implements Serializable {

            private String RedirectUrl;
            private String NeedClose;
            private String ShareUrl;
            private String ShareMemo;
            /**
             * ShareSize is held as text, so a caller wanting a number must parse it, and
             * Integer.parseInt throws NumberFormatException on null or an empty string, for
             * example when the reply omits ShareSize.
             */
            private String ShareSize;
            /**
             * GuideMarginTop and GuideBgColor are raw text in whatever format the reply sends;
             * nothing in this class checks or converts them.
             */
            private String GuideMarginTop;
            private String GuideBgColor;
            /**
             * Dep and Des share prefixes with DepUrl and DesUrl; each of the four is decoded on
             * its own, so one may be present while its partner is null.
             */
            private String Dep;
            private String Des;
            private String DepUrl;
            private String DesUrl;
            private String GoodsType;
            private String GoodsType3;
            private String PriceShow;
            private String AppMarks;
            private String ImgSrc;
            private String InptTime;
            /**
             * TopMark and TopMarkSize are independent fields, so a text can arrive without a size
             * and the caller needs its own fallback.
             */
            private String TopMark;
            private String TopMarkSize;
            /**
             * OtherRemark1 to 4 line up with OtherRemarkSize1 to 4 and OtherRemarkUrl1 to 4 by the
             * trailing digit, giving four parallel triples; there is no array or indexed accessor,
             * so code walking them by number must pick the getter per digit, for example
             * getOtherRemarkUrl3 for slot 3.
             */
            private String OtherRemark1;
            private String OtherRemark2;
            private String OtherRemark3;
            private String OtherRemark4;
            private String OtherRemarkSize1;
            private String OtherRemarkSize2;
            private String OtherRemarkSize3;
            private String OtherRemarkSize4;
            private String OtherRemarkUrl1;
            private String OtherRemarkUrl2;
            private String OtherRemarkUrl3;
            private String OtherRemarkUrl4;
            private String VipMemo;
            /**
             * HasMoreMemo, ShowMemo, IsDot and ShowGuide are Strings, not booleans, so a test must
             * compare text; Boolean.parseBoolean returns false for anything other than a
             * case-insensitive true.
             */
            private String HasMoreMemo;
            private String ShowMemo;
            private String MemoUrl;
            /**
             * ErrorMemo, ErrorMemoSize and ErrorUrl form a text, size and link triple like the
             * OtherRemark sets, but without a digit.
             */
            private String ErrorMemo;
            private String ErrorMemoSize;
            private String ErrorUrl;
            private String LinkNum;
            private String IsDot;
            private String ShowGuide;
            /**
             * InfoNo is kept as text, so a value with leading zeros such as 007 keeps them;
             * parsing it to a number would turn it into 7.
             */
            private String InfoNo;
            private String LockType;
            /**
             * AdvMarginTop and AdvHeight are text; parsing "0" yields 0 while parsing null or ""
             * throws NumberFormatException, so a missing element and a zero value need different
             * handling.
             */
            private String AdvUrl;
            private String AdvMarginTop;
            private String AdvHeight;
            /**
             * LogLineNum, the four LogMargin fields and LogBGColor are read from this item,
             * whereas the Contents and Url entries are read from the sibling DtLog; the two are
             * decoded independently, so either can be present without the other.
             */
            private String LogLineNum;
            private String LogMarginLeft;
            private String LogMarginTop;
            private String LogMarginRight;
            private String LogMarginBottom;
            private String LogBGColor;
            /**
             * LockTimeDays, LockTimeHours and LockTimeMins are three separate text fields with no
             * combined value here; any total has to be computed by the caller after parsing each
             * one.
             */
            private String LockTimeDays;
            private String LockTimeHours;
            private String LockTimeMins;
            /**
             * UserType and MemberType are text, so comparisons must use equals, since == on
             * Strings compares references rather than contents.
             */
            private String UserType;
            private String MemberType;
            /**
             * Mob and Mob2 are decoded independently; Mob2 may be null even when Mob is set.
             */
            private String Mob;
            private String Mob2;

            /**
             * Every accessor pair in this item only reads or writes its field; none converts,
             * trims or defaults a value, so a null from the reply comes back as null.
             */
            public String getRedirectUrl() {
                return RedirectUrl;
            }

            public void setRedirectUrl(String RedirectUrl) {
                this.RedirectUrl = RedirectUrl;
            }

            public String getNeedClose() {
                return NeedClose;
            }

            public void setNeedClose(String NeedClose) {
                this.NeedClose = NeedClose;
            }

            public String getShareUrl() {
                return ShareUrl;
            }

            public void setShareUrl(String ShareUrl) {
                this.ShareUrl = ShareUrl;
            }

            public String getShareMemo() {
                return ShareMemo;
            }

            public void setShareMemo(String ShareMemo) {
                this.ShareMemo = ShareMemo;
            }

            public String getShareSize() {
                return ShareSize;
            }

            public void setShareSize(String ShareSize) {
                this.ShareSize = ShareSize;
            }

            public String getGuideMarginTop() {
                return GuideMarginTop;
            }

            public void setGuideMarginTop(String GuideMarginTop) {
                this.GuideMarginTop = GuideMarginTop;
            }

            public String getGuideBgColor() {
                return GuideBgColor;
            }

            public void setGuideBgColor(String GuideBgColor) {
                this.GuideBgColor = GuideBgColor;
            }

            public String getDep() {
                return Dep;
            }

            public void setDep(String Dep) {
                this.Dep = Dep;
            }

            public String getDes() {
                return Des;
            }

            public void setDes(String Des) {
                this.Des = Des;
            }

            public String getDepUrl() {
                return DepUrl;
            }

            public void setDepUrl(String DepUrl) {
                this.DepUrl = DepUrl;
            }

            public String getDesUrl() {
                return DesUrl;
            }

            public void setDesUrl(String DesUrl) {
                this.DesUrl = DesUrl;
            }

            public String getGoodsType() {
                return GoodsType;
            }

            public void setGoodsType(String GoodsType) {
                this.GoodsType = GoodsType;
            }

            public String getGoodsType3() {
                return GoodsType3;
            }

            public void setGoodsType3(String GoodsType3) {
                this.GoodsType3 = GoodsType3;
            }

            public String getPriceShow() {
                return PriceShow;
            }

            public void setPriceShow(String PriceShow) {
                this.PriceShow = PriceShow;
            }

            public String getAppMarks() {
                return AppMarks;
            }

            public void setAppMarks(String AppMarks) {
                this.AppMarks = AppMarks;
            }

            public String getImgSrc() {
                return ImgSrc;
            }

            public void setImgSrc(String ImgSrc) {
                this.ImgSrc = ImgSrc;
            }

            public String getInptTime() {
                return InptTime;
            }

            public void setInptTime(String InptTime) {
                this.InptTime = InptTime;
            }

            public String getTopMark() {
                return TopMark;
            }

            public void setTopMark(String TopMark) {
                this.TopMark = TopMark;
            }

            public String getTopMarkSize() {
                return TopMarkSize;
            }

            public void setTopMarkSize(String TopMarkSize) {
                this.TopMarkSize = TopMarkSize;
            }

            public String getOtherRemark1() {
                return OtherRemark1;
            }

            public void setOtherRemark1(String OtherRemark1) {
                this.OtherRemark1 = OtherRemark1;
            }

            public String getOtherRemark2() {
                return OtherRemark2;
            }

            public void setOtherRemark2(String OtherRemark2) {
                this.OtherRemark2 = OtherRemark2;
            }

            public String getOtherRemark3() {
                return OtherRemark3;
            }

            public void setOtherRemark3(String OtherRemark3) {
                this.OtherRemark3 = OtherRemark3;
            }

            public String getOtherRemark4() {
                return OtherRemark4;
            }

            public void setOtherRemark4(String OtherRemark4) {
                this.OtherRemark4 = OtherRemark4;
            }

            public String getOtherRemarkSize1() {
                return OtherRemarkSize1;
            }

            public void setOtherRemarkSize1(String OtherRemarkSize1) {
                this.OtherRemarkSize1 = OtherRemarkSize1;
            }

            public String getOtherRemarkSize2() {
                return OtherRemarkSize2;
            }

            public void setOtherRemarkSize2(String OtherRemarkSize2) {
                this.OtherRemarkSize2 = OtherRemarkSize2;
            }

            public String getOtherRemarkSize3() {
                return OtherRemarkSize3;
            }

            public void setOtherRemarkSize3(String OtherRemarkSize3) {
                this.OtherRemarkSize3 = OtherRemarkSize3;
            }

            public String getOtherRemarkSize4() {
                return OtherRemarkSize4;
            }

            public void setOtherRemarkSize4(String OtherRemarkSize4) {
                this.OtherRemarkSize4 = OtherRemarkSize4;
            }

            public String getOtherRemarkUrl1() {
                return OtherRemarkUrl1;
            }

            public void setOtherRemarkUrl1(String OtherRemarkUrl1) {
                this.OtherRemarkUrl1 = OtherRemarkUrl1;
            }

            public String getOtherRemarkUrl2() {
                return OtherRemarkUrl2;
            }

            public void setOtherRemarkUrl2(String OtherRemarkUrl2) {
                this.OtherRemarkUrl2 = OtherRemarkUrl2;
            }

            public String getOtherRemarkUrl3() {
                return OtherRemarkUrl3;
            }

            public void setOtherRemarkUrl3(String OtherRemarkUrl3) {
                this.OtherRemarkUrl3 = OtherRemarkUrl3;
            }

            public String getOtherRemarkUrl4() {
                return OtherRemarkUrl4;
            }

            public void setOtherRemarkUrl4(String OtherRemarkUrl4) {
                this.OtherRemarkUrl4 = OtherRemarkUrl4;
            }

            public String getVipMemo() {
                return VipMemo;
            }

            public void setVipMemo(String VipMemo) {
                this.VipMemo = VipMemo;
            }

            public String getHasMoreMemo() {
                return HasMoreMemo;
            }

            public void setHasMoreMemo(String HasMoreMemo) {
                this.HasMoreMemo = HasMoreMemo;
            }

            public String getShowMemo() {
                return ShowMemo;
            }

            public void setShowMemo(String ShowMemo) {
                this.ShowMemo = ShowMemo;
            }

            public String getMemoUrl() {
                return MemoUrl;
            }

            public void setMemoUrl(String MemoUrl) {
                this.MemoUrl = MemoUrl;
            }

            public String getErrorMemo() {
                return ErrorMemo;
            }

            public void setErrorMemo(String ErrorMemo) {
                this.ErrorMemo = ErrorMemo;
            }

            public String getErrorMemoSize() {
                return ErrorMemoSize;
            }

            public void setErrorMemoSize(String ErrorMemoSize) {
                this.ErrorMemoSize = ErrorMemoSize;
            }

            public String getErrorUrl() {
                return ErrorUrl;
            }

            public void setErrorUrl(String ErrorUrl) {
                this.ErrorUrl = ErrorUrl;
            }

            public String getLinkNum() {
                return LinkNum;
            }

            public void setLinkNum(String LinkNum) {
                this.LinkNum = LinkNum;
            }

            public String getIsDot() {
                return IsDot;
            }

            public void setIsDot(String IsDot) {
                this.IsDot = IsDot;
            }

            public String getShowGuide() {
                return ShowGuide;
            }

            public void setShowGuide(String ShowGuide) {
                this.ShowGuide = ShowGuide;
            }

            public String getInfoNo() {
                return InfoNo;
            }

            public void setInfoNo(String InfoNo) {
                this.InfoNo = InfoNo;
            }

            public String getLockType() {
                return LockType;
            }

            public void setLockType(String LockType) {
                this.LockType = LockType;
            }

            public String getAdvUrl() {
                return AdvUrl;
            }

            public void setAdvUrl(String AdvUrl) {
                this.AdvUrl = AdvUrl;
            }

            public String getAdvMarginTop() {
                return AdvMarginTop;
            }

            public void setAdvMarginTop(String AdvMarginTop) {
                this.AdvMarginTop = AdvMarginTop;
            }

            public String getAdvHeight() {
                return AdvHeight;
            }

            public void setAdvHeight(String AdvHeight) {
                this.AdvHeight = AdvHeight;
            }

            public String getLogLineNum() {
                return LogLineNum;
            }

            public void setLogLineNum(String LogLineNum) {
                this.LogLineNum = LogLineNum;
            }

            public String getLogMarginLeft() {
                return LogMarginLeft;
            }

            public void setLogMarginLeft(String LogMarginLeft) {
                this.LogMarginLeft = LogMarginLeft;
            }

            public String getLogMarginTop() {
                return LogMarginTop;
            }

            public void setLogMarginTop(String LogMarginTop) {
                this.LogMarginTop = LogMarginTop;
            }

            public String getLogMarginRight() {
                return LogMarginRight;
            }

            public void setLogMarginRight(String LogMarginRight) {
                this.LogMarginRight = LogMarginRight;
            }

            public String getLogMarginBottom() {
                return LogMarginBottom;
            }

            public void setLogMarginBottom(String LogMarginBottom) {
                this.LogMarginBottom = LogMarginBottom;
            }

            public String getLogBGColor() {
                return LogBGColor;
            }

            public void setLogBGColor(String LogBGColor) {
                this.LogBGColor = LogBGColor;
            }

            public String getLockTimeDays() {
                return LockTimeDays;
            }

            public void setLockTimeDays(String LockTimeDays) {
                this.LockTimeDays = LockTimeDays;
            }

            public String getLockTimeHours() {
                return LockTimeHours;
            }

            public void setLockTimeHours(String LockTimeHours) {
                this.LockTimeHours = LockTimeHours;
            }

            public String getLockTimeMins() {
                return LockTimeMins;
            }

            public void setLockTimeMins(String LockTimeMins) {
                this.LockTimeMins = LockTimeMins;
            }

            public String getUserType() {
                return UserType;
            }

            public void setUserType(String UserType) {
                this.UserType = UserType;
            }

            public String getMemberType() {
                return MemberType;
            }

            public void setMemberType(String MemberType) {
                this.MemberType = MemberType;
            }

            public String getMob() {
                return Mob;
            }

            public void setMob(String Mob) {
                this.Mob = Mob;
            }

            public String getMob2() {
                return Mob2;
            }

            public void setMob2(String Mob2) {
                this.Mob2 = Mob2;
            }
        }
    }

    /**
     * Container whose only field is the implicit list, so the DtLog element itself contributes no
     * values; like the other nested classes it implements Serializable so the outer reply
     * serializes as one graph.
     */
    public static class DtLog implements Serializable {

        /**
         * Implicit mapping: listitem elements sit directly inside DtLog with no wrapper element
         * for the list, and each becomes one Listitem in document order; with no listitem children
         * the list is left null, not empty. The itemFieldName has to match the child element name
         * exactly.
         */
        @XStreamImplicit(itemFieldName = "listitem")
        private List<Listitem> listitem;

        /**
         * Returns the live list, not a copy, or null when no entries were present; a for-each over
         * a null list throws NullPointerException, so check first.
         */
        public List<Listitem> getListitem() {
            return listitem;
        }

        /**
         * Stores the given list by reference, so later changes to that list show through
         * getListitem.
         */
        public void setListitem(List<Listitem> listitem) {
            this.listitem = listitem;
        }

        /**
         * Each entry holds two text values, Contents and Url, read from elements with exactly
         * these names; either may be null on its own. The class is separate from the same-shaped
         * entry class in GetProductList, so the two can change independently.
         */
        public static class Listitem implements Serializable {

            private String Contents;
            private String Url;

            public String getContents() {
                return Contents;
            }

            public void setContents(String Contents) {
                this.Contents = Contents;
            }

            public String getUrl() {
                return Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }
        }
    }
}
