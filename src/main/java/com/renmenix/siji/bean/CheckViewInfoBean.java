/*
 * Holds the reply that XStream builds from an XML document whose root element is Root. Each child
 * element fills the String field of the same name, and XStream writes the fields directly by
 * reflection rather than through the setters. Every value arrives as text: sizes and paddings that
 * look numeric stay strings until a caller parses them, an empty element gives an empty string,
 * and an element the reply leaves out leaves its field null. The fields form a status pair, a
 * first contact group, eight slot-numbered groups of memo, link, size and four paddings, and a
 * second contact group whose names carry a 2.
 */
package com.renmenix.siji.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Reply of op CheckViewInfo3: the contact numbers and the eight memo lines of a cargo detail, with
 * their sizes, paddings and links.
 */
@XStreamAlias("Root")
public class CheckViewInfoBean implements Serializable {

    /**
     * ReturnCode and ReturnDesc are the status pair that the sibling reply beans also declare. The
     * field names must match the element names exactly, case included, because XStream maps child
     * elements to fields by name. Renaming either field to lower camel case would leave it null
     * after parsing unless an alias is added.
     */
    private String ReturnCode;
    private String ReturnDesc;
    /**
     * First contact group. Flags such as ShowMob or ShowIcon hold whatever text the element had,
     * so a test on a flag must compare strings, and a flag that is absent is null rather than
     * false.
     */
    private String ShowMob;
    private String ShowIcon;
    private String MobAfter;
    private String ShowMobAfter;
    private String ShowMobUrl;
    /**
     * The memo lines use an irregular suffix scheme: the first is MemoNew with no digit and the
     * others run MemoNew2 to MemoNew8. Code that builds names as MemoNew plus an index must
     * therefore treat index 1 apart.
     */
    private String MemoNew;
    private String MemoNew2;
    private String MemoNew3;
    private String MemoNew4;
    private String MemoNew5;
    private String MemoNew6;
    private String MemoNew7;
    private String MemoNew8;
    /**
     * VipUrl follows the same scheme as MemoNew, with no digit on the first and then 2 to 8, so
     * slot 1 is VipUrl and slot 5 is VipUrl5.
     */
    private String VipUrl;
    private String VipUrl2;
    private String VipUrl3;
    private String VipUrl4;
    private String VipUrl5;
    private String VipUrl6;
    private String VipUrl7;
    private String VipUrl8;
    /**
     * Unlike the memo and link fields, the sizes start at VipSize1. Slot 1 therefore reads
     * MemoNew, VipUrl and VipSize1, while slot 4 reads MemoNew4, VipUrl4 and VipSize4. Sizes are
     * text: Integer.parseInt turns "14" into 14, but it throws NumberFormatException on a size
     * that is absent and therefore null.
     */
    private String VipSize1;
    private String VipSize2;
    private String VipSize3;
    private String VipSize4;
    private String VipSize5;
    private String VipSize6;
    private String VipSize7;
    private String VipSize8;
    /**
     * Each slot has four paddings in the order left, top, right, bottom, numbered 1 to 8 like the
     * sizes; slot 2, for example, is PaddingLeft2, PaddingTop2, PaddingRight2 and PaddingBottom2.
     * Each of the 32 fields is filled only from its own element, so one side of a slot can be null
     * while the other three hold values.
     */
    private String PaddingLeft1;
    private String PaddingTop1;
    private String PaddingRight1;
    private String PaddingBottom1;
    private String PaddingLeft2;
    private String PaddingTop2;
    private String PaddingRight2;
    private String PaddingBottom2;
    private String PaddingLeft3;
    private String PaddingTop3;
    private String PaddingRight3;
    private String PaddingBottom3;
    private String PaddingLeft4;
    private String PaddingTop4;
    private String PaddingRight4;
    private String PaddingBottom4;
    private String PaddingLeft5;
    private String PaddingTop5;
    private String PaddingRight5;
    private String PaddingBottom5;
    private String PaddingLeft6;
    private String PaddingTop6;
    private String PaddingRight6;
    private String PaddingBottom6;
    private String PaddingLeft7;
    private String PaddingTop7;
    private String PaddingRight7;
    private String PaddingBottom7;
    private String PaddingLeft8;
    private String PaddingTop8;
    private String PaddingRight8;
    private String PaddingBottom8;
    /**
     * Phone1 and Phone2 are separate fields from Phone1_2 and Phone2_2 further down, and each is
     * filled only from the element with its exact name.
     */
    private String Phone1;
    private String Phone2;
    /**
     * Second contact group, made up of the same five kinds of field as the first group with a 2
     * appended. These fields map to their own elements, so a reply that fills one group leaves the
     * other null.
     */
    private String ShowMob2;
    private String ShowIcon2;
    private String MobAfter2;
    private String ShowMobAfter2;
    private String ShowMobUrl2;
    /**
     * Mob2Size puts the 2 in the middle of the name, while the other second-group fields end in 2.
     * The element has to be spelled the same way for XStream to fill it.
     */
    private String Mob2Size;
    /**
     * The second contact group has its own four paddings in left, top, right, bottom order, named
     * with a Mob2 suffix instead of a slot digit.
     */
    private String PaddingLeftMob2;
    private String PaddingTopMob2;
    private String PaddingRightMob2;
    private String PaddingBottomMob2;
    /**
     * The first contact group has no field named MobStr or MobUrl, so these two have no
     * first-group match to fall back on when they are null.
     */
    private String MobStr2;
    private String Mob2Url;
    /**
     * The underscore belongs to the field names, so renaming these fields changes both the element
     * XStream looks for and the Java serialized form.
     */
    private String Phone1_2;
    private String Phone2_2;

