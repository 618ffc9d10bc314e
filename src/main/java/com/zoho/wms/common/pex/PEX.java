/*
 * A PEX owns at most one live socket at a time and keeps three kinds of state. The first is the
 * session values kept for every reopen. The second is the events awaiting answers in pending and
 * rttPending. The third is ackAs, which labels the next server acknowledgement. init, reconnect
 * and resume all go through open, which drops any old socket silently, builds the query string and
 * connects. Frames then come back on OkHttp's reader thread through SocketHandler to onFrame,
 * onObject and onAnswer. process registers an event before writing it, and a daemon Timer fails
 * the event with onTimeOut if no answer removes it first.
 */
package com.zoho.wms.common.pex;

import com.zoho.messenger.api.config.WmsConfig;
import com.zoho.wms.common.HttpDataWraper;
import com.zoho.wms.common.WmsService;
import com.zoho.wms.common.exception.WMSCommunicationException;
import com.zoho.wms.common.pex.credentials.PEXCredentials;
import com.zoho.wms.common.pex.internal.PEXEventIDGenerator;
import com.zoho.wms.common.websocket.WebSocket;
import com.zoho.wms.common.websocket.WebSocketHandler;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocketListener;

/**
 * One PEX connection: a WebSocket to the WMS server that carries PEX events (tasks and requests)
 * and brings back their answers and the server's own messages.
 *
 * Wire form, JSON text both ways:
 * - connect: the WebSocket URL carries prd, the api version, config, the credentials (authtype,
 *   authkey, userid and their extra values), deviceid, sid and xa of a session to resume, the
 *   connector's event store values and the handler's connection params; the handler's connection
 *   headers go in the Cookie header.
 * - client to server: an event as PEXEvent.getObject gives it ({"i":id,"o":operation,"h","d","c"});
 *   a round-trip probe is {"i":id,"o":"rtt"}.
 * - server to client: one object or an array of them. An object with "i" answers that event:
 *   "d" the answer data, "e" an error ({"code","msg"}), "p":true a part of a progressive answer
 *   (the last part comes without "p"). Any other object is a server message with "mtype"; the
 *   first mtype 0 after reconnect()/resume() is reported as onReconnect/onNetworkUp, the rest
 *   go to onMessage.
 */
public class PEX {

	/**
	 * Every use is null-checked, so a PEX without a handler still sends events and delivers
	 * answers, but it drops server messages and log lines.
	 */
	private PEXConnectionHandler handler;
	/**
	 * Any value above 0 sends log lines to the handler; 0 or less turns them off.
	 */
	private int logLevel = 1;
	/**
	 * Seconds; multiplied by 1000 when each event's timer is scheduled, so 60 waits 60000 ms.
	 */
	private int eventTimeout = 60;
	private boolean compressionEnabled = false;

	private String url;
	private String wmsapiversion;
	private WmsService prd;
	private WmsConfig config;
	private PEXCredentials credentials;
	/**
	 * Each entry becomes a query parameter whose value is serialised by HttpDataWraper.getString,
	 * so a nested map goes out as JSON text.
	 */
	private Hashtable eventstore;
	private String sid;
	private String xa;
	private String deviceid;

	private WebSocket socket;
	/**
	 * While true, process and fetchRoundTripTime refuse to send, and resume reopens only when it
	 * is set.
	 */
	private boolean hold = false;
	/**
	 * What the next mtype 0 is reported as: "connect", "reconnect" or "networkup".
	 */
	private String ackAs = "connect";

	/**
	 * Keyed by event id. It is concurrent because the sending thread, OkHttp's reader thread and
	 * the Timer thread all add to it or remove from it.
	 */
	private final Map<String, PEXEvent> pending = new ConcurrentHashMap<String, PEXEvent>();
	/**
	 * Each value is {RTTHandler, send time in ms}; onObject reads index 0 and index 1 in that
	 * order.
	 */
	private final Map<String, Object[]> rttPending = new ConcurrentHashMap<String, Object[]>();
	/**
	 * A daemon timer, so waiting timeouts do not keep the JVM alive; one background thread runs
	 * every event's timeout in turn.
	 */
	private final Timer timeouts = new Timer(true);

