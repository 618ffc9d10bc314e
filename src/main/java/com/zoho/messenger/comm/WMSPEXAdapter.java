/*
 * Connects a PEX socket for the chat library and turns its callbacks into calls on registered
 * handlers. connect() builds a ws or wss URL and starts PEX init, and the inner
 * WMSPEXConnectionHandler receives every PEX callback to track status, retry after drops and
 * decode incoming events. Each event is dispatched on its numeric mtype either to the single
 * ConnectionHandler, MessageHandler or ContactsHandler, or to the ChatInterface lists kept per
 * numeric chat type in wmshandler. status, isforcedisconnect, isreconnect, recvar, timer, sid, xa
 * and updomain are read and written both by public calls and by PEX and timer callbacks. A
 * ConnectionHandler with a domain and subdomain must be registered before connect(), and connect()
 * must run before any call that uses pex. Unforced drops arm timer retries with delays from
 * rectime, which stop once the connection is back or a forced disconnect, hold or background check
 * intervenes.
 */
package com.zoho.messenger.comm;

import android.util.Log;

import com.zoho.messenger.api.BaseChatAPI;
import com.zoho.messenger.api.config.WmsConfig;
import com.zoho.messenger.api.constants.MType;
import com.zoho.messenger.api.constants.UserStatus;
import com.zoho.messenger.api.handler.BotHandler;
import com.zoho.messenger.api.handler.ChannelHandler;
import com.zoho.messenger.api.handler.ChatHandler;
import com.zoho.messenger.api.handler.ChatInterface;
import com.zoho.messenger.api.handler.CollaborationHandler;
import com.zoho.messenger.api.handler.ConnectionHandler;
import com.zoho.messenger.api.handler.ContactsHandler;
import com.zoho.messenger.api.handler.CustomChatHandler;
import com.zoho.messenger.api.handler.EntityChatHandler;
import com.zoho.messenger.api.handler.MessageHandler;
import com.zoho.messenger.api.handler.PresenceGroupHandler;
import com.zoho.messenger.api.handler.ServiceChatHandler;
import com.zoho.messenger.api.handler.ThreadHandler;
import com.zoho.wms.common.HttpDataWraper;
import com.zoho.wms.common.WmsService;
import com.zoho.wms.common.exception.WMSCommunicationException;
import com.zoho.wms.common.pex.PEX;
import com.zoho.wms.common.pex.PEXConnectionHandler;
import com.zoho.wms.common.pex.PEXEvent;
import com.zoho.wms.common.pex.PEXException;
import com.zoho.wms.common.pex.RTTHandler;
import com.zoho.wms.common.pex.credentials.OauthToken;
import com.zoho.wms.common.pex.credentials.PEXCredentials;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * This WMSPEXAdapter will maintain connection alive till disconnect is called.
 * if connection fails then reconnect schedule is made with 3 secs. if reconnection fails with first attempt.
 * then it will try to reconnection with 5,15,30 Secs for the next 3 reconnection attempt.
 * and after 4 reconnect attempt finished then it continues retry with 30 secs to retry to connect for every attempt.
 *
 */
public class WMSPEXAdapter
{
    /**
     * Log tag used for every stack trace this class writes through android.util.Log.
     */
    private static final String TAG = "WMSLibrary";

    /**
     * States as this class tracks them: CONNECTING is set by connect() before init; CONNECTED by a
     * type-0 event, onNetworkUp or onReconnect; RECONNECTED by an unforced drop reported to the
     * handler; DISCONNECTED by disconnect(), by onDisconnect, or by connect() resetting a
     * RECONNECTED state.
     */
    enum Status
    {
        /**
         * Set only in connect() just before PEX init; calling connect() again in this state only
         * clears isforcedisconnect and does not run init a second time.
         */
        CONNECTING,
        /**
         * Initial state, and the only state from which connect() builds the URL and calls
         * pex.init.
         */
        DISCONNECTED,
        /**
         * Means a drop was reported to the ConnectionHandler with onDisconnect(false) and a timer
         * retry may be pending; connect() takes it as a request to drop the retries and start over
         * with a fresh init.
         */
        RECONNECTED,
        /**
         * Required by process() and fetchRoundTripTime(); the PEX onConnect callback does not set
         * it, only a type-0 event, onNetworkUp and onReconnect do.
         */
        CONNECTED
    }

    /**
     * Instance from PEX.getInstance(), created on the first connect() and kept afterwards;
     * isHold() is the only method that checks it for null, so the rest need connect() to have run
     * first.
     */
    private PEX pex;
    /**
     * Single connection handler; it supplies domain, subdomain, SSL flag and request headers and
     * params, and receives lifecycle, log and perf callbacks. connect() throws unless it is set
     * with a non-blank domain and subdomain.
     */
    private ConnectionHandler chandler;
    /**
     * Receives contact events: WM_CONTACTS_MSG status codes, WM_STATUS_CHANGE, contact updates and
     * details. Those events reach no one while it is null.
     */
    private ContactsHandler conthandler;
    /**
     * Receives the events that have no chat-type list: custom, cross-product, ACS and presence
     * events (mtype 250 to 253), type -17, and every unmatched mtype. Those events are dropped
     * while it is null.
     */
    private MessageHandler mhandler;

    /**
     * Timer for reconnect retries. A cancelled Timer rejects new tasks, so schedule() always
     * installs a new one; connect() only creates a Timer when this field is null.
     */
    private Timer timer;

    /**
     * current status of the connections
     */
    private Status status = Status.DISCONNECTED;

    /**
     * It will be true when the connection is closed on purpose and should not be reconnected.
     */
    private boolean isforcedisconnect = false;

    /**
     * reconnect variation to control the reconnect interval.
     */
    public int recvar = 0;

    /**
     * true while a reconnect process is started
     */
    public boolean isreconnect = false;
    /**
     * Session value from the last type-0 event, handed to pex.init and pex.reconnect; null before
     * that event and after clearSid().
     */
    private String sid = null;
    /**
     * Taken from the xa key of the type-0 event and handed, together with sid, to pex.init and
     * pex.reconnect; null before that event and after clearSid().
     */
    private String xa = null;

    /**
     * Guards only the lazy creation of pex and timer in connect(); no other state is read or
     * written under it.
     */
    private final Object conLock = new Object();

    /**
     * reconnect intervals for each times...
     */
    public List<Long> rectime = Arrays.asList(3000L, 5000L, 15000L, 30000L);

    /**
     * Start time in milliseconds of the latest connect or reconnect attempt. The first of
     * onNetworkUp, onReconnect or a type-0 event logs the time elapsed since then and sets it back
     * to 0, so later events skip that timing log.
     */
    private Long contime = 0L;
    /**
     * Set by mtype -11 and -25. The next onDisconnect then skips both the handler's disconnect
     * callback and the RECONNECTED status, and clears the flag. A retry is still armed unless the
     * drop was forced or pex is on hold.
     */
    private boolean serverdisconnect = false;
    /**
     * Handler lists keyed by handlerType.getNumericType(). Incoming events look a list up with
     * Integer.valueOf of their ctype string, so ctype "11" reaches whatever was registered under
     * 11, and an unknown type finds no list.
     */
    private final HashMap<Integer, ArrayList<ChatInterface>> wmshandler = new HashMap<>();
    /**
     * Host set by mtype -25. When it is non-null, connect() uses it in place of subdomain.domain,
     * and startReconnect passes it to pex.reconnect.
     */
    private String updomain = null;

    /**
     * Copied into pex before each init and each reconnect, so a change takes effect on the next
     * attempt.
     */
    private boolean compressionenabled = false;

    /**
     * Copied into pex only at the moment connect() first creates it; later setLogLevel calls do
     * not reach an existing pex.
     */
    private int logLevel = 1;

    /**
     * Register handler to get chat callbacks
     *
     * @param handlerData
     * @param handler
     */
    public void registerHandler(final BaseChatAPI.handlerType handlerData, final ChatHandler handler)
    {
        // A null type or a null handler is ignored. The type's list is reused or created, and a
        // handler already in it, compared by equals, is not added again, so registering the same
        // handler twice changes nothing.
        if (handlerData != null && handler != null)
        {
            final ArrayList<ChatInterface> arrList;
            if (this.wmshandler.containsKey(handlerData.getNumericType()))
            {
                arrList = this.wmshandler.get(handlerData.getNumericType());
            }
            else
            {
                arrList = new ArrayList<>();
            }
            // The null check covers a key mapped to a null list. put stores a newly created list
            // and rewrites the same list for an existing key.
            if (arrList != null && !arrList.contains(handler))
            {
                arrList.add(handler);
                this.wmshandler.put(handlerData.getNumericType(), arrList);
            }
        }
    }

    /**
     * Unregister handler based on specific ID
     * @param handlerData
     * @param chatID
     */
    public void unregisterHandler(final BaseChatAPI.handlerType handlerData, Object chatID) {
        // Removes the first list entry that equals chatID, so chatID must match a registered
        // ChatInterface for anything to go. A list left empty drops its key, and events of that
        // type then find no handlers.
        if (handlerData != null) {
            ArrayList<ChatInterface> arrList = null;
            if (this.wmshandler.containsKey(handlerData.getNumericType())) {
                arrList = this.wmshandler.get(handlerData.getNumericType());
            }
            if (arrList != null) {
                arrList.remove(chatID);
                if (arrList.isEmpty()) {
                    this.wmshandler.remove(handlerData.getNumericType());
                }
            }
        }
    }

    /**
     * Unregister Handler for a type
     * @param handlerData
     */
    public void unregisterHandler(final BaseChatAPI.handlerType handlerData) {
        // Drops every handler of the type at once. The list object is cleared before its key is
        // removed, so any code still holding that list also sees it empty.
        if (handlerData != null && this.wmshandler.containsKey(handlerData.getNumericType())) {
            final ArrayList<ChatInterface> arrList = this.wmshandler.get(handlerData.getNumericType());
            if (arrList != null) {
                arrList.clear();
            }
            this.wmshandler.remove(handlerData.getNumericType());
        }
    }

    /**
     * Register handler to get chat callbacks
     *
     * @param handlerData
     * @param handler
     */
    public void registerHandler(final BaseChatAPI.handlerType handlerData, final EntityChatHandler handler)
    {
        // Same rules as the ChatHandler overload. All overloads share one list per numeric type,
        // so different handler kinds registered under the same type all receive that type's
        // events.
        if (handlerData != null && handler != null)
        {
            final ArrayList<ChatInterface> arrList;
            if (this.wmshandler.containsKey(handlerData.getNumericType()))
            {
                arrList = this.wmshandler.get(handlerData.getNumericType());
            }
            else
            {
                arrList = new ArrayList<>();
            }

            if (!arrList.contains(handler))
            {
                arrList.add(handler);
                this.wmshandler.put(handlerData.getNumericType(), arrList);
            }
        }
    }

    /**
     * Register handler to get chat callbacks
     *
     * @param handlerData
     * @param handler
     */
    public void registerHandler(final BaseChatAPI.handlerType handlerData, final BotHandler handler) {
        // Bot handlers go into the same per-type list, and an existing list created by any
        // overload is reused.
        if (handlerData != null && handler != null)
        {
            final ArrayList<ChatInterface> arrList;
            if (this.wmshandler.containsKey(handlerData.getNumericType()))
            {
                arrList = this.wmshandler.get(handlerData.getNumericType());
            }
            else
            {
                arrList = new ArrayList<>();
            }

            if (!arrList.contains(handler))
            {
                arrList.add(handler);
                this.wmshandler.put(handlerData.getNumericType(), arrList);
            }
        }
    }

