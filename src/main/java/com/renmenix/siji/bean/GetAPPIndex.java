/*
 * Models an XML document whose root element is Root. XStream fills each String field with the text
 * of the child element spelled the same way, and turns a nested IndexLog element into a MyIndexLog
 * that holds a list of listitem entries, each with Contents and Url. Most fields come in sets that
 * repeat under a numeric suffix (Bottom 1 to 4, Hot 1 to 12, ZQ 1 to 9, History 1 to 2, CargoStat
 * unsuffixed then 2 to 3). No value is converted or checked, so numeric and flag-like values stay
 * text. Any element missing from the XML leaves its field null, and the accessors only copy
 * references in and out.
 */
package com.renmenix.siji.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * GetAppAboutUs and GetAppNotice declare the same Root alias. Aliases map names to classes in one
 * shared table per XStream instance. So an instance that has processed annotations for more than
 * one of these classes resolves Root to the one it registered last, and parsing into the intended
 * class then needs a separate instance or an explicit root type.
 */
@XStreamAlias("Root")
public class GetAPPIndex {

	/**
	 * XStream binds each field to the child element with exactly the same name, case included.
	 * Renaming Bottom1 to bottom1 would therefore leave it null for the same XML. Bottom,
	 * BottomUrl, BottomSize, BottomIsBtn and BottomMarginT repeat as a block for suffixes 1 to 4.
	 */
	private String Bottom1;

	/**
	 * XStream's default converter reads and writes fields directly by reflection rather than
	 * through getters and setters. Anything added to an accessor therefore does not run while
	 * parsing, and the getter returns the parsed text, or null when the element was absent.
	 */
	public String getBottom1() {
		return Bottom1;
	}

	public void setBottom1(String value) {
		this.Bottom1 = value;
	}

	private String BottomUrl1;

	public String getBottomUrl1() {
		return BottomUrl1;
	}

	public void setBottomUrl1(String value) {
		this.BottomUrl1 = value;
	}

	/**
	 * Held as a String like every field here, so a caller that needs a number must parse it
	 * itself. It must also cope with null (no element), an empty string (an empty element) and
	 * non-numeric text, which Integer.parseInt rejects with NumberFormatException.
	 */
	private String BottomSize1;

	public String getBottomSize1() {
		return BottomSize1;
	}

	public void setBottomSize1(String value) {
		this.BottomSize1 = value;
	}

	/**
	 * Not converted to a boolean. A caller tests it by comparing strings against whatever the XML
	 * carries, and a null check has to come first or the comparison must be written as a constant
	 * compared to the field.
	 */
	private String BottomIsBtn1;

	public String getBottomIsBtn1() {
		return BottomIsBtn1;
	}

	public void setBottomIsBtn1(String value) {
		this.BottomIsBtn1 = value;
	}

	private String BottomMarginT1;

	public String getBottomMarginT1() {
		return BottomMarginT1;
	}

	public void setBottomMarginT1(String value) {
		this.BottomMarginT1 = value;
	}

	/**
	 * This second block mirrors the suffix 1 block field for field. Nothing links the fields of a
	 * block, so a reply may fill BottomUrl2 while leaving Bottom2 null, and the object keeps that
	 * mix as it is.
	 */
	private String Bottom2;

	public String getBottom2() {
		return Bottom2;
	}

	public void setBottom2(String value) {
		this.Bottom2 = value;
	}

	private String BottomUrl2;

	public String getBottomUrl2() {
		return BottomUrl2;
	}

	public void setBottomUrl2(String value) {
		this.BottomUrl2 = value;
	}

	private String BottomSize2;

	public String getBottomSize2() {
		return BottomSize2;
	}

	public void setBottomSize2(String value) {
		this.BottomSize2 = value;
	}

	private String BottomIsBtn2;

	public String getBottomIsBtn2() {
		return BottomIsBtn2;
	}

	public void setBottomIsBtn2(String value) {
		this.BottomIsBtn2 = value;
	}

	private String BottomMarginT2;

	public String getBottomMarginT2() {
		return BottomMarginT2;
	}

	public void setBottomMarginT2(String value) {
		this.BottomMarginT2 = value;
	}

