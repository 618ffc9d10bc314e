/*
 * Builds a department record from a hashtable of fields and decides whether the department can
 * take a chat, using its status, engagement and queue sizes.
 */
package com.zoho.livechat.android.models;

import com.zoho.livechat.android.utils.LiveChatUtil;

import java.util.Hashtable;

public class Department {

    private String id;
    private String name;
    private boolean status;
    private boolean engaged;
    private final int maximumQueueSize;
    private final int currentQueueSize;

    public Department(Hashtable hashtable)
    {
        this.id= LiveChatUtil.getString(hashtable.get("id"));
        this.name= LiveChatUtil.getString(hashtable.get("name"));
        // Status is true only for the text "available" or "true", case ignored; any other value
        // gives false.
        this.status= LiveChatUtil.getString(hashtable.get("status")).equalsIgnoreCase("available") || LiveChatUtil.getString(hashtable.get("status")).equalsIgnoreCase("true");
        this.engaged= LiveChatUtil.getBoolean(hashtable.get("is_engaged"));
        this.maximumQueueSize= LiveChatUtil.getInteger(hashtable.get("queue_size"));
        this.currentQueueSize= LiveChatUtil.getInteger(hashtable.get("current_queue_size"));
    }

    private boolean isQueueFree() {
        // For example, current 3 and maximum 5 leaves room; current 5 and maximum 5 does not.
        return currentQueueSize<maximumQueueSize;
    }
    public String getId() {
        return id;
    }

    private boolean isStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    private boolean isEngaged() {
        return engaged;
    }

    public boolean isAvailable() {
        // A department that is engaged or off still counts as available when queueing is on and
        // its queue has room.
        return (!isEngaged() && isStatus()) || (LiveChatUtil.isChatQueueEnabled() && isQueueFree());
    }
}