    /**
     * @param handlerData
     * @param handler
     * To set collaboration handler
     */
    public void registerHandler(final BaseChatAPI.handlerType handlerData, final CollaborationHandler handler) {
        // Same add-once rules. A collaboration handler registered under a type receives every
        // ChatInterface callback dispatched for that ctype.
        if (handlerData != null && handler != null)
        {
            final ArrayList<ChatInterface> arrList;
            if (this.wmshandler.containsKey(handlerData.getNumericType()))
            {
                arrList = this.wmshandler.get(handlerData.getNumericType());
            }
            else
            {
                arrList = new ArrayList<>();
            }

            if (!arrList.contains(handler))
            {
                arrList.add(handler);
                this.wmshandler.put(handlerData.getNumericType(), arrList);
            }
        }
    }

    /**
     * Handlers in one list are called in the order they were added, since dispatch iterates the
     * ArrayList.
     */
    public void registerHandler(final BaseChatAPI.handlerType handlerData, final CustomChatHandler handler) {
        if (handlerData != null && handler != null)
        {
            final ArrayList<ChatInterface> arrList;
            if (this.wmshandler.containsKey(handlerData.getNumericType()))
            {
                arrList = this.wmshandler.get(handlerData.getNumericType());
            }
            else {
                arrList = new ArrayList<>();
            }
            if (!arrList.contains(handler))
            {
                arrList.add(handler);
                this.wmshandler.put(handlerData.getNumericType(), arrList);
            }
        }
    }

    /**
     * Goes into the same per-type list as the chat handlers. Events with mtype 250 to 253 are not
     * routed through these lists; they go to the MessageHandler.
     */
    public void registerHandler(final BaseChatAPI.handlerType handlerData, final PresenceGroupHandler handler) {
        if (handlerData != null && handler != null)
        {
            final ArrayList<ChatInterface> arrList;
            if (this.wmshandler.containsKey(handlerData.getNumericType()))
            {
                arrList = this.wmshandler.get(handlerData.getNumericType());
            }
            else
            {
                arrList = new ArrayList<>();
            }
            if (!arrList.contains(handler))
            {
                arrList.add(handler);
                this.wmshandler.put(handlerData.getNumericType(), arrList);
            }
        }
    }

    /**
     * Same add-once rule. unregisterHandler(handlerData) later removes this handler together with
     * every other handler of the type.
     */
    public void registerHandler(final BaseChatAPI.handlerType handlerData, final ServiceChatHandler handler) {
        if (handlerData != null && handler != null)
        {
            final ArrayList<ChatInterface> arrList;
            if (this.wmshandler.containsKey(handlerData.getNumericType()))
            {
                arrList = this.wmshandler.get(handlerData.getNumericType());
            }
            else
            {
                arrList = new ArrayList<>();
            }
            if (!arrList.contains(handler))
            {
                arrList.add(handler);
                this.wmshandler.put(handlerData.getNumericType(), arrList);
            }
        }
    }

    /**
     * Duplicates are checked only within one list, so one handler object registered under two
     * types sits in both lists and is called for events of either type.
     */
    public void registerHandler(final BaseChatAPI.handlerType handlerData, final ChannelHandler handler) {
        if (handlerData != null && handler != null)
        {
            final ArrayList<ChatInterface> arrList;
            if (this.wmshandler.containsKey(handlerData.getNumericType()))
            {
                arrList = this.wmshandler.get(handlerData.getNumericType());
            }
            else
            {
                arrList = new ArrayList<>();
            }
            if (!arrList.contains(handler))
            {
                arrList.add(handler);
                this.wmshandler.put(handlerData.getNumericType(), arrList);
            }
        }
    }

    /**
     * The map key comes from getNumericType(), so two handlerType values that share a number also
     * share one list.
     */
    public void registerHandler(final BaseChatAPI.handlerType handlerData, final ThreadHandler handler) {
        if (handlerData != null && handler != null)
        {
            final ArrayList<ChatInterface> arrList;
            if (this.wmshandler.containsKey(handlerData.getNumericType()))
            {
                arrList = this.wmshandler.get(handlerData.getNumericType());
            }
            else
            {
                arrList = new ArrayList<>();
            }
            if (!arrList.contains(handler))
            {
                arrList.add(handler);
                this.wmshandler.put(handlerData.getNumericType(), arrList);
            }
        }
    }

    /**
     * To add connection handler
     *
     * @param chandler
     */
    public void registerHandler(final ConnectionHandler chandler)
    {
        // Replaces any earlier handler. connect() reads the domain, subdomain and SSL flag from it
        // at call time, so it must be registered first.
        this.chandler = chandler;
    }

    /**
     * To add sendMessage handler
     *
     * @param mhandler
     */
    public void registerMessageHandler(final MessageHandler mhandler)
    {
        // Replaces any earlier handler; events routed to it are dropped while it is null.
        this.mhandler = mhandler;
    }

    /**
     * To add Contacts handler
     *
     * @param handler
     */
    public void registerContactsHandler(final ContactsHandler handler)
    {
        // Replaces any earlier contacts handler; contact events are dropped while it is null.
        this.conthandler = handler;
    }

    /**
     * To send data to server
     *
     * @param event
     * @throws PEXException
     */
    public void process(final PEXEvent event) throws PEXException, WMSCommunicationException
    {
        // Fails with code 101 unless status is CONNECTED. Once past this check, any exception from
        // pex.process is logged and not rethrown.
        if (this.status != Status.CONNECTED)
        {
            throw new PEXException(101, "No connection available");
        }
        try
        {
            this.pex.process(event);
        }
        catch (final Exception ex)
        {
        		Log.e(TAG, Log.getStackTraceString(ex));
        }
    }

    /**
     * Originating time stamp of connection
     *
     * @param rtthandler
     * @throws PEXException
     */
    public void fetchRoundTripTime(final RTTHandler rtthandler) throws PEXException, WMSCommunicationException
    {
        // Same CONNECTED guard as process(), but here exceptions from pex.fetchRoundTripTime reach
        // the caller.
        if (this.status != Status.CONNECTED)
        {
            throw new PEXException(101, "No connection available");
        }
        this.pex.fetchRoundTripTime(rtthandler);
    }

    /**
     * set logLevel for PEX
     *
     * @param level
     */
    public void setLogLevel(final int level)
    {
        // The level only reaches PEX when connect() first creates the instance.
        this.logLevel = level;
    }

    /**
     * To check whether any PEXSocket is connected and available.
     *
     * @return
     */
    public boolean isConnected()
    {
        // CONNECTED is set only after a type-0 event, onNetworkUp or onReconnect, so this returns
        // false in the gap after PEX onConnect.
        return (this.status == Status.CONNECTED);
    }

    /**
     * To hold the operation of PEX
     */
    public void hold()
    {
        // Stops pending retries and marks the next drop as forced before holding, so a drop that
        // follows is reported as forced and not retried. pex.hold() runs only when CONNECTED;
        // otherwise only the retry state is reset.
        this.setNoReconnect();
        if (this.status == Status.CONNECTED)
        {
            try
            {
                this.pex.hold();
            }
            catch (final Exception ex)
            {
            		Log.e(TAG, Log.getStackTraceString(ex));
            }
        }
    }

    /**
     * To check whether any PEXSocket is Holded and not available.
     *
     * @return
     */
    public boolean isHold()
    {
        // Returns false when pex has not been created yet or when its isHold() throws.
        boolean isHold = false;

        try
        {
            if (this.pex != null)
            {
                isHold = this.pex.isHold();
            }
        }
        catch (final Exception ex)
        {
        }

        return isHold;
    }

    /**
     * To release the PEX if pex is currently holded
     */
    public void resume()
    {
        try
        {
            // Does nothing from DISCONNECTED. Otherwise it clears the forced flag before resuming,
            // so a later drop is retried again. Any exception is swallowed.
            if (this.status != Status.DISCONNECTED)
            {
                this.isforcedisconnect = false;

                this.pex.resume();
            }
        }
        catch (final Exception ex)
        {
        }
    }

    /**
     * To clear all the handshake purpose session details.
     */
    public void clearSid()
    {
        // Clears the stored values and also the JVM-wide sid and xa system properties, so the next
        // init or reconnect receives null for both.
        this.sid = null;
        this.xa = null;
        System.clearProperty("sid");
        System.clearProperty("xa");
    }

    /**
     * To disconnect the current connection
     */
    public void disconnect()
    {
        // Marks the disconnect as forced before shutting down. If PEX then calls onDisconnect, the
        // handler gets onDisconnect(true), the OauthToken instance is cleared and no retry is
        // armed.
        this.setNoReconnect();
        try
        {
            // Status changes before shutDown, so process() and isConnected() treat the connection
            // as gone even when shutDown throws.
            this.status = Status.DISCONNECTED;
            this.pex.shutDown();
        }
        catch (final Exception ex)
        {
        		Log.e(TAG, Log.getStackTraceString(ex));
        }
    }

    /**
     * to terminate the current reconnect attempt
     */
    public void setNoReconnect()
    {
        // Cancels and purges the current Timer and resets the delay index to the first rectime
        // entry. isreconnect is not touched here; connect(), onConnect, onNetworkUp and
        // onReconnect clear it.
        this.isforcedisconnect = true;
        if (this.timer != null)
        {
            this.timer.cancel();
            this.timer.purge();
        }
        this.recvar = 0;
    }

    /**
     * to send compressed data in connection.
     */
    public void setCompressionEnabled(final boolean iscompressionenabled)
    {
        // Only stored here; it is pushed to pex before each init and each reconnect.
        this.compressionenabled = iscompressionenabled;
    }

    /**
     * To start connection process
     *
     * @param creds
     * @param wmsapiversion
     * @param prdForInit
     * @param config
     * @param eventstore
     * @param deviceid
     * @throws WMSCommunicationException
     */
    public void connect(final PEXCredentials creds, final String wmsapiversion, final WmsService prdForInit, final WmsConfig config, final Hashtable eventstore, final String deviceid) throws WMSCommunicationException
    {
        // Only the creation of pex and timer runs under the lock; the status checks and init below
        // run unlocked.
        synchronized (conLock)
        {
            if (this.pex == null)
            {
                this.pex = PEX.getInstance();
                // The handler is attached once, together with the instance, so every PEX callback
                // for this adapter goes through WMSPEXConnectionHandler.
                this.pex.setHandler(new WMSPEXConnectionHandler());
                this.pex.setLogLevel(this.logLevel);
            }
            if (timer == null) {
                timer = new Timer();
            }
        }


        // While pex is held, connect() returns without changing anything; resume() releases the
        // hold.
        if (this.isHold())
        {
            return;
        }

        // A connect() while init is still in progress does not start another init; it only
        // re-enables retries that a forced flag had blocked.
        if (this.status == Status.CONNECTING)
        {
            this.isforcedisconnect = false;
        }

        // Coming from RECONNECTED, pending retries are cancelled and status drops to DISCONNECTED,
        // so the code below runs a full init instead of waiting for the timer.
        if (this.status == Status.RECONNECTED)
        {
            this.isreconnect = false;
            if (this.timer != null)
            {
                this.timer.cancel();
                this.timer.purge();
            }
            this.recvar = 0;
            this.status = Status.DISCONNECTED;
        }

        // The check runs after the reset above, so when it fails a former RECONNECTED state is
        // left as DISCONNECTED with no retry pending.
        if(chandler == null || chandler.getDomain() == null ||
                chandler.getDomain().trim().length() == 0 || chandler.getSubDomain() == null ||
                chandler.getSubDomain().trim().length() == 0) {
            throw new WMSCommunicationException("Domain and SubDomain should be given");
        }

        // CONNECTED and CONNECTING pass through with no further action.
        if (this.status == Status.DISCONNECTED)
        {
            this.status = Status.CONNECTING;
            this.isreconnect = false;
            this.isforcedisconnect = false;
            final String protocol;
            if(chandler.isSSL()) {
                protocol = "wss";
            } else {
                protocol = "ws";
            }
            String url = protocol + "://" + this.chandler.getSubDomain() + "." + this.chandler.getDomain();
            if (this.updomain != null)
            {
                url =  protocol + "://" + this.updomain;
            }

            this.pex.setEventTimeout(60);
            
            try
            {
                // The start time is taken before the handler callbacks, so the logged connect
                // durations include them.
                this.contime = System.currentTimeMillis();
                
                this.chandler.onBeforeconnect();
                
                if (this.chandler != null)
                {
                    this.chandler.onLog("connect started --->");
                }

                this.pex.setCompressionEnabled(this.compressionenabled);

                // sid and xa are null on the first connect and after clearSid(); later connects
                // send the values saved from the last type-0 event. An exception here is only
                // logged, and status is left at CONNECTING.
                this.pex.init(url +  "/pconnect", wmsapiversion, prdForInit, config, creds, eventstore, this.sid, this.xa, deviceid);
            }
            catch (final Exception ex)
            {
            		Log.e(TAG, Log.getStackTraceString(ex));
            }
        }
    }

