package com.zoho.messenger.api;

import android.util.Log;

import com.zoho.messenger.api.config.WmsConfig;
import com.zoho.messenger.api.handler.ConnectionHandler;
import com.zoho.messenger.comm.WMSPEXAdapter;
import com.zoho.wms.common.WmsService;
import com.zoho.wms.common.exception.WMSCommunicationException;
import com.zoho.wms.common.pex.PEXException;
import com.zoho.wms.common.pex.PEXRequest;
import com.zoho.wms.common.pex.PEXTask;
import com.zoho.wms.common.pex.RTTHandler;
import com.zoho.wms.common.pex.credentials.PEXCredentials;

import java.util.Hashtable;

/**
 * This PEXLibrary acts as an interface to start/manage a PEX connection. It has below operations: connect:
 * A method to establish/bring up a PEX Connection to PEX Server. 
 * (Note: Before connecting, check below entities) setNoReconnect: A method to stop auto reconnects that triggered due
 * to network error/socket error/lack of Keep alive. This API is used to handle the PEX connection manually from the App
 * side by using the ConnectionHandler status. 
 * clearSID: A method to clear previously stored SID. This API gets invoked on switch user cases for clearing stored sessionid. 
 * setLogLevel: A method to enable logs. This will be used by application for enabling verbose logs to get more details.
 * setCompressionEnabled: A method to enable compression. This method advices PEX client to use compression. 
 * (Compression may turned off for certain cases like debugging) disconnect: A method to disconnect existing connection before
 * switch user. 
 * There are few getter methods like,
 *  isConnected:
 *  A method to check for existing connection on PEX client.
 *  hold: 
 *  A method to pause the ongoing process of message flows from/to server. This API is used if application wants to suspend any messageflows.
 *   resume:
 *  A method to resume the process of message flows to/from server if that has been paused using above method.
 *  
 */
public class PEXLibrary {
	/**
	 * This is the process-wide registry from pex id to adapter, shared by every static call.
	 * Hashtable makes single get and put calls synchronized, but the containsKey-then-get
	 * sequences in the methods below are not atomic as a pair.
	 */
	protected static Hashtable<String, WMSPEXAdapter> pexlist = new Hashtable<String, WMSPEXAdapter>();

	/**
	 * This method is responsible for connecting the device to the configured server with the specified type of key
	 * 
	 * @param pid
	 *            PEXID for the pex communication
	 * @param resource
	 *            the resource id of the device
	 * @param key
	 *            the security credentials for building up a pex connection with server
	 * @param wmsService
	 *            the abstract service class for the service being implemented using this library
	 * @param wmsconfig
	 *            the WMS configuration specific to the handler implementation
	 * @param configDetails
	 *            the configuration hash table being used set up the pex connection
	 * @throws PEXException
	 * @throws WMSCommunicationException
	 */
	public static void connect(String pid, String resource, PEXCredentials key, WmsService wmsService,
			WmsConfig wmsconfig, Hashtable configDetails)
					throws PEXException, WMSCommunicationException {
		// A null pid makes connect a silent no-op rather than an error. A new id creates and
		// registers its adapter before connecting, and pid is passed again so the adapter knows
		// its own key.
		if (pid != null) {
			PEXLibrary.getInstance(pid).connect(key, resource, wmsService, wmsconfig, configDetails, pid);
		}
	}

	/**
	 * This method is responsible for disallowing the reconnection to the existing pex connection
	 * 
	 * @param pexid
	 *            PEXID for the pex communication
	 */
	public static void setNoReconnect(String pexid) {
		if (pexid != null) {
			// getInstance creates an adapter if none exists yet, so the no-reconnect flag can be
			// set before connect is ever called for this id.
			PEXLibrary.getInstance(pexid).setNoReconnect();
		}
	}

	/**
	 * A method to enable logs. This will be used by application for enabling verbose logs to get more details
	 * 
	 * @param pexid
	 *            PEXID for the pex communication
	 * @param level
	 *            the log level like fatal,error,info,debug
	 */
	public void setLogLevel(String pexid, int level) {
		// This is an instance method, unlike its neighbours, so a caller needs a PEXLibrary object
		// even though the state it touches is the shared static map.
		if (pexid != null) {
			WMSPEXAdapter wmspexAdapter = PEXLibrary.getInstance(pexid);
			wmspexAdapter.setLogLevel(level);
		}
	}

