/*
 * Maps a single flat XStream reply rooted at Root onto 184 String fields plus one nested IndexLog
 * list, so nearly every value arrives as its own element directly under Root. Fields come in
 * numbered families whose trailing digit ties text, size, link and padding values together, for
 * example Title2 with TitleSize2 and TitlePaddingLeft2 through TitlePaddingBottom2. XStream writes
 * each field by reflection from the element of the same name, so a field's spelling and case fix
 * the element it reads, and an absent element leaves the field null. Sizes, paddings, margins,
 * fees and flags all stay text until a caller parses them.
 */
package com.renmenix.siji.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of op GetProductList: every text, size, padding and link of the VIP purchase page.
 */
@XStreamAlias("Root")
public class GetProductList implements Serializable {

    /**
     * XStream does not depend on element order for plain fields, so where ReturnCode and
     * ReturnDesc sit in the reply does not matter. On a reply that carries only these two
     * elements, every other field of this object is null.
     */
    private String ReturnCode;
    private String ReturnDesc;
    /**
     * Title1 to Title3 form three slots, each matched by a TitleSize and four TitlePadding fields
     * with the same digit, so slot 2 is read through getTitle2, getTitleSize2 and
     * getTitlePaddingLeft2 through getTitlePaddingBottom2.
     */
    private String Title1;
    private String Title2;
    private String Title3;
    /**
     * TitleSize1 to 3 each belong to one title by digit, unlike MonthSize, FeeSize and MemoSize
     * further down, which each cover four fields.
     */
    private String TitleSize1;
    private String TitleSize2;
    private String TitleSize3;
    /**
     * Twelve padding fields, four per title slot in the order Left, Top, Right, Bottom; each is a
     * separate element that may be present or null independently, so a caller applying them needs
     * a default for every missing side.
     */
    private String TitlePaddingLeft1;
    private String TitlePaddingTop1;
    private String TitlePaddingRight1;
    private String TitlePaddingBottom1;
    private String TitlePaddingLeft2;
    private String TitlePaddingTop2;
    private String TitlePaddingRight2;
    private String TitlePaddingBottom2;
    private String TitlePaddingLeft3;
    private String TitlePaddingTop3;
    private String TitlePaddingRight3;
    private String TitlePaddingBottom3;
    /**
     * Month, Fee, Memo and ProID each run 1 to 4 and line up by digit, giving four parallel rows;
     * row 3 is getMonth3, getFee3, getMemo3 and getProID3. Unlike the titles, these rows share one
     * size per column, since MonthSize, FeeSize and MemoSize carry no digit.
     */
    private String Month1;
    private String Month2;
    private String Month3;
    private String Month4;
    /**
     * One value for all four Month fields; a caller wanting a number parses it once, and
     * Integer.parseInt throws NumberFormatException if the element was missing and the field is
     * null.
     */
    private String MonthSize;
    private String Fee1;
    private String Fee2;
    private String Fee3;
    private String Fee4;
    private String FeeSize;
    private String Memo1;
    private String Memo2;
    private String Memo3;
    private String Memo4;
    private String MemoSize;
    /**
     * ProID1 to ProID4 are kept as text exactly as received; nothing here ties any of them to the
     * Month or Fee of the same digit, so a reply that omits ProID2 still decodes, with that field
     * null.
     */
    private String ProID1;
    private String ProID2;
    private String ProID3;
    private String ProID4;
    /**
     * The TQ family runs 1 to 5 for Title, TitleSize, Text, TextSize and Url, twenty-five fields
     * joined by the trailing digit; TQ item 5 is read through getTQTitle5, getTQTitleSize5,
     * getTQText5, getTQTextSize5 and getTQUrl5.
     */
    private String TQTitle1;
    private String TQTitle2;
    private String TQTitle3;
    private String TQTitle4;
    private String TQTitle5;
    /**
     * Five title sizes, one per TQ item; a missing TQTitleSize3 leaves null here even when
     * TQTitle3 is present, so a caller needs its own fallback size for that case.
     */
    private String TQTitleSize1;
    private String TQTitleSize2;
    private String TQTitleSize3;
    private String TQTitleSize4;
    private String TQTitleSize5;
    private String TQText1;
    private String TQText2;
    private String TQText3;
    private String TQText4;
    private String TQText5;
    /**
     * Text sizes are separate from title sizes, so TQ item 1 can carry two different sizes,
     * TQTitleSize1 for its title and TQTextSize1 for its text.
     */
    private String TQTextSize1;
    private String TQTextSize2;
    private String TQTextSize3;
    private String TQTextSize4;
    private String TQTextSize5;
    /**
     * Links are plain text; nothing here checks that TQUrl1 to TQUrl5 are well formed, and an
     * empty element gives an empty string, which differs from the null of a missing one.
     */
    private String TQUrl1;
    private String TQUrl2;
    private String TQUrl3;
    private String TQUrl4;
    private String TQUrl5;
    /**
     * TQSpec, TQSpecSize and TQSpecUrl run only 1 to 2, a family separate from the five TQ items
     * above, so index 1 here is not tied by any code to TQTitle1.
     */
    private String TQSpec1;
    private String TQSpec2;
    private String TQSpecSize1;
    private String TQSpecSize2;
    private String TQSpecUrl1;
    private String TQSpecUrl2;
    /**
     * Two padding sets of four sides each, eight fields; like the TQSpec family they stop at 2
     * while the TQ items run to 5, so any pairing between a padding set and an item is left to the
     * caller.
     */
    private String TQPaddingLeft1;
    private String TQPaddingTop1;
    private String TQPaddingRight1;
    private String TQPaddingBottom1;
    private String TQPaddingLeft2;
    private String TQPaddingTop2;
    private String TQPaddingRight2;
    private String TQPaddingBottom2;
    /**
     * SpecMemo, SpecSize and SpecMemoUrl run 1 to 4 and match by digit; the size field is named
     * SpecSize, not SpecMemoSize, and the reply's elements must follow these exact field names.
     */
    private String SpecMemo1;
    private String SpecMemo2;
    private String SpecMemo3;
    private String SpecMemo4;
    /**
     * SpecSize1 to 4 pair by digit with SpecMemo1 to 4, so SpecSize4 goes with SpecMemo4; each is
     * text and null when absent.
     */
    private String SpecSize1;
    private String SpecSize2;
    private String SpecSize3;
    private String SpecSize4;
    /**
     * A SpecMemoUrl may be null while its SpecMemo is set, so callers using the link have to
     * handle it being missing.
     */
    private String SpecMemoUrl1;
    private String SpecMemoUrl2;
    private String SpecMemoUrl3;
    private String SpecMemoUrl4;
    /**
     * Sixteen padding fields, four sides for each of the four Spec slots; SpecPaddingTop3, for
     * instance, shares its digit with SpecMemo3.
     */
    private String SpecPaddingLeft1;
    private String SpecPaddingTop1;
    private String SpecPaddingRight1;
    private String SpecPaddingBottom1;
    private String SpecPaddingLeft2;
    private String SpecPaddingTop2;
    private String SpecPaddingRight2;
    private String SpecPaddingBottom2;
    private String SpecPaddingLeft3;
    private String SpecPaddingTop3;
    private String SpecPaddingRight3;
    private String SpecPaddingBottom3;
    private String SpecPaddingLeft4;
    private String SpecPaddingTop4;
    private String SpecPaddingRight4;
    private String SpecPaddingBottom4;
    /**
     * BottomText, BottomSize and BottomUrl each run 1 to 6, the widest numbered family here,
     * matched by the trailing digit.
     */
    private String BottomText1;
    private String BottomText2;
    private String BottomText3;
    private String BottomText4;
    private String BottomText5;
    private String BottomText6;
    /**
     * Six bottom sizes, one per BottomText by digit; an empty element gives "" and a missing one
     * gives null, and both make Integer.parseInt throw.
     */
    private String BottomSize1;
    private String BottomSize2;
    private String BottomSize3;
    private String BottomSize4;
    private String BottomSize5;
    private String BottomSize6;
    /**
     * BottomUrl1 to 6 pair by digit with BottomText1 to 6; there is no shared link for the group.
     */
    private String BottomUrl1;
    private String BottomUrl2;
    private String BottomUrl3;
    private String BottomUrl4;
    private String BottomUrl5;
    private String BottomUrl6;
    /**
     * Twenty-four padding fields, four sides for each of the six Bottom slots; slot 6 is read
     * through getBottomPaddingLeft6, getBottomPaddingTop6, getBottomPaddingRight6 and
     * getBottomPaddingBottom6.
     */
    private String BottomPaddingLeft1;
    private String BottomPaddingTop1;
    private String BottomPaddingRight1;
    private String BottomPaddingBottom1;
    private String BottomPaddingLeft2;
    private String BottomPaddingTop2;
    private String BottomPaddingRight2;
    private String BottomPaddingBottom2;
    private String BottomPaddingLeft3;
    private String BottomPaddingTop3;
    private String BottomPaddingRight3;
    private String BottomPaddingBottom3;
    private String BottomPaddingLeft4;
    private String BottomPaddingTop4;
    private String BottomPaddingRight4;
    private String BottomPaddingBottom4;
    private String BottomPaddingLeft5;
    private String BottomPaddingTop5;
    private String BottomPaddingRight5;
    private String BottomPaddingBottom5;
    private String BottomPaddingLeft6;
    private String BottomPaddingTop6;
    private String BottomPaddingRight6;
    private String BottomPaddingBottom6;
    /**
     * The element has to be named BuyBottonStr exactly as this field is spelled; because XStream
     * binds by field name, renaming the field alone would stop it being filled and, under default
     * settings, make decoding of a reply carrying BuyBottonStr throw.
     */
    private String BuyBottonStr;
    private String XieYI;
    private String XieYiUrl;
    /**
     * XieYiSize, XieYiBgColor and the four XieYiMargin fields are raw text; this family uses
     * Margin where the others use Padding, and both are only names to this class, which applies
     * neither.
     */
    private String XieYiSize;
    private String XieYiBgColor;
    private String XieYiMarginLeft;
    private String XieYiMarginTop;
    private String XieYiMarginRight;
    private String XieYiMarginBottom;
    /**
     * IsChangeMemo1 to 4 share their digit with the first number of the ChangeMemo grid below;
     * they are Strings, so a flag test compares text, and with a missing element a literal-first
     * test such as "1".equals(field) gives false while field.equals("1") throws
     * NullPointerException.
     */
    private String IsChangeMemo1;
    private String IsChangeMemo2;
    private String IsChangeMemo3;
    private String IsChangeMemo4;
    /**
     * Sixteen fields forming a 4 by 4 grid named ChangeMemoN_MonthM, where N shares its digit with
     * IsChangeMemoN and M with MonthM, so N=2, M=3 is read with getChangeMemo2_Month3. There is no
     * indexed accessor, so code choosing a cell by numbers has to branch on both.
     */
    private String ChangeMemo1_Month1;
    private String ChangeMemo1_Month2;
    private String ChangeMemo1_Month3;
    private String ChangeMemo1_Month4;
    private String ChangeMemo2_Month1;
    private String ChangeMemo2_Month2;
    private String ChangeMemo2_Month3;
    private String ChangeMemo2_Month4;
    private String ChangeMemo3_Month1;
    private String ChangeMemo3_Month2;
    private String ChangeMemo3_Month3;
    private String ChangeMemo3_Month4;
    private String ChangeMemo4_Month1;
    private String ChangeMemo4_Month2;
    private String ChangeMemo4_Month3;
    private String ChangeMemo4_Month4;
    /**
     * LogLineNum, LogLineHeight, LogBGColor and the four LogMargin fields sit directly under Root
     * as plain text, while the entries beside them arrive in IndexLog; the two are decoded
     * independently, so either can be present without the other.
     */
    private String LogLineNum;
    private String LogLineHeight;
    /**
     * LogBGColor has the same name as a field of the cargo item in GetCargoDetail, but the two are
     * unrelated fields in different classes, filled from different replies.
     */
    private String LogBGColor;
    private String LogMarginLeft;
    private String LogMarginTop;
    private String LogMarginRight;
    private String LogMarginBottom;
    /**
     * Null when the reply has no IndexLog element; otherwise XStream builds it from this declared
     * type and gathers its listitem children.
     */
    private IndexLog IndexLog;

