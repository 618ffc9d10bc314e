/*
 * Response holding an apitype string and a mutable list, both empty by default.
 */
package com.zoho.mail.admin.models.helpers

class AllowedListDataHelper(var apitype: String = "", var whiteList: MutableList<String> = ArrayList()) : RetrofitResponse(){

}