	private String Bottom3;

	public String getBottom3() {
		return Bottom3;
	}

	public void setBottom3(String value) {
		this.Bottom3 = value;
	}

	private String BottomUrl3;

	public String getBottomUrl3() {
		return BottomUrl3;
	}

	public void setBottomUrl3(String value) {
		this.BottomUrl3 = value;
	}

	private String BottomSize3;

	public String getBottomSize3() {
		return BottomSize3;
	}

	public void setBottomSize3(String value) {
		this.BottomSize3 = value;
	}

	private String BottomIsBtn3;

	public String getBottomIsBtn3() {
		return BottomIsBtn3;
	}

	public void setBottomIsBtn3(String value) {
		this.BottomIsBtn3 = value;
	}

	private String BottomMarginT3;

	public String getBottomMarginT3() {
		return BottomMarginT3;
	}

	public void setBottomMarginT3(String value) {
		this.BottomMarginT3 = value;
	}

	/**
	 * Last Bottom block. Adding a fifth means five new fields, each named exactly like its XML
	 * element, plus their accessors.
	 */
	private String Bottom4;

	public String getBottom4() {
		return Bottom4;
	}

	public void setBottom4(String value) {
		this.Bottom4 = value;
	}

	private String BottomUrl4;

	public String getBottomUrl4() {
		return BottomUrl4;
	}

	public void setBottomUrl4(String value) {
		this.BottomUrl4 = value;
	}

	private String BottomSize4;

	public String getBottomSize4() {
		return BottomSize4;
	}

	public void setBottomSize4(String value) {
		this.BottomSize4 = value;
	}

	private String BottomIsBtn4;

	public String getBottomIsBtn4() {
		return BottomIsBtn4;
	}

	public void setBottomIsBtn4(String value) {
		this.BottomIsBtn4 = value;
	}

	private String BottomMarginT4;

	public String getBottomMarginT4() {
		return BottomMarginT4;
	}

	public void setBottomMarginT4(String value) {
		this.BottomMarginT4 = value;
	}

	/**
	 * Unsuffixed single value, bound from the element FontStyle.
	 */
	private String FontStyle;

	public String getFontStyle() {
		return FontStyle;
	}

	public void setFontStyle(String value) {
		this.FontStyle = value;
	}

	/**
	 * The CargoStat set has an unsuffixed block, split across this spot and CargoStat and
	 * CargoStatUrl further down, then blocks for suffixes 2 and 3. Binding matches elements by
	 * name, so where a field is declared does not affect parsing, though XStream writes fields in
	 * declaration order when serialising.
	 */
	private String CargoStatFont;

	public String getCargoStatFont() {
		return CargoStatFont;
	}

	public void setCargoStatFont(String value) {
		this.CargoStatFont = value;
	}

	private String CargoStatHeight;

	public String getCargoStatHeight() {
		return CargoStatHeight;
	}

	public void setCargoStatHeight(String value) {
		this.CargoStatHeight = value;
	}

	/**
	 * Suffix 2 block of the CargoStat set: CargoStat2, CargoStatUrl2, CargoStatFont2 and
	 * CargoStatHeight2.
	 */
	private String CargoStat2;

	public String getCargoStat2() {
		return CargoStat2;
	}

	public void setCargoStat2(String value) {
		this.CargoStat2 = value;
	}

	private String CargoStatUrl2;

	public String getCargoStatUrl2() {
		return CargoStatUrl2;
	}

	public void setCargoStatUrl2(String value) {
		this.CargoStatUrl2 = value;
	}

	private String CargoStatFont2;

	public String getCargoStatFont2() {
		return CargoStatFont2;
	}

	public void setCargoStatFont2(String value) {
		this.CargoStatFont2 = value;
	}

	private String CargoStatHeight2;

	public String getCargoStatHeight2() {
		return CargoStatHeight2;
	}

	public void setCargoStatHeight2(String value) {
		this.CargoStatHeight2 = value;
	}

	/**
	 * Suffix 3 block, the last of the CargoStat set.
	 */
	private String CargoStat3;

	public String getCargoStat3() {
		return CargoStat3;
	}