	/**
	 * This method returns the instance of WmsPexAdapter class for the given pex id
	 * 
	 * @param pexid
	 *            the pex id for the WmsPexAdapter class
	 * @return the instance of WmsPexAdapter class for the given pex id
	 */
	protected static WMSPEXAdapter getInstance(String pexid) {
		// This returns null only for a null pexid. Any other id always yields an adapter, creating
		// and storing one on first use. Two threads racing on the same new id can each build an
		// adapter, and the later put wins.
		WMSPEXAdapter wmspexadapter = null;
		if (pexid != null) {
			if (pexlist.containsKey(pexid)) {
				wmspexadapter = pexlist.get(pexid);
			} else {
				wmspexadapter = new WMSPEXAdapter();
				pexlist.put(pexid, wmspexadapter);
			}
		}
		return wmspexadapter;
	}

	/**
	 * This method returns the instance of the WMSPEXAdapter Class object
	 * 
	 * @param pexid
	 *            the PEXID being used for the pex connection
	 * @return the instance of the WMSPEXAdapter Class object or NULL according to the availibility
	 */
	static WMSPEXAdapter getInstanceOrNull(String pexid) {
		// Unlike getInstance, this never creates an entry. Callers that must not allocate an
		// adapter as a side effect should use this one.
		if (pexid != null) {
			return pexlist.get(pexid);
		}
		return null;
	}

	/**
	 * This method is responsible for disconnecting the device with the server
	 * 
	 * @param pexid
	 *            the pex id being used for the pex connection
	 */
	public static void disconnect(String pexid) {
		// An unknown id is ignored, and the adapter stays in the map afterwards, so a later
		// connect reuses the same object.
		if (pexid != null) {
			if (pexlist.containsKey(pexid)) {
				pexlist.get(pexid).disconnect();
			}
		}
	}

	/**
	 * This method is responsible for clearing the pexadapter using the given pex id
	 * 
	 * @param pexid
	 *            the pex id being used for the pex connection
	 */
	public static void clearPexAdapter(String pexid) {
		if (pexid != null) {
			// The adapter is disconnected before it is removed. Doing it the other way round would
			// leave a live connection with no map entry through which to reach it.
			PEXLibrary.disconnect(pexid);
			pexlist.remove(pexid);
		}
	}

	/**
	 * This method is responsible for clearing the stored session id of the pex connection
	 * 
	 * @param pexid
	 *            the pex id being used for the pex connection
	 */
	public static void clearSid(String pexid) {
		// This only clears the stored session id on an existing adapter. An unknown id does
		// nothing, so nothing is created just to be cleared.
		if (pexid != null) {
			if (pexlist.containsKey(pexid)) {
				pexlist.get(pexid).clearSid();
			}
		}
	}

	/**
	 * This method is responsible for checking the round trip time for message to reach the server and return to the
	 * client
	 * @param pexid
	 * 			the pex id being used for the pex connection
	 * @param handler
	 * 			the handler to handle the RTT response from the server
	 * @throws PEXException
	 * @throws WMSCommunicationException
	 */
	public static void fetchRoundTripTime(String pexid, RTTHandler handler)
			throws PEXException, WMSCommunicationException {
		// If no adapter exists, the handler is never called, so a caller waiting on the RTT result
		// gets no callback at all.
		if (pexid != null) {
			if (pexlist.containsKey(pexid)) {
				pexlist.get(pexid).fetchRoundTripTime(handler);
			}
		}
	}

	/**
	 * This method is responsible for setting the new connection handler for the pex connection
	 * @param pexid
	 * 			the pex id being used to identify the pex connection
	 * @param handler
	 * 			the new connection handler value
	 */
	public static void setConnectionHandler(String pexid, ConnectionHandler handler) {
		// Registering a handler creates the adapter when it is missing. A handler can therefore be
		// attached before connect, ready to receive the first status change.
		if (pexid != null) {
			PEXLibrary.getInstance(pexid).registerHandler(handler);
		}
	}

