package com.adventnet.nms.webclient.common;

/**
 * The web framework's shared instance, which the console asks for before it builds its page.
 */
public class WebFrameworkUtil
{
	private static WebFrameworkUtil util = null;

	public static synchronized WebFrameworkUtil getInstance()
	{
		if(util == null)
		{
			util = new WebFrameworkUtil();
		}
		return util;
	}
}
