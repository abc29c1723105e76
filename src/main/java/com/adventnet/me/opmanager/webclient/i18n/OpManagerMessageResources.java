package com.adventnet.me.opmanager.webclient.i18n;

import java.io.File;
import java.io.FileInputStream;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;

import org.apache.struts.util.MessageResources;

/**
 * This is a customized implementation of the MessageResources class. Basically here the message resources are stored in a ResourceBundle instead of a Hashmap.
 * */
public class OpManagerMessageResources extends MessageResources{
	
	/**
	 * PropertyResourceBundle that will store the resources from the properties file.
	 * */
	private static PropertyResourceBundle resourceBundle = null;
	
	private String fileName="OpManagerWebClientResources";
	
	/**
	 * Constructor : Passes no factory, no config and returnNull false to the super class,
	 * then loads the resources. 
	 * */
	public OpManagerMessageResources(){
		super(null,null,false);
		init();
	}
	
	/**
	 * Uses the PropertyResourceBundle for getting the message; the locale is ignored.
	 * */
	public String getMessage( java.util.Locale locale, String key ) {  
		if (resourceBundle == null) {
			return null;
		}
		String message = null;
		try {
			message = resourceBundle.getString(key);
		} catch (MissingResourceException e) {
			message = null;
		}
		return message;
	}
	
	/**
	 * Called by the Constructor to initialize the PropertyResourceBundle object with the resources from the properties file
	 * in the html directory.
	 * */
	private void init(){
		try(FileInputStream fis = new FileInputStream("."+File.separator+"html"+File.separator+fileName+".properties")){
			resourceBundle = new PropertyResourceBundle(fis);
		}catch(Exception e){
			e.printStackTrace();
		}		
	}
	
}
