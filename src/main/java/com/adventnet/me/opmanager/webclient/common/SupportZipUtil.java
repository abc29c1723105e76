/*
 * Collects diagnostic material from the installation under PureUtils.rootDir into a support folder
 * and packs it into a zip whose download path is returned. createSupportZip drives a run: it loads
 * optional overrides, makes sure dbType and a RelationalAPI exist, and has getDBInfo write a
 * database report. It then copies configuration files, logs, database logs and single files into
 * subfolders, zips the folder and deletes most of it. getDBInfo runs dialect-specific queries
 * through executeDBQry, buffering formatted lines in a list that checkAndWrite and writeIntoFile
 * append to dbinfo.log, and ends with scheduler, health, JVM and table-size sections. The static
 * fields dbType, supportDirectory and createZip are shared by all calls, so dbType must be set
 * before getDBInfo runs, and overrides read from ui.properties stay in effect for later runs.
 */
package com.adventnet.me.opmanager.webclient.common;

import com.adventnet.management.scheduler.Scheduler;
import com.adventnet.me.opmanager.npm.NetFlowDetails;
import com.adventnet.me.opmanager.npm.OpManCommandGen;
import com.adventnet.me.opmanager.server.reports.ServerHealthReport;
import com.adventnet.me.opmanager.server.util.LicenseUtil;
import com.adventnet.me.opmanager.server.util.OpManagerDBUtil;
import com.adventnet.me.opmanager.server.util.OpManagerUtil;
import com.adventnet.me.opmanager.server.util.XmlUtil;
import com.adventnet.me.opmanager.tools.confchanges.DBConnection;
import com.adventnet.ncm.NCMUtil;
import com.adventnet.nms.store.relational.RelationalAPI;
import com.adventnet.nms.store.relational.RelationalUtil;
import com.adventnet.nms.util.DBParamsParser;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.nms.util.PureServerUtils;
import com.adventnet.nms.util.PureUtils;
import com.calvodex.opmanager.server.util.DBQueryUtil;
import com.me.opmanager.extranet.remote.communication.fw.probe.NOCServerCommAPI;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.lang.management.ManagementFactory;
import java.lang.management.ThreadMXBean;
import java.net.InetAddress;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.FileUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Holds only static state and static methods; createSupportZip is the one synchronized method, and
 * the static fields it and getDBInfo read are shared across every caller in the JVM.
 */
public class SupportZipUtil {
    
    /**
     * Line-count threshold for the report buffer: checkAndWrite flushes to dbinfo.log once the
     * list holds this many entries or more, and getDBInfo also uses it as the list's initial
     * capacity.
     */
    static final int maxSize = 1000;
    
    /**
     * Database name compared against MYSQL, MSSQL and POSTGRESQL by the query builders; set either
     * by initRelationalAPI from database_params.conf or from PureServerUtils in createSupportZip,
     * and it must be non-null before getDBInfo, whose first step calls equalsIgnoreCase on it.
     */
    static String dbType;

    /**
     * Installation root with a trailing separator; every path here is built by plain concatenation
     * onto it, and zipRecursively depends on that trailing separator when it cuts entry names.
     */
    private static String AM_HOME = PureUtils.rootDir + File.separator;

    /**
     * Working folder that is filled, zipped and then mostly deleted; setIT360Props can replace it,
     * and the new value stays for every later call in the same JVM.
     */
    private static String supportDirectory = AM_HOME + "support" + File.separator;
    
    /**
     * When false, createSupportZip still gathers all files but skips building the zip and the
     * cleanup, so the collected folders remain under the support directory.
     */
    private static boolean createZip = true;

    public static void main(String args[]) throws Exception {
        // Command-line path: the name comes from getFileName, so it carries the build number, a
        // timestamp and the server-role suffix; any exception from the run is reduced to one fixed
        // console message.
        try {
            String fn = getFileName();
            createSupportZip("Creating support from command prompt. ",fn);
        } catch (Exception e) {
            System.out.println("Exception occured while getting opm support file");
        }
    }