    /**
     * Every accessor pair in this class only reads or writes its field; nothing converts, trims,
     * defaults or validates, so a null from the reply comes back as null.
     */
    public String getReturnCode() {
        return ReturnCode;
    }

    /**
     * Setters exist for code that builds or edits a reply by hand; XStream's default reflection
     * converter does not call them while decoding, so logic added to a setter would never run on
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

    public String getTitle1() {
        return Title1;
    }

    public void setTitle1(String Title1) {
        this.Title1 = Title1;
    }

    public String getTitle2() {
        return Title2;
    }

    public void setTitle2(String Title2) {
        this.Title2 = Title2;
    }

    public String getTitle3() {
        return Title3;
    }

    public void setTitle3(String Title3) {
        this.Title3 = Title3;
    }

    public String getTitleSize1() {
        return TitleSize1;
    }

    public void setTitleSize1(String TitleSize1) {
        this.TitleSize1 = TitleSize1;
    }

    public String getTitleSize2() {
        return TitleSize2;
    }

    public void setTitleSize2(String TitleSize2) {
        this.TitleSize2 = TitleSize2;
    }

    public String getTitleSize3() {
        return TitleSize3;
    }

    public void setTitleSize3(String TitleSize3) {
        this.TitleSize3 = TitleSize3;
    }

    public String getTitlePaddingLeft1() {
        return TitlePaddingLeft1;
    }

    public void setTitlePaddingLeft1(String TitlePaddingLeft1) {
        this.TitlePaddingLeft1 = TitlePaddingLeft1;
    }

    public String getTitlePaddingTop1() {
        return TitlePaddingTop1;
    }

    public void setTitlePaddingTop1(String TitlePaddingTop1) {
        this.TitlePaddingTop1 = TitlePaddingTop1;
    }

    public String getTitlePaddingRight1() {
        return TitlePaddingRight1;
    }

    public void setTitlePaddingRight1(String TitlePaddingRight1) {
        this.TitlePaddingRight1 = TitlePaddingRight1;
    }

    public String getTitlePaddingBottom1() {
        return TitlePaddingBottom1;
    }

    public void setTitlePaddingBottom1(String TitlePaddingBottom1) {
        this.TitlePaddingBottom1 = TitlePaddingBottom1;
    }

    public String getTitlePaddingLeft2() {
        return TitlePaddingLeft2;
    }

    public void setTitlePaddingLeft2(String TitlePaddingLeft2) {
        this.TitlePaddingLeft2 = TitlePaddingLeft2;
    }

    public String getTitlePaddingTop2() {
        return TitlePaddingTop2;
    }

    public void setTitlePaddingTop2(String TitlePaddingTop2) {
        this.TitlePaddingTop2 = TitlePaddingTop2;
    }

    public String getTitlePaddingRight2() {
        return TitlePaddingRight2;
    }

    public void setTitlePaddingRight2(String TitlePaddingRight2) {
        this.TitlePaddingRight2 = TitlePaddingRight2;
    }

    public String getTitlePaddingBottom2() {
        return TitlePaddingBottom2;
    }

    public void setTitlePaddingBottom2(String TitlePaddingBottom2) {
        this.TitlePaddingBottom2 = TitlePaddingBottom2;
    }

    public String getTitlePaddingLeft3() {
        return TitlePaddingLeft3;
    }

    public void setTitlePaddingLeft3(String TitlePaddingLeft3) {
        this.TitlePaddingLeft3 = TitlePaddingLeft3;
    }

    public String getTitlePaddingTop3() {
        return TitlePaddingTop3;
    }

    public void setTitlePaddingTop3(String TitlePaddingTop3) {
        this.TitlePaddingTop3 = TitlePaddingTop3;
    }

    public String getTitlePaddingRight3() {
        return TitlePaddingRight3;
    }

    public void setTitlePaddingRight3(String TitlePaddingRight3) {
        this.TitlePaddingRight3 = TitlePaddingRight3;
    }

    public String getTitlePaddingBottom3() {
        return TitlePaddingBottom3;
    }

    public void setTitlePaddingBottom3(String TitlePaddingBottom3) {
        this.TitlePaddingBottom3 = TitlePaddingBottom3;
    }

    /**
     * Returns the element text unchanged; Integer.parseInt(getMonth1()) gives 12 for "12" but
     * throws for null or " 12" with a leading space, since no trimming happens here.
     */
    public String getMonth1() {
        return Month1;
    }

