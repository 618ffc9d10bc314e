package com.zoho.messenger.api;

import com.zoho.messenger.api.handler.CollaborationHandler;
import com.zoho.messenger.api.handler.CustomChatHandler;
import com.zoho.messenger.api.handler.PresenceGroupHandler;
import com.zoho.messenger.api.handler.ServiceChatHandler;

/**
 * Per-key handler registration for service events, using the same pexlist and getInstance as
 * ZohoMessenger. Every set method here checks that the key is not null before it touches pexlist.
 */
public class ZohoService extends PEXLibrary {


    /**
     * to get all the collaboration events you must set the handler to the library
     * @param key
     * @param mhandler
     */
    public static void setCollaborationHandler(String key, CollaborationHandler mhandler)
    {
        if(key != null)
        {
            // Existing handlers are only cleared when the key is already known. Otherwise
            // addCollaborationHandler creates the entry through getInstance.
            if(pexlist.containsKey(key))
            {
                // All COLLABORATION handlers for the key go, so after set only mhandler is left.
                pexlist.get(key).unregisterHandler(BaseChatAPI.handlerType.COLLABORATION);
            }
            addCollaborationHandler(key,mhandler);
        }

    }
    public static void addCollaborationHandler(String key, CollaborationHandler mhandler)
    {
        if(key != null)
        {
            // add does not clear anything, so calling it twice with different handlers leaves both
            // registered.
            getInstance(key).registerHandler(BaseChatAPI.handlerType.COLLABORATION, mhandler);
        }

    }

    /**
     * to remove the collaboration handler from the library
     * @param key
     * @param mhandler
     */
    public static void removeCollaborationHandler(String key, CollaborationHandler mhandler)
    {
        // Nothing happens for an unknown key, and only this handler instance is unregistered.
        if(pexlist.containsKey(key))
        {
            pexlist.get(key).unregisterHandler(BaseChatAPI.handlerType.COLLABORATION, mhandler);
        }
    }

    /**
     * to get all the presence group events you must set the handler to the library
     * @param key
     * @param mhandler
     */
    public static void setPresenceGroupHandler(String key, PresenceGroupHandler mhandler)
    {
        if(key != null)
        {
            if(pexlist.containsKey(key))
            {
                // Presence group handlers are registered under PRESENCE_CHAT. The type name
                // differs from the method name.
                pexlist.get(key).unregisterHandler(BaseChatAPI.handlerType.PRESENCE_CHAT);
            }
            addPresenceGroupHandler(key,mhandler);
        }

    }
    public static void addPresenceGroupHandler(String key, PresenceGroupHandler mhandler)
    {
        if(key != null)
        {
            getInstance(key).registerHandler(BaseChatAPI.handlerType.PRESENCE_CHAT, mhandler);
        }

    }

    /**
     * to remove the presence group handler from the library
     * @param key
     * @param mhandler
     */
    public static void removePresenceGroupHandler(String key, PresenceGroupHandler mhandler)
    {
        if(pexlist.containsKey(key))
        {
            pexlist.get(key).unregisterHandler(BaseChatAPI.handlerType.PRESENCE_CHAT, mhandler);
        }
    }


    /**
     * to get all the custom chat events you must set the handler to the library
     * @param key
     * @param mhandler
     */
    public static void setCustomChatHandler(String key, CustomChatHandler  mhandler)
    {
        if(key != null)
        {
            if(pexlist.containsKey(key))
            {
                // Replaces every CUSTOMCHAT handler for the key with mhandler.
                pexlist.get(key).unregisterHandler(BaseChatAPI.handlerType.CUSTOMCHAT);
            }
            addCustomChatHandler(key,mhandler);
        }

    }
    public static void addCustomChatHandler(String key, CustomChatHandler  mhandler)
    {
        if(key != null)
        {
            getInstance(key).registerHandler(BaseChatAPI.handlerType.CUSTOMCHAT, mhandler);
        }

    }

    /**
     * to remove the custom chat handler from the library
     * @param key
     * @param mhandler
     */
    public static void removeCustomChatHandler(String key, CustomChatHandler  mhandler)
    {
        if(pexlist.containsKey(key))
        {
            pexlist.get(key).unregisterHandler(BaseChatAPI.handlerType.CUSTOMCHAT, mhandler);
        }
    }

    /**
     * to get all the service chat events you must set the handler to the library
     * @param key
     * @param mhandler
     */
    public static void setServiceHandler(String key, ServiceChatHandler mhandler)
    {
        if(key != null)
        {
            if(pexlist.containsKey(key))
            {
                // Service handlers are stored under SERVICECHAT, and these methods are named
                // without "Chat".
                pexlist.get(key).unregisterHandler(BaseChatAPI.handlerType.SERVICECHAT);
            }
            addServiceHandler(key,mhandler);
        }

    }


    /**
     * to add a service chat handler to the library
     * @param key
     * @param mhandler
     */
    public static void addServiceHandler(String key, ServiceChatHandler mhandler)
    {
        if(key != null)
        {
            getInstance(key).registerHandler(BaseChatAPI.handlerType.SERVICECHAT, mhandler);
        }

    }

    /**
     * to remove the service chat handler from the library
     * @param key
     * @param mhandler
     */
    public static void removeServiceHandler(String key, ServiceChatHandler mhandler)
    {
        // An unknown key is ignored. Other SERVICECHAT handlers remain registered.
        if(pexlist.containsKey(key))
        {
            pexlist.get(key).unregisterHandler(BaseChatAPI.handlerType.SERVICECHAT, mhandler);
        }
    }




}
