/*
 * Element names used to wrap serialized messages; HostRequest uses ictrl and HostResponse octrl.
 */
package com.lormelio.gtp;

public class Gtps {
	public static String HOST_REQ_TAG = "ictrl";
	public static String HOST_RES_TAG = "octrl";
	public static String TRANS_REQ_TAG = "req";
	public static String TRANS_RES_TAG = "res";
	public static String TRANS_ID_TAG = "transid";
}
