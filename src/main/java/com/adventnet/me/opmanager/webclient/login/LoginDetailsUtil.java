/*
 * Loads login-page settings from conf/loginData.properties under the product root directory and
 * writes them back on change. The constructor reads the file once into memory. getData reads
 * single keys from that copy. Each saveData call merges into the copy and then rewrites the whole
 * file from it.
 */
package com.adventnet.me.opmanager.webclient.login;

import com.adventnet.nms.util.PureUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Enumeration;
import java.util.Properties;

public class LoginDetailsUtil {

	private LoginDetailsUtil util = null;

	private String loginFilePath = null;

	private Properties loginProp = null;

	public LoginDetailsUtil() {
		loginProp = new Properties();
		loginFilePath = PureUtils.rootDir + "conf" + File.separator
				+ "loginData.properties";
		// If the file is missing or unreadable, the message is printed and loginProp stays empty,
		// so getData returns null for every key.
		try (FileInputStream fis = new FileInputStream(new File(loginFilePath))) {
			loginProp.load(fis);
		} catch (Exception e) {
			System.out.println("Problem in Loading LoginData.Properties file"
					+ e);
		}
	}

	public String getData(String propName) {
		if (propName != null && loginProp != null) {
			return loginProp.getProperty(propName);
		}
		return null;
	}

	public void saveData(String key, String value) {
		loginProp.setProperty(key, value);
		try (FileOutputStream fos = new FileOutputStream(new File(loginFilePath))) {
			loginProp.store(fos, null);
		} catch (Exception exc) {
			System.out.println("Problem in Loading LoginData.Properties file");
		}
	}

	public void saveData(Properties newProps) {
		// Each key is cast to String, so a non-String key in newProps throws ClassCastException
		// before anything is stored.
		Enumeration en = newProps.keys();
		while (en.hasMoreElements()) {
			String key = (String) en.nextElement();
			loginProp.setProperty(key, newProps.getProperty(key));
		}
		// All keys are merged first and the file is written once, not once per key.
		try (FileOutputStream fos = new FileOutputStream(new File(loginFilePath))) {
			loginProp.store(fos, null);
		} catch (Exception exc) {
			System.out.println("Problem in Loading LoginData.Properties file");
		}
	}

}