    /**
     * Returns the raw status text with no comparison or parsing, so deciding success is left to
     * the caller; null means the reply had no ReturnCode element.
     */
    public String getReturnCode() {
        return ReturnCode;
    }

    /**
     * Setters only assign. Because XStream writes the fields directly, these run only when code
     * builds or edits a bean by hand.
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

    public String getShowMob() {
        return ShowMob;
    }

    public void setShowMob(String ShowMob) {
        this.ShowMob = ShowMob;
    }

    public String getShowIcon() {
        return ShowIcon;
    }

    public void setShowIcon(String ShowIcon) {
        this.ShowIcon = ShowIcon;
    }

    public String getMobAfter() {
        return MobAfter;
    }

    public void setMobAfter(String MobAfter) {
        this.MobAfter = MobAfter;
    }

    public String getShowMobAfter() {
        return ShowMobAfter;
    }

    public void setShowMobAfter(String ShowMobAfter) {
        this.ShowMobAfter = ShowMobAfter;
    }

    public String getShowMobUrl() {
        return ShowMobUrl;
    }

    public void setShowMobUrl(String ShowMobUrl) {
        this.ShowMobUrl = ShowMobUrl;
    }

    /**
     * There is no getMemoNew1, so slot 1 of the memo lines is read through this method.
     */
    public String getMemoNew() {
        return MemoNew;
    }

    public void setMemoNew(String MemoNew) {
        this.MemoNew = MemoNew;
    }

    public String getMemoNew2() {
        return MemoNew2;
    }

    public void setMemoNew2(String MemoNew2) {
        this.MemoNew2 = MemoNew2;
    }

    public String getMemoNew3() {
        return MemoNew3;
    }

    public void setMemoNew3(String MemoNew3) {
        this.MemoNew3 = MemoNew3;
    }

    public String getMemoNew4() {
        return MemoNew4;
    }

    public void setMemoNew4(String MemoNew4) {
        this.MemoNew4 = MemoNew4;
    }

    public String getMemoNew5() {
        return MemoNew5;
    }

    public void setMemoNew5(String MemoNew5) {
        this.MemoNew5 = MemoNew5;
    }

    public String getMemoNew6() {
        return MemoNew6;
    }

    public void setMemoNew6(String MemoNew6) {
        this.MemoNew6 = MemoNew6;
    }

    public String getMemoNew7() {
        return MemoNew7;
    }

    public void setMemoNew7(String MemoNew7) {
        this.MemoNew7 = MemoNew7;
    }