	public void setCargoStat3(String value) {
		this.CargoStat3 = value;
	}

	private String CargoStatUrl3;

	public String getCargoStatUrl3() {
		return CargoStatUrl3;
	}

	public void setCargoStatUrl3(String value) {
		this.CargoStatUrl3 = value;
	}

	private String CargoStatFont3;

	public String getCargoStatFont3() {
		return CargoStatFont3;
	}

	public void setCargoStatFont3(String value) {
		this.CargoStatFont3 = value;
	}

	private String CargoStatHeight3;

	public String getCargoStatHeight3() {
		return CargoStatHeight3;
	}

	public void setCargoStatHeight3(String value) {
		this.CargoStatHeight3 = value;
	}

	/**
	 * IsLineMatch and IsNearMatch are flag-like text with no conversion, so checks on them are
	 * string comparisons that must allow for null.
	 */
	private String IsLineMatch;

	public String getIsLineMatch() {
		return IsLineMatch;
	}

	public void setIsLineMatch(String value) {
		this.IsLineMatch = value;
	}

	private String IsNearMatch;

	public String getIsNearMatch() {
		return IsNearMatch;
	}

	public void setIsNearMatch(String value) {
		this.IsNearMatch = value;
	}

	/**
	 * The fields ending in Mins (BJGpsMins, LocMins, ReloadMins, TempMins) are all String. Any
	 * numeric use parses them at the caller, where null or empty input fails before any number is
	 * produced.
	 */
	private String BJGpsMins;

	public String getBJGpsMins() {
		return BJGpsMins;
	}

	public void setBJGpsMins(String value) {
		this.BJGpsMins = value;
	}

	/**
	 * SubSearStr and HasSubSear are independent fields. Nothing here requires SubSearStr to be
	 * present when HasSubSear is set.
	 */
	private String SubSearStr;

	public String getSubSearStr() {
		return SubSearStr;
	}

	public void setSubSearStr(String value) {
		this.SubSearStr = value;
	}

	private String HasSubSear;

	public String getHasSubSear() {
		return HasSubSear;
	}

	public void setHasSubSear(String value) {
		this.HasSubSear = value;
	}

	/**
	 * Only suffix 1 of CarLength exists in this class. An element CarLength2 has no field to bind
	 * to.
	 */
	private String CarLength1;

	public String getCarLength1() {
		return CarLength1;
	}

	public void setCarLength1(String value) {
		this.CarLength1 = value;
	}

	private String NeedLoginCheck;

	public String getNeedLoginCheck() {
		return NeedLoginCheck;
	}

	public void setNeedLoginCheck(String value) {
		this.NeedLoginCheck = value;
	}

	private String LocMins;

	public String getLocMins() {
		return LocMins;
	}

	public void setLocMins(String value) {
		this.LocMins = value;
	}

	/**
	 * ShowVIP, VIPName, VIPMob, VIPMobAll and VIPUrl form one block of unrelated String fields,
	 * each filled only if its own element is present.
	 */
	private String ShowVIP;

	public String getShowVIP() {
		return ShowVIP;
	}

	public void setShowVIP(String value) {
		this.ShowVIP = value;
	}

	private String VIPName;

	public String getVIPName() {
		return VIPName;
	}

	public void setVIPName(String value) {
		this.VIPName = value;
	}

	private String VIPMob;

	public String getVIPMob() {
		return VIPMob;
	}

	public void setVIPMob(String value) {
		this.VIPMob = value;
	}

	private String VIPMobAll;

	public String getVIPMobAll() {
		return VIPMobAll;
	}

	public void setVIPMobAll(String value) {
		this.VIPMobAll = value;
	}

	private String VIPUrl;

	public String getVIPUrl() {
		return VIPUrl;
	}

	public void setVIPUrl(String value) {
		this.VIPUrl = value;
	}

	private String ReloadMins;

	public String getReloadMins() {
		return ReloadMins;
	}

	public void setReloadMins(String value) {
		this.ReloadMins = value;
	}

	private String TempMins;

	public String getTempMins() {
		return TempMins;
	}

	public void setTempMins(String value) {
		this.TempMins = value;
	}

