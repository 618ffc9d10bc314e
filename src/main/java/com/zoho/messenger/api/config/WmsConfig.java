package com.zoho.messenger.api.config;

/*
 * Bitwise config to be set to enable feature and initialize WMS Client library 
 * For more information and configuration, Use ConnectionInterface 
 * 
 */
public class WmsConfig {

    /**
     * The int is widened to the long field, so a negative argument sets every upper bit as well.
     */
    public WmsConfig(int config) {
        this.config = config;
    }
    
    public WmsConfig() {
        this.config = 0;
    }

    /* Config flags */
    public void enableChat() {
        // Each enable method ORs in one bit, so calls may come in any order and repeating one
        // changes nothing. No method ever clears a bit.
        this.config |= 1L;
    }

    public void enableChatPresence() {
        this.config |= 2L;
    }

    public void enablePersonalPresence() {
        this.config |= 4L;
    }

    public void enableOrgPresence() {
        this.config |= 8L;
    }
   
    /*
     * Enable this config in case cross product messaging is required
     */
    public void enableCrossProductMessage() {
        // This is bit 0x40. The value 0x20 is never set by any method here.
        this.config |= 0x40L;
    }
    
    public void enableLoadBalance() {
        this.config |= 0x10L;
    }

    /**
     * Boxes the long on each call, so compare results with equals rather than ==.
     */
    public Long getConfig() {
        return this.config;
    }

    private long config;
}
