/*
 * Keeps a process-wide list of message ids whose downloads are running and starts a FileDownload
 * thread for each new id. Because isCancelDownload is true whenever the id is absent, remove both
 * marks a download as finished and cancels one that is still running.
 */
package com.zoho.livechat.android.utils;

import java.util.ArrayList;

import okhttp3.HttpUrl;

public class FileDownloader
{
	/**
	 * The list is a plain ArrayList shared by download threads; access goes through synchronized methods.
	 */
	private static FileDownloader fileDownloader;
	private ArrayList<String> downloadfilesmap = new ArrayList<String>();
	

	public static FileDownloader getInstance()
	{
		if (fileDownloader == null)
		{
			fileDownloader = new FileDownloader();
		}
		return fileDownloader;
	}

	/**
	 * A second request for an id that is already in the list is ignored, so each message runs one
	 * download at a time.
	 */
	public synchronized void downloadFile(String chatId, String messageId, HttpUrl.Builder urlBuilder, String fName, long fSize) {
		if (!isAlreadyDownloading(messageId)) {
			downloadfilesmap.add(messageId);
			FileDownload fileDwl = new FileDownload(chatId, messageId, urlBuilder, fName, fSize);
			fileDwl.start();
		}
	}
	
	public synchronized boolean isAlreadyDownloading(String messageId)
	{
		if(downloadfilesmap.contains(messageId))
		{
			return true;
		}
		else
		{
			return false;
		}	
	}
	
	public synchronized void remove(String messageId)
	{
		downloadfilesmap.remove(messageId);
	}

	public synchronized boolean isCancelDownload(String messageId) {
		return !downloadfilesmap.contains(messageId);
	}
}
