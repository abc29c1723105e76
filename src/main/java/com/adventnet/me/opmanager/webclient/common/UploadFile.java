/*
 * Uploads a support file, along with details from a validator form, to a fixed upload page as a
 * multipart POST through the HTTPClient library. uploadSupportFile holds the class lock and copies
 * the sender and message into static fields, then hands off to doUpload. doUpload reads the
 * remaining fields from the form, builds eleven name/value pairs plus one file part, encodes them
 * and posts them. The result is true once the POST returns without an exception.
 */
package com.adventnet.me.opmanager.webclient.common;

import HTTPClient.Codecs;
import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;
import HTTPClient.NVPair;
import HTTPClient.URI;

import java.io.File;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.validator.DynaValidatorForm;

public class UploadFile  {

        /**
         * These statics are shared by all calls and are overwritten on each upload.
         * uploadSupportFile holds the class lock while it writes them, but a direct call to
         * doUpload does not.
         */
        private static String urlStr = "http://files.example/upload/index.jsp";
        private static String toAddress = "help@mail.example";
        private static String fromAddress = "";
        private static String message = "";
        private static String userMessage = "";
        private static String subject = "";
        private static String build = "";
        private static String errorMessage="";

	public static synchronized  boolean uploadSupportFile( HttpServletRequest request, DynaValidatorForm dyna, String supportFile ) {
		fromAddress = (String)dyna.get("fromAddress");
		userMessage = (String)dyna.get("userMessage");
		return doUpload(supportFile, fromAddress, userMessage, dyna);
	}
	
	public static boolean doUpload(String supportFile, String fromAddress, String userMessage, DynaValidatorForm dyna) {
            subject = (String)dyna.get("subject");
            build = (String)dyna.get("build");
            String customerName = (String)dyna.get("customerName");
            String phone = (String)dyna.get("phone");
            String userType = (String)dyna.get("userType");
            toAddress = (String)dyna.get("toAddress");
            // The file is looked up under a support folder of the working directory, so a file
            // named a.zip resolves to <user.dir>/support/a.zip.
            String supportFilePath = System.getProperty("user.dir")+File.separator + "support"+File.separator+supportFile;
            String requestID = (String)dyna.get("requestID");
            boolean flag = false;
            HTTPResponse rsp = null;
            HTTPConnection con = null;
            try {
                long starttime = System.currentTimeMillis();
                URI doc_url = new URI(urlStr);
                // The form address is resolved relative to urlStr, so its last path segment is
                // replaced by index.jsp.
                URI form_uri = new URI(doc_url, "index.jsp");
                con = new HTTPConnection(form_uri);
                // The eleven slots are filled in the order the pairs are declared below.
                NVPair formelements[] =new NVPair[11];
                NVPair nvpair1 = new NVPair("toAddress","helpdesk@mail.example");
                NVPair nvpair2 = new NVPair("todo","upload");
                NVPair nvpair3 = new NVPair("fromAddress",fromAddress);
                NVPair nvpair4 = new NVPair("reason", userMessage);
                NVPair nvpair5 = new NVPair("subject", subject);
                NVPair nvpair6 = new NVPair("uploadfile", supportFilePath);
                NVPair nvpair7 = new NVPair("name", customerName);
                NVPair nvpair8 = new NVPair("phone", phone);
				NVPair nvpair9 = new NVPair("user", userType);
				NVPair nvpair10 = new NVPair("build", build);
                NVPair nvpair11 = new NVPair("requestID", requestID);
				
				formelements[0] = nvpair1;
                formelements[1] = nvpair2;
                formelements[2] = nvpair3;
                formelements[3] = nvpair4;
                formelements[4] = nvpair5;
                formelements[5] = nvpair6;
                formelements[6] = nvpair7;
                formelements[7] = nvpair8;
				formelements[8] = nvpair9;
				formelements[9] = nvpair10;
                formelements[10] = nvpair11;
				NVPair nvpair = new NVPair("Pragma", "no-cache");
                // The same header array is passed to the encoder and then to Post.
                NVPair headers[] = {
                    new NVPair("Content-type", "multipart/form-data; boundary=---------------------------7d226f700d0"),
                    new NVPair("Cache-Control", "no-cache"), nvpair
                };
                // This pair names the multipart file part uploadfile and gives the local path to
                // read its content from. The path is also sent as a plain form field.
                NVPair files[] = {
                    new NVPair("uploadfile", supportFilePath)
                };
                byte form_data[] = Codecs.mpFormDataEncode(formelements, files, headers);
                rsp = con.Post(form_uri.getPathAndQuery(), form_data, headers);
                long endtime = System.currentTimeMillis();
                long restime = endtime - starttime;
                String body = new String(rsp.getData());
                int code = rsp.getStatusCode();
                // Reaching this line means the POST completed without an exception. The HTTP
                // status code does not change the returned value.
                flag = true;
            }
            catch(Exception e) {
                e.printStackTrace();
            }
            finally {
                // The connection is stopped whether the POST succeeded or threw.
                if (con != null) {
                    con.stop();
                }
            }
        return flag;
    }

    public static void main(String[] args) {
        UploadFile uploadAction = new UploadFile();
        System.out.println("End...");
    }

    private static String getURI(String url)
    {
        StringTokenizer tokens = new StringTokenizer(url, "/");
        StringBuffer uri = new StringBuffer();
        int i = 0;
        for(i = 0; tokens.hasMoreTokens();)
        {
            if(i < 2)
                tokens.nextToken();
            else
            {
                uri.append("/");
                uri.append(tokens.nextToken());
            }
            i++;
        }

        if(i == 0)
            uri = new StringBuffer("/");
        System.out.println("URI  for " + url + " is  " + uri.toString());
        return uri.toString();
    }

}