    public void setMonth1(String Month1) {
        this.Month1 = Month1;
    }

    public String getMonth2() {
        return Month2;
    }

    public void setMonth2(String Month2) {
        this.Month2 = Month2;
    }

    public String getMonth3() {
        return Month3;
    }

    public void setMonth3(String Month3) {
        this.Month3 = Month3;
    }

    public String getMonth4() {
        return Month4;
    }

    public void setMonth4(String Month4) {
        this.Month4 = Month4;
    }

    public String getMonthSize() {
        return MonthSize;
    }

    public void setMonthSize(String MonthSize) {
        this.MonthSize = MonthSize;
    }

    /**
     * A fee such as "19.90" stays that exact string; Double.parseDouble would give 19.9 and drop
     * the trailing zero, so code that displays this value directly keeps the reply's formatting.
     */
    public String getFee1() {
        return Fee1;
    }

    public void setFee1(String Fee1) {
        this.Fee1 = Fee1;
    }

    public String getFee2() {
        return Fee2;
    }

    public void setFee2(String Fee2) {
        this.Fee2 = Fee2;
    }

    public String getFee3() {
        return Fee3;
    }

    public void setFee3(String Fee3) {
        this.Fee3 = Fee3;
    }

    public String getFee4() {
        return Fee4;
    }

    public void setFee4(String Fee4) {
        this.Fee4 = Fee4;
    }

    public String getFeeSize() {
        return FeeSize;
    }

    public void setFeeSize(String FeeSize) {
        this.FeeSize = FeeSize;
    }

    public String getMemo1() {
        return Memo1;
    }

    public void setMemo1(String Memo1) {
        this.Memo1 = Memo1;
    }

    public String getMemo2() {
        return Memo2;
    }

    public void setMemo2(String Memo2) {
        this.Memo2 = Memo2;
    }

    public String getMemo3() {
        return Memo3;
    }

    public void setMemo3(String Memo3) {
        this.Memo3 = Memo3;
    }

    public String getMemo4() {
        return Memo4;
    }

    public void setMemo4(String Memo4) {
        this.Memo4 = Memo4;
    }

    public String getMemoSize() {
        return MemoSize;
    }

    public void setMemoSize(String MemoSize) {
        this.MemoSize = MemoSize;
    }

    /**
     * Returns the same String object XStream stored; Strings are immutable, so the field can
     * change only through setProID1.
     */
    public String getProID1() {
        return ProID1;
    }

