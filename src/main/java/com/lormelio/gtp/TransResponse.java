/*
 * Parsing ignores its input, and serialization always returns the empty res element.
 */
package com.lormelio.gtp;

public class TransResponse extends TransMsg{

	@Override
	public void fromMsg(String msg) {
	}

	@Override
	public String toMsg() {
		return "<res/>";
	}

}
