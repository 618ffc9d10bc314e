/*
 * Holds one image entry's id, display name, time, size, path and File, set by the constructor and
 * read through getters.
 */
package com.zoho.livechat.android.models;

import java.io.File;

public class ChatImageItem {
	CharSequence name;
	long time;
	String imageid;
	String fname;
	long size;
	File file;

	/**
	 * Parameter names differ from the fields: lastModified fills time, fileLength fills size, and
	 * absolutePath fills fname.
	 */
	public ChatImageItem(String imageId, CharSequence value, long lastModified, long fileLength, String absolutePath, File file) {
		this.time = lastModified;
		this.name = value;
		this.imageid = imageId;
		this.fname = absolutePath;
		this.size = fileLength;
		this.file = file;
	}

	public CharSequence getName() {
		return name;
	}

	public String getImageid() {
		return imageid;
	}

	public String getFname() {
		return fname;
	}

	public long getTime() {
		return time;
	}

	public long getSize() {
		return size;
	}

	public File getFile() {
		return file;
	}
}
