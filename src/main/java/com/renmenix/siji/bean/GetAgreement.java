package com.renmenix.siji.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * XStream maps this class to a <Root> document element. GetNeedNotify uses the same alias, so one
 * XStream instance can map "Root" to only one of the two classes.
 */
@XStreamAlias("Root")
public class GetAgreement {
	
    /**
	 * @return the isAgree
	 */
	public String getIsAgree() {
		return this.IsAgree;
	}
	/**
	 * @param value the isAgree to set
	 */
	public void setIsAgree(String value) {
		this.IsAgree = value;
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
	 * The element names are the field names, so IsAgree, ReturnCode and the others must keep their
	 * exact spelling and case. Getters and setters play no part in the mapping.
	 */
	private String Memo;
    private String IsAgree;
    private String Memo3;
    private String Memo2;
    private String Memo4;
    private String ReturnCode;
    private String ReturnDesc;
}
