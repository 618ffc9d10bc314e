package com.zoho.messenger.api;

import com.zoho.messenger.api.handler.BotHandler;
import com.zoho.messenger.api.handler.ChannelHandler;
import com.zoho.messenger.api.handler.ChatHandler;
import com.zoho.messenger.api.handler.ContactsHandler;
import com.zoho.messenger.api.handler.EntityChatHandler;
import com.zoho.messenger.api.handler.MessageHandler;
import com.zoho.messenger.api.handler.ThreadHandler;
import com.zoho.messenger.comm.WMSPEXTask;
import com.zoho.wms.common.pex.PEXEventHandler;
import com.zoho.wms.common.pex.PEXException;
import com.zoho.wms.common.pex.PEXTaskTypes;

import java.util.Hashtable;

/**
 * Per-key handler registration for messenger events, held in the shared pexlist of PEXLibrary.
 * Each set method replaces handlers of one type, each add method appends, and each remove method
 * drops a single handler.
 */
public class ZohoMessenger extends PEXLibrary {

    /**
     * to create to get all the chat events you must set the handler to the library
     * @param key
     * @param mhandler
     */
    public static void setChatHandler(String key, ChatHandler mhandler)
    {
        // A null key makes this a no-op. The other set methods in this class skip this check and
        // call pexlist.containsKey directly.
        if(key != null)
        {
            // Clearing only happens for a key already in pexlist. For a new key, addChatHandler
            // registers through getInstance.
            if(pexlist.containsKey(key))
            {
                // Every CHAT handler for the key is removed before the new one is added, so set
                // leaves exactly one handler of this type.
                pexlist.get(key).unregisterHandler(BaseChatAPI.handlerType.CHAT);
            }
            addChatHandler(key,mhandler);
        }

    }
    public static void addChatHandler(String key, ChatHandler mhandler)
    {
        if(key != null)
        {
            // Registering through getInstance rather than pexlist means this works before any
            // other call has used the key.
            getInstance(key).registerHandler(BaseChatAPI.handlerType.CHAT, mhandler);
        }

    }

    /**
     * to remove the chat handler from the library
     * @param key
     * @param mhandler
     */
    public static void removeChatHandler(String key, ChatHandler mhandler)
    {
        // An unknown key does nothing. Only the given handler is removed, and other CHAT handlers
        // stay registered.
        if(pexlist.containsKey(key))
        {
            pexlist.get(key).unregisterHandler(BaseChatAPI.handlerType.CHAT, mhandler);
        }
    }


    /**
     * to create to get all the channel events you must set the handler to the library
     * @param key
     * @param mhandler
     */
    public static void setChannelHandler(String key, ChannelHandler mhandler)
    {
        // The null check here is left to addChannelHandler, which skips registration when the key
        // is null.
        if(pexlist.containsKey(key))
        {
            pexlist.get(key).unregisterHandler(BaseChatAPI.handlerType.CHANNEL);
        }
        addChannelHandler(key,mhandler);
    }
    public static void addChannelHandler(String key, ChannelHandler mhandler)
    {
        if(key != null)
        {
            getInstance(key).registerHandler(BaseChatAPI.handlerType.CHANNEL, mhandler);
        }

    }

    /**
     * to remove the channel handler from the library
     * @param key
     * @param mhandler
     */
    public static void removeChannelHandler(String key, ChannelHandler mhandler)
    {
        if(pexlist.containsKey(key))
        {
            pexlist.get(key).unregisterHandler(BaseChatAPI.handlerType.CHANNEL, mhandler);
        }
    }

    /**
     * to create to get all the threadmsg events you must set the handler to the library
     * @param key
     * @param mhandler
     */
    public static void setThreadHandler(String key, ThreadHandler mhandler)
    {
        if(pexlist.containsKey(key))
        {
            pexlist.get(key).unregisterHandler(BaseChatAPI.handlerType.THREADCHAT);
        }
        addThreadHandler(key,mhandler);
    }


