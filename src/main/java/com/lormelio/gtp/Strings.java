package com.lormelio.gtp;

/**
 * Text helpers for the fixed-width head.
 */
public class Strings {

	/**
	 * Right-aligns text in width, padding on the left with pad. Text already at the width comes back as it is.
	 */
	public static String alignRight(String text, int width, char pad){
		StringBuilder result = new StringBuilder();
		for(int i = text.length(); i < width; i++){
			result.append(pad);
		}
		return result.append(text).toString();
	}
}