    public void setProID1(String ProID1) {
        this.ProID1 = ProID1;
    }

    public String getProID2() {
        return ProID2;
    }

    public void setProID2(String ProID2) {
        this.ProID2 = ProID2;
    }

    public String getProID3() {
        return ProID3;
    }

    public void setProID3(String ProID3) {
        this.ProID3 = ProID3;
    }

    public String getProID4() {
        return ProID4;
    }

    public void setProID4(String ProID4) {
        this.ProID4 = ProID4;
    }

    public String getTQTitle1() {
        return TQTitle1;
    }

    public void setTQTitle1(String TQTitle1) {
        this.TQTitle1 = TQTitle1;
    }

    public String getTQTitle2() {
        return TQTitle2;
    }

    public void setTQTitle2(String TQTitle2) {
        this.TQTitle2 = TQTitle2;
    }

    public String getTQTitle3() {
        return TQTitle3;
    }

    public void setTQTitle3(String TQTitle3) {
        this.TQTitle3 = TQTitle3;
    }

    public String getTQTitle4() {
        return TQTitle4;
    }

    public void setTQTitle4(String TQTitle4) {
        this.TQTitle4 = TQTitle4;
    }

    public String getTQTitle5() {
        return TQTitle5;
    }

    public void setTQTitle5(String TQTitle5) {
        this.TQTitle5 = TQTitle5;
    }

    public String getTQTitleSize1() {
        return TQTitleSize1;
    }

    public void setTQTitleSize1(String TQTitleSize1) {
        this.TQTitleSize1 = TQTitleSize1;
    }

    public String getTQTitleSize2() {
        return TQTitleSize2;
    }

    public void setTQTitleSize2(String TQTitleSize2) {
        this.TQTitleSize2 = TQTitleSize2;
    }

    public String getTQTitleSize3() {
        return TQTitleSize3;
    }

    public void setTQTitleSize3(String TQTitleSize3) {
        this.TQTitleSize3 = TQTitleSize3;
    }

    public String getTQTitleSize4() {
        return TQTitleSize4;
    }

    public void setTQTitleSize4(String TQTitleSize4) {
        this.TQTitleSize4 = TQTitleSize4;
    }

    public String getTQTitleSize5() {
        return TQTitleSize5;
    }

    public void setTQTitleSize5(String TQTitleSize5) {
        this.TQTitleSize5 = TQTitleSize5;
    }

    public String getTQText1() {
        return TQText1;
    }

    public void setTQText1(String TQText1) {
        this.TQText1 = TQText1;
    }

    public String getTQText2() {
        return TQText2;
    }

    public void setTQText2(String TQText2) {
        this.TQText2 = TQText2;
    }

    public String getTQText3() {
        return TQText3;
    }

    public void setTQText3(String TQText3) {
        this.TQText3 = TQText3;
    }

    public String getTQText4() {
        return TQText4;
    }

    public void setTQText4(String TQText4) {
        this.TQText4 = TQText4;
    }

    public String getTQText5() {
        return TQText5;
    }

    public void setTQText5(String TQText5) {
        this.TQText5 = TQText5;
    }

    public String getTQTextSize1() {
        return TQTextSize1;
    }

    public void setTQTextSize1(String TQTextSize1) {
        this.TQTextSize1 = TQTextSize1;
    }

    public String getTQTextSize2() {
        return TQTextSize2;
    }

    public void setTQTextSize2(String TQTextSize2) {
        this.TQTextSize2 = TQTextSize2;
    }

    public String getTQTextSize3() {
        return TQTextSize3;
    }

    public void setTQTextSize3(String TQTextSize3) {
        this.TQTextSize3 = TQTextSize3;
    }

    public String getTQTextSize4() {
        return TQTextSize4;
    }

    public void setTQTextSize4(String TQTextSize4) {
        this.TQTextSize4 = TQTextSize4;
    }

    public String getTQTextSize5() {
        return TQTextSize5;
    }

    public void setTQTextSize5(String TQTextSize5) {
        this.TQTextSize5 = TQTextSize5;
    }

    public String getTQUrl1() {
        return TQUrl1;
    }

    public void setTQUrl1(String TQUrl1) {
        this.TQUrl1 = TQUrl1;
    }

    public String getTQUrl2() {
        return TQUrl2;
    }

    public void setTQUrl2(String TQUrl2) {
        this.TQUrl2 = TQUrl2;
    }

    public String getTQUrl3() {
        return TQUrl3;
    }

    public void setTQUrl3(String TQUrl3) {
        this.TQUrl3 = TQUrl3;
    }

    public String getTQUrl4() {
        return TQUrl4;
    }

    public void setTQUrl4(String TQUrl4) {
        this.TQUrl4 = TQUrl4;
    }

    public String getTQUrl5() {
        return TQUrl5;
    }

    public void setTQUrl5(String TQUrl5) {
        this.TQUrl5 = TQUrl5;
    }

    public String getTQSpec1() {
        return TQSpec1;
    }

    public void setTQSpec1(String TQSpec1) {
        this.TQSpec1 = TQSpec1;
    }

    public String getTQSpec2() {
        return TQSpec2;
    }

    public void setTQSpec2(String TQSpec2) {
        this.TQSpec2 = TQSpec2;
    }

    public String getTQSpecSize1() {
        return TQSpecSize1;
    }

    public void setTQSpecSize1(String TQSpecSize1) {
        this.TQSpecSize1 = TQSpecSize1;
    }

    public String getTQSpecSize2() {
        return TQSpecSize2;
    }

    public void setTQSpecSize2(String TQSpecSize2) {
        this.TQSpecSize2 = TQSpecSize2;
    }

    public String getTQSpecUrl1() {
        return TQSpecUrl1;
    }

    public void setTQSpecUrl1(String TQSpecUrl1) {
        this.TQSpecUrl1 = TQSpecUrl1;
    }

    public String getTQSpecUrl2() {
        return TQSpecUrl2;
    }

    public void setTQSpecUrl2(String TQSpecUrl2) {
        this.TQSpecUrl2 = TQSpecUrl2;
    }

    public String getTQPaddingLeft1() {
        return TQPaddingLeft1;
    }

    public void setTQPaddingLeft1(String TQPaddingLeft1) {
        this.TQPaddingLeft1 = TQPaddingLeft1;
    }

    public String getTQPaddingTop1() {
        return TQPaddingTop1;
    }

