/*
 * Sends one chat attachment to the conversation messages endpoint as a multipart/form-data POST on
 * its own thread. run opens the connection and sets headers, marks the message in progress, and
 * derives the content type from the file name; getTotalBodyLength and addParam both read that
 * content type, so it must be set first. addParam writes the text parts, then writeFile and
 * copyStream stream the file and the closing boundary. On each chunk, copyStream checks the
 * FileUploader registry and throws if the path has been removed; it also posts progress to any
 * listener. A 204 reply marks the message SENT, while any other code or exception marks it
 * FAILURE, and closeStream always runs last.
 */
package com.zoho.livechat.android.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zoho.livechat.android.ZohoLiveChat;
import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.constants.UrlUtil;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.models.SalesIQMessage;
import com.zoho.livechat.android.models.SalesIQMessageAttachment;
import com.zoho.livechat.android.provider.CursorUtility;
import com.zoho.livechat.android.provider.ZohoLDContract;
import com.zoho.livechat.android.provider.ZohoLDContract.MSGSTATUS;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.CharBuffer;

import javax.net.ssl.HttpsURLConnection;

 /**
  * One instance handles one upload; the stream fields are shared with closeStream so it can
  * release them.
  */
 class FileUpload extends Thread {
   private static final String LINE_FEED = "\r\n";
   
    private SalesIQMessage message;
    private SalesIQMessageAttachment messageMeta;
    private String contentType;

    private boolean islog=false;
    private String filepath;
    /**
     * The boundary is fixed at construction and reused in the Content-Type header and in every
     * part delimiter, so the header and the body always agree.
     */
    private String boundary = "SwA" + Long.toString(System.currentTimeMillis()) + "SwA";
    private String serparam= "LiveDesk/1.1(" + DeviceConfig.getProduct().trim()+";"+DeviceConfig.getOSVersion().trim() +")"; 
    /**
     * Holds "Name: value" lines from appendHeaderValue; CharBuffer.put throws
     * BufferOverflowException once the 1024 characters are used up.
     */
    private CharBuffer headerBuffer = CharBuffer.allocate(1024);
    private FileInputStream fis = null;
    private Socket socket = null;
    private InputStream in = null;
    private OutputStream outputStream = null;
    private SalesIQChat salesIQChat;
    /**
     * messageMeta comes from the message's attachment info, and later calls use its file name, so
     * the message must carry an attachment.
     */
    public FileUpload(String filepath,SalesIQMessage messageobj,boolean islog,SalesIQChat salesIQChat,boolean isVoiceNote)
    {
        this.filepath=filepath;
        this.message=messageobj;
        this.islog=islog;
        this.salesIQChat = salesIQChat;
        messageMeta=messageobj.getAttachmentInfo();
    }
    /**
     * Adds up the text parts, plus the file part's headers and closing boundary; run adds the
     * file's own byte count separately.
     */
    private int getTotalBodyLength()
    {
    	int totallength=0;
    	totallength+=getParamLength("sender", message.getSender(), boundary);
        totallength+=getParamLength("chid", message.getChid(), boundary);
        totallength+=getParamLength("mod", "att", boundary);
        totallength+=getParamLength("msgid", message.getMsgid(), boundary);
        if(islog)
        {
        	totallength+=getParamLength("filetype", "applogs", boundary);
        }
    	totallength+=getParamLength("sid", LiveChatUtil.getSID(), boundary);
    	totallength+=getParamLength("visitorid", LiveChatUtil.getVisitorID(message.getChid()), boundary);
    	totallength+=getParamLength("dname", message.getDname(), boundary);
		totallength+=getFileLength(messageMeta.getfName().replace(' ', '_'), boundary, contentType);
		return totallength;
    }
    /**
     * Counts String.length characters for each piece of the writeParam layout. For example, key
     * "mod" gives a disposition line of 20+10+7+3+3 = 43 characters.
     */
    private int getParamLength(String key, String value, String boundary) {
        int length = 0;
        	length=length+("--" + boundary + "\r\n").length();
            length=length+("content-disposition:form-data; name=\"" + key + "\"\r\n").length();
            length=length+("Content-Type:text/plain;charset=UTF-8\r\n").length();
            length=length+("Content-Transfer-Encoding: 8bit\r\n").length();
            length=length+LINE_FEED.length();
            length=length+value.length();
            length=length+LINE_FEED.length();
            return length;

    }
    /**
     * Mirrors writeFile's header lines, followed by the CRLF and the "--boundary--" that
     * copyStream writes after the bytes; only the filename line is measured in UTF-8 bytes.
     */
    private int getFileLength(String fname, String boundary,String contentType) {
        int length = 0;
        	length=length+("--" + boundary + "\r\n").length();
            try {
            length=length+("content-disposition:form-data;name=\""+"file"+"\";filename=\""+fname+"\"\r\n").getBytes("UTF-8").length;
            }
            catch (UnsupportedEncodingException e)
            {
           	// If the encoding lookup fails, the filename line's length is left out of the total,
           	// and only a log entry records it.
           	LiveChatUtil.log(e);
            }
            length=length+("Content-Type:"+contentType+"\r\n").length();
            length=length+("Content-Transfer-Encoding: binary\r\n").length();
            length=length+LINE_FEED.length();
            length=length+LINE_FEED.length();
            length=length+("--"+boundary+"--").length();
            return length;
    }
    /**
     * Each text part is a boundary line, a disposition line, a text/plain type line, an 8bit
     * encoding line, a blank line, the value and a CRLF, flushed as a unit; getBytes uses the
     * platform charset.
     */
    private void writeParam(String key, String value, OutputStream outputStream, String boundary) throws IOException {
        outputStream.write(("--" + boundary + "\r\n").getBytes());
        outputStream.write(("content-disposition:form-data; name=\"" + key + "\"\r\n").getBytes());
        outputStream.write(("Content-Type:text/plain;charset=UTF-8\r\n").getBytes());
        outputStream.write(("Content-Transfer-Encoding: 8bit\r\n").getBytes());
        outputStream.write(LINE_FEED.getBytes());
        outputStream.write(value.getBytes());
        outputStream.write(LINE_FEED.getBytes());
        outputStream.flush();
    }
    /**
     * Writes only the file part's headers and blank line; copyStream adds the body and the
     * terminating boundary, and uses fLength only for progress.
     */
    private void writeFile(int fLength, String fname, FileInputStream fileInputStream, OutputStream outputStream,String boundary, String contentType) throws Exception {
        outputStream.write(("--" + boundary + "\r\n").getBytes());
        outputStream.write(("content-disposition:form-data;name=\"" + "file" + "\";filename=\"" + fname + "\"\r\n").getBytes("UTF-8"));
        outputStream.write(("Content-Transfer-Encoding: binary\r\n").getBytes());
        outputStream.write(("Content-Type:" + contentType + "\r\n").getBytes());
        outputStream.write(LINE_FEED.getBytes());
        copyStream(fLength, fileInputStream, outputStream);
    }

    private void copyStream(int fLength, FileInputStream fileInputStream, OutputStream outputStream) throws Exception {
        final int DEFAULT_SEGMENTS = 20;
        byte[] buffer = new byte[4096];
        int len;
        int progress = 1;
        int totalLen = 0;
        boolean progressPublished = false;

        // Copies in reads of up to 4096 bytes until end of file.
        while ((len = fileInputStream.read(buffer)) != -1) {
            // A path removed through FileUploader.remove cancels the upload here; run catches the
            // exception and marks the message FAILURE.
            if (!FileUploader.getInstance().isAlreadyUploading(filepath))
                throw new Exception("upload cancelled");
            outputStream.write(buffer, 0, len);
            outputStream.flush();
            totalLen = totalLen + len;

            // progress counts twentieths of fLength. A chunk past the current threshold bumps
            // progress, and a later chunk still within the new threshold publishes once. For
            // example, with 81920 bytes read 4096 at a time, chunk 1 raises progress to 2, and
            // chunk 2 (8192 ≤ 8192) publishes 2.
            if (progress != 1 && totalLen <= ((fLength * progress) / DEFAULT_SEGMENTS) && !progressPublished) {
                progressPublished = true;
                if(FileUploader.getInstance().getListener(filepath) != null) {
                    int finalProgress = progress;
                    // The callback runs on the application handler. The listener is fetched again
                    // inside it because it can change before the post runs.
                    ZohoLiveChat.getApplicationManager().getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if(FileUploader.getInstance().getListener(filepath) != null)
                                    FileUploader.getInstance().getListener(filepath).onProgressUpdate(finalProgress, DEFAULT_SEGMENTS);
                            } catch (Exception e) {
                                LiveChatUtil.log(e);
                                handleStatus(message.getMsgid(), MSGSTATUS.FAILURE);
                            }
                        }
                    });
                }
            } else if (totalLen >= ((fLength * progress) / DEFAULT_SEGMENTS)) {
                progressPublished = false;
                progress++;
            }
        }
        // Ends the body with a CRLF and the closing "--boundary--" that getFileLength counted.
        outputStream.write(LINE_FEED.getBytes());
        outputStream.write(("--" + boundary + "--").getBytes());
        outputStream.flush();
    }

    public void run() {
            try {

                URL remoteUrl = null;
                    // The path takes the screen name and the chat's visitor id.
                    String url = UrlUtil.getServiceUrl() + String.format("/visitor/v2/%1$s/conversations/%2$s/messages", LiveChatUtil.getScreenName(), salesIQChat.getVisitorid());
                    LiveChatUtil.log("Conversation SendMessage | API call");
                    HttpURLConnection urlConnection = null;

                    remoteUrl = new URL(url);
                    urlConnection = (HttpURLConnection) remoteUrl.openConnection();
                    urlConnection.setRequestProperty("X-SIQ-Channel", "android");
                    urlConnection.setRequestProperty("X-Pex-Agent", DeviceConfig.getUserAgentDetails());
                    urlConnection.setRequestProperty("X-Mobilisten-Version-Name", LiveChatUtil.getMobilistenVersionName());
                    urlConnection.setRequestProperty("X-Mobilisten-Platform", LiveChatUtil.getPlatformName());
                    // The boundary set here must be the same one written between the parts.
                    urlConnection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                    urlConnection.setRequestProperty("user-agent",serparam);
                    urlConnection.setRequestProperty("Host",UrlUtil.getServerDomain());
                    urlConnection.setRequestProperty("Connection","keep-alive");
                    urlConnection.setRequestProperty("Origin", UrlUtil.getServiceUrl());

                    // The message shows as in progress before any bytes go out.
                    handleStatus(message.getMsgid(), MSGSTATUS.ONPROGRESS);
                    File attachment = new File(filepath);
                    // The type is guessed from the file's extension via the FileNameMap.
                    contentType = HttpsURLConnection.getFileNameMap().getContentTypeFor(attachment.getName());
                    int totalLen = (int) (attachment.length() + getTotalBodyLength());
                    // This only appends to headerBuffer; the connection's own headers are the
                    // setRequestProperty calls above.
                    appendHeaderValue("Content-Length", String.valueOf(totalLen));

                    urlConnection.setRequestMethod("POST");
                    outputStream = urlConnection.getOutputStream();
                    addParam();
                    // getResponseCode waits for the server once addParam has finished writing the
                    // whole body.
                    int responsecode = urlConnection.getResponseCode();
                    LiveChatUtil.log("Conversation SendMessage | status code: " + responsecode);
                    String resp1 = "";

                    String line;
                    InputStream inputstream;
                    BufferedReader br;
                    // 204 is the only success code; any body is still read and logged.
                    if (responsecode == 204) {
                        inputstream = urlConnection.getInputStream();

                        br = new BufferedReader(new InputStreamReader(inputstream));
                        while ((line = br.readLine()) != null) {
                            resp1 = resp1 + line;
                        }
                        br.close();
                        handleStatus(message.getMsgid(), MSGSTATUS.SENT);
                        // The message is reloaded after handleStatus. If a DELIVERED status has
                        // already been stored, the full message sync and the broadcast are
                        // skipped, so SENT does not overwrite it.
                        if (LiveChatUtil.getMessage(message.getMsgid()).getStatus() != MSGSTATUS.DELIVERED.value()) {
                            message.setStatus(MSGSTATUS.SENT.value());
                            CursorUtility.INSTANCE.syncMessage(ZohoLiveChat.getApplicationManager().getApplication().getContentResolver(), message);
                            Intent localIntent = new Intent("receivelivechat");
                            localIntent.putExtra("message", "refreshchat");
                            localIntent.putExtra("chid", message.getChid());
                            LocalBroadcastManager.getInstance(ZohoLiveChat.getApplicationManager().getApplication()).sendBroadcast(localIntent);

                        }
                    } else {
                        // Failure is recorded before the error stream is read for the log.
                        handleStatus(message.getMsgid(), MSGSTATUS.FAILURE);
                        inputstream = urlConnection.getErrorStream();
                        br = new BufferedReader(new InputStreamReader(inputstream));
                        while ((line = br.readLine()) != null) {
                            resp1 = resp1 + line;
                        }
                        br.close();
                    }
                    LiveChatUtil.log("Conversation SendMessage | response: " + resp1);

            }
         catch (Exception e) {
            // This covers every thrown case, including cancellation from copyStream, I/O errors
            // and a missing file.
            handleStatus(message.getMsgid(),MSGSTATUS.FAILURE);

        }
        finally {
            closeStream();
        }
 

    }

	/**
	 * The text parts go first, in a fixed order, and the "filetype" part is added only for log
	 * uploads. The file part must come last because copyStream writes the closing boundary. fis is
	 * kept in a field so closeStream can close it.
	 */
	private void addParam() throws Exception {
             writeParam("client_message_id", message.getMsgid(), outputStream, boundary);
             writeParam("session_id",LiveChatUtil.getSID(), outputStream, boundary);
             writeParam("sender", message.getSender(), outputStream, boundary);
             writeParam("chid", message.getChid(), outputStream, boundary);
             writeParam("mod", "att", outputStream, boundary);
             writeParam("msgid", message.getMsgid(), outputStream, boundary);
             writeParam("sid", LiveChatUtil.getSID(), outputStream, boundary);
             if (islog)
                 writeParam("filetype", "applogs", outputStream, boundary);
             writeParam("visitorid", LiveChatUtil.getVisitorID(message.getChid()), outputStream, boundary);
             writeParam("dname", message.getDname(), outputStream, boundary);

             File attachment = new File(filepath);
             fis = new FileInputStream(attachment);
             writeFile((int) attachment.length(), messageMeta.getfName().replace(' ', '_'), fis, outputStream, boundary, contentType);

    }
	/**
	 * Appends one "name: value" line ending in CRLF to headerBuffer.
	 */
	private void appendHeaderValue(String name, String value) 
    {
        headerBuffer.put(name);
        headerBuffer.put(": ");
        headerBuffer.put(value);
        headerBuffer.put(LINE_FEED);
	}
    /**
     * One try wraps every close, so an exception from one close skips the later ones and is only
     * logged. The fields are nulled so a second call does nothing.
     */
    private void closeStream()
    {
        try
        {
        	if(in!=null)
        	{
        	  in.close();
        	  in=null;
        	}
		if(fis!=null)
    		{
		  fis.close();
		  fis=null;
		}
    	if(outputStream!=null)
    	 {
    	  outputStream.close();
    	  outputStream=null;
    	 }
        if(socket!=null)
    	  {
    	  socket.close();
    	  }
    		
        }
        catch(Exception e)
        {
        	LiveChatUtil.log(e);	
        }
        
    }

    /**
     * Writes the status into the STATUS column of the rows whose MSGID matches, then broadcasts a
     * refresh for the chat's id.
     */
    private void handleStatus(String messageId, MSGSTATUS status) {
        ContentResolver contentResolver = ZohoLiveChat.getApplicationManager().getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put("STATUS",status.value());
        contentResolver.update(ZohoLDContract.ChatMessage.contenturi,values,"MSGID=?",new String[]{messageId});

        Intent localIntent = new Intent("receivelivechat");
        localIntent.putExtra("message", "refreshchat");
        localIntent.putExtra("chid",salesIQChat.getChid());
        LocalBroadcastManager.getInstance(ZohoLiveChat.getApplicationManager().getApplication()).sendBroadcast(localIntent);
    }
}