	/**
	 * Each call gives a new connection object; a WMSPEXAdapter keeps its own.
	 */
	public static PEX getInstance() {
		return new PEX();
	}

	public void setHandler(PEXConnectionHandler handler) {
		this.handler = handler;
	}

	public void setLogLevel(int level) {
		this.logLevel = level;
	}

	/**
	 * Seconds an event waits for its answer before onTimeOut.
	 */
	public void setEventTimeout(int seconds) {
		this.eventTimeout = seconds;
	}

	public void setCompressionEnabled(boolean enabled) {
		this.compressionEnabled = enabled;
		// An open socket gets the setting at once, and a socket created later gets it in open.
		if (socket != null) {
			socket.setCompressionEnabled(enabled);
		}
	}

	public PEXCredentials getCredentials() {
		return credentials;
	}

	/**
	 * Opens the connection to url (ws:// or wss://) with the given session values.
	 */
	public void init(String url, String wmsapiversion, WmsService prd, WmsConfig config, PEXCredentials credentials,
			Hashtable eventstore, String sid, String xa, String deviceid) throws WMSCommunicationException {
		this.url = url;
		this.wmsapiversion = wmsapiversion;
		this.prd = prd;
		this.config = config;
		this.credentials = credentials;
		this.eventstore = eventstore;
		this.sid = sid;
		this.xa = xa;
		this.deviceid = deviceid;
		// init clears hold, so a PEX that was held can send again after it.
		this.hold = false;
		// With "connect", the first mtype 0 goes to onMessage rather than to onReconnect or
		// onNetworkUp.
		open("connect");
	}

	/**
	 * Opens the connection again, resuming the session sid/xa; a non-null domain replaces the
	 * host of the URL.
	 */
	public void reconnect(String domain, String sid, String xa) throws WMSCommunicationException {
		if (domain != null && url != null) {
			int start = url.indexOf("://") + 3;
			int end = url.indexOf('/', start);
			url = url.substring(0, start) + domain + (end < 0 ? "" : url.substring(end));
		}
		reconnect(sid, xa);
	}

	public void reconnect(String sid, String xa) throws WMSCommunicationException {
		if (url == null) {
			throw new WMSCommunicationException("Not initialised");
		}
		// A null sid or xa keeps the stored value, so reconnect(null, null) resumes the previous
		// session.
		if (sid != null) {
			this.sid = sid;
		}
		if (xa != null) {
			this.xa = xa;
		}
		this.hold = false;
		open("reconnect");
	}

