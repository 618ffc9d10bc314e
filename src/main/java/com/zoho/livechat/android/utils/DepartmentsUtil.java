/*
 * Resolves chat departments from two sources: the channel's typed department list and the raw
 * Android channel Hashtable. Trigger departments are kept in preferences under
 * "trigger_departments" as a JSON map from acknowledgement key to a serialized list of department
 * ids. addTriggerDepartments writes that map, getTriggeredChatDepartments reads it and
 * clearTriggerDepartments removes one key from it. getValidChatDepartments combines the configured
 * list, the trigger map, the conversation's stored attributes, the ids set through
 * ZohoSalesIQ.Chat and one requested department id to produce the departments offered for a chat.
 */
package com.zoho.livechat.android.utils;

import android.content.SharedPreferences;

import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.modules.common.DataModule;
import com.zoho.livechat.android.modules.common.ui.utils.CommonUtil;
import com.zoho.livechat.android.modules.conversations.data.repositories.mappers.SalesIQConversationAttributesDomainToDataEntityKt;
import com.zoho.livechat.android.modules.conversations.domain.entities.SalesIQConversationAttributes;
import com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper;
import com.zoho.livechat.android.modules.core.domain.entities.Channel;
import com.zoho.salesiqembed.ZohoSalesIQ;
import com.zoho.salesiqembed.ktx.CollectionsExtensionsKt;
import com.zoho.salesiqembed.ktx.GsonExtensionsKt;
import com.zoho.wms.common.HttpDataWraper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

public class DepartmentsUtil {

    /**
     * Returns null rather than an empty list when no channel is loaded.
     */
    public static List<Channel.Department> getConfiguredDepartmentsInServer(){
        return CommonUtil.getChannel() != null ? CommonUtil.getChannel().getChatDepartments(): null;
    }

    /**
     * Matches the name case-insensitively against the raw channel's "departments" entries and
     * returns the first match's id. It returns null when nothing matches, and also when an error
     * such as a missing list is caught and logged.
     */
    public static String getDepartmentId(String deptName) {
		String deptId = null;
		try {
			Hashtable androidChannel = LiveChatUtil.getAndroidChannel();
			if (androidChannel != null) {
				ArrayList departments = (ArrayList) androidChannel.get("departments");
				Hashtable<String, Object> depInfo;
				for (int i = 0; i < departments.size(); i++) {
					depInfo = (Hashtable<String, Object>) departments.get(i);
					if (deptName.equalsIgnoreCase(LiveChatUtil.getString(depInfo.get("name")))) {
						deptId = LiveChatUtil.getString(depInfo.get("id"));
						break;
					}
				}
			}
		} catch (Exception e) {
			LiveChatUtil.log(e);
		}
		return deptId;
	}

    /**
     * Each map value is a string that HttpDataWraper.getObject turns back into the id list. The
     * result is null when preferences, the key, the stored map or the entry for that key are
     * absent.
     */
    public static List<String> getTriggeredChatDepartments(String acknowledgementKey) {
        List<String> departments = null;
        if (DeviceConfig.getPreferences() != null) {
            if (acknowledgementKey != null) {
                String ackTriggeredDeptsMapStr = DeviceConfig.getPreferences().getString("trigger_departments", null);
                HashMap triggeredDepartmentsMap = GsonExtensionsKt.fromJsonSafe(DataModule.getGson(), ackTriggeredDeptsMapStr, HashMap.class);
                if (triggeredDepartmentsMap != null) {
                    departments = (List<String>) HttpDataWraper.getObject((String) triggeredDepartmentsMap.get(acknowledgementKey));
                }
            }
        }
        return departments;
    }