    public void setTQPaddingTop1(String TQPaddingTop1) {
        this.TQPaddingTop1 = TQPaddingTop1;
    }

    public String getTQPaddingRight1() {
        return TQPaddingRight1;
    }

    public void setTQPaddingRight1(String TQPaddingRight1) {
        this.TQPaddingRight1 = TQPaddingRight1;
    }

    public String getTQPaddingBottom1() {
        return TQPaddingBottom1;
    }

    public void setTQPaddingBottom1(String TQPaddingBottom1) {
        this.TQPaddingBottom1 = TQPaddingBottom1;
    }

    public String getTQPaddingLeft2() {
        return TQPaddingLeft2;
    }

    public void setTQPaddingLeft2(String TQPaddingLeft2) {
        this.TQPaddingLeft2 = TQPaddingLeft2;
    }

    public String getTQPaddingTop2() {
        return TQPaddingTop2;
    }

    public void setTQPaddingTop2(String TQPaddingTop2) {
        this.TQPaddingTop2 = TQPaddingTop2;
    }

    public String getTQPaddingRight2() {
        return TQPaddingRight2;
    }

    public void setTQPaddingRight2(String TQPaddingRight2) {
        this.TQPaddingRight2 = TQPaddingRight2;
    }

    public String getTQPaddingBottom2() {
        return TQPaddingBottom2;
    }

    public void setTQPaddingBottom2(String TQPaddingBottom2) {
        this.TQPaddingBottom2 = TQPaddingBottom2;
    }

    public String getSpecMemo1() {
        return SpecMemo1;
    }

    public void setSpecMemo1(String SpecMemo1) {
        this.SpecMemo1 = SpecMemo1;
    }

    public String getSpecMemo2() {
        return SpecMemo2;
    }

    public void setSpecMemo2(String SpecMemo2) {
        this.SpecMemo2 = SpecMemo2;
    }

    public String getSpecMemo3() {
        return SpecMemo3;
    }

    public void setSpecMemo3(String SpecMemo3) {
        this.SpecMemo3 = SpecMemo3;
    }

    public String getSpecMemo4() {
        return SpecMemo4;
    }

    public void setSpecMemo4(String SpecMemo4) {
        this.SpecMemo4 = SpecMemo4;
    }

    public String getSpecSize1() {
        return SpecSize1;
    }

    public void setSpecSize1(String SpecSize1) {
        this.SpecSize1 = SpecSize1;
    }

    public String getSpecSize2() {
        return SpecSize2;
    }

    public void setSpecSize2(String SpecSize2) {
        this.SpecSize2 = SpecSize2;
    }

    public String getSpecSize3() {
        return SpecSize3;
    }

    public void setSpecSize3(String SpecSize3) {
        this.SpecSize3 = SpecSize3;
    }

    public String getSpecSize4() {
        return SpecSize4;
    }

    public void setSpecSize4(String SpecSize4) {
        this.SpecSize4 = SpecSize4;
    }

    public String getSpecMemoUrl1() {
        return SpecMemoUrl1;
    }

    public void setSpecMemoUrl1(String SpecMemoUrl1) {
        this.SpecMemoUrl1 = SpecMemoUrl1;
    }

    public String getSpecMemoUrl2() {
        return SpecMemoUrl2;
    }

    public void setSpecMemoUrl2(String SpecMemoUrl2) {
        this.SpecMemoUrl2 = SpecMemoUrl2;
    }

    public String getSpecMemoUrl3() {
        return SpecMemoUrl3;
    }

    public void setSpecMemoUrl3(String SpecMemoUrl3) {
        this.SpecMemoUrl3 = SpecMemoUrl3;
    }

    public String getSpecMemoUrl4() {
        return SpecMemoUrl4;
    }

    public void setSpecMemoUrl4(String SpecMemoUrl4) {
        this.SpecMemoUrl4 = SpecMemoUrl4;
    }

    public String getSpecPaddingLeft1() {
        return SpecPaddingLeft1;
    }

    public void setSpecPaddingLeft1(String SpecPaddingLeft1) {
        this.SpecPaddingLeft1 = SpecPaddingLeft1;
    }

    public String getSpecPaddingTop1() {
        return SpecPaddingTop1;
    }

    public void setSpecPaddingTop1(String SpecPaddingTop1) {
        this.SpecPaddingTop1 = SpecPaddingTop1;
    }

    public String getSpecPaddingRight1() {
        return SpecPaddingRight1;
    }

    public void setSpecPaddingRight1(String SpecPaddingRight1) {
        this.SpecPaddingRight1 = SpecPaddingRight1;
    }

    public String getSpecPaddingBottom1() {
        return SpecPaddingBottom1;
    }

    public void setSpecPaddingBottom1(String SpecPaddingBottom1) {
        this.SpecPaddingBottom1 = SpecPaddingBottom1;
    }

    public String getSpecPaddingLeft2() {
        return SpecPaddingLeft2;
    }

    public void setSpecPaddingLeft2(String SpecPaddingLeft2) {
        this.SpecPaddingLeft2 = SpecPaddingLeft2;
    }

    public String getSpecPaddingTop2() {
        return SpecPaddingTop2;
    }

    public void setSpecPaddingTop2(String SpecPaddingTop2) {
        this.SpecPaddingTop2 = SpecPaddingTop2;
    }

    public String getSpecPaddingRight2() {
        return SpecPaddingRight2;
    }

    public void setSpecPaddingRight2(String SpecPaddingRight2) {
        this.SpecPaddingRight2 = SpecPaddingRight2;
    }

    public String getSpecPaddingBottom2() {
        return SpecPaddingBottom2;
    }

    public void setSpecPaddingBottom2(String SpecPaddingBottom2) {
        this.SpecPaddingBottom2 = SpecPaddingBottom2;
    }

    public String getSpecPaddingLeft3() {
        return SpecPaddingLeft3;
    }

    public void setSpecPaddingLeft3(String SpecPaddingLeft3) {
        this.SpecPaddingLeft3 = SpecPaddingLeft3;
    }

    public String getSpecPaddingTop3() {
        return SpecPaddingTop3;
    }

    public void setSpecPaddingTop3(String SpecPaddingTop3) {
        this.SpecPaddingTop3 = SpecPaddingTop3;
    }

    public String getSpecPaddingRight3() {
        return SpecPaddingRight3;
    }

