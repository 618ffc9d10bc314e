/*
 * Registers the device for push notifications as a chain of steps, each starting the next only on
 * success. First it gets a messaging token, either stored or fetched from Firebase and saved. Next
 * it gets an insid, either stored or fetched through NotificationRepository. Last it calls the
 * register endpoint. Repository replies are LiveData observed on the file-level activity, so
 * registerPushNotification must set that field before getInsidApi or registerNotificationApi run,
 * or the lateinit read throws. A saved registration flag keeps the chain from running again.
 */
package com.zoho.mail.admin.models.utils

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.firebase.messaging.FirebaseMessaging
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.db.getInsidPref
import com.zoho.mail.admin.models.db.getfcmToken
import com.zoho.mail.admin.models.db.isPushNotificationRegistered
import com.zoho.mail.admin.models.db.saveFCMToken
import com.zoho.mail.admin.models.db.saveInsid
import com.zoho.mail.admin.models.db.savePushNotificationRegistration
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.InsidResponseHelper
import com.zoho.mail.admin.models.helpers.RegisterUNSHelper
import com.zoho.mail.admin.models.repositories.NotificationRepository
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.signOutCurrentUser
import kotlinx.coroutines.CoroutineScope

private var mRepo: NotificationRepository? = null
private lateinit var activity:AppCompatActivity

fun getRpository(): NotificationRepository? {
    if (mRepo == null) {
        mRepo = NotificationRepository.instance
    }
    return mRepo
}

fun registerPushNotification(context: Context, activities: AppCompatActivity) {
    if (context.resources.getBoolean(R.bool.isPushNotificationEnabled)
        && !isPushNotificationRegistered(context)
    ) {

        // Stored before any asynchronous step so the later observers can bind to this activity's
        // lifecycle.
        activity = activities
        var token: String? = getfcmToken(context)
        // An empty stored token counts as missing, like null, and leads to a fresh fetch.
        if (token.isNullOrEmpty()) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // On failure the error is only logged and the chain stops with nothing saved,
                    // so the next call to registerPushNotification tries again.
                    logger("tokenfailed", "Fetching FCM registration token failed:${task.exception!!}")

                    return@addOnCompleteListener
                }
                token = task.result!!
                saveFCMToken(context, token.toString())
                getInsidApi(context)
            }
        } else {
            getInsidApi(context)
        }
    }
}

fun getInsidApi(context: Context) {
    val insId: String? = getInsidPref(context)
    if (insId.isNullOrEmpty()) {
        val insidLiveData = MutableLiveData<ApiResponse<InsidResponseHelper>>()
        getRpository()!!.getInsidApi(
            context,
            insidLiveData
        )!!.observe(activity, Observer<ApiResponse<InsidResponseHelper>> {
            when (it?.status) {
                ApiStatus.SUCCESS -> {
                    // Both the wrapper status and the body's own status string must say success,
                    // and a null insid skips saving and registering; any other status is ignored
                    // without retry.
                    if (it.data?.status == "success") {
                        it.data!!.insidData.insid?.let { insId ->
                            saveInsid(context, insId)
                            registerNotificationApi(context)
                        }
                    }


                }
                else -> {


                }
            }

        })
    } else {
        registerNotificationApi(context)
    }
}

fun registerNotificationApi(context: Context) {
    val pair = onRegisterDeviceNameValuePair(context)
    getRpository()!!.registerNotifiationApi(pair, context)?.observe(activity, Observer {
        when (it?.status) {
            ApiStatus.SUCCESS -> {
                // The flag is saved only when the message text and status both match exactly, so
                // any other reply leaves registration to be attempted again later.
                if (it.data?.messages == "Registered successfully" && it.data?.status == "success") {
                    savePushNotificationRegistration(context)
                }


            }
            else -> {


            }
        }
    })

}

/**
 * Sign-out runs on both SUCCESS and ERROR, so the user is logged out even when the server rejects
 * the unregistration; other statuses do nothing.
 */
fun unregisterNotificationApi(
    context: Context,
    activity: AppCompatActivity,
    lifecycleScope: CoroutineScope
) {
    val pair = onUnRegisterDeviceNameValuePair(context)
    getRpository()?.unregisterNotifiationApi(pair, context)?.observe(
        activity

    ) {
        when (it?.status) {
            ApiStatus.SUCCESS -> {
                signOutCurrentUser(activity, context, lifecycleScope)
                logger("unregisteruns", it.data?.messages ?: "")
            }
            ApiStatus.ERROR -> {
                signOutCurrentUser(activity, context, lifecycleScope)
                logger("unregisteruns", it.data?.messages ?: "")

            }
            else -> {

            }
        }
    }
}
