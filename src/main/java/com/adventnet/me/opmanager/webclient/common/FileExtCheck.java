package com.adventnet.me.opmanager.webclient.common;

import java.io.File;
import java.io.FilenameFilter;

/**
 * File name filter: accepts the names that end with "." and the given extension.
 */
public class FileExtCheck implements FilenameFilter {
	private String ext;

	public FileExtCheck(String ext) {
		this.ext = "." + ext;
	}

	public boolean accept(File dir, String name) {
		return name.endsWith(ext);
	}
}