    public void setSpecPaddingRight3(String SpecPaddingRight3) {
        this.SpecPaddingRight3 = SpecPaddingRight3;
    }

    public String getSpecPaddingBottom3() {
        return SpecPaddingBottom3;
    }

    public void setSpecPaddingBottom3(String SpecPaddingBottom3) {
        this.SpecPaddingBottom3 = SpecPaddingBottom3;
    }

    public String getSpecPaddingLeft4() {
        return SpecPaddingLeft4;
    }

    public void setSpecPaddingLeft4(String SpecPaddingLeft4) {
        this.SpecPaddingLeft4 = SpecPaddingLeft4;
    }

    public String getSpecPaddingTop4() {
        return SpecPaddingTop4;
    }

    public void setSpecPaddingTop4(String SpecPaddingTop4) {
        this.SpecPaddingTop4 = SpecPaddingTop4;
    }

    public String getSpecPaddingRight4() {
        return SpecPaddingRight4;
    }

    public void setSpecPaddingRight4(String SpecPaddingRight4) {
        this.SpecPaddingRight4 = SpecPaddingRight4;
    }

    public String getSpecPaddingBottom4() {
        return SpecPaddingBottom4;
    }

    public void setSpecPaddingBottom4(String SpecPaddingBottom4) {
        this.SpecPaddingBottom4 = SpecPaddingBottom4;
    }

    public String getBottomText1() {
        return BottomText1;
    }

    public void setBottomText1(String BottomText1) {
        this.BottomText1 = BottomText1;
    }

    public String getBottomText2() {
        return BottomText2;
    }

    public void setBottomText2(String BottomText2) {
        this.BottomText2 = BottomText2;
    }

    public String getBottomText3() {
        return BottomText3;
    }

    public void setBottomText3(String BottomText3) {
        this.BottomText3 = BottomText3;
    }

    public String getBottomText4() {
        return BottomText4;
    }

    public void setBottomText4(String BottomText4) {
        this.BottomText4 = BottomText4;
    }

    public String getBottomText5() {
        return BottomText5;
    }

    public void setBottomText5(String BottomText5) {
        this.BottomText5 = BottomText5;
    }

    public String getBottomText6() {
        return BottomText6;
    }

    public void setBottomText6(String BottomText6) {
        this.BottomText6 = BottomText6;
    }

    public String getBottomSize1() {
        return BottomSize1;
    }

    public void setBottomSize1(String BottomSize1) {
        this.BottomSize1 = BottomSize1;
    }

    public String getBottomSize2() {
        return BottomSize2;
    }

    public void setBottomSize2(String BottomSize2) {
        this.BottomSize2 = BottomSize2;
    }

    public String getBottomSize3() {
        return BottomSize3;
    }

    public void setBottomSize3(String BottomSize3) {
        this.BottomSize3 = BottomSize3;
    }

    public String getBottomSize4() {
        return BottomSize4;
    }

    public void setBottomSize4(String BottomSize4) {
        this.BottomSize4 = BottomSize4;
    }

    public String getBottomSize5() {
        return BottomSize5;
    }

    public void setBottomSize5(String BottomSize5) {
        this.BottomSize5 = BottomSize5;
    }

    public String getBottomSize6() {
        return BottomSize6;
    }

    public void setBottomSize6(String BottomSize6) {
        this.BottomSize6 = BottomSize6;
    }

    public String getBottomUrl1() {
        return BottomUrl1;
    }

    public void setBottomUrl1(String BottomUrl1) {
        this.BottomUrl1 = BottomUrl1;
    }

    public String getBottomUrl2() {
        return BottomUrl2;
    }

    public void setBottomUrl2(String BottomUrl2) {
        this.BottomUrl2 = BottomUrl2;
    }

    public String getBottomUrl3() {
        return BottomUrl3;
    }

    public void setBottomUrl3(String BottomUrl3) {
        this.BottomUrl3 = BottomUrl3;
    }

    public String getBottomUrl4() {
        return BottomUrl4;
    }

    public void setBottomUrl4(String BottomUrl4) {
        this.BottomUrl4 = BottomUrl4;
    }

    public String getBottomUrl5() {
        return BottomUrl5;
    }

    public void setBottomUrl5(String BottomUrl5) {
        this.BottomUrl5 = BottomUrl5;
    }

    public String getBottomUrl6() {
        return BottomUrl6;
    }

    public void setBottomUrl6(String BottomUrl6) {
        this.BottomUrl6 = BottomUrl6;
    }

    public String getBottomPaddingLeft1() {
        return BottomPaddingLeft1;
    }

    public void setBottomPaddingLeft1(String BottomPaddingLeft1) {
        this.BottomPaddingLeft1 = BottomPaddingLeft1;
    }

    public String getBottomPaddingTop1() {
        return BottomPaddingTop1;
    }

    public void setBottomPaddingTop1(String BottomPaddingTop1) {
        this.BottomPaddingTop1 = BottomPaddingTop1;
    }

    public String getBottomPaddingRight1() {
        return BottomPaddingRight1;
    }

    public void setBottomPaddingRight1(String BottomPaddingRight1) {
        this.BottomPaddingRight1 = BottomPaddingRight1;
    }

    public String getBottomPaddingBottom1() {
        return BottomPaddingBottom1;
    }

    public void setBottomPaddingBottom1(String BottomPaddingBottom1) {
        this.BottomPaddingBottom1 = BottomPaddingBottom1;
    }

    public String getBottomPaddingLeft2() {
        return BottomPaddingLeft2;
    }

    public void setBottomPaddingLeft2(String BottomPaddingLeft2) {
        this.BottomPaddingLeft2 = BottomPaddingLeft2;
    }

    public String getBottomPaddingTop2() {
        return BottomPaddingTop2;
    }

    public void setBottomPaddingTop2(String BottomPaddingTop2) {
        this.BottomPaddingTop2 = BottomPaddingTop2;
    }

    public String getBottomPaddingRight2() {
        return BottomPaddingRight2;
    }

    public void setBottomPaddingRight2(String BottomPaddingRight2) {
        this.BottomPaddingRight2 = BottomPaddingRight2;
    }

    public String getBottomPaddingBottom2() {
        return BottomPaddingBottom2;
    }

    public void setBottomPaddingBottom2(String BottomPaddingBottom2) {
        this.BottomPaddingBottom2 = BottomPaddingBottom2;
    }

    public String getBottomPaddingLeft3() {
        return BottomPaddingLeft3;
    }

