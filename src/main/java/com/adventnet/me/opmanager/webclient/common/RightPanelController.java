/*
 * Builds the right-hand menu panel for a web page and stores it in the request attribute
 * "rightPanelProps" as a Vector of Properties. The layout XML under the conf directory is parsed
 * again on every request. perform selects the subtree named by the request attribute
 * "rightPanelKey" and descends into any Parameter element whose ID is a request parameter;
 * otherwise it builds menu groups from the subtree's children. Each group's entries are filtered
 * by level, authorization, probe visibility, NetFlow installation, demo user and Cisco router
 * type. Entries with an Order attribute are sorted and appended after the unordered ones, custom
 * links come from the database, and an optional graph group is added at the end.
 */
package com.adventnet.me.opmanager.webclient.common;

import com.adventnet.ds.query.Column;
import com.adventnet.ds.query.Criteria;
import com.adventnet.ds.query.Join;
import com.adventnet.ds.query.SelectQuery;
import com.adventnet.ds.query.SelectQueryImpl;
import com.adventnet.ds.query.Table;
import com.adventnet.me.opmanager.ipsla.IPSLADBUtil;
import com.adventnet.me.opmanager.npm.NetFlowDetails;
import com.adventnet.me.opmanager.server.util.DataCollectionForDevice;
import com.adventnet.me.opmanager.server.util.OnLineDemoXMLParser;
import com.adventnet.me.opmanager.server.util.OpManagerDBUtil;
import com.adventnet.me.opmanager.topodb.OpManagerObject;
import com.adventnet.me.opmanager.webclient.DeviceSnapshot;
import com.adventnet.me.opmanager.webclient.util.OpManagerWebClientUtil;
import com.adventnet.me.opmanager.webclient.util.XmlUtil;
import com.adventnet.nms.util.GenericUtility;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataAccessException;
import com.adventnet.persistence.DataObject;
import com.adventnet.persistence.Row;
import com.adventnet.rss.server.URLHashMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.tiles.ComponentContext;
import org.apache.struts.tiles.Controller;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RightPanelController implements Controller{

	/**
	 * Shared instance, created on the first getInstance call; the method is synchronized so
	 * concurrent first calls still create only one object.
	 */
	private static RightPanelController right=null;
	private static String dir = NmsUtil.AIM_ROOT+ File.separator+"conf";
	private static String rightLayoutFileName = "RightPanelList.xml";
	public static synchronized RightPanelController getInstance()
	{
		if(right==null)
		{
			right = new RightPanelController();
		}
		return right;
	}

	/**
	 * Tiles entry point; the component and servlet contexts are not used, and all work is
	 * delegated to the request-only overload.
	 */
	public void perform(ComponentContext paramComponentContext,HttpServletRequest request,HttpServletResponse response,ServletContext servletContext)
	{
		perform(request);
	}

	/**
	 * Sets "rightPanelProps" only when "rightPanelKey" is present; any exception is printed and
	 * swallowed, so the page then just finds no attribute.
	 */
	public void perform(HttpServletRequest request)
	{
		try{
			// getSession() creates a session if none exists, so the later session lookups in
			// getNodeList and getGroupList always find one.
			request.getSession();
			Element root = getRightLayout();
			String rightPanelKey = (String)request.getAttribute("rightPanelKey");
			if(rightPanelKey==null)
				return;

			Vector v = getList(root,rightPanelKey,request);
			// Stores null when the key has no subtree in the layout; under the servlet API,
			// setting a null value removes the attribute.
			request.setAttribute("rightPanelProps",v);
		}catch(Exception e){e.printStackTrace();}
	}

	/**
	 * Returns null if the file cannot be read or parsed, after printing the stack trace.
	 */
	private Element getRightLayout() 
	{
		Element root = null;
		try {
			root = XmlUtil.getElement(dir+ File.separator+rightLayoutFileName , false);
		} catch (Exception e) {
			e.printStackTrace();

		} 
		return root;
	}

	/**
	 * Returns null when the key names no subtree; otherwise the static menu built from the layout
	 * gets dynamic graph links appended.
	 */
	private Vector getList(Element root , String rightPanelKey,HttpServletRequest request)
	{
		Element treeNode = XmlUtil.getSubRootNode(root,rightPanelKey);
		if(treeNode==null)
			return null;
		Vector v = getList(treeNode,request);
		return getDynamicList(v,request);
	}

	/**
	 * getElementsByTagName searches all descendants, not just direct children. The first Parameter
	 * whose ID is present as a request parameter is processed recursively, and its non-null result
	 * wins. For example, a Parameter with ID "isInterface" is taken for a request carrying
	 * isInterface=anything.
	 */
	private Vector getList(Element root,HttpServletRequest request)
	{
		String category = (String)request.getAttribute("category");

		String ipAdd = (String)request.getAttribute("ipAddress");

		Vector v = null;
		NodeList tabList = root.getElementsByTagName("Parameter");

		if(tabList==null)
			return null;
		int len = tabList.getLength();
		for(int i=0;i<len;i++)
		{
			Node n = tabList.item(i);
			if(n.getNodeType()!=Node.ELEMENT_NODE)continue;
			Element child = (Element)n;
			NodeList nl = child.getElementsByTagName("Group");
			String id = child.getAttribute("ID");
			if(request.getParameter(id)!=null)
			{
				v = getList(child,request);
				if(v!=null)
					break;
			}
		}
		if(v==null){
			// No Parameter matched, or none produced a menu, so groups are built from this
			// element's own children.
			v =  getNodeList(root,request);
		}
		return v;

	}

	/**
	 * Each direct child element other than Parameter is one menu group. It is kept when it has no
	 * Authorization attribute (DOM returns "" for a missing attribute) or when the session user
	 * passes GenericUtility.isAuthorized. Each kept group becomes Properties with displayName,
	 * menuName and list.
	 */
	private Vector getNodeList(Element root,HttpServletRequest request)
	{	
		Properties prop = null;
		Vector nodeList = null;
		NodeList list = root.getChildNodes();
		if(list==null)
			return null;
		int len = list.getLength();
		for(int i=0;i<len;i++){

			Node n = list.item(i);
			if(n.getNodeType()== Node.ELEMENT_NODE && !(n.getNodeName().equals("Parameter")))
			{
				Element child = (Element)n;

				String authorization = child.getAttribute("Authorization");
				HttpSession session = request.getSession();
				String userName = (String)session.getAttribute("userName");
				String domainName = (String)session.getAttribute("domainName");
				if((authorization).equals("")||(GenericUtility.
						isAuthorized(userName,domainName,authorization)))
				{				
					Vector v = getGroupList(child,request);
					// CustomLinks gets an empty list even without static entries, so database
					// links can still be added, except when the session's serverRole is "Central".
					if((v==null)&& (child.getAttribute("Name").equals("CustomLinks"))&&(!session.getAttribute("serverRole").equals("Central"))){
						v=new Vector();
					}
					if(v!=null)
					{
						if(prop==null)
							prop = new Properties();
						if(nodeList==null)
							nodeList = new Vector();
						Properties p = new Properties();
						p.setProperty("displayName",NmsUtil.GetString(child.getAttribute("DisplayName")));
						p.setProperty("menuName",child.getAttribute("Name"));
						String ipAdd = (String)request.getAttribute("ipAddress");
						if(child.getAttribute("Name").equals("CustomLinks"))
						{
							String deviceName = (String)request.getAttribute("name");
							String category = (String)request.getAttribute("category");
							if(deviceName!=null)
							{
								OpManagerObject obj = DeviceSnapshot.getInstance().getMO(deviceName);
								long moid = obj.getMoID();
								Properties props = obj.getProperties();

								String displayName = props.getProperty("displayName");
								String type = props.getProperty("type");
								String dnsName = obj.getDnsName();
								String imageName = "/webclient/devices/images/del.gif";
								try
								{
									DataObject customlinks = this.getData(moid);
									if(!customlinks.isEmpty())
									{
										Iterator links = customlinks.getRows("CustomLinks");
										while(links.hasNext())
										{
											Row row = (Row)links.next();
											String linkName = (String)row.get("NAME");
											String url = (String)row.get("URL");
											// The pattern is a regular expression, so the dollar
											// sign is escaped. "\$name" does not match inside
											// "$displayName", because the character after the
											// dollar differs.
											url = this.findAndReplaceAll(url,"\\$name",dnsName);
											url = this.findAndReplaceAll(url,"\\$displayName",displayName);
											url = this.findAndReplaceAll(url,"\\$ipAddress",ipAdd);
											url = this.findAndReplaceAll(url,"\\$type",type);
											url = this.findAndReplaceAll(url,"\\$category",category);
											Properties prop1 = new Properties();
											// The id is the link name passed through trimName with
											// limit 10, while linkName keeps the full text.
											String link = OpManagerDBUtil.getInstance().trimName(linkName,10);
											prop1.setProperty("linkName",linkName);
											prop1.setProperty("id",link);

											prop1.setProperty("linkName",linkName);
											// Both the URL and the name are escaped before being
											// placed inside single-quoted JavaScript literals, so
											// a quote in the data cannot close the string.
											prop1.setProperty("url","javascript:MM_openBrWindow('"+escapeForScript(url)+"','"+escapeForScript(linkName)+"','')");
											prop1.setProperty("image",imageName);
											v.add(prop1);
										}
									}
								}
								catch(Exception e)
								{
									// A failure here is printed, and the group is still shown with
									// whatever links were added before the failure.
									e.printStackTrace();
								}
							}
						}
						// Firewall devices get extra AtAGlance report links, one for each of the
						// keys ipAddress#traffic, #security and #all that URLHashMap contains. The
						// traffic window opens at 875x600 and the other two at 950x600.
						if(child.getAttribute("Name").equals("AtAGlance") && request.getAttribute("category")!=null && request.getAttribute("category").equals("Firewall")){
							if (URLHashMap.getInstance().containsKey(ipAdd+"#traffic")) {
								Properties prop1 = new Properties();
								prop1.setProperty("id","Traffic Reports");
								prop1.setProperty("url","javascript:openGraphWindow('"+URLHashMap.getInstance().get(ipAdd+"#traffic").toString()+"',"+"'NF',"+"'875',"+"'600')");
								v.add(prop1);
							}	
							if (URLHashMap.getInstance().containsKey(ipAdd+"#security")) {
								Properties prop1 = new Properties();
								prop1.setProperty("id","Security Reports");
								prop1.setProperty("url","javascript:openGraphWindow('"+URLHashMap.getInstance().get(ipAdd+"#security").toString()+"',"+"'NF',"+"'950',"+"'600')");
								v.add(prop1);
							}
							if (URLHashMap.getInstance().containsKey(ipAdd+"#all")) {
								Properties prop1 = new Properties();
								prop1.setProperty("id","All Reports");
								prop1.setProperty("url","javascript:openGraphWindow('"+URLHashMap.getInstance().get(ipAdd+"#all").toString()+"',"+"'NF',"+"'950',"+"'600')");
								v.add(prop1);
							}
						}
						p.put("list",v);
						// Groups with an Order are kept in prop keyed by that string; the others
						// are appended to nodeList in document order, and arrangeList merges the
						// two.
						String order = child.getAttribute("Order");
						if(!order.equals("")){
							prop.put(order,p);
						}
						else
							nodeList.add(p);
					}
					String url = child.getAttribute("Url");
					if(url!=null&&(!url.equals("")))
					{
						// A group with a Url attribute is added as a plain link only when it
						// produced no entries, with its query variables replaced from the request.
						if(v==null||v.size()==0)
						{
							Properties p = new Properties();
							p.setProperty("displayName",NmsUtil.GetString(child.getAttribute("DisplayName")));
							p.setProperty("menuName",child.getAttribute("Name"));


							p.put("URL",OpManagerWebClientUtil.getInstance().replaceQueryVariable(url,request));
							if(nodeList==null)
								nodeList = new Vector();
							nodeList.add(p);
						}
					}
				}
			}
		}
		return arrangeList(prop,nodeList);	
	}


	/**
	 * Keeps only List children. Each entry becomes Properties with id, url and image, and entries
	 * with an Order attribute are sorted after the rest.
	 */
	private Vector getGroupList(Element root,HttpServletRequest request)
	{

		HttpSession session = request.getSession();
		String userName = (String)session.getAttribute("userName");
		// server role 1 is the probe server
		boolean flag = (NmsUtil.getServerRole()== 1 )? true:false;

		String domainName = (String)session.getAttribute("domainName");
		Properties p = null;
		Vector v = null;
		NodeList list = root.getChildNodes();
		if(list == null)
			return null;
		int len = list.getLength();
		String childName;
		for(int i=0;i<len;i++){
			Node n = list.item(i);
			if(n.getNodeType()!= Node.ELEMENT_NODE )continue;
			childName = n.getNodeName();
			if(!childName.equals("List"))continue;
			Element child = (Element)n;

			if(child.getAttribute("Url").indexOf("NetFlow") != -1 &&  !NetFlowDetails.getInstance().isNetFlowInstalled() ){
				continue;
			}

			// The request "Level" is a comma list. An entry is kept if that list is empty, if the
			// entry has no Level, or if the list contains the entry's Level. For example, request
			// "1,3" keeps Level "3" and drops Level "2".
			ArrayList l = getLevelList((String)request.getAttribute("Level"));
			String selectedLevelList = child.getAttribute("Level");
			String authorization = child.getAttribute("Authorization");
			String visibility = child.getAttribute("VISIBILITY").trim();
			// On a probe server (role 1), entries whose VISIBILITY is PROBE are skipped.
			if(flag&&(visibility.equalsIgnoreCase("PROBE"))){

				continue;
			}
			if((l.size()<=0||l.contains(selectedLevelList)||(selectedLevelList.equals(""))) && (authorization.equals("")||GenericUtility.isAuthorized(userName,domainName,authorization)))
			{
				String id = NmsUtil.GetString(child.getAttribute("ID"));

				String url =
					OpManagerWebClientUtil.getInstance().replaceQueryString(child.getAttribute("Url"),request);

				String newUrl="";

				// showPopUp URLs get their quoted second argument localized by getFormattedUrl.
				if(url.indexOf("showPopUp")!=-1)
				{
					url =  getFormattedUrl(url);
				}
				
				String imageName = child.getAttribute("ImageName");
				String order = child.getAttribute("Order");
				if(p==null)
					p = new Properties();
				if(v==null)
					v = new Vector();	

				Properties idProps = new Properties();
				idProps.put("id",id);				
				idProps.put("url",url);
				if(OnLineDemoXMLParser.getInstance().isOnLineDemo()){
					// In the online demo, non-superusers get a placeholder action instead of the
					// real URL for Delete, Rediscover Now and UnManage.
					if(!OnLineDemoXMLParser.getInstance().isSuperUser(userName) && (id.equals("Delete")||id.equals("Rediscover Now")||id.equals("UnManage")))
					idProps.put("url","javascript:noLinksFunction()");
				}
				idProps.put("image",imageName);	

				String deviceName = (String)request.getAttribute("name");
				boolean isCiscoRouter = IPSLADBUtil.isCiscoRouter(deviceName);	
				/*
				 * IP SLA monitor options are only offered for Cisco routers
				 */
				if((id.equals(NmsUtil.GetString("webclient.ipsla.voipmonitor.add")))||(id.equals(NmsUtil.GetString("webclient.ipsla.wanmonitor.add"))))
				{
					if(isCiscoRouter == false)
						continue;
				}					
				// Same ordering scheme as in getNodeList: ordered entries go to p, and the rest to
				// v in document order.
				if(!order.equals(""))
					p.put(order,idProps);
				else	
					v.add(idProps);
			}
		}

		return arrangeList(p,v);
	}


	/**
	 * Requires at least two commas after "showPopUp", otherwise substring throws. The text between
	 * the first two commas keeps its first and last characters (the quotes), and the part between
	 * them is localized. For example, "showPopUp(a,'k.x',b)" becomes "showPopUp(a,'" +
	 * GetString("k.x") + "',b)". Returns "" if "showPopUp" is absent.
	 */
	private String getFormattedUrl(String url)
	{
		StringBuffer sb =new StringBuffer();

		if(url.indexOf("showPopUp")!=-1)
		{
			int fIndex = url.indexOf(",");				
			String textToI18N=url.substring(fIndex+1,url.indexOf(",",fIndex+1));
			sb.append(url.substring(0,fIndex+1));		 
			sb.append(textToI18N.charAt(0));
			sb.append(NmsUtil.GetString(textToI18N.substring(1,textToI18N.length()-1)));
			sb.append(textToI18N.charAt(textToI18N.length()-1));
			int nextIndex = url.indexOf(",",fIndex+1);
			int paranthIndex = url.indexOf(")");		
			sb.append(url.substring(nextIndex,url.length()));		
		}
		return sb.toString();
	}


	/**
	 * Returns v unchanged when there are no ordered entries; otherwise it appends them in the
	 * TreeSet's string order, where "10" sorts before "2". Callers create v together with p, so v
	 * is non-null whenever p has entries.
	 */
	private Vector arrangeList(Properties p,Vector v)
	{
		if(p==null||p.size()==0)
			return v;
		TreeSet sort = new TreeSet(p.keySet());
		Iterator it = sort.iterator();
		while(it.hasNext()){
			String s = (String)it.next();
			v.add(p.get(s));
		}
		return v;
	}


	/**
	 * Returns an empty list for null or empty input, and StringTokenizer skips empty pieces. For
	 * example, "1,,3" gives [1, 3].
	 */
	private ArrayList getLevelList(String str)
	{
		ArrayList list = new ArrayList();
		if(str==null)
			return list;
		StringTokenizer tok = new StringTokenizer(str,",");
		while(tok.hasMoreTokens()){
			String s = tok.nextToken();
			if(s!=null&&!(s.equals("")))
				list.add(s);
		}
		return list;
	}

	/**
	 * Acts only when the request attribute "DynamicGraphs" is set. The device name comes from the
	 * request parameter, falling back to the attribute, and without a name v is returned
	 * unchanged. Graphs are keyed by their raw DISPLAYNAME, so equal names collapse into one link.
	 * The group is labelled by webclient.rightlist.other_graphs and appended last, sorted by that
	 * key.
	 */
	private Vector getDynamicList(Vector v,HttpServletRequest request)
	{

		if(request.getAttribute("DynamicGraphs")!=null)
		{
			String name = request.getParameter("name");
			if(name==null)
				name = (String)request.getAttribute("name");
			if(name==null)
				return v;
			Properties listProps = new Properties();
			Properties prop = null;
			prop = DataCollectionForDevice.getInstance().getAllDataCollPropsAssociatedWithAgent(name);		
			Vector displayNames = new Vector();
			for(Enumeration e = prop.keys();e.hasMoreElements();){
				Properties p = (Properties)prop.get(e.nextElement());
				String graphName = p.getProperty("policyName");
				String displayName = p.getProperty("DISPLAYNAME");
				if(!displayNames.contains(displayName))
					displayNames.add(NmsUtil.GetString(displayName));
				else 
					continue;

				String scriptName = escapeForScript(name);
				StringBuffer url = new StringBuffer(
						"javascript:openWindow('/devices/dynamicGraph.do?name="+scriptName+"&requestid=DynamicGraph&snapshot="+scriptName+
				"&graphName="+graphName);
				//In case of interface
				if(request.getParameter("Instance")!=null)
				{
					// Interface pages pass their Instance through, so the graph opens for that
					// interface.
					url.append("&Instance="+escapeForScript(request.getParameter("Instance")));
				}
				url.append("', 'WEEK',800,600)");

				Properties idProps = new Properties();
				idProps.setProperty("id",NmsUtil.GetString(displayName));				
				idProps.setProperty("url",url.toString());
				idProps.setProperty("image","/webclient/devices/images/actCfgGraphs.gif");	
				listProps.put(displayName,idProps);

			}
			Vector list = getSortedList(listProps);
			Properties graphProp = new Properties();
			graphProp.setProperty("displayName",NmsUtil.GetString("webclient.rightlist.other_graphs"));
			graphProp.put("list",list);
			v.add(graphProp);

		}
		return v;
	}

	private static String escapeForScript(String value)
	{
		StringBuffer sb = new StringBuffer();
		for(int i=0;i<value.length();i++)
		{
			char c = value.charAt(i);
			if((c>='a'&&c<='z')||(c>='A'&&c<='Z')||(c>='0'&&c<='9')||c=='.'||c=='-'||c=='_')
			{
				sb.append(c);
			}
			else
			{
				String hex = Integer.toHexString(c);
				sb.append("\\u");
				for(int j=hex.length();j<4;j++)
					sb.append('0');
				sb.append(hex);
			}
		}
		return sb.toString();
	}

	/**
	 * Same as arrangeList, but it builds a fresh Vector and returns it empty when p is null or
	 * empty.
	 */
	private Vector getSortedList(Properties p)
	{
		Vector v = new Vector();
		if(p==null||p.size()==0)
			return v;
		TreeSet sort = new TreeSet(p.keySet());
		Iterator it = sort.iterator();
		while(it.hasNext()){
			String s = (String)it.next();
			v.add(p.get(s));
		}
		return v;
	}	

	/* Function to get CustomLinks Object */
	private DataObject getData(long moid) throws DataAccessException
	{
		// comparator 0 is equality, join type 1 is a left join
		SelectQuery customLinksQuery = new SelectQueryImpl(new Table("CustomLinks"));
    	customLinksQuery.addSelectColumn(new Column("CustomLinks","*"));
    	customLinksQuery.addSelectColumn(new Column("CLAssociation","*"));
    	// The join pairs each link with its association row for this MOID only.
    	customLinksQuery.addJoin(new Join("CustomLinks","CLAssociation",new Criteria(new Column("CustomLinks","LINKID"),new Column("CLAssociation","LINKID"), 0).and(new Criteria(new Column("CLAssociation","MOID"),new Long(moid), 0)),1));
    	Criteria linkCriteria=new Criteria(new Column("CLAssociation","MOID"),new Long(moid),0);
    	// The where criterion then drops links with no association to this object, so only the
    	// device's own links remain.
    	customLinksQuery.setCriteria(linkCriteria);
    	DataObject customlinks=DataAccess.get(customLinksQuery);
    	return (customlinks);
	}

	/* Function to replace the variables in the URL */
	private String findAndReplaceAll( String source , String pattern ,String replacement )
	{
		// The pattern is compiled as a regular expression, which is why callers escape $. The
		// replacement is quoted so that $ or \ in device values are inserted literally.
		Pattern p = Pattern.compile(pattern);
		java.util.regex.Matcher m = p.matcher( source );
		source = m.replaceAll( replacement == null ? null : java.util.regex.Matcher.quoteReplacement( replacement ) );
		return source;
	}

}