	private synchronized void open(String ackAs) throws WMSCommunicationException {
		// the socket being replaced is dropped quietly: its end is no disconnect of this PEX
		if (socket != null) {
			// With the handler cleared first, the old socket's close report reaches nobody. Events
			// still in pending are therefore not failed here; they end by their own timers or by a
			// later answer.
			socket.setHandler(null);
			closeSocket();
		}
		// Set before connecting, so an mtype 0 arriving on the new socket is matched against the
		// right label.
		this.ackAs = ackAs;
		if (handler != null) {
			handler.onBeforeConnect();
		}
		// Later puts overwrite earlier ones, in this order: credential info, then event store
		// values, then the handler's params. The handler's params can replace any standard key.
		HashMap<String, String> params = new HashMap<String, String>();
		if (prd != null) {
			params.put("prd", prd.getPrd());
		}
		putIfSet(params, "version", wmsapiversion);
		if (config != null) {
			params.put("config", String.valueOf(config.getConfig()));
		}
		if (credentials != null) {
			params.put("authtype", String.valueOf(credentials.getType()));
			putIfSet(params, "authkey", credentials.getKey());
			putIfSet(params, "userid", credentials.getUserId());
			params.putAll(credentials.getInfo());
		}
		putIfSet(params, "deviceid", deviceid);
		putIfSet(params, "sid", sid);
		putIfSet(params, "xa", xa);
		if (eventstore != null) {
			for (Object key : eventstore.keySet()) {
				params.put(String.valueOf(key), HttpDataWraper.getString(eventstore.get(key)));
			}
		}
		if (handler != null && handler.getRequestConnectionParams() != null) {
			params.putAll(handler.getRequestConnectionParams());
		}
		StringBuilder full = new StringBuilder(url);
		char sep = url.indexOf('?') < 0 ? '?' : '&';
		try {
			for (Map.Entry<String, String> e : params.entrySet()) {
				// URLEncoder uses form encoding, so a space in a key or value becomes "+".
				full.append(sep).append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(e.getValue(), "UTF-8"));
				sep = '&';
			}
		} catch (java.io.UnsupportedEncodingException e) {
			throw new WMSCommunicationException(e.getMessage());
		}
		PEXSocket ws = new PEXSocket(full.toString());
		ws.setCompressionEnabled(compressionEnabled);
		// Each socket gets its own SocketHandler bound to it; that binding is how onClosed tells a
		// stale socket from the current one.
		ws.setHandler(new SocketHandler(ws));
		if (handler != null && handler.getRequestConnectionHeaders() != null) {
			// Added before connect(), because PEXSocket.connect builds the Cookie header from the
			// cookies it holds when it runs.
			ws.addCookies(handler.getRequestConnectionHeaders());
		}
		// socket is set before connect(), so a failure reported during connecting finds it current
		// and clears it.
		socket = ws;
		if (handler != null) {
			handler.onConnectStart();
		}
		// OkHttp's newWebSocket returns before the handshake finishes; onOpen or a failure arrives
		// later on OkHttp's thread.
		ws.connect();
	}

	private static void putIfSet(HashMap<String, String> params, String key, String value) {
		if (value != null) {
			params.put(key, value);
		}
	}

	/**
	 * Sends the event; its handler hears the answer (or the failure or timeout) later.
	 */
	public void process(final PEXEvent event) throws WMSCommunicationException {
		WebSocket ws = socket;
		// hold blocks sending even if a socket object is still set.
		if (ws == null || hold) {
			throw new WMSCommunicationException("No connection available");
		}
		PEXEventHandler eh = event.getHandler();
		if (eh != null) {
			eh.onBeforeSend(event);
		}
		// Registered before writing, so an answer that arrives very quickly still finds the event.
		pending.put(event.getId(), event);
		// OkHttp's send returns false when the socket is closing or its outgoing queue is full.
		// The event is then unregistered, and its handler gets onComplete(null, false) before the
		// exception is thrown.
		if (!ws.write(HttpDataWraper.getString(event.getObject()))) {
			pending.remove(event.getId());
			if (eh != null) {
				eh.onComplete(null, false);
			}
			throw new WMSCommunicationException("Write failed");
		}
		// The status is set only after a successful write; onAnswer sets 2 when the event
		// completes.
		event.setStatus(1);
		log("sent " + HttpDataWraper.getString(event.getLog()));
		// The task reports only if it removes the event itself, so an event already answered,
		// failed or closed is left alone. A progressive event's parts do not reset this timer.
		timeouts.schedule(new TimerTask() {
			@Override
			public void run() {
				if (pending.remove(event.getId()) != null && event.getHandler() != null) {
					event.getHandler().onTimeOut(event);
				}
			}
		}, eventTimeout * 1000L);
	}

	/**
	 * Measures one round trip to the server; the handler gets it in milliseconds.
	 */
	public void fetchRoundTripTime(RTTHandler rtthandler) throws WMSCommunicationException {
		WebSocket ws = socket;
		if (ws == null || hold) {
			throw new WMSCommunicationException("No connection available");
		}
		String id = PEXEventIDGenerator.getRandomId();
		// The start time is taken before the write, so the measured time includes sending.
		rttPending.put(id, new Object[] {rtthandler, System.currentTimeMillis()});
		Hashtable probe = new Hashtable();
		probe.put("i", id);
		probe.put("o", "rtt");
		if (!ws.write(HttpDataWraper.getString(probe))) {
			rttPending.remove(id);
			throw new WMSCommunicationException("Write failed");
		}
	}

	/**
	 * Closes the connection but keeps the session, so resume() can take it up again.
	 */
	public void hold() {
		hold = true;
		// like a socket being replaced, the held one is closed quietly: no disconnect is reported,
		// so the session stays for resume()
		if (socket != null) {
			// Only the socket's held flag is recorded here; the handler is cleared next so the
			// close below stays silent.
			socket.hold();
			socket.setHandler(null);
		}
		closeSocket();
	}

	public boolean isHold() {
		return hold;
	}

	public void resume() throws WMSCommunicationException {
		if (hold) {
			hold = false;
			// "networkup" makes the server's first mtype 0 on the new socket go to onNetworkUp.
			open("networkup");
		}
	}

	/**
	 * Closes the connection for good; the handler hears onDisconnect.
	 */
	public void shutDown() {
		// The current handler is still attached, so the close report runs onClosed, which fails
		// pending events and calls onDisconnect.
		closeSocket();
	}

	public void startSyncing() {
		if (socket != null) {
			socket.startSyncing();
		}
	}

	public void startListeningCallbacks() {
		if (socket != null) {
			socket.startListeningCallbacks();
		}
	}

	/**
	 * The new token is used from the next connect or reconnect on.
	 */
	public void updateOauthToken(String token, long expiry) {
		if (credentials != null) {
			// The expiry is not stored; only the key changes.
			credentials.setKey(token);
		}
	}

	private synchronized void closeSocket() {
		WebSocket ws = socket;
		// socket is cleared before close(), so the close report that close() triggers no longer
		// matches the current socket in onClosed.
		socket = null;
		if (ws != null) {
			ws.close();
		}
	}

	private void log(String text) {
		if (logLevel > 0 && handler != null) {
			handler.onLog(text);
		}
	}

	private void onFrame(String text) {
		Object obj = HttpDataWraper.getObject(text);
		// In a batch, items that are not objects are skipped without a log line.
		if (obj instanceof ArrayList) {
			for (Object item : (ArrayList) obj) {
				if (item instanceof Hashtable) {
					onObject((Hashtable) item);
				}
			}
		} else if (obj instanceof Hashtable) {
			onObject((Hashtable) obj);
		} else {
			log("unreadable frame " + text);
		}
	}

	private void onObject(Hashtable msg) {
		Object id = msg.get("i");
		// RTT ids are checked first, then event ids; a reply matching neither falls through to
		// server-message handling.
		if (id != null && rttPending.containsKey(id)) {
			Object[] rtt = rttPending.remove(id);
			((RTTHandler) rtt[0]).onSuccess(System.currentTimeMillis() - (Long) rtt[1]);
			return;
		}
		if (id != null && pending.containsKey(id)) {
			// The event stays in pending here; onAnswer removes it unless the frame is a progress
			// part.
			onAnswer(pending.get(id), msg);
			return;
		}
		if (handler == null) {
			return;
		}
		// mtype is compared as text, so a numeric 0 and the string "0" both match. ackAs is reset
		// to "connect" before the callback, so only the first mtype 0 after a reconnect or resume
		// is treated specially.
		if (msg.containsKey("mtype") && "0".equals(String.valueOf(msg.get("mtype"))) && !"connect".equals(ackAs)) {
			String as = ackAs;
			ackAs = "connect";
			if ("reconnect".equals(as)) {
				handler.onReconnect(msg);
			} else {
				handler.onNetworkUp(msg);
			}
			return;
		}
		handler.onMessage(msg);
	}

	private void onAnswer(PEXEvent event, Hashtable msg) {
		PEXEventHandler eh = event.getHandler();
		// An "e" key wins over any data. The event ends with onFailure only, and onComplete is not
		// called.
		if (msg.containsKey("e")) {
			pending.remove(event.getId());
			Object err = msg.get("e");
			int code = 0;
			// text starts as the whole error serialised, so a non-object error such as a plain
			// string is passed unchanged; code stays 0 when it is missing or not numeric.
			String text = HttpDataWraper.getString(err);
			if (err instanceof Hashtable) {
				Object c = ((Hashtable) err).get("code");
				try {
					// Example: {"code":"404","msg":"x"} gives PEXError(404, "x"); a missing code
					// becomes "null", which fails to parse and leaves 0.
					code = Integer.parseInt(String.valueOf(c));
				} catch (NumberFormatException e) {
					// no numeric code given
				}
				if (((Hashtable) err).get("msg") != null) {
					text = String.valueOf(((Hashtable) err).get("msg"));
				}
			}
			if (eh != null) {
				eh.onFailure(new PEXError(code, text));
			}
			return;
		}
		boolean progressive = event.isProgTask() || event.isProgRequest();
		// Only a Boolean true counts as a part, so "p":"true" as a string ends the answer.
		boolean part = Boolean.TRUE.equals(msg.get("p"));
		Object data = msg.get("d");
		if (progressive) {
			PEXResponse res = event.getResponse();
			// The first frame creates the accumulated response from its data, even when that data
			// is null. Later frames add their data, and frames without "d" add nothing.
			if (res == null) {
				res = new PEXResponse(data, true);
			} else if (data != null) {
				res.addResponse(data);
			}
			event.setResponse(res);
			if (part) {
				if (eh != null) {
					eh.onProgress(res);
				}
				return;
			}
			// The final frame of a progressive answer goes through the same onSuccess then
			// onComplete order as a plain answer.
			pending.remove(event.getId());
			event.setStatus(2);
			if (eh != null) {
				eh.onSuccess(res);
				eh.onComplete(res, true);
			}
			return;
		}
		pending.remove(event.getId());
		// A plain answer is built from this frame's data alone; a missing "d" gives a response
		// built from null.
		PEXResponse res = new PEXResponse(data);
		event.setResponse(res);
		event.setStatus(2);
		if (eh != null) {
			eh.onSuccess(res);
			eh.onComplete(res, true);
		}
	}

	private void onClosed(PEXSocket ws) {
		// Only the current socket is cleared, so the close of an older or already replaced socket
		// cannot drop a newer one.
		synchronized (this) {
			if (socket == ws) {
				socket = null;
			}
		}
		// The key set is copied and each id is removed before reporting, so a timeout or answer
		// racing this loop finds nothing and cannot report the same event again.
		for (String id : new ArrayList<String>(pending.keySet())) {
			PEXEvent event = pending.remove(id);
			if (event != null && event.getHandler() != null) {
				// Every waiting event fails with the same PEXError, whereas RTT handlers get no
				// callback because their entries are simply cleared.
				event.getHandler().onFailure(new PEXError(101, "Connection closed"));
			}
		}
		rttPending.clear();
		if (handler != null) {
			handler.onDisconnect();
		}
	}

	/**
	 * Passes what the socket hears to this PEX, for the socket that is still the current one.
	 */
	private class SocketHandler implements WebSocketHandler {
		private final PEXSocket ws;

		SocketHandler(PEXSocket ws) {
			this.ws = ws;
		}

		@Override
		public void onOpen() {
			// onConnect fires on every successful open, including reconnect and resume;
			// onReconnect and onNetworkUp come later, with the server's first mtype 0.
			if (handler != null) {
				handler.onConnect();
			}
		}

		@Override
		public void onMessage(String data) {
			// This runs on OkHttp's reader thread, so onFrame and every handler callback it
			// reaches run there as well.
			onFrame(data);
		}

		@Override
		public void onLog(String text) {
			log(text);
		}

		/**
		 * Left empty because open already calls the PEX handler's onConnectStart just before
		 * connect(), which is what triggers this call.
		 */
		@Override
		public void onConnectStart() {
		}

		@Override
		public void onClose(int debugCode) {
			log("closed " + debugCode);
			onClosed(ws);
		}

		@Override
		public HashMap<String, String> getRequestConnectionHeaders() {
			return handler != null ? handler.getRequestConnectionHeaders() : null;
		}
	}

	/**
	 * The WebSocket PEX talks through, on OkHttp. Reports onClose exactly once, whether the
	 * server or this side closed it or the connection failed.
	 */
	private static class PEXSocket extends WebSocket {
		/**
		 * One client is shared by all sockets. A readTimeout of 0 disables the read timeout, so an
		 * idle socket stays open, and OkHttp pings every 30 seconds and fails the socket when a
		 * pong does not come back.
		 */
		private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
				.readTimeout(0, TimeUnit.MILLISECONDS)
				.pingInterval(30, TimeUnit.SECONDS)
				.build();

		private final String url;
		private final Hashtable<String, String> cookies = new Hashtable<String, String>();
		private WebSocketHandler handler;
		private okhttp3.WebSocket ws;
		private boolean held = false;
		/**
		 * Set once by report. After that, incoming messages are dropped and write refuses to send.
		 */
		private final AtomicBoolean closed = new AtomicBoolean(false);

		PEXSocket(String url) {
			this.url = url;
		}

		@Override
		public void connect() throws WMSCommunicationException {
			String httpUrl = url.replaceFirst("^ws://", "http://").replaceFirst("^wss://", "https://");
			Request.Builder request;
			try {
				// An unparsable URL makes url() throw IllegalArgumentException, which is rethrown
				// as WMSCommunicationException.
				request = new Request.Builder().url(httpUrl);
			} catch (IllegalArgumentException e) {
				throw new WMSCommunicationException(e.getMessage());
			}
			if (!cookies.isEmpty()) {
				StringBuilder cookie = new StringBuilder();
				for (Map.Entry<String, String> e : cookies.entrySet()) {
					// Example: {sid=1, a=b} gives "sid=1;a=b;" in Hashtable order, with a trailing
					// semicolon and the values unescaped.
					cookie.append(e.getKey()).append('=').append(e.getValue()).append(';');
				}
				request.header("Cookie", cookie.toString());
			}
			// inProgress stays true from here until onOpen or onFailure.
			inProgress = true;
			if (handler != null) {
				handler.onConnectStart();
			}
			ws = CLIENT.newWebSocket(request.build(), new WebSocketListener() {
				@Override
				public void onOpen(okhttp3.WebSocket webSocket, Response response) {
					inProgress = false;
					if (handler != null) {
						handler.onOpen();
					}
				}

				@Override
				public void onMessage(okhttp3.WebSocket webSocket, String text) {
					if (handler != null && !closed.get()) {
						handler.onMessage(text);
					}
				}

				@Override
				public void onClosing(okhttp3.WebSocket webSocket, int code, String reason) {
					// Answering the server's close frame with 1000 completes the close handshake,
					// and the close is reported now rather than when onClosed arrives.
					webSocket.close(1000, null);
					report(code);
				}

				@Override
				public void onClosed(okhttp3.WebSocket webSocket, int code, String reason) {
					// This usually follows onClosing, and the flag in report makes the second call
					// do nothing.
					report(code);
				}

				@Override
				public void onFailure(okhttp3.WebSocket webSocket, Throwable t, Response response) {
					inProgress = false;
					if (handler != null) {
						handler.onLog("failure " + t);
					}
					// -1 marks a failure rather than a close frame; the failure text is logged
					// first.
					report(-1);
				}
			});
		}

		private void report(int code) {
			// compareAndSet lets only the first of onClosing, onClosed, onFailure and close()
			// reach the handler, even when they run on different threads.
			if (closed.compareAndSet(false, true) && handler != null) {
				handler.onClose(code);
			}
		}

		@Override
		public void close() {
			if (ws != null) {
				ws.close(1000, null);
			}
			// The close is reported at once with 1000, even when connect never ran; OkHttp's later
			// onClosing or onClosed then does nothing.
			report(1000);
		}

		@Override
		public boolean write(String data) throws WMSCommunicationException {
			if (ws == null || closed.get()) {
				throw new WMSCommunicationException("Socket not open");
			}
			// OkHttp's send queues the text and returns false when it will not take it; process
			// treats that false as a failed write.
			return ws.send(data);
		}

		@Override
		public void addCookie(String key, String value) {
			cookies.put(key, value);
		}

		@Override
		public void setHandler(WebSocketHandler handler) {
			this.handler = handler;
		}

		@Override
		public void hold() {
			// Only the flag changes; the OkHttp socket is closed separately by PEX.hold.
			held = true;
		}

		@Override
		public void resume() {
			held = false;
		}

		@Override
		public boolean isHold() {
			return held;
		}

		@Override
		public void setCompressionEnabled(boolean bool) {
			// OkHttp agrees permessage-deflate with the server by itself
			isCompressionEnabled = bool;
		}

		@Override
		public void startSyncing() {
			// OkHttp reads the socket on its own thread from connect() on
		}

		@Override
		public void startListeningCallbacks() {
			// messages go to the handler as they arrive
		}

		@Override
		public void sendPing() {
			// OkHttp pings by itself every 30 seconds (pingInterval)
		}
	}
}
