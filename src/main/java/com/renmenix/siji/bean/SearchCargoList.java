/*
 * Holds the parsed cargo search reply: status, a TopInfo block, paging and re-search settings, and
 * a CargoInfo block whose repeated listitem children each become one listitem row. XStream maps
 * each element to the field of exactly the same name, case included, so the TopInfo block and the
 * Topinfo element inside it are different elements. All values are strings, so counts, seconds and
 * flags such as HasMore must be parsed by the reader.
 */
package com.renmenix.siji.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of op SearchCargoList2. It is parsed without ignoring unknown elements, so the reply may
 * hold only the elements declared here. CargoInfo holds the rows as listitem elements; NowDate is
 * set by the app, not sent.
 */
@XStreamAlias("Root")
public class SearchCargoList implements Serializable {

    private String ReturnCode;
    private String ReturnDesc;
    private TopInfo TopInfo;
    /**
     * Raw text from the reply; null if its element is missing.
     */
    private String NoDataInfo;
    /**
     * Held as text, so a reader must parse these values and handle null or non-numeric text
     * itself.
     */
    private String SearchTimeSec;
    private String ReSearchSec;
    private String ReSearchWords;
    private String NeedShowWords;
    /**
     * Paging values arrive as text. A reader must handle the NumberFormatException that parsing
     * PageCount can throw, and a null HasMore.
     */
    private String PageCount;
    private String HasMore;
    /**
     * Null when the reply has no CargoInfo element, which is a different case from a CargoInfo
     * element with no rows.
     */
    private CargoInfo CargoInfo;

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

    public TopInfo getTopInfo() {
        return TopInfo;
    }

    public void setTopInfo(TopInfo TopInfo) {
        this.TopInfo = TopInfo;
    }

    public String getNoDataInfo() {
        return NoDataInfo;
    }

    public void setNoDataInfo(String NoDataInfo) {
        this.NoDataInfo = NoDataInfo;
    }

    public String getSearchTimeSec() {
        return SearchTimeSec;
    }

    public void setSearchTimeSec(String SearchTimeSec) {
        this.SearchTimeSec = SearchTimeSec;
    }

    public String getReSearchSec() {
        return ReSearchSec;
    }

    public void setReSearchSec(String ReSearchSec) {
        this.ReSearchSec = ReSearchSec;
    }

    public String getReSearchWords() {
        return ReSearchWords;
    }

    public void setReSearchWords(String ReSearchWords) {
        this.ReSearchWords = ReSearchWords;
    }

    public String getNeedShowWords() {
        return NeedShowWords;
    }

    public void setNeedShowWords(String NeedShowWords) {
        this.NeedShowWords = NeedShowWords;
    }

    public String getPageCount() {
        return PageCount;
    }

    public void setPageCount(String PageCount) {
        this.PageCount = PageCount;
    }

    public String getHasMore() {
        return HasMore;
    }

    public void setHasMore(String HasMore) {
        this.HasMore = HasMore;
    }

    public CargoInfo getCargoInfo() {
        return CargoInfo;
    }

    public void setCargoInfo(CargoInfo CargoInfo) {
        this.CargoInfo = CargoInfo;
    }

    /**
     * Summary block for the search. Its Topinfo field differs from the enclosing TopInfo element
     * only by case, and XStream matches case exactly, so the two never collide.
     */
    public static class TopInfo implements Serializable {

        /**
         * ItemCount and LeftSecond are numbers held as text and must be parsed before any
         * arithmetic; for example, the text "12" becomes the number 12 only after
         * Integer.parseInt.
         */
        private String ItemCount;
        private String ConfirmTxt;
        private String Info;
        private String LeftSecond;
        private String Str1;
        private String TypeName;
        private String Topinfo;

        public String getItemCount() {
            return ItemCount;
        }

        public void setItemCount(String ItemCount) {
            this.ItemCount = ItemCount;
        }

        public String getConfirmTxt() {
            return ConfirmTxt;
        }

        public void setConfirmTxt(String ConfirmTxt) {
            this.ConfirmTxt = ConfirmTxt;
        }

