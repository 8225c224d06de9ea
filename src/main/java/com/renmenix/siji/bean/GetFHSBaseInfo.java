/*
 * Maps an XML Root reply with one member's profile: a return code and description plus a
 * GetFHSBaseInfo2 element that holds a single listitem, not a list. The nested listitem carries
 * identity, contact, registration, activity and count fields, all as strings. XStream fills the
 * top-level strings by matching names, uses the aliases below for the nested element and object,
 * and reads each listitem field from an element with the same spelling and case.
 */
package com.renmenix.siji.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Root")
public class GetFHSBaseInfo {
    /**
     * GetFHSBaseInfo2 : {"listitem":{...}}
     * ReturnCode : 1
     * ReturnDesc : Success
     */

    private String ReturnCode;
    private String ReturnDesc;
    /**
     * The element named GetFHSBaseInfo2 is read into this field; the field and class names play no
     * part in matching.
     */
    @XStreamAlias("GetFHSBaseInfo2")
    private WLSBaseInfo wLSBaseInfo;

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

    /**
     * Accessor names keep the lowercase w after get and set, so callers must use getwLSBaseInfo
     * and setwLSBaseInfo exactly as spelled.
     */
    public WLSBaseInfo getwLSBaseInfo() {
        return wLSBaseInfo;
    }

    public void setwLSBaseInfo(WLSBaseInfo wLSBaseInfo) {
        this.wLSBaseInfo = wLSBaseInfo;
    }

    public class WLSBaseInfo {
        /**
         * A single object, not an implicit list: the reply holds one listitem child here.
         */
        @XStreamAlias("listitem")
        private listitem listitem;

        public listitem getListitem() {
            return listitem;
        }

        public void setListitem(listitem listitem) {
            this.listitem = listitem;
        }

        public class listitem {
            /**
             * Activity :
             * lognum : 197
             * sex : 男
             * imgchannel : 1
             * NetAge :
             * PerCent :
             */

            private String memberNo;
            private String Company;
            private String Mob;
            private String Name;
            private String AddDate;
            private String Province;
            private String Activity;
            /**
             * Counts such as lognum ("197" in the sample), CargoNum, TransNum and Point are
             * strings and need parsing before any arithmetic.
             */
            private String lognum;
            private String sex;
            private String imgchannel;
            /**
             * NetAge, PerCent and Activity are empty in the sample, so callers can receive empty
             * strings as well as null when an element is absent.
             */
            private String NetAge;
            private String PerCent;
            private String CargoNum;
            private String TransNum;
            private String MemTypeName;
            private String LastPublishTime;
            private String Point;

            public String getMemberNo() {
                return memberNo;
            }

            public void setMemberNo(String memberNo) {
                this.memberNo = memberNo;
            }

            public String getCompany() {
                return Company;
            }

            public void setCompany(String Company) {
                this.Company = Company;
            }

            public String getMob() {
                return Mob;
            }

            public void setMob(String Mob) {
                this.Mob = Mob;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getAddDate() {
                return AddDate;
            }

            public void setAddDate(String AddDate) {
                this.AddDate = AddDate;
            }

            public String getProvince() {
                return Province;
            }

            public void setProvince(String Province) {
                this.Province = Province;
            }

            public String getActivity() {
                return Activity;
            }

            public void setActivity(String Activity) {
                this.Activity = Activity;
            }

            public String getCargoNum() {
                return CargoNum;
            }

            public void setCargoNum(String CargoNum) {
                this.CargoNum = CargoNum;
            }

            public String getTransNum() {
                return TransNum;
            }

            public void setTransNum(String TransNum) {
                this.TransNum = TransNum;
            }

            public String getMemTypeName() {
                return MemTypeName;
            }

            public void setMemTypeName(String MemTypeName) {
                this.MemTypeName = MemTypeName;
            }

            public String getLastPublishTime() {
                return LastPublishTime;
            }

            public void setLastPublishTime(String LastPublishTime) {
                this.LastPublishTime = LastPublishTime;
            }

            public String getPoint() {
                return Point;
            }

            public void setPoint(String Point) {
                this.Point = Point;
            }

            public String getLognum() {
                return lognum;
            }

            public void setLognum(String lognum) {
                this.lognum = lognum;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getImgchannel() {
                return imgchannel;
            }

            public void setImgchannel(String imgchannel) {
                this.imgchannel = imgchannel;
            }

            public String getNetAge() {
                return NetAge;
            }

            public void setNetAge(String NetAge) {
                this.NetAge = NetAge;
            }

            public String getPerCent() {
                return PerCent;
            }

            public void setPerCent(String PerCent) {
                this.PerCent = PerCent;
            }
        }
    }
}
