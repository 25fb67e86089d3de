/*
 * Carries the host-level fields of a request and converts them to and from XML-like text wrapped
 * in an ictrl element. toMsg writes one element per field in a fixed order. fromMsg finds each
 * element separately by plain substring search, so the order of fields in incoming text does not
 * matter. The five-argument constructor stamps the current date and time, while access and
 * password are set only through their setters or fromMsg.
 */
package com.lormelio.gtp;

public class HostRequest implements Protocol{
	private String appCode;
	private String access;
	private String transId;
	private String organ;
	private String user;
	private String transDate;
	private String transTime;
	private String transSeqno;
	private String password;
	//外围系统请求类
	public HostRequest(){
	}
	
	public HostRequest(String requestMsg){
		fromMsg(requestMsg);
	}
	
	public HostRequest(String appCode,String transId,String organ,String user,String transSeqNo){
		setAppCode(appCode);
		setTransId(transId);
		setOrgan(organ);
		setUser(user);
		setTransSeqno(transSeqNo);
		// One timestamp feeds both fields, so date and time come from the same instant. They
		// render in the default time zone as eight-digit year-month-day and six-digit 24-hour
		// hour-minute-second text.
		long current = System.currentTimeMillis();
		setTransDate(String.format("%1$tY%1$tm%1$td", current));
		setTransTime(String.format("%1$tH%1$tM%1$tS", current));
	}
	
	public String getAppCode() {
		return appCode;
	}
	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}
	public String getAccess() {
		return access;
	}
	public void setAccess(String access) {
		this.access = access;
	}
	public String getTransId() {
		return transId;
	}
	public void setTransId(String transId) {
		this.transId = transId;
	}
	public String getOrgan() {
		return organ;
	}
	public void setOrgan(String organ) {
		this.organ = organ;
	}
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
	public String getTransDate() {
		return transDate;
	}
	public void setTransDate(String transDate) {
		this.transDate = transDate;
	}
	public String getTransTime() {
		return transTime;
	}
	public void setTransTime(String transTime) {
		this.transTime = transTime;
	}
	public String getTransSeqno() {
		return transSeqno;
	}
	public void setTransSeqno(String transSeqno) {
		this.transSeqno = transSeqno;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}

	@Override
	public void fromMsg(String msg) {
		// Each tag is found by its first occurrence, with no XML parsing or unescaping. A field
		// whose start or end tag is missing keeps its previous value, and an end tag placed before
		// its start tag makes substring throw.
		int start = msg.indexOf("<appcode>");
		int end = msg.indexOf("</appcode>");
		if(start >= 0 && end >= 0){
			// The added constant is the opening tag's length: for "<appcode>AB</appcode>" start is
			// 0 and end is 11, so substring(9,11) gives "AB".
			setAppCode(msg.substring(start+9,end));
		}
		start = msg.indexOf("<access>");
		end = msg.indexOf("</access>");
		if(start >= 0 && end >= 0){
			setAccess(msg.substring(start+8,end));
		}
		start = msg.indexOf("<organ>");
		end = msg.indexOf("</organ>");
		if(start >= 0 && end >= 0){
			setOrgan(msg.substring(start+7,end));
		}
		start = msg.indexOf("<user>");
		end = msg.indexOf("</user>");
		if(start >= 0 && end >= 0){
			setUser(msg.substring(start+6,end));
		}
		start = msg.indexOf("<transid>");
		end = msg.indexOf("</transid>");
		if(start >= 0 && end >= 0){
			setTransId(msg.substring(start+9,end));
		}
		start = msg.indexOf("<txdate>");
		end = msg.indexOf("</txdate>");
		if(start >= 0 && end >= 0){
			setTransDate(msg.substring(start+8,end));
		}
		start = msg.indexOf("<txtime>");
		end = msg.indexOf("</txtime>");
		if(start >= 0 && end >= 0){
			setTransTime(msg.substring(start+8,end));
		}
		start = msg.indexOf("<txseqno>");
		end = msg.indexOf("</txseqno>");
		if(start >= 0 && end >= 0){
			setTransSeqno(msg.substring(start+9,end));
		}
		start = msg.indexOf("<passwd>");
		end = msg.indexOf("</passwd>");
		if(start >= 0 && end >= 0){
			setPassword(msg.substring(start+8,end));
		}
	}

	@Override
	public String toMsg() {
		// Null fields are written as empty elements, so parsing this text back sets them to empty
		// strings rather than null; values are inserted as they are.
		return String.format("<%s>\n<appcode>%s</appcode>\n<access>%s</access>\n<organ>%s</organ>\n<user>%s</user>\n<transid>%s</transid>\n<txdate>%s</txdate>\n<txtime>%s</txtime>\n<txseqno>%s</txseqno>\n<passwd>%s</passwd>\n</%s>",
				Gtps.HOST_REQ_TAG,
				null == appCode? "": appCode,
						null == access? "": access,
								null == organ? "": organ,
										null == user? "": user,
												null == transId? "": transId,
														null == transDate? "": transDate,
																null == transTime? "": transTime,
																		null == transSeqno? "": transSeqno,
																				null == password? "": password,
																						Gtps.HOST_REQ_TAG);
	}
	
	@Override
	public String toString() {
		return this.toMsg();
	}
	
}
