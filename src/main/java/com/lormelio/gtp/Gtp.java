/*
 * Groups one header with host and transaction request and response objects.
 */
package com.lormelio.gtp;

public class Gtp {
	public GtpHead head;
	public HostRequest hostRequest;
	public HostResponse hostResponse;
	public TransRequest transRequest;
	public TransResponse transResponse;

}
