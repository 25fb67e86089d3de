/*
 * Tests GtpHead's fixed-width head in four ways: composing it from constructor arguments or
 * setters, rejecting fields that are too long or never set, parsing a head string, and turning a
 * request head into its answer. REQUEST is the full-width request head the tests share.
 */
package com.lormelio.gtp;

import static org.junit.Assert.*;

import org.junit.Test;

public class GtpHeadTest {
	/**
	 * Funcode 1001 is zero-padded on the left to six characters, and BANK and HOST are
	 * space-padded on the left to eight, so short values are right-aligned in their fields.
	 */
	static String REQUEST = "001001QXM001    BANK    HOST0000________";

	@Test
	public void composesRequestHead(){
		String msg = new GtpHead("1001",'Q',"XM","GBK","01","BANK","HOST").toMsg();
		assertEquals(REQUEST, msg);
		assertEquals(GtpHead.LENGTH, msg.length());
	}

	@Test
	public void headFromSettersHasFullWidth(){
		GtpHead head = new GtpHead();
		head.setFuncode("1001");
		head.setType('Q');
		head.setFormat("XM");
		head.setCharset("GBK");
		head.setVersion("01");
		head.setFrom("BANK");
		head.setTo("HOST");
		head.setCommcode("0000");
		assertEquals(REQUEST, head.toMsg());
	}

	@Test(expected = IllegalArgumentException.class)
	public void rejectsFieldOverWidth(){
		// Seven characters are more than the six-character funcode field holds, so the constructor
		// throws.
		new GtpHead("1234567",'Q',"XM","GBK","01","BANK","HOST");
	}

	@Test
	public void toMsgNamesFieldNeverSet(){
		GtpHead head = new GtpHead();
		head.setFuncode("1001");
		try{
			head.toMsg();
			fail();
		}catch(IllegalArgumentException e){
			// The message names the unset field. Funcode was set, so type is the first one
			// reported.
			assertEquals("type is null", e.getMessage());
		}
	}

	@Test
	public void readsHeadAndAnswersIt(){
		GtpHead head = new GtpHead(REQUEST);
		assertEquals("001001", head.getFuncode());
		assertEquals('Q', head.getType());
		assertEquals("XM", head.getFormat());
		assertEquals('0', head.getCharset());
		assertEquals("01", head.getVersion());
		assertEquals("    BANK", head.getFrom());
		assertEquals("    HOST", head.getTo());
		assertEquals("0000", head.getCommcode());
		assertEquals(REQUEST, head.toMsg());
		head.checkRequestHeadMsg();
		// The answer keeps every field and changes only the type, from Q to A.
		assertEquals("001001AXM001    BANK    HOST0000________", head.returnHeadMsg());
	}

	@Test(expected = IllegalArgumentException.class)
	public void rejectsHeadThatIsNoRequest(){
		// A head whose type is already A is not a request, so the check throws.
		new GtpHead("001001AXM001    BANK    HOST0000________").checkRequestHeadMsg();
	}

	@Test
	public void builtHeadAnswersWithTypeA(){
		GtpHead head = new GtpHead("1001",'Q',"XM","GBK","01","BANK","HOST");
		assertEquals("001001AXM001    BANK    HOST0000________", head.returnHeadMsg());
	}
}