        public String getInfo() {
            return Info;
        }

        public void setInfo(String Info) {
            this.Info = Info;
        }

        public String getLeftSecond() {
            return LeftSecond;
        }

        public void setLeftSecond(String LeftSecond) {
            this.LeftSecond = LeftSecond;
        }

        public String getStr1() {
            return Str1;
        }

        public void setStr1(String Str1) {
            this.Str1 = Str1;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }

        public String getTopinfo() {
            return Topinfo;
        }

        public void setTopinfo(String Topinfo) {
            this.Topinfo = Topinfo;
        }
    }

    /**
     * Wrapper for CargoInfo. It is static and Serializable like the other nested types, so the
     * reply serializes as one graph.
     */
    public static class CargoInfo implements Serializable {

        /**
         * Implicit: listitem elements sit straight under CargoInfo and keep the reply's order, so
         * row index follows the server's order. With no rows present the field stays null, not an
         * empty list.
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
     * One search row. It is declared at the outer level rather than inside CargoInfo, yet the
     * implicit collection still picks it as the item type through the list's generic parameter.
     */
    public static class listitem implements Serializable {

        /**
         * Km2, Inpttime and the other row values are raw text; any formatting or arithmetic on
         * them is left to readers.
         */
        private String Km2;
        private String Infono;
        private String Dep;
        private String Des;
        private String Inpttime;
        private String CargoTypeDesc;
        private String LinkMan;
        private String Userimg;
        private String Content;
        private String CargoType;
        private String Mob;
        private String MemType;
        /**
         * Spelled IsVIP with capital IP, unlike IsVip in LoginBean; the element name must match
         * each spelling exactly.
         */
        private String IsVIP;
        /**
         * AdvIndex and IsTopAdv are text. Any ordering by them is left to readers, since the list
         * keeps reply order.
         */
        private String AdvIndex;
        private String IsTopAdv;
        /**
         * Filled by setNowDate after parsing, or by a same-named element if the reply has one.
         * Either way it is plain text that this class does not compute.
         */
        private String NowDate;

        public String getKm2() {
            return Km2;
        }

        public void setKm2(String Km2) {
            this.Km2 = Km2;
        }

        public String getInfono() {
            return Infono;
        }

        public void setInfono(String Infono) {
            this.Infono = Infono;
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

        public String getInpttime() {
            return Inpttime;
        }

        public void setInpttime(String Inpttime) {
            this.Inpttime = Inpttime;
        }

        public String getCargoTypeDesc() {
            return CargoTypeDesc;
        }

        public void setCargoTypeDesc(String CargoTypeDesc) {
            this.CargoTypeDesc = CargoTypeDesc;
        }

        public String getLinkMan() {
            return LinkMan;
        }

        public void setLinkMan(String LinkMan) {
            this.LinkMan = LinkMan;
        }

        public String getUserimg() {
            return Userimg;
        }

        public void setUserimg(String Userimg) {
            this.Userimg = Userimg;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getCargoType() {
            return CargoType;
        }

        public void setCargoType(String CargoType) {
            this.CargoType = CargoType;
        }

        public String getMob() {
            return Mob;
        }

        public void setMob(String Mob) {
            this.Mob = Mob;
        }

        public String getMemType() {
            return MemType;
        }

        public void setMemType(String MemType) {
            this.MemType = MemType;
        }

        public String getIsVIP() {
            return IsVIP;
        }

        public void setIsVIP(String IsVIP) {
            this.IsVIP = IsVIP;
        }

        public String getAdvIndex() {
            return AdvIndex;
        }

        public void setAdvIndex(String AdvIndex) {
            this.AdvIndex = AdvIndex;
        }

        public String getIsTopAdv() {
            return IsTopAdv;
        }

        public void setIsTopAdv(String IsTopAdv) {
            this.IsTopAdv = IsTopAdv;
        }

        public String getNowDate() {
            return NowDate;
        }

        public void setNowDate(String NowDate) {
            this.NowDate = NowDate;
        }
    }
}
