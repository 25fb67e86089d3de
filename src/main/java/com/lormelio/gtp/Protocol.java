package com.lormelio.gtp;

/**
 * Text form of one message part. fromMsg fills this object from the text.
 */
public interface Protocol {
	
	/**
	 * 转换成字符串tag
	 * @return
	 */
	public String toMsg();
	
	/**
	 * 将字符串转换成对应的对象
	 * @param msg
	 */
	public void fromMsg(String msg);
}
