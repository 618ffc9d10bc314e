package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

/**
 * Wraps the response's "data" object and defaults to a new empty UserrolePrivilagedata.
 */
class UserRolePrivilageHelper(@SerializedName("data") var data: UserrolePrivilagedata= UserrolePrivilagedata()):RetrofitResponse()
