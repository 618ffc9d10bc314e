/*
 * Models one remote-config condition: ID, name, criterion lists keyed by string, and an optional
 * parameter.
 */
package com.zoho.apptics.remoteconfig

data class RemoteConfigCondition(var conditionID: String, var conditionName: String) {
    var criterion: HashMap<String, List<String>> = HashMap()
    var paramUsed: String? = null
}
