package com.adventnet.nms.webclient.common;

import java.util.Hashtable;

/**
 * The web client's data kept for each signed-in user between requests, dropped when the user signs out.
 */
public class WebClientUtil {
	private static final Hashtable userHash = new Hashtable();

	public static void cleanUpHash(String userName) {
		userHash.remove(userName);
	}
}
