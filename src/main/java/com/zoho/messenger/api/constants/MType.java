/*
 * A typed set of numeric event kinds whose instances are fixed constants; getNumericType exposes
 * the number that travels on the wire.
 */
package com.zoho.messenger.api.constants;

/**
 * Message types of the events the WMS server pushes ("mtype"). Typing, idle and has-entered-text
 * carry the numbers of the matching ChatInfoMessage (104, 105, 110); the adapter itself handles
 * 0, the negative control types and 250 to 253, so the others are numbered apart from those.
 */
public class MType {

    /**
     * Not final, but never reassigned after construction.
     */
    private int type;

    /**
     * Package-private, so no code outside this package adds kinds. equals is not overridden, so
     * compare getNumericType values when matching a received number.
     */
    MType(int type) {
        this.type = type;
    }

    public static final MType WM_JOIN = new MType(1);
    public static final MType WM_NFY_MEMBERADD = new MType(2);
    public static final MType WM_NFY_MEMBERDELETE = new MType(3);
    public static final MType WM_NFY_INVITE = new MType(4);
    public static final MType WM_NFY_REMOVE = new MType(5);
    public static final MType WM_NFY_INFOMSG = new MType(6);
    public static final MType WM_NFY_TITLECHANGE = new MType(7);
    public static final MType WM_CONTACTS_MSG = new MType(8);
    public static final MType WM_TXT_MSG = new MType(9);
    public static final MType WM_NFY_ATTACH = new MType(10);
    public static final MType WM_NFY_USERSTATUS = new MType(11);
    public static final MType WM_STATUS_CHANGE = new MType(12);
    public static final MType WM_CUSTOM_MSG = new MType(13);
    public static final MType WM_CROSSPRD_MSG = new MType(14);
    public static final MType ZOHO_MSG = new MType(15);
    public static final MType WM_ACS_MSG = new MType(16);
    public static final MType WM_CONTACTS_DETAILS = new MType(17);
    public static final MType WM_CONTACTS_UPDATE = new MType(18);
    public static final MType WM_NFY_TYPING = new MType(104);
    public static final MType WM_NFY_IDLE = new MType(105);
    public static final MType WM_NFY_TXTENTRD = new MType(110);

    public int getNumericType() {
        return type;
    }

}
