/*
 * Turns a shortcut key or free search text into a navigation destination id. Search text is
 * checked against four string-array resources in a fixed order to pick a feature key. A when
 * expression then maps that key to a destination, and any unknown key falls back to the onboard
 * screen.
 */
package com.zoho.mail.admin.widgets.shortcut

import com.zoho.mail.admin.R
import com.zoho.mail.admin.views.MailAdminApplication

object ShortcutUtil {

    /**
     * Keys not listed here, such as the default, domain list or moderation keys, resolve to the
     * onboard destination.
     */
    fun getDestinationIdFromShortcutID(shortcutID: String): Int = when (shortcutID) {
        ShortcutConstants.OPEN_APP_FEATURE_USER_LIST -> R.id.userstfragment_dest
        ShortcutConstants.OPEN_APP_FEATURE_ADD_USER -> R.id.adduserfragment_dest
        ShortcutConstants.OPEN_APP_FEATURE_GROUP_LIST -> R.id.groupstfragment_dest
        ShortcutConstants.OPEN_APP_FEATURE_ADD_GROUP -> R.id.addgroupfragment_dest
        else -> R.id.onboard_dest
    }

    fun processSearchAndGetDestinationID(searchThingName:String):Int{
        val shortcutID:String = getShortcutIDFromSearchString(searchThingName)
        return getDestinationIdFromShortcutID(shortcutID)
    }

    private fun getShortcutIDFromSearchString(searchThingName:String): String {
        // This stays default when nothing matches, and the default key later maps to onboard.
        var resultId = ShortcutConstants.OPEN_APP_FEATURE_DEFAULT;
        val userListSearchArray = MailAdminApplication.instance.resources.getStringArray(R.array.user_list)
        // The arrays are checked in the order user list, group list, add user, add group, and the
        // first match wins, so text that matches several arrays takes the earliest.
        if( checkSearchStringInArray(userListSearchArray,searchThingName)){
            resultId =ShortcutConstants.OPEN_APP_FEATURE_USER_LIST
        }
        else{
            val groupListArray = MailAdminApplication.instance.resources.getStringArray(R.array.group_list)
            if(checkSearchStringInArray(groupListArray,searchThingName)){
                resultId =ShortcutConstants.OPEN_APP_FEATURE_GROUP_LIST
            }
            else{
                val addUserSearchArray = MailAdminApplication.instance.resources.getStringArray(R.array.add_user)
                if( checkSearchStringInArray(addUserSearchArray,searchThingName)){
                    resultId =ShortcutConstants.OPEN_APP_FEATURE_ADD_USER
                }
                else{
                    val addGroupSearchArray = MailAdminApplication.instance.resources.getStringArray(R.array.add_group)
                    if( checkSearchStringInArray(addGroupSearchArray,searchThingName)){
                        resultId =ShortcutConstants.OPEN_APP_FEATURE_ADD_GROUP
                    } ;
                }

            }

        }
        return resultId;
    }

    private fun checkSearchStringInArray(searchArray:Array<String>,searchString: String):Boolean{
        for(item in searchArray){
            // This is a case-insensitive substring test: the search text must contain the item, so
            // the text "Open User List" matches an item "user list".
            if(searchString.contains(item,true)){
                return true;
            }
        }
        return false;
    }


}
