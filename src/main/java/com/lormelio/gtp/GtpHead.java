/*
 * Builds and parses a fixed-width 40-character message header made of nine fields laid end to end:
 * funcode, type, format, charset code, version, from, to, commcode and backfield. The String
 * setters pad short values to width and reject longer ones, so values built through them fill
 * their slots exactly. fromMsg instead cuts each slot straight out of a received string and keeps
 * that string's characters. toMsg joins the fields in slot order, and returnHeadMsg turns a
 * request header into a reply by changing the type character to 'A'.
 */
package com.lormelio.gtp;

public class GtpHead implements Protocol{
    private String funcode;//交易编码
    static int FUNCODE_LEN = 6;//交易编码长度
    private char type;//类型标志 Q:客户端请求,A:服务器应答
    static int TYPE_LEN = 1;//类型标志长度
    private String format;//报文格式
    static int FORMAT_LEN = 2;//报文格式长度
    private char charset;//字符集合
    static int CHARSET_LEN = 1;//字符集合长度
    private String version;//版本号
    static int VERSION_LEN = 2;//版本号长度
    private String from;//数据来源
    static int FROM_LEN = 8;//数据来源长度
    private String to;//数据去向
    static int TO_LEN = 8;//数据去向长度
    private String commcode;//通讯标志
    static int COMMCODE_LEN = 4;//通讯标志长度
    private String backfield;//备区
    static int BACKFIELD_LEN = 8;//备区长度
    /**
     * The widths 6+1+2+1+2+8+8+4+8 add up to 40, the total header length.
     */
    public static int LENGTH = FUNCODE_LEN + TYPE_LEN + FORMAT_LEN + CHARSET_LEN + VERSION_LEN + FROM_LEN + TO_LEN
			+ COMMCODE_LEN + BACKFIELD_LEN;

    /**
     * Holds the characters of the last header parsed by fromMsg, so returnHeadMsg can echo the
     * received header exactly; it stays null for headers built only through setters.
     */
    private char[] chars;

    /**
     * Only backfield is filled here; every other field stays null or char zero, so toMsg throws
     * until each one is set.
     */
    public GtpHead(){
    	setBackfield(null);
    }

    public GtpHead(String headMsg){
    	fromMsg(headMsg);
    }
    
    /**
     * The charset name is mapped to its one-character code and commcode defaults to four zeros;
     * any over-length argument makes its setter throw IllegalArgumentException, and a null String
     * argument throws NullPointerException at length().
     */
    public GtpHead(String funcode,char type,String format,String charset,String version,String from,String to){
    	setFuncode(funcode);
    	setType(type);
    	setFormat(format);
    	setCharset(charset);
    	setVersion(version);
    	setFrom(from);
    	setTo(to);
    	setCommcode("0000");
    	setBackfield(null);
    }

	public String getFuncode() {
		return funcode;
	}

	/**
	 * 设置交易编码
	 * @param funcode
	 */
	public void setFuncode(String funcode) {
		// A code of exactly six characters is kept as given, a shorter one is padded with '0' to
		// six, and a longer one is rejected.
		if(funcode.length() < FUNCODE_LEN){
			this.funcode = Strings.alignRight(funcode, FUNCODE_LEN, '0');
		}else if(funcode.length() > FUNCODE_LEN){
			throw new IllegalArgumentException("funcode over length");
		}else{
			this.funcode = funcode;
		}
	}

	public char getType() {
		return type;
	}

	/**
	 * 设置类型标志
	 * A:应答
	 * Q:请求
	 * @param type
	 */
	public void setType(char type) {
		this.type = type;
	}

	public String getFormat() {
		return format;
	}

	/**
	 * 设置报文格式
	 * @param format
	 */
	public void setFormat(String format) {
		// Shorter values are padded to width: format with spaces, version and commcode with '0'.
		if(format.length() > FORMAT_LEN){
			throw new IllegalArgumentException("format over length");
		}else{
			this.format = Strings.alignRight(format, FORMAT_LEN, ' ');
		}
	}
	
	public char getCharset() {
		return charset;
	}

	public void setCharset(char charsetCode) {
		this.charset = charsetCode;
	}

