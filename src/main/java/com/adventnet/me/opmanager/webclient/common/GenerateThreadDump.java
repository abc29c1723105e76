/*
 * Captures the state of every live JVM thread for a support page, printing it to standard output
 * while building a Vector of maps for the view. generateThreadDump adds one map per thread,
 * holding its name, daemon flag, priority, id, state and stack frames, then appends one summary
 * map of thread counts, so the summary is always the last element. On Java versions before 1.5 it
 * prints a notice and returns an empty Vector.
 */
package com.adventnet.me.opmanager.webclient.common;

import com.adventnet.me.opmanager.server.report.ReportUtil;

import java.lang.management.ManagementFactory;
import java.lang.management.ThreadMXBean;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class GenerateThreadDump extends Action {
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// The dump is taken at request time and stamped with the formatted current time.
		Vector threadDump = generateThreadDump();
		request.setAttribute("ThreadDump", threadDump);
		request.setAttribute("generatedTime", ReportUtil.getInstance().formatDefaultTime(new Date()));
		return mapping.findForward("threaddump");
	}

	public Vector generateThreadDump()
	{
		String strJavaVersion = System.getProperty("java.version");
		Vector threadDump = new Vector();
		// only "1.x" version strings carry the minor version at index 2
		if (strJavaVersion.startsWith("1.") && (Integer.parseInt(strJavaVersion.substring(2, 3)) < 5) && (Integer.parseInt(strJavaVersion.substring(0, 1)) <= 1)) {
			System.out.println("Unable to generate Thread Dump as the Java Version is " + strJavaVersion);
		} 
		else { 
			System.out.println("#### Generated Thread Dump ##########");
		
			ThreadMXBean threads =	 ManagementFactory.getThreadMXBean();
			HashMap threadInfo = new HashMap();
			threadInfo.put("ThreadCount",threads.getThreadCount() );
			threadInfo.put("PeakNoOfThreads", threads.getPeakThreadCount());
			threadInfo.put("DaemonThreads",threads.getDaemonThreadCount());
			threadInfo.put("ThreadsStarted",threads.getTotalStartedThreadCount() );
			// This is the CPU time of the request thread running this code, in nanoseconds, not of
			// the whole JVM.
			threadInfo.put("ThreadCPUTime",threads.getCurrentThreadCpuTime() );
			Map<Thread, StackTraceElement[]> st = Thread.getAllStackTraces();
			//translates stack traces from a thread dump 
			//into corresponding java.lang.StackTraceElement objects
			//each stack trace returned as StackTraceElement[]
			for (Map.Entry<Thread, StackTraceElement[]> e : st.entrySet()) {
				StackTraceElement[] el =  e.getValue();
				Thread t = e.getKey();
				Vector trace = new Vector();
				HashMap dump =new HashMap();
				dump.put("Name",t.getName());
				dump.put("Daemon",t.isDaemon());
				dump.put("Priority",t.getPriority());
				dump.put("ID",t.getId());
				dump.put("State",t.getState());
				System.out.println("\"" + t.getName() + "\""
					+ " " + (t.isDaemon() ? "daemon" : "") + " prio=" + t.getPriority()
					+" Thread id=" + t.getId() +" "+ t.getState());
				for (StackTraceElement line : el) {
					trace.add(line);
					System.out.println("\t" + line);
				}
				// The frames are kept as StackTraceElement objects, so the view formats each line
				// itself.
				dump.put("Thread",trace);
				threadDump.add(dump);
			}
			threadDump.add(threadInfo);
		}
		return threadDump;
	}
}
