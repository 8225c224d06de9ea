/*
 * Maps an XML Root reply listing cargo records: item and page counts, a return code and
 * description, six counters num0 to num5, and a CargoInfo element whose repeated entries each
 * describe one record. Each record carries place fields, load fields, timing fields and state
 * flags, all as strings. XStream fills every field from an element with the same name and case,
 * with the CargoInfo alias below. Fields whose elements are absent keep Java's default of null.
 */
package com.renmenix.siji.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("Root")
public class GetMyCargoInfo {

    /**
     * ItemCount : 1
     * PageCount : 20
     * ReturnCode : 1
     * ReturnDesc : Success
     */

    private String ItemCount;
    private String PageCount;
    /**
     * The alias maps the CargoInfo element onto this lowercase field.
     */
    @XStreamAlias("CargoInfo")
    private CargoInfo cargoInfo;
    private String ReturnCode;
    private String ReturnDesc;

    /**
     * num0 through num5 are read from elements of those exact names; this class gives them no
     * meaning, and each stays null when its element is absent.
     */
    private String num0;
    private String num1;
    private String num2;
    private String num3;
    private String num4;
    private String num5;

    public String getNum0() {
        return num0;
    }

    public void setNum0(String num0) {
        this.num0 = num0;
    }

    public String getNum1() {
        return num1;
    }

    public void setNum1(String num1) {
        this.num1 = num1;
    }

    public String getNum2() {
        return num2;
    }

    public void setNum2(String num2) {
        this.num2 = num2;
    }

    public String getNum3() {
        return num3;
    }

    public void setNum3(String num3) {
        this.num3 = num3;
    }

    public String getNum4() {
        return num4;
    }

    public void setNum4(String num4) {
        this.num4 = num4;
    }

    public String getNum5() {
        return num5;
    }

    public void setNum5(String num5) {
        this.num5 = num5;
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

    public String getItemCount() {
        return ItemCount;
    }

    public void setItemCount(String ItemCount) {
        this.ItemCount = ItemCount;
    }

    public String getPageCount() {
        return PageCount;
    }

    public void setPageCount(String PageCount) {
        this.PageCount = PageCount;
    }

    public CargoInfo getCargoInfo() {
        return cargoInfo;
    }

    public void setCargoInfo(CargoInfo CargoInfo) {
        this.cargoInfo = CargoInfo;
    }

    public class CargoInfo {
        /**
         * Records sit directly inside CargoInfo with no wrapping list element.
         */
        @XStreamImplicit
        private List<listitem> listitem;

        public List<listitem> getListitem() {
            return listitem;
        }

        public void setListitem(List<listitem> listitem) {
            this.listitem = listitem;
        }
        public class listitem {

            /**
             * id and infono are read as separate elements; this class does not derive one from the
             * other.
             */
            private String id;
            private String infono;
            /**
             * dep and des are each kept whole, while the Pro, Pre and Cou fields with the same
             * prefix hold three separate parts; nothing here builds one from the other, so setting
             * one leaves the other unchanged.
             */
            private String dep;
            private String des;
            private String depPro;
            private String depPre;
            private String depCou;
            private String desPro;
            private String desPre;
            private String desCou;
            /**
             * Weight and its Unit are separate strings; the number is not parsed or combined with
             * its unit here.
             */
            private String weight;
            /**
             * Capitalised to match its element; see setUnit for why its setter needs no this.
             */
            private String Unit;
            private String goodstype;
            private String goodstype3;
            private String inpttime;
            private String CargoState;
            private String MatchNum;
            /**
             * Flags such as isstate, isdeal, isviptop and isdot are strings, so checks on them
             * compare text rather than booleans.
             */
            private String isstate;
            private String isdeal;
            private String yxdate;
            private String isviptop;
            private String isdot;
            /**
             * viptopdays and viptopdate are stored independently; no date is computed from the day
             * count here.
             */
            private String viptopdays;
            private String viptopdate;
            private String content;
            private String price;

            public String getViptopdate() {
                return viptopdate;
            }

            public void setViptopdate(String viptopdate) {
                this.viptopdate = viptopdate;
            }

            public String getViptopdays() {
                return viptopdays;
            }

            public void setViptopdays(String viptopdays) {
                this.viptopdays = viptopdays;
            }

            public String getIsdot() {
                return isdot;
            }

            public void setIsdot(String isdot) {
                this.isdot = isdot;
            }

            public String getIsviptop() {
                return isviptop;
            }

            public void setIsviptop(String isviptop) {
                this.isviptop = isviptop;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getInfono() {
                return infono;
            }

            public void setInfono(String infono) {
                this.infono = infono;
            }

            public String getDep() {
                return dep;
            }

            public void setDep(String dep) {
                this.dep = dep;
            }

            public String getDes() {
                return des;
            }

            public void setDes(String des) {
                this.des = des;
            }

            public String getDepPro() {
                return depPro;
            }

            public void setDepPro(String depPro) {
                this.depPro = depPro;
            }

            public String getDepPre() {
                return depPre;
            }

            public void setDepPre(String depPre) {
                this.depPre = depPre;
            }

            public String getDepCou() {
                return depCou;
            }

            public void setDepCou(String depCou) {
                this.depCou = depCou;
            }

            public String getDesPro() {
                return desPro;
            }

            public void setDesPro(String desPro) {
                this.desPro = desPro;
            }

            public String getDesPre() {
                return desPre;
            }

            public void setDesPre(String desPre) {
                this.desPre = desPre;
            }

            public String getDesCou() {
                return desCou;
            }

            public void setDesCou(String desCou) {
                this.desCou = desCou;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getUnit() {
                return Unit;
            }

            /**
             * The parameter unit differs from the field Unit only by case, so the bare assignment
             * reaches the field; naming the parameter Unit would shadow the field and make this
             * line assign the parameter to itself.
             */
            public void setUnit(String unit) {
                Unit = unit;
            }

            public String getGoodstype() {
                return goodstype;
            }

            public void setGoodstype(String goodstype) {
                this.goodstype = goodstype;
            }

            public String getGoodstype3() {
                return goodstype3;
            }

            public void setGoodstype3(String goodstype3) {
                this.goodstype3 = goodstype3;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getInpttime() {
                return inpttime;
            }

            public void setInpttime(String inpttime) {
                this.inpttime = inpttime;
            }

            public String getCargoState() {
                return CargoState;
            }

            public void setCargoState(String CargoState) {
                this.CargoState = CargoState;
            }

            public String getMatchNum() {
                return MatchNum;
            }

            public void setMatchNum(String MatchNum) {
                this.MatchNum = MatchNum;
            }

            public String getIsstate() {
                return isstate;
            }

            public void setIsstate(String isstate) {
                this.isstate = isstate;
            }

            public String getIsdeal() {
                return isdeal;
            }

            public void setIsdeal(String isdeal) {
                this.isdeal = isdeal;
            }

            public String getYxdate() {
                return yxdate;
            }

            public void setYxdate(String yxdate) {
                // yxdate, like inpttime, is kept as the server's text; no date parsing or
                // validation happens in this class.
                this.yxdate = yxdate;
            }

        }
    }
}