    public void setBottomPaddingLeft3(String BottomPaddingLeft3) {
        this.BottomPaddingLeft3 = BottomPaddingLeft3;
    }

    public String getBottomPaddingTop3() {
        return BottomPaddingTop3;
    }

    public void setBottomPaddingTop3(String BottomPaddingTop3) {
        this.BottomPaddingTop3 = BottomPaddingTop3;
    }

    public String getBottomPaddingRight3() {
        return BottomPaddingRight3;
    }

    public void setBottomPaddingRight3(String BottomPaddingRight3) {
        this.BottomPaddingRight3 = BottomPaddingRight3;
    }

    public String getBottomPaddingBottom3() {
        return BottomPaddingBottom3;
    }

    public void setBottomPaddingBottom3(String BottomPaddingBottom3) {
        this.BottomPaddingBottom3 = BottomPaddingBottom3;
    }

    public String getBottomPaddingLeft4() {
        return BottomPaddingLeft4;
    }

    public void setBottomPaddingLeft4(String BottomPaddingLeft4) {
        this.BottomPaddingLeft4 = BottomPaddingLeft4;
    }

    public String getBottomPaddingTop4() {
        return BottomPaddingTop4;
    }

    public void setBottomPaddingTop4(String BottomPaddingTop4) {
        this.BottomPaddingTop4 = BottomPaddingTop4;
    }

    public String getBottomPaddingRight4() {
        return BottomPaddingRight4;
    }

    public void setBottomPaddingRight4(String BottomPaddingRight4) {
        this.BottomPaddingRight4 = BottomPaddingRight4;
    }

    public String getBottomPaddingBottom4() {
        return BottomPaddingBottom4;
    }

    public void setBottomPaddingBottom4(String BottomPaddingBottom4) {
        this.BottomPaddingBottom4 = BottomPaddingBottom4;
    }

    public String getBottomPaddingLeft5() {
        return BottomPaddingLeft5;
    }

    public void setBottomPaddingLeft5(String BottomPaddingLeft5) {
        this.BottomPaddingLeft5 = BottomPaddingLeft5;
    }

    public String getBottomPaddingTop5() {
        return BottomPaddingTop5;
    }

    public void setBottomPaddingTop5(String BottomPaddingTop5) {
        this.BottomPaddingTop5 = BottomPaddingTop5;
    }

    public String getBottomPaddingRight5() {
        return BottomPaddingRight5;
    }

    public void setBottomPaddingRight5(String BottomPaddingRight5) {
        this.BottomPaddingRight5 = BottomPaddingRight5;
    }

    public String getBottomPaddingBottom5() {
        return BottomPaddingBottom5;
    }

    public void setBottomPaddingBottom5(String BottomPaddingBottom5) {
        this.BottomPaddingBottom5 = BottomPaddingBottom5;
    }

    public String getBottomPaddingLeft6() {
        return BottomPaddingLeft6;
    }

    public void setBottomPaddingLeft6(String BottomPaddingLeft6) {
        this.BottomPaddingLeft6 = BottomPaddingLeft6;
    }

    public String getBottomPaddingTop6() {
        return BottomPaddingTop6;
    }

    public void setBottomPaddingTop6(String BottomPaddingTop6) {
        this.BottomPaddingTop6 = BottomPaddingTop6;
    }

    public String getBottomPaddingRight6() {
        return BottomPaddingRight6;
    }

    public void setBottomPaddingRight6(String BottomPaddingRight6) {
        this.BottomPaddingRight6 = BottomPaddingRight6;
    }

    public String getBottomPaddingBottom6() {
        return BottomPaddingBottom6;
    }

    public void setBottomPaddingBottom6(String BottomPaddingBottom6) {
        this.BottomPaddingBottom6 = BottomPaddingBottom6;
    }

    public String getBuyBottonStr() {
        return BuyBottonStr;
    }

    public void setBuyBottonStr(String BuyBottonStr) {
        this.BuyBottonStr = BuyBottonStr;
    }

    public String getXieYI() {
        return XieYI;
    }

    public void setXieYI(String XieYI) {
        this.XieYI = XieYI;
    }

    public String getXieYiUrl() {
        return XieYiUrl;
    }

    public void setXieYiUrl(String XieYiUrl) {
        this.XieYiUrl = XieYiUrl;
    }

    public String getXieYiSize() {
        return XieYiSize;
    }

    public void setXieYiSize(String XieYiSize) {
        this.XieYiSize = XieYiSize;
    }

    public String getXieYiBgColor() {
        return XieYiBgColor;
    }

    public void setXieYiBgColor(String XieYiBgColor) {
        this.XieYiBgColor = XieYiBgColor;
    }

    public String getXieYiMarginLeft() {
        return XieYiMarginLeft;
    }

    public void setXieYiMarginLeft(String XieYiMarginLeft) {
        this.XieYiMarginLeft = XieYiMarginLeft;
    }

    public String getXieYiMarginTop() {
        return XieYiMarginTop;
    }

    public void setXieYiMarginTop(String XieYiMarginTop) {
        this.XieYiMarginTop = XieYiMarginTop;
    }

    public String getXieYiMarginRight() {
        return XieYiMarginRight;
    }

    public void setXieYiMarginRight(String XieYiMarginRight) {
        this.XieYiMarginRight = XieYiMarginRight;
    }

    public String getXieYiMarginBottom() {
        return XieYiMarginBottom;
    }

    public void setXieYiMarginBottom(String XieYiMarginBottom) {
        this.XieYiMarginBottom = XieYiMarginBottom;
    }

    public String getIsChangeMemo1() {
        return IsChangeMemo1;
    }

    public void setIsChangeMemo1(String IsChangeMemo1) {
        this.IsChangeMemo1 = IsChangeMemo1;
    }

    public String getIsChangeMemo2() {
        return IsChangeMemo2;
    }

    public void setIsChangeMemo2(String IsChangeMemo2) {
        this.IsChangeMemo2 = IsChangeMemo2;
    }

    public String getIsChangeMemo3() {
        return IsChangeMemo3;
    }

    public void setIsChangeMemo3(String IsChangeMemo3) {
        this.IsChangeMemo3 = IsChangeMemo3;
    }

    public String getIsChangeMemo4() {
        return IsChangeMemo4;
    }

    public void setIsChangeMemo4(String IsChangeMemo4) {
        this.IsChangeMemo4 = IsChangeMemo4;
    }

