/*
 * Tests the tagged sections: a HostRequest written as an ictrl block and read back, and a
 * HostResponse built from a request and read back from its octrl block. It also checks that the
 * transaction sections are the empty elements req and res.
 */
package com.lormelio.gtp;

import static org.junit.Assert.*;

import org.junit.Test;

public class SectionsTest {

	@Test
	public void hostRequestWritesAndReadsIctrl(){
		String msg = new HostRequest("APP","T01","0001","teller","000001").toMsg();
		assertTrue(msg.startsWith("<ictrl>\n") && msg.endsWith("\n</ictrl>"));
		HostRequest read = new HostRequest(msg);
		assertEquals("APP", read.getAppCode());
		assertEquals("T01", read.getTransId());
		assertEquals("0001", read.getOrgan());
		assertEquals("teller", read.getUser());
		assertEquals("000001", read.getTransSeqno());
		// Date and time are not passed in, so only their form is checked: an eight-digit date in
		// the 2000s and a six-digit 24-hour time.
		assertTrue(read.getTransDate().matches("20\\d\\d(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])"));
		assertTrue(read.getTransTime().matches("([01]\\d|2[0-3])[0-5]\\d[0-5]\\d"));
		// Access and password were never given, so they read back as empty strings.
		assertEquals("", read.getAccess());
		assertEquals("", read.getPassword());
		// Reading a fragment replaces only the fields it contains, and the rest keep their values.
		read.fromMsg("<user>clerk</user>");
		assertEquals("clerk", read.getUser());
		assertEquals("APP", read.getAppCode());
	}

	@Test
	public void hostResponseAnswersRequest(){
		// The read-back shows that transaction id and sequence number come from the request.
		HostResponse response = new HostResponse(new HostRequest("APP","T01","0001","teller","000001"));
		response.setRetCode("0000");
		response.setRetTxt("OK");
		response.setRetDetail("a<retdtl>b</retdtl>c");
		String msg = response.toMsg();
		assertTrue(msg.startsWith("<octrl>\n") && msg.endsWith("\n</octrl>"));
		HostResponse read = new HostResponse();
		read.fromMsg(msg);
		assertEquals("T01", read.getTransId());
		assertEquals("000001", read.getTransSeqno());
		assertEquals("0000", read.getRetCode());
		assertEquals("OK", read.getRetTxt());
		// A detail that holds its own retdtl tags still reads back whole.
		assertEquals("a<retdtl>b</retdtl>c", read.getRetDetail());
	}

	@Test
	public void transSectionsAreEmptyElements(){
		Protocol request = new TransRequest();
		Protocol response = new TransResponse();
		assertEquals("<req/>", request.toMsg());
		assertEquals("<res/>", response.toMsg());
	}
}
