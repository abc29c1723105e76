/*
 * Static helpers for IPv4 dotted strings. They compute a network address, pick one octet, classify
 * by classful ranges, give the classful default mask, and validate addresses and masks. Parsing
 * uses StringTokenizer and swallows number errors, so bad parts become 0 or -1 instead of
 * throwing. Address validity is handed to OpmCommonUtil, and mask validity is membership in a
 * fixed list.
 */
package com.adventnet.me.opmanager.webclient.util;

import com.adventnet.me.opmanager.server.util.OpmCommonUtil;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class perform the network related validation functions.
 */

public class ValidateUtil {

	public static String getNetworkAddress(String ipAddress, String netMask) {
		StringTokenizer netTokenizer = new StringTokenizer(ipAddress, ".");
		StringTokenizer maskTokenizer = new StringTokenizer(netMask, ".");
		int octet[] = new int[4];
		int mask[] = new int[4];
		int n = 0;
		while (netTokenizer.hasMoreTokens()) {
			String oct = netTokenizer.nextToken();
			try {
				octet[n] = Integer.parseInt(oct);
			} catch (Exception xp) {
			}
			n++;
		}
		int k = 0;
		while (maskTokenizer.hasMoreElements()) {
			String msk = maskTokenizer.nextToken();
			try {
				mask[k] = Integer.parseInt(msk);
			} catch (Exception xp) {
			}
			k++;
		}
		String networkID = (octet[0] & mask[0]) + "."
				+ (octet[1] & mask[1]) + "." + (octet[2] & mask[2]) + "."
				+ (octet[3] & mask[3]);
		return networkID;
	}

	/**
	 * Returns -1 when octetNum is outside 1 to 4 or the chosen part is not a number. With fewer
	 * parts than requested, the last part read is used: "10.20" asked for octet 4 gives 20.
	 */
	public static int getIPOctet(String ipAddress, String delimiter,
			int octetNum) {
		int octet = -1;
		if ((octetNum < 1) || (octetNum > 4)) {
			return octet;
		}
		StringTokenizer netTokenizer = new StringTokenizer(ipAddress, delimiter);
		String octetString = null;
		for (int n = 0; n < octetNum; n++) {
			if (netTokenizer.hasMoreTokens()) {
				octetString = netTokenizer.nextToken();
			}
		}
		if (octetString != null) {
			try {
				octet = Integer.parseInt(octetString);
			} catch (Exception xp) {
			}
		}
		return octet;
	}

	public static String findNetworkClass(String networkString) {
		StringTokenizer netTokenizer = new StringTokenizer(networkString, ".");
		int firstOctet = -1;
		if (netTokenizer.hasMoreTokens()) {
			String oct = netTokenizer.nextToken();
			try {
				firstOctet = Integer.parseInt(oct);
			} catch (Exception xp) {
				firstOctet = -1;
			}
		}
		if (firstOctet != -1) {
			if ((firstOctet >= 0) && (firstOctet <= 127))
				return "Class A";
			else if ((firstOctet >= 128) && (firstOctet <= 191))
				return "Class B";
			else if ((firstOctet >= 192) && (firstOctet <= 223))
				return "Class C";
			else if ((firstOctet >= 224) && (firstOctet <= 239))
				return "Class D";
			else if ((firstOctet >= 240) && (firstOctet <= 255))
				return "Class E";
		}
		return "Invalid Network";
	}

	public static String getNetmask(String networkString) {
		StringTokenizer netTokenizer = new StringTokenizer(networkString, ".");
		int firstOctet = -1;
		if (netTokenizer.hasMoreTokens()) {
			String oct = netTokenizer.nextToken();
			try {
				firstOctet = Integer.parseInt(oct);
			} catch (Exception xp) {
				firstOctet = -1;
			}
		}
		if (firstOctet != -1) {
			if ((firstOctet >= 0) && (firstOctet <= 127))
				return "255.0.0.0";
			else if ((firstOctet >= 128) && (firstOctet <= 191))
				return "255.255.0.0";
			else if ((firstOctet >= 192) && (firstOctet <= 223))
				return "255.255.255.0";
			else if ((firstOctet >= 224) && (firstOctet <= 239))
				return "255.255.255.255";
			else if ((firstOctet >= 240) && (firstOctet <= 255))
				return "Class E";
		}
		return "Invalid Network";
	}

	public static boolean isNetwork(String netIP) {
		// Beyond the null check this is the same as isIPValid; it does not look at host bits.
		if (netIP == null) {
			return false;
		}
		if (isIPValid(netIP)) {
			return true;
		}
		return false;
	}

	/**
	 * This method checks whether the address ends with ".0".
	 * 
	 * @param IPAddress
	 * @return boolean
	 */
	public static boolean isItANetwork(String IPAddress) {
		if (IPAddress == null) {
			return false;
		}
		if (IPAddress.trim().endsWith(".0")) {
			return true;
		}
		return false;
	}

	public static boolean isNetmaskValid(String netmask) {
		if (netmask == null) {
			return false;
		}
		if ((netmask != null) && (netmask.equals(""))) {
			return false;
		}
		if ((netmask != null) && (netmask.trim().equals("0.0.0.0"))) {
			return false;
		}
		if (getCompleteNetmaskList().contains(netmask.trim())) {
			return true;
		} else {
			return false;
		}
	}

	public static boolean isIPValid(String ipAddress) {
		OpmCommonUtil.getInstance();
		return OpmCommonUtil.isIPValid(ipAddress);
	}

	public static Vector getCompleteNetmaskList() {
		// A new Vector is built on every call, covering prefix lengths 10 through 30.
		Vector completeNetmaskList = new Vector();
		completeNetmaskList.addElement("255.192.0.0");
		completeNetmaskList.addElement("255.224.0.0");
		completeNetmaskList.addElement("255.240.0.0");
		completeNetmaskList.addElement("255.248.0.0");
		completeNetmaskList.addElement("255.252.0.0");
		completeNetmaskList.addElement("255.254.0.0");
		completeNetmaskList.addElement("255.255.0.0");
		completeNetmaskList.addElement("255.255.128.0");
		completeNetmaskList.addElement("255.255.192.0");
		completeNetmaskList.addElement("255.255.224.0");
		completeNetmaskList.addElement("255.255.240.0");
		completeNetmaskList.addElement("255.255.248.0");
		completeNetmaskList.addElement("255.255.252.0");
		completeNetmaskList.addElement("255.255.254.0");
		completeNetmaskList.addElement("255.255.255.0");
		completeNetmaskList.addElement("255.255.255.128");
		completeNetmaskList.addElement("255.255.255.192");
		completeNetmaskList.addElement("255.255.255.224");
		completeNetmaskList.addElement("255.255.255.240");
		completeNetmaskList.addElement("255.255.255.248");
		completeNetmaskList.addElement("255.255.255.252");
		return completeNetmaskList;
	}

}