    /**
     * Synchronized on the class because each run reuses the same support folder, dbinfo.log,
     * tempzip folder and static fields, so overlapping runs would overwrite or delete each other's
     * files. Returns "/support/" followed by the given name without the .zip suffix, or null when
     * an exception reaches the outer catch.
     */
    public static synchronized String createSupportZip(String messageToSupport, String fileName) throws Exception {
    	
    	
    	// The overrides must be loaded before anything below builds a path from supportDirectory
    	// or reads createZip; without ui.properties the defaults set at class load are used.
    	if(new File(AM_HOME + "conf" + File.separator + "ui.properties").exists())
    	{
    		setIT360Props();
    	}
        String downLoadLink = "/support/";
        // Names looked up under AM_HOME/conf and copied into the support conf folder when present;
        // the NetFlow branch below may grow this array by one entry.
        String[] confFileList = {"alert.filters","clientparameters.conf","database_params.conf","data-dictionary.xml","DataManagement.xml","driverURLs.properties","maps.conf","NmsProcessesBE.conf","OIDType.data","opmanager_categoryInfo.xml","opmanager_diagnostics.xml","opmanager_snapshot_dial.xml","opmanager_snapshotInfo.xml","Ping.properties","Polling.conf","Ports.properties","securitydbData.xml","seed.file","serverparameters.conf","SMSServer.conf","Threshold.conf","trap.filters","trap.parsers","trapport.conf","ups_monitors.xml","wrapper.conf","opmanager_graphInfo.xml", "threads.conf", "discovery.properties", "FailOver.xml", "NOCServerDetails.xml","ZohoCreator.properties"};
        File dbInfFile = new File(AM_HOME+"dbinfo.log");
        GenerateThreadDump genThrDump = new GenerateThreadDump();
        genThrDump.generateThreadDump();
        // writeIntoFile opens dbinfo.log in append mode, so the old file is removed first;
        // otherwise each run would stack its report on top of the previous ones.
        if(dbInfFile.exists()){
            dbInfFile.delete();
        }
        
        // getDBInfo needs both a database connection and dbType. Outside a running server, as in
        // main, NmsUtil.relapi can be null, and initRelationalAPI then builds one from the config
        // file and sets dbType as a side effect.
        if(NmsUtil.relapi == null) {
            initRelationalAPI();
        }
        else {
            dbType = PureServerUtils.getDatabaseName();
        }
        // Runs before any copying, so the dbinfo.log it produces already exists when the debug
        // files are copied further down.
        getDBInfo(AM_HOME);
        try {
            String apacheDir = AM_HOME + File.separator + "tomcat" + File.separator + "logs";
            File supportDir = new File(supportDirectory);
            boolean isNCMInstalled = false;
            
            // The flag is kept so that, after zipping, the ncm folder under the support directory
            // is also deleted.
            if(NCMUtil.isNCMInstalled()) {
                isNCMInstalled = true;
                NCMUtil.createNCMSupportZip();
            }
            
            // Leftover .zip and .rar files from earlier runs are deleted so they are not packed
            // into the new archive by zipRecursively, which takes everything in the folder.
            if (supportDir.exists()) {
                System.out.println("Support Directory exists under :::::::::::::: " + AM_HOME);
                String[] fileContents = supportDir.list();
                for (int fi =0; fi < fileContents.length; fi++) {
                    String fileContentName = fileContents[fi];
                    if(fileContentName.endsWith(".rar")|| fileContentName.endsWith(".zip")){
                        new File(supportDirectory + fileContentName).delete();
                    }
                }
            } else {
                supportDir.mkdirs();
                System.out.println("Support Directory Created under :::::::::::::: " + AM_HOME);
            }

            // Target layout under the support folder: logs, logs/tomcat, debug and conf; the
            // folders are created up front because copyFile treats an existing directory target as
            // "put the file inside".
            String tempFolder = supportDirectory + "logs";
            File dirTemp = new File(tempFolder);
            dirTemp.mkdirs();

            File dirApacheTemp = new File(supportDirectory + "logs" + File.separator + "tomcat");
            dirApacheTemp.mkdirs();

            String debug = supportDirectory + "debug";
            File debugF = new File(debug);
            debugF.mkdirs();

            String confDebug = supportDirectory + "conf";
            File confDebugF = new File(confDebug);
            confDebugF.mkdirs();
            
            // NetFlow data is gathered only when the feature is installed, active and running, and
            // then only if supportInfo.xml has a Module named NetFlow with include="true". The XML
            // path is relative, so it is resolved against the working directory and not AM_HOME.
            if((NetFlowDetails.getInstance().isNetFlowInstalled())&&(NetFlowDetails.getInstance().isNetFlowActive())&&(NetFlowDetails.getInstance().isNetFlowRunning())){
            String nfDebug = supportDirectory + "NetFlow";
            File nfDebugF = new File(nfDebug);
            nfDebugF.mkdirs();
            String nfFileName = null;
            String fs = File.separator;
            File f=new File("." +fs+"conf"+fs+"supportInfo.xml"); 
            Document sDoc = XmlUtil.createDocument(f.toString());
            NodeList moduleList = sDoc.getElementsByTagName("Module");
            int length= moduleList.getLength();
            for(int i=0 ;i<length;i++){
                Element elt=(Element)moduleList.item(i);
                if(elt.getAttribute("name").equals("NetFlow")){
                    if(elt.getAttribute("include").equals("true")){
                        //NetFlow log information.
                        String nflogFileName = OpManCommandGen.getInstance().createSupportInformationFile();
                        // An empty name from createSupportInformationFile means no NetFlow file
                        // was produced, so nothing is appended or copied.
                        if(!nflogFileName.equals("")) {
                        System.out.println("Log filename return "+nflogFileName); 
                        nfFileName = System.getProperty("user.dir")+ File.separator+"NetFlow"+File.separator+"support"+File.separator+nflogFileName;
                        if (nfFileName.trim().length() > 0) {
                            // Arrays are fixed-size, so a copy one element longer is made and the
                            // NetFlow path is placed in the last slot; for example a 32-name list
                            // becomes 33 names.
                            String[] confFileList1 = new String[confFileList.length+1];
                            System.arraycopy(confFileList,0,confFileList1,0,confFileList.length);
                            confFileList1[confFileList.length]=nfFileName;
                            confFileList = confFileList1;
                        File nfSupportF = new File(nfFileName);
                        System.out.println("NetFlow Support Information File :: "+ nfSupportF.toString());
                        copyFile(nfSupportF, nfDebugF);
                        }
                        }
                        // Ends the scan after the first NetFlow module with include="true";
                        // modules named NetFlow with include set to anything else let the loop
                        // continue.
                        break;
                    }
                }
            }
            }
            // Only names that exist under conf are copied; missing ones are skipped without a
            // message.
            for (int i = 0; i < confFileList.length; i++) {
                if (new File(AM_HOME + File.separator + "conf" + File.separator + confFileList[i]).exists()) {
                    copyFile(new File(AM_HOME + File.separator + "conf" + File.separator + confFileList[i]), confDebugF);
                }
            }

            String usersDebug = supportDirectory + "users" + File.separator + "admin";
            File usersDebugF = new File(usersDebug);
            usersDebugF.mkdirs();
           
            try {
                String copyLog = supportDirectory + "logs";
                File logFile = new File(AM_HOME + "logs");
                
                String copyApacheLog = supportDirectory + "logs" + File.separator + "tomcat";
                File tomcatLog = new File(apacheDir);
                // Combined size of the main logs and the tomcat logs decides the strategy: up to
                // 52428800 bytes (50 × 1024 × 1024) both trees are copied whole, above that only a
                // selection is copied.
                long size = FileUtils.sizeOfDirectory(logFile) + FileUtils.sizeOfDirectory(tomcatLog);
                System.out.println("Size of the file --" + size ); //50 MB
                if (size <= 52428800) {
                    // copyDirectory nests the source's own folder name under the target, so this
                    // yields support/logs/logs and support/logs/tomcat/logs, the same layout the
                    // selective branch builds by hand.
                    copyDirectory(AM_HOME + "logs", copyLog);
                    copyDirectory(apacheDir, copyApacheLog);
                } else {
                    File dirLogTemp = new File(supportDirectory + "logs" + File.separator + "logs");
                    dirLogTemp.mkdirs();

                    File dirTomcatTemp = new File(supportDirectory + "logs" + File.separator + "tomcat" + File.separator + "logs");
                    dirTomcatTemp.mkdirs();
                    int errCount = 0;
                    int outCount = 0;
                    // Files are sorted newest first so the counters below keep the 20 newest
                    // stderr* and the 20 newest stdout* files; every other file in the logs folder
                    // is copied regardless. With 25 stderr files, the newest 20 are copied and the
                    // oldest 5 are skipped.
                    File[] fileList = sortFileListByDecendingDate(logFile.listFiles());
                    for (int i = 0; i < fileList.length; i++) {
                        String logfileName = fileList[i].getName();
                        boolean isCopyFile = true;
                        // Pattern.matches must match the whole name, so "stderr.*" means the name
                        // starts with stderr.
                        if (Pattern.matches("stderr.*", logfileName)) {
                            errCount++;
                            if (errCount > 20) {
                                isCopyFile = false;
                            }
                        } else if (Pattern.matches("stdout.*", logfileName)) {
                            outCount++;
                            if (outCount > 20) {
                                isCopyFile = false;
                            }
                        }
                        if (isCopyFile) {
                            copyFile(new File(AM_HOME + File.separator + "logs" + File.separator + logfileName), dirLogTemp);
                        }
                    }
                    File[] tomcatFileList = tomcatLog.listFiles();
                    long currentTime = Calendar.getInstance().getTimeInMillis();
                    for (int j = 0; j < tomcatFileList.length; j++) {
                        String tomcatLogfileName = tomcatFileList[j].getName();
                        // Only tomcat files changed within the last seven days are copied: 7 × 24
                        // × 60 × 60 × 1000 = 604800000 ms, computed in long arithmetic so it
                        // cannot overflow.
                        if (tomcatFileList[j].lastModified() >= currentTime - (7L * 24L * 60L * 60L * 1000L)) {
                            copyFile(new File(apacheDir + File.separator + tomcatLogfileName), dirTomcatTemp);
                        }
                    }
                }
            } catch (Exception el) {
                System.out.println("Exception in coping Logs Directory");
                el.printStackTrace();
            }
            
            // Copying the exported restore logs from the backup directory
            try {
                // Text files in the backup folder are copied into logs/restorelogs; other files
                // there are ignored, and any failure here is printed without stopping the run.
                File restoreLogs = new File(AM_HOME + File.separator + "backup");
                if (restoreLogs.exists()) {
                    File dirRestoreLogTemp = new File(supportDirectory + "logs" + File.separator + "restorelogs");
                    dirRestoreLogTemp.mkdirs();
                    File[] restoreFileList = restoreLogs.listFiles();
                    for (int i = 0; i < restoreFileList.length; i++) {
                        String restoreFileName = restoreFileList[i].getName();
                        if(restoreFileName.endsWith(".txt")) {
                            copyFile(new File(AM_HOME + File.separator + "backup" + File.separator + restoreFileName), dirRestoreLogTemp);   
                        }
                    }
                }
            }catch(Exception ex) {
                ex.printStackTrace();
            }

            String osName = System.getProperty("os.name");
            try {
            	// The MySQL error logs (.err files in mysql/data) are collected only when dbType
            	// is MYSQL and the OS name starts with Win; list() returns null when the folder is
            	// missing, which the null check covers.
            	if(dbType.equals("MYSQL") && osName.startsWith("Win")){
            		
            		File mysqllog = new File(AM_HOME + File.separator + "mysql" + File.separator + "data");
            		String[] mysqlFiles = mysqllog.list();
            		if (mysqlFiles != null) {
            			
            			for (int m = 0; m < mysqlFiles.length; m++) {
            				String myFile = mysqlFiles[m];
            				System.out.println("File Name == " + myFile);
            				if (myFile.endsWith(".err")) {
            					copyFile(new File(AM_HOME + File.separator + "mysql" + File.separator + "data" + File.separator + myFile), debugF);
            				}
            			}
            		}
            	}
                // For POSTGRESQL the two newest .csv files in pg_log are copied. With files sorted
                // as a.log, b.csv, c.csv, d.csv, b.csv and c.csv are copied, a.log is passed over,
                // and the loop breaks at d.csv because the count has reached 2.
                if(dbType.equals("POSTGRESQL")){
                	File pgsqlLog = new File(supportDirectory + "pgsql");
                	pgsqlLog.mkdirs();
                	int fileCount = 0;
                	String pgsqlLogLocation = AM_HOME + File.separator + "pgsql" + File.separator + "data" + File.separator + "pg_log";
                	File pgsqllogFile = new File(pgsqlLogLocation);

                    File[] pgLogFiles = pgsqllogFile.listFiles();
                    // listFiles returns null when pg_log does not exist, so an empty array is
                    // passed instead, because sortFileListByDecendingDate cannot sort a null
                    // array.
                    File[] fileList = sortFileListByDecendingDate(pgLogFiles != null ? pgLogFiles : new File[0]);
                    for (int i = 0; i < fileList.length; i++) {
                    	String logfileName = fileList[i].getName();
                    	if (logfileName.endsWith(".csv") && fileCount < 2 ){
	                        	fileCount++;
	                            copyFile(new File(pgsqlLogLocation + File.separator + logfileName), pgsqlLog);
                    	}else if(fileCount >= 2){
                                break;
                            }
                    }
                }
                // Each of the following single files is copied only if it exists, into
                // users/admin, conf or debug; dbinfo.log among them is the report just written by
                // getDBInfo.
                if (new File(AM_HOME + File.separator + "users" + File.separator + "admin" + File.separator + "Tree.xml").exists()) {
                    copyFile(new File(AM_HOME + File.separator + "users" + File.separator + "admin" + File.separator + "Tree.xml"), usersDebugF);
                }
                if (new File(AM_HOME + File.separator + "conf" + File.separator + "application" + File.separator + "HostResource.xml").exists()) {
                    copyFile(new File(AM_HOME + File.separator + "conf" + File.separator + "application" + File.separator + "HostResource.xml"), confDebugF);
                }
                if (new File(AM_HOME + File.separator + "Patch" + File.separator + "specs.xml").exists()) {
                    copyFile(new File(AM_HOME + File.separator + "Patch" + File.separator + "specs.xml"), debugF);
                }
                if (new File(AM_HOME + File.separator + "html" + File.separator + "About.properties").exists()) {
                    copyFile(new File(AM_HOME + File.separator + "html" + File.separator + "About.properties"), debugF);
                }
                if (new File(AM_HOME + File.separator + "classes" + File.separator + "AdventNetLicense.xml").exists()) {
                    copyFile(new File(AM_HOME + File.separator + "classes" + File.separator + "AdventNetLicense.xml"), debugF);
                }
                if (new File(AM_HOME + "ipconfig.txt").exists()) {
                    copyFile(new File(AM_HOME + "ipconfig.txt"), debugF);
                }
                if (new File(AM_HOME + "Dblog.txt").exists()) {
                    copyFile(new File(AM_HOME + "Dblog.txt"), debugF);
                }
                if (new File(AM_HOME + "i18nlog.txt").exists()) {
                    copyFile(new File(AM_HOME + "i18nlog.txt"), debugF);
                }
                if (new File(AM_HOME + "netstat.txt").exists()) {
                    copyFile(new File(AM_HOME + "netstat.txt"), debugF);
                }
                if (new File(AM_HOME + "portconfigerr.txt").exists()) {
                    copyFile(new File(AM_HOME + "portconfigerr.txt"), debugF);
                }
                if (new File(AM_HOME + "Serviceerr.txt").exists()) {
                    copyFile(new File(AM_HOME + "Serviceerr.txt"), debugF);
                }
                if (new File(AM_HOME +"startserviceerr.txt").exists()) {
                    copyFile(new File(AM_HOME + "startserviceerr.txt"), debugF);
                }
                if(new File(AM_HOME + "dbinfo.log").exists()) {
                    copyFile(new File(AM_HOME + "dbinfo.log"), debugF);
                }
                if(new File(AM_HOME + File.separator +"blog" + File.separator +"customerInfo.txt").exists()){
                    copyFile(new File(AM_HOME + File.separator +"blog" + File.separator +"customerInfo.txt"),debugF);
                }

            } catch (Exception e) {
                System.out.println("Exception in Copying dbinfo log file ");
                e.printStackTrace();
            }

            // outFilename keeps the bare name for the returned link, while fileName gains the .zip
            // suffix and, when zipping, becomes the full temp path.
            String outFilename = fileName;
            fileName = fileName + ".zip";
            if(createZip) {
                // The zip is written under AM_HOME/tempzip rather than inside the support folder,
                // because zipRecursively lists the support folder while the zip is being written
                // and would otherwise pack the archive into itself.
                File dirZipTemp = new File(AM_HOME + File.separator + "tempzip");
                dirZipTemp.mkdirs();
                fileName = AM_HOME + File.separator + "tempzip" + File.separator + fileName;
                String zipDir = supportDirectory;
                ZipOutputStream out = new ZipOutputStream(new FileOutputStream(fileName));
                // Passing AM_HOME as home makes each entry name start at the support folder, for
                // example a separator followed by support/logs/....
                zipRecursively(out, zipDir, AM_HOME);
                // Closing the ZipOutputStream writes the zip's central directory, so it must
                // happen before the file is copied or the copy would be an unreadable archive.
                out.close();
                // supportDirectory is an existing folder, so copyFile puts the zip inside it under
                // its own name; the temp file is then removed, and the tempzip folder delete
                // succeeds only once it is empty.
                copyFile(new File(fileName), new File(supportDirectory));
                new File(fileName).delete();
                dirZipTemp.delete();
                File supportConfDir = new File(supportDirectory + "conf");
                File supportUsersDir = new File(supportDirectory + "users");

                try {
                    // emptyFile removes each folder itself, not just its contents; the next run
                    // recreates them through mkdirs. A failure here is printed and the link is
                    // still returned.
                    emptyFile(dirTemp);
                    emptyFile(supportConfDir);
                    emptyFile(supportUsersDir);
                    emptyFile(debugF);
                    if(isNCMInstalled) {
                        String supportNCMDir = supportDirectory+"ncm";
                        emptyFile(new File(supportNCMDir));
                    }
                } catch (Exception dte) {
                    System.out.println("Exception in deleting the Folder under support directory" + dte);
                    dte.printStackTrace();
                }
            }
            downLoadLink = downLoadLink + outFilename;
        } catch (Exception e) {
            System.out.println("There was a problem in creating the support file. Please zip it manually.");
            e.printStackTrace();
            // Any exception escaping the steps above turns the result into null, which is how
            // callers can tell the run failed.
            downLoadLink = null;
        }
        return downLoadLink;
    }


