package com.renmenix.siji.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * XStream maps this class to a <Root> element, the same alias GetAgreement uses. A response with
 * IsNeed goes through the XStream instance that holds this class's alias.
 */
@XStreamAlias("Root")
public class GetNeedNotify {
	
	
    /**
	 * @return the isNeed
	 */
	public String getIsNeed() {
		return this.IsNeed;
	}
	/**
	 * @param value the isNeed to set
	 */
	public void setIsNeed(String value) {
		this.IsNeed = value;
	}
	/**
	 * @return the memo3
	 */
	public String getMemo3() {
		return this.Memo3;
	}
	/**
	 * @param value the memo3 to set
	 */
	public void setMemo3(String value) {
		this.Memo3 = value;
	}
	/**
	 * @return the memo4
	 */
	public String getMemo4() {
		return this.Memo4;
	}
	/**
	 * @param value the memo4 to set
	 */
	public void setMemo4(String value) {
		this.Memo4 = value;
	}
	/**
	 * @return the returnCode
	 */
	public String getReturnCode() {
		return this.ReturnCode;
	}
	/**
	 * @param value the returnCode to set
	 */
	public void setReturnCode(String value) {
		this.ReturnCode = value;
	}
	/**
	 * @return the returnDesc
	 */
	public String getReturnDesc() {
		return this.ReturnDesc;
	}
	/**
	 * @param value the returnDesc to set
	 */
	public void setReturnDesc(String value) {
		this.ReturnDesc = value;
	}
	/**
	 * @return the memo2
	 */
	public String getMemo2() {
		return this.Memo2;
	}
	/**
	 * @param value the memo2 to set
	 */
	public void setMemo2(String value) {
		this.Memo2 = value;
	}
	/**
	 * @return the memo
	 */
	public String getMemo() {
		return this.Memo;
	}
	/**
	 * @param value the memo to set
	 */
	public void setMemo(String value) {
		this.Memo = value;
	}
	/**
	 * XStream reads values into these fields by name and case. An element missing from the XML
	 * leaves its field null, and every value stays an unparsed String.
	 */
	private String Memo;
    private String IsNeed;
    private String Memo3;
    private String Memo2;
    private String Memo4;
    private String ReturnCode;
    private String ReturnDesc;
}