    /**
     * to add a threadmsg handler to the library
     * @param key
     * @param mhandler
     */
    public static void addThreadHandler(String key, ThreadHandler mhandler)
    {
        if(key != null)
        {
            getInstance(key).registerHandler(BaseChatAPI.handlerType.THREADCHAT, mhandler);
        }

    }
    public static void removeThreadHandler(String key, ThreadHandler mhandler)
    {
        if(pexlist.containsKey(key))
        {
            pexlist.get(key).unregisterHandler(BaseChatAPI.handlerType.THREADCHAT, mhandler);
        }
    }

    /**
     * to create to get all the bot events you must set the handler to the library
     * @param key
     * @param mhandler
     */
    public static void setBotHandler(String key, BotHandler mhandler)
    {
        if(pexlist.containsKey(key))
        {
            pexlist.get(key).unregisterHandler(BaseChatAPI.handlerType.BOT);
        }
        addBotHandler(key,mhandler);
    }


    /**
     * to add a bot handler to the library
     * @param key
     * @param mhandler
     */
    public static void addBotHandler(String key, BotHandler mhandler)
    {
        if(key != null)
        {
            getInstance(key).registerHandler(BaseChatAPI.handlerType.BOT, mhandler);
        }

    }
    public static void removeBotHandler(String key, BotHandler mhandler)
    {
        if(pexlist.containsKey(key))
        {
            pexlist.get(key).unregisterHandler(BaseChatAPI.handlerType.BOT, mhandler);
        }
    }

    /**
     * to create to get all the entitychat events you must set the handler to the library
     * @param key
     * @param mhandler
     */
    public static void setEntityChatHandler(String key, EntityChatHandler mhandler)
    {
        if(pexlist.containsKey(key))
        {
            pexlist.get(key).unregisterHandler(BaseChatAPI.handlerType.ENTITYCHAT);
        }
        addEntityChatHandler(key,mhandler);
    }


    /**
     * to add an entitychat handler to the library
     * @param key
     * @param mhandler
     */
    public static void addEntityChatHandler(String key, EntityChatHandler mhandler)
    {
        if(key != null)
        {
            getInstance(key).registerHandler(BaseChatAPI.handlerType.ENTITYCHAT, mhandler);
        }

    }
    public static void removeEntityChatHandler(String key, EntityChatHandler mhandler)
    {
        if(pexlist.containsKey(key))
        {
            pexlist.get(key).unregisterHandler(BaseChatAPI.handlerType.ENTITYCHAT, mhandler);
        }
    }

    /**
     * There is no remove or add counterpart, so a message handler can only be replaced by calling
     * this again through registerMessageHandler.
     */
    public static void setMessageHandler(String key, MessageHandler mhandler)
    {
        if(key != null)
        {
            getInstance(key).registerMessageHandler(mhandler);
        }

    }

    /**
     * As with the message handler, registerContactsHandler is the only way to register.
     */
    public static void setContactsHandler(String key, ContactsHandler mhandler)
    {
        if(key != null)
        {
            getInstance(key).registerContactsHandler(mhandler);
        }

    }


    public static void sendInfoMessage(String key, String recipants,Object msg,PEXEventHandler handler) throws PEXException, Exception
    {
        // Unlike handler registration, this never goes through getInstance. A key that has not
        // been registered yet sends nothing and raises no error.
        if(key != null && pexlist.containsKey(key))
        {
            Hashtable args=new Hashtable();
            // The map keys "recipants" and "msg" are what WMSPEXTask reads for INFO_MSG. Keep the
            // spelling as it is.
            args.put("recipants",recipants);
            args.put("msg",msg);
            // A new task is built for each call. The handler receives the result of the INFO_MSG
            // task.
            WMSPEXTask task = new WMSPEXTask();
            task.process(key, args, PEXTaskTypes.INFO_MSG, handler);
        }
    }


}