	/**
	 * HotUrl1 to HotUrl12 are declared as a run before Hot1 to Hot12. A pair that shares a suffix
	 * is matched only by that number, so code pairing them must use the same index on both sides.
	 */
	private String HotUrl1;

	public String getHotUrl1() {
		return HotUrl1;
	}

	public void setHotUrl1(String value) {
		this.HotUrl1 = value;
	}

	private String HotUrl2;

	public String getHotUrl2() {
		return HotUrl2;
	}

	public void setHotUrl2(String value) {
		this.HotUrl2 = value;
	}

	private String HotUrl3;

	public String getHotUrl3() {
		return HotUrl3;
	}

	public void setHotUrl3(String value) {
		this.HotUrl3 = value;
	}

	private String HotUrl4;

	public String getHotUrl4() {
		return HotUrl4;
	}

	public void setHotUrl4(String value) {
		this.HotUrl4 = value;
	}

	private String HotUrl5;

	public String getHotUrl5() {
		return HotUrl5;
	}

	public void setHotUrl5(String value) {
		this.HotUrl5 = value;
	}

	private String HotUrl6;

	public String getHotUrl6() {
		return HotUrl6;
	}

	public void setHotUrl6(String value) {
		this.HotUrl6 = value;
	}

	private String HotUrl7;

	public String getHotUrl7() {
		return HotUrl7;
	}

	public void setHotUrl7(String value) {
		this.HotUrl7 = value;
	}

	private String HotUrl8;

	public String getHotUrl8() {
		return HotUrl8;
	}

	public void setHotUrl8(String value) {
		this.HotUrl8 = value;
	}

	private String HotUrl9;

	public String getHotUrl9() {
		return HotUrl9;
	}

	public void setHotUrl9(String value) {
		this.HotUrl9 = value;
	}

	private String HotUrl10;

	public String getHotUrl10() {
		return HotUrl10;
	}

	public void setHotUrl10(String value) {
		this.HotUrl10 = value;
	}

	private String HotUrl11;

	public String getHotUrl11() {
		return HotUrl11;
	}

	public void setHotUrl11(String value) {
		this.HotUrl11 = value;
	}

	private String HotUrl12;

	public String getHotUrl12() {
		return HotUrl12;
	}

	public void setHotUrl12(String value) {
		this.HotUrl12 = value;
	}

	/**
	 * Hot1 to Hot12 are the other half of the suffix pairs started by HotUrl1. A missing HotN
	 * leaves only that field null.
	 */
	private String Hot1;

	public String getHot1() {
		return Hot1;
	}

	public void setHot1(String value) {
		this.Hot1 = value;
	}

	private String Hot2;

	public String getHot2() {
		return Hot2;
	}

	public void setHot2(String value) {
		this.Hot2 = value;
	}

	private String Hot3;

	public String getHot3() {
		return Hot3;
	}

	public void setHot3(String value) {
		this.Hot3 = value;
	}

	private String Hot4;

	public String getHot4() {
		return Hot4;
	}

	public void setHot4(String value) {
		this.Hot4 = value;
	}

	private String Hot5;

	public String getHot5() {
		return Hot5;
	}

	public void setHot5(String value) {
		this.Hot5 = value;
	}

	private String Hot6;

	public String getHot6() {
		return Hot6;
	}

	public void setHot6(String value) {
		this.Hot6 = value;
	}

	private String Hot7;

	public String getHot7() {
		return Hot7;
	}

	public void setHot7(String value) {
		this.Hot7 = value;
	}

	private String Hot8;

	public String getHot8() {
		return Hot8;
	}

	public void setHot8(String value) {
		this.Hot8 = value;
	}

	private String Hot9;

	public String getHot9() {
		return Hot9;
	}

	public void setHot9(String value) {
		this.Hot9 = value;
	}

	private String Hot10;

	public String getHot10() {
		return Hot10;
	}

	public void setHot10(String value) {
		this.Hot10 = value;
	}

	private String Hot11;

	public String getHot11() {
		return Hot11;
	}

	public void setHot11(String value) {
		this.Hot11 = value;
	}

	private String Hot12;

	public String getHot12() {
		return Hot12;
	}

	public void setHot12(String value) {
		this.Hot12 = value;
	}

