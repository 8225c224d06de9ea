/*
 * Holds the reply of a device check as fifteen String fields read by name from the Root element: a
 * status pair, a seconds value, blacklist, update and relogin flags with their texts, a title and
 * memo, and two links. Every value, VerifySeconds included, arrives as text, and any element the
 * reply leaves out stays null. The class only stores the values; acting on the flags and timing
 * the next check happen in the code that reads it.
 */
package com.renmenix.siji.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Reply of op DYAppVerifyUUID: the periodic device check, with the update and relogin prompts.
 */
@XStreamAlias("Root")
public class DYAppVerifyUUID implements Serializable {

    private String ReturnCode;
    private String ReturnDesc;
    /**
     * Kept as text: Integer.parseInt turns "30" into 30, but it throws NumberFormatException on
     * "30s" or on a null field.
     */
    private String VerifySeconds;
    private String ApkUrl;
    /**
     * Flags such as IsBlack, NeedUpdate and NeedRelogin are strings whose meaning the class does
     * not fix, so a check must compare text and treat null as its own case.
     */
    private String IsBlack;
    private String IsBlackDesc;
    private String NeedUpdate;
    private String NeedRelogin;
    private String NeedReloginDesc;
    /**
     * NeedRelogin2 and NeedReloginDesc2 are read from their own elements. Nothing here combines
     * them with NeedRelogin and NeedReloginDesc, so each pair has to be checked on its own.
     */
    private String NeedRelogin2;
    private String NeedReloginDesc2;
    private String Title;
    private String Memo;
    private String NeedAuto;
    /**
     * UpdtUrl and ApkUrl are separate fields, and nothing in this class chooses between them.
     */
    private String UpdtUrl;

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

    public String getVerifySeconds() {
        return VerifySeconds;
    }

    public void setVerifySeconds(String VerifySeconds) {
        this.VerifySeconds = VerifySeconds;
    }

    public String getApkUrl() {
        return ApkUrl;
    }

    public void setApkUrl(String ApkUrl) {
        this.ApkUrl = ApkUrl;
    }

    public String getIsBlack() {
        return IsBlack;
    }

    public void setIsBlack(String IsBlack) {
        this.IsBlack = IsBlack;
    }

    public String getIsBlackDesc() {
        return IsBlackDesc;
    }

    public void setIsBlackDesc(String IsBlackDesc) {
        this.IsBlackDesc = IsBlackDesc;
    }

    public String getNeedUpdate() {
        return NeedUpdate;
    }

    public void setNeedUpdate(String NeedUpdate) {
        this.NeedUpdate = NeedUpdate;
    }

    public String getNeedRelogin() {
        return NeedRelogin;
    }

    public void setNeedRelogin(String NeedRelogin) {
        this.NeedRelogin = NeedRelogin;
    }

    public String getNeedReloginDesc() {
        return NeedReloginDesc;
    }

    public void setNeedReloginDesc(String NeedReloginDesc) {
        this.NeedReloginDesc = NeedReloginDesc;
    }

    public String getNeedRelogin2() {
        return NeedRelogin2;
    }

    public void setNeedRelogin2(String NeedRelogin2) {
        this.NeedRelogin2 = NeedRelogin2;
    }

    public String getNeedReloginDesc2() {
        return NeedReloginDesc2;
    }

    public void setNeedReloginDesc2(String NeedReloginDesc2) {
        this.NeedReloginDesc2 = NeedReloginDesc2;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String Memo) {
        this.Memo = Memo;
    }

    public String getNeedAuto() {
        return NeedAuto;
    }

    public void setNeedAuto(String NeedAuto) {
        this.NeedAuto = NeedAuto;
    }

    public String getUpdtUrl() {
        return UpdtUrl;
    }

    public void setUpdtUrl(String UpdtUrl) {
        this.UpdtUrl = UpdtUrl;
    }
}