    /**
     * Delegates to pex, so connect() must have created it first.
     */
    public void startSyncing() {
        pex.startSyncing();
    }

    /**
     * Delegates to pex, so connect() must have created it first.
     */
    public void startListeningCallbacks() {
        pex.startListeningCallbacks();
    }

    
    /**
     * To log the message for future in platform specific
     *
     * @param log
     * @return
     */
    public boolean onLog(final String log)
    {
        // Returns false once the text has been handed to the ConnectionHandler, and true when no
        // handler is registered, telling the caller that nothing was forwarded.
        if (this.chandler != null)
        {
            this.chandler.onLog(log);
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * reconnect method will called and it has done the next part of reconnect activation from where it required.
     */
    private void startReconnect()
    {
        try
        {
            // Resets the timing start, so the next onReconnect or onNetworkUp logs this attempt's
            // duration. The three-argument reconnect receives updomain, which may be null,
            // together with the saved sid and xa.
            this.contime = System.currentTimeMillis();
            
            this.pex.setCompressionEnabled(this.compressionenabled);
            
            this.pex.reconnect(this.updomain, this.sid, this.xa);
        }
        catch (final Exception ex)
        {
        	Log.e(TAG, Log.getStackTraceString(ex));
        }
    }

    /**
     * pex connection listener. It will return the all connection related activity of pex
     */
    private class WMSPEXConnectionHandler implements PEXConnectionHandler
    {
        /**
         * Logs, then forwards to the handler's onBeforeconnect. connect() also calls that hook
         * itself, so during connect() the hook runs a second time whenever PEX calls this method.
         */
        @Override
        public void onBeforeConnect()
        {
            if (WMSPEXAdapter.this.chandler != null)
            {
                WMSPEXAdapter.this.chandler.onLog("connect started onBeforeConnect--->");
            }
            
            WMSPEXAdapter.this.chandler.onBeforeconnect();
        }

        /**
         * Only logs; it changes no state.
         */
        @Override
        public void onConnectStart()
        {
            if (WMSPEXAdapter.this.chandler != null)
            {
                WMSPEXAdapter.this.chandler.onLog("connect started onConnectStart--->");
            }
        }

        /**
         * Cancels pending retries and resets the delay index, then calls onOpen and logs the time
         * since contime without resetting it, so a later type-0 event still logs its own duration.
         */
        @Override
        public void onConnect()
        {
            WMSPEXAdapter.this.isreconnect = false;
            if (WMSPEXAdapter.this.timer != null)
            {
                WMSPEXAdapter.this.timer.cancel();
                WMSPEXAdapter.this.timer.purge();
            }
            WMSPEXAdapter.this.recvar = 0;

            WMSPEXAdapter.this.chandler.onOpen();

            if (WMSPEXAdapter.this.chandler != null)
            {
                WMSPEXAdapter.this.chandler.onLog("onOpen time --->" + (System.currentTimeMillis() - WMSPEXAdapter.this.contime));
            }
        }

        @Override
        public void onLog(final String log)
        {
            if (WMSPEXAdapter.this.chandler != null)
            {
                WMSPEXAdapter.this.chandler.onLog(log);
            }
        }

        /**
         * Asked from the ConnectionHandler on every call, so changes made there apply to the next
         * connection attempt.
         */
        @Override
        public HashMap<String, String> getRequestConnectionHeaders()
        {
            return WMSPEXAdapter.this.chandler.getRequestConnectionHeaders();
        }

        /**
         * Like the headers, the params are fetched on each call, not cached.
         */
        @Override
        public HashMap<String, String> getRequestConnectionParams()
        {
            return WMSPEXAdapter.this.chandler.getRequestConnectionParams();
        }

        /**
         * Runs on every drop. The OauthToken's scheduled task is stopped first. The handler then
         * hears onDisconnect(true) for a forced drop, which also clears the token instance, or
         * onDisconnect(false) with status set to RECONNECTED. A drop flagged by serverdisconnect
         * skips both and leaves status DISCONNECTED.
         */
        @Override
        public void onDisconnect()
        {
            WMSPEXAdapter.this.status = Status.DISCONNECTED;

            final PEXCredentials credentials = WMSPEXAdapter.this.pex.getCredentials();
            if (credentials != null && credentials instanceof OauthToken)
            {
                ((OauthToken) credentials).unscheduleTask();
            }


            if (WMSPEXAdapter.this.chandler != null && (WMSPEXAdapter.this.serverdisconnect == false))
            {
                if (WMSPEXAdapter.this.isforcedisconnect)
                {
                    if (credentials != null && credentials instanceof OauthToken)
                    {
                        ((OauthToken) credentials).clearInstance();
                    }
                    WMSPEXAdapter.this.chandler.onDisconnect(true);
                }
                else
                {
                    WMSPEXAdapter.this.chandler.onDisconnect(false);
                    WMSPEXAdapter.this.status = Status.RECONNECTED;
                }
            }
            // Cleared after each drop, so only the first drop after a -11 or -25 event is
            // affected.
            WMSPEXAdapter.this.serverdisconnect = false;

            try
            {
                /*
                 * schedule a reconnect unless one is already pending, the disconnect was forced or pex is on hold
                 */
                if (WMSPEXAdapter.this.isreconnect == false && WMSPEXAdapter.this.isforcedisconnect == false && !WMSPEXAdapter.this.pex.isHold())
                {
                    // Set before scheduling, so a second onDisconnect before recovery does not
                    // start a parallel timer chain; onConnect, onNetworkUp, onReconnect and
                    // connect() clear it.
                    WMSPEXAdapter.this.isreconnect = true;

                    schedule();
                }
            }
            catch (final Exception ex)
            {
            	Log.e(TAG, Log.getStackTraceString(ex));
            }
        }

        /**
         * reconnect schedule will be activated from here
         */
        public void schedule()
        {
            // Each call replaces the Timer and arms one task with delay rectime[recvar]. Trace: at
            // recvar 0 it waits 3000 ms, startReconnect runs, recvar becomes 1 and, if status is
            // still not CONNECTED, the next task waits 5000 ms; then 15000 ms, and from recvar 3
            // on every wait is 30000 ms.
            if (WMSPEXAdapter.this.timer != null)
            {
                WMSPEXAdapter.this.timer.cancel();
                WMSPEXAdapter.this.timer.purge();
            }
            // A fresh Timer is needed because a cancelled one rejects new tasks. When this runs
            // from inside the timer's own task, cancel stops further tasks on the old timer while
            // the current task finishes.
            WMSPEXAdapter.this.timer = new Timer();

            WMSPEXAdapter.this.timer.schedule(new TimerTask()
            {
                @Override
                public void run()
                {
                    WMSPEXAdapter.this.startReconnect();

                    // Capping at 3 keeps rectime.get within the four-entry list.
                    if (WMSPEXAdapter.this.recvar < 3)
                    {
                        WMSPEXAdapter.this.recvar++;
                    }
                    // Status is checked right after startReconnect returns. If it is not yet
                    // CONNECTED, another attempt is armed; a later onNetworkUp or onReconnect
                    // cancels that timer.
                    if (WMSPEXAdapter.this.status != Status.CONNECTED)
                    {
                        WMSPEXConnectionHandler.this.schedule();
                    }
                }
            }, WMSPEXAdapter.this.rectime.get(WMSPEXAdapter.this.recvar));
        }

        /**
         * Marks the connection usable after the PEX network-up callback. It picks an optional "t"
         * value out of reinitdata's msg, logs the first duration since contime, sets CONNECTED,
         * stops retries, and passes a table holding "t", or an empty one, to onNetworkUp.
         */
        @Override
        public void onNetworkUp(final Hashtable reinitdata)
        {
            try
            {
                final Hashtable msg = new Hashtable<>();

                // A parsing failure is logged and costs only the "t" value; the state changes
                // below still run.
                try
                {
                    final Object objMsg = reinitdata.get("msg");

                    Hashtable objHash = null;

                    // msg may arrive as a Hashtable or as a String that HttpDataWraper.getObject
                    // converts. Any other type leaves the result without "t".
                    if (objMsg instanceof Hashtable)
                    {
                        objHash = (Hashtable) objMsg;
                    }
                    else if (objMsg instanceof String)
                    {
                        objHash = (Hashtable) HttpDataWraper.getObject((String) objMsg);
                    }

                    if (objHash != null)
                    {
                        if(objHash.containsKey("t")) {
                            final String timestamp = (String) objHash.get("t");
                            if(timestamp != null) {
                                msg.put("t", timestamp);
                            }
                        }
                    }
                }
                catch (final Exception ex)
                {
                		Log.e(TAG, Log.getStackTraceString(ex));
                }

                if (WMSPEXAdapter.this.contime != 0)
                {
                    if (WMSPEXAdapter.this.chandler != null)
                    {
                        WMSPEXAdapter.this.chandler.onLog("onNetworkUp time --->" + (System.currentTimeMillis() - WMSPEXAdapter.this.contime));
                    }
                    WMSPEXAdapter.this.contime = 0L;
                }

                // CONNECTED is set before the handler callback, so process() already works from
                // inside onNetworkUp.
                WMSPEXAdapter.this.status = Status.CONNECTED;

                WMSPEXAdapter.this.isreconnect = false;

                if (WMSPEXAdapter.this.timer != null)
                {
                    WMSPEXAdapter.this.timer.cancel();
                    WMSPEXAdapter.this.timer.purge();
                }
                WMSPEXAdapter.this.recvar = 0;
                WMSPEXAdapter.this.chandler.onNetworkUp(msg);
            }
            catch (final Exception ex)
            {
                Log.e(TAG, Log.getStackTraceString(ex));
            }
        }

        /**
         * Same sequence as onNetworkUp, except that msg must already be a Hashtable. A String msg
         * or a missing one fails the cast or lookup inside the inner try, which only drops "t".
         */
        @Override
        public void onReconnect(final Hashtable reinitdata)
        {
            try
            {
                final Hashtable msg = new Hashtable<>();

                try
                {
                    final Hashtable objHash = (Hashtable) reinitdata.get("msg");

                    if(objHash.containsKey("t")) {
                        String timestamp = (String) objHash.get("t");
                        if(timestamp != null) {
                            msg.put("t", timestamp);
                        }
                    }
                }
                catch (final Exception ex)
                {
                		Log.e(TAG, Log.getStackTraceString(ex));
                }


                if (WMSPEXAdapter.this.contime != 0) {
                    if (WMSPEXAdapter.this.chandler != null) {
                        WMSPEXAdapter.this.chandler.onLog("onReconnect time --->" + (System.currentTimeMillis() - WMSPEXAdapter.this.contime));
                    }
                    WMSPEXAdapter.this.contime = 0L;
                }

                WMSPEXAdapter.this.status = Status.CONNECTED;

                WMSPEXAdapter.this.isreconnect = false;
                
                if (WMSPEXAdapter.this.timer != null) {
                    WMSPEXAdapter.this.timer.cancel();
                    WMSPEXAdapter.this.timer.purge();
                }
                WMSPEXAdapter.this.recvar = 0;

                WMSPEXAdapter.this.chandler.onReconnect(msg);
            }
            catch (final Exception ex)
            {
                    Log.e(TAG, Log.getStackTraceString(ex));
            }
        }

        /**
         * Decodes one incoming event. mtype picks the branch, each branch pulls its fields from
         * the event's msg table and calls the matching handler, and the elapsed time goes to
         * onPerfLog. An exception outside the inner try blocks aborts the event and skips the perf
         * log.
         */
        @Override
        public void onMessage(final Hashtable eventdata)
        {
            try {
                final String mtypeStr = eventdata.get("mtype").toString();
                // Not final: the text and attachment branches may replace it with a per-message
                // mtype, which changes both the callback chosen and the perf log label.
                int mType = Integer.valueOf(mtypeStr);

                long msgdt = System.currentTimeMillis();

                try {
                    if (WMSPEXAdapter.this.chandler != null) {
                        // Every event is checked against the app state first. If the app is in the
                        // background, retries stop and hold() runs before the event is dispatched.
                        if (WMSPEXAdapter.this.chandler.isAppinBackground()) {
                            WMSPEXAdapter.this.setNoReconnect();
                            WMSPEXAdapter.this.hold();
                        }
                    }
                } catch (final Exception ex) {
                    Log.e(TAG, Log.getStackTraceString(ex));
                }

                // Logs the type of each event that arrives while contime is still set, that is,
                // before a type-0 event, onNetworkUp or onReconnect resets it.
                if (WMSPEXAdapter.this.contime != 0) {
                    if (WMSPEXAdapter.this.chandler != null) {
                        WMSPEXAdapter.this.chandler.onLog("onConnect first mtype --->" + mType);
                    }
                }

                // Type 0 completes the connection: it logs the connect duration, sets CONNECTED
                // and passes the user fields to onConnect. sid and xa are saved only when a
                // ConnectionHandler is registered. The optional keys deprecated, nname, emailid, t
                // and ttl go into msg1 only when present.
                if (mType == 0) {
                    if (WMSPEXAdapter.this.contime != 0) {
                        if (WMSPEXAdapter.this.chandler != null) {
                            WMSPEXAdapter.this.chandler.onLog("onConnect time --->" + (System.currentTimeMillis() - WMSPEXAdapter.this.contime));
                        }
                        WMSPEXAdapter.this.contime = 0L;
                    }

                    WMSPEXAdapter.this.status = Status.CONNECTED;

                    final Hashtable msg1 = new Hashtable<>();

                    if (WMSPEXAdapter.this.chandler != null) {
                        // The msg table must be present. A missing one throws into the outer catch
                        // after status is already CONNECTED.
                        final Hashtable objData = (Hashtable) eventdata.get("msg");
                        String uname = (String) objData.get("uname");
                        final String orgid = (String) objData.get("orgid");
                        final String rsid = (String) objData.get("rsid");
                        final String deprecated = (String) objData.get("deprecated");
                        if (deprecated != null) {
                            msg1.put("deprecated", deprecated);
                        }
                        final String nickname = (String) objData.get("nname");
                        if (nickname != null) {
                            msg1.put("nname", nickname);
                        }
                        WMSPEXAdapter.this.xa = (String) objData.get("xa");
                        final String email = (String) objData.get("emailid");
                        if (email != null) {
                            msg1.put("emailid", email);
                        }

                        WMSPEXAdapter.this.sid = (String) objData.get("sid");

                        final String timestamp = (String) objData.get("t");
                        if (timestamp != null) {
                            msg1.put("t", timestamp);
                        }

                        final String timeToIdle = (String) objData.get("ttl");
                        if (timeToIdle != null) {
                            msg1.put("ttl", timeToIdle);
                        }

                        // sid and xa come from the fields just assigned, so the handler sees the
                        // same values that the next init or reconnect will send unless clearSid()
                        // runs first.
                        WMSPEXAdapter.this.chandler.onConnect(uname, orgid, rsid, WMSPEXAdapter.this.sid, WMSPEXAdapter.this.xa, msg1);
                    }
                } else if (mType == -3 || mType == -4) {
                    // these types are not handled here
                } else if(mType == -17) {
                    // Type -17 is logged in string form through HttpDataWraper.getString and also
                    // forwarded unchanged to the MessageHandler. Each step is skipped when its
                    // handler or the msg table is missing.
                    if(WMSPEXAdapter.this.chandler != null) {
                        Hashtable objHash1 =  (Hashtable) eventdata.get("msg");
                        if(objHash1 != null) {
                            final String msgStr = HttpDataWraper.getString(objHash1);
                            WMSPEXAdapter.this.chandler.onLog("connect log | mType:-17 | msgStr:"+msgStr);
                        }
                    }

                    if(WMSPEXAdapter.this.mhandler != null) {
                        Hashtable objHash1 =  (Hashtable) eventdata.get("msg");
                        if(objHash1 != null) {
                            WMSPEXAdapter.this.mhandler.onMessage(mType, objHash1);
                        }
                    }

                } else if (mType == -11) {
                    // -11 only sets the flag; the onDisconnect that follows reads it and skips the
                    // handler's disconnect callback.
                    WMSPEXAdapter.this.serverdisconnect = true;
                } else if (mType == MType.WM_JOIN.getNumericType()) {
                    // Fixed fields go to onJoin as strings, and optional ones are gathered in
                    // metadata only when present; creator and subscribercount must also be
                    // non-blank. persistannonusers must parse as an int and isfollower must be a
                    // Boolean, otherwise the outer catch drops the whole event.
                    final Hashtable objData1 = (Hashtable) eventdata.get("msg");

                    final String ctype = (String) objData1.get("ctype");
                    final String chid = (String) objData1.get("chid");
                    final String history = (String) objData1.get("history");
                    final String customgroup = (String) objData1.get("customgroup");

                    final String topic = (String) objData1.get("title");
                    final String pcount = (String) objData1.get("pcount");

                    final String blockpnsinterval = (String) objData1.get("blockpnsinterval");
                    // Passed through without checks; it is null when the key is missing.
                    final ArrayList<Hashtable> users = (ArrayList<Hashtable>) objData1.get("users");

                    final String persistannonusers = (String) objData1.get("persistannonusers");
                    final String creator = (String) objData1.get("creator");

                    final String addinfo = (String) objData1.get("addinfo");
                    final Hashtable metadata = new Hashtable();

                    if(objData1.containsKey("isfollower")) {
                        metadata.put("isfollower", ((Boolean) objData1.get("isfollower")).booleanValue());
                    }

                    if(objData1.containsKey("parentchatid")) {
                        metadata.put("parentchatid", (String) objData1.get("parentchatid"));
                    }

                    if (objData1.containsKey("threadmsguid"))
                    {
                        metadata.put("threadmsguid", (String) objData1.get("threadmsguid"));
                    }
                    
                    // context is copied without conversion, so handlers get whatever object the
                    // event holds.
                    final Object contextObject = objData1.get("context");
                    if (contextObject != null)
                    {
                        metadata.put("context", contextObject);
                    }
                    
                    if (customgroup != null) {
                        metadata.put("customgroup", customgroup);
                    }

                    if (persistannonusers != null) {
                        metadata.put("persistannonusers", Integer.parseInt(persistannonusers));
                    }

                    if (creator != null && creator.trim().length() > 0) {
                        metadata.put("creator", creator);
                    }

                    /* Subscriber count for channels response*/
                    String subscriberCount = null;
                    if (objData1.containsKey("subscribercount")) { subscriberCount = (String) objData1.get("subscribercount"); }
                    if ((subscriberCount != null) && (!subscriberCount.trim().isEmpty())) {
                        metadata.put("subscribercount", subscriberCount);
                    }

                    // ctype must be a numeric string; "11" selects the list under key 11, and a
                    // type with no registered list is skipped.
                    final ArrayList<ChatInterface> arrList = WMSPEXAdapter.this.wmshandler.get(Integer.valueOf(ctype));
                    if (arrList != null) {
                        for (final ChatInterface handler : arrList) {
                            handler.onJoin(chid, topic, history, users, blockpnsinterval, addinfo, pcount, metadata);
                        }
                    }
                } else if (mType == MType.WM_NFY_MEMBERADD.getNumericType()) {
                    // The actor comes from opruser: uname is read first and zuid overwrites it, so
                    // {uname:"u1", zuid:"42"} yields "42". A non-Hashtable opruser leaves both
                    // actor and nickname as empty strings.
                    final Hashtable objData2 = (Hashtable) eventdata.get("msg");
                    final String chid = (String) objData2.get("chid");
                    final String time = (String) objData2.get("time");
                    final String pcount = (String) objData2.get("pcount");
                    final Object opruserObj = objData2.get("opruser");
                    String opruser = "";
                    String nickname = "";

                    if (opruserObj instanceof Hashtable) {
                        final Hashtable data = (Hashtable) opruserObj;

                        if (data.containsKey("uname")) {
                            opruser = (String) data.get("uname");
                        }

                        if (data.containsKey("zuid")) {
                            opruser = (String) data.get("zuid");
                        }

                        if (data.containsKey("nname")) {
                            nickname = (String) data.get("nname");
                        }
                    }
                    
                    final ArrayList<Hashtable> users = (ArrayList<Hashtable>) objData2.get("users");
                    final String ctype = (String) objData2.get("ctype");
                    // For ctype "11", a present threadchatid replaces chid as the id given to
                    // handlers. ctype must not be null here, or equals throws.
                    String channelChatId = chid;
                    if(ctype.equals("11") && objData2.containsKey("threadchatid")) {
                        channelChatId = (String) objData2.get("threadchatid");
                    }

                    /* Subscriber count for channels response*/
                    final Hashtable metadata = new Hashtable();
                    String subscriberCount = null;
                    if (objData2.containsKey("subscribercount")){ subscriberCount = (String) objData2.get("subscribercount"); }
                    if ((subscriberCount != null) && (!subscriberCount.trim().isEmpty())) {
                        metadata.put("subscribercount", subscriberCount);
                    }

                    final ArrayList<ChatInterface> arrList = WMSPEXAdapter.this.wmshandler.get(Integer.valueOf(ctype));
                    if (arrList != null)
                    {
                        for (final ChatInterface handler : arrList) {
                            handler.onMembersAdded(channelChatId, opruser, nickname, users, pcount, time, metadata);
                        }
                    }
                } else if (mType == MType.WM_NFY_MEMBERDELETE.getNumericType()) {
                    // Mirrors the member-add branch field for field, with the same actor,
                    // thread-id and subscriber-count rules, but calls onMembersDeleted.
                    final Hashtable objData2 = (Hashtable) eventdata.get("msg");
                    final String chid = (String) objData2.get("chid");
                    final String time = (String) objData2.get("time");
                    final String pcount = (String) objData2.get("pcount");
                    final Object opruserObj = objData2.get("opruser");
                    String opruser = "";
                    String nickname = "";
                    if (opruserObj instanceof Hashtable) {
                        final Hashtable data = (Hashtable) opruserObj;

                        if (data.containsKey("uname")) {
                            opruser = (String) data.get("uname");
                        }

                        if (data.containsKey("zuid")) {
                            opruser = (String) data.get("zuid");
                        }

                        if (data.containsKey("nname")) {
                            nickname = (String) data.get("nname");
                        }
                    }

                    final ArrayList<Hashtable> users = (ArrayList<Hashtable>) objData2.get("users");

                    final String ctype = (String) objData2.get("ctype");
                    String channelChatId = chid;
                    if(ctype.equals("11") && objData2.containsKey("threadchatid")) {
                        channelChatId = (String) objData2.get("threadchatid");
                    }

                    /* Subscriber count for channels response*/
                    final Hashtable metadata = new Hashtable();
                    String subscriberCount = null;
                    if (objData2.containsKey("subscribercount")){ subscriberCount = (String) objData2.get("subscribercount"); }
                    if ((subscriberCount != null) && (!subscriberCount.trim().isEmpty())) {
                        metadata.put("subscribercount", subscriberCount);
                    }
					
                    final ArrayList<ChatInterface> arrList = WMSPEXAdapter.this.wmshandler.get(Integer.valueOf(ctype));
                    if (arrList != null) {
                        for (final ChatInterface handler : arrList) {
                            handler.onMembersDeleted(channelChatId, opruser, nickname, users, pcount, time, metadata);
                        }
                    }
                } else if (mType == MType.WM_NFY_INVITE.getNumericType()) {
                    // Reads chid, zuid, nname and ctype directly from msg; ctype must be a numeric
                    // string to select the handler list.
                    final Hashtable objData3 = (Hashtable) eventdata.get("msg");
                    final String chid = (String) objData3.get("chid");
                    final String zuid = (String) objData3.get("zuid");
                    final String nickname = (String) objData3.get("nname");
                    final String ctype = (String) objData3.get("ctype");

                    final ArrayList<ChatInterface> arrList = WMSPEXAdapter.this.wmshandler.get(Integer.valueOf(ctype));
                    if (arrList != null) {
                        for (final ChatInterface handler : arrList) {
                            handler.onInvite(chid, zuid, nickname);
                        }
                    }
                }
                else if (mType == MType.WM_NFY_REMOVE.getNumericType())
                {
                    // Same fields as the invite branch, dispatched to onRemove on every handler of
                    // the ctype.
                    final Hashtable objData3 = (Hashtable) eventdata.get("msg");
                    final String chid = (String) objData3.get("chid");
                    final String zuid = (String) objData3.get("zuid");
                    final String nickname = (String) objData3.get("nname");
                    final String ctype = (String) objData3.get("ctype");

                    final ArrayList<ChatInterface> arrList = WMSPEXAdapter.this.wmshandler.get(Integer.valueOf(ctype));
                    if (arrList != null)
                    {
                        for (final ChatInterface handler : arrList)
                        {
                            handler.onRemove(chid, zuid, nickname);
                        }
                    }
                } else if (mType == MType.WM_NFY_INFOMSG.getNumericType()) {
                    /*Info Handler*/
                    final Hashtable objData6 = (Hashtable) eventdata.get("msg");
                    // Info events nest a second msg table that holds mode, title, access, opruser
                    // and related fields, while chid, ctype, times and counts stay on the outer
                    // table. Both tables and opruser must be present.
                    final String chid = (String) objData6.get("chid");

                    final Hashtable objData7 = (Hashtable) objData6.get("msg");
                    final String mode = (String) objData7.get("mode");
                    final String title = (String) objData7.get("title");
                    final String access = (String) objData7.get("access");

                    final Hashtable opruserTable = (Hashtable) objData7.get("opruser");
                    final Hashtable oprcontext = (Hashtable) objData7.get("oprcontext");
                    final Object lastmsgtime = objData6.get("lmsgtime");
                    final Hashtable metdata = new Hashtable();

                    // botlist is forwarded only when it is an ArrayList; any other type is
                    // dropped.
                    Object botListArray = objData7.get("botlist");

                    if (botListArray instanceof  ArrayList)
                    {
                        metdata.put("botlist", botListArray);
                    }
                    if (oprcontext != null)
                    {
                        metdata.put("oprcontext",oprcontext);
                    }
                    if(lastmsgtime != null)
                    {
                        metdata.put("lmsgtime",lastmsgtime);
                    }
                    final Object lastmsguid = objData6.get("lmsguid");
                    if(lastmsguid != null)
                    {
                        metdata.put("lmsguid",lastmsguid);
                    }

                    final String pCount = (String) objData6.get("pcount");
                    if(pCount != null && pCount.trim().length() > 0) {
                        metdata.put("pcount", pCount);
                    }

                    // The value passed as uname is read from the operator's zuid key.
                    final String uname = (String) opruserTable.get("zuid");
                    final String nname = (String) opruserTable.get("nname");
                    final String ctype = (String) objData6.get("ctype");
                    String channelChatId = chid;
                    if(ctype.equals("11") && objData6.containsKey("threadchatid")) {
                        channelChatId = (String) objData6.get("threadchatid");
                    }
                    final String msguid = (String) objData6.get("msguid");
                    final String addinfo = (String) objData6.get("addinfo");
                    final String time = (String) objData6.get("time");
                    Object userslistTable = objData7.get("userslist");
                    
                    
                    final String customgroup = (String) objData6.get("customgroup");
                    
                    // Chooses the presence payload: a non-empty userslist Hashtable wins, then the
                    // inner table's own msg entry, then null. Example: userslist {} with inner msg
                    // "x" gives "x", and userslist {a:1} gives {a:1}.
                    Object presencedata = (userslistTable instanceof Hashtable && !((Hashtable) userslistTable).isEmpty()) ? userslistTable : ( objData7.containsKey("msg") ? objData7.get("msg") : null);

                    final ArrayList<ChatInterface> arrList = WMSPEXAdapter.this.wmshandler.get(Integer.valueOf(ctype));
                    if (arrList != null) {
                        for (final ChatInterface handler : arrList) {
                            handler.onInfoMessage(channelChatId, mode, access, title, uname, nname, presencedata, time, msguid, addinfo, ctype, customgroup, metdata);
                        }
                    }

                } else if (mType == MType.WM_NFY_TYPING.getNumericType()) {
                    // oc is split on ':' into at most four parts: user, numeric type key, object
                    // id, and any remainder in the fourth part. Example: "u1:3:abc:x:y" gives user
                    // "u1", handlers under key 3 and object "abc". Fewer than three parts throws,
                    // and the outer catch drops the event.
                    final Hashtable objData8 = (Hashtable) eventdata.get("msg");
                    final String oc = (String) objData8.get("oc");

                    final String[] tokens = oc.split(":", 4);
                    final String uname = tokens[0];
                    final String type = tokens[1];
                    final String objid = tokens[2];

                    final ArrayList<ChatInterface> arrList = WMSPEXAdapter.this.wmshandler.get(Integer.valueOf(type));
                    if (arrList != null) {
                        for (final ChatInterface handler : arrList) {
                            // Unlike the idle and text-entered branches, this one also passes the
                            // whole msg table along.
                            handler.onTyping(uname, objid, objData8);
                        }
                    }
                } else if (mType == MType.WM_NFY_IDLE.getNumericType()) {
                    // Same oc parsing as typing; handlers get only the user and the object id.
                    final Hashtable objData9 = (Hashtable) eventdata.get("msg");
                    final String oc = (String) objData9.get("oc");

                    final String[] tokens = oc.split(":", 4);
                    final String uname = tokens[0];
                    final String type = tokens[1];
                    final String objid = tokens[2];

                    final ArrayList<ChatInterface> arrList = WMSPEXAdapter.this.wmshandler.get(Integer.valueOf(type));
                    if (arrList != null) {
                        for (final ChatInterface handler : arrList) {
                            handler.onIdle(uname, objid);
                        }
                    }
                } else if (mType == MType.WM_NFY_TXTENTRD.getNumericType()) {
                    // Same oc parsing as typing, dispatched to onTextEntered.
                    final Hashtable objData10 = (Hashtable) eventdata.get("msg");
                    final String oc = (String) objData10.get("oc");

                    final String[] tokens = oc.split(":", 4);
                    final String uname = tokens[0];
                    final String type = tokens[1];
                    final String objid = tokens[2];

                    final ArrayList<ChatInterface> arrList = WMSPEXAdapter.this.wmshandler.get(Integer.valueOf(type));
                    if (arrList != null) {
                        for (final ChatInterface handler : arrList) {
                            handler.onTextEntered(uname, objid);
                        }
                    }
                } else if (mType == MType.WM_NFY_TITLECHANGE.getNumericType()) {
                    // oc gives the user, type key and object id; the new title comes from a nested
                    // msg table that must be present, and time from the outer table.
                    final Hashtable objData11 = (Hashtable) eventdata.get("msg");
                    final String oc = (String) objData11.get("oc");

                    final String[] tokens = oc.split(":", 4);

                    final String uname = tokens[0];
                    final String type = tokens[1];
                    final String objid = tokens[2];

                    final Hashtable objData12 = (Hashtable) objData11.get("msg");
                    final String title = (String) objData12.get("title");

                    final String time = (String) objData11.get("time");

                    final ArrayList<ChatInterface> arrList = WMSPEXAdapter.this.wmshandler.get(Integer.valueOf(type));
                    if (arrList != null) {
                        for (final ChatInterface handler : arrList) {
                            handler.onTitleChange(uname, objid, title, time);
                        }
                    }
                } else if (mType == MType.WM_CONTACTS_MSG.getNumericType()) {
                    // status picks the ContactsHandler callback: "-1" invite, "10" accept, "-4"
                    // delete, "-3" add, "-5" remove. Any other code goes to the MessageHandler
                    // with the raw table, but only while a ContactsHandler is registered too.
                    final Hashtable objData = (Hashtable) eventdata.get("msg");
                    final String status = (String) objData.get("status");
                    final String zuid = (String) objData.get("zuid");
                    final String uname = (String) objData.get("uname");
                    final String email = (String) objData.get("email");
                    final String dname = (String) objData.get("dname");
                    final String st = (String) objData.get("st");
                    final String scode = (String) objData.get("scode");
                    final String smsg = (String) objData.get("smsg");


                    if (WMSPEXAdapter.this.conthandler != null) {
                        if (status.equals("-1")) {
                            WMSPEXAdapter.this.conthandler.onInvite(zuid, uname, dname, email, st, scode, smsg);
                        } else if (status.equals("10")) {
                            WMSPEXAdapter.this.conthandler.onAccept(zuid, uname, dname, email, st, scode, smsg);
                        } else if (status.equals("-4")) {
                            WMSPEXAdapter.this.conthandler.onDelete(zuid, uname, dname, email, st, scode, smsg);
                        } else if (status.equals("-3")) {
                            WMSPEXAdapter.this.conthandler.onAdd(zuid, uname, dname, email, st, scode, smsg);
                        } else if (status.equals("-5")) {
                            WMSPEXAdapter.this.conthandler.onRemove(zuid, uname, dname, email, st, scode, smsg);
                        } else {
                            if (WMSPEXAdapter.this.mhandler != null) {
                                WMSPEXAdapter.this.mhandler.onMessage(mType, objData);
                            }
                        }
                    }
                } else if (mType == MType.WM_TXT_MSG.getNumericType()) {
                    // Reads defaults from the outer table, then walks its msglist or, without one,
                    // the outer table itself as a one-item list. Present keys of each item
                    // overwrite the running values, so an item without sender reuses the previous
                    // sender. metdata is one table for the whole event, and keys set for an
                    // earlier item, such as unread or revision, stay for later items.
                    final Hashtable metdata = new Hashtable();
                    final Hashtable eventhash = (Hashtable) eventdata.get("msg");
                    final String ctype = (String) eventhash.get("ctype");

                    final boolean nc;
                    if (eventhash.containsKey("nc"))
                    {
                        // Boolean.parseBoolean is true only for "true", ignoring case, and false
                        // for anything else or null. A non-String nc fails the cast and aborts the
                        // event.
                        nc = Boolean.parseBoolean((String) eventhash.get("nc"));
                    }
                    else
                    {
                        nc = false;
                    }

                    String cid = null;
                    if (eventhash.containsKey("chid"))
                    {
                        cid = (String) eventhash.get("chid");
                    }

                    if (eventhash.containsKey("ismoderated")) {
                        metdata.put("ismoderated", eventhash.get("ismoderated"));
                    }

                    String sender = null;
                    if (eventhash.containsKey("sender")) {
                        sender = (String) eventhash.get("sender");
                    }

                    String dname = null;
                    if (eventhash.containsKey("dname")) {
                        dname = (String) eventhash.get("dname");
                    }

                    String customgroup = null;
                    if (eventhash.containsKey("customgroup")) {
                        customgroup = (String) eventhash.get("customgroup");
                    }

                    /*userdefined caption */
                    String caption = null;
                    if (eventhash.containsKey("m")) {
                        caption = (String) eventhash.get("m");
                    }

                    String bridgeId = null;
                    if (eventhash.containsKey("h")) {
                        bridgeId = (String) eventhash.get("h");
                    }
                    String handleTo = null;
                    if (eventhash.containsKey("ht")) {
                        handleTo = (String) eventhash.get("ht");
                    }

                    String msgdetails = null;
                    if (eventhash.containsKey("history")) {
                        msgdetails = (String) eventhash.get("history");
                    }

                    String strTime = null;
                    if (eventhash.containsKey("time")) {
                        // String.valueOf accepts any type, so a numeric time arrives in text form,
                        // for example 1700 becomes "1700".
                        strTime = String.valueOf(eventhash.get("time"));
                    }

                    String messV = null;
                    if (eventhash.containsKey("mod")) {
                        messV = (String) eventhash.get("mod");
                    }

                    // the message may carry its own type, which decides the callback below
                    if (eventhash.containsKey("mtype")) {
                        // A value whose string form is not numeric makes Integer.valueOf throw,
                        // which drops the whole event.
                        mType = Integer.valueOf(HttpDataWraper.getString(eventhash.get("mtype")));
                    }

                    if (eventhash.containsKey("reply_to")) {
                        metdata.put("reply_to", eventhash.get("reply_to"));
                    }
                    if (eventhash.containsKey("lmsgaddinfo")) {
                        metdata.put("lmsgaddinfo", eventhash.get("lmsgaddinfo"));
                    }
                    if (eventhash.containsKey("lmsgtime")) {
                        metdata.put("lmsgtime", eventhash.get("lmsgtime"));
                    }
                    if (eventhash.containsKey("lmsguid")) {
                        metdata.put("lmsguid", eventhash.get("lmsguid"));
                    }

                    if (bridgeId != null) {
                        metdata.put("h", bridgeId);
                    }

                    if (handleTo != null) {
                        metdata.put("ht", handleTo);
                    }

                    try {
                        if (eventhash.containsKey("includesenderinunread")) {
                            // The inner try turns a wrong type or a null into a logged error. true
                            // sets unread, and false adds nothing.
                            final Boolean includeSenderAsUnreadMsg = (Boolean) eventhash.get("includesenderinunread");
                            if (includeSenderAsUnreadMsg) {
                                metdata.put("unread", true);
                            }
                        }
                    } catch (final Exception ex) {
                        Log.e(TAG, Log.getStackTraceString(ex));
                    }

                    if (eventhash.containsKey("title")) {
                        metdata.put("title", (String) eventhash.get("title"));
                    }

                    String addinfo = null;
                    if (eventhash.containsKey("addinfo")) {
                        addinfo = (String) eventhash.get("addinfo");
                    }

                    // For ctype "11", threadchatid replaces the chat id and the thread fields are
                    // copied; title is stored a second time as threadtitle and pcount becomes an
                    // Integer. A failure is logged and skips the thread keys after it.
                    if (ctype.equals("11")) {
                        try {
                            if (eventhash.containsKey("threadchatid")) {
                                cid = (String) eventhash.get("threadchatid");
                            }
                            if (eventhash.containsKey("channelData")) {
                                metdata.put("channelData", eventhash.get("channelData"));
                            }
                            if (eventhash.containsKey("isfirstthreadmessage")) {
                                metdata.put("isfirstthreadmessage", eventhash.get("isfirstthreadmessage"));
                            }
                            if (eventhash.containsKey("post_in_parent")) {
                                metdata.put("post_in_parent", eventhash.get("post_in_parent"));
                            }
                            if (eventhash.containsKey("parentchatid")) {
                                metdata.put("parentchatid", (String) eventhash.get("parentchatid"));
                            }
                            if (eventhash.containsKey("parentmsguid")) {
                                metdata.put("parentmsguid", (String) eventhash.get("parentmsguid"));
                            }
                            if (eventhash.containsKey("parentmessagesenderid")) {
                                metdata.put("parentmessagesenderid", (String) eventhash.get("parentmessagesenderid"));
                            }
                            if (eventhash.containsKey("title")) {
                                metdata.put("threadtitle", (String) eventhash.get("title"));
                            }
                            if (eventhash.containsKey("pcount")) {
                                metdata.put("pcount", Integer.valueOf((String) eventhash.get("pcount")));
                            }
                        } catch (final Exception ex) {
                            Log.e(TAG, Log.getStackTraceString(ex));
                        }
                    }

                    if (eventhash.containsKey("temp_info")) {
                        metdata.put("temp_info", eventhash.get("temp_info"));
                    }

                    if (eventhash.containsKey("schMsgInfo")) {
                        metdata.put("schMsgInfo", eventhash.get("schMsgInfo"));
                    }

                    try {
                        // The three translation keys are grouped into one table under
                        // translations, added only when at least one of them is present.
                        final Hashtable translationHash = new Hashtable();
                        if (eventhash.containsKey("language_detection_version")) {
                            translationHash.put("language_detection_version",eventhash.get("language_detection_version"));
                        }

                        if (eventhash.containsKey("detected_language")) {
                            translationHash.put("detected_language",eventhash.get("detected_language"));
                        }

                        if (eventhash.containsKey("translation")) {
                            translationHash.put("translation",eventhash.get("translation"));
                        }

                        if (!translationHash.isEmpty()) {
                            metdata.put("translations",translationHash);
                        }
                    } catch (final Exception ex) {
                        Log.e(TAG, Log.getStackTraceString(ex));
                    }

                    // Without msglist the outer table is the single item, so its keys are read a
                    // second time inside the loop.
                    ArrayList<Hashtable> mthList = null;
                    if (!eventhash.containsKey("msglist")) {
                        mthList = new ArrayList<>();
                        mthList.add(eventhash);
                    } else {
                        // msglist must be an ArrayList of Hashtables; any other type throws and
                        // drops the event.
                        mthList = (ArrayList<Hashtable>) eventhash.get("msglist");
                    }

                    for (final Hashtable objData : mthList) {
                        if (objData.containsKey("chid"))
                        {
                            cid = (String) objData.get("chid");
                        }

                        if (objData.containsKey("ismoderated")) {
                            metdata.put("ismoderated", objData.get("ismoderated"));
                        }
                        if (objData.containsKey("sender")) {
                            sender = (String) objData.get("sender");
                        }

                        if (objData.containsKey("dname"))
                        {
                            dname = (String) objData.get("dname");
                        }

                        if (objData.containsKey("customgroup"))
                        {
                            customgroup = (String) objData.get("customgroup");
                        }

                        if (objData.containsKey("title")) {
                            metdata.put("title", (String) objData.get("title"));
                        }

                        final Object msg = objData.get("msg");
                        final Object metaDatas = objData.get("meta");

                        try {
                            if (objData.containsKey("includesenderinunread")) {
                                final Boolean includeSenderAsUnreadMsg = (Boolean)objData.get("includesenderinunread");
                                if (includeSenderAsUnreadMsg) {
                                    metdata.put("unread", true);
                                }
                            }
                        } catch (final Exception ex) {
                            Log.e(TAG, Log.getStackTraceString(ex));
                        }

                        final String msgid = (String) objData.get("msgid");
                        final String msguid = (String) objData.get("msguid");

                        // -1 means neither key was found or the value was not an Integer. version
                        // takes precedence over revision, and either is stored under revision.
                        int version = -1;
                        try {
                            if (objData.containsKey("version")) {
                                version = (Integer) objData.get("version");
                            }
                            else if (objData.containsKey("revision")) {
                                version = (Integer) objData.get("revision");
                            }
                        } catch (final Exception ex) {
                            Log.e(TAG, Log.getStackTraceString(ex));
                        }

                        // Per-item thread fields follow the rules of the outer block above and
                        // override it item by item.
                        if (ctype.equals("11")) {
                            try {
                                if (objData.containsKey("threadchatid")) {
                                    cid = (String) objData.get("threadchatid");
                                }
                                if (objData.containsKey("channelData")) {
                                    metdata.put("channelData", objData.get("channelData"));
                                }
                                if (objData.containsKey("isfirstthreadmessage")) {
                                    metdata.put("isfirstthreadmessage", objData.get("isfirstthreadmessage"));
                                }
                                if (objData.containsKey("post_in_parent")) {
                                    metdata.put("post_in_parent", objData.get("post_in_parent"));
                                }
                                if (objData.containsKey("parentchatid")) {
                                    metdata.put("parentchatid", (String) objData.get("parentchatid"));
                                }
                                if (objData.containsKey("parentmsguid")) {
                                    metdata.put("parentmsguid", (String) objData.get("parentmsguid"));
                                }
                                if (objData.containsKey("parentmessagesenderid")) {
                                    metdata.put("parentmessagesenderid", (String) objData.get("parentmessagesenderid"));
                                }
                                if (objData.containsKey("title")) {
                                    metdata.put("threadtitle", (String) objData.get("title"));
                                }
                                if (objData.containsKey("pcount")) {
                                    metdata.put("pcount", Integer.valueOf((String) objData.get("pcount")));
                                }
                            } catch (final Exception ex) {
                                Log.e(TAG, Log.getStackTraceString(ex));
                            }
                        }

                        if (objData.containsKey("m")) {
                            caption = (String) objData.get("m");
                        }

                        if (objData.containsKey("h")) {
                            bridgeId = (String) objData.get("h");
                        }

                        if (objData.containsKey("ht")) {
                            handleTo = (String) objData.get("ht");
                        }

                        if (objData.containsKey("history")) {
                            msgdetails = (String) objData.get("history");
                        }

                        if (objData.containsKey("time")) {
                            strTime = String.valueOf(objData.get("time"));
                        }

                        if (objData.containsKey("mod")) {
                            messV = (String) objData.get("mod");
                        }

                        // An item's own mtype overrides the earlier value and carries on to later
                        // items, so one list can produce both text and attachment callbacks.
                        if (objData.containsKey("mtype")) {
                            mType = Integer.valueOf(HttpDataWraper.getString(objData.get("mtype")));
                        }

                        if (version != -1) {
                            metdata.put("revision", version);
                        }

                        if (customgroup != null) {
                            metdata.put("customgroup", customgroup);
                        }

                        if (objData.containsKey("reply_to")) {
                            metdata.put("reply_to", objData.get("reply_to"));
                        }
                        if (objData.containsKey("lmsgaddinfo")) {
                            metdata.put("lmsgaddinfo", objData.get("lmsgaddinfo"));
                        }

                        if (objData.containsKey("lmsgtime")) {
                            metdata.put("lmsgtime", objData.get("lmsgtime"));
                        }

                        if (objData.containsKey("lmsguid")) {
                            metdata.put("lmsguid", objData.get("lmsguid"));
                        }

                        if (objData.containsKey("temp_info")) {
                            metdata.put("temp_info", objData.get("temp_info"));
                        }

                        if (objData.containsKey("schMsgInfo")) {
                            metdata.put("schMsgInfo", objData.get("schMsgInfo"));
                        }

                        try {
                            final Hashtable translationHash1 = new Hashtable();
                            if (objData.containsKey("language_detection_version")) {
                                translationHash1.put("language_detection_version",objData.get("language_detection_version"));
                            }

                            if (objData.containsKey("detected_language")) {
                                translationHash1.put("detected_language",objData.get("detected_language"));
                            }

                            if (objData.containsKey("translation")) {
                                translationHash1.put("translation",objData.get("translation"));
                            }

                            if (!translationHash1.isEmpty()) {
                                metdata.put("translations",translationHash1);
                            }
                        } catch (final Exception ex) {
                            Log.e(TAG, Log.getStackTraceString(ex));
                        }

                        if (objData.containsKey("addinfo")) {
                            addinfo = (String) objData.get("addinfo");
                        }

                        if (bridgeId != null) {
                            metdata.put("h", bridgeId);
                        }

                        if (handleTo != null) {
                            metdata.put("ht", handleTo);
                        }

                        // Only WM_TXT_MSG and WM_NFY_ATTACH lead to a callback; any other resolved
                        // mtype skips the item. Each matching item is delivered on its own, so a
                        // three-item list calls each handler three times.
                        final ArrayList<ChatInterface> arrList = WMSPEXAdapter.this.wmshandler.get(Integer.valueOf(ctype));
                        if(arrList != null) {
                            if (mType == MType.WM_TXT_MSG.getNumericType()) {
                                for (final ChatInterface handler : arrList) {
                                    handler.onMessage(cid, sender, dname, msgdetails, msg, msgid, msguid, strTime, nc, addinfo, metaDatas, caption, metdata);
                                }
                            } else if (mType == MType.WM_NFY_ATTACH.getNumericType()) {
                                for (final ChatInterface handler : arrList) {
                                    handler.onAttachment(cid, sender, dname, msg, msgid, msguid, msgdetails, messV, nc, strTime, addinfo, metaDatas, caption, metdata);
                                }
                            }
                        }
                    }
                } else if (mType == MType.WM_NFY_ATTACH.getNumericType()) {
                    // failures here are only logged; the perf log below still runs
                    try {
                        // Same flow as the text branch, with the same defaults, per-item overrides
                        // and mtype-driven choice between onMessage and onAttachment. The per-item
                        // thread block here copies no isfirstthreadmessage or post_in_parent, so
                        // those come only from the outer table.
                        final Hashtable metdata = new Hashtable();
                        final Hashtable eventhash = (Hashtable) eventdata.get("msg");
                        final String ctype = (String) eventhash.get("ctype");

                        final boolean nc;
                        if (eventhash.containsKey("nc"))
                        {
                            nc = Boolean.parseBoolean((String) eventhash.get("nc"));
                        }
                        else
                        {
                            nc = false;
                        }

                        String cid = null;
                        if (eventhash.containsKey("chid"))
                        {
                            cid = (String) eventhash.get("chid");
                        }

                        String sender = null;
                        if (eventhash.containsKey("ismoderated")) {
                            metdata.put("ismoderated", eventhash.get("ismoderated"));
                        }
                        if (eventhash.containsKey("sender")) {
                            sender = (String) eventhash.get("sender");
                        }

                        String dname = null;
                        if (eventhash.containsKey("dname")) {
                            dname = (String) eventhash.get("dname");
                        }

                        String customgroup;
                        if (eventhash.containsKey("customgroup")) {
                            customgroup = (String) eventhash.get("customgroup");
                        } else {
                            customgroup = null;
                        }

                        /*userdefined caption */
                        String caption = null;
                        if (eventhash.containsKey("m")) {
                            caption = (String) eventhash.get("m");
                        }

                        String bridgeId = null;
                        if (eventhash.containsKey("h")) {
                            bridgeId = (String) eventhash.get("h");
                        }
                        String handleTo = null;
                        if (eventhash.containsKey("ht")) {
                            handleTo = (String) eventhash.get("ht");
                        }

                        String msgdetails = null;
                        if (eventhash.containsKey("history")) {
                            msgdetails = (String) eventhash.get("history");
                        }

                        String strTime = null;
                        if (eventhash.containsKey("time")) {
                            strTime = String.valueOf(eventhash.get("time"));
                        }

                        // the message may carry its own type, which decides the callback below
                        if (eventhash.containsKey("mtype")) {
                            mType = Integer.valueOf(HttpDataWraper.getString(eventhash.get("mtype")));
                        }

                        String messV = null;
                        if (eventhash.containsKey("mod")) {
                            messV = (String) eventhash.get("mod");
                        }

                        if (eventhash.containsKey("reply_to")) {
                            metdata.put("reply_to", eventhash.get("reply_to"));
                        }
                        if (eventhash.containsKey("lmsgaddinfo")) {
                            metdata.put("lmsgaddinfo", eventhash.get("lmsgaddinfo"));
                        }
                        if (eventhash.containsKey("lmsgtime")) {
                            metdata.put("lmsgtime", eventhash.get("lmsgtime"));
                        }
                        if (eventhash.containsKey("lmsguid")) {
                            metdata.put("lmsguid", eventhash.get("lmsguid"));
                        }

                        if (bridgeId != null) {
                            metdata.put("h", bridgeId);
                        }

                        if (handleTo != null) {
                            metdata.put("ht", handleTo);
                        }

                        try {
                            if (eventhash.containsKey("includesenderinunread")) {
                                final Boolean includeSenderAsUnreadMsg = (Boolean) eventhash.get("includesenderinunread");
                                if (includeSenderAsUnreadMsg) {
                                    metdata.put("unread", true);
                                }
                            }
                        } catch (final Exception ex) {
                            Log.e(TAG, Log.getStackTraceString(ex));
                        }

                        if (eventhash.containsKey("title")) {
                            metdata.put("title", (String) eventhash.get("title"));
                        }

                        String addinfo = null;
                        if (eventhash.containsKey("addinfo")) {
                            addinfo = (String) eventhash.get("addinfo");
                        }

                        if (ctype.equals("11")) {
                            try {
                                if (eventhash.containsKey("threadchatid")) {
                                    cid = (String) eventhash.get("threadchatid");
                                }
                                if (eventhash.containsKey("channelData")) {
                                    metdata.put("channelData", eventhash.get("channelData"));
                                }
                                if (eventhash.containsKey("isfirstthreadmessage")) {
                                    metdata.put("isfirstthreadmessage", eventhash.get("isfirstthreadmessage"));
                                }
                                if (eventhash.containsKey("post_in_parent")) {
                                    metdata.put("post_in_parent", eventhash.get("post_in_parent"));
                                }
                                if (eventhash.containsKey("parentchatid")) {
                                    metdata.put("parentchatid", (String) eventhash.get("parentchatid"));
                                }
                                if (eventhash.containsKey("parentmsguid")) {
                                    metdata.put("parentmsguid", (String) eventhash.get("parentmsguid"));
                                }
                                if (eventhash.containsKey("parentmessagesenderid")) {
                                    metdata.put("parentmessagesenderid", (String) eventhash.get("parentmessagesenderid"));
                                }
                                if (eventhash.containsKey("title")) {
                                    metdata.put("threadtitle", (String) eventhash.get("title"));
                                }
                                if (eventhash.containsKey("pcount")) {
                                    metdata.put("pcount", Integer.valueOf((String) eventhash.get("pcount")));
                                }
                            } catch (final Exception ex) {
                                Log.e(TAG, Log.getStackTraceString(ex));
                            }
                        }
                        
                        if (eventhash.containsKey("temp_info")) {
                            metdata.put("temp_info", eventhash.get("temp_info"));
                        }
                        
                        if (eventhash.containsKey("schMsgInfo")) {
                            metdata.put("schMsgInfo", eventhash.get("schMsgInfo"));
                        }

                        try {
                            final Hashtable translationHash = new Hashtable();
                            if (eventhash.containsKey("language_detection_version")) {
                                translationHash.put("language_detection_version",eventhash.get("language_detection_version"));
                            }

                            if (eventhash.containsKey("detected_language")) {
                                translationHash.put("detected_language",eventhash.get("detected_language"));
                            }

                            if (eventhash.containsKey("translation")) {
                                translationHash.put("translation",eventhash.get("translation"));
                            }

                            if (!translationHash.isEmpty()) {
                                metdata.put("translations",translationHash);
                            }
                        } catch (final Exception ex) {
                            Log.e(TAG, Log.getStackTraceString(ex));
                        }

                        // Item order decides which values carry forward to later items, under the
                        // same rules as the text branch.
                        ArrayList<Hashtable> mthList = null;
                        if (!eventhash.containsKey("msglist")) {
                            mthList = new ArrayList<>();
                            mthList.add(eventhash);
                        } else {
                            mthList = (ArrayList<Hashtable>) eventhash.get("msglist");
                        }

                        for (final Hashtable objData : mthList) {
                            if (objData.containsKey("chid"))
                            {
                                cid = (String) objData.get("chid");
                            }

                            if (objData.containsKey("ismoderated")) {
                                metdata.put("ismoderated", objData.get("ismoderated"));
                            }
                            if (objData.containsKey("sender")) {
                                sender = (String) objData.get("sender");
                            }

                            if (objData.containsKey("dname"))
                            {
                                dname = (String) objData.get("dname");
                            }

                            if (objData.containsKey("customgroup"))
                            {
                                customgroup = (String) objData.get("customgroup");
                            }

                            final Object metaDatas = objData.get("meta");

                            try {
                                if (objData.containsKey("includesenderinunread")) {
                                    final Boolean includeSenderAsUnreadMsg = (Boolean)objData.get("includesenderinunread");
                                    if (includeSenderAsUnreadMsg) {
                                        metdata.put("unread", true);
                                    }
                                }
                            } catch (final Exception ex) {
                                Log.e(TAG, Log.getStackTraceString(ex));
                            }

                            if (objData.containsKey("m")) {
                                caption = (String) objData.get("m");
                            }

                            if (objData.containsKey("h")) {
                                bridgeId = (String) objData.get("h");
                            }

                            if (objData.containsKey("ht")) {
                                handleTo = (String) objData.get("ht");
                            }

                            if (objData.containsKey("history")) {
                                msgdetails = (String) objData.get("history");
                            }

                            if (objData.containsKey("time")) {
                                strTime = String.valueOf(objData.get("time"));
                            }

                            if (objData.containsKey("mod")) {
                                messV = (String) objData.get("mod");
                            }
                            if (objData.containsKey("title")) {
                                metdata.put("title", (String) objData.get("title"));
                            }

                            final String msgid = (String) objData.get("msgid");
                            final String msguid = (String) objData.get("msguid");

                            if (objData.containsKey("reply_to")) {
                                metdata.put("reply_to", objData.get("reply_to"));
                            }
                            if (objData.containsKey("lmsgaddinfo")) {
                                metdata.put("lmsgaddinfo", objData.get("lmsgaddinfo"));
                            }

                            if (objData.containsKey("lmsgtime")) {
                                metdata.put("lmsgtime", objData.get("lmsgtime"));
                            }

                            if (objData.containsKey("lmsguid")) {
                                metdata.put("lmsguid", objData.get("lmsguid"));
                            }

                            if (objData.containsKey("temp_info")) {
                                metdata.put("temp_info", objData.get("temp_info"));
                            }

                            if (objData.containsKey("schMsgInfo")) {
                                metdata.put("schMsgInfo", objData.get("schMsgInfo"));
                            }

                            try {
                                final Hashtable translationHash1 = new Hashtable();
                                if (objData.containsKey("language_detection_version")) {
                                    translationHash1.put("language_detection_version",objData.get("language_detection_version"));
                                }

                                if (objData.containsKey("detected_language")) {
                                    translationHash1.put("detected_language",objData.get("detected_language"));
                                }

                                if (objData.containsKey("translation")) {
                                    translationHash1.put("translation",objData.get("translation"));
                                }

                                if (!translationHash1.isEmpty()) {
                                    metdata.put("translations",translationHash1);
                                }
                            } catch (final Exception ex) {
                                Log.e(TAG, Log.getStackTraceString(ex));
                            }

                            if (objData.containsKey("addinfo")) {
                                addinfo = (String) objData.get("addinfo");
                            }

                            if (ctype.equals("11")) {
                                try {
                                    if (objData.containsKey("threadchatid")) {
                                        cid = (String) objData.get("threadchatid");
                                    }
                                    if (objData.containsKey("channelData")) {
                                        metdata.put("channelData", objData.get("channelData"));
                                    }
                                    if (objData.containsKey("parentchatid")) {
                                        metdata.put("parentchatid", (String) objData.get("parentchatid"));
                                    }
                                    if (objData.containsKey("parentmsguid")) {
                                        metdata.put("parentmsguid", (String) objData.get("parentmsguid"));
                                    }
                                    if (objData.containsKey("parentmessagesenderid")) {
                                        metdata.put("parentmessagesenderid", (String) objData.get("parentmessagesenderid"));
                                    }
                                    if (objData.containsKey("title")) {
                                        metdata.put("threadtitle", (String) objData.get("title"));
                                    }
                                    if (objData.containsKey("pcount")) {
                                        metdata.put("pcount", Integer.valueOf((String) objData.get("pcount")));
                                    }
                                } catch (final Exception ex) {
                                    Log.e(TAG, Log.getStackTraceString(ex));
                                }
                            }

                            if (bridgeId != null) {
                                metdata.put("h", bridgeId);
                            }

                            if (handleTo != null) {
                                metdata.put("ht", handleTo);
                            }

                            // Read after the thread and metadata keys in this branch, but stored
                            // in metdata under revision in the same way.
                            int version = -1;
                            try {
                                if (objData.containsKey("version")) {
                                    version = (Integer) objData.get("version");
                                }
                                else if (objData.containsKey("revision")) {
                                    version = (Integer) objData.get("revision");
                                }
                            } catch (final Exception ex) {
                                Log.e(TAG, Log.getStackTraceString(ex));
                            }

                            if (version != -1) {
                                metdata.put("revision", version);
                            }

                            if (customgroup != null) {
                                metdata.put("customgroup", customgroup);
                            }

                            final Object msg = objData.get("msg");

                            // ctype is fixed for the whole event, so every item goes to the same
                            // handler list, and the current mType picks the callback.
                            final ArrayList<ChatInterface> arrList = WMSPEXAdapter.this.wmshandler.get(Integer.valueOf(ctype));
                            if(arrList != null) {
                                if (mType == MType.WM_TXT_MSG.getNumericType()) {
                                    for (final ChatInterface handler : arrList) {
                                        handler.onMessage(cid, sender, dname, msgdetails, msg, msgid, msguid, strTime, nc, addinfo, metaDatas, caption, metdata);
                                    }
                                } else if (mType == MType.WM_NFY_ATTACH.getNumericType()) {
                                    for (final ChatInterface handler : arrList) {
                                        handler.onAttachment(cid, sender, dname, msg, msgid, msguid, msgdetails, messV, nc, strTime, addinfo, metaDatas, caption, metdata);
                                    }
                                }

                            }
                        }
                    } catch (final Exception ex) {
                        Log.e(TAG, Log.getStackTraceString(ex));
                    }
                }
                else if (mType == MType.WM_NFY_USERSTATUS.getNumericType()) {
                    // status "1" calls onMemberIn and "0" calls onMemberOut, each with a new
                    // UserStatus built from scode and smsg; other values reach no handler. A
                    // missing status throws once a handler list exists.
                    final Hashtable objData13 = (Hashtable) eventdata.get("msg");
                    final String chid = (String) objData13.get("chid");
                    final String uname = (String) objData13.get("uname");
                    final String dname = (String) objData13.get("dname");
                    final String scode1 = (String) objData13.get("scode");
                    final String smsg1 = (String) objData13.get("smsg");
                    final String type = (String) objData13.get("status");
                    final String ctypeid = (String) objData13.get("ctype");

                    final ArrayList<ChatInterface> arrList = WMSPEXAdapter.this.wmshandler.get(Integer.valueOf(ctypeid));
                    if (arrList != null) {
                        for (final ChatInterface handler : arrList) {
                            if (type.equals("1")) {
                                handler.onMemberIn(chid, uname, dname, new UserStatus(scode1, smsg1));
                            } else if (type.equals("0")) {
                                handler.onMemberOut(chid, uname, dname, new UserStatus(scode1, smsg1));
                            }
                        }
                    }
                }
                else if (mType == MType.WM_STATUS_CHANGE.getNumericType())
                {
                    // The raw msg table is handed over unchanged; nothing is read from it here.
                    final Hashtable objData1 = (Hashtable) eventdata.get("msg");

                    if(WMSPEXAdapter.this.conthandler != null)
                    {
                        WMSPEXAdapter.this.conthandler.onStatusChange(objData1);
                    }
                }

                else if (mType == MType.WM_CUSTOM_MSG.getNumericType()) {
                    // msg is passed as a plain Object, so it can be any type the event carries.
                    final Object objData1 = eventdata.get("msg");

                    if (WMSPEXAdapter.this.mhandler != null) {
                        WMSPEXAdapter.this.mhandler.onCustomMessage(objData1);
                    }
                }
                else if (mType == MType.WM_CROSSPRD_MSG.getNumericType()) {
                    // The prd string is wrapped in a new WmsService and handed to the handler
                    // together with the untouched msg.
                    final String prdnm = (String) eventdata.get("prd");
                    final Object objData1 = eventdata.get("msg");

                    if (WMSPEXAdapter.this.mhandler != null) {
                        WMSPEXAdapter.this.mhandler.onCrossProductMessage( new WmsService(prdnm), objData1);
                    }
                }
                else if (mType == MType.ZOHO_MSG.getNumericType()) {
                    // Reads eleven upper-case keys from the msg table, which must be present. All
                    // but MSG and ATTACHMENTS are cast to String, so any other type aborts the
                    // event.
                    final Hashtable objData1 = (Hashtable) eventdata.get("msg");
                    final String prdnm = (String) eventdata.get("prd");
                    final Object msg = objData1.get("MSG");
                    final String url = (String) objData1.get("URL");
                    final String urlstring = (String) objData1.get("URLSTRING");
                    final String category = (String) objData1.get("CATEGORY");
                    final String sender = (String) objData1.get("SENDER");
                    final Object attachments1 = objData1.get("ATTACHMENTS");
                    final String params = (String) objData1.get("PARAMS");
                    final String id = (String) objData1.get("ID");
                    final String dname = (String) objData1.get("DNAME");
                    final String orgs = (String) objData1.get("ORGS");
                    final String groups = (String) objData1.get("GROUPS");

                    if (WMSPEXAdapter.this.mhandler != null) {
                        WMSPEXAdapter.this.mhandler.onZohoMessage(new WmsService(prdnm), msg, url, urlstring, category
                                , sender, attachments1, params, id, dname, orgs, groups);
                    }
                }
                else if (mType == MType.WM_ACS_MSG.getNumericType())
                {
                    // Splits msg into its type string and its data object for onACSMessage; msg
                    // must be a Hashtable.
                    final Hashtable objData1 = (Hashtable) eventdata.get("msg");
                    final String type = (String) objData1.get("type");
                    final Object data = objData1.get("data");

                    if (WMSPEXAdapter.this.mhandler != null)
                    {
                        WMSPEXAdapter.this.mhandler.onACSMessage(type, data);
                    }
                }
                else if (mType == MType.WM_CONTACTS_UPDATE.getNumericType() || (mType == MType.WM_CONTACTS_DETAILS.getNumericType()))
                {
                    // WM_CONTACTS_UPDATE goes to onReinit with a page token, and
                    // WM_CONTACTS_DETAILS goes to onUpdate without one. The token is the meta
                    // count in text form, so count 50 gives "50"; it stays null without meta or
                    // count.
                    final Hashtable objData = (Hashtable) eventdata.get("msg");
                    String nextPageToken = null;
                    if (eventdata.containsKey("meta")){   // next page token comes from the meta count
                        final Hashtable objmeta = (Hashtable) eventdata.get("meta");

                        if(objmeta.containsKey("count"))
                        {
                            nextPageToken = String.valueOf(objmeta.get("count"));
                        }
                    }
                    if(WMSPEXAdapter.this.conthandler != null)
                    {
                        if (mType == MType.WM_CONTACTS_UPDATE.getNumericType()) {
                            WMSPEXAdapter.this.conthandler.onReinit(objData, nextPageToken);
                        }
                        else {
                            WMSPEXAdapter.this.conthandler.onUpdate(objData);
                        }
                    }
                }
                else if (mType == -1)
                {
                    // -1 requests an immediate reconnect through the two-argument pex.reconnect
                    // with nulls, unless pex is held; it leaves the retry timer and recvar as they
                    // are.
                    final boolean isHold = WMSPEXAdapter.this.pex.isHold();
                    if (!isHold)
                    {
                        try
                        {
                            WMSPEXAdapter.this.pex.reconnect(null, null);
                        }
                        catch (final WMSCommunicationException c)
                        {
                        		Log.e(TAG, Log.getStackTraceString(c));
                        }
                    }
                }
                else if(mType == -25)
                {
                    // -25 with a domain points later connects and reconnects at that host, sets
                    // serverdisconnect for the next drop and clears sid and xa. Without a domain
                    // key nothing changes.
                    if (eventdata.containsKey("domain"))
                    {
                        final String domian = (String) eventdata.get("domain");
                        WMSPEXAdapter.this.updomain = domian;
                        WMSPEXAdapter.this.serverdisconnect = true;
                        WMSPEXAdapter.this.clearSid();
                    }
                }
                else if(mType >= 250 && mType <= 253)
                {
                    // Presence events 250 through 253 go to the MessageHandler with the whole
                    // event table, not only msg.
                    if(WMSPEXAdapter.this.mhandler != null) {
                        WMSPEXAdapter.this.mhandler.onPresenceChange(eventdata);
                    }
                }
                else {
                    // -5 stops retries: it marks disconnects as forced and cancels the timer, then
                    // goes on to the generic forward below like any unmatched type.
                    if(mType == -5) {
                        WMSPEXAdapter.this.isforcedisconnect = true;

                        if (WMSPEXAdapter.this.timer != null) {
                            WMSPEXAdapter.this.timer.cancel();
                            WMSPEXAdapter.this.timer.purge();
                        }
                        WMSPEXAdapter.this.recvar = 0;
                    }
                    // Every unmatched mtype, -5 included, is forwarded with its msg object;
                    // nothing happens when no MessageHandler is set.
                    final Object objData1 = eventdata.get("msg");
                    if (WMSPEXAdapter.this.mhandler != null) {
                        WMSPEXAdapter.this.mhandler.onMessage(mType, objData1);
                    }
                }

                if (WMSPEXAdapter.this.chandler != null)
                {
                    // msgdt is reused to hold the elapsed milliseconds. The label is the final
                    // mType, so a text event whose items carried the attachment type is logged
                    // under the attachment number.
                    msgdt = System.currentTimeMillis() - msgdt;

                    WMSPEXAdapter.this.chandler.onPerfLog(String.valueOf(mType), msgdt);
                }
            }
            catch (final Exception ex)
            {
                    Log.e(TAG, Log.getStackTraceString(ex));
            }
        }
    }

    /**
     * Delegates to pex, so connect() must have created it first.
     */
    public void updateOauthToken(String token, long expiry) {
        pex.updateOauthToken(token, expiry);
    }
}
