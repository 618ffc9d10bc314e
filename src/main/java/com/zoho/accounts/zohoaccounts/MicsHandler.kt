/*
 * Fetches, caches, shows and sends feedback on a server-sent notification payload for one user.
 * fetchAndStoreData gets a fresh auth header and requests the notification URL on the IO
 * dispatcher. It then hands the response, on the main thread, to storePayloadData, which saves the
 * full JSON with an absolute expiry through the shared dbHelper. Callers read it back with
 * getPayLoadFromDB, check checkForPayLoadExpiry, and pass the string to showStoredData, which
 * renders it and then blanks the stored row. Every database call dereferences dbHelper with !!, so
 * getInstance must have run first.
 */
package com.zoho.accounts.zohoaccounts

import android.content.Context
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

import com.zoho.accounts.zohoaccounts.mics.ButtonCallback
import com.zoho.accounts.zohoaccounts.mics.MicsPayLoadData
import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse
import com.zoho.accounts.zohoaccounts.networking.NetworkingUtil

import java.util.HashMap

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Acts as a CoroutineScope over the Job below on Dispatchers.IO, though the launches in this class
 * go through GlobalScope.
 */
class MicsHandler : CoroutineScope {
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    companion object {
        var dbHelper:DBHelper? = null
        private var micsHandler: MicsHandler? = null
        @JvmStatic
        fun getInstance(appContext: Context) : MicsHandler{
            if(micsHandler == null){
                micsHandler = MicsHandler()
                dbHelper = DBHelper.getInstance(appContext)
            }
            return micsHandler!!
        }
    }

    fun getPayLoadFromDB(userData: UserData) :String{
        return dbHelper!!.getPayloadFromDB(userData)
    }

    /**
     * Returns true when Util.checkForPayloadExpiry accepts the stored expiry time. Otherwise it
     * overwrites the stored payload with an empty string and expiry 1 before returning false.
     */
    fun checkForPayLoadExpiry(userData: UserData) : Boolean{
        val expiryTime = dbHelper!!.getPayloadExpiry(userData)
        if(Util.checkForPayloadExpiry(expiryTime)){
            return true
        }else {
            // Clear the stored payload
            storePayloadInDB("", 1, userData)
            return false
        }
    }

    /**
     * The URL is built on the calling thread. An invalid header is reported on the main thread and
     * ends the work. A null network response ends it with no callback at all.
     */
    fun fetchAndStoreData(context:AppCompatActivity, language: String, userData: UserData, callback:IAMTokenCallback?) {
       val params = HashMap<String,String>()
        params.put("Language",language)
        params.put("platform","android")
        val recordUrl = URLUtils.getMicsNotificationURL(context, userData,params)
        GlobalScope.launch {
            val header = withContext(Dispatchers.IO){
                val iamklImpl = IAMOAuth2SDKImpl.getInstance(context)
                iamklImpl.getNewHeader(userData)
            }
            if(!Util.isValidHeader(header)){
                withContext(Dispatchers.Main){
                    sendInvalidHeaderCallback(callback,header)
                }
                return@launch
            }
            val networkResponse = withContext(Dispatchers.IO){
                fetchNotificationResponse(context, recordUrl, header)
            }
            withContext(Dispatchers.Main){
                networkResponse?.let { storePayloadData(userData, it, callback) }
            }
        }
    }

     internal fun storePayloadData(userData: UserData, response: IAMNetworkResponse, callBack: IAMTokenCallback?) {
        if (response.isSuccess) {
            val iamResponse = response.response
            if(iamResponse.has("NotificationDetails")){
                try {
                    // A missing key gives an empty string, so toInt throws and the catch reports
                    // the error. Example: "60000" read at time T stores T + 60000, so the value is
                    // in milliseconds.
                    val expiresIn = iamResponse.optString("AboutToExpireIn").toInt()
                    val expiryTime = expiresIn + System.currentTimeMillis()
                    // The whole response is stored, not only NotificationDetails, because
                    // showStoredData rebuilds MicsPayLoadData from it.
                    val payloadString = iamResponse.toString()
                    storePayloadInDB(payloadString, expiryTime, userData)
                }catch (e: Exception){
                    val code = Util.getErrorCode(e)
                    code.setTrace(Throwable(e))
                    callBack?.onTokenFetchFailed(code)
                }
            }else{
                // A response without details and a failed request both report
                // no_pending_notification; a successful store sends no callback.
                callBack?.onTokenFetchFailed(IAMErrorCodes.no_pending_notification)
            }
        } else {
            callBack?.onTokenFetchFailed(IAMErrorCodes.no_pending_notification)
        }
    }

    private fun storePayloadInDB(response: String, expiresIn: Long, userData: UserData) {
        dbHelper!!.storePayloadInDB(response, expiresIn, userData)
    }

     fun showStoredData(activity: AppCompatActivity, userData: UserData, response: String, callBack: IAMTokenCallback?, webView: WebView?,buttonCallback: ButtonCallback?) {
        try {
            val jsonObject = JSONObject(response)
            val micsData = MicsPayLoadData(jsonObject,userData)
            // The payload is blanked only if parsing and show complete without throwing; on an
            // exception the stored payload stays and the error goes to the callback.
            micsData.show(activity,webView,buttonCallback)
            // Clear the payload once it has been shown
            storePayloadInDB("", 1, userData)
        }catch (e: Exception){
            val code = Util.getErrorCode(e)
            code.setTrace(Throwable(e))
            callBack?.onTokenFetchFailed(code)
        }
    }

     /**
      * The feedback result is only logged. An invalid header or a null response is dropped without
      * telling the caller.
      */
     fun sendFeedbackForNotification(context: Context, feedback: String, promotionId:String, userData: UserData) {
        val iamkImpl = IAMOAuth2SDKImpl.getInstance(context)
        val params = HashMap<String,String>()
        params.put("feedback",feedback)
        params.put("promotionid",promotionId)
        val recordUrl = URLUtils.getMicsNotificationURL(context, userData,params)
        GlobalScope.launch {
            withContext(Dispatchers.IO){
                val header = iamkImpl.getNewHeader(userData)
                if(Util.isValidHeader(header)) {
                    val networkingUtil = NetworkingUtil.getInstance(context)
                    val networkResponse = networkingUtil?.post(recordUrl,header)
                    withContext(Dispatchers.Main) {
                        networkResponse?.let { showRecordNotificationToApp(it) }
                    }
                }
            }
        }
    }

    internal fun showRecordNotificationToApp(networkResponse: IAMNetworkResponse){
        if(networkResponse.isSuccess){
            val response = networkResponse.response
            // Only the presence of the status key is checked, not its value.
            if(response.has("status")){
                Log.d("Record Notification Success")
            }
        }
    }

}