    public static void getDBInfo(String home) {
        // Builds the database section of dbinfo.log under home, which must end with a separator
        // because the file name is appended to it directly. Query texts are chosen per dbType
        // where SQL dialects differ, run in a fixed order through executeDBQry, and flushed
        // whenever the buffer reaches maxSize lines; the last sections come from in-process
        // sources instead of SQL.
        ArrayList toWrite = new ArrayList(maxSize);
        String qry1 = "";
        if(dbType.equalsIgnoreCase("MYSQL")){
            qry1 = "SELECT N.NAME NETWORK ,NETMASK ,TEMP.DEVICECOUNT ,COUNT(PARENTNET) AS INTERFACECOUNT FROM Network N LEFT JOIN TopoObject T ON N.NAME=T.NAME LEFT JOIN IpAddress IA ON  IA.PARENTNET=N.NAME LEFT JOIN (SELECT CONCAT(SUBSTRING_INDEX(IPADDRESS,'.','3'),'.0') AS NETWORK,COUNT(NAME) DEVICECOUNT FROM TopoObject WHERE ISNODE='TRUE' GROUP BY NETWORK) AS TEMP ON TEMP.NETWORK=N.NAME GROUP BY PARENTNET";
        }
        else if(dbType.equalsIgnoreCase("MSSQL")) {
            // MSSQL form of the same report: parsename splits a dotted string from the right, so
            // parts 4, 3 and 2 are the first three octets; the grouping expression is repeated
            // because this dialect cannot group by a select alias.
            qry1 = "SELECT N.NAME as NETWORK ,NETMASK ,TEMP.DEVICECOUNT ,COUNT(PARENTNET) AS INTERFACECOUNT FROM NETWORK N LEFT JOIN TOPOOBJECT T ON N.NAME=T.NAME LEFT JOIN IPADDRESS IA ON  IA.PARENTNET=N.NAME LEFT JOIN (SELECT parsename(IPADDRESS,4)+'.'+parsename(IPADDRESS,3)+'.'+parsename(IPADDRESS,2)+'.0' as NETWORK,COUNT(NAME) as DEVICECOUNT FROM TOPOOBJECT WHERE ISNODE='TRUE' group by parsename(IPADDRESS,4)+'.'+parsename(IPADDRESS,3)+'.'+parsename(IPADDRESS,2)+'.0') AS TEMP ON TEMP.NETWORK=N.NAME GROUP BY IA.PARENTNET,N.NAME,Netmask,DEVICECOUNT";
        }
        else{
        	// Used for any other dbType; split_part takes the octets by position from the left,
        	// and the ISNODE literal is lower case here, unlike the other two forms.
        	qry1 = "SELECT N.NAME NETWORK ,T.NETMASK ,TEMP.DEVICECOUNT ,COUNT(PARENTNET) AS INTERFACECOUNT FROM Network N LEFT JOIN TopoObject T ON N.NAME=T.NAME LEFT JOIN IpAddress IA ON  IA.PARENTNET=N.NAME LEFT JOIN (SELECT CONCAT(split_part(IPADDRESS,'.','1'),'.',split_part(IPADDRESS,'.','2'),'.',split_part(IPADDRESS,'.','3'),'.0') AS NETWORK,COUNT(NAME) DEVICECOUNT FROM TopoObject WHERE ISNODE='true' GROUP BY NETWORK) AS TEMP ON TEMP.NETWORK=N.NAME GROUP BY PARENTNET,N.NAME,T.NETMASK,DEVICECOUNT";
        }                                                

        String qry2 = "select distinct(CATEGORY) as NAME ,count(*) as TOTALCOUNT from OpManagerObject group by CATEGORY";

        String qry3 = "select PARENTNODE as SwitchParentKey, count(*) as PORTCOUNT from IpAddress ipa, SwitchObject sw  where ipa.PARENTNODE =sw.NAME group by PARENTNODE";

        String qry4 = "select count(*) as TotalCount from SnmpInterface"; 

        String qry5 = "select distinct(PROTOCOL) as ProtocolName, count(*) as TotalCount from PolledData group by PROTOCOL";

        String qry6 = "select distinct(MapDB.NAME) as BusinessViewName, count(MapSymbol.NAME) as NoOfDevices from MapDB, MapSymbol where MapDB.NAME like '%bview.netmap'  and  MapDB.NAME=MapSymbol.MAPNAME group by MapDB.NAME";        

        String qry7 = "select deviceMoid as DeviceMoid, ntServiceID as NTServiceID,status as Status, action as Action from NTServices order by deviceMoid";  

        String qry8 = "select count(b.ruleID) as TotalRules, a.period as PollInterval from DeviceToEventLogRuleMap b,EventLogDeviceInfo a where a.deviceName=b.deviceName group by b.deviceName,a.period";

        String qry9 = "";
        if(dbType.equals("MYSQL")){
          // Each dialect cuts the NAME down to the part after the first underscore for a name such
          // as dev_HTTP_80, giving HTTP_80: MySQL keeps the last two underscore parts, MSSQL takes
          // everything after the first underscore, and PostgreSQL starts at the second part.
          qry9 = "select distinct(substring_index(substring_index(NAME,'_',-2),'_',2))  as Services from InetService";  
        }
        else if(dbType.equals("MSSQL")){
            qry9 = "select distinct(Substring(NAME,charindex('_',NAME)+1,len(NAME))) from inetservice";
        }
        else if(dbType.equals("POSTGRESQL")){
        qry9 = "select distinct(substring(NAME,strpos(NAME,split_part(NAME, '_', 2)))) as Services from InetService";  
        }
        
        String qry10 = "select distinct INTERFACENAME as DeviceName,  count(NAME) as TotalServices  from InetService group by INTERFACENAME";        

        String qry11 = "select PROXYHOST,PROXYPORT,PROTOCOL,STATUS,NOPROXY from ProxyServerConfig";

        String qry12 = "select NAME as URLName, URL as URLAddress,USERNAME as UserName, QUERYSTRING as QueryString,MATCHCONTENT as MatchContent  from UrlObject";

        String qry13 = "SELECT COUNT(PolledData.ID) as TotalWMIPolledData from PolledData INNER JOIN WMIPolledData ON WMIPolledData.COLLECTDATANAME=PolledData.OID";

        String qry14 = "select IpAddress.PARENTNODE as ROUTERNAME, count(IpAddress.NAME) as TOTALINTERFACES from IpAddress, OpManagerObject where IpAddress.PARENTNODE=OpManagerObject.NAME and OpManagerObject.category='Router' group by IpAddress.PARENTNODE";

        String qry15 = "select distinct(POLICYNAME),PERIOD,count(POLICYNAME) as TotalCount from PolledData where PROTOCOL='SPOLL' group by POLICYNAME, PERIOD";

        String qry17 = "";
        if(dbType.equals("MYSQL")){        
        	// FROMTIME and ENDTIME are divided by 1000 to turn milliseconds into seconds before
        	// conversion to a timestamp.
        	qry17 = "select ARCHIVETABLENAME,LOOKUPTABLENAME,from_unixtime(FROMTIME/1000),from_unixtime(ENDTIME/1000), buildnumber from MetaTable";        
        }
        else if(dbType.equals("MSSQL")){
            // MSSQL has no direct epoch conversion, so the seconds are added to the epoch with
            // dateadd and the result is shifted by the difference between GETDATE and GETUTCDATE
            // to show server local time.
            qry17 = "select ARCHIVETABLENAME,LOOKUPTABLENAME,(select DATEADD(ms, DATEDIFF(ms, GETUTCDATE(), GETDATE()), dateadd(ss, fromtime/1000,'1970-01-01'))),(select DATEADD(ms, DATEDIFF(ms, GETUTCDATE(), GETDATE()), dateadd(ss, endtime/1000,'1970-01-01'))), buildnumber from metatable";
        }
        else if(dbType.equals("POSTGRESQL")){        
        	qry17 = "select ARCHIVETABLENAME,LOOKUPTABLENAME,to_timestamp(FROMTIME/1000),to_timestamp(ENDTIME/1000), buildnumber from MetaTable";        
        }
        String qry19 = "select MAILSERVERNAME as MAILSERVERNAME,MAILSERVERPORT as PORT,AUTHENTICATE as AUTHENTICATE,AUTHUSERNAME as USERNAME,TOEMAILID as TOEMAILID, FROMEMAILID as FROMEMAILID from MailServer";        

        String qry20 = "select PROFILENAME as PROFILENAME,ACTIONNAME as ACTIONNAME from NotificationProfile";

        String qry21 = "select pa.AGENT as Name,ep.MAILFORMAT as MAIL,pc.STATUSPOLL as SPOLL,pc.TRAP as TRAP,pc.INTF as INTF,pc.SERVICE as SER,pc.WINSERVICE as WINSER,pc.EVENTLOG as EVTLOG,pc.ADMONITOR as DCMon,pc.EXCHANGEMONITOR as EXCMon,pc.MSSQLMONITOR as MSSQLMON,pc.ADSERVICE as DCSER,pc.EXCHANGESERVICE as EXCSER,pc.MSSQLSERVICE as MSSQLSER,pc.THRESHOLD as THOLD,pc.URL as URL,pc.CLEAR as CLEAR,pc.CRITERIANAME as CRITERIA from EMailProfile ep, NotificationProfile np,ProfileCriteria pc,ProfileAssociation pa where ep.PROFILEID=np.PROFILEID and pa.CRITERIAID=pc.CRITERIAID and pa.PROFILEID=np.PROFILEID";

        String qry22 = "select pa.AGENT as Name,pc.STATUSPOLL as SPOLL,pc.TRAP as TRAP,pc.INTF as INTF,pc.SERVICE as SER,pc.WINSERVICE as WINSER,pc.EVENTLOG as EVTLOG,pc.ADMONITOR as DCMon,pc.EXCHANGEMONITOR as EXCMon,pc.MSSQLMONITOR as MSSQLMon,pc.ADSERVICE as DCSER,pc.EXCHANGESERVICE as EXCSer,pc.MSSQLSERVICE as MSSQLSer,pc.THRESHOLD as THOLD,pc.URL as URL,pc.CLEAR as CLEAR,pc.CRITERIANAME as CRITERIA from SMSProfile ep, NotificationProfile np,ProfileCriteria pc,ProfileAssociation pa where ep.PROFILEID=np.PROFILEID and pa.CRITERIAID=pc.CRITERIAID and pa.PROFILEID=np.PROFILEID";

        String qry23 = "select pa.AGENT as Name,ep.COMMAND,pc.STATUSPOLL as SPOLL,pc.TRAP as TRAP,pc.INTF as INTF,pc.SERVICE as SER,pc.WINSERVICE as WINSER,pc.EVENTLOG as EVTLOG,pc.ADMONITOR as DCMon,pc.EXCHANGEMONITOR as EXCMon,pc.MSSQLMONITOR as MSSQLMon,pc.ADSERVICE as DCSer,pc.EXCHANGESERVICE as EXCSer,pc.MSSQLSERVICE as MSSQLSer,pc.THRESHOLD as THOLD,pc.URL as URL,pc.CLEAR as CLEAR,pc.CRITERIANAME as CRITERIA from RunCommandProfile ep,NotificationProfile np,ProfileCriteria pc,ProfileAssociation pa where ep.PROFILEID=np.PROFILEID and pa.CRITERIAID=pc.CRITERIAID and pa.PROFILEID=np.PROFILEID";

        String qry24 = "select pa.AGENT as Name,ep.COMMAND,ep.ARGS,pc.STATUSPOLL as SPOLL,pc.TRAP as TRAP,pc.INTF as INTF,pc.SERVICE as SERVICE,pc.WINSERVICE as WINSER,pc.EVENTLOG as EVTLOG,pc.ADMONITOR as DCMon,pc.EXCHANGEMONITOR as EXCMon,pc.MSSQLMONITOR as MSSQLMon,pc.ADSERVICE as DCSer,pc.EXCHANGESERVICE as EXCSer,pc.MSSQLSERVICE as MSSQLSer,pc.THRESHOLD as THOLD,pc.URL as URL,pc.CLEAR as CLEAR,pc.CRITERIANAME as CRITERIA from RunProgramProfile ep, NotificationProfile np,ProfileCriteria pc,ProfileAssociation pa where ep.PROFILEID=np.PROFILEID and pa.CRITERIAID=pc.CRITERIAID and pa.PROFILEID=np.PROFILEID";

        String qry25 = "select * from VMProperties";
        
        String qry26 = "select * from VHostProps";
        
        String qry27 = "select * from VDatastoreProps";
        
        String qry28 = "select * from LUNProps";
        
        String qry29 = "select VIEntityMOMap.ENTITY_NAME ,ManagedObject.NAME,IPADDRESS from VIEntityMOMap join ManagedObject On ManagedObject.MOID =VIEntityMOMap.MO_ID join TopoObject on ManagedObject.NAME=TopoObject.NAME";
        
        String qry30 = "select mt.MS_NAME as SCHEDULARNAME,mt.MS_STATUS as STATUS,t.TI_EXECUTION_START_TIME as LASTEXECUTION_TIME,t.TI_SCHEDULETIME as NEXTSCHEDULE_TIME,cs.CS_REPEAT_FREQUENCY as FREQUENCY from MaintenanceTask mt inner join TaskInput t on mt.MS_MANAGE_SCHEDULEID=t.TI_SCHEDULEID or mt.MS_UNMANAGE_SCHEDULEID=t.TI_SCHEDULEID left join CalendarSchedule cs on t.TI_SCHEDULEID=cs.CS_SCHEDULEID";
        
        String qry32 = "select NAME,MAPNAME,LABEL,MENUNAME,PARENTNAME from MapSymbol where LABEL='undefined'";
        
        String qry33 = "select NAME,LABEL,MENUNAME from MapDB where LABEL='undefined'";
        
        String qry34 = "select NAME,DISPLAYNAME,TYPE from ManagedObject where DISPLAYNAME='undefined'";

        String qry35 = "select * from DatabaseMaintenance";
        
        String qry36 = "select PROTOCOL as ProtocolName, count(*) as TotalCount from ProcessDetails group by PROTOCOL";

        String qry37 = "select VHOST_ID, VHOST_NAME, mo.NAME AS MO_NAME, mo.MOID, MO_ID as Mapped_MOID, mo.TYPE, oo.CATEGORY, VHOST_VERSION AS VERSION, WEBSERVICE_CONNECTSTATUS AS CON_STATUS, WEBSERVICE_STATUS_UPDATEDTIME AS CON_UPDATE_TIME, UUID from VHostProps left join VIEntityMOMap on VHOST_ID = ENTITY_ID left join ManagedObject mo on MO_ID = MOID left join OpManagerObject oo on oo.NAME = mo.NAME";

        String qry38 = "select VM_ID, VM_NAME, mo.NAME AS MO_NAME, mo.MOID, MO_ID as Mapped_MOID, vm.VHOST_ID, oo.CATEGORY, VM_DNSNAME, IPADDRESS, vm.POWER_STATE, MARKED_FOR_DELETE AS MARK_DELETE, vm.UUID, vm.INSTANCE_UUID from VMProperties vm left join VIEntityMOMap on VM_ID = ENTITY_ID left join ManagedObject mo on MO_ID = MOID left join OpManagerObject oo on oo.NAME = mo.NAME left join VHostProps vh on vm.VHOST_ID = vh.VHOST_ID";

        String qry39 = "select * from VIEntityMOMap where mo_ID in (select MO_ID from VIEntityMOMap where MO_ID > 0 group by MO_ID having count(*) > 1)";
        
        String qry40 = "";
        if(dbType.equals("POSTGRESQL")){
            // concat yields text, so in PostgreSQL the subquery values are compared with NAME as
            // text; the other dialects use the bare columns.
            qry40 = "select PARENTOBJ, max(COMMUNITY) AS COMMUNITY, max(DNSNAME) AS AGENT_DNSNAME, max(AGENT) AS AGENT, max(VHOST_VERSION) AS VERSION, count(*) AS PD_COUNT from PolledData join VHostProps on DNSNAME = VHOST_DNS_NAME  where PROTOCOL = 'VIWebService' and ((NAME in (select concat(ENTITY_ID) from VIEntityMOMap where MO_ID > 0) and COMMUNITY in ('HostSystem','VirtualMachine')) or (NAME in (select concat(VDATASTORE_ID) from VDatastoreProps) and COMMUNITY = 'Datastore')) group by PARENTOBJ, COMMUNITY, AGENT";
        }
        else{
        	qry40 = "select PARENTOBJ, max(COMMUNITY) AS COMMUNITY, max(DNSNAME) AS AGENT_DNSNAME, max(AGENT) AS AGENT, max(VHOST_VERSION) AS VERSION, count(*) AS PD_COUNT from PolledData join VHostProps on DNSNAME = VHOST_DNS_NAME  where PROTOCOL = 'VIWebService' and ((NAME in (select ENTITY_ID from VIEntityMOMap where MO_ID > 0) and COMMUNITY in ('HostSystem','VirtualMachine')) or (NAME in (select VDATASTORE_ID from VDatastoreProps) and COMMUNITY = 'Datastore')) group by PARENTOBJ, COMMUNITY, AGENT";
        }
        
        String qry41 = "";
        if(dbType.equals("POSTGRESQL")){
            // Counts VIWebService polled data for hosts and VMs whose NAME has no VIEntityMOMap
            // row or only a row with MO_ID below zero, plus datastores with no VDatastoreProps
            // row; the same text-conversion rule as the previous query applies.
            qry41 = "select PARENTOBJ, max(COMMUNITY) AS COMMUNITY, max(DNSNAME) AS AGENT_DNSNAME, max(AGENT) AS AGENT, max(VHOST_VERSION) AS VERSION, count(*) AS STALE_PD_COUNT from PolledData join VHostProps on DNSNAME = VHOST_DNS_NAME  where PROTOCOL = 'VIWebService' and (((NAME not in (select concat(ENTITY_ID) from VIEntityMOMap) or (NAME in (select concat(ENTITY_ID) from VIEntityMOMap where MO_ID <0))) and COMMUNITY in ('HostSystem','VirtualMachine')) or (NAME not in (select concat(VDATASTORE_ID) from VDatastoreProps) and COMMUNITY = 'Datastore')) group by PARENTOBJ, COMMUNITY, AGENT";
        }
        else{
        	qry41 = "select PARENTOBJ, max(COMMUNITY) AS COMMUNITY, max(DNSNAME) AS AGENT_DNSNAME, max(AGENT) AS AGENT, max(VHOST_VERSION) AS VERSION, count(*) AS STALE_PD_COUNT from PolledData join VHostProps on DNSNAME = VHOST_DNS_NAME  where PROTOCOL = 'VIWebService' and (((NAME not in (select ENTITY_ID from VIEntityMOMap) or (NAME in (select ENTITY_ID from VIEntityMOMap where MO_ID <0))) and COMMUNITY in ('HostSystem','VirtualMachine')) or (NAME not in (select VDATASTORE_ID from VDatastoreProps) and COMMUNITY = 'Datastore')) group by PARENTOBJ, COMMUNITY, AGENT";
        }
        
        String qry42 = "select * from BEFailOver";
        // Counts MANAGEDOBJECTID rows whose MOID appears in none of the listed tables; UNION
        // removes duplicates across the lists before the NOT IN check.
        String qry43 = "SELECT count(*) FROM MANAGEDOBJECTID WHERE MOID NOT IN (SELECT MOID FROM ManagedObject UNION SELECT MOID FROM NTServices UNION SELECT ID FROM ProcessDetails UNION SELECT DEVICEID FROM ProcessDetails UNION SELECT MOID FROM HardwareInformation UNION SELECT COMPONENTID FROM HardwareComponent UNION SELECT DEVICEID FROM RackToDeviceMappings UNION SELECT MOID FROM StorageFiler UNION SELECT MOID FROM CONFIGIPMI UNION SELECT MASTERAGENTID FROM MasterAgentMOMappings UNION SELECT MOID FROM MasterAgentMOMappings UNION SELECT MOID FROM RBTaskVsElement UNION SELECT MOID FROM RBTaskScheduleVsElement UNION SELECT MOID FROM CDPCacheTable UNION SELECT MOID FROM Layer2ProtocolCredentials UNION SELECT MOID FROM IpRoutingTable UNION SELECT MOID FROM NetToMediaTable UNION SELECT MOID FROM BridgeFdbTable UNION SELECT MOID FROM VCenterProps UNION SELECT MOID FROM Services UNION SELECT MOID FROM ExchangeVersion UNION SELECT MOID FROM CLAssociation UNION SELECT ESXID FROM VMACHINE UNION SELECT MOID FROM PHYSICALPORTS UNION SELECT MOID FROM SwitchPortTable UNION SELECT MOID FROM ReportDefaultBV UNION SELECT ID FROM InterfaceIDMapper)";
        String qry44 = "SELECT * FROM VCenterProps";
        String qry45 = "SELECT * FROM HardwareComponent";
        String qry46 = "SELECT * FROM HardwareProps";
        String qry47 = "SELECT COUNT(*) FROM VIEntity";
        String qry48 = "SELECT COUNT(*) FROM VIEntityMOMap";
        String qry49 = "SELECT COUNT(*) FROM VHostProps";
        String qry50 = "SELECT COUNT(*) FROM VMProperties";
        String qry51 = "SELECT NAME,MOID,TYPE FROM ManagedObject WHERE TYPE in('HyperVServer','ESXServer') and MOID NOT in (SELECT MO_ID FROM VIEntityMOMap vie JOIN VIEntity vi ON vie.ENTITY_ID = vi.ENTITY_ID WHERE vi.ENTITY_TYPE='HostSystem')";
        String qry52 = "SELECT it.Name AS INTERFACETYPENAME,iv.PollInterval AS POLLINTERVAL FROM IntfMonitorValues AS iv JOIN InterfaceDefinitionTemplate AS it ON iv.id=it.typeid";
        String qry53 = "SELECT COUNT(*) AS SYSLOGRULECOUNT FROM SYSLOGRULESLIST";
        String qry54 = "SELECT COUNT(*) AS TRAPPROCESSORCOUNT FROM TrapParsers";
        String qry55 = "SELECT COUNT(*) AS EVENTLOGRULECOUNT FROM EventLogRule";
        String qry56 = "SELECT COUNT(*) AS ALERTCOUNT FROM Alert";
        String qry57 = "";
        // Built only for server role 1, the role getFileName tags as _Central; otherwise qry57
        // stays empty and its section is skipped further down.
        if(NmsUtil.getServerRole() == 1){
            if(dbType.equalsIgnoreCase("MYSQL")) {
                qry57 = "SELECT mo.NAME, mo.STATUS , probe.ID , probe.PROBENATNAME ,probe.PROBENATPORT  ,probe.PROBENATPROTOCOL ,probe.SERVERMODE, probe.PROBEID, probe.STATUS  as pstatus, sh.SHAREDTYPE, sh.DOMAINNAME, sh.SHAREDURL, sh.USERNAME, sh.PASSWORD, FROM_UNIXTIME(RegInfo.LASTUPDATETIME/1000) from  ProbeNATSettings probe INNER JOIN  ManagedObject mo   ON mo.TYPE='Region' AND  probe.PROBEID=mo.PROBEID LEFT JOIN SharedStateFolderDetails sh ON sh.BATCHID=mo.PROBEID LEFT JOIN RegionalServerInfo RegInfo on RegInfo.NAME=mo.NAME";
            } else if(dbType.equalsIgnoreCase("MSSQL")) {
                qry57 = "SELECT mo.NAME, mo.STATUS , probe.ID , probe.PROBENATNAME ,probe.PROBENATPORT  ,probe.PROBENATPROTOCOL ,probe.SERVERMODE, probe.PROBEID, probe.STATUS  as pstatus, sh.SHAREDTYPE, sh.DOMAINNAME, sh.SHAREDURL, sh.USERNAME, sh.PASSWORD, DATEADD(ms, DATEDIFF(ms, GETUTCDATE(), GETDATE()), dateadd(ss, RegInfo.LASTUPDATETIME/1000,'1970-01-01')) from  ProbeNATSettings probe INNER JOIN  ManagedObject mo   ON mo.TYPE='Region' AND  probe.PROBEID=mo.PROBEID LEFT JOIN SharedStateFolderDetails sh ON sh.BATCHID=mo.PROBEID LEFT JOIN RegionalServerInfo RegInfo on RegInfo.NAME=mo.NAME";
            } else {
                qry57 = "SELECT mo.NAME, mo.STATUS , probe.ID , probe.PROBENATNAME ,probe.PROBENATPORT  ,probe.PROBENATPROTOCOL ,probe.SERVERMODE, probe.PROBEID, probe.STATUS  as pstatus, sh.SHAREDTYPE, sh.DOMAINNAME, sh.SHAREDURL, sh.USERNAME, sh.PASSWORD, to_timestamp(RegInfo.LASTUPDATETIME/1000) from  ProbeNATSettings probe INNER JOIN  ManagedObject mo   ON mo.TYPE='Region' AND  probe.PROBEID=mo.PROBEID LEFT JOIN SharedStateFolderDetails sh ON sh.BATCHID=mo.PROBEID LEFT JOIN RegionalServerInfo RegInfo on RegInfo.NAME=mo.NAME";
            }
        }
        String qry58 = "";
        // The table name is read from MetaTable at run time and pasted into qry58, picking the
        // SystemLog entry whose endtime is -1.
        String systemLogTable = DBQueryUtil.getDataAsString("SELECT ARCHIVETABLENAME FROM MetaTable WHERE lookuptablename='SystemLog' AND endtime=-1");
        if(dbType.equalsIgnoreCase("MSSQL")){
            // Ten newest notification triggers; MSSQL limits rows with TOP, the other dialects
            // with LIMIT at the end.
            qry58 = "SELECT TOP 10 np.PROFILENAME,sl.COLLECTIONTIME,mo.Name FROM "+systemLogTable+" sl JOIN NotificationProfile np ON np.profileid=sl.triggerid LEFT JOIN ManagedObject mo ON mo.moid=sl.moid ORDER BY sl.COLLECTIONTIME DESC";
        }
        else{
            qry58 = "SELECT np.PROFILENAME,sl.COLLECTIONTIME,mo.Name FROM "+systemLogTable+" sl JOIN NotificationProfile np ON np.profileid=sl.triggerid LEFT JOIN ManagedObject mo ON mo.moid=sl.moid ORDER BY sl.COLLECTIONTIME DESC LIMIT 10";
        }
        String qry59 = "";
        if(dbType.equalsIgnoreCase("MYSQL")) {
            // Dashboards with no real-time widgets get 0 instead of null, using IFNULL, a CASE on
            // ISNULL, or isnull depending on the dialect.
            qry59 = "SELECT DASHBOARDNAME, IFNULL(WidgetCount,0) AS REALTIMEWIDGETCOUNT FROM Dashboard d LEFT JOIN (SELECT dashboardid,COUNT(widgetid) WidgetCount FROM WidgetAssociation WHERE NAME LIKE 'Real%' GROUP BY dashboardid) AS temp ON temp.dashboardid=d.dashboardid";
        } else if(dbType.equals("POSTGRESQL")){
            qry59 = "SELECT DASHBOARDNAME, CASE WHEN WidgetCount ISNULL THEN 0 ELSE WidgetCount END AS REALTIMEWIDGETCOUNT FROM Dashboard d LEFT JOIN (SELECT dashboardid,COUNT(widgetid) WidgetCount FROM WidgetAssociation WHERE NAME LIKE 'Real%' GROUP BY dashboardid) AS temp ON temp.dashboardid=d.dashboardid";
        } else {
            qry59 = "SELECT DASHBOARDNAME, isnull(WidgetCount,0) AS REALTIMEWIDGETCOUNT FROM Dashboard d LEFT JOIN (SELECT dashboardid,COUNT(widgetid) WidgetCount FROM WidgetAssociation WHERE NAME LIKE 'Real%' GROUP BY dashboardid) AS temp ON temp.dashboardid=d.dashboardid";
        }
        
        String qry60 = "SELECT username,groupname FROM usergrouptable ORDER BY username";
        String qry61 = "SELECT COUNT(*) FROM SMS_OUT WHERE DISPATCH_DATE IS NULL";
        String qry62 = "SELECT * FROM SYSLOGPORT";
        String qry63 = "SELECT * FROM JespaConfiguration";


        // Sections appear in the file in call order; executeDBQry adds nothing for a query that
        // returns no rows, so a section's title is missing when its table is empty.
        executeDBQry(qry1, "NETWORK INFORMATION", home, toWrite); 

        executeDBQry(qry2, "TOTAL COUNT OF DEVICES GROUPED BY CATEGORY", home, toWrite);

        executeDBQry(qry3, "TOTAL NO OF PORTS IN A SWITCH", home, toWrite);

        executeDBQry(qry4, "TOTAL COUNT OF INTERFACES IN THE SNMP INTERFACE TABLE", home, toWrite);

        executeDBQry(qry5, "TOTAL COUNT OF POLLEDDATAS BASED ON THE TYPE OF PROTOCOL", home, toWrite);

        executeDBQry(qry6, "TOTAL COUNT OF DEVICES IN BUSINESS VIEWS", home, toWrite);        

        executeDBQry(qry7, "WINDOWS SERVICES COUNT GROUPED BY DEVICEMOID", home, toWrite);

        executeDBQry(qry8, "WINDOWS EVENT LOG COUNT GROUPED BY MONITORINGINTERVAL", home, toWrite);        

        executeDBQry(qry9, "LIST OF SERVICES MONITORED AND THEIR CORRESPONDING PORTS", home, toWrite);

        executeDBQry(qry10, "LIST OF SERVICES MONITORED GROUPED BY DEVICE NAME", home, toWrite);        

        executeDBQry(qry11, "PROXY SERVER DETAILS", home, toWrite);

        executeDBQry(qry12, "URL MONITORS", home, toWrite);

        executeDBQry(qry13, "EXCHANGE MONITORS", home, toWrite);        

        executeDBQry(qry14, "ROUTERS INFORMATION", home, toWrite);

        executeDBQry(qry15, "MONITORING INTERVAL", home, toWrite);

        executeDBQry(qry17, "METATABLE INFO", home, toWrite);       

        executeDBQry(qry19, "MAIL SERVER DETAILS", home, toWrite);

        executeDBQry(qry20, "NOTIFICATION PROFILE DETAILS", home, toWrite);

        executeDBQry(qry21, "EMAIL NOTIFICATION PROFILE DETAILS", home, toWrite);

        executeDBQry(qry22, "SMS NOTIFICATION PROFILE DETAILS", home, toWrite);

        executeDBQry(qry23, "RUN COMMAND NOTIFICATION DETAILS", home, toWrite);

        executeDBQry(qry24, "RUN PROGRAM NOTIFICATION DETAILS", home, toWrite);

        executeDBQry(qry25, "VM PROPERTIES INFORMATION", home, toWrite);
        
        executeDBQry(qry26, "VHOST PROPERTIES INFORMATION", home, toWrite);
        
        executeDBQry(qry27, "VDATASTORE PROPERTIES INFORMATION", home, toWrite);
        
        executeDBQry(qry28, "LUN PROPERTIES INFORMATION", home, toWrite);
        
        executeDBQry(qry29, "VM IPADDRESS INFORMATION", home, toWrite);
        
        executeDBQry(qry30, "DOWNTIME SCHEDULARS DETAILS", home, toWrite);
        
        executeDBQry(qry32, "UNDEFINED MAPNAME DETAILS", home, toWrite);
        
        executeDBQry(qry33, "UNDEFINED MAPNAME DETAILS", home, toWrite);
        
        executeDBQry(qry34, "UNDEFINED MAPNAME DETAILS", home, toWrite);

        executeDBQry(qry35, "DATABASE MAINTENANCE DETAILS", home, toWrite);
        
        executeDBQry(qry36, "TOTAL COUNT OF PROCESS DETAILS GROUPED BY PROTOCOL", home, toWrite);
        
        executeDBQry(qry37, "VHOST DETAILS - MANAGEDOBJECT ASSOCIATION", home, toWrite);
        
        executeDBQry(qry38, "VIRTUALMACHINE DETAILS - MANAGEDOBJECT ASSOCIATION", home, toWrite);
        
        executeDBQry(qry39, "DUPLICATED VIRTUAL DEVICES IN VIENTITYMOMAP", home, toWrite);
        
        executeDBQry(qry40, "VIRTUAL DEVICE POLLEDDATA COUNT ASSOCIATED WITH EACH DEVICE", home, toWrite);
        
        executeDBQry(qry41, "VIRTUAL DEVICE STALE POLLEDDATA COUNT ASSOCIATED FOR NON EXISTING DEVICE", home, toWrite);

        executeDBQry(qry42, "BEFAILOVER DETAILS", home, toWrite);

        executeDBQry(qry43, "MANAGEDOBJECTID STRAY ENTRIES COUNT", home, toWrite);
        
        executeDBQry(qry44, "VCENTER INFORMATION", home, toWrite);
        
        executeDBQry(qry45, "HARDWARE COMPONENT INFORMATION", home, toWrite);
        
        executeDBQry(qry46, "HARDWARE GLOBAL PROPS INFORMATION", home, toWrite);
        
        executeDBQry(qry47, "Number of entries in VIEntity", home, toWrite);
        
        executeDBQry(qry48, "Number of entries in VIEntityMOMap", home, toWrite);
        
        executeDBQry(qry49, "Number of entries in VHostProps", home, toWrite);
        
        executeDBQry(qry50, "Number of entries in VMProperties", home, toWrite);
        
        executeDBQry(qry51, "Devices which has MO but details not presented in Virtualization tables", home, toWrite);

        executeDBQry(qry52, "Virtual Host Details with or without MO", home, toWrite);
        
        executeDBQry(qry52, "POLL INTERVAL FOR INTERFACES BY TYPE", home, toWrite);
        
        executeDBQry(qry53, "COUNT OF SYSLOG RULES", home, toWrite);
        
        executeDBQry(qry54, "COUNT OF TRAP PROCESSORS", home, toWrite);
        
        executeDBQry(qry55, "COUNT OF EVENTLOG RULES", home, toWrite);
        
        executeDBQry(qry56, "COUNT OF ALERTS", home, toWrite);
        
        // The empty string marks a non-central server, where the probe section is not run at all.
        if(!qry57.equals("")){
            executeDBQry(qry57, "PROBE DETAILS | REGINALSERVER INFO", home, toWrite);
        }
        
        executeDBQry(qry58, "NAME OF THE NOTIFICATION PROFILE TRIGERRED BY TIME(TOP 10)", home, toWrite);
        
        executeDBQry(qry59, "REAL TIME WIDGET COUNT PER DASHBOARD", home, toWrite);
        
        executeDBQry(qry60, "USER DETAILS", home, toWrite);
        
        executeDBQry(qry61, "PENDING SMS NOTIFICATION", home, toWrite);
        
        executeDBQry(qry62, "SYSLOG PORT DETAILS", home, toWrite);
        
        executeDBQry(qry63, "SSO Details JespaConfiguration", home, toWrite);

        // Added by hand rather than through executeDBQry because the count comes from
        // OpManagerDBUtil, not from a query string.
        toWrite.add("====================================================================================================");
        toWrite.add("UNSOLICITED TRAPS COUNT");
        toWrite.add("====================================================================================================");
        toWrite.add(String.valueOf(OpManagerDBUtil.getInstance().getTotalTrapsCount()));
        // These lists are appended without checking maxSize, so they are written by the final
        // writeIntoFile together with whatever earlier sections were not flushed yet.
        toWrite.addAll(getServerHealthReport());
        toWrite.addAll(schedulerDetails());
        toWrite.addAll(getJVMandInfo());
        toWrite.addAll(getDBStatusList());
        //finally we can write the remaining records to file
        if(!toWrite.isEmpty()){
            writeIntoFile(toWrite, home);
        }
    }
    
