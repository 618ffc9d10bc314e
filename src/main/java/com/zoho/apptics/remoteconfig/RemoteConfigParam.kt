/*
 * Models one remote-config parameter: a default value plus string-to-string condition values.
 */
package com.zoho.apptics.remoteconfig

data class RemoteConfigParam(var paramID: String, var paramName: String, var defaultValue: String) {
    var conditionsAndValues: HashMap<String, String> = HashMap()
}
