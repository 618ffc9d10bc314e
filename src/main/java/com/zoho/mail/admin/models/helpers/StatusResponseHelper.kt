package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

/**
 * Class to parse the retrofit response
 */
class StatusResponseHelper : RetrofitResponse(){

    /**
     * Stays 0 when the response has no "data" key, since Gson leaves the default in place.
     */
    @SerializedName("data")
    var statusValue = 0

}