      private static ArrayList schedulerDetails() {
        // One row per scheduler name; every cell is padded to at least 30 characters and followed
        // by a tab, matching the header row so columns line up for shorter values.
        ArrayList toRet = new ArrayList();
        toRet.add("====================================================================================================");
        toRet.add("SCHEDULER DETAILS");
        toRet.add("====================================================================================================");
        toRet.add(String.format("%-30s\t","THREAD NAME")+String.format("%-30s\t","TOTAL THREAD COUNT")+String.format("%-30s\t","ACTIVE THREAD COUNT")+
                    String.format("%-30s\t","IDLE THREAD COUNT"));
        Vector v = Scheduler.getAllSchedulerNames();
        for(int e = 0; e<v.size(); e++){
            String schedulerName = v.get(e).toString();
            Scheduler scheduler = Scheduler.getScheduler(schedulerName);
            toRet.add(String.format("%-30s\t",schedulerName)+String.format("%-30s\t",scheduler.getNumThreads())+
                    String.format("%-30s\t",scheduler.getActiveThreads())+String.format("%-30s\t",scheduler.getIdleThreads()));
        }
        return toRet;
    }

    private static ArrayList getJVMandInfo() {
        // Turns the ordered map from getSupportInfo into 40-wide rows; keys are resource keys
        // resolved through NmsUtil.GetString, and the order follows the LinkedHashMap's insertion
        // order.
        ArrayList toRet = new ArrayList();
        toRet.add("==================================================================================================");
        toRet.add("INSTALLATION AND JVM INFORMATION [ SYSTEM DETAILS ]");
        toRet.add("==================================================================================================");
        Map<String, String> hostDetailsMap = new LinkedHashMap<String, String>();
        hostDetailsMap = getSupportInfo();
        Iterator<Map.Entry<String, String>> hostInfo = hostDetailsMap.entrySet().iterator();
        while(hostInfo.hasNext()){
            Map.Entry<String, String> entry = hostInfo.next();
            toRet.add(String.format("%-40s\t",NmsUtil.GetString(entry.getKey()))+String.format("%-40s\t",entry.getValue()));
        }
        
        return toRet;
    }

