/*
 * Keeps a process-wide record of the file paths being uploaded, plus optional progress listeners
 * keyed by path. uploadFile and uploadVoiceNote register a path and start a FileUpload thread, and
 * ignore a path that is already registered. The running FileUpload checks isAlreadyUploading on
 * every chunk, so remove acts as cancel, and it reads listeners through getListener from its own
 * thread and the handler.
 */
package com.zoho.livechat.android.utils;

import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.models.SalesIQMessage;
import com.zoho.livechat.android.ui.listener.FileUploadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class FileUploader {
    /**
     * The map is synchronized because the upload thread and the handler both read it. WeakHashMap
     * keys are held weakly, so an entry may disappear once its path String is no longer referenced
     * elsewhere.
     */
    private Map<String, FileUploadingListener> uploadListeners = Collections.synchronizedMap(new WeakHashMap<String, FileUploadingListener>());
    private static FileUploader fileUploader;

    private ArrayList<String> uploadingFiles;

    public FileUploader() {
        uploadingFiles = new ArrayList<>();
    }

    /**
     * Creates the shared instance lazily on first use.
     */
    public static FileUploader getInstance() {
        if (fileUploader == null)
            fileUploader = new FileUploader();
        return fileUploader;
    }

    public void uploadFile(SalesIQChat chat,String file,SalesIQMessage message,boolean isLog) {
        if(!isAlreadyUploading(file)) {
            uploadingFiles.add(file);
            new FileUpload(file, message, isLog,chat,false).start();
        }
    }

    public void uploadVoiceNote(SalesIQChat chat,String file,SalesIQMessage message,boolean isLog)
    {
        if(!isAlreadyUploading(file)) {
            uploadingFiles.add(file);
            new FileUpload(file, message, isLog,chat,true).start();
        }
    }

    public boolean isAlreadyUploading(String file) {
        return uploadingFiles.contains(file);
    }

    FileUploadingListener getListener(String file) {
        return uploadListeners.get(file);
    }

    void removeListener(String file) {
        uploadListeners.remove(file);
    }

    /**
     * A listener is stored only while its path is registered; otherwise the call does nothing.
     */
    public void setListener(SalesIQMessage messageObj, String file, FileUploadingListener fileUploadingListener) {
        if(isAlreadyUploading(file))
            uploadListeners.put(file,fileUploadingListener);
    }

    /**
     * Unregistering a path that is mid-upload makes its FileUpload throw on the next chunk and
     * mark the message FAILURE.
     */
    public void remove(String file) {
        uploadingFiles.remove(file);
    }

}