    public String getMemoNew8() {
        return MemoNew8;
    }

    public void setMemoNew8(String MemoNew8) {
        this.MemoNew8 = MemoNew8;
    }

    /**
     * Slot 1 of the links is read here because there is no getVipUrl1.
     */
    public String getVipUrl() {
        return VipUrl;
    }

    public void setVipUrl(String VipUrl) {
        this.VipUrl = VipUrl;
    }

    public String getVipUrl2() {
        return VipUrl2;
    }

    public void setVipUrl2(String VipUrl2) {
        this.VipUrl2 = VipUrl2;
    }

    public String getVipUrl3() {
        return VipUrl3;
    }

    public void setVipUrl3(String VipUrl3) {
        this.VipUrl3 = VipUrl3;
    }

    public String getVipUrl4() {
        return VipUrl4;
    }

    public void setVipUrl4(String VipUrl4) {
        this.VipUrl4 = VipUrl4;
    }

    public String getVipUrl5() {
        return VipUrl5;
    }

    public void setVipUrl5(String VipUrl5) {
        this.VipUrl5 = VipUrl5;
    }

    public String getVipUrl6() {
        return VipUrl6;
    }

    public void setVipUrl6(String VipUrl6) {
        this.VipUrl6 = VipUrl6;
    }

    public String getVipUrl7() {
        return VipUrl7;
    }

    public void setVipUrl7(String VipUrl7) {
        this.VipUrl7 = VipUrl7;
    }

    public String getVipUrl8() {
        return VipUrl8;
    }

    public void setVipUrl8(String VipUrl8) {
        this.VipUrl8 = VipUrl8;
    }

    /**
     * The reverse of the memo and link getters: there is no getVipSize without a digit, so slot 1
     * is read here.
     */
    public String getVipSize1() {
        return VipSize1;
    }

    public void setVipSize1(String VipSize1) {
        this.VipSize1 = VipSize1;
    }

    public String getVipSize2() {
        return VipSize2;
    }

    public void setVipSize2(String VipSize2) {
        this.VipSize2 = VipSize2;
    }

    public String getVipSize3() {
        return VipSize3;
    }

    public void setVipSize3(String VipSize3) {
        this.VipSize3 = VipSize3;
    }

    public String getVipSize4() {
        return VipSize4;
    }

    public void setVipSize4(String VipSize4) {
        this.VipSize4 = VipSize4;
    }

    public String getVipSize5() {
        return VipSize5;
    }

    public void setVipSize5(String VipSize5) {
        this.VipSize5 = VipSize5;
    }

    public String getVipSize6() {
        return VipSize6;
    }

    public void setVipSize6(String VipSize6) {
        this.VipSize6 = VipSize6;
    }

    public String getVipSize7() {
        return VipSize7;
    }

    public void setVipSize7(String VipSize7) {
        this.VipSize7 = VipSize7;
    }

    public String getVipSize8() {
        return VipSize8;
    }

    public void setVipSize8(String VipSize8) {
        this.VipSize8 = VipSize8;
    }

    /**
     * Padding getters return the text as sent, with no unit or default attached, so the caller has
     * to replace a null padding.
     */
    public String getPaddingLeft1() {
        return PaddingLeft1;
    }

    public void setPaddingLeft1(String PaddingLeft1) {
        this.PaddingLeft1 = PaddingLeft1;
    }

    public String getPaddingTop1() {
        return PaddingTop1;
    }

    public void setPaddingTop1(String PaddingTop1) {
        this.PaddingTop1 = PaddingTop1;
    }

    public String getPaddingRight1() {
        return PaddingRight1;
    }

    public void setPaddingRight1(String PaddingRight1) {
        this.PaddingRight1 = PaddingRight1;
    }

    public String getPaddingBottom1() {
        return PaddingBottom1;
    }