	/**
	 * LogLineHeight and LogLineNum are plain text. They are not tied in code to the size of the
	 * IndexLog list.
	 */
	private String LogLineHeight;

	public String getLogLineHeight() {
		return LogLineHeight;
	}

	public void setLogLineHeight(String value) {
		this.LogLineHeight = value;
	}

	private String LogLineNum;

	public String getLogLineNum() {
		return LogLineNum;
	}

	public void setLogLineNum(String value) {
		this.LogLineNum = value;
	}

	/**
	 * ReturnCode and ReturnDesc appear under the same names in the other Root classes here, so
	 * code reading a status can use one approach across all three. Their values are not checked
	 * during parsing.
	 */
	private String ReturnCode;

	public String getReturnCode() {
		return ReturnCode;
	}

	public void setReturnCode(String value) {
		this.ReturnCode = value;
	}

	private String ReturnDesc;

	public String getReturnDesc() {
		return ReturnDesc;
	}

	public void setReturnDesc(String value) {
		this.ReturnDesc = value;
	}

	/**
	 * HistorySize1 and HistorySize2 are text like the other sizes, to be parsed by the caller.
	 */
	private String HistorySize1;

	public String getHistorySize1() {
		return HistorySize1;
	}

	public void setHistorySize1(String value) {
		this.HistorySize1 = value;
	}

	private String HistorySize2;

	public String getHistorySize2() {
		return HistorySize2;
	}

	public void setHistorySize2(String value) {
		this.HistorySize2 = value;
	}

	private String MainTitle;

	public String getMainTitle() {
		return MainTitle;
	}

	public void setMainTitle(String value) {
		this.MainTitle = value;
	}

	/**
	 * CargoSear opens a group followed by Dep1, Des1 and Car1. TransSear later opens the same
	 * shape with suffix 2.
	 */
	private String CargoSear;

	public String getCargoSear() {
		return CargoSear;
	}

	public void setCargoSear(String value) {
		this.CargoSear = value;
	}

	private String Dep1;

	public String getDep1() {
		return Dep1;
	}

	public void setDep1(String value) {
		this.Dep1 = value;
	}

	private String Des1;

	public String getDes1() {
		return Des1;
	}

	public void setDes1(String value) {
		this.Des1 = value;
	}

	private String Car1;

	public String getCar1() {
		return Car1;
	}

	public void setCar1(String value) {
		this.Car1 = value;
	}

	/**
	 * Unsuffixed member of the CargoStat set, which also holds CargoStatFont and CargoStatHeight
	 * declared above.
	 */
	private String CargoStat;

	public String getCargoStat() {
		return CargoStat;
	}

	public void setCargoStat(String value) {
		this.CargoStat = value;
	}

	private String CargoStatUrl;

	public String getCargoStatUrl() {
		return CargoStatUrl;
	}

	public void setCargoStatUrl(String value) {
		this.CargoStatUrl = value;
	}

	/**
	 * TransSear, Dep2, Des2, Car2, TransStat, TransStatUrl and BtnTrans form the suffix 2
	 * counterpart of the CargoSear group, with extra fields.
	 */
	private String TransSear;

	public String getTransSear() {
		return TransSear;
	}

	public void setTransSear(String value) {
		this.TransSear = value;
	}

	private String Dep2;

	public String getDep2() {
		return Dep2;
	}

	public void setDep2(String value) {
		this.Dep2 = value;
	}

	private String Des2;

	public String getDes2() {
		return Des2;
	}

	public void setDes2(String value) {
		this.Des2 = value;
	}

	private String Car2;

	public String getCar2() {
		return Car2;
	}

	public void setCar2(String value) {
		this.Car2 = value;
	}

	private String TransStat;

	public String getTransStat() {
		return TransStat;
	}

	public void setTransStat(String value) {
		this.TransStat = value;
	}

	private String TransStatUrl;

	public String getTransStatUrl() {
		return TransStatUrl;
	}

	public void setTransStatUrl(String value) {
		this.TransStatUrl = value;
	}

	private String BtnTrans;

	public String getBtnTrans() {
		return BtnTrans;
	}

