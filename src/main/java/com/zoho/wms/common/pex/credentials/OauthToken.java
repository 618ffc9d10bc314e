/*
 * Holds an OAuth key with an optional expiry time and handler, and can refresh it on a repeating
 * timer. getInstance keeps one shared token, and clearInstance cancels its timer and drops it.
 * Scheduling starts a Timer that runs OauthScheduler each period. Each run asks the handler for a
 * token and passes the new key and expiry to ZohoMessenger.updateOauthToken. Scope setters store
 * their values as info entries under fixed names.
 */
package com.zoho.wms.common.pex.credentials;

import com.zoho.messenger.api.ZohoMessenger;
import com.zoho.messenger.api.handler.OauthUpdateHandler;

import java.util.Timer;
import java.util.TimerTask;

public class OauthToken extends PEXCredentials {
	
    private long expiryTime;
    private Timer timer;
	private OauthUpdateHandler handler;
	private OauthScheduler oauthScheduler;
	private static OauthToken oauthToken;
	private static final long MIN_TIME = 20*1000;
	private static final long FORCED_TIME = 10*1000;
	
	/**
	 * Later calls keep the first handler and change only the key.
	 */
	public static synchronized OauthToken getInstance(String key,OauthUpdateHandler handler) {
		if (oauthToken==null) {
			oauthToken = new OauthToken(key, handler);
		} else {
			oauthToken.setKey(key);
		}
		return oauthToken;
	}
	
	/**
	 * This cancels this instance's timer but clears the static shared token.
	 */
	public void clearInstance() {
		unscheduleTask();
		oauthToken = null;
	}
	
	private OauthToken(String key,OauthUpdateHandler handler) {
		super(key, 9);
		this.handler = handler;
	}
	
	protected OauthToken(String key,int type,OauthUpdateHandler handler) {
		super(key, type);
		this.handler = handler;
	}
	
	public OauthToken(String key, long expiryTime) {
		super(key, 9);
		this.expiryTime = expiryTime;
	}
	
	protected OauthToken(String key, int type, long expiryTime) {
		super(key, type);
		this.expiryTime = expiryTime;
	}
	
	
	public void setOprscope(String scope) {
		addInfo("oprscope", scope);
	}
	
	public void setUserscope(String scope) {
		this.addInfo("userscope", scope);
	}
	
	public void setOrgscope(String scope) {
		this.addInfo("orgscope", scope);
	}
	
	public OauthUpdateHandler getOauthExpiryHandler() {
		return handler;
	}
	
	public long getExpiryTime() {
		return expiryTime;
	}
	
	private class OauthScheduler extends TimerTask{
		@Override
		public void run() {
			// A token without a handler has nothing to fetch, so a run does nothing.
			if(handler!=null) {
				handler.fetchToken(new OauthUpdateHandler.OauthTokenListener() {
					@Override
					public void onTokenGot(String identifier, OauthToken oauthToken) {
						// A missing token or key is not forwarded; scheduleTask(0L) is called
						// instead.
						if(oauthToken == null|| oauthToken.getKey() == null) {
							scheduleTask(0L);
						}else {
							ZohoMessenger.updateOauthToken(identifier, oauthToken.getKey(),oauthToken.getExpiryTime());
						}
					}
				});
			}
		}
	}
	
	public synchronized void scheduleTask(long timeAfter) {
		scheduleTask(timeAfter, false);
	}
	
	public synchronized void scheduleTask(long timeAfter, boolean enforcedLimit) {
		// Only a true enforcedLimit schedules anything. A zero or negative delay becomes MIN_TIME,
		// used as both first delay and period: 0 gives runs at 20s, 40s, 60s and so on.
		if (enforcedLimit) {
			timeAfter = timeAfter > 0 ? timeAfter : MIN_TIME;

			// Cancelling first leaves one live timer per token.
			unscheduleTask();
			timer = new Timer();
			oauthScheduler = new OauthScheduler();
			timer.schedule(oauthScheduler, timeAfter, timeAfter);
		}
	}
	
	/**
	 * Null fields are skipped, so this works before any scheduling.
	 */
	public synchronized void unscheduleTask() {
		if (timer != null) {
			timer.cancel();
			timer.purge();
		}
		if (oauthScheduler != null) {
			oauthScheduler.cancel();
		}
	}
	
}