    public void setPaddingBottom1(String PaddingBottom1) {
        this.PaddingBottom1 = PaddingBottom1;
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

    public String getPaddingLeft3() {
        return PaddingLeft3;
    }

    public void setPaddingLeft3(String PaddingLeft3) {
        this.PaddingLeft3 = PaddingLeft3;
    }

    public String getPaddingTop3() {
        return PaddingTop3;
    }

    public void setPaddingTop3(String PaddingTop3) {
        this.PaddingTop3 = PaddingTop3;
    }

    public String getPaddingRight3() {
        return PaddingRight3;
    }

    public void setPaddingRight3(String PaddingRight3) {
        this.PaddingRight3 = PaddingRight3;
    }

    public String getPaddingBottom3() {
        return PaddingBottom3;
    }

    public void setPaddingBottom3(String PaddingBottom3) {
        this.PaddingBottom3 = PaddingBottom3;
    }

    public String getPaddingLeft4() {
        return PaddingLeft4;
    }

    public void setPaddingLeft4(String PaddingLeft4) {
        this.PaddingLeft4 = PaddingLeft4;
    }

    public String getPaddingTop4() {
        return PaddingTop4;
    }

    public void setPaddingTop4(String PaddingTop4) {
        this.PaddingTop4 = PaddingTop4;
    }

    public String getPaddingRight4() {
        return PaddingRight4;
    }

    public void setPaddingRight4(String PaddingRight4) {
        this.PaddingRight4 = PaddingRight4;
    }

    public String getPaddingBottom4() {
        return PaddingBottom4;
    }

    public void setPaddingBottom4(String PaddingBottom4) {
        this.PaddingBottom4 = PaddingBottom4;
    }

    public String getPaddingLeft5() {
        return PaddingLeft5;
    }

    public void setPaddingLeft5(String PaddingLeft5) {
        this.PaddingLeft5 = PaddingLeft5;
    }

    public String getPaddingTop5() {
        return PaddingTop5;
    }

    public void setPaddingTop5(String PaddingTop5) {
        this.PaddingTop5 = PaddingTop5;
    }

    public String getPaddingRight5() {
        return PaddingRight5;
    }

    public void setPaddingRight5(String PaddingRight5) {
        this.PaddingRight5 = PaddingRight5;
    }

    public String getPaddingBottom5() {
        return PaddingBottom5;
    }

    public void setPaddingBottom5(String PaddingBottom5) {
        this.PaddingBottom5 = PaddingBottom5;
    }

    public String getPaddingLeft6() {
        return PaddingLeft6;
    }

    public void setPaddingLeft6(String PaddingLeft6) {
        this.PaddingLeft6 = PaddingLeft6;
    }

    public String getPaddingTop6() {
        return PaddingTop6;
    }

    public void setPaddingTop6(String PaddingTop6) {
        this.PaddingTop6 = PaddingTop6;
    }

    public String getPaddingRight6() {
        return PaddingRight6;
    }

    public void setPaddingRight6(String PaddingRight6) {
        this.PaddingRight6 = PaddingRight6;
    }

    public String getPaddingBottom6() {
        return PaddingBottom6;
    }

    public void setPaddingBottom6(String PaddingBottom6) {
        this.PaddingBottom6 = PaddingBottom6;
    }

    public String getPaddingLeft7() {
        return PaddingLeft7;
    }

    public void setPaddingLeft7(String PaddingLeft7) {
        this.PaddingLeft7 = PaddingLeft7;
    }

    public String getPaddingTop7() {
        return PaddingTop7;
    }

    public void setPaddingTop7(String PaddingTop7) {
        this.PaddingTop7 = PaddingTop7;
    }

    public String getPaddingRight7() {
        return PaddingRight7;
    }

    public void setPaddingRight7(String PaddingRight7) {
        this.PaddingRight7 = PaddingRight7;
    }

    public String getPaddingBottom7() {
        return PaddingBottom7;
    }

    public void setPaddingBottom7(String PaddingBottom7) {
        this.PaddingBottom7 = PaddingBottom7;
    }

    public String getPaddingLeft8() {
        return PaddingLeft8;
    }

    public void setPaddingLeft8(String PaddingLeft8) {
        this.PaddingLeft8 = PaddingLeft8;
    }

    public String getPaddingTop8() {
        return PaddingTop8;
    }

    public void setPaddingTop8(String PaddingTop8) {
        this.PaddingTop8 = PaddingTop8;
    }

    public String getPaddingRight8() {
        return PaddingRight8;
    }

    public void setPaddingRight8(String PaddingRight8) {
        this.PaddingRight8 = PaddingRight8;
    }

    public String getPaddingBottom8() {
        return PaddingBottom8;
    }

    public void setPaddingBottom8(String PaddingBottom8) {
        this.PaddingBottom8 = PaddingBottom8;
    }

    /**
     * Returns Phone1 exactly as sent. The class neither checks nor formats it, so an empty element
     * comes back as an empty string.
     */
    public String getPhone1() {
        return Phone1;
    }

    public void setPhone1(String Phone1) {
        this.Phone1 = Phone1;
    }

    public String getPhone2() {
        return Phone2;
    }

    public void setPhone2(String Phone2) {
        this.Phone2 = Phone2;
    }

    /**
     * This getter and the second-group getters after it are independent of getShowMob and its
     * group. Calling the wrong one returns the other group's value, or null.
     */
    public String getShowMob2() {
        return ShowMob2;
    }

    public void setShowMob2(String ShowMob2) {
        this.ShowMob2 = ShowMob2;
    }

    public String getShowIcon2() {
        return ShowIcon2;
    }

    public void setShowIcon2(String ShowIcon2) {
        this.ShowIcon2 = ShowIcon2;
    }

    public String getMobAfter2() {
        return MobAfter2;
    }

    public void setMobAfter2(String MobAfter2) {
        this.MobAfter2 = MobAfter2;
    }

    public String getShowMobAfter2() {
        return ShowMobAfter2;
    }

    public void setShowMobAfter2(String ShowMobAfter2) {
        this.ShowMobAfter2 = ShowMobAfter2;
    }

    public String getShowMobUrl2() {
        return ShowMobUrl2;
    }

    public void setShowMobUrl2(String ShowMobUrl2) {
        this.ShowMobUrl2 = ShowMobUrl2;
    }

    /**
     * Like getVipSize1, this returns the size as text, so it must be parsed before any numeric
     * use.
     */
    public String getMob2Size() {
        return Mob2Size;
    }

    public void setMob2Size(String Mob2Size) {
        this.Mob2Size = Mob2Size;
    }

    public String getPaddingLeftMob2() {
        return PaddingLeftMob2;
    }

    public void setPaddingLeftMob2(String PaddingLeftMob2) {
        this.PaddingLeftMob2 = PaddingLeftMob2;
    }

    public String getPaddingTopMob2() {
        return PaddingTopMob2;
    }

    public void setPaddingTopMob2(String PaddingTopMob2) {
        this.PaddingTopMob2 = PaddingTopMob2;
    }

    public String getPaddingRightMob2() {
        return PaddingRightMob2;
    }

    public void setPaddingRightMob2(String PaddingRightMob2) {
        this.PaddingRightMob2 = PaddingRightMob2;
    }

    public String getPaddingBottomMob2() {
        return PaddingBottomMob2;
    }

    public void setPaddingBottomMob2(String PaddingBottomMob2) {
        this.PaddingBottomMob2 = PaddingBottomMob2;
    }

    public String getMobStr2() {
        return MobStr2;
    }

    public void setMobStr2(String MobStr2) {
        this.MobStr2 = MobStr2;
    }

    /**
     * Returns the second group's link; the first contact group exposes only getShowMobUrl, which
     * reads a different element.
     */
    public String getMob2Url() {
        return Mob2Url;
    }

    public void setMob2Url(String Mob2Url) {
        this.Mob2Url = Mob2Url;
    }

    /**
     * Reads only the Phone1_2 element; the class never falls back to Phone1 when this is null.
     */
    public String getPhone1_2() {
        return Phone1_2;
    }

    public void setPhone1_2(String Phone1_2) {
        this.Phone1_2 = Phone1_2;
    }

    /**
     * Reads only the Phone2_2 element, independently of getPhone2.
     */
    public String getPhone2_2() {
        return Phone2_2;
    }

    public void setPhone2_2(String Phone2_2) {
        this.Phone2_2 = Phone2_2;
    }
}
