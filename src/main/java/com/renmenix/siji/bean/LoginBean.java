/*
 * Holds the parsed login reply and, through Serializable, lets the whole result be stored as one
 * object graph. Besides status, it carries text for a dialog: a title, five numbered description
 * lines with matching font sizes and addresses, and cancel and confirm buttons. MemberUser wraps a
 * single listitem element with the account details. Every value is a String, so flags such as
 * IsSuccess or IsVip and the font sizes must be parsed by the reader.
 */
package com.renmenix.siji.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Reply of the login ops (ReLogin, BindUnionLogin, ...). It is stored as the logged-in user, so it
 * and its nested classes are Serializable; MemberUser holds one listitem with the user.
 */
@XStreamAlias("Root")
public class LoginBean implements Serializable {

    /**
     * Pinned so a stored copy still deserializes after compatible edits to the class. Without it
     * the JVM derives the id from the class shape, and most changes to fields or methods would
     * make stored copies unreadable.
     */
    private static final long serialVersionUID = 1L;
    private String ReturnCode;
    private String ReturnDesc;
    /**
     * IsSuccess is separate from ReturnCode; this class keeps both as text and does not reconcile
     * them.
     */
    private String IsSuccess;
    /**
     * NeedShowDialog and ShowBtnCancel are text flags, not booleans. The dialog fields below stay
     * null when the reply leaves them out.
     */
    private String NeedShowDialog;
    private String Title;
    private String ShowBtnCancel;
    /**
     * Five numbered slots share their digits across Desc, FontSize and Url, for example Desc3,
     * FontSize3 and Url3. Each field is filled on its own, so a slot may have text without a size
     * or address.
     */
    private String Desc1;
    private String Desc2;
    private String Desc3;
    private String Desc4;
    private String Desc5;
    private String FontSize1;
    private String FontSize2;
    private String FontSize3;
    private String FontSize4;
    private String FontSize5;
    private String Url1;
    private String Url2;
    private String Url3;
    private String Url4;
    private String Url5;
    /**
     * Holds the two button labels and the confirm button's address; there is no address field for
     * cancel.
     */
    private String BtnCancel;
    private String BtnSure;
    private String BtnSureUrl;
    /**
     * Null when the reply has no MemberUser element, which a reader must check before reaching the
     * user details.
     */
    private MemberUser MemberUser;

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

    public String getIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(String IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getNeedShowDialog() {
        return NeedShowDialog;
    }

    public void setNeedShowDialog(String NeedShowDialog) {
        this.NeedShowDialog = NeedShowDialog;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getShowBtnCancel() {
        return ShowBtnCancel;
    }

    public void setShowBtnCancel(String ShowBtnCancel) {
        this.ShowBtnCancel = ShowBtnCancel;
    }

    public String getDesc1() {
        return Desc1;
    }

    public void setDesc1(String Desc1) {
        this.Desc1 = Desc1;
    }

    public String getDesc2() {
        return Desc2;
    }

    public void setDesc2(String Desc2) {
        this.Desc2 = Desc2;
    }

    public String getDesc3() {
        return Desc3;
    }

    public void setDesc3(String Desc3) {
        this.Desc3 = Desc3;
    }

    public String getDesc4() {
        return Desc4;
    }

    public void setDesc4(String Desc4) {
        this.Desc4 = Desc4;
    }

    public String getDesc5() {
        return Desc5;
    }

    public void setDesc5(String Desc5) {
        this.Desc5 = Desc5;
    }

    public String getFontSize1() {
        return FontSize1;
    }

    public void setFontSize1(String FontSize1) {
        this.FontSize1 = FontSize1;
    }

    public String getFontSize2() {
        return FontSize2;
    }

    public void setFontSize2(String FontSize2) {
        this.FontSize2 = FontSize2;
    }

    public String getFontSize3() {
        return FontSize3;
    }

    public void setFontSize3(String FontSize3) {
        this.FontSize3 = FontSize3;
    }

    public String getFontSize4() {
        return FontSize4;
    }

    public void setFontSize4(String FontSize4) {
        this.FontSize4 = FontSize4;
    }

    public String getFontSize5() {
        return FontSize5;
    }

    public void setFontSize5(String FontSize5) {
        this.FontSize5 = FontSize5;
    }

    public String getUrl1() {
        return Url1;
    }

    public void setUrl1(String Url1) {
        this.Url1 = Url1;
    }

    public String getUrl2() {
        return Url2;
    }

    public void setUrl2(String Url2) {
        this.Url2 = Url2;
    }

    public String getUrl3() {
        return Url3;
    }

    public void setUrl3(String Url3) {
        this.Url3 = Url3;
    }

    public String getUrl4() {
        return Url4;
    }

    public void setUrl4(String Url4) {
        this.Url4 = Url4;
    }

    public String getUrl5() {
        return Url5;
    }

    public void setUrl5(String Url5) {
        this.Url5 = Url5;
    }

    public String getBtnCancel() {
        return BtnCancel;
    }

    public void setBtnCancel(String BtnCancel) {
        this.BtnCancel = BtnCancel;
    }

    public String getBtnSure() {
        return BtnSure;
    }

    public void setBtnSure(String BtnSure) {
        this.BtnSure = BtnSure;
    }

    public String getBtnSureUrl() {
        return BtnSureUrl;
    }

    public void setBtnSureUrl(String BtnSureUrl) {
        this.BtnSureUrl = BtnSureUrl;
    }

    public MemberUser getMemberUser() {
        return MemberUser;
    }

    public void setMemberUser(MemberUser MemberUser) {
        this.MemberUser = MemberUser;
    }

    /**
     * Static nested and Serializable, as is its Listitem, whose fields are all Strings.
     * Serializing a LoginBean therefore covers the user without pulling in any outer instance.
     */
    public static class MemberUser implements Serializable {

        private static final long serialVersionUID = 1L;
        /**
         * A single listitem element, not an implicit list: it reads the one listitem child under
         * MemberUser.
         */
        private Listitem listitem;

        /**
         * Returns the held object itself, so changes through it alter this reply.
         */
        public Listitem getListitem() {
            return listitem;
        }

        public void setListitem(Listitem listitem) {
            this.listitem = listitem;
        }

        /**
         * Account details as raw text; IsVip is a string, not a boolean.
         */
        public static class Listitem implements Serializable {

            /**
             * Each nested class needs its own serialVersionUID, since the id belongs to one class
             * and is not inherited from the enclosing one.
             */
            private static final long serialVersionUID = 1L;
            private String MemberNo;
            private String Mob;
            private String Name;
            private String UserName;
            private String Company;
            private String Headsrc100;
            private String IsVip;

            public String getMemberNo() {
                return MemberNo;
            }

            public void setMemberNo(String MemberNo) {
                this.MemberNo = MemberNo;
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

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getCompany() {
                return Company;
            }

            public void setCompany(String Company) {
                this.Company = Company;
            }

            public String getHeadsrc100() {
                return Headsrc100;
            }

            public void setHeadsrc100(String Headsrc100) {
                this.Headsrc100 = Headsrc100;
            }

            public String getIsVip() {
                return IsVip;
            }

            public void setIsVip(String IsVip) {
                this.IsVip = IsVip;
            }
        }
    }
}
