/*
 * Downloads one message attachment on its own thread and writes it to the file named by fName.
 * While it downloads, it reports progress to MessagesUtil and updates the message's extras.
 * FileDownloader starts this thread after registering the message id. The thread removes that id
 * when it ends, and a missing id mid-copy is treated as a cancel.
 */
package com.zoho.livechat.android.utils;

import android.util.Log;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.constants.UrlUtil;
import com.zoho.livechat.android.listeners.OperatorImageListener;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesUtil;
import com.zoho.livechat.android.provider.MobilistenInitProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import okhttp3.HttpUrl;

public class FileDownload extends Thread {

	private HttpUrl.Builder urlBuilder;
	private OperatorImageListener imageListener = null;
	private Boolean fetchDefaultImage = false;
	private String fName;
	private String chatId;
	private String messageId;
	private double fSize;

	public FileDownload(String chatId, String messageId, HttpUrl.Builder urlBuilder, String fName, long fSize) {
		this.urlBuilder = urlBuilder;
		this.fName = fName;
		this.fSize = fSize;
		this.chatId = chatId;
		this.messageId = messageId;
	}

	public void run() {
		InputStream inStream = null;
		try {
			Message.Extras extras = new Message.Extras();
			// Gives the message a fresh empty Extras before connecting. Every failure path resets
			// the extras to null.
			MessagesUtil.updateMessageExtras(chatId, messageId, extras);
			HttpURLConnection con = UrlUtil.openConnectionSecurely(urlBuilder);
			con.setConnectTimeout(30000);
			con.setReadTimeout(30000);
			con.setInstanceFollowRedirects(true);
			if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
				inStream = con.getInputStream();
				writeAttachtoFile(inStream);
			}
			else{
				MessagesUtil.updateMessageExtras(chatId, messageId, null);
				if (imageListener != null) {
					if (fetchDefaultImage) {
						imageListener.onSuccess(MobilistenInitProvider.application().getResources().getDrawable(R.drawable.salesiq_operator_default_light));
					} else {
						imageListener.onSuccess(null);
					}
					imageListener = null;
				}
			}
		} catch (Exception e) {
			MessagesUtil.updateMessageExtras(chatId, messageId, null);
		} finally{
			// Clearing the progress and unregistering the id runs on success and failure alike, so
			// the same message can be downloaded again later.
			MessagesUtil.updateMessageProgress(chatId, messageId, null);
			FileDownloader.getInstance().remove(messageId);
			if(inStream!=null)
			{try
			{
				inStream.close();
			}
			catch (Exception e) {
				LiveChatUtil.log(e);
			}
			}
		}
	}

	/**
	 * Any existing file is replaced. On any error, the partial file is deleted and the extras are
	 * cleared.
	 */
	private void writeAttachtoFile(InputStream inStream) {
		FileOutputStream fos = null;
		File file = null;
		try {
			file = ImageUtils.INSTANCE.getFileFromDisk(fName);
			if (file.exists()) {
				FileCache.deleteSafe(file);
			}
			FileCache.createNewSafe(file);
			fos = new FileOutputStream(file);
			copyStream(inStream, fos);
		} catch (Exception e) {
			if(file != null){
				FileCache.deleteSafe(file);
			}
			MessagesUtil.updateMessageExtras(chatId, messageId, null);
			LiveChatUtil.log(e);
		}
		finally {
			try {
				if (fos != null) {
					fos.close();
				}
			} catch (Exception e) {
				Log.e(DeviceConfig.getLogName(), e.getMessage());
			}
		}

	}

	/**
	 * Progress is the bytes read divided by fSize, times 100. With fSize 20000 and 8192-byte
	 * reads, progress goes 40, 81, then 100. When fSize is 0, bytes are copied with no progress or
	 * cancel checks.
	 */
	private void copyStream(InputStream is, OutputStream os) throws IOException {
		final int buffer_size = 8192;
		byte[] bytes = new byte[buffer_size];
		int len;
		int progress = -1;
		int fileFullyReadCount = 0;
		boolean wasFileFullyRead = false;
		while ((len = is.read(bytes)) != -1) {
			os.write(bytes, 0, len);
			if (fSize != 0) {
				fileFullyReadCount+=len;
				int readPercent = (int)((fileFullyReadCount/fSize)*100);
				if (chatId != null && !messageId.isEmpty()) {
					// Progress is only pushed when the whole-number percentage changes, which
					// avoids repeat updates for the same value.
					if (progress != readPercent) {
						progress = readPercent;
						MessagesUtil.updateMessageProgress(chatId, messageId, progress);
					} else {
						progress = readPercent;
					}
				}
				if(readPercent == 100){
					// Once 100 is reached, media metadata for the written file is loaded into the
					// message. If reading that metadata failed, the message is switched to the
					// File type.
					Message.Extras extras = MessagesUtil.getMessageExtras(fName);
					if(extras != null){
						MessagesUtil.updateMessageExtras(chatId, messageId, extras);
						if(extras.isMediaMetaDataRetrieverFailed()){
							MessagesUtil.updateMessageType(chatId, messageId, Message.Type.File);
						}
					}
					wasFileFullyRead = true;
				}
				if ((fileFullyReadCount <= fSize && !wasFileFullyRead)) {
					// Cancelling means removing the id from FileDownloader, and throwing here
					// clears the message extras.
					if(FileDownloader.getInstance().isCancelDownload(messageId)){
						throw new IOException();
					}
				} else if(fileFullyReadCount >= (readPercent * fSize/100)){
					wasFileFullyRead = false;
				}
			}
		}
		os.flush();
	}
}