	/**
	 * 设置字符集名字，GB2312,GBK,UTF-8
	 * @param charset
	 */
	public void setCharset(String charset) {
		// Names are matched case-insensitively; any other name, or null, leaves charset unchanged,
		// so on a fresh header toMsg later fails with "charset is null".
		if("GBK".equalsIgnoreCase(charset)){
			setCharset('0');
		}else if("GB2312".equalsIgnoreCase(charset)){
			setCharset('1');
		}else if("UTF-8".equalsIgnoreCase(charset)){
			setCharset('2');
		}
	}
	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		if(version.length() > VERSION_LEN){
			throw new IllegalArgumentException("version over length");
		}else{
			this.version = Strings.alignRight(version, VERSION_LEN, '0');
		}
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		if(from.length() < FROM_LEN){
			this.from = Strings.alignRight(from, FROM_LEN, ' ');
		}else if(from.length() > FROM_LEN){
			throw new IllegalArgumentException("from over length");
		}else{
			this.from = from;
		}
	}

	public String getTo() {
		return to;
	}

	public void setTo(String to) {
		if(to.length() < TO_LEN){
			this.to = Strings.alignRight(to, TO_LEN, ' ');
		}else if(to.length() > TO_LEN){
			throw new IllegalArgumentException("to over length");
		}else{
			this.to = to;
		}
	}

	public String getCommcode() {
		return commcode;
	}

	/**
	 * 设置通讯标志
	 * 默认为0000
	 * @param commcode
	 */
	public void setCommcode(String commcode) {
		if(commcode.length() > COMMCODE_LEN){
			throw new IllegalArgumentException("commcode over length");
		}else{
			this.commcode = Strings.alignRight(commcode, COMMCODE_LEN, '0');
		}
	}

	public String getBackfield() {
		return backfield;
	}

	/**
	 * 设置备区，始终填充为下划线
	 * @param backfield
	 */
	public void setBackfield(String backfield) {
		// The argument is never read, so this slot always holds eight underscores unless fromMsg
		// overwrites it.
		this.backfield = "________";
	}

	@Override
	public void fromMsg(String headMsg) {
		// Offsets are running sums of the widths: type at index 6, format 7-8, charset 9, version
		// 10-11, from 12-19, to 20-27, commcode 28-31 and backfield 32-39. Input shorter than 40
		// characters throws an IndexOutOfBoundsException. Fields are taken as they are, without
		// the setters' length checks or padding.
		chars = headMsg.toCharArray();
		funcode = new String(chars, 0, FUNCODE_LEN);
		type = chars[FUNCODE_LEN+TYPE_LEN-1];
		format = new String(chars, FUNCODE_LEN+TYPE_LEN, FORMAT_LEN);
		charset = chars[FUNCODE_LEN+TYPE_LEN+FORMAT_LEN+CHARSET_LEN-1];
		version = new String(chars, FUNCODE_LEN+TYPE_LEN+FORMAT_LEN+CHARSET_LEN, VERSION_LEN);
		from = new String(chars, FUNCODE_LEN+TYPE_LEN+FORMAT_LEN+CHARSET_LEN+VERSION_LEN, FROM_LEN);
		to = new String(chars, FUNCODE_LEN+TYPE_LEN+FORMAT_LEN+CHARSET_LEN+VERSION_LEN+FROM_LEN, TO_LEN);
		commcode = new String(chars, FUNCODE_LEN+TYPE_LEN+FORMAT_LEN+CHARSET_LEN+VERSION_LEN+FROM_LEN+TO_LEN, COMMCODE_LEN);
		backfield = new String(chars, FUNCODE_LEN+TYPE_LEN+FORMAT_LEN+CHARSET_LEN+VERSION_LEN+FROM_LEN+TO_LEN+COMMCODE_LEN, BACKFIELD_LEN);
	}
	
	/**
	 * Only the type character is checked; the other parsed fields are not validated here.
	 */
	public void checkRequestHeadMsg(){
		if('Q' != type){
			throw new IllegalArgumentException("请求头类型不正确");
		}
	}
	
	public String returnHeadMsg(){
		if(null != chars){
			// Writing 'A' into the kept array replaces only the type slot, so every other received
			// character is echoed back, including any past position 39. The array is changed in
			// place, so the type field still reads the parsed value.
			chars[FUNCODE_LEN+TYPE_LEN-1] = 'A';
			return new String(chars);
		}else{
			// Without a parsed array, the type field itself becomes 'A', so toMsg's null checks
			// still apply.
			type = 'A';
			return toMsg();
		}
	}
	
	@Override
	public String toMsg() {
		if(null == funcode){
			throw new IllegalArgumentException("funcode is null");
		}
		// A char field cannot be null, so its unset default, char zero, stands for missing.
		if((char)0 == type){
			throw new IllegalArgumentException("type is null");
		}
		if(null == format){
			throw new IllegalArgumentException("format is null");
		}
		if((char)0 == charset){
			throw new IllegalArgumentException("charset is null");
		}
		if(null == version){
			throw new IllegalArgumentException("version is null");
		}
		if(null == from){
			throw new IllegalArgumentException("from is null");
		}
		if(null == to){
			throw new IllegalArgumentException("to is null");
		}
		if(null == commcode){
			throw new IllegalArgumentException("commcode is null");
		}
		// Backfield needs no null check because each constructor sets it. When every field came
		// from the setters or from fromMsg, the result is exactly 40 characters.
		StringBuilder result = new StringBuilder(funcode);
		result.append(type);
		result.append(format);
		result.append(charset);
		result.append(version);
		result.append(from);
		result.append(to);
		result.append(commcode);
		result.append(backfield);
		return result.toString();
	}
	
}