	/**
	 * This method is responsible for enabling the compression toggle
	 *  
	 * @param pexid
	 * 			the pex id being used for the pex identification
	 * @param enable
	 * 			the compression toggle value
	 */
	public static void setCompressionEnabled(String pexid, boolean enable) {
		if (pexid != null) {
			// Like setNoReconnect, this may create the adapter, so compression can be chosen
			// before connecting.
			PEXLibrary.getInstance(pexid).setCompressionEnabled(enable);
		}
	}

	/**
	 * This method is responsible for the process the pex request there by sending it to the server
	 * @param pexid
	 * 			the pex id required for the identification of the connection
	 * @param request
	 * 			the PEXRequest object which represents the request that has to be sent to the server
	 * @throws PEXException
	 * @throws WMSCommunicationException
	 */
	public static void process(String pexid, PEXRequest request) throws PEXException, WMSCommunicationException {
		// A request for an unknown or null id is dropped without an exception or a callback.
		if (pexid != null) {
			if (pexlist.containsKey(pexid)) {
				pexlist.get(pexid).process(request);
			}
		}
	}

	/**
	 * This method is responsible for the process the pex task there by sending it to the server
	 * @param pexid
	 * 			the pex id required for the identification of the connection
	 * @param task
	 * 			the PEXTask object which represents the request that has to be sent to the server
	 * @throws PEXException
	 * @throws WMSCommunicationException
	 */
	public static void process(String pexid, PEXTask task) throws PEXException, WMSCommunicationException {
		// This is the same rule as the request overload: tasks for an id that has no adapter are
		// silently discarded.
		if (pexid != null) {
			if (pexlist.containsKey(pexid)) {
				pexlist.get(pexid).process(task);
			}
		}
	}

	/**
	 * This method is responsible for the checking with the ongoing connection
	 * @param pexid
	 * 				the pex id required to identify the pex connection
	 * @return
	 * 			true if pex connection is there
	 * 			else false if not 
	 */
	public static boolean isConnected(String pexid) {
		// This returns false both for a null or unknown id and for a registered adapter that is
		// not connected. The caller cannot tell those cases apart.
		if (pexid != null) {
			if (pexlist.containsKey(pexid)) {
				return pexlist.get(pexid).isConnected();
			}
		}
		return false;
	}

	/**
	 * This method is responsible for checking the current connection state of the client
	 * @param pexid
	 * 			the pex id  required to identify the pex connection
	 * @return
	 * 			true if in hold state 
	 * 			false if not in hold state
	 */
	public static boolean isHold(String pexid) {
		// A missing adapter reports false, meaning not held, even though no connection exists.
		if (pexid != null) {
			if (pexlist.containsKey(pexid)) {
				return pexlist.get(pexid).isHold();
			}
		}
		return false;
	}

	/**
	 * This method is responsible for differing the network calls made by the pex framework.
	 * @param pexid
	 * 			the pex id required for identifying the pex connection
	 */
	public static void hold(String pexid) {
		// hold and resume act only on existing adapters and never create one, so holding before
		// the first connect has no effect.
		if (pexid != null) {
			if (pexlist.containsKey(pexid)) {
				pexlist.get(pexid).hold();
			}
		}
	}

	/**
	 * This method resumes the normal action from the hold state
	 * @param pexid
	 * 			the pex id required for identifying the pex connection
	 */
	public static void resume(String pexid) {
		if (pexid != null) {
			if (pexlist.containsKey(pexid)) {
				pexlist.get(pexid).resume();
			}
		}
	}

	/**
	 * This is the only method here that swallows every exception and logs it under the
	 * "PEXLibrary" tag. A failed token update never reaches the caller, and an unknown id is
	 * ignored.
	 */
	public static void updateOauthToken(String pexid, String oAuthToken, long tokenExpiry) {
		try {
			if (pexid != null) {
				if (pexlist.containsKey(pexid)) {
					pexlist.get(pexid).updateOauthToken(oAuthToken, tokenExpiry);
				}
			}
		} catch (Exception e) {
			Log.e("PEXLibrary", Log.getStackTraceString(e));
		}
	}
}
