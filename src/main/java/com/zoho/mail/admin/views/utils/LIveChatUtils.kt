/*
 * Wraps the live-chat SDK calls so each runs only when the isLiveChatEnabled boolean resource is
 * true; with that flag false every function here does nothing. zohoLiveChatInit starts the SDK
 * with app and access keys from string resources and records start-up failures as an analytics
 * event. The remaining functions set the visitor's name and email, register or unregister the
 * visitor, pass on the push token and incoming push data, and open the chat window.
 */
package com.zoho.mail.admin.views.utils

import android.content.Context

import com.zoho.commons.InitConfig
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.listeners.InitListener
import com.zoho.mail.admin.R
import com.zoho.mail.admin.views.MailAdminApplication
import com.zoho.mail.admin.views.utils.apptics.AppticsEvents
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil
import com.zoho.salesiqembed.ZohoSalesIQ

fun zohoLiveChatInit(application: MailAdminApplication){
    if(application.resources.getBoolean(R.bool.isLiveChatEnabled)) {
        val initConfig = InitConfig()
        ZohoSalesIQ.init(
            application,
            application.resources.getString(R.string.app_key),
            application.resources.getString(R.string.access_key),
            initConfig,
            object : InitListener {
                override fun onInitError(errorCode: Int, errorMessage: String?) {
                    val params: HashMap<String, Any> = HashMap()
                    // A null message is stored as an empty string, because the map's values are
                    // non-null.
                    params["onInitError"] = errorMessage?:""
                    AppticsUtil.addAppticsEvent(
                        AppticsEvents.SalesIQ.salesIQ,
                        AppticsEvents.SalesIQ.salesIQInitError,
                        params
                    )
                }

                override fun onInitSuccess() {

                }
            }
        )
    }
}

fun setVisitorsName(name:String,requireContext: Context){
    if(requireContext.resources.getBoolean(R.bool.isLiveChatEnabled))
        ZohoSalesIQ.Visitor.setName(name)
}

fun setVisitorsMailId(mailId: String,requireContext: Context) {
    if(requireContext.resources.getBoolean(R.bool.isLiveChatEnabled))
        ZohoSalesIQ.Visitor.setEmail(mailId)
}


fun saveRefreshtoken(refreshedToken: String,requireContext: Context) {
    if(requireContext.resources.getBoolean(R.bool.isLiveChatEnabled))
        // The token is passed on unchanged with true as the second argument.
        ZohoLiveChat.Notification.enablePush(refreshedToken, true)
}

fun addRemoteData(data: Map<String, String>,applicationContext: Context) {
    if(applicationContext.resources.getBoolean(R.bool.isLiveChatEnabled)){
        try{
            // Exceptions thrown while the push data is handled are swallowed, so they never reach
            // the caller.
            ZohoLiveChat.Notification.handle(applicationContext, data)

        }catch (ignore:Exception){

        }
    }
}

fun unregisterChat(context: Context){
    // The try also covers the resource lookup, so here, unlike the other functions, a failing flag
    // read is ignored too.
    try{
        if(context.resources.getBoolean(R.bool.isLiveChatEnabled))
        ZohoSalesIQ.unregisterVisitor(context)
    }
    catch (ignore:Exception){

    }
}

fun registerChat(zuid: String,requireContext: Context) {
    if(requireContext.resources.getBoolean(R.bool.isLiveChatEnabled))
        ZohoLiveChat.registerVisitor(zuid)
}

fun openLiveChat(requireContext: Context) {
    if(requireContext.resources.getBoolean(R.bool.isLiveChatEnabled)){
        // The tap is logged only when chat is enabled, before the window opens.
        AppticsUtil.addAppticsEvent(
            AppticsEvents.userInterfaceActions.tappedLiveChat
        )
        ZohoSalesIQ.present()
    }
}