    private static ArrayList getDBStatusList() {
        // Table name and row count pairs from getDBStatus, one per line, padded to 40 characters
        // per column in the order the query returned them.
        ArrayList toRet = new ArrayList();
        toRet.add("===============================================================================================");
        toRet.add("DB STATUS OF OPMANAGER");
        toRet.add("===============================================================================================");
        Map<String,String> dbStatusMap = new LinkedHashMap<String,String>();
        dbStatusMap = getDBStatus();
        Iterator<Map.Entry<String,String>> iter = dbStatusMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String,String> entry = iter.next();
            toRet.add(String.format("%-40s\t",entry.getKey()) + String.format("%-40s\t",entry.getValue()));
        }
        return toRet;
    }

    private static ArrayList getServerHealthReport() {
        // The report is read as a map of device name to a map of protocol to a map holding
        // "repList", a list of Properties with DispName and LtimeVal; each Properties becomes one
        // line of device, protocol, name and value.
        Map healthReportMap = new LinkedHashMap<String,Object>();
        ServerHealthReport  healthReport = new ServerHealthReport();
        ArrayList healthList = new ArrayList();
        healthList.add("================================================================================================");
        healthList.add("SEARVER HEALTH REPORT [ DIAGNOSTICS ]");
        healthList.add("=================================================================================================");    
        try {
            healthReportMap = (Map)healthReport.getData("ALL", null);
            for (Object key :healthReportMap.keySet()) {
                HashMap outHashMap = (HashMap)healthReportMap.get(key);
                String devName = key.toString();
                for (Object key2:outHashMap.keySet()) {                    
                    HashMap innerHashMap = (HashMap)outHashMap.get(key2);                 
                    String protoclName = key2.toString();             
                    ArrayList templist = (ArrayList)innerHashMap.get("repList");

                    for (int k = 0;k< templist.size();k++) {
                        Properties prop = (Properties)templist.get(k);
                        String propLine = String.format("%-10s\t",prop.get("DispName"))+String.format("%-40s\t",prop.get("LtimeVal"));  

                        healthList.add(String.format("%-40s\t", devName+"") + String.format("%-40s\t",protoclName+"") + propLine);                                              
                    }
                }
            }  
        }catch (Exception ee) {
            ee.printStackTrace();
        }
        return healthList;
    }

    private static void checkAndWrite(ArrayList toWrite, String home){
        // Flushes only when the buffer holds maxSize lines or more; with 980 lines plus a 30-line
        // section the count reaches 1010 and triggers a write. The buffer is cleared only if the
        // write succeeded, so failed lines stay for the next attempt.
        if(toWrite.size() < maxSize)
            return;
        else{
            if(writeIntoFile(toWrite, home)){
                toWrite.clear();
            }      
        }
    }

    private static boolean writeIntoFile(ArrayList toWrite, String home) {
        // Opens dbinfo.log under home in append mode and writes each element as a line; elements
        // must be Strings because of the cast. If opening fails the writer stays null, the first
        // println throws, and the catch returns false; an empty list returns true without writing
        // anything.
        PrintWriter printwriter = null;
        try{
            printwriter = new PrintWriter(new BufferedWriter(new FileWriter(home+"dbinfo.log",true)));
        }catch(Exception pwexp){
            System.out.println("Exception in print writer initialization");
            pwexp.printStackTrace();
        }
        boolean toRet  = true;
        try{
            Iterator ite = toWrite.iterator();  
            while(ite.hasNext()){
                printwriter.println((String)ite.next());
            }
        }catch(Exception pwexp){
            System.out.println("problem in print writer");
            pwexp.printStackTrace();
            toRet = false;
        }finally{
            if(printwriter != null){
                printwriter.flush();
                printwriter.close();
            }            
        }
        return toRet;
    }

    private static int getMaxStrLength(ArrayList toWrite) {
        // Returns the length of the longest non-null cell across all rows; each row must be a
        // String[], and null cells are skipped, so an all-null result gives 0.
        int maxLength = 0;
        for(int i = 0; i < toWrite.size(); i++){
            String[] temp = (String[]) toWrite.get(i);
            for(int j = 0; j < temp.length; j++){
                if(temp[j] != null){
                    if(maxLength < temp[j].length()){
                        maxLength = temp[j].length();
                    }                      
                }
            }
        }
        return maxLength;    
    }

    private static void executeDBQry(String sqlQry, String title, String home, ArrayList toWrite){
        // Runs the query and formats each row as fixed-width columns under a three-line title
        // block; the block is added to toWrite only when rows came back, and a flush check
        // follows.
        ArrayList list = new ArrayList();
        ArrayList newToWrite = new ArrayList();
        newToWrite.add("================================================================================================================================");
        newToWrite.add(title);
        newToWrite.add("================================================================================================================================");
        list = DBQueryUtil.getDataAsArrays(sqlQry, true, false);
        if(!list.isEmpty()){
            int maxLength = getMaxStrLength(list);
            // The column width is the longest cell, but anything above 50 is reset to 40: a
            // longest cell of 12 gives "%-12s", one of 75 gives "%-40s". Width only pads, so
            // longer values are written in full.
            if(maxLength > 50){
                maxLength = 40;
            }
            String tempLine = "";
            for(int i = 0; i < list.size(); i++){
                tempLine = "";
                String[] lineArray = (String[])list.get(i);
                for(int k = 0; k < lineArray.length; k++){
                    // only the new column is formatted, so '%' in earlier values is kept as text
                    tempLine = tempLine + String.format("%-" + maxLength + "s\t", lineArray[k]);
                }
                newToWrite.add(tempLine);       
            }
            toWrite.addAll(newToWrite);
            checkAndWrite(toWrite, home);
        }
    }

    /**
     * @desc: Used to delete all file and subdirectory under Folder
     * @param dir: directory which needs to be emptied.
     */
    public static boolean emptyFile(File dir) {
        // Recursively deletes the given file or folder together with everything under it, not only
        // its contents. It stops at the first child that cannot be deleted and returns false,
        // leaving the rest in place; a path that does not exist also yields false from delete.
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = emptyFile(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // The directory is now empty so delete it
        return dir.delete();
    }

    /**
     * @desc -> Creating ZipOutputStream
     */
    public static void zipRecursively(ZipOutputStream jos, String directory, String home) {
        // Adds every file under directory to the open zip, naming entries by their absolute path
        // with the home prefix cut off; folders get an entry of their own and are then walked
        // recursively. The stream stays open so the caller can close it once.
        File dir = new File(directory);
        File[] files = dir.listFiles();
        ZipEntry je = null;
        String fi = null;
        File file = null;
        for (int i=0; i< files.length;i++) {
            file = files[i];
            fi = file.getAbsolutePath();
            if (file.isDirectory()) {
                // Cutting at home.length() - 1 keeps the leading separator: with home /opt/x/ (7
                // characters) and a folder /opt/x/support/logs, the entry name is /support/logs.
                String supportdir = fi.substring((home.length()-1), fi.length());
                // A trailing separator marks the entry as a folder in the archive.
                je = new ZipEntry(supportdir + File.separator);
                try {
                    jos.putNextEntry(je);
                } catch (IOException ioe) {
                    System.out.println(ioe);
                    ioe.printStackTrace();
                }
                zipRecursively(jos, fi, home);
            }
            else {
                String supportfile = fi.substring((home.length()-1), fi.length());
                je = new ZipEntry(supportfile);
                try {
                    // putNextEntry closes the previous entry first, so each file's bytes go into
                    // its own entry.
                    jos.putNextEntry(je);
                } catch (IOException ioex) {
                    System.out.println(ioex);
                    ioex.printStackTrace();
                }
                try {
                    getFileContents(file.getAbsolutePath(), jos);
                } catch (Exception fe) {
                    System.out.println("Exception in getFileContents");
                    fe.printStackTrace();
                }
            }
        }
    }


    /**
     * @desc -> Reading the file into ZIPOUTPUTStream
     */
    public static boolean getFileContents(String fileName, OutputStream ous) {
        int i;
        // Copies the file into ous one byte at a time through a buffered reader and leaves ous
        // open, which zipRecursively needs for the next entry. Returns false when the file cannot
        // be opened or a read or write fails.
        File fi = new File(fileName);
        FileInputStream fis = null;
        BufferedInputStream bis = null;
        try {
            fis = new FileInputStream(fi);
            bis = new BufferedInputStream(fis);
        } catch (FileNotFoundException fnfe) {
            System.out.println("Exception thrown in getfilecontents method");
            fnfe.printStackTrace();
            return false;
        } 
        try {
            while ( (i = bis.read()) != -1) {
                ous.write(i);
            }
            if (fis != null) { fis.close(); }
            if (bis != null) { bis.close(); }
        } catch (IOException ioe) {
            System.out.println("Exception thrown in getContentfiles method");
            ioe.printStackTrace();
            return false;
        }
        return true;
    }


    public static String getFileName() {
        // Builds a name from the build number and the current local time: Calendar.MONTH is
        // zero-based and indexes the month array, and the numeric fields are not zero-padded, so a
        // minute of 7 appears as 7.
        String[] Months = {"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
        Calendar rightNow = Calendar.getInstance();
        String uniqueTimeStr = Months[rightNow.get(Calendar.MONTH)]+"_"+(rightNow.get(Calendar.DATE))+"_"+rightNow.get(Calendar.YEAR)+"_"
        +rightNow.get(Calendar.HOUR_OF_DAY)+"_"+rightNow.get(Calendar.MINUTE)+"_"+rightNow.get(Calendar.SECOND);
        String fileName = "OpMan_" + OpManagerUtil.getInstance().getBuildNumber() + "_" + uniqueTimeStr;
        // Role 1 adds _Central and role 2 adds _Probe_ with the region ID, so files from different
        // servers can be told apart; other roles get no suffix.
        if(NmsUtil.getServerRole() == 1) {
            fileName += "_Central";
        }
        else if(NmsUtil.getServerRole() == 2){
            String probename = NOCServerCommAPI.getInstance().getRegionID();
            fileName += "_Probe_"+probename;
        }
        return fileName;
    }

    /** 
     * @desc -> This method will be used to copy directory recursively
     *   @param -> starting and ending dir file
     * @return -> returns the status of copying directory if copied successfully returns "true" or else "false".
     */
    public static boolean copyDirectory(String source,String destination) {
        // Copies the source folder into destination under its own name, so copying /a/logs to /b
        // gives /b/logs. Returns false without copying when the source is missing, is not a folder
        // or is empty.
        File src = new File(source);
        if(src.exists() && src.isDirectory())
        {
            if(src.list().length != 0)
            {
                File dest = new File(destination);
                File destsrc = new File(dest.getPath()+File.separator+src.getName() );
                copyRecursively(getListOfFiles(src),destsrc.getPath());
                return true;
            }
            else
            {
                return false;
            }
        }
        return false;
    }

    /**
     * @desc -> creates a destFile and write the contents of sourcefile to it.If destFile is a
     *          directory the sourcefile will be written to the directory.
     * @param sourceFile 
     * @param destFile
     * @return -> returns the status of copying a file if copied successfully returns "true" or else "false".
     */
    public static boolean copyFile(File sourceFile, File destFile) {
        try {
            // Copies byte by byte and overwrites an existing target; when destFile is an existing
            // folder, the file goes into it under its own name. Missing parent folders of the
            // target are created first, and any IOException is printed and returns false.
            if(sourceFile == null || destFile == null) {
                return false;
            }        
            File parentDestFile_lv = new File(destFile.getParent());
            if(parentDestFile_lv != null && !parentDestFile_lv.exists()){
                parentDestFile_lv.mkdirs();
            }
            // Only an existing folder is treated as a folder: a target path that does not exist
            // yet is taken as the file name to write.
            if(destFile.isDirectory())
            {
                destFile =new File(appendFileSeparator(destFile.getAbsolutePath())+sourceFile.getName());
            }
            PrintStream ps = new PrintStream(new FileOutputStream(destFile));
            FileInputStream fr = null;
            try {
            BufferedOutputStream bos = new BufferedOutputStream(ps);
            fr = new FileInputStream(sourceFile);
            BufferedInputStream bis = new BufferedInputStream(fr);
            int i = 0;
            while((i = bis.read())!= -1)
            {
                bos.write(i);
            }
            bos.flush();
            fr.close();
            bis.close();
            ps.close();
            bos.close();
            } finally {
                if (fr != null) {
                    fr.close();
                }
                ps.close();
            }
        } catch (IOException io) {
            io.printStackTrace();
            return false;
        }
        return true;
    }

    /** 
     * @desc -> Using this Method You can pass the files of an Directory and the destination
     *          to which they should be copied.When directory is found it is coped recursively till files
     *          are found.
     */
    public static void copyRecursively(File[] files,String dest) {
        // Creates dest if needed, then copies plain files into it and recurses into subfolders
        // with dest plus the subfolder name, so the source tree is reproduced under dest.
        File f = new File(dest);
        if(!f.exists()) {
            f.mkdirs();
        }
        for(int i=0;i< files.length;i++) {
            f  = files[i];
            if(f.isDirectory())
            {
                copyRecursively(getListOfFiles(f),appendFileSeparator(dest)+f.getName());
            }
            else
            {
                // dest was created above, so copyFile sees a folder and keeps each file's own
                // name.
                copyFile(f, new File(dest));
            }
        }
    }

    /**
     * @desc -> Write the File Content which is received in the object
     *          to the file name which is passed as string
     * @param fileContents  (Object which has to be written to the DataOutputStream)
     * @param fileName  (filename to which the object has to be written)
     */
    public static void writeToFile(Object fileContents,String fileName) throws Exception {
        // Creates or overwrites fileName with fileContents.toString(); writeBytes writes only the
        // low byte of each character, so characters above 255 do not survive as written.
        DataOutputStream out = new DataOutputStream(new FileOutputStream(fileName));
        out.writeBytes(fileContents.toString());
        out.close();
    }

    /**
     * @desc -> get the list of files of a given Directory
     * @param src -> Directory
     * @return -> list of files in File []. 
     */
    public static File[] getListOfFiles(File src) {
        // src must be a readable folder, because list() returns null otherwise and the array
        // allocation would fail; the returned File objects carry absolute paths.
        String tmpStr = src.getAbsolutePath()+File.separator;
        String[] fileArr = src.list();
        File[] file = new File[fileArr.length];
        for(int i=0;i<fileArr.length;i++)
        {
            file[i] = new File(tmpStr+fileArr[i]);
        }
        return file;
    }

    /**
     * @desc -> appends the file separator to the given path if not available
     */
    public static String appendFileSeparator(String path) {
        // A null path yields just the separator; a path that already ends with it is returned
        // unchanged.
        if(path==null)
        {
            return File.separator;
        }
        else
        {
            if(!path.endsWith(File.separator))
            {
                return path+File.separator;
            }
            else
            {
                return path;
            }
        }
    }

    private static void setIT360Props()
    {
            // Reads ui.properties and replaces supportDirectory and createZip, with "support/" and
            // "true" as the defaults for absent keys. On a read error the message is printed and
            // the earlier values are kept.
            Properties it360Props = new Properties();
            String configFile = AM_HOME+"conf" +File.separator+"ui.properties";
            try
            {
            	FileInputStream configIn = new FileInputStream(configFile);
            	try {
            		it360Props.load(configIn);
            	} finally {
            		configIn.close();
            	}
            	// The property value is appended to AM_HOME as is, so it must be relative and
            	// should end with a separator, because later paths are built by plain
            	// concatenation.
            	supportDirectory=AM_HOME+it360Props.getProperty("_support_directory","support/");
            	createZip=Boolean.parseBoolean(it360Props.getProperty("_create_supportzip","true"));
            }
            catch(Exception e)
            {
            	System.out.println("\nException occured while Loading it360.proprties file hence default values assigned "+e.getMessage());
            }
    }

        public static void initRelationalAPI(){
            // Builds NmsUtil.relapi from the URL, driver, credentials and pool sizes in
            // conf/database_params.conf and sets dbType from the same file. On failure the trace
            // is printed, and dbType may stay unset.
            try{
                DBParamsParser parser = DBParamsParser.getInstance(new File(AM_HOME+"conf/database_params.conf"));

                if(parser != null){
                    String url = parser.getURL();
                    String driverName = parser.getDriverName();
                    String userName = parser.getUserName();
                    String passWord = parser.getPassword();
                    NmsUtil.relapi = new RelationalAPI(url,userName,passWord,driverName,true,parser.getNumberOfTransactionalConnections(),parser.getNumberOfNonTransactionalConnections(),null);
                    dbType=parser.getDatabaseName();
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }

        public static String checkHprofFile(){      
            // Returns a path under the working directory named after the newest .hprof file in
            // AM_HOME, or the string "nohprof" when there is none or any error occurs. The name is
            // resolved against user.dir, not AM_HOME.
            try{
       
                String extToCheck = "hprof";
                File f = new File(AM_HOME);
                FilenameFilter ff = new FileExtCheck(extToCheck);
                if (f.listFiles(ff).length <=0) {   return "nohprof";}

                File[] fList = sortFileListByDecendingDate(f.listFiles(ff));
                String rehprofPath = System.getProperty("user.dir")+File.separator+fList[0].getName();
                return rehprofPath;
            } catch (Exception e) {
                e.printStackTrace();
                return "nohprof";
            }
        }

        public static File[] sortFileListByDecendingDate(File[] files) {
            // Sorts the given array in place, newest lastModified first, and returns the same
            // array: with times 100 and 200 the file with 200 comes first. The argument must not
            // be null.
            Arrays.sort(files,new Comparator() {
                public int compare(Object obj1, Object obj2) {
                    return new Long(((File)obj2).lastModified()).compareTo(new Long(((File)obj1).lastModified())) ;
                }
            });
            return files;
        }

        public static Map getSupportInfo(){
            // Builds an ordered map of resource keys to display values: OS, build, working folder
            // and database, Windows-only disk, memory and processor data, the standby host when
            // FailOver is licensed, JVM memory, load and thread count.
            Map<String,String> hostDetailMap = new LinkedHashMap<String,String>();
            hostDetailMap.put("webclient.support.ostype",System.getProperty("os.name")+", "+System.getProperty("os.version"));
            hostDetailMap.put("webclient.support.opmversion",OpManagerUtil.getInstance().getBuildNumber()+" ("+System.getProperty("sun.arch.data.model")+" Bit)");
            hostDetailMap.put("webclient.support.workingdirectory",System.getProperty("user.dir"));
            // This local dbType hides the static field, so this method does not change the value
            // getDBInfo relies on.
            String dbType = PureServerUtils.getDatabaseName();
            dbType = dbType +" - "+DBConnection.getInstance().getDatabaseName();
            hostDetailMap.put("webclient.support.databasetype",dbType);

            if(System.getProperty("os.name").toLowerCase().indexOf("win") != -1){      
                try{
                    String hostName =InetAddress.getLocalHost().getHostName();              
                    ArrayList<String> variableColumnsDisk = new ArrayList<String>();
                    variableColumnsDisk.add("Size");
                    Vector diskSizeVector = OpManagerUtil.getInstance().getWMIData(hostName, "Win32_LogicalDisk", variableColumnsDisk, "DriveType=3");
                    // Sizes of local fixed disks (DriveType=3) are summed in bytes; a row that
                    // cannot be parsed is printed and skipped, so the total covers only readable
                    // rows.
                    Double totalDiskSize = 0.0;
                    NumberFormat formatter = new DecimalFormat("#0.00");  
                    for(int i =0;i< diskSizeVector.size();i++) {
                        try {
                            Vector diskSizeVector1 = (Vector)diskSizeVector.get(i);              
                            String diskSizeinBStr = (String)diskSizeVector1.get(0);
                            Double diskSizeinB = Double.parseDouble(diskSizeinBStr); 
                            totalDiskSize = totalDiskSize  +  diskSizeinB;
                        }
                        catch(Exception en) {
                            en.printStackTrace();
                        }
                    }
                    // 1024 * 1024 * 1024 is 1073741824, which still fits in int; two disks of
                    // 107374182400 bytes give 214748364800 / 1073741824 = 200.00 GB.
                    Double diskSizeinGB = totalDiskSize / ( 1024 * 1024 * 1024);
                    hostDetailMap.put("webclient.support.harddisksize",String.valueOf(formatter.format(diskSizeinGB)) + " GB");

                    ArrayList<String> varColumnDisk = new ArrayList<String>();
                    varColumnDisk.add("TotalVisibleMemorySize");
                    Vector diskSizeVec = OpManagerUtil.getInstance().getWMIData(hostName, "Win32_OperatingSystem", varColumnDisk, null);

                    Vector diskSizeVector2 = (Vector)diskSizeVec.get(0);              
                    String memorySize=(String)diskSizeVector2.get(0);
                    if(memorySize != null){
                        Double diskSizeinB = Double.parseDouble(memorySize);
                        // The memory value is divided by 1024 * 1024, so 8388608 is shown as 8.00
                        // GB.
                        Double ramSizeinGB =  diskSizeinB / (1024*1024);
                        hostDetailMap.put("webclient.support.ramsize",String.valueOf(formatter.format(ramSizeinGB)) + " GB");
                    }

                    ArrayList<String> varColumnsDisk = new ArrayList<String>();
                    varColumnsDisk.add("name");
                    varColumnsDisk.add("AddressWidth");
                    Vector diskSizeVect = OpManagerUtil.getInstance().getWMIData(hostName, "Win32_Processor", varColumnsDisk, null);
                    Vector diskSizeVector1 = (Vector)diskSizeVect.get(0);
                    // Index 1 of the first processor row is stored as the processor name and index
                    // 0 as the bit edition.
                    hostDetailMap.put("webclient.support.processorname",(String)diskSizeVector1.get(1));
                    hostDetailMap.put("webclient.support.bitedition",(String)diskSizeVector1.get(0) + " Bit");

                } catch (Exception e) {
                    e.printStackTrace();
                }           
            }
            boolean failOverPresent = LicenseUtil.getInstance().isAddonEnabled("FailOver");
            if(failOverPresent) {
                 Statement stmt = null;
                 ResultSet rs = null;
                 try {
                     // Looks up the host whose server role column is STANDBY;
                     // RelationalUtil.getAlias supplies the column name, and only the first row is
                     // used.
                     String qry = "select HOSTADDRESS from BEFailOver where "+RelationalUtil.getAlias("SERVERROLE")+" = 'STANDBY'";
                     stmt = NmsUtil.relapi.getConnectionPool().getConnection().createStatement();
                     rs = stmt.executeQuery(qry);
                     if(rs.next()){
                         hostDetailMap.put("webclient.support.standbyserver", rs.getString(1));
                     }
                  } catch (Exception e) {
                       e.printStackTrace();
                  }
                  finally{
                      try{
                          if(stmt != null) {
                              stmt.close();
                          }
                          if(rs != null){
                              rs.close();
                          }
                      }catch(Exception ee){
                          ee.printStackTrace();
                      }
                  }
            }
            Runtime rt = Runtime.getRuntime();
            long totalMemory = rt.totalMemory(); 
            long freeMemory = rt.freeMemory();
            long usedMemory = totalMemory - freeMemory;  

            // Values are whole megabytes by integer division: a totalMemory of 536870912 bytes
            // shows as 512 MB.
            hostDetailMap.put("webclient.support.totaljvm",Long.valueOf((totalMemory/1024)/1024) + " MB");
            hostDetailMap.put("webclient.support.usedjvm",Long.valueOf((usedMemory/1024)/1024) + " MB");
            hostDetailMap.put("webclient.support.freejvm",Long.valueOf((freeMemory/1024)/1024) + " MB");          
            if(NmsUtil.getServerRole() != 1){
                // The load figure is added for every role except 1.
                hostDetailMap.put("webclient.support.Load",OpManagerDBUtil.getInstance().getPdPerSec(null) + " " + NmsUtil.GetString("webclient.support.Load.Unit"));
            }       
            String strJavaVersion = System.getProperty("java.version");
            ThreadMXBean threads = ManagementFactory.getThreadMXBean();
            // Thread count is added for a version like 1.8.0 (the digit after "1." is 8, at least
            // 5) and for versions not starting with "1.", such as 11 or 17, whose first digit is
            // 1.
            if((!strJavaVersion.startsWith("1.") || Integer.parseInt(strJavaVersion.substring(2, 3)) >= 5) && Integer.parseInt(strJavaVersion.substring(0, 1)) >= 1) {       
                        hostDetailMap.put("webclient.support.threadcount", threads.getThreadCount()+"");        
            }
            return hostDetailMap;
        }

        public static Map getDBStatus()
        {
            Map dbStatusMap = new LinkedHashMap();
            ArrayList list = new ArrayList();
            String dbType = PureServerUtils.getDatabaseName();
            String dbQuery = "";
            if(dbType.equalsIgnoreCase("MYSQL")){
                // Row counts come from INFORMATION_SCHEMA.TABLES for the connected schema and are
                // the estimates MySQL keeps there, not exact counts.
                dbQuery = "SELECT table_name as TABLENAME, table_rows as Rows FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = '"+DBConnection.getInstance().getDatabaseName()+"' ORDER BY table_name";      
            }
            else if(dbType.equalsIgnoreCase("MSSQL")) {
                // Sums sys.partitions rows for index_id 0 or 1 (heap or clustered index) so each
                // table's rows are counted once, excluding system-shipped tables.
                dbQuery = "SELECT ta.name as TABLENAME ,SUM (pa.rows) as Rows FROM sys.tables ta INNER JOIN sys.partitions pa ON pa.OBJECT_ID = ta.OBJECT_ID INNER JOIN sys.schemas sc ON ta.schema_id = sc.schema_id  WHERE ta.is_ms_shipped = 0 AND pa.index_id IN (1, 0) GROUP BY sc.name ,ta.name order by ta.name";
            }else{
                // For any other database the count is derived from the statistics counters,
                // inserted tuples minus deleted tuples, across all schemas.
                dbQuery = "SELECT relname, n_tup_ins - n_tup_del as rowcount FROM pg_stat_all_tables order by relname" ;
            }

            list = DBQueryUtil.getDataAsArrays(dbQuery, true, false);

            for(int i=0; i < list.size(); i++)
            {
                String[] temp = (String[])list.get(i);
                dbStatusMap.put(temp[0],temp[1]);
            }
            return dbStatusMap;
        }

}