	public void setBtnTrans(String value) {
		this.BtnTrans = value;
	}

	/**
	 * ZQTitle is one value. ZQ1 to ZQ9 each pair with the ZQUrl of the same suffix, declared right
	 * after it.
	 */
	private String ZQTitle;

	public String getZQTitle() {
		return ZQTitle;
	}

	public void setZQTitle(String value) {
		this.ZQTitle = value;
	}

	private String ZQ1;

	public String getZQ1() {
		return ZQ1;
	}

	public void setZQ1(String value) {
		this.ZQ1 = value;
	}

	private String ZQUrl1;

	public String getZQUrl1() {
		return ZQUrl1;
	}

	public void setZQUrl1(String value) {
		this.ZQUrl1 = value;
	}

	private String ZQ2;

	public String getZQ2() {
		return ZQ2;
	}

	public void setZQ2(String value) {
		this.ZQ2 = value;
	}

	private String ZQUrl2;

	public String getZQUrl2() {
		return ZQUrl2;
	}

	public void setZQUrl2(String value) {
		this.ZQUrl2 = value;
	}

	private String ZQ3;

	public String getZQ3() {
		return ZQ3;
	}

	public void setZQ3(String value) {
		this.ZQ3 = value;
	}

	private String ZQUrl3;

	public String getZQUrl3() {
		return ZQUrl3;
	}

	public void setZQUrl3(String value) {
		this.ZQUrl3 = value;
	}

	private String ZQ4;

	public String getZQ4() {
		return ZQ4;
	}

	public void setZQ4(String value) {
		this.ZQ4 = value;
	}

	private String ZQUrl4;

	public String getZQUrl4() {
		return ZQUrl4;
	}

	public void setZQUrl4(String value) {
		this.ZQUrl4 = value;
	}

	private String ZQ5;

	public String getZQ5() {
		return ZQ5;
	}

	public void setZQ5(String value) {
		this.ZQ5 = value;
	}

	private String ZQUrl5;

	public String getZQUrl5() {
		return ZQUrl5;
	}

	public void setZQUrl5(String value) {
		this.ZQUrl5 = value;
	}

	private String ZQ6;

	public String getZQ6() {
		return ZQ6;
	}

	public void setZQ6(String value) {
		this.ZQ6 = value;
	}

	private String ZQUrl6;

	public String getZQUrl6() {
		return ZQUrl6;
	}

	public void setZQUrl6(String value) {
		this.ZQUrl6 = value;
	}

	private String ZQ7;

	public String getZQ7() {
		return ZQ7;
	}

	public void setZQ7(String value) {
		this.ZQ7 = value;
	}

	private String ZQUrl7;

	public String getZQUrl7() {
		return ZQUrl7;
	}

	public void setZQUrl7(String value) {
		this.ZQUrl7 = value;
	}

	private String ZQ8;

	public String getZQ8() {
		return ZQ8;
	}

	public void setZQ8(String value) {
		this.ZQ8 = value;
	}

	private String ZQUrl8;

	public String getZQUrl8() {
		return ZQUrl8;
	}

	public void setZQUrl8(String value) {
		this.ZQUrl8 = value;
	}

	/**
	 * Highest ZQ suffix. An element ZQ10 would have no field and so would not bind.
	 */
	private String ZQ9;

	public String getZQ9() {
		return ZQ9;
	}

	public void setZQ9(String value) {
		this.ZQ9 = value;
	}

	private String ZQUrl9;

	public String getZQUrl9() {
		return ZQUrl9;
	}

	public void setZQUrl9(String value) {
		this.ZQUrl9 = value;
	}

	/**
	 * NeedShowReceive, ReceiveNum, ReceiveTitle, MoreReceive and ReceiveUrl are separate text
	 * fields. ReceiveNum is not converted to a count.
	 */
	private String NeedShowReceive;

	public String getNeedShowReceive() {
		return NeedShowReceive;
	}

	public void setNeedShowReceive(String value) {
		this.NeedShowReceive = value;
	}

	private String ReceiveNum;

	public String getReceiveNum() {
		return ReceiveNum;
	}

	public void setReceiveNum(String value) {
		this.ReceiveNum = value;
	}

