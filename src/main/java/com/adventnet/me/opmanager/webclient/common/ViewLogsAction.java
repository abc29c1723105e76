/*
 * A Struts action that lists the regular files in several log directories under the install root.
 * It stores each list as a request attribute, with the newest files first, and then forwards to
 * viewLogsPage. Two more directories are listed only when the installation check reports the extra
 * application as installed.
 */
package com.adventnet.me.opmanager.webclient.common;

import com.adventnet.me.appmanager.AppManagerAuthUtil;
import com.adventnet.nms.util.PureUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ViewLogsAction extends Action {

	public ActionForward execute(final ActionMapping mapping, final ActionForm form, final HttpServletRequest request, final HttpServletResponse response)
			throws Exception {

            // All directories are built from PureUtils.rootDir with the platform separator.
            final String logsDir = PureUtils.rootDir + File.separator + "logs";

            final String tomcatLogsDir = PureUtils.rootDir + File.separator + "tomcat" + File.separator + "logs";
            final String  pgsqlLogDir = PureUtils.rootDir + File.separator + "pgsql"+ File.separator + "data" + File.separator + "pg_log";

            final String apmLogsDir = PureUtils.rootDir + File.separator + "AppManager" + File.separator + "logs";
            final String apmTomcatLogsDir = apmLogsDir + File.separator + "tomcat";

            // An attribute is null when its directory is missing or unreadable, or holds no
            // regular files, so the page must allow for null.
            request.setAttribute("logFiles", getFileList(logsDir));
            request.setAttribute("tomcatLogFiles", getFileList(tomcatLogsDir));
            request.setAttribute("pgsqlLogFiles", getFileList(pgsqlLogDir));

            if(AppManagerAuthUtil.isAppManagerInstalled()) {
                request.setAttribute("apmLogFiles", getFileList(apmLogsDir));
                request.setAttribute("apmTomcatLogFiles", getFileList(apmTomcatLogsDir));
            }

            return mapping.findForward("viewLogsPage");
    }
    /**
     * Returns the names of the regular files in the directory, newest first, or null when there is
     * nothing to list.
     */
    private String[] getFileList(final String logsDir) {
        final File f = new File(logsDir);
        if(f.exists()) {
            final File[] log = f.listFiles();
            // not a directory or not readable
            if (log == null) {
                return null;
            }

		// newest files first
		Arrays.sort(log, new Comparator<File>() {
			public int compare(final File f1, final File f2) {
				// Negating the comparison sorts by descending modification time, so files stamped
				// 200 and 100 come out as 200, then 100.
				return -Long.valueOf(f1.lastModified()).compareTo(f2.lastModified());
			}
		});

            final List<String> list = new ArrayList<String>();
            for( final File logfile : log) {
                // Subdirectories are skipped, so only plain file names reach the page.
                if (logfile.isFile()) {
                    list.add(logfile.getName());
                }
            }

            // An empty result becomes null rather than an empty array, matching the other no-files
            // cases.
            return (list.size() > 0) ? (list.toArray(new String[list.size()])) : null;
        }
        return null;

    }


}
