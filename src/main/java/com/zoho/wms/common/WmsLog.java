/*
 * Static on/off logging gate for the WMS classes: enable binds a java.util.logging Logger by name,
 * disable drops it, and each level method writes only while a logger is bound, otherwise doing
 * nothing.
 */
package com.zoho.wms.common;

import java.util.logging.Logger;

/**
 * Description: This is a util class that provides the logger features to the WMS classes.
 */
public class WmsLog
{
	/**
	 * Shared by every caller; null means logging is off, which is also the state before enable is
	 * first called.
	 */
	private static Logger logger = null;

	/**
	 * Logger.getLogger hands back the same logger for the same name, so calling enable again with
	 * that name rebinds nothing new.
	 */
	public static void enable(String name)
	{
		logger = Logger.getLogger(name);
	}

	public static void disable()
	{
		logger = null;
	}
	public static void info(String msg)
	{
		if(logger != null)	
		{
			logger.info(msg);	
		}
	}

	/**
	 * Maps to the SEVERE level of java.util.logging.
	 */
	public static void error(String msg)
	{
		if(logger != null)	
		{
			logger.severe(msg);	
		}
	}

	public static void warning(String msg)
	{
		if(logger != null)	
		{
			logger.warning(msg);	
		}
	}

	public static void fine(String msg)
	{
		if(logger != null)	
		{
			logger.fine(msg);	
		}
	}

	public static void finer(String msg)
	{
		if(logger != null)	
		{
			logger.finer(msg);	
		}
	}

	public static void finest(String msg)
	{
		if(logger != null)	
		{
			logger.finest(msg);	
		}
	}
}