	private String ReceiveTitle;

	public String getReceiveTitle() {
		return ReceiveTitle;
	}

	public void setReceiveTitle(String value) {
		this.ReceiveTitle = value;
	}

	private String MoreReceive;

	public String getMoreReceive() {
		return MoreReceive;
	}

	public void setMoreReceive(String value) {
		this.MoreReceive = value;
	}

	private String ReceiveUrl;

	public String getReceiveUrl() {
		return ReceiveUrl;
	}

	public void setReceiveUrl(String value) {
		this.ReceiveUrl = value;
	}

	/**
	 * HistoryTitle, MoreHistory and HistoryUrl are unsuffixed, and History1 and History2 each pair
	 * with HistoryUrl1 and HistoryUrl2.
	 */
	private String HistoryTitle;

	public String getHistoryTitle() {
		return HistoryTitle;
	}

	public void setHistoryTitle(String value) {
		this.HistoryTitle = value;
	}

	private String MoreHistory;

	public String getMoreHistory() {
		return MoreHistory;
	}

	public void setMoreHistory(String value) {
		this.MoreHistory = value;
	}

	private String HistoryUrl;

	public String getHistoryUrl() {
		return HistoryUrl;
	}

	public void setHistoryUrl(String value) {
		this.HistoryUrl = value;
	}

	private String History1;

	public String getHistory1() {
		return History1;
	}

	public void setHistory1(String value) {
		this.History1 = value;
	}

	private String HistoryUrl1;

	public String getHistoryUrl1() {
		return HistoryUrl1;
	}

	public void setHistoryUrl1(String value) {
		this.HistoryUrl1 = value;
	}

	private String History2;

	public String getHistory2() {
		return History2;
	}

	public void setHistory2(String value) {
		this.History2 = value;
	}

	private String HistoryUrl2;

	public String getHistoryUrl2() {
		return HistoryUrl2;
	}

	public void setHistoryUrl2(String value) {
		this.HistoryUrl2 = value;
	}

	/**
	 * NoInfoStr is the last plain String field. Only IndexLog below has structure.
	 */
	private String NoInfoStr;

	public String getNoInfoStr() {
		return NoInfoStr;
	}

	public void setNoInfoStr(String value) {
		this.NoInfoStr = value;
	}

	/**
	 * The alias equals the field name, so the element name would be the same without it. Changing
	 * either the alias or the field name changes which element is bound.
	 */
	@XStreamAlias("IndexLog")
	private MyIndexLog IndexLog;

	/**
	 * Returns null when the XML has no IndexLog element, so callers check it before reading the
	 * list.
	 */
	public MyIndexLog getIndexLog() {
		return this.IndexLog;
	}

	public void setIndexLog(MyIndexLog value) {
		this.IndexLog = value;
	}

	/**
	 * A non-static inner class, so each MyIndexLog holds a reference to an enclosing GetAPPIndex.
	 * Code outside this class builds one with outer.new MyIndexLog().
	 */
	public class MyIndexLog {

		/**
		 * As an implicit collection, the entries sit directly inside IndexLog with no wrapper
		 * element for the list. When IndexLog holds no entries the field stays null rather than
		 * becoming an empty list.
		 */
		@XStreamImplicit
		private List<listitem> listitem;

		/**
		 * Returns the stored list itself, not a copy, so a caller that adds or removes entries
		 * changes this object.
		 */
		public List<listitem> getListitem() {
			return listitem;
		}

		public void setListitem(List<listitem> listitem) {
			this.listitem = listitem;
		}

		/**
		 * Nested inside MyIndexLog, so an instance needs a MyIndexLog to belong to. The class and
		 * the list field share the spelling listitem, which Java allows because type names and
		 * variable names are kept apart.
		 */
		public class listitem {

			/**
			 * Contents and Url of one entry, each null when its element is missing from that
			 * entry.
			 */
			private String Contents;

			public String getContents() {
				return this.Contents;
			}

			public void setContents(String value) {
				this.Contents = value;
			}

			private String Url;

			public String getUrl() {
				return this.Url;
			}

			public void setUrl(String value) {
				this.Url = value;
			}
		}
	}

}
