/*
 * Names the kinds of task a PEXTask can carry. Each constant wraps a short string, and PEXTask
 * reads it through toString both as its name and as the text after the colon in its operation, so
 * CHAT_MSG sent to the default server gives "teg@RS:cmsg". The public constructor lets callers
 * make kinds not listed here.
 */
package com.zoho.wms.common.pex;

/**
 * Task Type for a PEXTask.
 *
 */
public class PEXTaskTypes {
	
	/**
	 * The string given to each constant is what goes into the operation, so editing it changes
	 * what the server receives; the field name is seen only by Java callers.
	 */
	public static final PEXTaskTypes CHAT_MSG = new PEXTaskTypes("cmsg");
	public static final PEXTaskTypes ANNON_CHAT_MSG = new PEXTaskTypes("acmsg");
	public static final PEXTaskTypes CREATE_CHAT = new PEXTaskTypes("createchat");
	public static final PEXTaskTypes CREATE_GROUP_CHAT = new PEXTaskTypes("creategchat");
	public static final PEXTaskTypes ADD_MEMBER = new PEXTaskTypes("addmember");
	public static final PEXTaskTypes JOIN_CHAT = new PEXTaskTypes("joinchat");
	public static final PEXTaskTypes ATTACH_JOIN_CHAT = new PEXTaskTypes("attachsessionandjoin");
	public static final PEXTaskTypes DELETE_MEMBER = new PEXTaskTypes("deletemember");
	public static final PEXTaskTypes QUIT_CHAT = new PEXTaskTypes("quitchat");
	public static final PEXTaskTypes CHAT_INFO_MSG = new PEXTaskTypes("sendchatinfomessage");
	public static final PEXTaskTypes INFO_MSG = new PEXTaskTypes("sendinfomessage");
	public static final PEXTaskTypes GET_TRANSCRIPT = new PEXTaskTypes("gettranscript");
	/**
	 * Field names need not match their strings: SET_IDLE sends "setsessionstatus".
	 */
	public static final PEXTaskTypes SET_IDLE = new PEXTaskTypes("setsessionstatus");
	public static final PEXTaskTypes SET_USERSTATUS = new PEXTaskTypes("setuserstatus");
	public static final PEXTaskTypes SET_HISTORY = new PEXTaskTypes("sethistory");
	public static final PEXTaskTypes GET_INSID = new PEXTaskTypes("getinsid");
	public static final PEXTaskTypes REGISTER_UNS = new PEXTaskTypes("registeruns");
	public static final PEXTaskTypes UNREGISTER_UNS = new PEXTaskTypes("unregisteruns");
	public static final PEXTaskTypes CLEAR_UNREAD = new PEXTaskTypes("clearunreadchats");
	public static final PEXTaskTypes GETCONTACTINFO = new PEXTaskTypes("getcontactinfo");
	public static final PEXTaskTypes BLOCKPNSFORCHAT = new PEXTaskTypes("mutechat");
	public static final PEXTaskTypes SETPNSLEEP = new PEXTaskTypes("setpnsleep");
	public static final PEXTaskTypes SYNCCONTACTS = new PEXTaskTypes("synccontacts");
	public static final PEXTaskTypes SETLOCATION = new PEXTaskTypes("setlocation");
	public static final PEXTaskTypes GETBADGE = new PEXTaskTypes("getbadge");
	public static final PEXTaskTypes LOGERROR = new PEXTaskTypes("logerror");
	public static final PEXTaskTypes SENDATTMSG = new PEXTaskTypes("sendattmessage");
        public static final PEXTaskTypes CREATE_MPCHAT = new PEXTaskTypes("creatempchat");
    public static final PEXTaskTypes ACK_MESSAGE = new PEXTaskTypes("ackmessage");
    public static final PEXTaskTypes REGISTER_INSID = new PEXTaskTypes("registerinsid");
    /**
     * Stored as given with no check, so a null name makes PEXTask's operation end in "null".
     */
    private String type;
	/**
	 * No equals is defined, so two instances built from the same name are different objects; only
	 * their toString values match.
	 */
	public PEXTaskTypes(String name){
		this.type = name;
	}
	/**
	 * Returns the raw name with no prefix, which PEXTask puts straight into its operation string.
	 */
	public String toString() {
		return this.type;
	}

}
