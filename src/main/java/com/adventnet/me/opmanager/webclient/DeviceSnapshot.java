package com.adventnet.me.opmanager.webclient;

import com.adventnet.me.opmanager.topodb.OpManagerObject;
import com.adventnet.nms.topodb.TopoAPI;
import com.adventnet.nms.util.NmsUtil;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * The device snapshot page: puts the device named by the "name" parameter in the request, with
 * the key of its right-panel menus and its graphs, and shows it in the console.
 */
public class DeviceSnapshot extends Action
{
	private static DeviceSnapshot snapshot = null;

	public static synchronized DeviceSnapshot getInstance()
	{
		if(snapshot == null)
		{
			snapshot = new DeviceSnapshot();
		}
		return snapshot;
	}

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String name = request.getParameter("name");
		OpManagerObject mo = getMO(name);
		if(mo != null)
		{
			Properties props = mo.getProperties();
			request.setAttribute("name", name);
			request.setAttribute("displayName", props.getProperty("displayName"));
			request.setAttribute("ipAddress", props.getProperty("ipAddress"));
			request.setAttribute("category", props.getProperty("category"));
			request.setAttribute("type", props.getProperty("type"));
			request.setAttribute("rightPanelKey", "DeviceSnapshot");
			request.setAttribute("DynamicGraphs", "true");
		}
		return mapping.findForward("success");
	}

	/** The device of that name, null when there is none. */
	public OpManagerObject getMO(String name)
	{
		try
		{
			return (OpManagerObject)((TopoAPI)NmsUtil.getAPI("TopoAPI")).getByName(name);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}
}
