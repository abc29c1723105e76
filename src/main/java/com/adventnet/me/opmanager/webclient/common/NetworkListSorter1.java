/*
 * Orders Properties entries by their displayName value using case-sensitive String ordering, so
 * both entries need that key set.
 */
package com.adventnet.me.opmanager.webclient.common;

import java.util.Comparator;
import java.util.Properties;

class NetworkListSorter1 implements Comparator{

	public int compare(Object o1, Object o2) {
		Properties p1,p2;
		p1=(Properties)o1;
		p2=(Properties)o2;
		String s1=p1.getProperty("displayName");
		String s2=p2.getProperty("displayName");
		return s1.compareTo(s2);
	}
	

}
