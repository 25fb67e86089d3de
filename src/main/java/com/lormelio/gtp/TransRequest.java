/*
 * Parsing ignores its input, and serialization always returns the empty req element.
 */
package com.lormelio.gtp;

public class TransRequest extends TransMsg{

	@Override
	public void fromMsg(String msg) {
	}

	@Override
	public String toMsg() {
		return "<req/>";
	}

}
