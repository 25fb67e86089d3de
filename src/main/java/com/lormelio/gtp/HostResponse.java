/*
 * Holds the reply fields for a host request and converts them to and from text wrapped in an octrl
 * element, with retdtl carrying free-form detail. The request-based constructor copies transid and
 * txseqno, so a reply can be matched to its request.
 */
package com.lormelio.gtp;

public class HostResponse implements Protocol{
	private String transId;
	private String transSeqno;
	private String retCode;
	private String retTxt;
	private String retDtl = "";//返回的详细信息
	
	/**
	 * 各字段初始化为空串
	 */
	public HostResponse(){
		// Fields without initializers are still null when this body runs, so each check passes and
		// all four become empty strings.
		if(null == transId){
			setTransId("");
		}
		if(null == transSeqno){
			setTransSeqno("");
		}
		if(null == retCode){
			setRetCode("");
		}
		if(null == retTxt){
			setRetTxt("");
		}
	}
	
	/**
	 * @param transId
	 * @param transSeqno
	 * @param retCode
	 * @param retTxt
	 */
	public HostResponse(String transId,String transSeqno,String retCode,String retTxt){
		// Arguments are stored as given, so a null here appears as the text "null" in toMsg.
		setTransId(transId);
		setTransSeqno(transSeqno);
		setRetCode(retCode);
		setRetTxt(retTxt);
	}
	
	/**
	 * 取请求的交易编号和流水号
	 * @param hostRequest
	 */
	public HostResponse(HostRequest hostRequest) {
		this();
		setTransId(hostRequest.getTransId());
		setTransSeqno(hostRequest.getTransSeqno());
	}
	
	public String getTransId() {
		return transId;
	}
	public void setTransId(String transId) {
		this.transId = transId;
	}
	public String getTransSeqno() {
		return transSeqno;
	}
	public void setTransSeqno(String transSeqno) {
		this.transSeqno = transSeqno;
	}
	public String getRetCode() {
		return retCode;
	}
	public void setRetCode(String retCode) {
		this.retCode = retCode;
	}
	public String getRetTxt() {
		return retTxt;
	}
	public void setRetTxt(String retTxt) {
		this.retTxt = retTxt;
	}
	public String getRetDetail() {
		return retDtl;
	}
	public void setRetDetail(String retDetail) {
		this.retDtl = retDetail;
	}
	@Override
	public void fromMsg(String msg) {
		// Unlike HostRequest, there is no presence check: a missing tag gives index -1 and
		// substring throws. The detail's closing tag is found with lastIndexOf, so detail text
		// that itself contains "</retdtl>" stays whole.
		int start = msg.indexOf("<transid>");
		int end = msg.indexOf("</transid>");
		setTransId(msg.substring(start+9,end));
		start = msg.indexOf("<txseqno>");
		end = msg.indexOf("</txseqno>");
		setTransSeqno(msg.substring(start+9,end));
		start = msg.indexOf("<retcode>");
		end = msg.indexOf("</retcode>");
		setRetCode(msg.substring(start+9,end));
		start = msg.indexOf("<rettxt>");
		end = msg.indexOf("</rettxt>");
		setRetTxt(msg.substring(start+8,end));
		start = msg.indexOf("<retdtl>");
		end = msg.lastIndexOf("</retdtl>");
		setRetDetail(msg.substring(start+8,end));
	}
	@Override
	public String toMsg() {
		return String.format("<%s>\n<transid>%s</transid>\n<txseqno>%s</txseqno>\n<retcode>%s</retcode>\n<rettxt>%s</rettxt>\n<retdtl>%s</retdtl>\n</%s>", 
				Gtps.HOST_RES_TAG, 
				transId, 
				transSeqno, 
				retCode, 
				retTxt, 
				retDtl, 
				Gtps.HOST_RES_TAG);
	}
	
	@Override
	public String toString() {
		// Returns Object's class-name-and-hash text, not the toMsg output.
		return super.toString();
	}
}
