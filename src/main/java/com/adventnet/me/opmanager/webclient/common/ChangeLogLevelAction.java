/*
 * Toggles the level of the HYPERVOUT and HYPERVERR log users: below level 5 both go to 5 and the
 * global debugging flag is set, otherwise both drop to 3 and the flag is cleared, with the new
 * level passed to the page.
 */
package com.adventnet.me.opmanager.webclient.common;

import com.adventnet.management.log.LogMgr;
import com.adventnet.management.log.LogUser;
import com.adventnet.nms.poll.DataCollectionConstants;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ChangeLogLevelAction  extends Action{
	
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String[] logNames = { "HYPERVOUT","HYPERVERR" };
		// Only HYPERVOUT's level decides the direction, so HYPERVERR follows it even if it was set
		// differently.
		int logLevel=LogMgr.getLogUser("HYPERVOUT").getLevel();
		
		if(logLevel<5)
		{
			for(int i=0;i<logNames.length;i++)
			{
				LogUser loguser=LogMgr.getLogUser(logNames[i]);
				if(loguser!=null){loguser.setLevel(5);
				DataCollectionConstants.DEBUGGING_MODE=true;
				request.setAttribute("logLevel", "5");
				}
			}
		}
		else
		{
			for(int i=0;i<logNames.length;i++)
			{
				LogUser loguser=LogMgr.getLogUser(logNames[i]);
				if(loguser!=null){loguser.setLevel(3);
				DataCollectionConstants.DEBUGGING_MODE=false;
				request.setAttribute("logLevel", "3");
				}
			}
		}
		
		return mapping.findForward("changeLogLevelPage");
	}
	
}