    public String getChangeMemo1_Month1() {
        return ChangeMemo1_Month1;
    }

    public void setChangeMemo1_Month1(String ChangeMemo1_Month1) {
        this.ChangeMemo1_Month1 = ChangeMemo1_Month1;
    }

    public String getChangeMemo1_Month2() {
        return ChangeMemo1_Month2;
    }

    public void setChangeMemo1_Month2(String ChangeMemo1_Month2) {
        this.ChangeMemo1_Month2 = ChangeMemo1_Month2;
    }

    public String getChangeMemo1_Month3() {
        return ChangeMemo1_Month3;
    }

    public void setChangeMemo1_Month3(String ChangeMemo1_Month3) {
        this.ChangeMemo1_Month3 = ChangeMemo1_Month3;
    }

    public String getChangeMemo1_Month4() {
        return ChangeMemo1_Month4;
    }

    public void setChangeMemo1_Month4(String ChangeMemo1_Month4) {
        this.ChangeMemo1_Month4 = ChangeMemo1_Month4;
    }

    public String getChangeMemo2_Month1() {
        return ChangeMemo2_Month1;
    }

    public void setChangeMemo2_Month1(String ChangeMemo2_Month1) {
        this.ChangeMemo2_Month1 = ChangeMemo2_Month1;
    }

    public String getChangeMemo2_Month2() {
        return ChangeMemo2_Month2;
    }

    public void setChangeMemo2_Month2(String ChangeMemo2_Month2) {
        this.ChangeMemo2_Month2 = ChangeMemo2_Month2;
    }

    public String getChangeMemo2_Month3() {
        return ChangeMemo2_Month3;
    }

    public void setChangeMemo2_Month3(String ChangeMemo2_Month3) {
        this.ChangeMemo2_Month3 = ChangeMemo2_Month3;
    }

    public String getChangeMemo2_Month4() {
        return ChangeMemo2_Month4;
    }

    public void setChangeMemo2_Month4(String ChangeMemo2_Month4) {
        this.ChangeMemo2_Month4 = ChangeMemo2_Month4;
    }

    public String getChangeMemo3_Month1() {
        return ChangeMemo3_Month1;
    }

    public void setChangeMemo3_Month1(String ChangeMemo3_Month1) {
        this.ChangeMemo3_Month1 = ChangeMemo3_Month1;
    }

    public String getChangeMemo3_Month2() {
        return ChangeMemo3_Month2;
    }

    public void setChangeMemo3_Month2(String ChangeMemo3_Month2) {
        this.ChangeMemo3_Month2 = ChangeMemo3_Month2;
    }

    public String getChangeMemo3_Month3() {
        return ChangeMemo3_Month3;
    }

    public void setChangeMemo3_Month3(String ChangeMemo3_Month3) {
        this.ChangeMemo3_Month3 = ChangeMemo3_Month3;
    }

    public String getChangeMemo3_Month4() {
        return ChangeMemo3_Month4;
    }

    public void setChangeMemo3_Month4(String ChangeMemo3_Month4) {
        this.ChangeMemo3_Month4 = ChangeMemo3_Month4;
    }

    public String getChangeMemo4_Month1() {
        return ChangeMemo4_Month1;
    }

    public void setChangeMemo4_Month1(String ChangeMemo4_Month1) {
        this.ChangeMemo4_Month1 = ChangeMemo4_Month1;
    }

    public String getChangeMemo4_Month2() {
        return ChangeMemo4_Month2;
    }

    public void setChangeMemo4_Month2(String ChangeMemo4_Month2) {
        this.ChangeMemo4_Month2 = ChangeMemo4_Month2;
    }

    public String getChangeMemo4_Month3() {
        return ChangeMemo4_Month3;
    }

    public void setChangeMemo4_Month3(String ChangeMemo4_Month3) {
        this.ChangeMemo4_Month3 = ChangeMemo4_Month3;
    }

    public String getChangeMemo4_Month4() {
        return ChangeMemo4_Month4;
    }

    public void setChangeMemo4_Month4(String ChangeMemo4_Month4) {
        this.ChangeMemo4_Month4 = ChangeMemo4_Month4;
    }

    public String getLogLineNum() {
        return LogLineNum;
    }

    public void setLogLineNum(String LogLineNum) {
        this.LogLineNum = LogLineNum;
    }

    public String getLogLineHeight() {
        return LogLineHeight;
    }

    public void setLogLineHeight(String LogLineHeight) {
        this.LogLineHeight = LogLineHeight;
    }

    public String getLogBGColor() {
        return LogBGColor;
    }

    public void setLogBGColor(String LogBGColor) {
        this.LogBGColor = LogBGColor;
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

    /**
     * Returns the live IndexLog object, so changes made to its list through getListitem show up in
     * this reply.
     */
    public IndexLog getIndexLog() {
        return IndexLog;
    }

    /**
     * Accepts null, which makes getIndexLog return null again; the object is held by reference,
     * not copied.
     */
    public void setIndexLog(IndexLog IndexLog) {
        this.IndexLog = IndexLog;
    }

    /**
     * Container whose only field is the implicit list, so the IndexLog element contributes no
     * values of its own. No serialVersionUID is declared on it or on the outer class, so the JVM
     * derives one from each class shape, and adding or removing a field breaks reading previously
     * serialized instances.
     */
    public static class IndexLog implements Serializable {

        /**
         * Implicit mapping: listitem elements sit directly inside IndexLog with no wrapper element
         * for the list, and each becomes one Listitem in document order; with no listitem children
         * the list is left null, not empty.
         */
        @XStreamImplicit(itemFieldName = "listitem")
        private List<Listitem> listitem;

        /**
         * Callers must null-check before iterating, since a for-each over a null list throws
         * NullPointerException; the list returned is the live one, not a copy.
         */
        public List<Listitem> getListitem() {
            return listitem;
        }

        public void setListitem(List<Listitem> listitem) {
            this.listitem = listitem;
        }

        /**
         * Same two fields as the DtLog entries of GetCargoDetail but a separate class; XStream
         * picks the class from this list's declared element type, so the two can change
         * independently. It implements Serializable because Java serialization of GetProductList
         * walks into IndexLog and its entries, and a nested class without it would make that throw
         * NotSerializableException.
         */
        public static class Listitem implements Serializable {

            /**
             * Contents and Url are read from elements with exactly these names inside each
             * listitem; either may be null on its own.
             */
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