    /**
     * Each filtering step keeps the previous list when its result would be empty. For example, say
     * the configured list is A(1), B(2), C(3). Triggered ids "2" and "3" give B and C. Chat depts
     * ["B"] then give B alone. A salesiqDept of "9" matches nothing, so the result stays B.
     */
    public static List<Channel.Department> getValidChatDepartments(boolean triggerFlag, String salesiqDept, String acknowledgementKey) {
        List<Channel.Department> finalDepartments;

        // Falls back to an empty list, so the loops below can run without null checks.
        List<Channel.Department> configuredDepartments = (CommonUtil.getChannel() != null && CommonUtil.getChannel().getChatDepartments() != null) ?
                CommonUtil.getChannel().getChatDepartments(): new ArrayList<>();

        finalDepartments = configuredDepartments;

    //priority 1 - getting trigger chat dynamic department
        if (triggerFlag){
            if(DeviceConfig.getPreferences() != null && DeviceConfig.getPreferences().getString("trigger_departments", null) != null){
                List<Channel.Department> triggeredDepartments = new ArrayList<>();
                // The filter below keeps the configured order, not the order of the triggered ids.
                List<String> triggeredDepartmentsIds = getTriggeredChatDepartments(acknowledgementKey);
                for (int i = 0; i < configuredDepartments.size(); i++) {
                    Channel.Department item = configuredDepartments.get(i);
                    if ((triggeredDepartmentsIds != null && triggeredDepartmentsIds.contains(item.getId()))) {
                        triggeredDepartments.add(item);
                    }
                }
                finalDepartments = triggeredDepartments.isEmpty() ? finalDepartments: triggeredDepartments;
            }
        }

        // Departments stored with the conversation take precedence when present
        SalesIQConversationAttributes rawAttributes = ConversationsHelper.getRawAttributes(acknowledgementKey);
        // When the conversation has its own departments, the method returns at once and the name
        // and salesiqDept filters below are skipped.
        if (rawAttributes != null) {
            com.zoho.livechat.android.modules.conversations.data.local.entities.SalesIQConversationAttributes attributes = SalesIQConversationAttributesDomainToDataEntityKt.toDataEntity(rawAttributes);
            if (attributes.getDepartments() != null && !attributes.getDepartments().isEmpty()) {
                return rawAttributes.getLatestStatusDepartments(finalDepartments);
            }
        }

        if(ZohoSalesIQ.Chat.getDepts()!= null){
            List<Channel.Department> deptConfigured = new ArrayList<>();
            List<String> depts = ZohoSalesIQ.Chat.getDepts();
            for (int i=0; i<finalDepartments.size(); i++) {
                Channel.Department item = finalDepartments.get(i);
                // Matching here is by department name, and entries with a blank id are dropped
                // even when the name matches.
                if (depts.contains(item.getName())) {
                    if(item.getId() != null && !item.getId().trim().isEmpty()) {
                        deptConfigured.add(item);
                    }
                }
            }

            finalDepartments = deptConfigured.isEmpty() ? finalDepartments: deptConfigured;
        }

        // A salesiqDept that matches no id leaves the list as it was, not empty.
        if (salesiqDept != null){
            for (int j=0; j<finalDepartments.size(); j++){
                Channel.Department item = finalDepartments.get(j);
                if(item.getId() != null && item.getId().equals(salesiqDept)) {
                    finalDepartments = new ArrayList<>();
                    finalDepartments.add(item);
                    break;
                }
            }
            return finalDepartments;
        }
        return finalDepartments;
    }

    /**
     * Does the reverse lookup of getDepartmentId, matching the id case-insensitively. A null
     * dept_id throws inside the inner try, which is logged, and the method returns null.
     */
    public static String getDeptNameFromDeptId(String dept_id) {
        String deptName = null;
        try {
            Hashtable andoidChannel = LiveChatUtil.getAndroidChannel();
            if (andoidChannel != null) {
                try {
                    ArrayList departments = (ArrayList) andoidChannel.get("departments");
                    Hashtable<String, Object> depInfo;
                    for (int i = 0; i < departments.size(); i++) {
                        depInfo = (Hashtable<String, Object>) departments.get(i);
                        if (dept_id.equalsIgnoreCase(LiveChatUtil.getString(depInfo.get("id")))) {
                            deptName = LiveChatUtil.getString(depInfo.get("name"));
                            break;
                        }
                    }
                } catch (Exception e) {
                    LiveChatUtil.log(e);
                }
            }
        } catch (Exception e) {
            LiveChatUtil.log(e);
        }
        return deptName;
    }

    /**
     * Looks the department up by exact id in the channel's typed list and gives null when there is
     * no channel or no list.
     */
    public static Channel.Department getDepartmentEntity(String depId){
        Channel channel = CommonUtil.getChannel();
        return channel != null && channel.getChatDepartments() != null ? CollectionsExtensionsKt.findOrNull(channel.getChatDepartments(), dep -> dep != null && dep.getId() != null && dep.getId().equals(depId)): null;
    }

    /**
     * When no map is stored, nothing is written. Otherwise the whole map is written back without
     * the key.
     */
    public static void clearTriggerDepartments(String acknowledgementKey) {
        if (DeviceConfig.getPreferences() != null) {
            SharedPreferences.Editor editor = DeviceConfig.getPreferences().edit();
            String ackTriggeredDeptsMapStr = DeviceConfig.getPreferences().getString("trigger_departments", null);
            HashMap triggeredDepartmentsMap = GsonExtensionsKt.fromJsonSafe(DataModule.getGson(), ackTriggeredDeptsMapStr, HashMap.class);
            if (triggeredDepartmentsMap != null) {
                triggeredDepartmentsMap.remove(acknowledgementKey);
                editor.putString("trigger_departments", DataModule.getGson().toJson(triggeredDepartmentsMap));
                editor.apply();
            }
        }
    }

    /**
     * A missing or unparsable stored map is replaced by a new one, so this call always writes. An
     * existing entry for the same key is overwritten.
     */
    public static void addTriggerDepartments(String acknowledgementKey, List<String> departments) {
        if (DeviceConfig.getPreferences() != null) {
            SharedPreferences.Editor editor = DeviceConfig.getPreferences().edit();
            String ackTriggeredDeptsMapStr = DeviceConfig.getPreferences().getString("trigger_departments", null);
            HashMap triggeredDepartmentsMap = GsonExtensionsKt.fromJsonSafe(DataModule.getGson(), ackTriggeredDeptsMapStr, HashMap.class);
            triggeredDepartmentsMap = triggeredDepartmentsMap != null ? triggeredDepartmentsMap: new HashMap();
            if (triggeredDepartmentsMap != null) {
                //noinspection unchecked
                triggeredDepartmentsMap.put(acknowledgementKey, HttpDataWraper.getString(departments));
                editor.putString("trigger_departments", DataModule.getGson().toJson(triggeredDepartmentsMap));
                editor.apply();
            }
        }
    }
}
