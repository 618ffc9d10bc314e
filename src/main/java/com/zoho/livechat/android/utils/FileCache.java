/*
 * Manages a "Mobilisten" folder inside the app's external cache directory, or inside the internal
 * cache when external storage is unavailable. deleteSafe and createNewSafe act only on paths whose
 * canonical form contains "Mobilisten". clear empties a directory tree recursively.
 */
package com.zoho.livechat.android.utils;

import android.content.Context;

import java.io.File;

public class FileCache
{

	private File cacheDir;

	public FileCache(Context context)
	{
		if (context.getExternalCacheDir() != null)
			cacheDir = context.getExternalCacheDir();
		else
			cacheDir = context.getCacheDir();
		cacheDir = new File(cacheDir, "Mobilisten");
		if (!cacheDir.exists())
			cacheDir.mkdirs();
	}

	public File getCacheDir()
	{
		// Recreates the folder if it was removed after construction, so callers can always build
		// files under it.
		if (!cacheDir.exists())
		{
			cacheDir.mkdirs();
		}
		return cacheDir;
	}

	/**
	 * Returns null instead of a File when nothing with that name exists yet.
	 */
	public File getFile(String name)
	{
		File f = new File(getCacheDir(), name);
		if(f.exists()) {
			return f;
		}
		return null;
	}

	public static boolean deleteSafe(File file) {
		boolean deleted = false;
		try {
			// A path outside the folder returns false without deleting. So does any exception,
			// which is logged.
			if(file.getCanonicalPath().contains("Mobilisten")) {
				deleted = file.delete();
			}
		}
		catch (Throwable t){
			LiveChatUtil.log(t);
		}
		return deleted;
	}

	public static boolean createNewSafe(File file) {
		boolean created = false;
		try {
			if(file.getCanonicalPath().contains("Mobilisten")) {
				created = file.createNewFile();
			}
		}
		catch (Throwable t){
			LiveChatUtil.log(t);
		}
		return created;
	}

	public boolean clear(Context context) {
		return clear(context, null);
	}

	public boolean clear(Context context, File p)
	{
		File c;
		if(p != null){
			c = p;
		}
		else{
			c = cacheDir != null ? cacheDir : context.getCacheDir();
		}
		// A missing directory counts as already cleared. A path that is a plain file cannot be
		// cleared and returns false.
		if(!c.exists()) {
			return true;
		}
		if(!c.isDirectory()){
			return false;
		}

		try {
			File[] files = c.listFiles();
			if (files != null) {
				for (File f : files) {
					if (f.isFile()) {
						// Individual delete failures are ignored, so true means the walk finished,
						// not that every file is gone.
						f.delete();
					} else if (f.isDirectory()) {
						clear(context, f);
						f.delete();
					}
				}
			}
			return true;
		} catch (Exception e){
			return false;
		}
	}
}
