/*
 * Lists the files in the "support" directory under the installation root for a Struts page. Each
 * file becomes a Properties entry holding its name, last-modified time and size; the entries are
 * stored as request attribute fileContents before forwarding to "ListFiles".
 */
package com.adventnet.me.opmanager.webclient.common;

import com.adventnet.nms.util.NmsUtil;

import java.io.File;
import java.util.Date;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public class SupportFileList extends Action {
	
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,HttpServletResponse response) throws Exception
	{			
		ActionMessages messages = new ActionMessages();
	    ActionErrors errors = new ActionErrors();
	    	 
	    String OPM_HOME = NmsUtil.AIM_ROOT + File.separator + "support";
     
		File listDir = new File(OPM_HOME);	    		  
		// Directory listing is delegated to SupportZipUtil.getListOfFiles, and the loop keeps the
		// order that method returns.
		File[] fList=SupportZipUtil.getListOfFiles(listDir);	
		Vector fileVect = new Vector();
		for(int i=0;i<fList.length;i++)
		{
			Properties props = new Properties();
			props.setProperty("propfileName", fList[i].getName());
			// Date.toString renders the time in the server's default time zone.
			props.setProperty("fileModTime",(new Date(fList[i].lastModified())).toString());			
			// Size in whole KB, truncated: 1500 bytes gives "1", and anything under 1024 bytes
			// gives "0".
			long size = (fList[i].length()/1024);			
			props.setProperty("fileSize",size+"");
			fileVect.addElement(props);
		}
		request.setAttribute("fileContents",fileVect);		
		return mapping.findForward("ListFiles");
	}
}
